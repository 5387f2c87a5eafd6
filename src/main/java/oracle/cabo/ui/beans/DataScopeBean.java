package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * Renders its indexed children in a data scope: the provider, if set, is
 * added to the data providers, and the current data object, if set, is
 * the current data while the children render. It draws nothing of its
 * own, so it also groups children, for example under one rendered
 * attribute.
 */
public class DataScopeBean extends MarlinBean
{
  public DataScopeBean()
  {
    super(DATA_SCOPE_NAME);
  }

  /**
   * Returns the data provider added for the children.
   */
  public final DataProvider getProvider()
  {
    return (DataProvider)getAttributeValue(UIConstants.PROVIDER_ATTR);
  }

  /**
   * Sets the data provider added for the children.
   */
  public final void setProvider(DataProvider provider)
  {
    setAttributeValue(UIConstants.PROVIDER_ATTR, provider);
  }

  /**
   * Returns the data object that is current while the children render.
   */
  public final DataObject getCurrentData()
  {
    return (DataObject)getAttributeValue(UIConstants.CURRENT_DATA_ATTR);
  }

  /**
   * Sets the data object that is current while the children render.
   */
  public final void setCurrentData(DataObject currentData)
  {
    setAttributeValue(UIConstants.CURRENT_DATA_ATTR, currentData);
  }

  public static DataProvider getProvider(MutableUINode node)
  {
    return (DataProvider)node.getAttributeValue(null, UIConstants.PROVIDER_ATTR);
  }

  public static void setProvider(MutableUINode node, DataProvider provider)
  {
    node.setAttributeValue(UIConstants.PROVIDER_ATTR, provider);
  }

  public static DataObject getCurrentData(MutableUINode node)
  {
    return (DataObject)node.getAttributeValue(null, UIConstants.CURRENT_DATA_ATTR);
  }

  public static void setCurrentData(MutableUINode node, DataObject currentData)
  {
    node.setAttributeValue(UIConstants.CURRENT_DATA_ATTR, currentData);
  }

  // Constructor for subclasses; the boolean argument is ignored.
  protected DataScopeBean(boolean unused, String name)
  {
    super(name);
  }

  private static final String DATA_SCOPE_NAME = "dataScope";
}
