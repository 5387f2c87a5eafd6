package oracle.cabo.ui.laf.base;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.MissingResourceException;

import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.ImageTypeManager;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 * The base of the look and feels.
 * <p>
 * Each look and feel class has a static createFactory() that starts from
 * the factory of the look and feel it extends and registers its own
 * renderers on top (createInstantiators and the register*Renderers
 * methods); it keeps the result in a static field that getFactory()
 * returns. Each instance has its own RendererManager, where that factory
 * is registered for the UI namespace, so that extensions registered with
 * one instance do not reach the others.
 * <p>
 * The renderers of this class are the namespace-neutral ones of this
 * package: dataScope, radioButton, radioGroup, script, servletInclude,
 * styleSheet, switcher, text and urlInclude.
 */
public abstract class BaseLookAndFeel extends LookAndFeel
{
  /**
   * Creates a factory with the renderers of this look and feel.
   */
  public static RendererFactoryImpl createFactory()
  {
    RendererFactoryImpl factory = new RendererFactoryImpl();
    factory.registerRenderers(createInstantiators(_PREFIX, _SUPPORTED_NAMES));

    return factory;
  }

  /**
   * Returns, for RendererFactoryImpl.registerRenderers, a Dictionary that
   * maps each name to the name of its renderer class: prefix, then the
   * name with its first letter in upper case, then "Renderer" ("link"
   * with prefix "a.b." gives "a.b.LinkRenderer"). The classes are loaded
   * when their renderers are first asked for.
   * @param prefix the package of the classes, ending with "."
   * @param names the local names of the elements
   */
  public static Dictionary createInstantiators(
    String   prefix,
    String[] names)
  {
    Hashtable instantiators = new Hashtable((int)(names.length * 1.5) + 1);

    for (int i = 0; i < names.length; i++)
    {
      String name = names[i];
      StringBuffer className = new StringBuffer(prefix.length() +
                                                name.length() + 8);
      className.append(prefix);
      className.append(Character.toUpperCase(name.charAt(0)));
      className.append(name, 1, name.length());
      className.append("Renderer");

      instantiators.put(name, className.toString());
    }

    return instantiators;
  }

  /**
   * Registers, for each name, a renderer that writes nothing
   * (NullRenderer).
   */
  public static void registerNullRenderers(
    RendererFactoryImpl factory,
    String[]            names)
  {
    _registerRenderers(factory, names, NullRenderer.getInstance());
  }

  /**
   * Registers, for each name, a simple renderer, which writes no element
   * of its own, only the node's indexed children.
   */
  public static void registerSimpleRenderers(
    RendererFactoryImpl factory,
    String[]            names)
  {
    _registerRenderers(factory, names, _SIMPLE_RENDERER);
  }

  /**
   * Registers, for each name, a renderer for elements this look and feel
   * does not support: it writes nothing and logs that the element is not
   * supported.
   */
  public static void registerUnsupportedRenderers(
    RendererFactoryImpl factory,
    String[]            names)
  {
    _registerRenderers(factory, names, _UNSUPPORTED_RENDERER);
  }

  /**
   * Creates the look and feel, with its own RendererManager holding
   * getFactory() for the UI namespace.
   */
  protected BaseLookAndFeel()
  {
    _rendererManager = new RendererManager();
    _rendererManager.registerFactory(UIConstants.MARLIN_NAMESPACE,
                                     getFactory());
  }

  public RendererManager getRendererManager()
  {
    return _rendererManager;
  }

  /**
   * Returns the shared ImageTypeManager.
   */
  public ImageTypeManager getImageTypeManager()
  {
    return ImageTypeManager.getDefaultImageTypeManager();
  }

  /**
   * Returns "blaf.xss", the style sheet defining the style classes the
   * look and feels write.
   */
  public String getStyleSheetName()
  {
    return _STYLE_SHEET_NAME;
  }

  /**
   * Returns the text for key from the resource bundle named by
   * getBundleName(), for the translation locale of lc.
   * @exception MissingResourceException if the look and feel has no
   *   bundle, or the bundle has no such key
   */
  public String getTranslatedString(
    LocaleContext lc,
    String        key) throws MissingResourceException
  {
    String bundleName = getBundleName();
    if (bundleName == null)
      throw new MissingResourceException("No resource bundle",
                                         getClass().getName(),
                                         key);

    return lc.getBundle(bundleName).getString(key);
  }

  /**
   * Returns the colorized icon at an index of the look and feel's icons,
   * from getLafIconProvider().
   * @return the icon, or null if the look and feel has no such icon
   */
  public ImageProviderResponse getColorizedIcon(
    RenderingContext context,
    int              iconIndex)
  {
    LafIconProvider provider = getLafIconProvider();
    if (provider == null)
      return null;

    return provider.getColorizedIcon(context, iconIndex);
  }

  /**
   * Returns the factory of the renderers of the UI namespace; each look
   * and feel returns the one its createFactory() made.
   */
  protected RendererFactory getFactory()
  {
    return _FACTORY;
  }

  /**
   * Returns the base name of the resource bundle of the translated
   * strings; null here, for no bundle.
   */
  protected String getBundleName()
  {
    return null;
  }

  /**
   * Returns the provider of the colorized icons; null here, for none.
   */
  protected LafIconProvider getLafIconProvider()
  {
    return null;
  }

  private static void _registerRenderers(
    RendererFactoryImpl factory,
    String[]            names,
    Renderer            renderer)
  {
    for (int i = 0; i < names.length; i++)
      factory.registerRenderer(names[i], renderer);
  }

  /**
   * Renders nothing and logs that the element is not supported.
   */
  private static class UnsupportedRenderer implements Renderer
  {
    public void render(RenderingContext context, UINode node)
      throws IOException
    {
      context.getErrorLog().logMessage(
        "The element " + node.getLocalName() +
        " is not supported by this look and feel");
    }
  }

  private final RendererManager _rendererManager;

  private static final String _PREFIX = "oracle.cabo.ui.laf.base.";

  private static final String[] _SUPPORTED_NAMES =
  {
    "dataScope",
    "radioButton",
    "radioGroup",
    "script",
    "servletInclude",
    "styleSheet",
    "switcher",
    "text",
    "urlInclude"
  };

  private static final String _STYLE_SHEET_NAME = "blaf.xss";

  private static final Renderer _SIMPLE_RENDERER = new BaseRenderer();

  private static final Renderer _UNSUPPORTED_RENDERER =
    new UnsupportedRenderer();

  /**
   * Must stay after the names and renderers, because static fields are
   * initialized in textual order.
   */
  private static final RendererFactory _FACTORY = createFactory();
}
