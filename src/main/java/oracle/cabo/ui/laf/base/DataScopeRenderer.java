/*
 * Renders a node whose subtree sees an extra data provider and, optionally, a different current
 * data object. prerender adds the node's provider attribute, wrapped in a CachingDataProvider, to
 * the rendering context when it is set. renderContent swaps in the node's current data object
 * while the children render. The node reports the state role.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.provider.CachingDataProvider;

public class DataScopeRenderer extends BaseRenderer implements RoledRenderer,
                                                               UIConstants
{

  public NodeRole getNodeRole(RenderingContext context, UINode node)
  {
    return STATE_ROLE;
  }
  
  protected void prerender(RenderingContext context, UINode node)
  {
    DataProvider provider = 
      (DataProvider) node.getAttributeValue(context, PROVIDER_ATTR);
    if (provider != null)
    {
      context.addDataProvider(new CachingDataProvider(provider));
    }
  }
  
  /** 
   * Override of renderContent 
   */
  protected void renderContent(RenderingContext context, 
                               UINode node) throws IOException
  {
    DataObject data = 
      (DataObject) node.getAttributeValue(context, CURRENT_DATA_ATTR);
    if (data != null)
    {
      // The call returns the previous current data object, which is kept so it can be put back
      // once the children have rendered.
      DataObject oldCurrentData = context.setCurrentDataObject(data);
      super.renderContent(context, node);
      context.setCurrentDataObject(oldCurrentData);
    }
    else
    {
      super.renderContent(context, node);
    }
  }
}
