package oracle.cabo.ui.debug;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.BoundValue;

/**
 * Sample data for looking at a page without its real data: when a parse
 * is asked for hints (the ParseContext property
 * {@link #HINT_PARSING_PROPERTY} in the UIX namespace is Boolean.TRUE),
 * each data-bound attribute shows the name of the attribute, in brackets,
 * wherever its data gives no value.
 */
public class SampleDataProvider
{
  /**
   * The key of the ParseContext property, in the UIX namespace, that asks
   * for hints.
   */
  public static final String HINT_PARSING_PROPERTY = "sampleDataHints";

  /**
   * Returns true if the parse is asked for hints.
   */
  public static boolean isHintParsingEnabled(ParseContext context)
  {
    return Boolean.TRUE.equals(
             context.getProperty(UIConstants.MARLIN_NAMESPACE,
                                 HINT_PARSING_PROPERTY));
  }

  /**
   * Returns a BoundValue that gives the value of <code>value</code>, or a
   * hint naming the attribute when that is null.
   */
  public static BoundValue createBoundValue(
    BoundValue   value,
    AttributeKey key)
  {
    return new HintBoundValue(value, "[" + key.getAttributeName() + "]");
  }

  private SampleDataProvider()
  {
  }

  private static final class HintBoundValue implements BoundValue
  {
    public HintBoundValue(BoundValue value, String hint)
    {
      _value = value;
      _hint = hint;
    }

    public Object getValue(RenderingContext context)
    {
      Object value = _value.getValue(context);
      return (value != null) ? value : _hint;
    }

    private final BoundValue _value;
    private final String     _hint;
  }
}
