package oracle.cabo.ui.data.tree;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * This class exists just to provide default implementations
 * for the TreeDataProxy interface.
 * Normal access to the tree data is managed through this
 * TreeDataProxy layer, rather than directly through the
 * Data API, to allow clients to display arbitrary data
 * structures as if they are trees.  
 */
public class BaseTreeDataProxy implements TreeDataProxy
{
  /**
   * One instance is shared by every tree. No method keeps state; they only read the node passed
   * in.
   */
  public static TreeDataProxy sharedInstance()
  {
    return _sInstance;
  }

  public DataObjectList getChildren(
    RenderingContext context,
    DataObject node)
  {
    // "nodes" must hold a DataObjectList or null. Any other value throws ClassCastException.
    return (DataObjectList)node.selectValue(context, "nodes");
  }

  public String getExpandable(
    RenderingContext context,
    DataObject node,
    int columnCount)
  {
    // The default ignores columnCount and returns whatever the node holds.
    return (String)node.selectValue(context, "expandable");
  }

  public String getExpandDestination(
    RenderingContext context,
    DataObject node,
    int columnCount)
  {
    return (String)node.selectValue(context, "expandDestination");
  }

  public String getCollapseDestination(
    RenderingContext context,
    DataObject node,
    int columnCount)
  {
    return (String)node.selectValue(context, "collapseDestination");
  }
  
  public boolean selectionEnabled(RenderingContext context)
  {
    // Selection is off by default, although isSelected still answers from the node.
    return false;
  }

  public boolean isSelected(
    RenderingContext context,
    DataObject node,
    String nodeIDPath)
  {
    // Only Boolean.TRUE counts. A null or a String "true" reads as unselected.
    return Boolean.TRUE.equals(node.selectValue(context, "selected"));
  }
  
  public void setFormName(RenderingContext context, String formName)
  {
    // do Nothing
  }

  public void doPostRender(RenderingContext context, UINode nodeRendered)
    throws IOException
  {
    // do Nothing
  }

  private static final TreeDataProxy _sInstance = new BaseTreeDataProxy();
}
