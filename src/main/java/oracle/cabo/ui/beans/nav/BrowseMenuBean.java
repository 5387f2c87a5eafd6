/*
 * Models a browse menu node, rendered under the key "browseMenu", as four named child nodes plus
 * attributes. The children are location, contentLink, items and categories, and the attributes
 * hold titles, a long description and form-submission settings. Children are stored and fetched by
 * string name through setNamedChild and getNamedChild, while attributes use UIConstants keys.
 * Instance accessors act on this bean, and their static twins take any MutableUINode with the same
 * names and keys, so values set one way are read back the other. Nothing in this class relates the
 * children to one another.
 */
package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

public class BrowseMenuBean extends MarlinBean
{
  public BrowseMenuBean()
  {
    // The four-child constructor runs this first, so the renderer key is in place before any child
    // is attached.
    super("browseMenu");
  }

  // convenience constructor for specifying UINode children
  public BrowseMenuBean(UINode location,
                        UINode contentLink,
                        UINode items,
                        UINode categories)
  {
    // pass in the child nodes
    this();
    // Each argument goes into its own named slot, so the parameter a node is passed as decides its
    // role; swapping two arguments silently swaps their roles.
    setNamedChild("location", location);
    setNamedChild("contentLink", contentLink);
    setNamedChild("items", items);
    setNamedChild("categories", categories);
  }
  
  // the link to the page to display objects at level of location node
  public final UINode getContentLink()
  {
     // Every child getter in this class passes null as the first argument. The name string must
     // match the setter and the constructor exactly, or a different, empty slot is read.
     return getNamedChild(null, "contentLink");
  }
  
  public final void setContentLink(UINode contentLink)
  {
    setNamedChild("contentLink", contentLink);
  }    
  
  // the list of items 
  public final UINode getItems()
  {
     return getNamedChild(null, "items");
  }
  
  public final void setItems(UINode items)
  {
    // Replaces whatever node was stored as "items"; the categories, location and contentLink slots
    // are untouched.
    setNamedChild("items", items);
  }    
  
  // the list of categories 
  public final UINode getCategories()
  {
     return getNamedChild(null, "categories");
  }
  
  public final void setCategories(UINode categories)
  {
    setNamedChild("categories", categories);
  }    
  
  // the location node 
  public final UINode getLocation()
  {
     return getNamedChild(null, "location");
  }
  
  public final void setLocation(UINode location)
  {
    setNamedChild("location", location);
  }    
  
  // title
  public final String getTitle()
  {
    // title, categoryTitle and itemTitle are three separate keys, so setting one never changes
    // what the others return.
    return (String)(getAttributeValue(UIConstants.TITLE_ATTR));
  }

  public final void setTitle(String title)
  {
    setAttributeValue(UIConstants.TITLE_ATTR, title);
  }

  // categoryTitle
  public final String getCategoryTitle()
  {
    return (String)(getAttributeValue(UIConstants.CATEGORY_TITLE_ATTR));
  }

  public final void setCategoryTitle(String categoryTitle)
  {
    setAttributeValue(UIConstants.CATEGORY_TITLE_ATTR, categoryTitle);
  }

  // itemTitle
  public final String getItemTitle()
  {
    return (String)(getAttributeValue(UIConstants.ITEM_TITLE_ATTR));
  }

  public final void setItemTitle(String itemTitle)
  {
    setAttributeValue(UIConstants.ITEM_TITLE_ATTR, itemTitle);
  }
  
  // longDesc
  public final String getLongDesc()
  {
    // The cast to String means a non-String value under LONG_DESC_ATTR throws ClassCastException.
    return (String)(getAttributeValue(UIConstants.LONG_DESC_ATTR));
  }
  
  public final void setLongDesc(String longDesc)
  {
    setAttributeValue(UIConstants.LONG_DESC_ATTR, longDesc);
  }
    
  
      
  // isFormSubmitted
  public final boolean isFormSubmitted()
  {
    // The cast means a non-Boolean value under FORM_SUBMITTED_ATTR throws; a Boolean is turned
    // into a primitive by BaseWebBean.resolveBoolean.
    return BaseWebBean.resolveBoolean((Boolean)(getAttributeValue(UIConstants.FORM_SUBMITTED_ATTR)));
  }
  
  public final void setFormSubmitted(boolean formSubmitted)
  {
    // BooleanUtils.getBoolean boxes the flag, so the stored value matches the Boolean cast in
    // isFormSubmitted.
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }
  
  // formName
  public final String getFormName()
  {
    return (String)(getAttributeValue(UIConstants.FORM_NAME_ATTR));
  }
      
  public final void setFormName(String formName)
  {
    setAttributeValue(UIConstants.FORM_NAME_ATTR, formName);
  }

  // for XML peeking & poking

  // the link to the page to display objects at level of location node
  public static UINode getContentLink(MutableUINode nodeInstance)
  {
     // Looks up the same "contentLink" name as the instance getter, but on any MutableUINode, so a
     // node not built as a BrowseMenuBean is read the same way.
     return nodeInstance.getNamedChild(null, "contentLink");
  }
  
  public static void setContentLink(MutableUINode nodeInstance, UINode contentLink)
  {
    nodeInstance.setNamedChild("contentLink", contentLink);
  }    
  
    
  // the list of items 
  public static UINode getItems(MutableUINode nodeInstance)
  {
     return nodeInstance.getNamedChild(null, "items");
  }
  
  public static void setItems(MutableUINode nodeInstance, UINode items)
  {
    nodeInstance.setNamedChild("items", items);
  }    
  
    
  // the list of categories 
  public static UINode getCategories(MutableUINode nodeInstance)
  {
     return nodeInstance.getNamedChild(null, "categories");
  }
  
  public static void setCategories(MutableUINode nodeInstance, UINode categories)
  {
    // Must use the same "categories" string as getCategories and the constructor, or the value
    // lands in a slot nothing reads.
    nodeInstance.setNamedChild("categories", categories);
  }

  // the location node 
  public static UINode getLocation(MutableUINode nodeInstance)
  {
     return nodeInstance.getNamedChild(null, "location");
  }
  
  public static void setLocation(MutableUINode nodeInstance, UINode location)
  {
    nodeInstance.setNamedChild("location", location);
  }    
    
  // title
  public static String getTitle(MutableUINode nodeInstance)
  {
    // Pairs with the instance getTitle through the shared TITLE_ATTR key, so a title set on a bean
    // instance is returned here when that bean is passed in.
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.TITLE_ATTR));
  }

  public static void setTitle(MutableUINode nodeInstance, String title)
  {
    nodeInstance.setAttributeValue(UIConstants.TITLE_ATTR, title);
  }
  
  // categoryTitle
  public static String getCategoryTitle(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.CATEGORY_TITLE_ATTR));
  }

  public static void setCategoryTitle(MutableUINode nodeInstance, String categoryTitle)
  {
    nodeInstance.setAttributeValue(UIConstants.CATEGORY_TITLE_ATTR, categoryTitle);
  }
  
  // itemTitle
  public static String getItemTitle(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.ITEM_TITLE_ATTR));
  }

  public static void setItemTitle(MutableUINode nodeInstance, String itemTitle)
  {
    nodeInstance.setAttributeValue(UIConstants.ITEM_TITLE_ATTR, itemTitle);
  }

  // longDesc
  public static String getLongDesc(MutableUINode nodeInstance)
  {
    return (String)(nodeInstance.getAttributeValue(null,
                                                   UIConstants.LONG_DESC_ATTR));
  }
  
  public static void setLongDesc(MutableUINode nodeInstance, String longDesc)
  {
    nodeInstance.setAttributeValue(UIConstants.LONG_DESC_ATTR, longDesc);
  }
  
  
  // isFormSubmitted
  public static boolean isFormSubmitted(MutableUINode nodeInstance)
  {
    // Same resolution as the instance isFormSubmitted: cast to Boolean, then
    // BaseWebBean.resolveBoolean.
    return BaseWebBean.resolveBoolean((Boolean)(nodeInstance.getAttributeValue(null, UIConstants.FORM_SUBMITTED_ATTR)));
  }
  
  public static void setFormSubmitted(MutableUINode nodeInstance, boolean formSubmitted)
  {
    nodeInstance.setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(formSubmitted));
  }
  
  // formName
  public static String getFormName(MutableUINode nodeInstance)
  {
    // FORM_NAME_ATTR is a different key from FORM_SUBMITTED_ATTR, so a name and a flag can each be
    // set without the other.
    return (String)(nodeInstance.getAttributeValue(null, UIConstants.FORM_NAME_ATTR));
  }
      
  public static void setFormName(MutableUINode nodeInstance, String formName)
  {
    nodeInstance.setAttributeValue(UIConstants.FORM_NAME_ATTR, formName);
  }

  //////////////////////////////////////////////////////////////////////////
  // Class: BrowseMenuBean
  //  Handle subclassing definitions
  //////////////////////////////////////////////////////////////////////////
  
  // following constructor is used by subclasses
  // that provide their own descriptors
  // The first argument is italicized to indicate that it isn't actually used
  // for declaration, only to distinguish this constructor's signature from
  // that of a public constructor with similar arguments
  protected BrowseMenuBean(boolean __dummy__, String rendererKey)
  {
    // Unlike ApplicationSwitcherBean, this passes rendererKey alone to MarlinBean. __dummy__ is
    // ignored and only separates this signature from the public constructors.
    super(rendererKey);
  }
    
}
