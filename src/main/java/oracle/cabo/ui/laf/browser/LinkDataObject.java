package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;

/**
 * A simple DataObject holding the values of a link.
 */
final class LinkDataObject implements DataObject
{
  /**
   * Any of the strings may be null, and selectValue returns each one exactly as given.
   */
  public LinkDataObject(
    String    text,
    String    dest,
    String    onClick,
    String    target,
    boolean   isSelected,
    boolean   isDisabled
    )
  {
    _text = text;
    _dest = dest;
    _onClick = onClick;
    _targetFrame = target;
    // The flags are kept as the shared Boolean constants, so selectValue returns objects without
    // creating one per call.
    _isSelected = isSelected ? Boolean.TRUE : Boolean.FALSE;
    _isDisabled = isDisabled ? Boolean.TRUE : Boolean.FALSE;
  }

  public Object selectValue(RenderingContext context, Object vn)
  {
    // Keys are matched by identity, so only the UIConstants instances themselves match. Any other
    // key, even an equal string, yields null.
    if (UIConstants.TEXT_ATTR == vn)
    {
      return _text;
    }
    else if (UIConstants.DESTINATION_ATTR == vn)
    {
      return _dest;
    }
    else if (UIConstants.SELECTED_ATTR == vn)
    {
      return _isSelected;
    }
    else if (UIConstants.DISABLED_ATTR == vn)
    {
      return _isDisabled;
    }
    else if (UIConstants.TARGET_FRAME_ATTR == vn)
      return _targetFrame;
    else if (UIConstants.ON_CLICK_ATTR == vn)
      return _onClick;
    else
      return null;
  }

  static public final Object DISABLED_KEY = "disabled";

  /**
   * LinkDataObject has the following keys:
   * <ul>
   * <li>UIConstants.TEXT_ATTR: return the link text.</li>
   * <li>UIConstants.DESTINATION_ATTR: return the destination.</li>
   * <li>UIConstants.DISABLED_ATTR: return whether the link should be disabled.</li>
   * <li>UIConstants.SELECTED_ATTR: return whether the link should be selected.</li>
   * <li>UIConstants.TARGET_FRAME_ATTR: return the target frame.</li>
   * <li>UIConstants.ON_CLICK_ATTR: return the onclick code.</li>
   * </ul>
   */
  private final String  _text;
  private final String  _dest;
  private final String  _onClick;
  private final String  _targetFrame;
  private final Boolean _isSelected;
  private final Boolean _isDisabled;
}
