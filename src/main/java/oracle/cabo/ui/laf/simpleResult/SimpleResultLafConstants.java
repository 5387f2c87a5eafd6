package oracle.cabo.ui.laf.simpleResult;

/**
 * The names of the SimpleResult elements the simpleResult look and feel
 * writes.
 */
public interface SimpleResultLafConstants
{
  /**
   * The root element of a SimpleResult document.
   */
  public static final String SIMPLE_RESULT_NAME = "SimpleResult";

  /**
   * A block of text; it holds text, SimpleTextItems and SimpleHelps.
   */
  public static final String SIMPLE_TEXT_NAME = "SimpleText";

  /**
   * One item of a SimpleText.
   */
  public static final String SIMPLE_TEXT_ITEM_NAME = "SimpleTextItem";

  /**
   * Help text within a SimpleText.
   */
  public static final String SIMPLE_HELP_NAME = "SimpleHelp";

  /**
   * An image.
   */
  public static final String SIMPLE_IMAGE_NAME = "SimpleImage";
}
