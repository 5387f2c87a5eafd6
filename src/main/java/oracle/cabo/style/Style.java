package oracle.cabo.style;

import java.awt.Color;

/**
 * A set of CSS properties, such as a style of a style sheet or the value
 * of an inlineStyle attribute.
 */
public interface Style
{
  /**
   * Returns the value of a CSS property (such as "background-color"), or
   * null if the style does not set it.
   */
  public String getProperty(String name);

  /**
   * Returns the properties as the text of a style attribute
   * ("name:value;name:value"), or null if the style sets none.
   */
  public String toInlineString();

  /**
   * Returns a colour property (such as "color" or "background-color") as a
   * Color, or null if it is not set or is no colour.
   */
  public Color getColor(String name);
}
