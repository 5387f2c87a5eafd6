package oracle.cabo.ui.validate;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A validater that checks a field's value on the client.  Renderers
 * ask it for the libraries it needs, for the client-side check and for
 * the message format shown when the check fails.
 */
public interface ClientValidater
{
  /**
   * Writes out whatever the client-side check needs (script libraries)
   * before the check itself is used.
   */
  public void writeDependencies(
    RenderingContext context,
    UINode           node) throws IOException;

  /**
   * Returns the client-side check, or null if there is none.  For HTML
   * clients this is a JavaScript expression in which
   * <code>%value%</code> stands for the value being checked.
   */
  public String getValidation(
    RenderingContext context,
    UINode           node) throws IOException;

  /**
   * Returns the message format shown when the check fails; in it
   * <code>%value%</code> stands for the value and <code>%label%</code>
   * for the field's label.
   */
  public String getValidationFormat(
    RenderingContext context,
    UINode           node);
}
