package oracle.cabo.servlet.state;

/**
 * Creates the states of a session and finds them again by id.
 * @see StateUtils
 */
public interface StateManager
{
  /**
   * Creates a new state with a new id.
   */
  public State createState();

  /**
   * Returns the state with the given id, or null if it is unknown or
   * has expired.
   */
  public State getState(String id);

  /**
   * Returns true once the manager is no longer in use (for instance,
   * when its session has ended).
   */
  public boolean isExpired();
}
