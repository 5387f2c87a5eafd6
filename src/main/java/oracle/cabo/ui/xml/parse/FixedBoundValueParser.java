/*
 * Parses an element into a FixedBoundValue holding one constant. The value can come from the text
 * attribute, from the element's text or from a child element parsed as the class named by
 * javaType. Each source overwrites the last one seen, and endElement wraps whatever is left, or
 * warns and returns null if nothing was set.
 */
package oracle.cabo.ui.xml.parse;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.bind.FixedBoundValue;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

class FixedBoundValueParser extends BaseNodeParser
{
  public FixedBoundValueParser()
  {
  }

  // NodeParser API

  public void startElement(
    ParseContext context, 
    String      namespace, 
    String      localName,
    Attributes  attributes)
    throws SAXParseException
  {
    String text =attributes.getValue(_TEXT_ATTRIBUTE);
    String type = attributes.getValue(_JAVA_TYPE_ATTRIBUTE);

    // Both may be given; the text stays as the value unless later text or a child replaces it.
    if ((text != null) && (type != null))
      logWarning(context, "Specify only one of text or javaType attributes");
    
    _fixed = text;
    
    if (type != null)
    {
      try
      {
        // Short names such as "int" are mapped to their wrapper class first, so javaType="int"
        // loads java.lang.Integer.
        _class = ClassLoaderUtils.loadClass(_convertPrimitiveTypes(type));
      }
      catch (ClassNotFoundException e)
      {
        // On failure _class stays null, so any child element is later skipped.
        logWarning(context, "Unrecognised type: " + type);
      }
    }
  }
  
  public void addText(ParseContext context, char[] ch, int start, int length)
  {
    // Each text call replaces the value rather than appending to it.
    _fixed = new String(ch, start, length);
  }

  public NodeParser startChildElement(
    ParseContext context,
    String      namespace,
    String      localName,
    Attributes  attrs)
    throws SAXParseException
  {
    // Children are parsed as instances of the javaType class; without one they are ignored.
    if (_class == null)
      return BaseNodeParser.getIgnoreParser();
    else
      return context.getParser(_class, namespace, localName);
  }

  public void addCompletedChild(
    ParseContext context, 
    String       namespace, 
    String       localName, 
    Object       child)
    throws SAXParseException
  {
    // The parsed child object becomes the constant, replacing any text value.
    _fixed = child;
  }

  
  public Object endElement(
    ParseContext context, 
    String      namespace,
    String      localName)
    throws SAXParseException
  {
    // A value of null means none of the three sources supplied anything.
    if (_fixed != null)
    {
      return new FixedBoundValue(_fixed);
    }
    else
    {
      logWarning(context, "No fixed value specified");

      return null;
    }
  }

  private static String _convertPrimitiveTypes(String str)
  {
    // Names not listed here pass through unchanged and must then be full class names.
    if ("int".equals(str))
    {
      return "java.lang.Integer";
    }
    else if ("char".equals(str))
    {
      return "java.lang.Character";
    }
    else if ("boolean".equals(str))
    {
      return "java.lang.Boolean";
    }
    else if ("string".equals(str))
    {
      return "java.lang.String";
    }
    else
    {
      return str;
    }
  }

  private Object _fixed;
  private Class   _class;
  
  private static final String _TEXT_ATTRIBUTE = "text";
  private static final String _JAVA_TYPE_ATTRIBUTE = "javaType";
}
