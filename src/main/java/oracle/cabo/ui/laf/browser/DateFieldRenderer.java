/*
 * Renders a date input as a text field paired with a date button icon, built once into a shared
 * composite node whose attributes are bound back to the root node being rendered. The text field
 * defaults to 8 columns and to a short-format date validater unless the root supplies its own. Its
 * text shows a string value unchanged and formats any other value as a date through that
 * validater. Before rendering, the date field script library, registered with its two dependencies
 * when the class loads, is added when the agent supports scripting.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;
import java.text.DateFormat;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootBoundValue;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.FormattingBoundValue;
import oracle.cabo.ui.data.bind.ToDateBoundValue;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.validate.DateValidater;

public class DateFieldRenderer extends TextInputIconRenderer  
{

  /**
   * Adds the date field script library when scripting is supported.
   * 
   * @exception IOException if an error occurs in
   *     writing the output to the OutputMethod
   */
  @Override
  protected void prerender(
    RenderingContext context,
    UINode uiNode) throws IOException
  {
    // Agents without scripting skip the library, but the superclass prerender still runs for them.
    if (BaseLafRenderer.supportsScripting(context))
    {
      XhtmlLafUtils.addLib(context, DATE_FIELD_LIB);
    }

    super.prerender(context, uiNode);
  }

  @Override
  protected MutableUINode createTextField()
  {
    MutableUINode textField = super.createTextField();
    
    // The root's columns value is used when it yields one; otherwise the field is 8 columns wide.
    textField.setAttributeValue(UIConstants.COLUMNS_ATTR,
      new DefaultingBoundValue(
        RootAttributeBoundValue.getBoundValue(UIConstants.COLUMNS_ATTR),
          Integer.valueOf(8)));

    // This bound value is reused below as the formatter for non-string values, so a validater set
    // on the root also decides how dates are displayed.
    BoundValue onSubmitValidaterVal =
      new DefaultingBoundValue(
        RootAttributeBoundValue.getBoundValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR),
          _DATE_VALIDATER);
    textField.setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR,
      onSubmitValidaterVal);


    // String values are shown as they are; anything else is formatted
    // as a date with the validater's format
    BoundValue textValue = new IsString(
      RootAttributeBoundValue.getBoundValue(UIConstants.VALUE_ATTR),
      new FormattingBoundValue(
        new ToDateBoundValue(
          RootAttributeBoundValue.getBoundValue(UIConstants.VALUE_ATTR)),
        onSubmitValidaterVal));
    
    textField.setAttributeValue(UIConstants.TEXT_ATTR, textValue);
 
    
    return textField;
  }
  
  /**
   * Chooses between two bound values: the first when it evaluates to a String, otherwise the
   * second. For example, a root value of "1/2/03" is shown as typed, while a Date value goes
   * through the validater's format.
   */
  private static class IsString implements BoundValue
  {
    public IsString(BoundValue v1,
                    BoundValue v2)
    {
      _first = v1;
      _second = v2;
    }

    @Override
    public Object getValue(RenderingContext context)
    {
      Object value1 = _first.getValue(context);
      if (value1 instanceof String)
        return value1;
      return _second.getValue(context);
    }

    private BoundValue _first;
    private BoundValue _second;
  }
  
  @Override
  protected MutableUINode createIconUINode()
  {
    // The icon shares the root's destination, value and min/max bounds, so it sees the same value
    // and range as the text field.
    BaseMutableUINode iconUINode = new MarlinBean("dateButton");
    BaseLafUtils.setRootBoundValue(iconUINode, UIConstants.DESTINATION_ATTR);
    BaseLafUtils.setRootBoundValue(iconUINode, UIConstants.VALUE_ATTR);
    BaseLafUtils.setRootBoundValue(iconUINode, UIConstants.MIN_VALUE_ATTR);
    BaseLafUtils.setRootBoundValue(iconUINode, UIConstants.MAX_VALUE_ATTR);
    iconUINode.setAttributeValue(__NODE_REF, RootBoundValue.getBoundValue());

    return iconUINode; 
  }
  
  @Override
  protected synchronized UINode getRenderingUINode(
    RenderingContext arc, 
    UINode node
  )
  {
    // The composite lives in a static field shared by all instances, so locking on the class
    // object makes the lazy creation happen once across instances; the method's own lock covers
    // only one instance.
    synchronized (DateFieldRenderer.class)
    {
      if (_sCompositeNode == null)
      {
        _sCompositeNode = createCompositeUINode();
      }

      return _sCompositeNode;
    }
  }


  private static UINode _sCompositeNode;

  // attribute on the icon node that refers back to the root node
  static final AttributeKey __NODE_REF = 
    AttributeKey.getAttributeKey("NodeRef");

  public static final String DATE_FIELD_LIB = "DateField";

  static
  {
    XhtmlLafUtils.registerLib(DATE_FIELD_LIB, new String[]{"MarlinCore", "DateFormat"});
  }
  
  // Default validater for the date field, using the short date format
  private static final DateValidater _DATE_VALIDATER = new DateValidater(-1, DateFormat.SHORT);
  
}
