/*
 * Adds one field holding the nested module's auto-create flag to the inherited definition;
 * setAutoCreate writes it and isAutoCreate reads it.
 */
package oracle.cabo.data.jbo.def;

/**
 * Nested Application Module Definition.
 */
public class NestedAppModuleDefImpl extends AppModuleDefImpl
  implements NestedAppModuleDef
{
  /**
   * False until set.
   */
  public boolean isAutoCreate()
  {
    return _autoCreate;
  }

  public void setAutoCreate(boolean autoCreate)
  {
    _autoCreate = autoCreate;
  }

  private boolean _autoCreate;
}
