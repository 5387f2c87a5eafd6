package oracle.cabo.ui.composite;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * A DataObject that, in a composite context, selects attributes of the
 * root node (the node whose rendering the composite tree is).  The select
 * is an AttributeKey or an attribute name.  Its DataProvider supplies it
 * as the data object named "rootAttr" in the UIX namespaces, which is
 * how data-bound "rootAttr" references in template content reach the
 * node that used the template.
 */
public class RootAttributeDataObject implements DataObject
{
  /**
   * Returns the DataProvider that supplies the RootAttributeDataObject.
   */
  public static DataProvider getDataProvider()
  {
    return _sProvider;
  }

  public Object selectValue(
    RenderingContext context,
    Object           select)
  {
    AttributeKey key = (select instanceof AttributeKey)
                         ? (AttributeKey) select
                         : AttributeKey.getAttributeKey(select.toString());

    return RootAttributeBoundValue.__getRootAttribute(context, key);
  }

  private RootAttributeDataObject()
  {
  }

  /**
   * Supplies the data object "rootAttr" in the UIX namespace and in the
   * older namespaces folded onto it.
   */
  private static final class Provider implements DataProvider
  {
    public DataObject getDataObject(
      RenderingContext context,
      String           namespaceURI,
      String           name)
    {
      if ("rootAttr".equals(name) &&
          ("http://xmlns.oracle.com/uix/ui".equals(namespaceURI) ||
           "http://xmlns.oracle.com/cabo/marlin".equals(namespaceURI) ||
           "http://bali.us.oracle.com/cabo/marlin".equals(namespaceURI)))
        return _sInstance;

      return null;
    }

    public void init(RenderingContext context)
    {
    }

    public void cleanup(RenderingContext context)
    {
    }
  }

  private static final RootAttributeDataObject _sInstance =
    new RootAttributeDataObject();

  private static final DataProvider _sProvider = new Provider();
}
