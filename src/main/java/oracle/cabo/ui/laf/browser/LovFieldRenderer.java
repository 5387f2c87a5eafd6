package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.laf.base.BaseLafUtils;

/**
 * Avatar implementation of a List of Values LovField.
 */
public class LovFieldRenderer extends TextInputIconRenderer
{

  // OVERRIDE some virtualized methods from TextInputIconRenderer

  // icon source is a colorizing icon
  @Override
  protected MutableUINode createIconUINode()
  {
    // The icon is aligned to the middle of the adjacent text field.
    ImageBean icon = new ImageBean();
    icon.setHAlign("absmiddle");
    icon.setAttributeValue(UIConstants.SOURCE_ATTR,
                                      new ColorizingIconURIBoundValue(BlafRenderer.LOV_ICON));

    // When the root has no destination, "#" is used, so the icon always has a link target.
    icon.setAttributeValue(UIConstants.DESTINATION_ATTR,
      new DefaultingBoundValue(RootAttributeBoundValue.getBoundValue(UIConstants.DESTINATION_ATTR), "#"));
    // The icon takes onclick and short description from the root node, which is why
    // createTextField clears the field's own.
    BaseLafUtils.setRootBoundValue(icon, UIConstants.ON_CLICK_ATTR);
    BaseLafUtils.setRootBoundValue(icon, UIConstants.SHORT_DESC_ATTR);
    return icon;
  }

   // The short description goes to the icon, not the text field,
   // so the text field gets a null-bound one here
  @Override
  protected MutableUINode createTextField()
  {
    MutableUINode node = super.createTextField();
    node.setAttributeValue(UIConstants.SHORT_DESC_ATTR, FixedBoundValue.NULL_VALUE);
    return node;
  }

  // OVERRIDE: getRenderingUINode()
  @Override
  protected synchronized UINode getRenderingUINode(RenderingContext context, UINode source)
  {
    // The tree is built once and kept in a static field, so every instance shares it. The first
    // instance to render decides the shared tree through its createIconUINode and createTextField.
    synchronized (LovFieldRenderer.class)
    {
      if (_sCompositeNode==null)
      {
        // Call overidden methods of icon field createIconUINode(), createTextField()
        _sCompositeNode = createCompositeUINode();
       }
      return _sCompositeNode;
    }
  }

  // A statically created UINode tree to be used for rendering a composite node
  private static UINode _sCompositeNode;
}
