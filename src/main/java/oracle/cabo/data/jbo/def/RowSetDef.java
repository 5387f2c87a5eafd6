package oracle.cabo.data.jbo.def;

/**
 * Row Set Definition; a row set is its own default iterator, so its
 * definition is also an iterator definition.
 */
public interface RowSetDef extends RowSetIteratorDef
{
  public boolean isForwardOnly();

  /**
   * Returns the named iterator definition, or null; a null name returns
   * this definition.
   */
  public RowSetIteratorDef findRowSetIteratorDef(String name);
}
