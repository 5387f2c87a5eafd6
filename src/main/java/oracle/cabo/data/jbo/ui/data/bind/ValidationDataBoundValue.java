package oracle.cabo.data.jbo.ui.data.bind;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;

/**
 * BoundValue which gets the ValidationData from the RenderingContext,
 * and then gets the indicated specific value (by whatever name) from
 * the ValidationData
 */
public class ValidationDataBoundValue implements BoundValue, JboUIConstants
{
  /**
   * Returns the name of the specific piece of data (ValidationMessage) in
   * the ValidationData that this represents.
   */
  public String getKey()
  {
    return _key;
  }
  
  /**
   * Sets the name of the specific piece of data (ValidationMessage) in
   * the ValidationData that this represents.
   */ 
  public void setKey(String key)
  {
    _key = key;
  }

  /** Sets the BoundValue used to get the key (from the rendering context) */
  public void setKeyBinding(BoundValue keyBinding)
  {
    _keyBinding = keyBinding;
  }

  /**
   * Looks up the 'validationData' property and gets the value
   * named by 'key'.
   */  
  public Object getValue(RenderingContext context)
  {
    // The key is resolved again on every call, so a key binding can select a different message
    // each time.
    String key = getKey(context);
    DataObject data = (DataObject)_VALIDATION_DATA.getValue(context);

    // Returns null when the context holds no 'validationData'. Otherwise the key is passed to
    // selectValue as is, even when it is null.
    return (data != null) ? data.selectValue(context, key) : null;
  }

  protected String getKey(RenderingContext context)
  {
    String key = null;

    // A key from the binding wins. The fixed key is used only when no binding is set or the
    // binding yields null.
    if(_keyBinding != null)
      key = (String)_keyBinding.getValue(context);

    if(key == null)
      key = _key;

    // Return the retrieved key
    return key;
  }

  //
  // Data
  //
  private String      _key;
  /**
   * Set through the 'keyBinding' name given to this class's bean definition in BoundValueTypes.
   */
  private BoundValue  _keyBinding;

  //
  // Data look up value
  //
  private static final BoundValue _VALIDATION_DATA = 
           new DataBoundValue("http://xmlns.oracle.com/uix/bc4j",
                              "validationData",
                              null);
}
