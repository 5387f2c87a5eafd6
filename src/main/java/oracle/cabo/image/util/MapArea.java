package oracle.cabo.image.util;

/**
 * An area of an image map: the shape and coordinates of an HTML
 * &lt;area&gt;.
 */
public class MapArea
{
  /**
   * Creates a rectangle, from its left, top, right and bottom edges.
   */
  public MapArea(int left, int top, int right, int bottom)
  {
    _coordinates = new int[] { left, top, right, bottom };
  }

  /**
   * Returns the shape of the area: "rect".
   */
  public String getShape()
  {
    return "rect";
  }

  /**
   * Returns the coordinates as an &lt;area&gt; writes them: "x1,y1,x2,y2".
   */
  public String getCoordinatesString()
  {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < _coordinates.length; i++)
    {
      if (i > 0)
        buffer.append(',');
      buffer.append(_coordinates[i]);
    }

    return buffer.toString();
  }

  private int[] _coordinates;
}
