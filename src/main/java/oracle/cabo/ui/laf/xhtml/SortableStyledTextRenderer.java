package oracle.cabo.ui.laf.xhtml;

/**
 * Only adds a local property key; all rendering is inherited from StyledTextRenderer.
 */
public class SortableStyledTextRenderer extends StyledTextRenderer
{
  /**
   * local property containing the currently selected column index of 
   * a table header column...
   */
  public static final String CURRENT_HEADER_COLUMN_INDEX = "currentHeaderColumnIndex";
}
