/*
 * Flow action that fills the shared Summary and logs it as text. execute opens an update on the
 * summary and lets the subclass add entries. It then closes the update unless the summary already
 * reports ready. Finally it renders the summary's XML through an XSL stylesheet and logs the
 * result at info level.
 */
package oracle.install.commons.base.interview.common.action;

import java.util.logging.Logger;

import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.XmlSupport;

public abstract class AbstractSummaryAction extends DefaultAction
{
  private static final Logger logger = Logger.getLogger(AbstractSummaryAction.class.getName());

  /**
   * Creates a new instance.
   */
  public AbstractSummaryAction()
  {
    super();
  }

  protected abstract void buildSummary(FlowContext flowContext);

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.Action#execute(oracle.install.commons.flow.FlowContext)
   */
  public final void execute(FlowContext flowContext)
  {
    Summary summary = Summary.getInstance();
    summary.beginUpdate();
    buildSummary(flowContext);
    if (!summary.isReady())
    {
      summary.endUpdate();
    }

    try
    {
      // Any failure in producing the XML or applying the stylesheet is printed to standard error,
      // so this step never makes execute throw.
      String text = XmlSupport.formatAsText(summary.toXML(),
        "/oracle/install/commons/base/summary/resource/summary_text.xsl");
      logger.info(text);
    }
    catch (Exception e)
    {
      e.printStackTrace(System.err);
    }
  }

  /*
   * (non-Javadoc)
   * @see oracle.install.commons.flow.Action#transition(oracle.install.commons.flow.FlowContext)
   */
  public final Route transition(FlowContext flowContext)
  {
    return Route.SUCCESS;
  }
}
