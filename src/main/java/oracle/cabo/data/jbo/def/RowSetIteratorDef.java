package oracle.cabo.data.jbo.def;

/**
 * Row Set Iterator Definition.
 */
public interface RowSetIteratorDef
{
  public String getName();

  /**
   * The preferred range size; zero or less leaves the iterator's own.
   */
  public int getRangeSize();

  /**
   * Whether the iterator is created when its row set has none of that name.
   */
  public boolean isAutoCreate();

  /**
   * Returns the named row definition, or null.
   */
  public RowDef findRowDef(String name);
}
