/*
 * Traditional Chinese variant, found by ResourceBundle lookup through the _zh_TW suffix, giving
 * Callout.MoreLinkText its label as Unicode escapes.
 */
package oracle.install.commons.activehelp.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_zh_TW extends ListResourceBundle {
    
   public static final Object[][] contents = {
      {"Callout.MoreLinkText", "\u5176\u4ed6"} /* 其他 */
   };
         
   /** 
    * Returns the messages table. 
    */
   public Object[][] getContents() {
      return contents;
   }
}
