package oracle.cabo.servlet.state;

import java.util.LinkedList;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * A StateManager that keeps a bounded queue of states. Each new state
 * gets the next id; when the queue is full the oldest state expires.
 * The manager and all its states expire when it is removed from its
 * session (see StateUtils), for instance when the session ends.
 */
public class QueueStateManager
  implements StateManager, HttpSessionBindingListener
{
  public QueueStateManager()
  {
  }

  public synchronized State createState()
  {
    StateImpl state = new StateImpl(this, Integer.toString(_nextID++));

    _states.addLast(state);

    if (_states.size() > _MAX_STATES)
      ((StateImpl)_states.removeFirst())._expired = true;

    return state;
  }

  public synchronized State getState(String id)
  {
    if (id == null)
      return null;

    for (int i = _states.size() - 1; i >= 0; i--)
    {
      State state = (State)_states.get(i);

      if (id.equals(state.getID()))
        return state;
    }

    return null;
  }

  public synchronized boolean isExpired()
  {
    return _expired;
  }

  public void valueBound(HttpSessionBindingEvent event)
  {
  }

  /**
   * Expires the manager and all its states.
   */
  public synchronized void valueUnbound(HttpSessionBindingEvent event)
  {
    _expired = true;

    while (!_states.isEmpty())
      ((StateImpl)_states.removeFirst())._expired = true;
  }

  private static class StateImpl implements State
  {
    public StateImpl(QueueStateManager manager, String id)
    {
      _manager = manager;
      _id = id;
    }

    public String getID()
    {
      return _id;
    }

    public StateManager getManager()
    {
      return _manager;
    }

    public boolean isExpired()
    {
      synchronized (_manager)
      {
        return _expired;
      }
    }

    private final QueueStateManager _manager;
    private final String            _id;
    // guarded by _manager
    private boolean                 _expired;
  }

  private final LinkedList _states = new LinkedList();
  private int              _nextID;
  private boolean          _expired;

  private static final int _MAX_STATES = 20;
}
