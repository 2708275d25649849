/*
 * Lists installer exit outcomes, each pairing an integer code with a logging level. Non-negative
 * codes are success variants at INFO or WARNING; negative codes are failures at SEVERE. Messages
 * come from the driver's string bundle.
 */
package oracle.install.driver.oui;

import java.util.logging.Level;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ExitStatus;
import oracle.install.commons.util.Resource;

/**
 * This enum represents the exit status of OUI.
 * 
 */
public enum OUIExitStatus implements ExitStatus {

   SUCCESS(0, Level.INFO),
   FAILURE(-1, Level.SEVERE),
   SUCCESS_MINUS_OPTTOOLS(1, Level.WARNING), 
   LOCAL_SUCCESS_REMOTE_FAILURE(2, Level.WARNING), 
   SUCCESS_MINUS_RECTOOL(3, Level.WARNING),
   
   VAR_VALIDATION_FAILURE(-2, Level.SEVERE),
   PREREQ_FAILURE(-3, Level.SEVERE),
   STOP_INSTALL(-4, Level.SEVERE);

   private int intValue;
   private Level level;

   private OUIExitStatus(int intValue, Level level) {
      this.intValue = intValue;
      this.level = level;
   }

   @Override
   public Level getLevel() {
      return level;
   }

   @Override
   public String getMessage() {
      Resource resource = Application.getInstance().getResource(
            DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
      // The bundle lookup is keyed by the enum constant itself.
      return resource.getString(this);
   }

   @Override
   public int getIntValue() {
      return intValue;
   }
   
   /**
    * Linear search over the constants. An unknown code such as 5 returns null rather than
    * throwing.
    */
   public static OUIExitStatus valueOf(int intValue) {
		OUIExitStatus value = null;
		for (OUIExitStatus item: OUIExitStatus.values()) {
			if (item.intValue == intValue) {
				value = item;
				break;
			}
		}
		return value;
	}
   
}
