package oracle.cabo.ui.laf.base;

import java.util.MissingResourceException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**

 * LafTranslatedBoundValue is used for localizing string from the LAF.  It
 * will localize the string for the current locale.

 */
public class LafTranslatedBoundValue implements BoundValue
{

  public LafTranslatedBoundValue(String key)
  {
    // A null key is rejected here so that getValue never looks up a null key.
    if (key == null)
      throw new IllegalArgumentException();

    _key = key;
  }

  public Object getValue(RenderingContext context)
  {
    try
    {
      return context.getLookAndFeel().getTranslatedString(context.getLocaleContext(), _key);

    }
    catch (MissingResourceException mre)
    {
      // A missing key is logged and yields null rather than aborting the render.
      context.getErrorLog().log("Couldn't find key:" + _key + " in Look and Feel.", mre, 0);
    }
    return null;
  }

  private String _key;
}
