package oracle.cabo.style;

/**
 * Supplies the style sheet that a rendered page links to.
 */
public interface StyleProvider
{
  /**
   * Returns the content type of the style sheet (such as "text/css"), or
   * null if none is to be declared.
   */
  public String getContentStyleType(StyleContext context);

  /**
   * Returns the URI of the generated style sheet, relative to the style
   * sheet cache directory, or null if there is none.
   */
  public String getStyleSheetURI(StyleContext context);
}
