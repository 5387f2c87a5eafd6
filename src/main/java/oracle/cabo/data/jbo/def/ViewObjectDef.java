package oracle.cabo.data.jbo.def;

/**
 * View Object Definition; a view object is its own default row set, so its
 * definition is also a row set definition.
 */
public interface ViewObjectDef extends RowSetDef
{
  /**
   * Full name of the view definition, or null to leave it unchecked.
   */
  public String getDefFullName();

  /**
   * Returns the named row set definition, or null; a null name returns
   * this definition.
   */
  public RowSetDef findRowSetDef(String name);
}
