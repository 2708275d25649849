/*
 * Default bundle table for this family, used when no locale variant matches; it maps
 * Callout.MoreLinkText to the label "more".
 */
package oracle.install.commons.activehelp.resource;

import java.util.ListResourceBundle;

public class StringResourceBundle extends ListResourceBundle {
    
   public static final Object[][] contents = {
      {"Callout.MoreLinkText", "more"}
   };
         
   /** 
    * Returns the messages table. 
    */
   public Object[][] getContents() {
      return contents;
   }
}
