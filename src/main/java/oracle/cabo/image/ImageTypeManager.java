package oracle.cabo.image;

/**
 * The registry of the ImageTypes a LookAndFeel describes its images with
 * (LookAndFeel.getImageTypeManager()).
 */
public class ImageTypeManager
{
  /**
   * Returns the ImageTypeManager shared by the look and feels that have
   * no registry of their own.
   */
  public static ImageTypeManager getDefaultImageTypeManager()
  {
    return _sDefaultManager;
  }

  private static final ImageTypeManager _sDefaultManager =
    new ImageTypeManager();
}
