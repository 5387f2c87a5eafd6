package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.collection.FixedDelegatingAttributeMap;
import oracle.cabo.ui.collection.IndexedAttributeMap;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.UINodeRenderer;

/**
 * The base of the renderers of a text field followed by an icon (the
 * date field and its date button, the LOV field and its LOV icon). The
 * node is rendered through a composite tree: a span that keeps the field
 * and the icon on one line, holding the text field (which takes the
 * root node's attributes) and the icon subclasses create.
 */
public abstract class TextInputIconRenderer extends UINodeRenderer
{
  /**
   * Creates the composite tree: the text field, then the icon, in a span
   * that does not wrap.
   */
  protected MutableUINode createCompositeUINode()
  {
    BaseMutableUINode span = new BaseMutableUINode(_HTML_NAMESPACE, "span");
    span.setAttributeValue(_STYLE_ATTR, _NO_WRAP_STYLE);
    span.addIndexedChild(createTextField());
    span.addIndexedChild(createIconUINode());

    return span;
  }

  /**
   * Creates the text field: a textInput whose attributes are the root
   * node's, except those set on it here or by subclasses.
   */
  protected MutableUINode createTextField()
  {
    TextInputBean textInput = new TextInputBean();
    textInput.setAttributeMap(
      new FixedDelegatingAttributeMap(new IndexedAttributeMap(),
                                      RootAttributeMap.getAttributeMap()));
    return textInput;
  }

  /**
   * Creates the icon that follows the text field.
   */
  protected abstract MutableUINode createIconUINode();

  private static final String _HTML_NAMESPACE =
    "http://www.w3.org/TR/REC-html40";

  private static final AttributeKey _STYLE_ATTR =
    AttributeKey.getAttributeKey("style");

  private static final String _NO_WRAP_STYLE = "white-space:nowrap";
}
