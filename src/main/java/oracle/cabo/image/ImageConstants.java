package oracle.cabo.image;

/**
 * The keys of the image machinery: the RenderingContext property of the
 * ImageProvider, and the render properties that describe a colorized icon
 * (oracle.cabo.image.cache.BaseColorizedIconKey.getRenderProperties()).
 */
public interface ImageConstants
{
  /**
   * Key of the RenderingContext property, in the
   * "http://xmlns.oracle.com/uix/image" namespace, holding the
   * ImageProvider.
   */
  public static final String IMAGE_PROVIDER_PROPERTY = "imageProvider";

  /**
   * Render property: the String name of the source image.
   */
  public static final String SOURCE_KEY = "source";

  /**
   * Render property: the Integer size of the image.
   */
  public static final String SIZE_KEY = "size";

  /**
   * Render property: the Color of what the image is drawn on.
   */
  public static final String BACKGROUND_KEY = "background";

  /**
   * Render property: the dark core Color a core icon is colorized with.
   */
  public static final String DARK_COLOR_KEY = "darkColor";

  /**
   * Render property: the dark accent Color an accent icon is colorized
   * with.
   */
  public static final String DARK_ACCENT_COLOR_KEY = "darkAccentColor";

  /**
   * Render property: the oracle.cabo.share.io.InputStreamProvider of the
   * source image.
   */
  public static final String SOURCE_INPUT_STREAM_PROVIDER_KEY =
    "sourceInputStreamProvider";
}
