package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;

import org.xml.sax.Attributes;

/**
 * Parses DataObjects and DataObjectLists written inline, whatever the
 * element's name.  A DataObject element's attributes are its values
 * (attributes in the UIX namespace are data-bound, with the plain
 * attribute of the same name as the default), and each child element is
 * an inline DataObject selected, with the others of its name, as a list
 * under its name.  A DataObjectList element's child elements are its
 * items.
 */
public class InlineDataParserFactory implements ParserFactory
{
  /**
   * Returns the factory for inline DataObjects.
   */
  public static ParserFactory getDataObjectFactory()
  {
    return _sDataObjectFactory;
  }

  /**
   * Returns the factory for inline DataObjectLists.
   */
  public static ParserFactory getDataObjectListFactory()
  {
    return _sDataObjectListFactory;
  }

  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    return new InlineDataParser(_list);
  }

  private InlineDataParserFactory(boolean list)
  {
    _list = list;
  }

  /**
   * Parses one inline DataObject, or a list of them.
   */
  static final class InlineDataParser extends BaseNodeParser
  {
    public InlineDataParser(boolean list)
    {
      _list = list;
    }

    @Override
    public void startElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      InlineDataObject data = new InlineDataObject();
      _data = data;

      int count = attrs.getLength();
      for (int i = 0; i < count; i++)
      {
        if ("".equals(attrs.getURI(i)))
          data.put(attrs.getLocalName(i), attrs.getValue(i));
      }

      // Bound values once all plain values, their defaults, are in
      for (int i = 0; i < count; i++)
      {
        if (!BoundValueUtils.isDataBoundAttribute(attrs.getURI(i)))
          continue;

        String name = attrs.getLocalName(i);
        BoundValue value = BoundValueUtils.createBoundValue(context,
                                                            attrs.getValue(i),
                                                            data.get(name));
        if (value != null)
          data.put(name, value);
      }
    }

    @Override
    public NodeParser startChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      return new InlineDataParser(false);
    }

    @Override
    public void addCompletedChild(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Object       child)
    {
      if (!(child instanceof DataObject))
        return;

      if (_list)
        _items.add((DataObject) child);
      else
        _data.addChild(localName, (DataObject) child);
    }

    @Override
    public Object endElement(
      ParseContext context,
      String       namespaceURI,
      String       localName)
    {
      return _list ? (Object) _items : (Object) _data;
    }

    private final boolean    _list;
    private InlineDataObject _data;
    // The items of a list
    private final InlineDataObject.Children _items =
      new InlineDataObject.Children();
  }

  private final boolean _list;

  private static final ParserFactory _sDataObjectFactory =
    new InlineDataParserFactory(false);
  private static final ParserFactory _sDataObjectListFactory =
    new InlineDataParserFactory(true);
}
