// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

/**
 * A row of a view object.
 */
public interface Row extends AttributeList, XMLInterface
{
  /**
   * Returns the key made of the values of the key attributes.
   */
  public Key getKey();

  /**
   * Checks that every mandatory attribute has a value; throws a
   * ValidationException otherwise.
   */
  public void validate();

  /**
   * Locks the stored row for this row's transaction until it commits or
   * rolls back; throws a JboException when another transaction holds it.
   */
  public void lock();

  /**
   * Removes the row from its row sets; the removal is stored on commit.
   */
  public void remove();

  /**
   * False for a removed row and for a key attribute of a row already stored.
   */
  public boolean isAttributeUpdateable(int index);
}
