package oracle.cabo.image;

import oracle.bali.share.collection.ImmutableArray;

/**
 * What an image provider gives back for a requested image: the URI of the
 * generated image (relative to the image cache), its size, and the areas
 * of its image map, if it has one.
 */
public interface ImageProviderResponse
{
  /**
   * Returns the URI of the image, relative to the image cache directory.
   */
  public String getImageURI();

  /**
   * Returns the width of the image in pixels, or -1 if it is not known.
   */
  public int getWidth();

  /**
   * Returns the height of the image in pixels, or -1 if it is not known.
   */
  public int getHeight();

  /**
   * Returns the areas of the image map, an ImmutableArray of
   * oracle.cabo.image.util.MapArea, or null if the image has no map.
   */
  public ImmutableArray getMapAreas();
}
