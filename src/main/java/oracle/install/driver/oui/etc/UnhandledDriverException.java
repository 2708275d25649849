/*
 * Wraps driver failures in an unchecked exception whose reported severity can be lowered by a
 * command-line switch. Every constructor first passes its arguments to UncheckedException, then
 * may attach extra detail content to the error info, and always calls init last. init copies the
 * error info's severity into a field and downgrades it to WARNING when -ignoreInternalDriverError
 * is enabled. getSeverity returns that field, so the downgrade is seen only through this override.
 * The static createExtraDetails turns a verification result set into an HTML summary of failed
 * nodes, meant to be passed as the extra details argument.
 */
package oracle.install.driver.oui.etc;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.UncheckedException;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;

/**
 * Wraps checked driver exception into runtime exception.
 */
public class UnhandledDriverException
  extends UncheckedException
{
  /**
   * Severity reported by getSeverity; it is set once in init during construction and may differ
   * from the severity kept in the error info.
   */
  Severity severity;
  
  public UnhandledDriverException( ErrorCode errorCode, Object... messageArgs )
  {
    super( errorCode, messageArgs );
    
    init();
  }


  public UnhandledDriverException( ErrorCode errorCode, Severity severity
                          , Object... messageArgs )
  {
    super( errorCode, severity, messageArgs );
    
    init();
  }  


  public UnhandledDriverException( Throwable cause, ErrorCode errorCode
                          , Object... messageArgs )
  {
    super( cause, errorCode, messageArgs );
    
    init();
  }


  public UnhandledDriverException( Throwable cause, ErrorCode errorCode
                          , Severity severity, Object... messageArgs )
  {
    super( cause, errorCode, severity, messageArgs );
    
    init();
  }
  
  
  public UnhandledDriverException( Throwable cause )
  {
    super( cause );
    
    init();
  }
 
 
  /**
   * Java requires the super call to come first, so extra details are attached afterwards; init
   * still runs last, and the details do not change the severity it reads.
   */
  public UnhandledDriverException( Content extraDetails, 
                                   ErrorCode errorCode,
                                   Object... messageArgs )    
  {
    super( errorCode, messageArgs );

    super.getErrorInfo().setExtraDetails( extraDetails );
    
    init();
  }


  public UnhandledDriverException( Content extraDetails
                                 , ErrorCode errorCode
                                 , Severity severity
                                 , Object... messageArgs )
  {
    super( errorCode, severity, messageArgs );
    
    super.getErrorInfo().setExtraDetails( extraDetails );

    init();
  }


  public UnhandledDriverException( Throwable cause, Content extraDetails,
                                   ErrorCode errorCode,
                                   Object... messageArgs )    
  {
    super( cause, errorCode, messageArgs );

    super.getErrorInfo().setExtraDetails( extraDetails );
    
    init();
  }


  public UnhandledDriverException( Throwable cause
                                 , Content extraDetails
                                 , ErrorCode errorCode
                                 , Severity severity
                                 , Object... messageArgs )
  {
    super( cause, errorCode, severity, messageArgs );
    
    super.getErrorInfo().setExtraDetails( extraDetails );

    init();
  }


  public UnhandledDriverException( Throwable cause, Content extraDetails )
  {
    super( cause );
    
    super.getErrorInfo().setExtraDetails( extraDetails );
    
    init();
  }
  
  
  /**
   * Reads the severity chosen by the superclass constructor and replaces it with WARNING only when
   * the switch is enabled; a severity that is already WARNING is left as it is. The error info
   * itself keeps its original severity, so only getSeverity reflects the downgrade.
   */
  private void init()
  {
    severity = super.getErrorInfo().getSeverity();
    // The -ignoreInternalDriverError switch downgrades the error to a warning
    if ( Application.isCommandLineSwitchEnabled( "-ignoreInternalDriverError" ) && 
         ( severity != Severity.WARNING ) ) {
      severity = Severity.WARNING;
    }
  }
  
  /**
   * Builds an HTML summary listing each node that appears both in the node results and in the
   * failed-node list, with its name in bold followed by one dash line per error. For a failed node
   * n1 with errors a and b, the text is the bold heading, then <b>n1</b><br>, then one dash line
   * each for a and b. Nodes missing from the failed list are skipped even when they carry errors.
   */
  public static PlainContent createExtraDetails( 
                                          VerificationResultSet resultSet )
  {
    List<String> failedNodes = new ArrayList<String>();
    failedNodes = resultSet.getFailedNodes();
    StringBuffer messageBuffer = new StringBuffer();
    messageBuffer.append( "<b>Summary of the failed nodes</b><br>" );
          
    // Without node results only the heading is returned; if fetching them throws
    // NodeResultsUnavailableException, the text built up to that point is still returned.
    if ( resultSet.hasNodeResults() ) {
      try {
 
        List<VerificationResult> nodeResults = resultSet.getNodeResults();
        if ( nodeResults != null ) {
          for ( VerificationResult nodeResult : nodeResults ) {
            String node = nodeResult.getNode();
            if ( failedNodes.contains( node ) ) {
              messageBuffer.append( "<b>" + node + "</b><br>" );
              List<VerificationError> nodeSpecificErrors = 
                                                  nodeResult.getErrors();
              for ( VerificationError error : nodeSpecificErrors ) {
                // Each error line is indented with non-breaking spaces and a dash, for example
                // "&nbsp;-&nbsp;msg<br>".
                messageBuffer.append( "&nbsp;-&nbsp;" );
                messageBuffer.append( error.getErrorMessage() + "<br>" );
              }
            }
          }
        }
      } catch ( NodeResultsUnavailableException e ) {
        // Ignored: the summary is returned without per-node details.
      }
    } 
    // The content is typed as HTML to match the <b>, <br> and &nbsp; markup written above.
    PlainContent content = new PlainContent( messageBuffer.toString() );
    ContentType contentType = ContentType.HTML;
    content.setContentType( contentType );
    return content;
  }
    
  /**
   * Returns the possibly downgraded field rather than the severity stored in the error info.
   */
  @Override
  public Severity getSeverity()
  {
    return severity;
  }  
}
