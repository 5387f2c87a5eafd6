// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

/**
 * A module holding view objects and nested modules; nested modules share
 * the transaction of their root module.
 */
public interface ApplicationModule extends ComponentObject
{
  /**
   * Returns the nested module of that name, or null.
   */
  public ApplicationModule findApplicationModule(String name);

  /**
   * Creates a nested module from the definition of that full name; throws a
   * JboException when the name is taken.
   */
  public ApplicationModule createApplicationModule(String name, String defFullName);

  /**
   * Returns the view object of that name, or null.
   */
  public ViewObject findViewObject(String name);

  /**
   * Creates a view object from a view definition, whose full name is the
   * module definition's full name, a dot and the view's name, e.g.
   * "demo.DeptModule.DeptView"; throws a JboException when the name is taken.
   */
  public ViewObject createViewObject(String name, String defFullName);

  public Transaction getTransaction();
}
