/*
 * Validates text against a regular expression on both server and client. On the server, validate
 * compiles the pattern on first use and requires the whole value to match. On the client,
 * getHTMLValidation emits a RegExpFormat call that carries the pattern escaped for a JavaScript
 * string.
 */
package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

import org.apache.regexp.RE;
import org.apache.regexp.RECompiler;
import org.apache.regexp.REProgram;
import org.apache.regexp.RESyntaxException;

public class RegExpValidater extends BaseClientValidater
                             implements ServerValidater
{
  public RegExpValidater(
    String pattern)
  {
    // A null pattern is rejected at construction.
    if (pattern == null)
      throw new IllegalArgumentException();
    _pattern = pattern;
  }

  /**
   * Return the pattern we are using for validation.
   */
  public final String getPattern()
  {
    return _pattern;
  }


  public ParseException[] validate(
    RenderingContext rc,
    String           value
  )
  {
    if ( _compiled == null)
    {

      try
      {
        RECompiler compiler = new RECompiler();
        // The compiled program is cached. A syntax error leaves the cache null, so each later call
        // compiles again and reports "Invalid Format" again.
        _compiled = compiler.compile(getPattern());
      }
      catch (RESyntaxException e)
      {
        return new ParseException[]{new ParseException("Invalid Format",
          -2)};
      }
    }

    RE expr = new RE(_compiled);
    // match may succeed on only part of the value, so the first match must also equal the whole
    // value. With pattern "[0-9]+", the value "12a" matches "12" and is rejected.
    if (! expr.match(value) ||
       (! expr.getParen(0).equals(value)) )
     return new ParseException[]{new ParseException("No match",
        -2)};

    return null;
  }


  /**
   * Get the JavaScript code that actually does the validation on the client
   */
  protected String getHTMLValidation(RenderingContext rc)
  {
    String pattern = _getJavaScriptPattern();
    // The initial capacity is 18 for the prefix text, plus the pattern length, plus 20 for the
    // suffix text.
    StringBuffer buffer = new StringBuffer(18 + pattern.length() + 20);
    buffer.append("new RegExpFormat('");
    buffer.append(pattern);
    buffer.append("').validate(%value%)");
    return buffer.toString();
  }

  protected String getHTMLLibReference()
  {
    return _REG_EXP_FORMAT_LIB;
  }

  /**
   * Get the pattern escaped for JavaScript string constants
   */
  private String _getJavaScriptPattern()
  {
    if (_jsPattern == null)
      _jsPattern = XhtmlLafUtils.escapeJS(_pattern);
    return _jsPattern;
  }

  private String _pattern;
  /**
   * These fields are transient, so after deserialization they start out null and are rebuilt on
   * first use.
   */
  private transient REProgram _compiled;
  private transient String _jsPattern;
  
  private static final String _REG_EXP_FORMAT_LIB = "RegExpFormat";

  static 
  {
    XhtmlLafUtils.registerLib(
      _REG_EXP_FORMAT_LIB, new String[] {"LocaleInfoLib"});
  }
  
}
