package oracle.cabo.servlet.state;

/**
 * A state kept by a StateManager. A page carries its state in its URL
 * by the state's id.
 * @see oracle.cabo.servlet.Page#setState
 */
public interface State
{
  /**
   * Returns the id by which the manager finds this state again.
   */
  public String getID();

  /**
   * Returns the manager that created this state.
   */
  public StateManager getManager();

  /**
   * Returns true once the manager no longer keeps this state.
   */
  public boolean isExpired();
}
