package oracle.cabo.ui.xml.parse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.composite.Template;
import oracle.cabo.ui.composite.TemplateUtils;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataProvider;

import org.xml.sax.SAXParseException;

/**
 * A UINodeType built from a list of named children and a list of typed
 * attributes, added to those of a parent type.
 * <p>
 * Child elements in the type's namespace (or the UIX namespace) are, in
 * this order: a named child; an attribute element (its type says how:
 * a DataObject or DataObjectList is written inline as the element itself,
 * a DataProvider as a <code>provider</code>-style list of data, any other
 * type as a wrapper around one element of that type);
 * <code>contents</code>, the wrapper of the indexed children;
 * <code>boundAttribute name="..."</code>, a wrapper around a BoundValue
 * element for the named attribute; <code>templates</code>, a wrapper of
 * <code>template</code> definitions that add no node: each is registered
 * (TemplateUtils.registerTemplate) for the rest of the parse, so later
 * elements can use it.  Any other element, in any namespace,
 * is an indexed child if {@link #isIndexedChildElement} says so (by
 * default, none is; text is).
 */
public class BaseUINodeType implements UINodeType
{
  /**
   * Returns the type of UIX elements that declare nothing of their own.
   */
  public static UINodeType getDefaultUINodeType()
  {
    return _sDefaultType;
  }

  /**
   * Returns a type that declares nothing, for elements of a namespace.
   */
  public static UINodeType createDefaultUINodeType(String namespaceURI)
  {
    if (_UIX_NAMESPACE.equals(namespaceURI))
      return _sDefaultType;

    return new BaseUINodeType(namespaceURI, null, null, null);
  }

  /**
   * Creates a type that drops whitespace between children.
   * @param namespaceURI the namespace of the elements and their child
   *   elements
   * @param namedChildren the names of the named children, or null
   * @param attributeClasses pairs of an AttributeKey and the Class of its
   *   values, or null
   * @param parent the type whose children and attributes are added to
   *   these, or null
   */
  public BaseUINodeType(
    String     namespaceURI,
    String[]   namedChildren,
    Object[]   attributeClasses,
    UINodeType parent)
  {
    this(namespaceURI, namedChildren, attributeClasses, parent, true);
  }

  /**
   * Creates a type.
   * @param stripWhitespace false if whitespace between children becomes a
   *   space in the indexed children
   */
  @SuppressWarnings("unchecked")
  public BaseUINodeType(
    String     namespaceURI,
    String[]   namedChildren,
    Object[]   attributeClasses,
    UINodeType parent,
    boolean    stripWhitespace)
  {
    _namespace = namespaceURI;
    _parent = parent;
    _stripWhitespace = stripWhitespace;

    if (namedChildren != null)
    {
      _namedChildren = new HashSet(namedChildren.length * 2);
      for (int i = 0; i < namedChildren.length; i++)
        _namedChildren.add(namedChildren[i]);
    }

    if (attributeClasses != null)
    {
      _attributeClasses = new HashMap(attributeClasses.length);
      for (int i = 0; i + 1 < attributeClasses.length; i += 2)
        _attributeClasses.put(attributeClasses[i], attributeClasses[i + 1]);
    }
  }

  public int getChildType(
    String namespaceURI,
    String localName)
  {
    if (_isOwnNamespace(namespaceURI))
    {
      int type = _getDeclaredChildType(namespaceURI, localName);
      if (type != -1)
        return type;

      if (_UIX_NAMESPACE.equals(namespaceURI))
      {
        if (_CONTENTS_NAME.equals(localName))
          return 0;
        if (_BOUND_ATTRIBUTE_NAME.equals(localName))
          return 5;
        // A wrapper like contents, whose template elements register
        // themselves (see getCustomNodeParser) and add no node
        if (_TEMPLATES_NAME.equals(localName))
          return 0;
      }
    }

    return isIndexedChildElement(localName) ? 1 : -1;
  }

  public Class getAttributeClass(
    ParseContext context,
    AttributeKey key)
  {
    if (_attributeClasses != null)
    {
      Class type = (Class) _attributeClasses.get(key);
      if (type != null)
        return type;
    }

    return (_parent == null) ? null : _parent.getAttributeClass(context, key);
  }

  public Object convertAttributeValue(
    ParseContext context,
    AttributeKey key,
    String       value)
  {
    Class type = getAttributeClass(context, key);
    if ((type == null) || (type == String.class) || (type == Object.class))
      return value;

    if (type == Boolean.class)
    {
      if ("true".equals(value))
        return Boolean.TRUE;
      if ("false".equals(value))
        return Boolean.FALSE;
    }
    else if (type == Integer.class)
    {
      try
      {
        return Integer.valueOf(value.trim());
      }
      catch (NumberFormatException e)
      {
        // Logged below
      }
    }
    else if (type == Character.class)
    {
      if (value.length() == 1)
        return Character.valueOf(value.charAt(0));
    }
    else if (type == Date.class)
    {
      SimpleDateFormat format = new SimpleDateFormat(_DATE_PATTERN);
      format.setLenient(false);
      try
      {
        return format.parse(value.trim());
      }
      catch (ParseException e)
      {
        // Logged below
      }
    }
    else
    {
      ParseErrorUtils.log(context,
                          "Attribute \"" + key.getAttributeName() +
                          "\" takes a " + type.getName() +
                          " and can't be set from text",
                          null,
                          1);
      return null;
    }

    ParseErrorUtils.log(context,
                        "Illegal value for attribute \"" +
                        key.getAttributeName() + "\" (a " +
                        _getShortName(type) + ")",
                        value,
                        1);
    return null;
  }

  public BoundValue convertBoundValue(
    ParseContext context,
    AttributeKey key,
    BoundValue   value)
  {
    return BoundValueUtils.convertBoundValue(value,
                                             getAttributeClass(context, key));
  }

  /**
   * Creates a component bean for UIX elements, else a plain
   * BaseMutableUINode.
   */
  public BaseMutableUINode createUINode(
    String namespaceURI,
    String localName) throws Exception
  {
    if (_UIX_NAMESPACE.equals(namespaceURI))
      return new MarlinBean(namespaceURI, localName);

    return new BaseMutableUINode(namespaceURI, localName);
  }

  public boolean stripWhitespace()
  {
    return _stripWhitespace;
  }

  /**
   * Returns null: elements are parsed by a UINodeParser; except
   * <code>template</code> in the UIX namespace, a template definition that
   * is registered in the ParseContext and adds no node.
   */
  public NodeParser getCustomNodeParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    if (_UIX_NAMESPACE.equals(namespaceURI) && _TEMPLATE_NAME.equals(localName))
      return new RegisteringTemplateParser();

    return null;
  }

  /**
   * Returns true if a child element that is nothing else is itself an
   * indexed child; the name <code>text</code> stands for character data.
   * Only text is: other elements are ignored, and indexed children are
   * written inside <code>contents</code> (after a direct indexed child, the
   * UINodeParser takes every later child element as one too).
   */
  protected boolean isIndexedChildElement(String localName)
  {
    return _TEXT_NAME.equals(localName);
  }

  // Returns the child type declared by this type or its parents, or -1
  private int _getDeclaredChildType(
    String namespaceURI,
    String localName)
  {
    if ((_namedChildren != null) && _namedChildren.contains(localName))
      return 2;

    if (_attributeClasses != null)
    {
      Class type = (Class)
        _attributeClasses.get(AttributeKey.getAttributeKey(localName));
      if (type != null)
        return _getAttributeChildType(type);
    }

    if (_parent instanceof BaseUINodeType)
      return ((BaseUINodeType) _parent)._getDeclaredChildType(namespaceURI,
                                                              localName);

    if (_parent != null)
    {
      int type = _parent.getChildType(namespaceURI, localName);
      if (type >= 2)
        return type;
    }

    return -1;
  }

  private boolean _isOwnNamespace(String namespaceURI)
  {
    return _UIX_NAMESPACE.equals(namespaceURI) ||
           ((_namespace != null) && _namespace.equals(namespaceURI));
  }

  private static int _getAttributeChildType(Class type)
  {
    if (type == DataProvider.class)
      return 6;

    if ((type == DataObject.class) || (type == DataObjectList.class))
      return 3;

    return 4;
  }

  private static String _getShortName(Class type)
  {
    String name = type.getName();
    return name.substring(name.lastIndexOf('.') + 1);
  }

  /**
   * Parses a template definition among a page's elements and registers it.
   */
  private static final class RegisteringTemplateParser
    extends TemplateDefinitionParser
  {
    @Override
    public Object endElement(
      ParseContext context,
      String       namespaceURI,
      String       localName) throws SAXParseException
    {
      Object template = super.endElement(context, namespaceURI, localName);
      TemplateUtils.registerTemplate(context, (Template) template);
      return template;
    }
  }

  private final String     _namespace;
  private final UINodeType _parent;
  private final boolean    _stripWhitespace;
  private HashSet          _namedChildren;
  // AttributeKey -> Class
  private HashMap          _attributeClasses;

  private static final String _UIX_NAMESPACE = UIConstants.MARLIN_NAMESPACE;
  private static final String _CONTENTS_NAME = "contents";
  private static final String _BOUND_ATTRIBUTE_NAME = "boundAttribute";
  private static final String _TEXT_NAME = "text";
  private static final String _TEMPLATE_NAME = "template";
  private static final String _TEMPLATES_NAME = "templates";

  // The text form of Date attributes
  private static final String _DATE_PATTERN = "yyyy-MM-dd";

  private static final UINodeType _sDefaultType =
    new BaseUINodeType(_UIX_NAMESPACE, null, null, null);
}
