/*
 * Italian variant, found by ResourceBundle lookup through the _it suffix, giving
 * Callout.MoreLinkText its localized link label.
 */
package oracle.install.commons.activehelp.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_it extends ListResourceBundle {
    
   public static final Object[][] contents = {
      {"Callout.MoreLinkText", "altro"}
   };
         
   /** 
    * Returns the messages table. 
    */
   public Object[][] getContents() {
      return contents;
   }
}
