package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;

public class WMLPatternValidater extends BaseClientValidater
                                 implements Formatter
{
  public WMLPatternValidater()
  {
    // "*M" accepts any number of characters and upper-cases each one.
    this("*M");
  }

  public WMLPatternValidater(String pattern)
  {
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
    return ValidationUtils.validate(rc, this, value);
  }

  public String formatObject(
    Object        pattern,
    LocaleContext locale
    )
  {
    return pattern.toString();
  }

  /**
   * Walks the format once. A digit or '*' sets how many times the next letter may repeat, a
   * backslash makes the next character a literal, and each letter converts or checks value
   * characters.
   */
  public Object parseString(
    String        str,
    LocaleContext locale
    ) throws ParseException
  {
    // Now actually apply the mask.
    String format = _pattern;        
    int formatLength = format.length();
    int valueLength = str.length();

    StringBuffer result = new StringBuffer(valueLength);
    boolean escaped = false;
    // How many chars should we match/or already matched for the current element
    int matchCount = 1;
    int maxMatchCount = 1;

    int valIndex=0;
    for (int formatIndex=0;formatIndex<formatLength ; formatIndex++)
    {
      char formatChar = format.charAt(formatIndex);
      if (formatChar == '\\')
        escaped = true;
      else
      {
        if (escaped)
        {
          // An escaped format character must appear unchanged in the value (a value that has
          // already ended fails too). It is not copied into the result.
          if ((valIndex >= valueLength) || (str.charAt(valIndex) != formatChar))
            throw new ParseException("", valIndex);

          escaped = false;
          matchCount = 1;
          maxMatchCount = 1;            
          valIndex++;
          // match formatChar
        }
        else
        {
          // '*' allows zero to any number of the next format character.
          if ( formatChar == '*' )
          {
            matchCount = 0;
            maxMatchCount = Integer.MAX_VALUE;
          }
          else
          {
            // A digit n allows zero to n of the next format character, so "3N" accepts up to three
            // digits.
            if (Character.isDigit(formatChar) )
            {
              matchCount = 0;
              maxMatchCount = Character.digit(formatChar, 10);
            }
            else
            {
              // Handle this non digit char
              int endMatchCount = valIndex + matchCount;

              // Some of the insufient chars have already been
              // matched by  previous formatchars
              if (endMatchCount  > valueLength)
                throw new ParseException("Insufficient characters", valueLength+1);

              while(valIndex < endMatchCount)
              {
                char c = str.charAt(valIndex);
                try
                {
                  result.append(_parseWMLChar(formatChar, c));
                }
                catch (Exception e)
                {
                  throw new ParseException("", valIndex);                  
                }
                valIndex++;
              }

              // Match up to the maxMatchCount (in long, as '*' makes it Integer.MAX_VALUE)
              int maxIndex = (int)Math.min(
                valueLength, (long)endMatchCount + (maxMatchCount - matchCount) );
                
              while(valIndex < maxIndex)
              {
                char c = str.charAt(valIndex);
                try
                {
                  result.append(_parseWMLChar(formatChar, c));
                }
                catch (Exception e)
                {
                  throw new ParseException("", valIndex);
                }
                valIndex++;
              }

              // Set back to defaults to handle the next formatChar
              matchCount = 1;
              maxMatchCount = 1;
            }
          }
        }
      }
    }

    // Any value characters left after the format is exhausted are rejected.
    if (valIndex != valueLength)
      throw new ParseException("Value to long", valIndex);

    return result.toString();
  }

  /**
   * Get the JavaScript code that actually does the validation on the client
   */
  protected String getHTMLValidation(RenderingContext rc)
  {
    String pattern = _getJavaScriptPattern();
    // 22 is the length of "new WMLPatternFormat('" and 20 is the length of the closing text.
    StringBuffer buffer = new StringBuffer(22 + pattern.length() + 20);
    buffer.append("new WMLPatternFormat('");
    buffer.append(pattern);
    buffer.append("').validate(%value%)");
    return buffer.toString();
  }

  /**
   * Get the pattern used for the validation on a WML client
   */
  protected String getWMLValidation(RenderingContext rc)
  {
    // WML clients get the raw pattern, without JavaScript escaping.
    return _pattern;
  }


  protected String getHTMLLibReference()
  {
    return _WML_PATTERN_FORMAT_LIB;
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

  /**
   * 'M' and 'm' accept any character and change its case. The other letters only check the
   * character. Any failure throws IllegalArgumentException, which parseString turns into a
   * ParseException at that index.
   */
  char _parseWMLChar(
    char format,
    char ch)
  {

    char result = ch;
    boolean match = true;

    switch (format)
    {
      case 'M':
        result = Character.toUpperCase(ch);
        break;
      case 'm':
        result = Character.toLowerCase(ch);
        break;
      case 'A':
        // 'A' rejects only digits and lower case, so punctuation and symbols pass. 'a' works the
        // same way for upper case.
        match = !Character.isDigit(ch) && !Character.isLowerCase(ch);
        break;
      case 'a':
        match = !Character.isDigit(ch) && !Character.isUpperCase(ch);
        break;
      case 'N':
        match = Character.isDigit(ch);
        break;
      case 'X':
        // 'X' accepts what 'A' accepts plus digits; 'x' likewise for 'a'.
        match = !Character.isLowerCase(ch);
        break;
      case 'x':
        match = !Character.isUpperCase(ch);
        break;

      default:
        throw new IllegalArgumentException("Unknown forat character:" + format);
    }

    if (!match)
    {
      throw new IllegalArgumentException("Format mismatch between:" + format + " and " + ch);
    }
    return result;

  }


  private String _pattern;
  private String _jsPattern;
  private static final String _WML_PATTERN_FORMAT_LIB = "WMLPatternFormat";


  static 
  {
    XhtmlLafUtils.registerLib(_WML_PATTERN_FORMAT_LIB, new String[] {"LocaleInfoLib"});
  }
}
