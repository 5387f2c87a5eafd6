package oracle.cabo.image.cache;

import java.awt.Color;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;

public class AccentColorizedIconKey extends BaseColorizedIconKey
{
      public AccentColorizedIconKey(ImageContext context, Dictionary key)
      {
        super(context, key);
      }

      protected AccentColorizedIconKey(ImageContext context,
                                       String uri, int size,
                                     Color foreground,
                                     Color containerColor)
      {
        super(context, uri, size, foreground, containerColor);
      }

    // Override color key:
    public Object getColorKey()
    {
      // This subclass changes only the color key: it returns the dark accent color key, and both
      // constructors pass their arguments straight to BaseColorizedIconKey.
      return ImageConstants.DARK_ACCENT_COLOR_KEY;
    }
}
