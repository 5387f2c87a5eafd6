package oracle.cabo.data.jbo.def;

import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.jbo.Key;

/**
 * Row Definition: a row of an iterator found by its key.
 */
public interface RowDef
{
  public String getName();

  /**
   * Whether a new row stands in when no row has the key.
   */
  public boolean isAutoCreate();

  /**
   * Whether the row found is made the iterator's current row.
   */
  public boolean getUsesCurrency();

  /**
   * Returns the key of the row in the context, or null.
   */
  public Key getKey(BindingContext context);
}
