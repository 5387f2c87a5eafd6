package oracle.cabo.ui.laf.base;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.FixedDelegatingAttributeMap;
import oracle.cabo.ui.collection.FlaggedAttributeMap;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.bind.FixedBoundValue;

/**
 * Renders a radio button as a radioSet with exactly one radioOption child.
 */
public class RadioButtonRenderer extends UINodeRenderer implements UIConstants
{
  /**
   * Override to return a B-Node wrapper that contains the relevant attributes
   */
  protected UINode getRenderingUINode(RenderingContext context, UINode node)
  {
    // Every radio button shares this one tree. Per-node values reach it only through root
    // attribute bindings, so the tree must never hold per-node state.
    return _INSTANCE;
  }

  /*
   * Constructs a single "B-node" transparent wrapper that contains all the
   * relevant attributes necessary to render UI-X 2.0 nodes.
   */
  private static UINode _createCompositeUINode()
  {
    // Bound value that always yields null
    // This is shared by shortDesc and id on the radioSet to force both to null there.
    FixedBoundValue nullValue = new FixedBoundValue(null);

    // Create <option> (child of this radioSet).
    BaseMutableUINode option = new BaseMutableUINode("http://xmlns.oracle.com/uix/ui",
        "radioOption");
    // The option takes selected, text, value, shortDesc and id from the root node, so these land
    // on the rendered radio itself.
    option.setAttributeValue(SELECTED_ATTR,
        RootAttributeBoundValue.getBoundValue(SELECTED_ATTR));
    option.setAttributeValue(TEXT_ATTR,
        RootAttributeBoundValue.getBoundValue(TEXT_ATTR));
    option.setAttributeValue(VALUE_ATTR,
        RootAttributeBoundValue.getBoundValue(VALUE_ATTR));
    option.setAttributeValue(SHORT_DESC_ATTR,
        RootAttributeBoundValue.getBoundValue(SHORT_DESC_ATTR));
    option.setAttributeValue(ID_ATTR,
        RootAttributeBoundValue.getBoundValue(ID_ATTR));

    // Create radioSet with the root attributes, except null shortDesc
    // and id; option is its only child.
    BaseMutableUINode radioSet = new BaseMutableUINode("http://xmlns.oracle.com/uix/ui",
        "radioSet");

    // The radioSet reads root attributes through this delegating map. Values set locally below
    // take the place of the root's values for those attributes.
    FlaggedAttributeMap map = new FlaggedAttributeMap();
    FixedDelegatingAttributeMap fdmap = new FixedDelegatingAttributeMap(map,
        RootAttributeMap.getAttributeMap());

    radioSet.setAttributeMap(fdmap);
    // shortDesc and id are nulled on the set so that only the option carries them.
    radioSet.setAttributeValue(SHORT_DESC_ATTR, nullValue);
    radioSet.setAttributeValue(ID_ATTR, nullValue);

    // This is the set's only child, so a radio button always renders as a set holding exactly one
    // option.
    radioSet.addIndexedChild(option);

    return radioSet;
  }

  // The single rendering node.
  private static final UINode _INSTANCE = _createCompositeUINode();
}
