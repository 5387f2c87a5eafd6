package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.ui.RenderingContext;

/**
 * A validater that checks a String value on the server.
 */
public interface ServerValidater
{
  /**
   * Checks the value.
   * @return null if the value is valid, otherwise the problems found
   */
  public ParseException[] validate(
    RenderingContext context,
    String           value);
}
