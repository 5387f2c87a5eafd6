package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ServletConstants;

/**
 * The result of handling an event. It may name the page to show next;
 * with no page, the page the event was sent on is shown.
 * The page flow engine stores the result of each request on the context,
 * where getEventResult finds it while the page renders.
 */
public class EventResult
{
  /**
   * Creates a result that names no page.
   */
  public EventResult()
  {
    this(null);
  }

  /**
   * Creates a result naming the page to show next.
   * @param resultPage the page, or null for the same page
   */
  public EventResult(Page resultPage)
  {
    _resultPage = resultPage;
  }

  /**
   * Returns the page to show next, or null for the same page.
   */
  public Page getResultPage()
  {
    return _resultPage;
  }

  /**
   * Returns the result stored on the context, or null.
   */
  public static EventResult getEventResult(BajaContext context)
  {
    return (EventResult)context.getProperty(ServletConstants.BAJA_NAMESPACE,
                                            _EVENT_RESULT_KEY);
  }

  /**
   * Stores the result of the request on the context.
   * @param result the result, or null
   */
  public static void setEventResult(BajaContext context, EventResult result)
  {
    context.setProperty(ServletConstants.BAJA_NAMESPACE,
                        _EVENT_RESULT_KEY,
                        result);
  }

  private Page _resultPage;

  private static final String _EVENT_RESULT_KEY = "eventResult";
}
