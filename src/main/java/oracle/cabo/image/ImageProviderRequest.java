package oracle.cabo.image;

/**
 * The description of an image asked of an ImageProvider. The keys of
 * oracle.cabo.image.cache (buttons, tab bars, global buttons, colorized
 * icons) implement it.
 */
public interface ImageProviderRequest
{
}
