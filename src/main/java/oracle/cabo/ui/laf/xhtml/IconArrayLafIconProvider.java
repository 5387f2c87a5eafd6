/*
 * Reads icon metadata from a flat array with three slots per icon: the name, a core-color flag and
 * a direction-independence flag. It builds core or accent image requests that resolve resources
 * relative to the given class.
 */
package oracle.cabo.ui.laf.xhtml;

import java.awt.Color;

import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.share.io.ClassResourceNameResolver;
import oracle.cabo.share.io.NameResolver;

public final class IconArrayLafIconProvider extends AccentedLafIconProvider 
{
  public IconArrayLafIconProvider(
    Class       resourceClass,
    Object[]    icons)
  {
    _resolver = new ClassResourceNameResolver(resourceClass);
    _icons = icons;
  }

  @Override
  protected String getIconName(
    int imageID)
  {
    // Icon n's name sits at index n*3; for example, imageID 2 reads slot 6. A non-String value in
    // that slot throws ClassCastException.
    return (String)_icons[imageID * 3];
  }
  
  @Override
  protected boolean isCoreColor(
    int imageID)
  {
    // Only an exact Boolean.TRUE counts, so null or any other value yields false.
    return Boolean.TRUE.equals(_icons[(imageID * 3) + 1]);
  }
  
  @Override
  protected boolean isDirectionIndependent(
    int imageID)
  {
    return Boolean.TRUE.equals(_icons[(imageID * 3) + 2]);
  }

  @Override
  protected ImageProviderRequest createCoreIconRequest(
    ImageContext  context, 
    String        name, 
    int           size,
    Color         color1,
    Color         color2)
  {
    return new CoreIconRequest(context, name, size, color1, color2, _resolver);
  }

  @Override
  protected ImageProviderRequest createAccentIconRequest(
    ImageContext  context, 
    String        name, 
    int           size,
    Color         color1,
    Color         color2)
  {
    return new AccentIconRequest(context, name, size, color1, color2, _resolver);
  }
  
  private NameResolver _resolver;
  private Object[]         _icons;
}
