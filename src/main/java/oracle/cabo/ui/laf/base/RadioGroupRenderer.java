package oracle.cabo.ui.laf.base;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.SwitcherBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;

/**
 * Renders a radio group either as a choice or as a radioSet,
 * depending on the type attribute (default "radio").
 */
public class RadioGroupRenderer extends UINodeRenderer implements UIConstants
{
  /**
   * Override to return a B-Node wrapper that contains the relevant attributes
   */
  protected UINode getRenderingUINode(RenderingContext context, UINode node)
  {
    // All radio groups share this one switcher tree, which is driven only by root attribute
    // bindings.
    return _INSTANCE;
  }

  /*
   * Constructs a single "B-node" transparent wrapper that contains all the
   * relevant attributes necessary to render UI-X 2.0 nodes.
   */
  private static UINode _createCompositeUINode()
  {
    // A missing type falls back to "radio". A type other than "choice" or "radio" matches no named
    // child of the switcher.
    DefaultingBoundValue type = new DefaultingBoundValue(RootAttributeBoundValue
        .getBoundValue(TYPE_ATTR), "radio");
    RootAttributeBoundValue childData = RootAttributeBoundValue
        .getBoundValue(CHILD_DATA_ATTR);

    RootAttributeBoundValue text = RootAttributeBoundValue
        .getBoundValue(TEXT_ATTR);
    RootAttributeBoundValue value = RootAttributeBoundValue
        .getBoundValue(VALUE_ATTR);

    // Create "switcher" for this set of nodes
    SwitcherBean switcher = new SwitcherBean();
    // The type value picks which named child the switcher renders.
    switcher.setChildNameBinding(type);

    // Create choice with one option per child data object
    BaseMutableUINode choice = new ChoiceBean();
    choice.setAttributeMap(oracle.cabo.ui.composite.RootAttributeMap
        .getAttributeMap());

    // This one option bean is the template repeated for each entry of childData.
    OptionBean optiondb = new OptionBean();
    optiondb.setTextBinding(text);
    optiondb.setValueBinding(value);

    // The choice gets one option per entry of childData. An empty or null list gives a choice with
    // no options.
    DataObjectListNodeList list = new DataObjectListNodeList(optiondb,
        childData);
    choice.setIndexedNodeList(list);

    // Radio set node.
    BaseMutableUINode radioSet = new BaseMutableUINode("http://xmlns.oracle.com/uix/ui",
        "radioSet");
    radioSet.setAttributeMap(oracle.cabo.ui.composite.RootAttributeMap
        .getAttributeMap());

    // Radio Option node.
    MutableUINode option = new BaseMutableUINode("http://xmlns.oracle.com/uix/ui",
        "radioOption");

    // Assign option's binding attributes
    option.setAttributeValue(TEXT_ATTR, text);
    option.setAttributeValue(VALUE_ATTR, value);
    // The radio set repeats its option over the same childData with the same text and value
    // bindings, so both forms list the same entries.
    DataObjectListNodeList list2 = new DataObjectListNodeList(option, childData);
    radioSet.setIndexedNodeList(list2);

    // These names must match the values the type attribute can take.
    switcher.setNamedChild("choice", choice);
    switcher.setNamedChild("radio", radioSet);

    return switcher;
  }

  // The single rendering node.
  private static final UINode _INSTANCE = _createCompositeUINode();
}
