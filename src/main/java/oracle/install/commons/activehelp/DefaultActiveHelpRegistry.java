package oracle.install.commons.activehelp;

import java.util.MissingResourceException;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.HelpManager;
import oracle.install.commons.util.Resource;

/**
 * Default implementation of {@link ActiveHelpRegistry}.
 * <P>
 * This registry implementation returns {@link HelpInfo}s by searching the known
 * {@link Resource}s for a property with the key
 * &lt;<I>help-id</I>&gt;.conciseHelpText" and
 * &lt;<I>help-id</I>&gt;.extendedHelpText"
 */
public class DefaultActiveHelpRegistry implements ActiveHelpRegistry
{

  /** Associated Logger */
  private static Logger logger =
    Logger.getLogger(DefaultActiveHelpRegistry.class.getName());

  /** Instance {@link Resource} **/
  private Resource resource;

  /**
   * Constructs an <code>DefaultActiveHelpRegistry</code> that looks up help
   * from the default resource.
   */
  public DefaultActiveHelpRegistry()
  {
    Application application = Application.getInstance();
    resource = application.getDefaultResource();
  }

  /**
   * Constructs an <code>DefaultActiveHelpRegistry</code> that looks up help
   * from the specified resource.
   * 
   */
  public DefaultActiveHelpRegistry(String resourceName)
  {
    Application application = Application.getInstance();
    resource = application.getResource(resourceName);
  }

  /**
   * Constructs an <code>DefaultActiveHelpRegistry</code> that looks up help
   * from the specified resource.
   * 
   * @param resource
   *          resource to use for obtaining help information.
   */
  public DefaultActiveHelpRegistry(Resource resource)
  {
    this.resource = resource;
  }

  /**
   * @return Returns the resource
   */
  public Resource getResource()
  {
    return resource;
  }

  /**
   * @param resource
   *          The resource to set.
   */
  public void setResource(Resource resource)
  {
    this.resource = resource;
  }

  /**
   * {@inheritDoc}
   */
  public HelpInfo getHelpInfo(String helpId)
  {
    // Returns null when no resource is set or a help key is missing, so callers must handle a null
    // result.
    HelpInfo helpInfo = null;

    if (resource != null)
    {
      try
      {
        // Both keys must resolve. A MissingResourceException from either one is logged, and null
        // is returned instead of a partial HelpInfo.
        String conciseHelpText = resource.getProperty(helpId + ".conciseHelpText");
        String extendedHelpText =
            resource.getProperty(helpId + ".extendedHelpText");

        helpInfo = new HelpInfo(helpId, conciseHelpText, extendedHelpText);

        /*
         * Check if a specfic help page is associated with this topic
         */
        Application application = Application.getInstance();
        HelpManager helpManager = application.getHelpManager();
        // The "more" link is offered only when the help manager has a topic with the same id.
        helpInfo.setMoreHelpAvailable(helpManager.getHelpTopic(helpId) != null);
      }
      catch (MissingResourceException e)
      {
        logger.warning("Active Help Content for " + helpId
            + " do not exist. Error :" + e.getMessage());
      }
    }

    return helpInfo;
  }
}
