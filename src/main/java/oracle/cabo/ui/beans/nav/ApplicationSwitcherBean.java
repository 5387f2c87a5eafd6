/*
 * Holds the attributes of a node rendered under the key "applicationSwitcher": a title, a
 * destination, a form-submitted flag and a form name. They are stored in the attribute map it
 * inherits through OptionContainerBean. Each property has an instance getter and setter on this
 * bean and a static pair that takes a MutableUINode. Both pairs use the same UIConstants keys, so
 * a value written one way is read back the other. Boolean values are boxed on the way in and
 * resolved on the way out.
 */
package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.OptionContainerBean;

public class ApplicationSwitcherBean extends OptionContainerBean
{
  public ApplicationSwitcherBean()
  {
    // The public path and the subclass path both pass false here, so the two differ only in the
    // renderer key string.
    super(false, "applicationSwitcher");
  }

  // convenience constructor for specifying the name
  public ApplicationSwitcherBean(String name)
  {
    // pass in name
    this();
    // setName is inherited, not defined here. It must follow this(), because Java requires a
    // delegating constructor call to come first.
    setName(name);
  }
  
  // title
  public final String getTitle()
  {
    // Whatever getAttributeValue returns for TITLE_ATTR is cast to String, so a non-String value
    // throws ClassCastException; the same holds for every String getter below.
    return (String)(getAttributeValue(UIConstants.TITLE_ATTR));
  }

  public final void setTitle(String title)
  {
    setAttributeValue(UIConstants.TITLE_ATTR, title);
  }

  // destination
  public final String getDestination()
  {
    return (String)(getAttributeValue(UIConstants.DESTINATION_ATTR));
  }

  public final void setDestination(String destination)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }
  
  // isFormSubmitted
  public final boolean isFormSubmitted()
  {
    // The cast means a non-Boolean value stored under FORM_SUBMITTED_ATTR throws, while a Boolean
    // is turned into a primitive by BaseWebBean.resolveBoolean.
    return BaseWebBean.resolveBoolean((Boolean)(getAttributeValue(UIConstants.FORM_SUBMITTED_ATTR)));
  }
  
  public final void setFormSubmitted(boolean formSubmitted)
  {
    // BooleanUtils.getBoolean boxes the primitive, so the stored value is a Boolean and matches
    // the cast in isFormSubmitted.
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }
  
  // formName
  public final String getFormName()
  {
    return (String)(getAttributeValue(UIConstants.FORM_NAME_ATTR));
  }
      
  public final void setFormName(String formName)
  {
    setAttributeValue(UIConstants.FORM_NAME_ATTR, formName);
  }

  // for XML peeking & poking

  public static String getTitle(MutableUINode nodeInstance)
  {
    // Works on any MutableUINode, not only on an ApplicationSwitcherBean, so a node built
    // elsewhere is read with the same key the instance getter uses.
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.TITLE_ATTR));
  }

  public static void setTitle(MutableUINode nodeInstance, String title)
  {
    nodeInstance.setAttributeValue(UIConstants.TITLE_ATTR, title);
  }
  
  // destination
  public static String getDestination(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.DESTINATION_ATTR));
  }
    
  public static void setDestination(MutableUINode nodeInstance, String destination)
  {
    nodeInstance.setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
  }

  // isFormSubmitted
  public static boolean isFormSubmitted(MutableUINode nodeInstance)
  {
    return BaseWebBean.resolveBoolean((Boolean)(nodeInstance.getAttributeValue(null, UIConstants.FORM_SUBMITTED_ATTR)));
  }
  
  public static void setFormSubmitted(MutableUINode nodeInstance, boolean formSubmitted)
  {
    nodeInstance.setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }
  
  // formName
  public static String getFormName(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null, UIConstants.FORM_NAME_ATTR));
  }
      
  public static void setFormName(MutableUINode nodeInstance, String formName)
  {
    nodeInstance.setAttributeValue(UIConstants.FORM_NAME_ATTR, formName);
  }

  //////////////////////////////////////////////////////////////////////////
  // Class: ApplicationSwitcherBean
  //  Handle subclassing definitions
  //////////////////////////////////////////////////////////////////////////
  
  // following constructor is used by subclasses
  // that provide their own descriptors
  // The first argument is italicized to indicate that it isn't actually used
  // for declaration, only to distinguish this constructor's signature from
  // that of a public constructor with similar arguments
  protected ApplicationSwitcherBean(boolean __dummy__, String rendererKey)
  {
    // __dummy__ is ignored and only keeps this signature apart from the public ones; a subclass
    // reuses every accessor here under its own rendererKey.
    super(false, rendererKey);
  }
    
}
