package oracle.cabo.ui.laf.base;

import java.util.ArrayList;

/**
 * FixedThreadPool provides a mechanism for submitting tasks, which are
 * executed in multiple background threads. To use the pool, create it
 * with the number of threads to maintain at any one time. Tasks are
 * submitted by calling {@link #submit}. Tasks have no guaranteed order
 * in which they will run.
 * 
 * Threads in the pool are created on demand.
 */
public class FixedThreadPool
{
  public FixedThreadPool(
    final int    iMaxThreads)
  {
    _maxThreadCount = iMaxThreads;
    _runners = new ArrayList(iMaxThreads);
    _alive = true;
    _runProxy = new RunProxy();
  }

  /**
   * Submit a task to be run.
   * @param runnable task
   */
  public final boolean submit(
    final Runnable   runnable)
  {
    return submit(runnable, false);
  }

  /**
   * Submit a task to be run, optionally only if a thread can be secured
   * immediately.
   * @param runnable task
   * @param bIfAvailable if false, submission is guaranteed, if true,
   *                   the task is only queued if a thread is available.
   * @return true if the task was queued, else false.
   */
  public final boolean submit(
    final Runnable   runnable,
    final boolean    bIfAvailable)
  {
    // Checked before taking the lock, so submitting after terminate fails at once.
    if (!_alive)
    {
      throw new IllegalStateException("Pool is terminated");
    }

    boolean bResult = false;
    synchronized (_threadLock)
    {
      // With bIfAvailable set, a task is accepted only if a thread is idle or another may still be
      // started. Otherwise false is returned and nothing is queued.
      if (!bIfAvailable ||
          _waitingThreadCount != 0 || _currentThreadCount < _maxThreadCount)
      {
        // A thread starts when none exist, even with a cap of zero, or when none is idle and the
        // cap is not reached. For example, with a cap of 2 and one busy thread, a second starts;
        // with two busy threads the task just queues.
        if (_currentThreadCount == 0 ||
            (_waitingThreadCount == 0 && _currentThreadCount < _maxThreadCount))
        {
          ++_currentThreadCount;
          new Thread(_runProxy).start();
        }
  
        _runners.add(runnable);
        
        _threadLock.notify();
        bResult = true;
      }
    }
    return bResult;
  }

  /**
   * Permanently kill all the threads of the pool.
   */
  public void terminate()
  {
    synchronized(_threadLock)
    {
      _alive = false;
      _threadLock.notifyAll();
    }
  }

  /**
   * Terminates the pool when it is collected.
   */
  protected void finalize()
    throws Throwable
  {
    terminate();
  }

  ///////////////////////////////////////////////////////////////////////////
  // PRIVATE METHODS
  ///////////////////////////////////////////////////////////////////////////

  private void _run()
  {
    final ArrayList runners = _runners;

    // After terminate, threads keep draining queued tasks and exit only once the queue is empty.
    while (_hasWork())
    {
      Runnable runner = null;
      
      synchronized (_threadLock)
      {
        // Check current list of runners. If none, wait
        ++_waitingThreadCount;
        
        while (runners.size() == 0 && _alive)
        {
          try
          {
            _threadLock.wait();
          }
          catch (InterruptedException e)
          {
            // Ignore
          }
        }
        
        if (!runners.isEmpty())
        {
          // The oldest queued task is taken.
          runner = (Runnable)runners.remove(0);
        }
        --_waitingThreadCount;
      }
      
      if (runner != null)
      {
        try
        {
          // Runs outside the lock so other threads can take tasks meanwhile. Any Throwable is
          // swallowed so the thread survives.
          runner.run();
        }
        catch (Throwable t)
        {
          // Ignore failures of individual tasks
        }
      }
      
    }
  }
  
  private boolean _hasWork()
  {
    synchronized (_threadLock)
    {
      return _alive || !_runners.isEmpty();
    }
  }

  private class RunProxy implements Runnable
  {
    public void run()
    {
      _run();
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // PRIVATE DATA
  ///////////////////////////////////////////////////////////////////////////

  private Object _threadLock = new Object();

  private int _currentThreadCount;
  private int _waitingThreadCount;
  private int _maxThreadCount;
  private ArrayList _runners;
  private boolean _alive;

  private Runnable _runProxy;
}
