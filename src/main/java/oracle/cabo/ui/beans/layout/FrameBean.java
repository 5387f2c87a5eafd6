package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * A bean describing a frame
 */
public class FrameBean extends MarlinBean
{
  /**
   * Creates a frame
   */
  public FrameBean()
  {
    // "frame" is the rendering type this bean is bound to. Every public constructor reaches this
    // line, so the type is fixed before any attribute is set.
    super("frame");
  }

  /**
   * Creates a frame with a source.
   * @param source the path to the frame contents
   */
  public FrameBean(String source)
  {
    // Chains to the no-argument constructor first, so the rendering type is bound before the
    // source attribute is written.
    this();
    setSource(source);
  }

  /**
   * Returns the source of the frame
   * @return the url of the frame content
   */
  final public String getSource()
  {
    // The cast throws ClassCastException if anything other than a String was stored under
    // SOURCE_ATTR through the generic attribute API. An unset source comes back as null.
    return (String) getAttributeValue(UIConstants.SOURCE_ATTR);
  }

  /**
   * Sets the source of the frame
   * @param source the url of the frame content
   */
  final public void setSource(String source)
  {
    setAttributeValue(UIConstants.SOURCE_ATTR, source);
  }

  /**
   * Returns the long description of the frame
   * @return the url of the page with the long description of the frame
   */
  final public String getLongDescURL()
  {
    return (String) getAttributeValue(UIConstants.LONG_DESC_URL_ATTR);
  }

  /**
   * Sets the long description of the frame
   * @param longDescURL the url of the page with the long description of the frame
   */
  final public void setLongDescURL(String longDescURL)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Returns the frame's name
   * @return the name of the frame
   */
  final public String getName()
  {
    return (String) getAttributeValue(UIConstants.NAME_ATTR);
  }

  /**
   * Sets the frame's name
   * @param name the name of the frame
   */
  final public void setName(String name)
  {
    setAttributeValue(UIConstants.NAME_ATTR, name);
  }

  /**
   * Returns the frame's width
   * @return the width of the frame
   */
  final public String getWidth()
  {
    return (String) getAttributeValue(UIConstants.WIDTH_ATTR);
  }

  /**
   * Sets the frame's width
   * @param width the width of the frame
   */
  final public void setWidth(String width)
  {
    // Width is kept as a String and stored without parsing or validation. Height below is handled
    // the same way.
    setAttributeValue(UIConstants.WIDTH_ATTR, width);
  }

  /**
   * Returns the frame's height
   * @return the height of the frame
   */
  final public String getHeight()
  {
    return (String) getAttributeValue(UIConstants.HEIGHT_ATTR);
  }

  /**
   * Sets the frame's height
   * @param height the height of the frame
   */
  final public void setHeight(String height)
  {
    setAttributeValue(UIConstants.HEIGHT_ATTR, height);
  }

  /**
   * Returns the frame's scrolling mode.
   * @return one of auto, yes, or no
   */
  final public String getScrolling()
  {
    return (String) getAttributeValue(UIConstants.SCROLLING_ATTR);
  }

  /**
   * Sets the frame's scrolling mode.
   * @param scrolling one of auto, yes, or no
   */
  final public void setScrolling(String scrolling)
  {
    // The mode is stored as given. Nothing here checks it against auto, yes or no, so a misspelt
    // mode is kept unchanged.
    setAttributeValue(UIConstants.SCROLLING_ATTR, scrolling);
  }

  /**
   * Returns the source of the frame
   * @param frame the frame node to query
   * @return the url of the frame content
   */
  static public String getSource(MutableUINode frame)
  {
    // The static forms accept any MutableUINode, not only a FrameBean. A frame node built
    // elsewhere can therefore be read or changed through the same attribute keys.
    return (String) frame.getAttributeValue(null, UIConstants.SOURCE_ATTR);
  }

  /**
   * Sets the source of the frame
   * @param frame the frame node to modify
   * @param source the url of the frame content
   */
  static public void setSource(MutableUINode frame, String source)
  {
    frame.setAttributeValue(UIConstants.SOURCE_ATTR, source);
  }

  /**
   * Returns the long description of the frame
   * @param frame the frame node to query
   * @return the url of the page with the long description of the frame
   */
  static public String getLongDescURL(MutableUINode frame)
  {
    return (String) frame.getAttributeValue(null, UIConstants.LONG_DESC_URL_ATTR);
  }

  /**
   * Sets the long description of the frame
   * @param frame the frame node to modify
   * @param longDescURL the url of the page with the long description of the frame
   */
  static public void setLongDescURL(MutableUINode frame, String longDescURL)
  {
    frame.setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Returns the frame's name
   * @param frame the frame node to query
   * @return the name of the frame
   */
  static public String getName(MutableUINode frame)
  {
    return (String) frame.getAttributeValue(null, UIConstants.NAME_ATTR);
  }

  /**
   * Sets the frame's name
   * @param frame the frame node to modify
   * @param name the name of the frame
   */
  static public void setName(MutableUINode frame, String name)
  {
    frame.setAttributeValue(UIConstants.NAME_ATTR, name);
  }

  /**
   * Returns the frame's width
   * @param frame the frame node to query
   * @return the width of the frame
   */
  static public String getWidth(MutableUINode frame)
  {
    return (String) frame.getAttributeValue(null, UIConstants.WIDTH_ATTR);
  }

  /**
   * Sets the frame's width
   * @param frame the frame node to modify
   * @param width the width of the frame
   */
  static public void setWidth(MutableUINode frame, String width)
  {
    frame.setAttributeValue(UIConstants.WIDTH_ATTR, width);
  }

  /**
   * Returns the frame's height
   * @param frame the frame node to query
   * @return the height of the frame
   */
  static public String getHeight(MutableUINode frame)
  {
    return (String) frame.getAttributeValue(null, UIConstants.HEIGHT_ATTR);
  }

  /**
   * Sets the frame's height
   * @param frame the frame node to modify
   * @param height the height of the frame
   */
  static public void setHeight(MutableUINode frame, String height)
  {
    frame.setAttributeValue(UIConstants.HEIGHT_ATTR, height);
  }

  /**
   * Returns the frame's scrolling mode.
   * @param frame the frame node to query
   * @return one of auto, yes, or no
   */
  static public String getScrolling(MutableUINode frame)
  {
    return (String) frame.getAttributeValue(null, UIConstants.SCROLLING_ATTR);
  }

  /**
   * Sets the frame's scrolling mode.
   * @param frame the frame node to modify
   * @param scrolling one of auto, yes, or no
   */
  static public void setScrolling(MutableUINode frame, String scrolling)
  {
    frame.setAttributeValue(UIConstants.SCROLLING_ATTR, scrolling);
  }


  /**
   * Creates a frame bound to the given rendering type.
   */
  protected FrameBean(boolean hiddenParam, String boundRenderingType)
  {
    // Without the boolean this would clash with FrameBean(String source), whose String is a
    // source, not a rendering type. The flag's value is never read. Subclasses pass their own type
    // here and inherit all of the frame accessors.
    super(boundRenderingType);


  }
}
