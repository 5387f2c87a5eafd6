package oracle.cabo.style;

/**
 * Keys of the RenderingContext properties, in the
 * "http://xmlns.oracle.com/uix/style" namespace, through which the style
 * machinery is reached while rendering.
 */
public interface StyleConstants
{
  /**
   * Key of the property holding the StyleProvider, which names the style
   * sheet to link to.
   */
  public static final String STYLE_PROVIDER_PROPERTY = "styleProvider";

  /**
   * Key of the property holding the StyleMap, which looks up the styles of
   * the style sheet by name and by class.
   */
  public static final String STYLE_MAP_PROPERTY = "styleMap";
}
