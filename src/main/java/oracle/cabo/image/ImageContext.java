package oracle.cabo.image;

/**
 * The handle a RenderingContext gives (getImageContext()) to the image
 * machinery, naming the rendering that images are generated for.
 */
public interface ImageContext
{
}
