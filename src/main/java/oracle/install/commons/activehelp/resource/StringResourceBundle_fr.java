/*
 * French variant, found by ResourceBundle lookup through the _fr suffix, giving
 * Callout.MoreLinkText its localized link label.
 */
package oracle.install.commons.activehelp.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_fr extends ListResourceBundle {
    
   public static final Object[][] contents = {
      {"Callout.MoreLinkText", "plus"}
   };
         
   /** 
    * Returns the messages table. 
    */
   public Object[][] getContents() {
      return contents;
   }
}
