/*
 * Forwards every RenderingContext call to the context that getRenderingContext returns, and asks
 * for that context again on each call, so a subclass can switch the target between calls. The
 * proxy keeps no state of its own: pushes, pops, properties and data providers all land in the
 * wrapped context, where they outlive the proxy. A subclass that overrides one half of a push/pop
 * pair has to keep the pair matched. For example, RootRenderingContext throws
 * IllegalStateException when popChild finds its stack empty.
 */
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
 * A RenderingContext that passes every call on to another one, given by
 * getRenderingContext. Subclasses override the calls they change.
 */
public abstract class RenderingContextProxy implements RenderingContext
{
  public RenderingContextProxy()
  {
  }

  /**
   * Returns the RenderingContext that calls are passed to.
   */
  protected abstract RenderingContext getRenderingContext();

  public OutputMethod getOutputMethod() throws IOException
  {
    return getRenderingContext().getOutputMethod();
  }

  public URLEncoder getURLEncoder()
  {
    return getRenderingContext().getURLEncoder();
  }

  public ErrorLog getErrorLog()
  {
    return getRenderingContext().getErrorLog();
  }

  public LocaleContext getLocaleContext()
  {
    return getRenderingContext().getLocaleContext();
  }

  public Agent getAgent()
  {
    return getRenderingContext().getAgent();
  }

  public Configuration getConfiguration()
  {
    return getRenderingContext().getConfiguration();
  }

  public LookAndFeel getLookAndFeel()
  {
    return getRenderingContext().getLookAndFeel();
  }

  public RendererManager getRendererManager()
  {
    return getRenderingContext().getRendererManager();
  }

  public ImageContext getImageContext()
  {
    return getRenderingContext().getImageContext();
  }

  public StyleContext getStyleContext()
  {
    return getRenderingContext().getStyleContext();
  }

  public Path getPath()
  {
    return getRenderingContext().getPath();
  }

  public Object getProperty(String namespace, Object key)
  {
    return getRenderingContext().getProperty(namespace, key);
  }

  public void setProperty(String namespace, Object key, Object value)
  {
    getRenderingContext().setProperty(namespace, key, value);
  }

  public Object getLocalProperty(int ancestorIndex, Object key,
                                 Object defaultValue)
  {
    return getRenderingContext().getLocalProperty(ancestorIndex, key,
                                                  defaultValue);
  }

  /**
   * The local property goes to rendered node 0 of the wrapped context, so it is dropped when that
   * context pops the node.
   */
  public void setLocalProperty(Object key, Object value)
  {
    getRenderingContext().setLocalProperty(key, value);
  }

  /**
   * No stack is kept here: a child pushed through this proxy is seen by the wrapped context and by
   * every other proxy over it.
   */
  public void pushChild(UINode child, String childName, int childIndex)
  {
    getRenderingContext().pushChild(child, childName, childIndex);
  }

  public void popChild()
  {
    getRenderingContext().popChild();
  }

  public void pushRenderedChild(UINode child)
  {
    getRenderingContext().pushRenderedChild(child);
  }

  public void popRenderedChild()
  {
    getRenderingContext().popRenderedChild();
  }

  /**
   * Index 0 is the top of the wrapped context's ancestor stack, whoever pushed it.
   */
  public UINode getAncestorNode(int index)
  {
    return getRenderingContext().getAncestorNode(index);
  }

  public int getAncestorNodeCount()
  {
    return getRenderingContext().getAncestorNodeCount();
  }

  public UINode getRenderedAncestorNode(int index)
  {
    return getRenderingContext().getRenderedAncestorNode(index);
  }

  public int getRenderedAncestorNodeCount()
  {
    return getRenderingContext().getRenderedAncestorNodeCount();
  }

  /**
   * Gives the wrapped context's parent, not the wrapped context itself, so a proxy does not add a
   * level when callers walk up by getParentContext.
   */
  public RenderingContext getParentContext()
  {
    return getRenderingContext().getParentContext();
  }

  public DataObject getCurrentDataObject()
  {
    return getRenderingContext().getCurrentDataObject();
  }

  /**
   * The object returned is the wrapped context's previous one, so putting it back restores the
   * wrapped context.
   */
  public DataObject setCurrentDataObject(DataObject data)
  {
    return getRenderingContext().setCurrentDataObject(data);
  }

  public void addDataProvider(DataProvider provider)
  {
    getRenderingContext().addDataProvider(provider);
  }

  public DataObject getDataObject(String namespaceURI, String name)
  {
    return getRenderingContext().getDataObject(namespaceURI, name);
  }

  /**
   * Unless a subclass overrides this, the wrapped context's rule applies; a RootRenderingContext
   * returns the name unchanged.
   */
  public String transformName(String name)
  {
    return getRenderingContext().transformName(name);
  }

  /**
   * Returns a copy of this proxy that shares the wrapped context;
   * subclasses holding the wrapped context override this to give the copy
   * a clone of it too.
   */
  public Object clone()
  {
    // Kept apart from cloneHelper so that an override of clone can call cloneHelper for the
    // shallow copy without calling itself again.
    return cloneHelper();
  }

  /**
   * Returns a field-by-field copy of this proxy.
   */
  protected Object cloneHelper()
  {
    try
    {
      // Object.clone copies field values only, so arrays and objects held by a subclass's fields
      // are shared by the original and the copy.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // RenderingContext is Cloneable
      throw new IllegalStateException(e);
    }
  }
}
