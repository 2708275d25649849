/*
 * Japanese variant, found by ResourceBundle lookup through the _ja suffix, giving
 * Callout.MoreLinkText its localized label as Unicode escapes.
 */
package oracle.install.commons.activehelp.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle_ja extends ListResourceBundle {
    
   public static final Object[][] contents = {
      {"Callout.MoreLinkText", "\u8ffd\u52a0"} /* 追加 */
   };
         
   /** 
    * Returns the messages table. 
    */
   public Object[][] getContents() {
      return contents;
   }
}
