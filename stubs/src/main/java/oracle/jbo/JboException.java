// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

import java.util.Locale;

/**
 * The unchecked exception of the business components.
 */
public class JboException extends RuntimeException
{
  public JboException(String message)
  {
    this(null, message);
  }

  public JboException(String errorCode, String message)
  {
    super(message);
    _errorCode = errorCode;
  }

  /**
   * Returns the error code, or null.
   */
  public String getErrorCode()
  {
    return _errorCode;
  }

  /**
   * Messages are not translated: every locale gets the same text.
   */
  public String getLocalizedMessage(Locale locale)
  {
    return getMessage();
  }

  private final String _errorCode;
}
