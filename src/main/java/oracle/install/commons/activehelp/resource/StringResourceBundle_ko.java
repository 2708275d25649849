/*
 * Korean variant, found by ResourceBundle lookup through the _ko suffix, giving
 * Callout.MoreLinkText its localized label as Unicode escapes.
 */
package oracle.install.commons.activehelp.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_ko extends ListResourceBundle {
    
   public static final Object[][] contents = {
      {"Callout.MoreLinkText", "\uae30\ud0c0"} /* 기타 */
   };
         
   /** 
    * Returns the messages table. 
    */
   public Object[][] getContents() {
      return contents;
   }
}
