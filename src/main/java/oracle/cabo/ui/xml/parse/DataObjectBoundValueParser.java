/*
 * Parses a dataObject element into a BoundValue, either straight from its select, source and
 * default attributes or by nesting a child bound value under the select. startElement computes the
 * attribute-only value and keeps the raw select, default and source, and addCompletedChild records
 * the child. endElement then chooses between the two results, so the child, if present, replaces
 * what the source attribute described.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.NestedBoundValue;

import org.xml.sax.Attributes;

//-----------------------------------------------------------------------
// Class that parses dataObject elements.
//-----------------------------------------------------------------------
final class DataObjectBoundValueParser extends BaseNodeParser
{

  // "child" can be null:  this comes in, for example, with
  // <dataObject select="foo"/> 
  public DataObjectBoundValueParser()
  {
  }

  // + NodeParser API

  @Override
  public void startElement(
    ParseContext context,
    String      namespace,
    String      localName,
    Attributes  attributes)
  { 
    // Kept for the case of no child; it is discarded once a child arrives.
    _value = BoundValueUtils.createBoundValue(context, attributes);
    _defaultValue = attributes.getValue("default");
    _source = attributes.getValue("source");
    // This is for support for nested model objects:
    // <dataObject select="ui:row@mydata"/>
    String select = BoundValueUtils.getDataBoundAttribute(attributes,
                                                          "select"); 

    if (select == null)
    {
      select = attributes.getValue("select"); 
      _select = select;
    }
    else 
    {                        
      // A namespaced select such as ui:row@mydata is parsed into its own BoundValue, so _select
      // holds either a String, a BoundValue or null.
      _select = BoundValueUtils.createBoundValue(context, select, null);
    }                   
  }
  
  public Object endElement(ParseContext context, String namespace, String localName)
  {
        // Without a child, the value built from the attributes, default included, is returned as
        // is.
        if (_boundChild == null)
        {
            return _value;
        }
        else
        {
            // The source attribute is not used on this path, which is why startChildElement warns
            // about it.
            BoundValue dataObject = new NestedBoundValue(_select, _boundChild);

            // The default wraps the whole nested value, so it applies when the select-then-child
            // lookup yields nothing.
            if (_defaultValue != null)
            {
              dataObject = new DefaultingBoundValue(dataObject, _defaultValue);
            }

            return dataObject;
        }
  }
  
  // + BaseNodeParser API
  
  public NodeParser startChildElement(
    ParseContext context,
    String      namespace,
    String      localName,
    Attributes  attributes)
  {
    // Both checks only warn; parsing of the child goes ahead either way.
    if (_source != null)
      logWarning(context, "dataObject:source attribute is being overwritten");

    if (_select == null)
    {
        logWarning(context, "dataObject:select attribute is missing");
    }

    // The child must be something the context can parse as a BoundValue.
    return context.getParser(
      _boundValueClass == null
      ? (_boundValueClass = classForName("oracle.cabo.ui.data.BoundValue"))
      : _boundValueClass,
      namespace, localName);
  }

  public void addCompletedChild(
    ParseContext context, String namespace, String localName, Object child)
  {
    // Each completed child overwrites the last, so with several children only the final one is
    // used; a child that is not a BoundValue fails this cast.
    _boundChild = (BoundValue)child;
  }

  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  //-------------------------------------------------------------------
  // For <dataObject> binding: "select", "source", "default" attrs
  //-------------------------------------------------------------------
  private BoundValue _boundChild = null;
  private Object   _select;
  private String _defaultValue;
  private BoundValue _value;
  private String _source;

  static Class  _boundValueClass;
}
