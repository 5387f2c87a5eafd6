/*
 * Describes a shuttle UI node as a set of keyed attributes and named children held by the
 * MarlinBean base, and gives typed accessors for them. Instance methods act on this bean. The
 * parallel static methods read and write the same keys on any MutableUINode, so code holding a
 * generic node can use the shuttle API without an instance of this class. Constructors chain
 * through the no-argument one so the local name is fixed before any attribute or child is stored.
 * Headers, size and reorderable can also be given as BoundValue bindings in place of literal
 * values.
 */
package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Each property maps to exactly one UIConstants key or one literal child name, and its getters,
 * setters, binding setters and static twins must all use that identical key, or a value written
 * one way is not seen when read another way.
 */
public class ShuttleBean extends MarlinBean
{
  public ShuttleBean()
  {
    // The local name passed up here is what marks the node as a shuttle; the protected constructor
    // at the end lets a subclass pass a different one.
    super("shuttle");
  }

  public ShuttleBean(String name, String leadingHeader, String trailingHeader)
  {
    // Delegating to this() first ensures the base is built with the shuttle local name before the
    // setters write attributes into it.
    this();

    setName(name);
    setLeadingHeader(leadingHeader);
    setTrailingHeader(trailingHeader);
  }

  public ShuttleBean(String name, String leadingHeader, String trailingHeader, int size)
  {
    this();

    setName(name);
    setLeadingHeader(leadingHeader);
    setTrailingHeader(trailingHeader);
    // setSize boxes the int, so new ShuttleBean("s", "Available", "Selected", 8) ends with an
    // Integer 8 stored under SIZE_ATTR next to the name and two header strings.
    setSize(size);
  }

  public ShuttleBean(String           name,
                     String           leadingHeader,
                     String           trailingHeader,
                     int              size,
                     UINode leading,
                     UINode trailing)
  {
    this();

    setName(name);
    setLeadingHeader(leadingHeader);
    setTrailingHeader(trailingHeader);
    setSize(size);
    // The two lists are stored as named children rather than attributes, after name, headers and
    // size have been set; a null for either is handed to setNamedChild as given.
    setLeading(leading);
    setTrailing(trailing);
  }

  public final UINode getLeading()
  {
    // The null first argument is passed to the base lookup in place of a context; the child is
    // found by the literal "leading", which must match the string used by setLeading and the
    // static getLeading and setLeading.
    return getNamedChild(null, "leading");
  }

  public final void setLeading(UINode leading)
  {
    setNamedChild("leading", leading);
  }

  public final UINode getTrailing()
  {
    return getNamedChild(null, "trailing");
  }

  public final void setTrailing(UINode trailing)
  {
    setNamedChild("trailing", trailing);
  }

  /**
   * The filter and the two footers follow the same named-child pattern as the lists, each under
   * its own literal key.
   */
  public final UINode getFilter()
  {
    return getNamedChild(null, "filter");
  }

  public final void setFilter(UINode filter)
  {
    setNamedChild("filter", filter);
  }

  public final UINode getLeadingFooter()
  {
    return getNamedChild(null, "leadingFooter");
  }

  public final void setLeadingFooter(UINode leadingFooter)
  {
    setNamedChild("leadingFooter", leadingFooter);
  }

  public final UINode getTrailingFooter()
  {
    return getNamedChild(null, "trailingFooter");
  }

  public final void setTrailingFooter(UINode trailingFooter)
  {
    setNamedChild("trailingFooter", trailingFooter);
  }

  public final String getName()
  {
    // The stored value is cast to String, so whatever setName or the static setName put under
    // NAME_ATTR is returned as it is.
    return (String) getAttributeValue(UIConstants.NAME_ATTR);
  }

  public final void setName(String name)
  {
    setAttributeValue(UIConstants.NAME_ATTR, name);
  }

  public final String getLeadingHeader()
  {
    // Reads the key that all three setLeadingHeaderBinding overloads also write, and casts the
    // result to String.
    return (String) getAttributeValue(UIConstants.LEADING_HEADER_ATTR);
  }

  public final void setLeadingHeader(String leadingHeader)
  {
    setAttributeValue(UIConstants.LEADING_HEADER_ATTR, leadingHeader);
  }

  public final void setLeadingHeaderBinding(BoundValue value)
  {
    // Stores a caller-built BoundValue directly; the other two overloads build a DataBoundValue
    // for the caller.
    setAttributeValue(UIConstants.LEADING_HEADER_ATTR, value);
  }

  /**
   * Wraps data in a DataBoundValue with no namespace or name.
   */
  public final void setLeadingHeaderBinding(Object data)
  {
    setAttributeValue(UIConstants.LEADING_HEADER_ATTR, new DataBoundValue(data));
  }

  /**
   * Wraps select together with a namespace and name, under the same single key as the other
   * leading-header setters.
   */
  public final void setLeadingHeaderBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.LEADING_HEADER_ATTR, new DataBoundValue(namespace, name, select));
  }

  public final String getTrailingHeader()
  {
    return (String) getAttributeValue(UIConstants.TRAILING_HEADER_ATTR);
  }

  public final void setTrailingHeader(String trailingHeader)
  {
    setAttributeValue(UIConstants.TRAILING_HEADER_ATTR, trailingHeader);
  }

  public final void setTrailingHeaderBinding(BoundValue value)
  {
    setAttributeValue(UIConstants.TRAILING_HEADER_ATTR, value);
  }

  /**
   * The trailing header bindings mirror the leading ones, keyed by TRAILING_HEADER_ATTR instead.
   */
  public final void setTrailingHeaderBinding(Object data)
  {
    setAttributeValue(UIConstants.TRAILING_HEADER_ATTR, new DataBoundValue(data));
  }

  public final void setTrailingHeaderBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.TRAILING_HEADER_ATTR, new DataBoundValue(namespace, name, select));
  }

  public final boolean isLeadingDescShown()
  {
    // The flag is kept as a Boolean object; resolveBoolean turns it back into a primitive for the
    // caller.
    return BaseWebBean.resolveBoolean(
      (Boolean) getAttributeValue(UIConstants.LEADING_DESC_SHOWN_ATTR));
  }

  public final void setLeadingDescShown(boolean leadingDescShown)
  {
    // BooleanUtils.getBoolean boxes the primitive before it is stored, matching the Boolean cast
    // in isLeadingDescShown.
    setAttributeValue(UIConstants.LEADING_DESC_SHOWN_ATTR,
                      BooleanUtils.getBoolean(leadingDescShown));
  }

  public final boolean isTrailingDescShown()
  {
    return BaseWebBean.resolveBoolean(
      (Boolean) getAttributeValue(UIConstants.TRAILING_DESC_SHOWN_ATTR));
  }

  public final void setTrailingDescShown(boolean trailingDescShown)
  {
    setAttributeValue(UIConstants.TRAILING_DESC_SHOWN_ATTR,
                      BooleanUtils.getBoolean(trailingDescShown));
  }

  public final int getSize()
  {
    // setSize(8) stores IntegerUtils.getInteger(8); this getter casts the stored value to Integer
    // and resolveInteger turns it back into the int 8.
    return BaseWebBean.resolveInteger((Integer) getAttributeValue(UIConstants.SIZE_ATTR));
  }

  public final void setSize(int size)
  {
    setAttributeValue(UIConstants.SIZE_ATTR, IntegerUtils.getInteger(size));
  }

  public final void setSizeBinding(BoundValue value)
  {
    // A size binding shares SIZE_ATTR with setSize, so the size has a single slot whether given as
    // an int or a binding.
    setAttributeValue(UIConstants.SIZE_ATTR, value);
  }

  public final void setSizeBinding(Object data)
  {
    setAttributeValue(UIConstants.SIZE_ATTR, new DataBoundValue(data));
  }

  public final void setSizeBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.SIZE_ATTR, new DataBoundValue(namespace, name, select));
  }

  public final boolean isReorderable()
  {
    // Reorderable is read and written like the description flags: boxed on write, resolved on
    // read, under REORDERABLE_ATTR.
    return BaseWebBean.resolveBoolean(
      (Boolean) getAttributeValue(UIConstants.REORDERABLE_ATTR));
  }

  public final void setReorderable(boolean reorderable)
  {
    setAttributeValue(UIConstants.REORDERABLE_ATTR, BooleanUtils.getBoolean(reorderable));
  }

  public final void setReorderableBinding(BoundValue value)
  {
    // Like the header and size bindings, these three overloads share the key of setReorderable, so
    // a binding and a literal flag occupy the same slot.
    setAttributeValue(UIConstants.REORDERABLE_ATTR, value);
  }

  public final void setReorderableBinding(Object data)
  {
    setAttributeValue(UIConstants.REORDERABLE_ATTR, new DataBoundValue(data));
  }

  public final void setReorderableBinding(String namespace, String name, Object select)
  {
    setAttributeValue(UIConstants.REORDERABLE_ATTR,
                      new DataBoundValue(namespace, name, select));
  }

  /**
   * Static counterparts start here: each takes the node to act on as its first argument and uses
   * the same key or child name as the instance method of the same name, so a bean and a plain
   * MutableUINode built for a shuttle keep their data in the same slots.
   */
  public static UINode getLeading(MutableUINode node)
  {
    // Passes null as the first lookup argument, just as the instance getter does.
    return node.getNamedChild(null, "leading");
  }

  public static void setLeading(MutableUINode node, UINode  leading)
  {
    node.setNamedChild("leading", leading);
  }

  public static UINode getTrailing(MutableUINode node)
  {
    return node.getNamedChild(null, "trailing");
  }

  public static void setTrailing(MutableUINode node, UINode  trailing)
  {
    node.setNamedChild("trailing", trailing);
  }

  public static UINode getFilter(MutableUINode node)
  {
    return node.getNamedChild(null, "filter");
  }

  public static void setFilter(MutableUINode node, UINode  filter)
  {
    node.setNamedChild("filter", filter);
  }

  public static UINode getLeadingFooter(MutableUINode node)
  {
    return node.getNamedChild(null, "leadingFooter");
  }

  public static void setLeadingFooter(MutableUINode node, UINode  leadingFooter)
  {
    node.setNamedChild("leadingFooter", leadingFooter);
  }

  public static UINode getTrailingFooter(MutableUINode node)
  {
    return node.getNamedChild(null, "trailingFooter");
  }

  public static void setTrailingFooter(MutableUINode node, UINode  trailingFooter)
  {
    node.setNamedChild("trailingFooter", trailingFooter);
  }

  public static String getName(MutableUINode node)
  {
    // Static reads go through the node's two-argument getAttributeValue with a null first
    // argument, while writes pass only key and value.
    return (String) node.getAttributeValue(null, UIConstants.NAME_ATTR);
  }

  public static void setName(MutableUINode node, String name)
  {
    node.setAttributeValue(UIConstants.NAME_ATTR, name);
  }

  public static String getLeadingHeader(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.LEADING_HEADER_ATTR);
  }

  public static void setLeadingHeader(MutableUINode node, String leadingHeader)
  {
    node.setAttributeValue(UIConstants.LEADING_HEADER_ATTR, leadingHeader);
  }

  public static void setLeadingHeaderBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(UIConstants.LEADING_HEADER_ATTR, value);
  }

  public static void setLeadingHeaderBinding(MutableUINode node, Object data)
  {
    node.setAttributeValue(UIConstants.LEADING_HEADER_ATTR, new DataBoundValue(data));
  }

  public static void setLeadingHeaderBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(UIConstants.LEADING_HEADER_ATTR, new DataBoundValue(namespace, name, select));
  }

  public static String getTrailingHeader(MutableUINode node)
  {
    return (String) node.getAttributeValue(null, UIConstants.TRAILING_HEADER_ATTR);
  }

  public static void setTrailingHeader(MutableUINode node, String trailingHeader)
  {
    node.setAttributeValue(UIConstants.TRAILING_HEADER_ATTR, trailingHeader);
  }

  public static void setTrailingHeaderBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(UIConstants.TRAILING_HEADER_ATTR, value);
  }

  public static void setTrailingHeaderBinding(MutableUINode node, Object data)
  {
    node.setAttributeValue(UIConstants.TRAILING_HEADER_ATTR, new DataBoundValue(data));
  }

  public static void setTrailingHeaderBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(UIConstants.TRAILING_HEADER_ATTR, new DataBoundValue(namespace, name, select));
  }

  public static boolean isLeadingDescShown(MutableUINode node)
  {
    // Same boxing rule as the instance form: the value is cast to Boolean and resolved to a
    // primitive.
    return BaseWebBean.resolveBoolean(
      (Boolean) node.getAttributeValue(null, UIConstants.LEADING_DESC_SHOWN_ATTR));
  }

  public static void setLeadingDescShown(MutableUINode node, boolean leadingDescShown)
  {
    node.setAttributeValue(UIConstants.LEADING_DESC_SHOWN_ATTR, BooleanUtils.getBoolean(leadingDescShown));
  }

  public static boolean isTrailingDescShown(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean(
      (Boolean) node.getAttributeValue(null, UIConstants.TRAILING_DESC_SHOWN_ATTR));
  }

  public static void setTrailingDescShown(MutableUINode node, boolean trailingDescShown)
  {
    node.setAttributeValue(UIConstants.TRAILING_DESC_SHOWN_ATTR, BooleanUtils.getBoolean(trailingDescShown));
  }

  public static int getSize(MutableUINode node)
  {
    // Cast to Integer and resolved to an int, matching the boxing done by the static setSize.
    return BaseWebBean.resolveInteger((Integer) node.getAttributeValue(null, UIConstants.SIZE_ATTR));
  }

  public static void setSize(MutableUINode node, int size)
  {
    node.setAttributeValue(UIConstants.SIZE_ATTR, IntegerUtils.getInteger(size));
  }

  public static void setSizeBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(UIConstants.SIZE_ATTR, value);
  }

  public static void setSizeBinding(MutableUINode node, Object data)
  {
    node.setAttributeValue(UIConstants.SIZE_ATTR, new DataBoundValue(data));
  }

  public static void setSizeBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(UIConstants.SIZE_ATTR, new DataBoundValue(namespace, name, select));
  }

  public static boolean isReorderable(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean(
      (Boolean) node.getAttributeValue(null, UIConstants.REORDERABLE_ATTR));
  }

  public static void setReorderable(MutableUINode node, boolean reorderable)
  {
    node.setAttributeValue(UIConstants.REORDERABLE_ATTR, BooleanUtils.getBoolean(reorderable));
  }

  public static void setReorderableBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(UIConstants.REORDERABLE_ATTR, value);
  }

  public static void setReorderableBinding(MutableUINode node, Object data)
  {
    node.setAttributeValue(UIConstants.REORDERABLE_ATTR, new DataBoundValue(data));
  }

  public static void setReorderableBinding(MutableUINode node, String namespace, String name, Object select)
  {
    node.setAttributeValue(UIConstants.REORDERABLE_ATTR, new DataBoundValue(namespace, name, select));
  }

  /**
   * The boolean parameter is not used in the body; it gives this constructor a signature distinct
   * from the public ones, so a subclass can supply its own local name instead of "shuttle".
   */
  protected ShuttleBean(boolean ignored, String localName)
  {
    super(localName);
  }
}
