package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * A separator line. It has no attributes or children of its own, so one
 * shared instance can stand wherever a plain separator is needed.
 */
public class SeparatorBean extends MarlinBean
{
  /**
   * Returns a shared separator. It is returned as a UINode: the one
   * instance serves every caller, so it must not be changed.
   */
  public static UINode sharedInstance()
  {
    return _sInstance;
  }

  public SeparatorBean()
  {
    super(SEPARATOR_NAME);
  }

  // Constructor for subclasses; the boolean argument is ignored.
  protected SeparatorBean(boolean unused, String name)
  {
    super(name);
  }

  private static final String SEPARATOR_NAME = "separator";

  private static final UINode _sInstance = new SeparatorBean();
}
