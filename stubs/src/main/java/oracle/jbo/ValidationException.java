// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

/**
 * Thrown when a value does not fit its attribute, or a mandatory attribute
 * has no value.
 */
public class ValidationException extends JboException
{
  public ValidationException(String message)
  {
    super(message);
  }
}
