/*
 * Validates and parses decimal numbers. parseString turns the text into a Double, formatObject
 * turns a value back into text, and validate hands the work to ValidationUtils with this object as
 * the Formatter. The client side uses the DecimalFormat script library.
 */
package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

public class DecimalValidater extends BaseClientValidater
                              implements Formatter
{
  public ParseException[] validate(
    RenderingContext rc,
    String           value
    )
  {
    return ValidationUtils.validate(rc, this, value);
  }



  public String formatObject(
    Object        number,
    LocaleContext locale
  )
  {
    return number.toString();
  }


  public Object parseString(
    String        str,
    LocaleContext locale
  ) throws ParseException
  {

    Object value;

    try
    {
      // Double's string constructor accepts forms such as "1.5", "-2e3" or "NaN" and ignores
      // surrounding whitespace. Text like "abc" throws NumberFormatException, which is turned into
      // a ParseException with offset -2.
      value = new Double(str);
    }
    catch (NumberFormatException e)
    {
      throw new ParseException(e.getMessage(), -2);
    }

    return value;
  }


  public String getValidationFormat(
    RenderingContext rc,
    UINode           node
    )
  {
    return getLookAndFeelString(rc, "DECIMAL_VALIDATION_FORMAT");
  }



  /**
   * Return the JavaScript expression that validates the value on the client.
   * Override in subclasses that have a different client side validation
   */
  protected String getHTMLValidation(RenderingContext rc)
  {
    return "new DecimalFormat().validate(%value%)";
  }


  protected String getHTMLLibReference()
  {
    return _DECIMAL_FORMAT_LIB;
  }

  
  private static final String _DECIMAL_FORMAT_LIB = "DecimalFormat";
  
  static 
  {
    // Runs once when the class is initialized, registering the library name together with
    // LocaleInfoLib.
    XhtmlLafUtils.registerLib(
      _DECIMAL_FORMAT_LIB,
      new String[] {"LocaleInfoLib"});
  }
}
