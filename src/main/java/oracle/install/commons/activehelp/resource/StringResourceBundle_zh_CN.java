/*
 * Simplified Chinese variant, found by ResourceBundle lookup through the _zh_CN suffix, giving
 * Callout.MoreLinkText its label as Unicode escapes.
 */
package oracle.install.commons.activehelp.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_zh_CN extends ListResourceBundle {
    
   public static final Object[][] contents = {
      {"Callout.MoreLinkText", "\u66f4\u591a"} /* 更多 */
   };
         
   /** 
    * Returns the messages table. 
    */
   public Object[][] getContents() {
      return contents;
   }
}
