/*
 * Routes the inherited logging's text and stack traces into the given servlet context's log
 * instead of standard error.
 */
package oracle.cabo.share.error;

import javax.servlet.ServletContext;

import oracle.cabo.share.util.DebugUtils;

public class ServletErrorLog extends BaseErrorLog
{
  public ServletErrorLog(ServletContext context)
  {
    // A null context is rejected here, so later output calls never fail on a null context.
    if (context == null)
    {
      throw new NullPointerException();
    }

    _context = context;
  }


  protected void outputText(String text)
  {
    _context.log(text);
  }


  protected void outputError(Throwable throwable)
  {
    // The trace is rendered as text so it reaches the same context log through outputText.
    outputText(DebugUtils.getStackTraceAsString(throwable));
  }

  
  private ServletContext _context;
};
