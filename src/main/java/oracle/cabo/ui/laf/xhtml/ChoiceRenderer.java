/*
 * Specializes FormSelectRenderer for choice components by reporting multiple selection as FALSE
 * for every node.
 */
package oracle.cabo.ui.laf.xhtml;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderers for XHTML choice components.
 */
public class ChoiceRenderer extends FormSelectRenderer
{
  @Override
  protected Boolean isMultipleSelection(
    RenderingContext context,
    UINode node
    )
  {
    return Boolean.FALSE;
  }
}
