package oracle.cabo.servlet.state;

import javax.servlet.http.HttpSession;

/**
 * Keeps the StateManager of a session in a session attribute.
 */
public class StateUtils
{
  /**
   * Returns the state manager of the session, or null.
   */
  public static StateManager getStateManager(HttpSession session)
  {
    return (StateManager)session.getAttribute(_STATE_MANAGER_KEY);
  }

  /**
   * Sets the state manager of the session.
   * @param manager the state manager, or null to remove it
   */
  public static void setStateManager(HttpSession session, StateManager manager)
  {
    if (manager == null)
      session.removeAttribute(_STATE_MANAGER_KEY);
    else
      session.setAttribute(_STATE_MANAGER_KEY, manager);
  }

  private StateUtils()
  {
  }

  private static final String _STATE_MANAGER_KEY =
    "oracle.cabo.servlet.state.StateManager";
}
