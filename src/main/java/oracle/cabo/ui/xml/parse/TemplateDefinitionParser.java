/*
 * Builds one template from a template-definition element. startElement records the target
 * namespace and local name, then the child callbacks step a small state machine in _state through
 * the type, namedChild, attribute, content and templates sections. The type section's named
 * children and attribute classes are gathered and turned into a TemplateUINodeType when the type
 * element closes. Content supplies the single root UINode, and nested templates are registered
 * with the parse context as they complete. endElement then builds the TemplateImpl and links it
 * back to its node type, so each instance holds state for one definition.
 */
package oracle.cabo.ui.xml.parse;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.composite.Template;
import oracle.cabo.ui.composite.TemplateImpl;
import oracle.cabo.ui.composite.TemplateUtils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parser for an XML template.  Understands:
 * <code>
 * &lt;templates&gt;
 * &nbsp; [Template]*
 * &lt;/templates&gt;
 * &lt;type
 * &nbsp; [base=""]&gt;
 * &nbsp; [&lt;namedChild name=""/&gt; | &lt;attribute name="" javaType=""/&gt;]*
 * &lt;/type&gt;
 * &lt;content&gt;
 * &nbsp; [UINode]
 * &lt;/content&gt;
 * </code>
 */
public class TemplateDefinitionParser extends BaseNodeParser
{
  ///////////////////////////////////////////////////////////////////////////
  // Overridden Methods of BaseNodeParser
  ///////////////////////////////////////////////////////////////////////////
  @Override
  public void startElement(ParseContext pContext,
                           String namespace,
                           String localName,
                           Attributes attrs) throws SAXParseException
  {
    _namespace = getRequiredAttribute(pContext, attrs, _TARGET_NAMESPACE_ATTRIBUTE);
    // Interning makes equal namespace strings share one instance; a missing attribute leaves null,
    // which is not interned.
    if (_namespace != null) _namespace = _namespace.intern();
    _localName = getRequiredAttribute(pContext, attrs, _LOCAL_NAME_ATTRIBUTE);

    // Every child is dispatched from the top state first; the end-child callback returns here
    // after each section.
    _state = _TOP_STATE;
  }


  @Override
  public Object endElement(ParseContext pContext,
                           String namespace,
                           String localName) throws SAXParseException
  {
    // With no type element the type has no named children or attributes and sits on the default
    // base type.
    TemplateUINodeType nodeType = _nodeType;
    if (nodeType == null)
      nodeType = new TemplateUINodeType(_namespace, null, null,
                                        BaseUINodeType.getDefaultUINodeType());
    // Base namespace and name are passed only when startChildElement accepted a base reference,
    // even if no node type was found for it.
    TemplateImpl template =  new TemplateImpl(
                                     _namespace, _localName, _node, nodeType,
                                     (_baseURI == null) ? null : _baseURI.getNamespace(),
                                     (_baseURI == null) ? null : _baseURI.getName());
    // We now know about the template, so hand it to the UINodeType
    nodeType.setTemplate(template);
    return template;
  }

  @Override
  public NodeParser startChildElement(ParseContext pContext,
                                      String namespace,
                                      String localName,
                                      Attributes attrs) throws SAXParseException
  {
    // Any element this state does not expect breaks out of the switch and gets no parser.
    switch (_state)
    {
    case _TOP_STATE:
      if ( _DOCUMENTATION_NAME.equals(localName) ||
           _AUTHOR_NAME.equals(localName) ||
           _VERSION_NAME.equals(localName) )
      {
        // Descriptive elements are skipped with all of their content.
        return BaseNodeParser.getIgnoreParser();
      }

      if (_TYPE_NAME.equals(localName))
      {
        _state = _TYPE_STATE;

        // See if we can find a base type.
        String value = attrs.getValue(_BASE_ATTRIBUTE);
        if (value != null)
        {
          // The base value is resolved as a qualified name through the parse context; a null
          // result leaves no base recorded.
          NamespaceURI baseURI = NamespaceUtils.createNamespaceURI(pContext,
                                                                   value);
          if (baseURI != null)
          {
            // The uinode and base special types shouldn't
            // show up as base types.
            boolean ok = true;
            // For example a base naming uinode in the UI namespace is refused, and any base whose
            // local name is "base" is refused whatever its namespace.
            if ("http://xmlns.oracle.com/uix/ui".equals(baseURI.getNamespace()) &&
                "uinode".equals(baseURI.getName()))
            {
              ok = false;
            }

            else if ("base".equals(baseURI.getName()))
            {
              ok = false;
            }

            if (ok)
            {
              _baseURI = baseURI;
              // _baseURI stays set even if this lookup returns null, so the template keeps the
              // base name while the fallback below supplies the default type.
              _baseType = AbstractUINodeParserFactory.getUINodeType(pContext,
                                                                    baseURI.getNamespace(),
                                                                    baseURI.getName());
            }
          }
        }

        // If the _baseType still hasn't been set, we know we should
        // fall back to a plain, effectively empty, base
        if (_baseType == null)
        {
          _baseType = BaseUINodeType.getDefaultUINodeType();
        }

        // Returning this keeps the type's children in this parser, now in the type state.
        return this;
      }

      if ( _TEMPLATES_NAME.equals(localName) )
      {
        // Both order checks only warn; the templates section is still parsed.
        if (_node != null)
          logWarning(pContext, "<templates> must appear before <content>");

        // Hope that shallowly checking _baseType is sufficient
        if (_baseType != null)
          logWarning(pContext, "<templates> must appear before <type>");

        // The child templates get registered in addCompletedChild()
        _state = _TEMPLATES_STATE;
        return this;
      }

      if (_CONTENT_NAME.equals(localName))
      {
        // The one element inside content is handled in the content-state case.
        _state = _CONTENT_STATE;
        return this;
      }
      break;

    case _TYPE_STATE:
      if (_NAMED_CHILD_NAME.equals(localName))
      {
        _state = _NAMED_CHILD_STATE;
        // Each name is appended as given, so a repeated namedChild appears twice.
        String name = getRequiredAttribute(pContext, attrs, _NAME_ATTRIBUTE);
        if (name != null)
        {
          if (_namedChildren == null)
            _namedChildren = new ArrayList();
          _namedChildren.add(name);
        }
        return this;
      }

      if (_ATTRIBUTE_NAME.equals(localName))
      {
        _state = _ATTRIBUTE_STATE;
        String name = getRequiredAttribute(pContext, attrs, _NAME_ATTRIBUTE);
        String className = getRequiredAttribute(pContext, attrs, _JAVA_TYPE_ATTRIBUTE);
        // With "int", "char", "boolean" or "string" mapped to wrapper names, "string" and
        // "java.lang.String" are never put in _attributes at all.
        className = _convertPrimitiveTypes(className);
        if ( (name != null) && (className != null) )
        {
          if (!"java.lang.String".equals(className))
          {
            try
            {
              // A class that cannot be loaded logs an error and drops that attribute; a repeated
              // attribute name replaces the earlier class.
              Class javaClass = ClassLoaderUtils.loadClass(className);
              if (_attributes == null)
                _attributes = new HashMap();
              _attributes.put(name, javaClass);
            }
            catch (ClassNotFoundException cnfe)
            {
              logError(pContext, "\"type\" attribute doesn't correspond to a Java class", cnfe);
            }
          }
        }
        return this;
      }
      break;

    case _NAMED_CHILD_STATE:
    case _ATTRIBUTE_STATE:
      // Inside a namedChild or attribute only documentation is accepted.
      if (_DOCUMENTATION_NAME.equals(localName))
      {
        return BaseNodeParser.getIgnoreParser();
      }
      break;

    case _CONTENT_STATE:
      // We only support having a single node in the content
      if (_node != null)
      {
        // A second element only warns and, by breaking out, gets no parser, so the first element
        // stays the content.
        logWarning(pContext, "<content> can only contain a single element.");
      }
      else
      {
        // The UINode class is looked up once and cached in the static field; the context picks the
        // parser for this element.
        return pContext.getParser(((_uiNodeClass != null) ? _uiNodeClass :
                        (_uiNodeClass = classForName(
                      "oracle.cabo.ui.UINode"))), namespace, localName);
      }
      break;

    case _TEMPLATES_STATE:
      // Each child here is parsed as a Template, and its result arrives in addCompletedChild while
      // still in this state.
      return pContext.getParser(((_templateClass != null) ? _templateClass :
                      (_templateClass = classForName(
                    "oracle.cabo.ui.composite.Template"))), namespace, localName);

    }
    return null;
  }

  // Convert primitive type to their corresponding Object type
  //   char -> Character
  //   int -> Integer
  //   boolean -> Boolean
  //   string -> String
  private static String _convertPrimitiveTypes(String className)
  {
    // Only these four lowercase names change; anything else, including null or "Integer", is
    // returned unchanged.
    if ("int".equals(className))
    {
      className = "java.lang.Integer";
    }
    else if ("char".equals(className))
    {
      className = "java.lang.Character";
    }
    else if ("boolean".equals(className))
    {
      className = "java.lang.Boolean";
    }
    else if ("string".equals(className))
    {
      className = "java.lang.String";
    }

    return className;
  }



  @Override
  public void endChildElement(ParseContext pContext,
                              String namespace,
                              String localName) throws SAXParseException
  {
    // Closing a child undoes the state its start set: namedChild or attribute return to the type
    // state, the rest to the top state.
    switch (_state)
    {
    case _NAMED_CHILD_STATE:
    case _ATTRIBUTE_STATE:
      _state = _TYPE_STATE;
      break;

    case _TYPE_STATE:
      {
        // Fabricate the data for the TemplateUINodeType
        _state = _TOP_STATE;

        // Named children keep the order they appeared in.
        String[] namedChildren = null;
        if (_namedChildren != null)
        {
          namedChildren = new String[_namedChildren.size()];
          namedChildren = (String[])_namedChildren.toArray(namedChildren);
        }

        Object[] attributes = null;
        if (_attributes != null)
        {
          // Attributes are flattened into key and class pairs, e.g. count mapped to Integer
          // becomes [key for "count", Integer.class]; the pair order follows HashMap iteration.
          attributes = new Object[_attributes.size() * 2];
          int attrCount = 0;
          for (Object keyObj : _attributes.keySet())
          {
            String key = (String)keyObj;
            attributes[attrCount]   = AttributeKey.getAttributeKey(key);
            attributes[attrCount+1] = _attributes.get(key);
            attrCount += 2;
          }
        }

        // The gathered lists are never cleared, so a second type element would rebuild the type
        // including names from the first.
        _nodeType = new TemplateUINodeType(_namespace,
                                           namedChildren,
                                           attributes,
                                           _baseType);
      }
      break;

    case _CONTENT_STATE:
    case _TEMPLATES_STATE:
      _state = _TOP_STATE;
      break;
    }
  }

  @Override
  public void addCompletedChild(ParseContext pContext,
                                String namespace,
                                String localName,
                                Object child) throws SAXParseException
  {
    // Only a UINode completed inside content is kept; other results are dropped.
    if (_state == _CONTENT_STATE && child instanceof UINode)
    {
      _node = (UINode)child;
    }
    else if (_state == _TEMPLATES_STATE)
    {
      // A nested parse may give one Template or an array; both are registered so later lookups in
      // this context can find them.
      if (child instanceof Template)
        TemplateUtils.registerTemplate(pContext, (Template)child);
      else if (child instanceof Template[])
        TemplateUtils.registerTemplates(pContext, (Template[])child);
    }
  }

  /**
   * Holds one of the state constants below, starting at the top state.
   */
  private int    _state;
  private String _namespace;
  private String _localName;

  private NamespaceURI _baseURI;
  /**
   * The single content root; null when content is empty or absent.
   */
  private UINode _node;

  // Info from <type>
  private TemplateUINodeType _nodeType;
  /**
   * Set when the type element opens, and also read by the templates-order check as a sign that
   * type was seen.
   */
  private UINodeType _baseType;
  private ArrayList _namedChildren;
  private HashMap _attributes;

  private static final int _TOP_STATE          = 0;
  private static final int _TYPE_STATE         = 1;
  private static final int _NAMED_CHILD_STATE  = 2;
  private static final int _ATTRIBUTE_STATE    = 3;
  private static final int _CONTENT_STATE      = 4;
  private static final int _TEMPLATES_STATE    = 5;

  private static final String _AUTHOR_NAME      = "author";
  private static final String _VERSION_NAME     = "version";
  private static final String _DOCUMENTATION_NAME = "documentation";
  private static final String _TYPE_NAME         = "type";
  private static final String _NAMED_CHILD_NAME  = "namedChild";
  private static final String _ATTRIBUTE_NAME    = "attribute";
  private static final String _CONTENT_NAME      = "content";
  private static final String _TEMPLATES_NAME      = "templates";

  private static final String _BASE_ATTRIBUTE             = "base";
  private static final String _TARGET_NAMESPACE_ATTRIBUTE = "targetNamespace";
  private static final String _LOCAL_NAME_ATTRIBUTE       = "localName";
  private static final String _JAVA_TYPE_ATTRIBUTE        = "javaType";
  private static final String _NAME_ATTRIBUTE             = "name";

  /**
   * Lazily filled class caches shared by all instances of this parser.
   */
  private static Class _templateClass;
  private static Class _uiNodeClass;

  static Class classForName(String className)
  {
    try
    {
      // A missing class is turned into NoClassDefFoundError, so callers need not handle the
      // checked exception.
      return Class.forName(className);
    }
    catch (ClassNotFoundException cnfe)
    {
      // This should never happen for the classes looked up here,
      // but just in case...
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
