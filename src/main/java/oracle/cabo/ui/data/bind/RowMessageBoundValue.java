package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;

/**
 * BoundValue that gives the message DataObject of one row: the key of the
 * row comes from a BoundValue and is selected from the message data object
 * with the given namespace and name.
 */
public class RowMessageBoundValue implements BoundValue
{
  /**
   * @param row       the BoundValue giving the key of the row
   * @param namespace the namespace of the message data object
   * @param name      the name of the message data object
   */
  public RowMessageBoundValue(
    BoundValue row,
    String     namespace,
    String     name)
  {
    _row = row;
    _namespace = namespace;
    _name = name;
  }

  /**
   * Returns the row's message, or null when there is no message data
   * object, no row key, or no message for the row.
   */
  public Object getValue(RenderingContext context)
  {
    DataObject messages = context.getDataObject(_namespace, _name);
    if (messages == null)
      return null;

    Object row = _row.getValue(context);
    if (row == null)
      return null;

    return messages.selectValue(context, row);
  }

  private final BoundValue _row;
  private final String     _namespace;
  private final String     _name;
}
