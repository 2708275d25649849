/*
 * Serializable holder for one help entry: an id, a concise text, an extended text and a flag
 * telling whether more help exists.
 */
package oracle.install.commons.activehelp;

import java.io.Serializable;

public class HelpInfo implements Serializable {
	
   /**
    *  Default constructor. 
    */
   public HelpInfo() {
   }
   
   /**
    *  Parameterized constructor 
    */
   public HelpInfo(String id, String conciseText, String extendedText) {
      // The more-help flag is not set here, so it stays false until setMoreHelpAvailable is
      // called.
      this.id = id;
      this.conciseText = conciseText;
      this.extendedText = extendedText;
   }
 
   private String conciseText;
   private String extendedText;
   private String id;  
   private boolean moreHelpAvailable;
   
   public String getConciseText() {
      return conciseText;
   }
   
   public void setConciseText(String conciseText) {
      this.conciseText = conciseText;
   }  
   
   public String getExtendedText() {
      return extendedText;
   }
   
   public void setExtendedText(String extendedText) {
      this.extendedText = extendedText;
   }
   
   public String getId() {
      return id;
   }
   
   public void setId(String id) {
      this.id = id;
   }   
   
   public boolean isMoreHelpAvailable() {
      return moreHelpAvailable;
   }
   
   public void setMoreHelpAvailable(boolean moreHelpAvailable) {
      this.moreHelpAvailable = moreHelpAvailable; 
   }
}
