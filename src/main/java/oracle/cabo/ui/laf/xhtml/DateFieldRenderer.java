/*
 * Renders a date field as a composite text input and registers the DateField script library, which
 * depends on MarlinCore and DateFormat, when scripting is supported. The text input is built once
 * and shared by all renderer instances behind a class-level lock. Its attributes are bound to the
 * root node, defaulting the columns to 8 and the submit validater to a short-style DateValidater.
 * The displayed text is the root value itself when it is a String; otherwise the value is
 * converted to a date and formatted through the same validater bound value.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;
import java.text.DateFormat;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.collection.FixedDelegatingAttributeMap;
import oracle.cabo.ui.collection.IndexedAttributeMap;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.FormattingBoundValue;
import oracle.cabo.ui.data.bind.ToDateBoundValue;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.validate.DateValidater;

/**
 * Renderer for DateField UINode.
 */
public class DateFieldRenderer extends UINodeRenderer
implements UIConstants
{
  public static final String DATE_FIELD_LIB = "DateField";

  @Override
  protected void prerender(
    RenderingContext context,
    UINode       node) throws IOException
  {
    // The library is added only when the context supports scripting; the composite is rendered
    // either way.
    if (BaseLafRenderer.supportsScripting(context))
    {
      XhtmlLafUtils.addLib(context,
                           DATE_FIELD_LIB);
    }

    super.prerender(context, node);
  }

  /**
   * Returns the composite node used to render the date field.
   *
   * @param context -
   * @param node -
   */
  @Override
  protected synchronized UINode getRenderingUINode(
    RenderingContext context, UINode node)
  {
    // The method lock covers only one instance, while the cached node is static, so the class lock
    // is what serializes creation across instances.
    synchronized (DateFieldRenderer.class)
    {
      // Because the cache is static, the node built by whichever instance gets here first is
      // returned to every instance, including subclasses that override createTextField.
      if (_sCompositeNode == null)
      {
        _sCompositeNode = createTextField();
      }

      return _sCompositeNode;
    }
  }

  /**
   * Creates the text input that renders the date field.
   *
   * @return UINode -
   */
  protected UINode createTextField()
  {
    BaseMutableUINode textInput = new TextInputBean();

    IndexedAttributeMap imap = new IndexedAttributeMap();

    // Attributes set here live in the local indexed map, while other lookups delegate to the
    // composite root's attributes.
    textInput.setAttributeMap(
      new FixedDelegatingAttributeMap(imap, RootAttributeMap.getAttributeMap()));

    // If the root node has no COLUMNS_ATTR value, the input gets 8 columns.
    textInput.setAttributeValue(
      UIConstants.COLUMNS_ATTR,
      new DefaultingBoundValue(
        RootAttributeBoundValue.getBoundValue(COLUMNS_ATTR), new Integer(8)));

    // we use the same bound value in two places: onSubmitValidater and format
    // so create it once
    BoundValue dateValidaterBV =
      new DefaultingBoundValue(
        RootAttributeBoundValue.getBoundValue(ON_SUBMIT_VALIDATER_ATTR),
        _DATE_VALIDATER);

    textInput.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, dateValidaterBV);

    // The text shows the raw root value when it is a String; otherwise it shows that value
    // converted by ToDateBoundValue and formatted with the submit validater.
    textInput.setAttributeValue(
      UIConstants.TEXT_ATTR,
      new IsString( RootAttributeBoundValue.getBoundValue(VALUE_ATTR),
        new FormattingBoundValue(
          new ToDateBoundValue( RootAttributeBoundValue.getBoundValue(VALUE_ATTR)),
          dateValidaterBV)));

    return textInput;
  }

    /**
     * Returns the first value if it is a String, otherwise the second value.
     */
    private static class IsString implements BoundValue
    {
        public IsString(BoundValue bv1, BoundValue bv2){
          _first = bv1;
          _second = bv2;
        }

        public Object getValue(RenderingContext context)
        {
    		Object o = _first.getValue(context);
    		// The first binding is evaluated in every case, and the second only when the first is
    		// not a String, so a String value is shown unchanged.
    		return (o instanceof String) ? o : _second.getValue(context);
        }

        private BoundValue _first;
        private BoundValue _second;
    }


  private static UINode _sCompositeNode;

  /**
   * Registers the date field library and the libraries it depends on.
   */
  static
  {
    // This runs at class load, so the library and its dependencies are registered before any
    // prerender can add them.
    XhtmlLafUtils.registerLib(DATE_FIELD_LIB,
                              new String[]
                              {
                                "MarlinCore",
                                "DateFormat"
                              }
                              );
  }

  /**
   * The default validater uses the short DateFormat style.
   */
  private static final DateValidater _DATE_VALIDATER =
    new DateValidater(-1, DateFormat.SHORT);
}
