package oracle.cabo.ui;

import java.io.IOException;

import oracle.cabo.image.ImageContext;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.StyleContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.path.Path;

/**
 * The state of one rendering pass: where output goes, the services the
 * renderers use, properties, and the stacks of the nodes being rendered.
 * <p>
 * Two stacks are kept. The ancestor stack follows the tree: a renderer
 * pushes each child with pushChild before rendering it, so ancestor 0 is
 * the node being worked on, 1 its parent, and so on; the root of the
 * rendering is at the bottom. The rendered stack holds the nodes whose
 * renderers are running; local properties and data providers are scoped
 * by it. A node being rendered is on top of both stacks (BaseUINode
 * pushes it where its caller has not).
 */
public interface RenderingContext extends Cloneable
{
  /**
   * Key, in the "http://xmlns.oracle.com/uix/ui" namespace, of the
   * property holding the URI of the web application.
   */
  public static final String CONTEXT_URI_PROPERTY = "contextURI";

  /**
   * Key, in the "http://xmlns.oracle.com/uix/ui" namespace, of the
   * property holding the file path of the web application.
   */
  public static final String CONTEXT_PATH_PROPERTY = "contextPath";

  /**
   * Returns the OutputMethod that output is written to.
   */
  public OutputMethod getOutputMethod() throws IOException;

  /**
   * Returns the URLEncoder for URLs and parameter names.
   */
  public URLEncoder getURLEncoder();

  /**
   * Returns the ErrorLog.
   */
  public ErrorLog getErrorLog();

  /**
   * Returns the LocaleContext.
   */
  public LocaleContext getLocaleContext();

  /**
   * Returns the Agent being rendered for.
   */
  public Agent getAgent();

  /**
   * Returns the Configuration, or null.
   */
  public Configuration getConfiguration();

  /**
   * Returns the LookAndFeel.
   */
  public LookAndFeel getLookAndFeel();

  /**
   * Returns the RendererManager that supplies the Renderers.
   */
  public RendererManager getRendererManager();

  /**
   * Returns the ImageContext for generating images.
   */
  public ImageContext getImageContext();

  /**
   * Returns the StyleContext for reading styles.
   */
  public StyleContext getStyleContext();

  /**
   * Returns the path from the root of the tree to ancestor 0.
   */
  public Path getPath();

  /**
   * Returns a property, or null.
   */
  public Object getProperty(String namespace, Object key);

  /**
   * Sets a property.
   */
  public void setProperty(String namespace, Object key, Object value);

  /**
   * Returns a local property of a rendered ancestor (0 is the node being
   * rendered), or defaultValue if the property was never set there.
   */
  public Object getLocalProperty(int ancestorIndex, Object key,
                                 Object defaultValue);

  /**
   * Sets a local property of the node being rendered (rendered ancestor
   * 0); it goes away when that node's rendering ends.
   */
  public void setLocalProperty(Object key, Object value);

  /**
   * Pushes a child on the ancestor stack.
   * @param child the child
   * @param childName the child's name if it is a named child, else null
   * @param childIndex the child's index if it is an indexed child, else -1
   */
  public void pushChild(UINode child, String childName, int childIndex);

  /**
   * Pops the ancestor stack.
   */
  public void popChild();

  /**
   * Pushes a node whose rendering starts on the rendered stack.
   */
  public void pushRenderedChild(UINode child);

  /**
   * Pops the rendered stack.
   */
  public void popRenderedChild();

  /**
   * Returns an ancestor: 0 is the current node, 1 its parent...; null
   * past the top of the tree.
   */
  public UINode getAncestorNode(int index);

  /**
   * Returns the size of the ancestor stack.
   */
  public int getAncestorNodeCount();

  /**
   * Returns a rendered ancestor: 0 is the node being rendered. An index
   * outside the stack throws IndexOutOfBoundsException.
   */
  public UINode getRenderedAncestorNode(int index);

  /**
   * Returns the size of the rendered stack.
   */
  public int getRenderedAncestorNodeCount();

  /**
   * Returns the context this one renders a composite's content inside
   * of, or null for a context that is not inside another.
   */
  public RenderingContext getParentContext();

  /**
   * Returns the current DataObject.
   */
  public DataObject getCurrentDataObject();

  /**
   * Sets the current DataObject and returns the one it replaces.
   */
  public DataObject setCurrentDataObject(DataObject data);

  /**
   * Adds a DataProvider, which stays until the rendering of the node
   * being rendered ends.
   */
  public void addDataProvider(DataProvider provider);

  /**
   * Returns a DataObject from the DataProviders, the newest first.
   */
  public DataObject getDataObject(String namespaceURI, String name);

  /**
   * Returns the name a form element called name is rendered with; a
   * context that repeats content, such as a table's rows, makes the names
   * of the copies differ.
   */
  public String transformName(String name);

  /**
   * Returns a copy whose stacks and properties change independently.
   */
  public Object clone();
}
