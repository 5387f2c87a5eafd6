package oracle.cabo.ui.data;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataObject over a ResourceBundle: the key selects the bundle entry.
 */
public class BundleDataObject implements DataObject
{
  public BundleDataObject(ResourceBundle bundle)
  {
    if (bundle == null)
      throw new NullPointerException();

    _bundle = bundle;
  }

  /**
   * Returns the bundle entry named by the key's string form, or null when
   * the bundle has no such entry.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    if (select == null)
      return null;

    try
    {
      return _bundle.getObject(select.toString());
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }

  private final ResourceBundle _bundle;
}
