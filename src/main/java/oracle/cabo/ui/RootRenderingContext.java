package oracle.cabo.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.cache.FileSystemImageCache;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.util.XSSStyleProvider;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.provider.DataProviderStack;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.path.Path;

/**
 * The RenderingContext at the top of a rendering: it holds the state
 * itself instead of passing calls on to another context.
 * <p>
 * Subclasses say where output goes (createOutputMethod) and may replace
 * the ErrorLog (createErrorLog), the Agent, the LocaleContext and the
 * default Locale. The LookAndFeel is the one the Configuration's
 * LookAndFeelManager (or else the default manager) picks for the Agent;
 * the Renderers come from the RendererManager given to the constructor,
 * or else from the LookAndFeel's.
 */
public abstract class RootRenderingContext implements RenderingContext
{
  /**
   * Creates a RootRenderingContext.
   * @param errorLog the ErrorLog; if null, createErrorLog() makes one when
   *                 it is first needed
   * @param manager the RendererManager; if null, the LookAndFeel's is used
   */
  public RootRenderingContext(
    ErrorLog        errorLog,
    RendererManager manager)
  {
    _errorLog = errorLog;
    _rendererManager = manager;
    _urlEncoder = _DEFAULT_URL_ENCODER;
    _properties = new HashMap();
    _ancestors = new UINode[_INITIAL_DEPTH];
    _ancestorNames = new String[_INITIAL_DEPTH];
    _ancestorIndices = new int[_INITIAL_DEPTH];
    _renderedNodes = new UINode[_INITIAL_DEPTH];
    _localProperties = new HashMap[_INITIAL_DEPTH + 1];
    _dataProviders = new DataProviderStack(_INITIAL_DEPTH);
  }

  //
  // Services
  //

  /**
   * Returns the OutputMethod made by createOutputMethod() on first use.
   */
  public OutputMethod getOutputMethod()
  {
    if (_outputMethod == null)
      _outputMethod = createOutputMethod();

    return _outputMethod;
  }

  public URLEncoder getURLEncoder()
  {
    return _urlEncoder;
  }

  /**
   * Sets the URLEncoder. Until one is set, URLs and parameter names are
   * left as they are.
   */
  public void setURLEncoder(URLEncoder encoder)
  {
    if (encoder == null)
      throw new NullPointerException();

    _urlEncoder = encoder;
  }

  /**
   * Returns the ErrorLog given to the constructor, or else the one made
   * by createErrorLog() on first use.
   */
  public ErrorLog getErrorLog()
  {
    if (_errorLog == null)
      _errorLog = createErrorLog();

    return _errorLog;
  }

  /**
   * Returns a LocaleContext for getDefaultLocale(), made on first use.
   */
  public LocaleContext getLocaleContext()
  {
    if (_localeContext == null)
      _localeContext = new LocaleContext(getDefaultLocale());

    return _localeContext;
  }

  /**
   * Returns the unknown Agent.
   */
  public Agent getAgent()
  {
    return HttpAgents.getUnknownAgent();
  }

  public Configuration getConfiguration()
  {
    return _configuration;
  }

  /**
   * Sets the Configuration; the LookAndFeel is then picked again.
   */
  public void setConfiguration(Configuration configuration)
  {
    _configuration = configuration;
    _lookAndFeel = null;
  }

  /**
   * Returns the LookAndFeel that the LookAndFeelManager of the
   * Configuration, or the default LookAndFeelManager, picks for this
   * context.
   */
  public LookAndFeel getLookAndFeel()
  {
    if (_lookAndFeel == null)
    {
      LookAndFeelManager manager = null;

      Configuration configuration = getConfiguration();
      if (configuration != null)
        manager = (LookAndFeelManager)
          configuration.getProperty(Configuration.LOOK_AND_FEEL_MANAGER);

      if (manager == null)
        manager = LookAndFeelManager.getDefaultLookAndFeelManager();

      _lookAndFeel = manager.getLookAndFeel(this);
    }

    return _lookAndFeel;
  }

  /**
   * Returns the RendererManager given to the constructor, or else the
   * LookAndFeel's.
   */
  public RendererManager getRendererManager()
  {
    if (_rendererManager != null)
      return _rendererManager;

    LookAndFeel lookAndFeel = getLookAndFeel();
    return (lookAndFeel == null) ? null : lookAndFeel.getRendererManager();
  }

  public ImageContext getImageContext()
  {
    return _getContexts();
  }

  public StyleContext getStyleContext()
  {
    return _getContexts();
  }

  //
  // Properties
  //

  /**
   * Returns a property, or null if it is not set. The style provider and
   * style map (StyleConstants, in the style namespace) are made on first
   * use from the Configuration and the look and feel's style sheet; so is
   * the image provider (ImageConstants.IMAGE_PROVIDER_PROPERTY, in the
   * image namespace).
   */
  public Object getProperty(String namespace, Object key)
  {
    Map map = (Map)_properties.get(namespace);
    Object value = (map == null) ? null : map.get(key);

    if ((value == null) && _STYLE_NAMESPACE.equals(namespace) &&
        (StyleConstants.STYLE_PROVIDER_PROPERTY.equals(key) ||
         StyleConstants.STYLE_MAP_PROPERTY.equals(key)))
      value = _getStyleProperty(key);

    // The image provider is made on first use from the Configuration
    if ((value == null) && _IMAGE_NAMESPACE.equals(namespace) &&
        ImageConstants.IMAGE_PROVIDER_PROPERTY.equals(key) &&
        (getConfiguration() != null))
    {
      value = FileSystemImageCache.getImageProvider(getConfiguration(),
                (String)getProperty(UIConstants.MARLIN_NAMESPACE,
                                    CONTEXT_PATH_PROPERTY));
      setProperty(namespace, key, value);
    }

    return value;
  }

  /**
   * Sets a property; a null value removes it.
   */
  public void setProperty(String namespace, Object key, Object value)
  {
    Map map = (Map)_properties.get(namespace);

    if (value == null)
    {
      if (map != null)
        map.remove(key);
    }
    else
    {
      if (map == null)
      {
        map = new HashMap();
        _properties.put(namespace, map);
      }

      map.put(key, value);
    }
  }

  public Object getLocalProperty(int ancestorIndex, Object key,
                                 Object defaultValue)
  {
    int frame = _renderedCount - ancestorIndex;
    if ((frame < 0) || (frame > _renderedCount))
      return defaultValue;

    Map map = _localProperties[frame];
    if ((map == null) || !map.containsKey(key))
      return defaultValue;

    return map.get(key);
  }

  /**
   * Sets a local property of the node being rendered. Set before any node
   * is rendered, it lasts until the end of the rendering.
   */
  public void setLocalProperty(Object key, Object value)
  {
    HashMap map = _localProperties[_renderedCount];
    if (map == null)
    {
      map = new HashMap(7);
      _localProperties[_renderedCount] = map;
    }

    map.put(key, value);
  }

  //
  // Stacks
  //

  public void pushChild(UINode child, String childName, int childIndex)
  {
    int count = _ancestorCount;
    if (count == _ancestors.length)
    {
      int size = count * 2;
      UINode[] ancestors = new UINode[size];
      String[] names = new String[size];
      int[] indices = new int[size];
      System.arraycopy(_ancestors, 0, ancestors, 0, count);
      System.arraycopy(_ancestorNames, 0, names, 0, count);
      System.arraycopy(_ancestorIndices, 0, indices, 0, count);
      _ancestors = ancestors;
      _ancestorNames = names;
      _ancestorIndices = indices;
    }

    _ancestors[count] = child;
    _ancestorNames[count] = childName;
    _ancestorIndices[count] = childIndex;
    _ancestorCount = count + 1;
  }

  public void popChild()
  {
    if (_ancestorCount == 0)
      throw new IllegalStateException("No child to pop");

    _ancestorCount--;
    _ancestors[_ancestorCount] = null;
    _ancestorNames[_ancestorCount] = null;
  }

  public void pushRenderedChild(UINode child)
  {
    int count = _renderedCount;
    if (count == _renderedNodes.length)
    {
      int size = count * 2;
      UINode[] nodes = new UINode[size];
      HashMap[] properties = new HashMap[size + 1];
      System.arraycopy(_renderedNodes, 0, nodes, 0, count);
      System.arraycopy(_localProperties, 0, properties, 0, count + 1);
      _renderedNodes = nodes;
      _localProperties = properties;
    }

    _renderedNodes[count] = child;
    _renderedCount = count + 1;
    _localProperties[_renderedCount] = null;

    // Called once the node counts, so that the providers added before the
    // first node are initialized when it is pushed
    _dataProviders.pushRenderedChild(this);
  }

  public void popRenderedChild()
  {
    if (_renderedCount == 0)
      throw new IllegalStateException("No rendered child to pop");

    // Called while the node still counts, so that the providers added
    // during its rendering are the ones removed
    _dataProviders.popRenderedChild(this);

    _localProperties[_renderedCount] = null;
    _renderedCount--;
    _renderedNodes[_renderedCount] = null;
  }

  /**
   * Returns an ancestor, or null past the top of the stack.
   */
  public UINode getAncestorNode(int index)
  {
    if (index >= _ancestorCount)
      return null;

    return _ancestors[_ancestorCount - 1 - index];
  }

  public int getAncestorNodeCount()
  {
    return _ancestorCount;
  }

  public UINode getRenderedAncestorNode(int index)
  {
    if ((index < 0) || (index >= _renderedCount))
      throw new IndexOutOfBoundsException("Index: " + index +
                                          ", Size: " + _renderedCount);

    return _renderedNodes[_renderedCount - 1 - index];
  }

  public int getRenderedAncestorNodeCount()
  {
    return _renderedCount;
  }

  /**
   * Returns the path to ancestor 0: one step for each ancestor pushed as
   * a named or indexed child. An ancestor pushed with neither, such as
   * the root, is no step.
   */
  public Path getPath()
  {
    Path path = new Path();

    for (int i = 0; i < _ancestorCount; i++)
    {
      String name = _ancestorNames[i];
      if (name != null)
        path = new Path(path, name);
      else if (_ancestorIndices[i] >= 0)
        path = new Path(path, _ancestorIndices[i]);
    }

    return path;
  }

  /**
   * Returns null: a root context is inside no other.
   */
  public RenderingContext getParentContext()
  {
    return null;
  }

  //
  // Data
  //

  public DataObject getCurrentDataObject()
  {
    return _currentData;
  }

  public DataObject setCurrentDataObject(DataObject data)
  {
    DataObject old = _currentData;
    _currentData = data;
    return old;
  }

  public void addDataProvider(DataProvider provider)
  {
    _dataProviders.addDataProvider(this, provider);
  }

  public DataObject getDataObject(String namespaceURI, String name)
  {
    return _dataProviders.getDataObject(this, namespaceURI, name);
  }

  /**
   * Returns the name unchanged.
   */
  public String transformName(String name)
  {
    return name;
  }

  /**
   * Returns a copy with its own stacks, properties and data providers; it
   * shares the services (output, logs, encoder, look and feel).
   */
  public Object clone()
  {
    RootRenderingContext context;
    try
    {
      context = (RootRenderingContext)super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // RenderingContext is Cloneable
      throw new IllegalStateException(e);
    }

    HashMap properties = new HashMap();
    Iterator entries = _properties.entrySet().iterator();
    while (entries.hasNext())
    {
      Map.Entry entry = (Map.Entry)entries.next();
      properties.put(entry.getKey(), new HashMap((Map)entry.getValue()));
    }
    context._properties = properties;

    context._ancestors = _ancestors.clone();
    context._ancestorNames = _ancestorNames.clone();
    context._ancestorIndices = _ancestorIndices.clone();
    context._renderedNodes = _renderedNodes.clone();

    HashMap[] localProperties = new HashMap[_localProperties.length];
    for (int i = 0; i <= _renderedCount; i++)
    {
      if (_localProperties[i] != null)
        localProperties[i] = new HashMap(_localProperties[i]);
    }
    context._localProperties = localProperties;

    context._dataProviders = (DataProviderStack)_dataProviders.clone();
    context._contexts = null;

    return context;
  }

  //
  // Hooks for subclasses
  //

  /**
   * Creates the OutputMethod that output is written to.
   */
  protected abstract OutputMethod createOutputMethod();

  /**
   * Creates the ErrorLog when none was given to the constructor.
   */
  protected ErrorLog createErrorLog()
  {
    return new BaseErrorLog();
  }

  /**
   * Returns the Locale of the default LocaleContext.
   */
  protected Locale getDefaultLocale()
  {
    return Locale.getDefault();
  }

  /**
   * Returns the style provider or style map of the rendering's style sheet,
   * kept as properties once there is a Configuration.
   */
  private Object _getStyleProperty(Object key)
  {
    XSSStyleProvider provider = XSSStyleProvider.getStyleProvider(this);
    if (provider == null)
      return null;

    StyleMap styleMap = provider.getStyleMap();
    if (getConfiguration() != null)
    {
      setProperty(_STYLE_NAMESPACE, StyleConstants.STYLE_PROVIDER_PROPERTY,
                  provider);
      setProperty(_STYLE_NAMESPACE, StyleConstants.STYLE_MAP_PROPERTY,
                  styleMap);
    }

    return StyleConstants.STYLE_MAP_PROPERTY.equals(key) ? styleMap : provider;
  }

  private Contexts _getContexts()
  {
    if (_contexts == null)
      _contexts = new Contexts();

    return _contexts;
  }

  /**
   * The ImageContext and StyleContext of this context.
   */
  private static class Contexts implements ImageContext, StyleContext
  {
  }

  /**
   * The URLEncoder used until one is set: URLs and parameter names are
   * left as they are, and there is no default URL.
   */
  private static class UnchangingURLEncoder implements URLEncoder
  {
    public String encodeURL(String url)
    {
      return url;
    }

    public String encodeParameter(String key)
    {
      return key;
    }

    public String getDefaultURL()
    {
      return null;
    }
  }

  private ErrorLog           _errorLog;
  private RendererManager    _rendererManager;
  private OutputMethod       _outputMethod;
  private URLEncoder         _urlEncoder;
  private Configuration      _configuration;
  private LookAndFeel        _lookAndFeel;
  private LocaleContext      _localeContext;
  private Contexts           _contexts;

  // namespace -> (key -> value)
  private HashMap            _properties;

  // The ancestor stack, bottom first
  private UINode[]           _ancestors;
  private String[]           _ancestorNames;
  private int[]              _ancestorIndices;
  private int                _ancestorCount;

  // The rendered stack, bottom first; _localProperties[i] belongs to the
  // rendered node at depth i (1 is the bottom node), and [0] to no node
  private UINode[]           _renderedNodes;
  private HashMap[]          _localProperties;
  private int                _renderedCount;

  private DataObject         _currentData;
  private DataProviderStack  _dataProviders;

  private static final int _INITIAL_DEPTH = 16;

  private static final String _STYLE_NAMESPACE =
    "http://xmlns.oracle.com/uix/style";

  private static final String _IMAGE_NAMESPACE =
    "http://xmlns.oracle.com/uix/image";

  private static final URLEncoder _DEFAULT_URL_ENCODER =
    new UnchangingURLEncoder();
}
