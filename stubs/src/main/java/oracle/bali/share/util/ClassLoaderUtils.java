// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.bali.share.util;

/**
 * Loads classes so that those of a web application are found too.
 */
public final class ClassLoaderUtils
{
  /**
   * Loads the named class through the current thread's context class loader,
   * or, if there is none or it can't find the class, with Class.forName.
   * @throws ClassNotFoundException if neither finds the class
   */
  public static Class loadClass(String name) throws ClassNotFoundException
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader != null)
    {
      try
      {
        return loader.loadClass(name);
      }
      catch (ClassNotFoundException e)
      {
        // fall through to Class.forName
      }
    }

    return Class.forName(name);
  }

  private ClassLoaderUtils()
  {
  }
}
