package oracle.cabo.servlet.xml;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;

/**
 * Finds, and keeps, the PageDescriptions of pages defined in files.
 */
public interface PageDescriptionCache
{
  /**
   * Returns the description of a page, or null if there is none.
   */
  public PageDescription getPageDescription(BajaContext context, Page page);
}
