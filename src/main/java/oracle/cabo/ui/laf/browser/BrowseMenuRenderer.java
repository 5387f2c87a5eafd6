/*
 * Renders a browse menu by handing every node to one shared composite tree, built once when the
 * class loads, whose values are read from the node being rendered. The tree stacks the node's
 * "location" child above a header, and the header holds a long description, a content link and two
 * optional sub-headers for the "categories" and "items" children. When the node's form-submitted
 * attribute is true, a script element is also emitted. Its text comes from ScriptBoundValue, which
 * builds a small JavaScript submit function for the node's form and registers the parameters it
 * sends.
 */
package oracle.cabo.ui.laf.browser;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.composite.ContextPoppingUINode;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.bind.StringExistsBoundValue;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;
import oracle.cabo.ui.laf.xhtml.FormValueRenderer;

public class BrowseMenuRenderer extends UINodeRenderer implements UIConstants
{
  public BrowseMenuRenderer()
  {
  }

  protected UINode getRenderingUINode(
    RenderingContext context,
    UINode uiNode
    )
  {
    // Every node gets the same tree, so it must hold no per-node state. All per-node text and
    // visibility come from bound values evaluated against the context at render time.
    return _INSTANCE;
  }
  
  
  private static UINode _createCompositeUINode()
  {
    String title        = "BROWSE_MENU_TITLE";
    String categoryText = "BROWSE_MENU_CATEGORY_TITLE";
    String itemText     = "BROWSE_MENU_ITEM_TITLE";
    
    //
    // Outer root
    //
    StackLayoutBean stack = new StackLayoutBean();
    // A 1 by 20 spacer is placed between each child of the outer stack.
    stack.setSeparator(new SpacerBean(1, 20));
    // The rendered node's own "location" child comes first, above the header.
    stack.addIndexedChild(ContextPoppingUINode.getUINode("location"));
    _attachContent(stack, title, categoryText, itemText);
    return stack;
  }
  

  private static void _attachContent(
    BaseMutableUINode stack,
    String title,
    String categoryText,
    String itemText
    )
  {
    // span for header
    BaseMutableUINode sortIntroSpan = new FlowLayoutBean();
    
    // header tag
    BaseMutableUINode header = new HeaderBean();
    // The header shows the node's title attribute, or the look and feel's translation of the title
    // key when that attribute is unset.
    BoundValue textValue = new DefaultingBoundValue(
                                                RootAttributeBoundValue.getBoundValue(TITLE_ATTR),
                                                            new LafTranslatedBoundValue(title));
    header.setAttributeValue(TEXT_ATTR, textValue);

    BaseMutableUINode script = new ScriptBean();
    script.setAttributeValue(TEXT_ATTR,
                             new ScriptBoundValue());
    // An unset form-submitted attribute counts as false, so the script is left out. That matches
    // ScriptBoundValue, which returns an empty string in the same case.
    script.setAttributeValue(RENDERED_ATTR,
                             new DefaultingBoundValue(
                               RootAttributeBoundValue.getBoundValue(FORM_SUBMITTED_ATTR),
                               Boolean.FALSE));

    sortIntroSpan.addIndexedChild(script);
    
    sortIntroSpan.addIndexedChild(header);
    stack.addIndexedChild(sortIntroSpan);


    //
    // describing text
    //
    BaseMutableUINode descriptionFlow = new FlowLayoutBean();
    BaseMutableUINode descriptionStack = new StackLayoutBean();
    // The description block is a child of the header, so it appears under the title.
    header.addIndexedChild(descriptionFlow);

    BoundValue text = RootAttributeBoundValue.getBoundValue(LONG_DESC_ATTR);
    // The description is rendered only when the node has a long description string.
    BoundValue hasLongDesc = new StringExistsBoundValue(text);

    BoundValue visible = BaseLafUtils.createIsRenderedBoundValue("contentLink");

    StyledTextBean description = new StyledTextBean();
    description.setStyleClass("OraInstructionText");
    description.setAttributeValue(TEXT_ATTR, text);
    description.setAttributeValue(RENDERED_ATTR, hasLongDesc);

    descriptionStack.addIndexedChild(description);
    // The node's "contentLink" child follows the description, and a 1 by 1 spacer closes the
    // block.
    descriptionStack.addIndexedChild(ContextPoppingUINode.getUINode("contentLink"));

    descriptionStack.addIndexedChild(new SpacerBean(1,1));
    descriptionFlow.addIndexedChild(descriptionStack);

    //
    // children's help
    //
    BaseMutableUINode topHeader = new HeaderBean();
    header.addIndexedChild(topHeader);
    BoundValue childrenTitle = new DefaultingBoundValue(
                                                RootAttributeBoundValue.getBoundValue(CATEGORY_TITLE_ATTR),
                                                            new LafTranslatedBoundValue(categoryText));

    topHeader.setAttributeValue(TEXT_ATTR, childrenTitle);
    // The category sub-header appears only when the "categories" child would be rendered, so no
    // empty heading is emitted.
    BoundValue childrenVisible = BaseLafUtils.createIsRenderedBoundValue("categories");
    topHeader.setAttributeValue(RENDERED_ATTR, childrenVisible);
    topHeader.addIndexedChild(ContextPoppingUINode.getUINode("categories"));


    // The items sub-header follows the same pattern as the categories one, keyed on the "items"
    // child and the item title attribute.
    BaseMutableUINode itemsHeader = new HeaderBean();
    header.addIndexedChild(itemsHeader);
    BoundValue itemsTitle = new DefaultingBoundValue(
                                                RootAttributeBoundValue.getBoundValue(ITEM_TITLE_ATTR),
                                                            new LafTranslatedBoundValue(itemText));

    itemsHeader.setAttributeValue(TEXT_ATTR, itemsTitle);
    
    BoundValue itemsVisible = BaseLafUtils.createIsRenderedBoundValue("items");
    
    itemsHeader.setAttributeValue(RENDERED_ATTR, itemsVisible);
    itemsHeader.addIndexedChild(ContextPoppingUINode.getUINode("items"));

  }

  
  /**
   * Supplies the script text for the composite tree, built from the node that uses this renderer
   * rather than from the composite's own nodes.
   */
  private static class ScriptBoundValue implements BoundValue
  {
    public ScriptBoundValue()
    {
    }

    public final Object getValue(
      RenderingContext context
      )
    {
      // The context passed in belongs to the composite tree. Its parent context is the one in
      // which the browse menu node itself is rendered, so the URL encoder and attributes are read
      // from there.
      RenderingContext originalContext = context.getParentContext();

      if (originalContext != null)
      {
        URLEncoder encoder = originalContext.getURLEncoder();
        // Ancestor 0 of the parent context is the browse menu node being rendered.
        UINode contextNode = originalContext.getAncestorNode(0);

        if (contextNode != null)
        {
          // Parameter names go through the URL encoder so the script keys match the names the form
          // submits.
          String eventP = encoder.encodeParameter("event");
          String eventV = "browse";
          
          String sourceP = encoder.encodeParameter("source");
          String sourceV = (String)contextNode.getAttributeValue(originalContext, ID_ATTR);
          if (sourceV == null)
            sourceV = "";

          String viewstateP = encoder.encodeParameter("location");

          // A null form name means the node does not submit a form, and the method falls through
          // to return an empty script.
          String formName = _getFormName(originalContext, contextNode);
          
          if (formName != null)
          {
            StringBuffer toReturn = new StringBuffer();
            // If the encoder leaves the names unchanged, the result is: function
            // _submitBrowseMenu(formName, sourceValue, stateValue) {return submitForm(formName, 1,
            // {event:'browse',source:sourceValue,location:stateValue});}
            toReturn.append("function _submitBrowseMenu(formName, sourceValue, stateValue) {")
              .append("return submitForm(formName, 1, {")
              .append(eventP).append(":'").append(eventV).append("',")
              .append(sourceP).append(":sourceValue,")
              .append(viewstateP).append(":stateValue")
              .append("}")
              .append(");")
              .append("}");

            // Tells the named form that it must carry values for the event, source and location
            // parameters the script submits.
            FormValueRenderer.addNeededValue(originalContext, formName,
                                             eventP,
                                             sourceP,
                                             viewstateP,
                                             null);
            return toReturn.toString();
          }
        }
      }

      // Reached when there is no parent context, no node, or no form name.
      return "";
    }

    private static final String _getParentFormName(
      RenderingContext originalContext,
      UINode contextNode
      )
    {
      // Finds the nearest rendered "form" element of the UIX ui namespace enclosing the node, and
      // uses its name attribute.
      UINode formNode = BaseLafUtils.getRenderedAncestorByName(originalContext,
                                                               contextNode,
                                                               "http://xmlns.oracle.com/uix/ui",
                                                               "form");
      if (formNode != null)
        return (String)formNode.getAttributeValue(originalContext, NAME_ATTR);

      return null;
    }
    
    private static final String _getFormName(
      RenderingContext originalContext,
      UINode contextNode
      )
    {
      // A form name is looked up only when this attribute is exactly Boolean.TRUE. Any other
      // value, including null, yields null.
      Object submitted = contextNode.getAttributeValue(originalContext,
                                                       FORM_SUBMITTED_ATTR);

      //
      // Use the form name set on the node; without one, use the
      // name of the enclosing form
      //
      if (Boolean.TRUE.equals(submitted))
      {
        String formName = (String)contextNode.getAttributeValue(originalContext,
                                                                FORM_NAME_ATTR);

        
        
        if (formName != null)
          return formName;

        return _getParentFormName(originalContext, contextNode);
      }

      return null;
    }
  }

  /**
   * Built once during class initialization and then returned by getRenderingUINode for every node.
   */
  private static final UINode _INSTANCE = _createCompositeUINode();

}
