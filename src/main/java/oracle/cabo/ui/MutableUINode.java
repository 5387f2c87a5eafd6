package oracle.cabo.ui;

/**
 * A UINode whose attributes and children can be changed.
 */
public interface MutableUINode extends UINode
{
  /**
   * Sets an attribute; a null value removes it.
   */
  public void setAttributeValue(AttributeKey key, Object value);

  /**
   * Sets the named child called name; a null child removes it.
   */
  public void setNamedChild(String name, UINode child);

  /**
   * Adds an indexed child after the last one.
   */
  public void addIndexedChild(UINode child);

  /**
   * Inserts an indexed child at index.
   */
  public void addIndexedChild(int index, UINode child);

  /**
   * Removes the indexed child at index and returns it.
   */
  public UINode removeIndexedChild(int index);

  /**
   * Replaces the indexed child at index.
   */
  public void replaceIndexedChild(int index, UINode child);

  /**
   * Removes all indexed children.
   */
  public void clearIndexedChildren();
}
