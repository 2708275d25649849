/*
 * Picks an ErrorAdvisor by the application's current UI type and returns that advisor's Advice for
 * a set of error messages. Each inner advisor first formats every message into a detailed text,
 * which also logs each entry, and only then decides. The inner classes read the outer instance's
 * stringResource, which is assigned in the outer advise, so they rely on that method having run
 * first.
 */
package oracle.install.commons.util.exception;

import java.awt.Component;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.resource.StringResourceBundle;

public class DefaultErrorAdvisor implements ErrorAdvisor 
{
  /**
   * Receives one record per error message at that message's own level, plus one INFO record with
   * the chosen advice.
   */
  private final static Logger logger = 
    Logger.getLogger(DefaultErrorAdvisor.class.getName());
  /**
   * Reassigned on every advise call; the detail builders use it for the localized section titles.
   */
  private Resource stringResource;
  
  /**
   * If the map has no entry for the current UI type, advise calls a method on null and throws a
   * NullPointerException.
   */
  private Map<UIType, ErrorAdvisor> errorAdvisorMap = 
    new HashMap<UIType, ErrorAdvisor>();
  
  /**
   * The inner advisors are non-static, so all three share this instance's stringResource.
   */
  public DefaultErrorAdvisor()
  {
    errorAdvisorMap.put(UIType.GRAPHICAL, new GraphicalErrorAdvisor());
    errorAdvisorMap.put(UIType.TEXTUAL, new TextualErrorAdvisor());
    errorAdvisorMap.put(UIType.NONE, new SilentErrorAdvisor());
  }
  
  /**
   * @return errorAdvisorMap
   */
  public Map<UIType, ErrorAdvisor> getErrorAdvisorMap() 
  {
    return errorAdvisorMap;
  }
  
  /**
   * @param errorAdvisorMap
   */
  public void setErrorAdvisorMap(Map<UIType, ErrorAdvisor> errorAdvisorMap) 
  {
    // Replaces the whole map rather than merging entries into it.
    this.errorAdvisorMap = errorAdvisorMap;
  }
  
  /**
   * Resource and UI type are looked up anew on every call, so a UI type changed between calls
   * takes effect on the next one.
   */
  public Advice advise(Object observer,
                          StatusMessages<? extends ErrorMessage> 
                          errorMessages)
  {
    Application application = Application.getInstance();
    this.stringResource = application.getResource(StringResourceBundle.class.getName());
    UIType uiType = application.getUIType();
    
    ErrorAdvisor delegate = errorAdvisorMap.get(uiType);
    return delegate.advise(observer, errorMessages);
  }
    
  /**
   * Ignores the formatted text; the advice is whatever the error dialog returns.
   */
  class GraphicalErrorAdvisor extends AbstractErrorAdvisor
  {
    @Override
    public Advice advise(Object observer,
                            StatusMessages<? extends ErrorMessage> 
                            errorMessages,
                            String detailedMessage)
    {
      // A null or non-Component observer gives the dialog no owner.
      Component owner = 
        (observer instanceof Component ? (Component)observer : null);
      
      return StandardDialog.showErrors(owner, errorMessages);
    }
  }
  
  /**
   * The messages are still formatted and logged by the final advise before this runs, even though
   * the result is ignored here.
   */
  class TextualErrorAdvisor extends AbstractErrorAdvisor
  {
    @Override
    public Advice advise(Object observer,
                            StatusMessages<? extends ErrorMessage> 
                            errorMessages,
                            String detailedMessage)
    {
      // In text mode, always continue without prompting.
      Advice advice = Advice.CONTINUE;
      
      return advice;
    }
  }
  
  /**
   * Prints the formatted text to standard output and returns ABORT only when the messages'
   * aggregate level maps to FATAL, otherwise CONTINUE.
   */
  class SilentErrorAdvisor extends AbstractErrorAdvisor
  {
    @Override
    public Advice advise(Object observer,
                            StatusMessages<? extends ErrorMessage> 
                            errorMessages,
                            String detailedMessage)
    {
      Advice advice = Advice.CONTINUE;
      
        // Just print the messages on the screen and return response
        // as per the aggregate severity.
        System.out.print(detailedMessage);
        
        Level aggregateLevel = errorMessages.getAggregateLevel();
        if(ExceptionManager.getSeverity(aggregateLevel) == Severity.FATAL)
            advice = Advice.ABORT;
        
        return advice;
    }
  }
  
  /**
   * Template for the advisors: the final two-argument advise builds the detailed text, hands it to
   * the abstract three-argument advise and logs the result, so subclasses override only the
   * three-argument form.
   */
  abstract class AbstractErrorAdvisor implements ErrorAdvisor
  {
    abstract Advice advise(Object observer,
                           StatusMessages<? extends ErrorMessage> 
                           errorMessages, String detailedMessage);

    public final Advice advise(Object observer,
                            StatusMessages<? extends ErrorMessage> 
                            errorMessages)
    {
      String detailedMessage = getDetailedMessage(errorMessages);
      Advice advice = advise(observer, errorMessages, detailedMessage);
      logger.log(Level.INFO, "Advice is {0}", advice);
      return advice;
    }
    
    /**
     * Each entry becomes "[severity] message" followed by its details; for example, a message
     * "Disk full" whose error info has cause text "No space" yields "[severity] Disk full" then "
     * CAUSE: No space", because %S uppercases the title. Each entry is logged and then written
     * with println, so entries in the result are separated by line separators.
     */
    protected String getDetailedMessage(StatusMessages<? extends ErrorMessage> 
                                        errorMessages)
    {
      StringWriter buffer = new StringWriter();
      PrintWriter out = new PrintWriter(buffer);
      
      String message;
      String details;
      Severity severity;
      // One buffer is reused for every entry and cleared after each.
      StringBuffer entryBuffer = new StringBuffer();
      
      for(ErrorMessage errorMessage : errorMessages)
      {
        message = errorMessage.getMessage();
        details = getDetails(errorMessage);
        Level level = errorMessage.getLevel();

        severity = ExceptionManager.getSeverity(level);

        entryBuffer.append(String.format("[%s] %s", severity, message));
        // Each details line ends in a newline; dropping the last one stops println from adding a
        // blank line after the entry.
        if(details.length() > 0)
        {
          entryBuffer.append('\n').append(details);
          // Remove the newline character added by method getDetails()
          // to the detailed message buffer.
          int lastCharIndex = entryBuffer.length() - 1;
          if(entryBuffer.charAt(lastCharIndex) == '\n')
            entryBuffer.deleteCharAt(lastCharIndex);
        }
        String detailedMessage = entryBuffer.toString();
        
        entryBuffer.setLength(0);
        
        logger.log(level, detailedMessage, errorMessage.getCause());
        
        out.println(detailedMessage);
      }
      
      return buffer.toString();
    }
        
    /**
     * Section order is cause and action lines, then the stack summary (only when there is a
     * cause), then extra details; a null message gives an empty string.
     */
    private String getDetails(ErrorMessage errorMessage)
    {
      StringBuffer detailsBuffer = new StringBuffer();
      
      if(errorMessage != null)
      {
        ErrorInfo errorInfo = errorMessage.getErrorInfo();
        detailsBuffer.append(getDetails(errorInfo));
        Throwable cause = errorMessage.getCause();
        if(cause != null)
          detailsBuffer.append(getStacktraceDetails(cause));   
        detailsBuffer.append(getExtraDetails(errorInfo)); 
      }

      return detailsBuffer.toString();
    }
    
    /**
     * Only PLAIN_TEXT content that is not blank is shown; a blank or null title is replaced by the
     * resource string for the extraDetails key, with "More Details" passed as the default, and is
     * printed uppercased between asterisks.
     */
    private String getExtraDetails(ErrorInfo errorInfo)
    {
      StringWriter detailsBuffer = new StringWriter();
      
      if(errorInfo != null)
      {
        Content extraDetails = errorInfo.getExtraDetails();
        if(extraDetails != null)
        {
          ContentType contentType = extraDetails.getContentType();
          if(contentType == ContentType.PLAIN_TEXT)
          {
          String content = extraDetails.getContent();
          if(content != null && content.trim().length() > 0)
          {
             String title = extraDetails.getTitle();
             title = 
               (title == null || title.trim().length() == 0 ?
                   stringResource.getString("ErrorMessage.details.titles.extraDetails",
                                                                     "More Details") : 
                 title);
      
              PrintWriter out = new PrintWriter(detailsBuffer);
        
              out.printf("*%S*\n", title);
              out.printf("%s\n", content);
            }
          }
        }
      }

      return detailsBuffer.toString();
    }
    
    /**
     * Cause and action lines are indented three spaces, and each is skipped when its text is null
     * or blank; a null errorInfo gives "".
     */
    private String getDetails(ErrorInfo errorInfo)
    {
      String details = "";

      if(errorInfo != null)
      {
        StringWriter detailsBuffer = new StringWriter();
        PrintWriter out = new PrintWriter(detailsBuffer);
        String cause = errorInfo.getCause();
        String action = errorInfo.getAction();
        if(cause != null && cause.trim().length() > 0)
          out.printf("   %S: %s\n", 
                      stringResource.getString("ErrorMessage.details.titles.cause", 
                                                "Cause"), 
                      cause);
      
        if(action != null && action.trim().length() > 0)
          out.printf("   %S: %s\n", 
                      stringResource.getString("ErrorMessage.details.titles.action", 
                                              "Action"), 
                      action);
   
        details = detailsBuffer.toString();
      }

      return details;
    }
    
    /**
     * ExceptionManager.enumCauses fills the list for the throwable; an empty list still returns
     * "", otherwise a "SUMMARY:" heading is followed by one dashed line per cause, indented seven
     * spaces.
     */
    private String getStacktraceDetails(Throwable throwable)
    {
      String details = "";
      
      if(throwable != null)
      {
        StringWriter detailsBuffer = new StringWriter();
        PrintWriter out = new PrintWriter(detailsBuffer);
        
        ArrayList<String> causes = new ArrayList<String>();
        ExceptionManager.enumCauses(throwable, causes);
        
        if(!causes.isEmpty())
        {
          String title = 
            stringResource.getString("ErrorMessage.details.titles.stackSummary", 
                                     "Summary");
          out.printf("   %S:\n", title);
          
          for(String cause : causes)
            out.printf("       - %s\n", cause);
        }
        
        details = detailsBuffer.toString();
      }

      return details;
    }
  }
}
