/*
 * Brazilian Portuguese variant, found by ResourceBundle lookup through the _pt_BR suffix, giving
 * Callout.MoreLinkText its localized link label.
 */
package oracle.install.commons.activehelp.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_pt_BR extends ListResourceBundle {
    
   public static final Object[][] contents = {
      {"Callout.MoreLinkText", "mais"}
   };
         
   /** 
    * Returns the messages table. 
    */
   public Object[][] getContents() {
      return contents;
   }
}
