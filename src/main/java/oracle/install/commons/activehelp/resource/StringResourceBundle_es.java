/*
 * Spanish variant, found by ResourceBundle lookup through the _es suffix, giving
 * Callout.MoreLinkText its localized link label.
 */
package oracle.install.commons.activehelp.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_es extends ListResourceBundle {
    
   public static final Object[][] contents = {
      {"Callout.MoreLinkText", "más"}
   };
         
   /** 
    * Returns the messages table. 
    */
   public Object[][] getContents() {
      return contents;
   }
}
