// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

/**
 * The pending changes of a root application module.
 */
public interface Transaction
{
  /**
   * Validates the changed rows and stores every change; throws a
   * JboException (and stores nothing) when a row is invalid, a new key is
   * taken, or a changed row is locked by another transaction.
   */
  public void commit();

  /**
   * Drops every pending change; row sets are queried again on their next use.
   */
  public void rollback();
}
