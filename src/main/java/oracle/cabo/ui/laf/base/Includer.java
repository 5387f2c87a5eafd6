package oracle.cabo.ui.laf.base;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.cabo.ui.RenderingContext;

/**
 * A way of including the output of another resource of the web
 * application (a servlet or a JSP) in the page being rendered.
 * @see ServletIncludeRenderer
 */
public interface Includer
{
  /**
   * Returns true if includeByName can include a resource by its name.
   */
  public boolean canIncludeByName();

  /**
   * Includes the resource registered under a name, such as the name of a
   * servlet.
   */
  public void includeByName(
    RenderingContext context,
    String           name) throws IOException, ServletException;

  /**
   * Includes the resource at a path of the web application.
   */
  public void includeByPath(
    RenderingContext context,
    String           path) throws IOException, ServletException;
}
