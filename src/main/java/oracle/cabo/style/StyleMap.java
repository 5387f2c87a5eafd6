package oracle.cabo.style;

/**
 * Looks up the styles of a style sheet.
 */
public interface StyleMap
{
  /**
   * Returns the style of the given name (such as "BLAFServerButtonText"),
   * or null if there is none.
   */
  public Style getStyleByName(StyleContext context, String name);

  /**
   * Returns the style of a style class (such as "OraBGAccentDark", selected
   * by ".OraBGAccentDark"), or null if there is none.
   */
  public Style getStyleByClass(StyleContext context, String styleClass);
}
