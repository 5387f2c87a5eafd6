/*
 * Describes a submit button node, built on ButtonBean, that adds a form name, a value and an
 * unvalidated flag stored as keyed attributes. Instance accessors act on this bean, and static
 * ones with the same names read and write the same keys on any MutableUINode.
 */
package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.nav.ButtonBean;

public class SubmitButtonBean extends ButtonBean
{
  public SubmitButtonBean()
  {
    // Calls ButtonBean's protected constructor with the local name "submitButton"; the false
    // literal only selects that overload.
    super(false, "submitButton");
  }

  public SubmitButtonBean(String text)
  {
    this();

    // setText comes from ButtonBean and runs only after this() has fixed the local name.
    setText(text);
  }

  public SubmitButtonBean(String text, String formName)
  {
    this();

    setText(text);
    setFormName(formName);
  }

  public final String getFormName()
  {
    return (String) getAttributeValue(UIConstants.FORM_NAME_ATTR);
  }

  public final void setFormName(String formName)
  {
    setAttributeValue(UIConstants.FORM_NAME_ATTR, formName);
  }

  public final String getValue()
  {
    return (String) getAttributeValue(UIConstants.VALUE_ATTR);
  }

  public final void setValue(String value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, value);
  }

  public final boolean isUnvalidated()
  {
    // Stored as a Boolean by setUnvalidated and turned back into a primitive by resolveBoolean.
    return BaseWebBean.resolveBoolean((Boolean) getAttributeValue(UIConstants.UNVALIDATED_ATTR));
  }
  
  public final void setUnvalidated(boolean unvalidated)
  {
    setAttributeValue(UIConstants.UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
  }

  public static String getFormName(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.FORM_NAME_ATTR);
  }

  public static void setFormName(MutableUINode node, String formName)
  {
    node.setAttributeValue(UIConstants.FORM_NAME_ATTR, formName);
  }

  public static String getValue(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.VALUE_ATTR);
  }

  public static void setValue(MutableUINode node, String value)
  {
    node.setAttributeValue(UIConstants.VALUE_ATTR, value);
  }

  public static boolean isUnvalidated(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue(null, UIConstants.UNVALIDATED_ATTR));
  }
  
  public static void setUnvalidated(MutableUINode node, boolean unvalidated)
  {
    node.setAttributeValue(UIConstants.UNVALIDATED_ATTR, BooleanUtils.getBoolean(unvalidated));
  }

  protected SubmitButtonBean(boolean ignored, String localName)
  {
    // Passes a literal false rather than its own ignored argument, followed by the local name the
    // subclass supplies.
    super(false, localName);
  }
}
