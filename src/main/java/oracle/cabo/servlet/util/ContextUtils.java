package oracle.cabo.servlet.util;

import javax.servlet.ServletContext;

/**
 * Reads the servlet API version of a servlet context.
 */
public class ContextUtils
{
  /**
   * Returns the major version of the servlet API, or 0 for a null context.
   */
  public static int getMajorVersion(ServletContext context)
  {
    return (context == null) ? 0 : context.getMajorVersion();
  }

  /**
   * Returns the minor version of the servlet API, or 0 for a null context.
   */
  public static int getMinorVersion(ServletContext context)
  {
    return (context == null) ? 0 : context.getMinorVersion();
  }

  private ContextUtils()
  {
  }
}
