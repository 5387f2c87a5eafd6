package oracle.cabo.data.jbo;

import oracle.cabo.servlet.BajaContext;
import oracle.jbo.ApplicationModule;

/**
 * The root application modules of one request, known by the names their
 * definitions have in a registry definition. A module is created (or taken
 * back from its session) when it is first used, and found by name after.
 */
public abstract class RootAppModuleRegistry
{
  /**
   * Uses every root application module of the registry definition.
   */
  public abstract void useAll(BajaContext context);

  /**
   * Uses the named root application module, creating it on first use.
   * @return the module
   */
  public abstract ApplicationModule useRootAppModule(
    BajaContext context,
    String      name);

  /**
   * Returns the named root application module, or null when it has not
   * been used.
   */
  public abstract ApplicationModule findRootAppModule(String name);
}
