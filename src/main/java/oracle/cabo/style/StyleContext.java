package oracle.cabo.style;

/**
 * The handle a RenderingContext gives (getStyleContext()) to the style
 * machinery, naming the rendering that styles are looked up for.
 */
public interface StyleContext
{
}
