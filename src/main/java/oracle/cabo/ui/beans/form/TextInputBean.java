/*
 * Describes a text input node built on FormElementBean: its text, size in rows and columns,
 * maximum length, wrap and required settings, a secret flag, change and select handler strings,
 * and two client-side validators. Every property lives in the base bean's attributes under a
 * UIConstants key. Instance methods act on this bean, and static methods of the same name act on
 * any MutableUINode through the same keys. Integer and boolean properties are boxed on write and
 * resolved back to primitives on read, while text can also be set as a BoundValue binding.
 */
package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.validate.ClientValidater;

public class TextInputBean extends FormElementBean
{
  public TextInputBean()
  {
    // Uses FormElementBean's protected constructor to fix the local name "textInput" before any
    // setter writes attributes.
    super(false, "textInput");
  }

  public TextInputBean(String name)
  {
    this();

    // setName is inherited from the superclass, not declared here.
    setName(name);
  }

  public TextInputBean(String name, String text)
  {
    this();

    setName(name);
    setText(text);
  }

  public TextInputBean(String name, String text, int columns, int rows)
  {
    this();

    setName(name);
    setText(text);
    // Arguments arrive as columns then rows; new TextInputBean("q", "hi", 40, 3) stores 40 under
    // COLUMNS_ATTR and 3 under ROWS_ATTR.
    setColumns(columns);
    setRows(rows);
  }

  public final ClientValidater getOnBlurValidater()
  {
    // The blur and submit validators are kept under separate keys, so setting one writes only its
    // own key.
    return (ClientValidater) getAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR);
  }

  public final void setOnBlurValidater(ClientValidater v)
  {
    setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, v);
  }

  public final ClientValidater getOnSubmitValidater()
  {
    return (ClientValidater) getAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR);
  }

  public final void setOnSubmitValidater(ClientValidater v)
  {
    setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, v);
  }

  public final String getText()
  {
    return (String) getAttributeValue(UIConstants.TEXT_ATTR);
  }

  public final void setText(String value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, value);
  }

  public final void setTextBinding(BoundValue value)
  {
    // The three text binding overloads share TEXT_ATTR with setText, so the text has one slot
    // whether given as a literal or a binding.
    setAttributeValue(UIConstants.TEXT_ATTR, value);
  }

  public final void setTextBinding(Object data)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(data));
  }

  public final void setTextBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(namespace, name, select));
  }

  public final int getRows()
  {
    // Rows, columns and maximum length are boxed by IntegerUtils.getInteger on write and turned
    // back into an int by resolveInteger here.
    return BaseWebBean.resolveInteger( (Integer) getAttributeValue(UIConstants.ROWS_ATTR));
  }

  public final void setRows(int value)
  {
    setAttributeValue(UIConstants.ROWS_ATTR, IntegerUtils.getInteger(value));
  }

  public final int getColumns()
  {
    return BaseWebBean.resolveInteger((Integer) getAttributeValue(UIConstants.COLUMNS_ATTR));
  }

  public final void setColumns(int value)
  {
    setAttributeValue(UIConstants.COLUMNS_ATTR, IntegerUtils.getInteger(value));
  }

  public final int getMaximumLength()
  {
    return BaseWebBean.resolveInteger((Integer) getAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR));
  }

  public final void setMaximumLength(int value)
  {
    setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, IntegerUtils.getInteger(value));
  }

  public final String getWrap()
  {
    return (String) getAttributeValue(UIConstants.WRAP_ATTR);
  }

  public final void setWrap(String value)
  {
    setAttributeValue(UIConstants.WRAP_ATTR, value);
  }

  public final boolean isSecret()
  {
    // The secret flag is stored as a Boolean and resolved to a primitive on read.
    return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(UIConstants.SECRET_ATTR));
  }

  public final void setSecret(boolean value)
  {
    setAttributeValue(UIConstants.SECRET_ATTR, BooleanUtils.getBoolean(value));
  }

  public final String getRequired()
  {
    // Required is held as a String, not a boolean, and returned exactly as stored.
    return (String) getAttributeValue(UIConstants.REQUIRED_ATTR);
  }

  public final void setRequired(String value)
  {
    setAttributeValue(UIConstants.REQUIRED_ATTR, value);
  }

  public final String getOnChange()
  {
    // onChange and onSelect are plain strings under their own keys; unlike text, neither has
    // binding overloads.
    return (String) getAttributeValue(UIConstants.ON_CHANGE_ATTR);
  }

  public final void setOnChange(String value)
  {
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, value);
  }

  public final String getOnSelect()
  {
    return (String) getAttributeValue(UIConstants.ON_SELECT_ATTR);
  }

  public final void setOnSelect(String value)
  {
    setAttributeValue(UIConstants.ON_SELECT_ATTR, value);
  }

  /**
   * Static helpers start here; each reads or writes the same key as its instance twin, using a
   * null first argument for reads.
   */
  public static ClientValidater getOnBlurValidater(MutableUINode node)
  {
    return (ClientValidater) node.getAttributeValue(null, UIConstants.ON_BLUR_VALIDATER_ATTR);
  }

  public static void setOnBlurValidater(MutableUINode node, ClientValidater v)
  {
    node.setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, v);
  }

  public static ClientValidater getOnSubmitValidater(MutableUINode node)
  {
    return (ClientValidater) node.getAttributeValue(null, UIConstants.ON_SUBMIT_VALIDATER_ATTR);
  }

  public static void setOnSubmitValidater(MutableUINode node, ClientValidater v)
  {
    node.setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, v);
  }

  public static String getText(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.TEXT_ATTR);
  }

  public static void setText(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, value);
  }

  public static void setTextBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, value);
  }

  public static void setTextBinding(MutableUINode node, Object data)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(data));
  }

  public static void setTextBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(namespace, name, select));
  }

  public static int getRows(MutableUINode node)
  {
    // Cast to Integer and resolved to an int, matching the boxing done by the static setRows.
    return BaseWebBean.resolveInteger( (Integer) node.getAttributeValue(null, UIConstants.ROWS_ATTR));
  }

  public static void setRows(MutableUINode node, int value)
  {
    node.setAttributeValue(UIConstants.ROWS_ATTR, IntegerUtils.getInteger(value));
  }

  public static int getColumns(MutableUINode node)
  {
    return BaseWebBean.resolveInteger((Integer) node.getAttributeValue(null, UIConstants.COLUMNS_ATTR));
  }

  public static void setColumns(MutableUINode node, int value)
  {
    node.setAttributeValue(UIConstants.COLUMNS_ATTR, IntegerUtils.getInteger(value));
  }

  public static int getMaximumLength(MutableUINode node)
  {
    return BaseWebBean.resolveInteger((Integer) node.getAttributeValue(null, UIConstants.MAXIMUM_LENGTH_ATTR));
  }

  public static void setMaximumLength(MutableUINode node, int value)
  {
    node.setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, IntegerUtils.getInteger(value));
  }

  public static String getWrap(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.WRAP_ATTR);
  }

  public static void setWrap(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.WRAP_ATTR, value);
  }

  public static boolean isSecret(MutableUINode node)
  {
    // Same rule as isSecret on a bean: cast to Boolean, then resolved to a primitive.
    return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue(null, UIConstants.SECRET_ATTR));
  }

  public static void setSecret(MutableUINode node, boolean value)
  {
    node.setAttributeValue(UIConstants.SECRET_ATTR, BooleanUtils.getBoolean(value));
  }

  public static String getRequired(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.REQUIRED_ATTR);
  }

  public static void setRequired(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.REQUIRED_ATTR, value);
  }

  public static String getOnChange(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.ON_CHANGE_ATTR);
  }

  public static void setOnChange(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.ON_CHANGE_ATTR, value);
  }

  public static String getOnSelect(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.ON_SELECT_ATTR);
  }

  public static void setOnSelect(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.ON_SELECT_ATTR, value);
  }

  protected TextInputBean(boolean ignored, String localName)
  {
    // The ignored flag is not forwarded; a literal false selects FormElementBean's matching
    // protected constructor, which receives the subclass's local name.
    super(false, localName);
  }
}
