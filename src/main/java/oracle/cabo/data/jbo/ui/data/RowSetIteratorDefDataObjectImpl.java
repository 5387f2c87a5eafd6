package oracle.cabo.data.jbo.ui.data;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.data.jbo.def.RowSetIteratorDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;

/**
 * Implementation of a data object that reads a row set iterator
 * definition.
 */
class RowSetIteratorDefDataObjectImpl implements DataObject, JboUIConstants
{
  public RowSetIteratorDefDataObjectImpl(BoundValue binding)
  {
    _binding = binding;
  }

  /**
   * Knows "name", "rangeSize" and "autoCreate"; every selector yields null
   * without a definition.
   */
  public Object selectValue(RenderingContext context, Object selector)
  {
    RowSetIteratorDef def = (RowSetIteratorDef)_binding.getValue(context);
    if (def == null)
      return null;

    if ("name".equals(selector))
      return def.getName();
    if ("rangeSize".equals(selector))
      return IntegerUtils.getInteger(def.getRangeSize());
    if ("autoCreate".equals(selector))
      return BooleanUtils.getBoolean(def.isAutoCreate());

    return null;
  }

  private final BoundValue _binding;
}
