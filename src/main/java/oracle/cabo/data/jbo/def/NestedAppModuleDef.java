package oracle.cabo.data.jbo.def;

/**
 * Definition of an application module nested in another.
 */
public interface NestedAppModuleDef extends AppModuleDef
{
  /**
   * Whether the module is created when its parent has none of that name.
   */
  public boolean isAutoCreate();
}
