// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import java.util.Hashtable;
import java.util.Vector;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;

/**
 * An application module made from a definition file (see Definitions):
 * one view object per view definition, named like it, plus the view
 * objects and nested modules created later. Nested modules share the
 * transaction of their root.
 */
public final class ApplicationModuleImpl implements ApplicationModule
{
  /**
   * Creates a root module, with a transaction of its own, from the
   * definition of that full name; throws a JboException when the definition
   * cannot be read.
   */
  public static ApplicationModule createRootApplicationModule(String defFullName)
  {
    ModuleDef def = Definitions.findModuleDef(defFullName);
    return new ApplicationModuleImpl(def.getName(), def, new TransactionImpl());
  }

  private ApplicationModuleImpl(String name, ModuleDef def, TransactionImpl transaction)
  {
    _name = name;
    _def = def;
    _transaction = transaction;
    _createMembers();
  }

  /**
   * Rolls back and returns a root module to the state it was made in: a
   * fresh transaction, its defined view objects and nothing created since.
   */
  public void resetState()
  {
    _transaction.rollback();
    _transaction = new TransactionImpl();
    _createMembers();
  }

  public String getName()
  {
    return _name;
  }

  public String getDefFullName()
  {
    return _def.getFullName();
  }

  public ApplicationModule findApplicationModule(String name)
  {
    return (name == null) ? null : (ApplicationModule)_modules.get(name);
  }

  public ApplicationModule createApplicationModule(String name, String defFullName)
  {
    if ((name == null) || _modules.containsKey(name))
      throw new JboException("Cannot create the application module " + name);
    ApplicationModule module =
      new ApplicationModuleImpl(name, Definitions.findModuleDef(defFullName), _transaction);
    _modules.put(name, module);
    return module;
  }

  public ViewObject findViewObject(String name)
  {
    return (name == null) ? null : (ViewObject)_viewObjects.get(name);
  }

  public ViewObject createViewObject(String name, String defFullName)
  {
    if ((name == null) || _viewObjects.containsKey(name))
      throw new JboException("Cannot create the view object " + name);
    ViewDef def = Definitions.findViewDef(defFullName);
    ViewObject viewObject = new ViewObjectImpl(name, def, _transaction.getCache(def));
    _viewObjects.put(name, viewObject);
    return viewObject;
  }

  public Transaction getTransaction()
  {
    return _transaction;
  }

  private void _createMembers()
  {
    _viewObjects = new Hashtable();
    _modules = new Hashtable();
    Vector viewDefs = _def.getViewDefs();
    for (int i = 0; i < viewDefs.size(); i++)
    {
      ViewDef def = (ViewDef)viewDefs.elementAt(i);
      _viewObjects.put(def.getName(),
                       new ViewObjectImpl(def.getName(), def, _transaction.getCache(def)));
    }
  }

  private final String _name;
  private final ModuleDef _def;
  private TransactionImpl _transaction;
  private Hashtable _viewObjects;
  private Hashtable _modules;
}
