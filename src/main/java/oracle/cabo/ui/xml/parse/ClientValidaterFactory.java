/*
 * Supplies parsers that turn the wml, regExp, decimal and date elements of the UIX UI namespace
 * into client validater objects. registerSelf ties this factory to the ClientValidater class, and
 * getParser hands out a fresh leaf parser that picks the validater by element name. The date rules
 * live in __getDateValidater, which DateFormatBoundValueParser also calls with its own fallback
 * styles. No state is kept between elements except the shared instance and a cached Class object.
 */
package oracle.cabo.ui.xml.parse;

import java.text.DateFormat;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.validate.BaseClientValidater;
import oracle.cabo.ui.validate.DateValidater;
import oracle.cabo.ui.validate.DecimalValidater;
import oracle.cabo.ui.validate.RegExpValidater;
import oracle.cabo.ui.validate.WMLPatternValidater;

import org.xml.sax.Attributes;

//-----------------------------------------------------------------------
// Class that creates client-side validater objects:
//   regExp
//   wml
//   date
//   decimal
//-----------------------------------------------------------------------
public class ClientValidaterFactory implements ParserFactory
{
  public static ClientValidaterFactory sharedInstance()
  {
    return _sInstance;
  }

  // ParserFactory API

  public void registerSelf(ParserManager manager)
  {
    // The ClientValidater class is looked up once and cached in a static field; a failed lookup
    // surfaces as NoClassDefFoundError from classForName.
    manager.registerFactory(
      _clientValidaterClass == null
      ? (_clientValidaterClass = classForName("oracle.cabo.ui.validate.ClientValidater"))
      : _clientValidaterClass,
      "http://xmlns.oracle.com/uix/ui", 
      this);
  }
  
  public NodeParser getParser (
    ParseContext context,
    String      namespace,
    String      localname)
  {
    // The parser holds no state, but a new one is still made for every element.
    return new Parser();
  }

  // Returns a date validater, as specified in the attributes parameter.
  // If neither a pattern nor any style attribute is given, the
  // timeStyleDefault and dateStyleDefault values are used instead;
  // returns null if both of those are -1 as well.
  static DateValidater __getDateValidater(
    ParseContext context,
    Attributes  attrs,
    int         timeStyleDefault,
    int         dateStyleDefault)
  {
    // A pattern wins over both style attributes, which are then not read at all.
    String pattern = attrs.getValue("pattern");
    if (pattern != null)
      return new DateValidater(pattern);
      
    int timeStyle = _getDateFormatStyle(attrs.getValue("timeStyle"));
    int dateStyle = _getDateFormatStyle(attrs.getValue("dateStyle"));

    // Defaults apply only when neither style was given; with timeStyle="long" alone, dateStyle
    // stays -1 and is passed on as is.
    if (timeStyle == -1 && dateStyle == -1)
    {
      timeStyle = timeStyleDefault;
      dateStyle = dateStyleDefault;
    }

    // With defaults of -1 and -1 and no attributes, no validater is made;
    // DateFormatBoundValueParser passes -1 and SHORT, so the same case there gives a date-only
    // SHORT validater.
    if (timeStyle == -1 && dateStyle == -1)
      return null;
      
    return new DateValidater(timeStyle, dateStyle);
  }
  
  // Returns a date format style, based on value of string.
  // Returns -1 if no style matched value.
  private static int _getDateFormatStyle(String str)
  {
    // Missing and unknown strings both map to -1, so a misspelt style is treated as absent.
    if (str == null)
      return -1;
      
    if ("full".equals(str))
      return DateFormat.FULL;
      
    if ("long".equals(str))
      return DateFormat.LONG;
    
    if ("medium".equals(str))
      return DateFormat.MEDIUM;
      
    // "shortish" style
    if ("shortish".equals(str))
      return -2;
    
    if ("short".equals(str))
      return DateFormat.SHORT;
    
    // "shortish" yields -2, which is not -1, so __getDateValidater counts it as a given style.
    return -1;
  }

  // Node parser
  
  private static class Parser extends LeafNodeParser
  {
    // + LeafNodeParser API
    
    protected Object getNodeValue (
      ParseContext context,
      String      namespace,
      String      localName,
      Attributes  attrs)
    {
      BaseClientValidater validater = null;
      
      // wml and regExp need a pattern; without one, this returns null rather than logging an
      // error.
      if ("wml".equals(localName))
      {
        String pattern = attrs.getValue("pattern");
        if (pattern != null)
          validater = new WMLPatternValidater(pattern);
      }
      else if ("regExp".equals(localName))
      {
        String pattern = attrs.getValue("pattern");
        if (pattern != null)
          validater = new RegExpValidater(pattern);
      }
      else if ("decimal".equals(localName))
      {
        // decimal reads no attributes.
        validater = new DecimalValidater();
      }
      else if ("date".equals(localName))
      {
        // Passing -1 for both defaults means a date element with neither pattern nor style yields
        // null.
        validater = ClientValidaterFactory.__getDateValidater(
                      context, attrs, -1, -1);
      }
     
      // An element name outside these four also gives null.
      return validater;
    }
  }

  private static final ClientValidaterFactory _sInstance = new ClientValidaterFactory();

  static Class  _clientValidaterClass;

  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException cnfe)
    {
      // A missing core class is reported as a linkage error, not as a checked exception.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
