package oracle.cabo.ui;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.bali.share.util.ClassLoaderUtils;

/**
 * A RendererFactory holding its Renderers by local name.
 * <p>
 * A Renderer can be registered as an instance, or as the name of its
 * class: the class is loaded and instantiated (with its no-argument
 * constructor) the first time the Renderer is asked for, so a look and
 * feel can list many Renderers without loading them all. If the class is
 * not there, the name has no Renderer.
 */
public class RendererFactoryImpl implements RendererFactory
{
  /**
   * Creates a RendererFactoryImpl with no Renderers.
   */
  public RendererFactoryImpl()
  {
  }

  /**
   * Returns the Renderer registered for the local name, or null.
   */
  public Renderer getRenderer(String localName)
  {
    if (localName == null)
      return null;

    Object o = _renderers.get(localName);

    if (o instanceof String)
    {
      synchronized (this)
      {
        // Another thread may have created it meanwhile
        o = _renderers.get(localName);
        if (o instanceof String)
        {
          Renderer renderer = _createRenderer((String)o);
          if (renderer == null)
            _renderers.remove(localName);
          else
            _renderers.put(localName, renderer);

          o = renderer;
        }
      }
    }

    return (Renderer)o;
  }

  /**
   * Registers a Renderer for a local name, replacing any earlier one; a
   * null Renderer removes the registration.
   */
  public void registerRenderer(String localName, Renderer renderer)
  {
    _register(localName, renderer);
  }

  /**
   * Registers a set of Renderers. Each key is a local name; each value is
   * a Renderer, or the String name of a Renderer class, created when it is
   * first asked for.
   */
  public void registerRenderers(Dictionary renderers)
  {
    Enumeration keys = renderers.keys();
    while (keys.hasMoreElements())
    {
      String localName = (String)keys.nextElement();
      Object value = renderers.get(localName);

      if ((value != null) &&
          !(value instanceof Renderer) &&
          !(value instanceof String))
        throw new IllegalArgumentException("Not a Renderer or class name: " +
                                           value);

      _register(localName, value);
    }
  }

  private synchronized void _register(String localName, Object value)
  {
    if (localName == null)
      throw new NullPointerException();

    if (value == null)
      _renderers.remove(localName);
    else
      _renderers.put(localName, value);
  }

  // Loads and instantiates a Renderer class; null if the class is missing
  private static Renderer _createRenderer(String className)
  {
    Class rendererClass;
    try
    {
      rendererClass = ClassLoaderUtils.loadClass(className);
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
    catch (NoClassDefFoundError e)
    {
      return null;
    }

    try
    {
      return (Renderer)rendererClass.getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Could not create the Renderer " +
                                      className, e);
    }
  }

  private final Hashtable _renderers = new Hashtable(31);
}
