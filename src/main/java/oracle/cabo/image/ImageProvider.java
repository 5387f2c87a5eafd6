package oracle.cabo.image;

/**
 * Gives the images that renderers ask for. A RenderingContext offers one
 * under the property ("http://xmlns.oracle.com/uix/image",
 * ImageConstants.IMAGE_PROVIDER_PROPERTY).
 */
public interface ImageProvider
{
  /**
   * Returns the image the request describes, or null if it cannot be had
   * (the caller then renders without it).
   * @param context the ImageContext of the rendering
   * @param request the description of the image: one of the keys of
   *   oracle.cabo.image.cache
   */
  public ImageProviderResponse getImage(
    ImageContext         context,
    ImageProviderRequest request);
}
