package oracle.cabo.ui.xml.parse;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.AddBoundValue;
import oracle.cabo.ui.data.bind.ConcatBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.MessageFormatBoundValue;

import org.xml.sax.Attributes;

/**
 * Parses the BoundValue elements of the UIX namespace:
 * <ul>
 * <li><code>contextProperty select="prefix:name"</code>: a property of the
 *   rendering context
 * <li><code>dataObject select="..." source="..." default="..."</code>: a
 *   value from a data object, optionally of a child BoundValue
 * <li><code>fixed text="..."</code> (or <code>javaType="..."</code> and a
 *   child element, or text): a constant
 * <li><code>dateFormat pattern|dateStyle|timeStyle</code>: its child's date,
 *   formatted
 * <li><code>concat</code>: its children's values joined
 * <li><code>messageFormat format="..."</code> (or <code>ui:format</code>, or
 *   a first child giving the format): the format with its children's
 *   values as the arguments
 * <li><code>add</code>: the sum of its children's numbers
 * </ul>
 */
public class BoundValueParserFactory implements ParserFactory
{
  public static BoundValueParserFactory sharedInstance()
  {
    return _sInstance;
  }

  /**
   * Registers the factory for BoundValues in the UIX namespace.
   */
  public void registerSelf(ParserManager manager)
  {
    manager.registerFactory(BoundValue.class,
                            UIConstants.MARLIN_NAMESPACE,
                            this);
  }

  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    if ("contextProperty".equals(localName))
      return new SimpleBoundValueParser();
    if ("dataObject".equals(localName))
      return new DataObjectBoundValueParser();
    if ("fixed".equals(localName))
      return new FixedBoundValueParser();
    if ("dateFormat".equals(localName))
      return new DateFormatBoundValueParser();
    if ("concat".equals(localName))
      return new ConcatParser();
    if ("messageFormat".equals(localName))
      return new MessageFormatParser();
    if ("add".equals(localName))
      return new AddParser();

    return null;
  }

  private BoundValueParserFactory()
  {
  }

  private static final class ConcatParser extends GroupingBoundValueParser
  {
    @Override
    protected Object createBoundValue(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      BoundValue[] children)
    {
      return new ConcatBoundValue(children);
    }
  }

  private static final class AddParser extends GroupingBoundValueParser
  {
    @Override
    protected Object createBoundValue(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      BoundValue[] children)
    {
      return new AddBoundValue(IntegerUtils.getInteger(0), children);
    }
  }

  private static final class MessageFormatParser
    extends GroupingBoundValueParser
  {
    @Override
    public void startElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      super.startElement(context, namespaceURI, localName, attrs);

      String format = BoundValueUtils.getDataBoundAttribute(attrs, "format");
      if (format != null)
      {
        _format = BoundValueUtils.createBoundValue(context, format, null);
      }
      else
      {
        format = attrs.getValue("format");
        if (format != null)
          _format = new FixedBoundValue(format);
      }
    }

    @Override
    protected Object createBoundValue(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      BoundValue[] children)
    {
      BoundValue format = _format;
      BoundValue[] arguments = children;

      // Without a format attribute, the first child gives the format
      if (format == null)
      {
        if (children.length == 0)
        {
          logWarning(context, "<" + localName + "> has no format");
          return null;
        }

        format = children[0];
        arguments = new BoundValue[children.length - 1];
        System.arraycopy(children, 1, arguments, 0, arguments.length);
      }

      return new MessageFormatBoundValue(format, arguments);
    }

    private BoundValue _format;
  }

  private static final BoundValueParserFactory _sInstance =
    new BoundValueParserFactory();
}
