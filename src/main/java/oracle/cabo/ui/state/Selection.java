package oracle.cabo.ui.state;

import oracle.cabo.ui.RenderingContext;

/**
 * Says which options of an option container (a choice, list or radio
 * group) are selected. It is set with the container's "selection"
 * attribute and, when set, decides over selectedValue and selectedIndex.
 */
public interface Selection
{
  /**
   * Returns true if the option is selected.
   * @param context the RenderingContext
   * @param value the value of the option
   * @param index the index of the option within its container
   */
  public boolean isSelected(
    RenderingContext context,
    String           value,
    int              index);
}
