package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.jbo.ViewObject;

/**
 * Implementation of a data object that reads a view object. A view object
 * is its own default row set, so the row set selectors work too.
 */
class ViewObjectDataObjectImpl extends RowSetDataObjectImpl
{
  public ViewObjectDataObjectImpl(BoundValue binding)
  {
    super(binding);
  }

  /**
   * Adds "viewObject" and "orderByClause" to the row set selectors.
   */
  @Override
  public Object selectValue(RenderingContext context, Object selector)
  {
    ViewObject viewObject = (ViewObject)getRowSet(context);
    if (viewObject == null)
      return null;

    if ("viewObject".equals(selector))
      return viewObject;
    if ("orderByClause".equals(selector))
      return viewObject.getOrderByClause();

    return super.selectValue(context, selector);
  }
}
