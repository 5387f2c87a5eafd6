// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.common.ampool;

import oracle.jbo.ApplicationModule;

/**
 * A claim on a pooled application module.
 */
public interface ApplicationModuleRef
{
  /**
   * Same as useApplicationModule(lock, 0).
   */
  public ApplicationModule useApplicationModule(boolean lock);

  /**
   * Returns the module this reference holds, taking one from the pool if it
   * holds none. With lock, waits until no other locked use is in progress,
   * at most waitTimeout milliseconds when that is positive (then throws an
   * ApplicationPoolException), and locks until the release.
   */
  public ApplicationModule useApplicationModule(boolean lock, long waitTimeout);

  /**
   * Ends a use. Without manageState the module's state is reset (rolled
   * back, fresh view objects). With checkin the module goes back to the
   * pool, kept for this reference when manageState is set; without it the
   * reference keeps the module for its next use.
   */
  public void releaseApplicationModule(boolean checkin, boolean manageState);
}
