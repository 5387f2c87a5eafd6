/*
 * Builds a tree of bc4j definition objects from XML. getParser hands out a DefParser only for the
 * registry element; each DefParser then creates one definition with _createDef and copies the
 * element's unqualified attributes onto it through introspection descriptions cached per class. It
 * also collects finished child definitions by element name and, in endElement, gives them to the
 * definition as typed arrays. A row definition's other child elements are parsed as a Binding and
 * become its key.
 */
package oracle.cabo.data.jbo.xml.parse;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Hashtable;

import oracle.cabo.data.jbo.JboConstants;
import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.def.AppModuleDef;
import oracle.cabo.data.jbo.def.AppModuleDefImpl;
import oracle.cabo.data.jbo.def.NestedAppModuleDefImpl;
import oracle.cabo.data.jbo.def.RootAppModuleDef;
import oracle.cabo.data.jbo.def.RootAppModuleDefImpl;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDef;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDefImpl;
import oracle.cabo.data.jbo.def.RowDef;
import oracle.cabo.data.jbo.def.RowDefImpl;
import oracle.cabo.data.jbo.def.RowSetDef;
import oracle.cabo.data.jbo.def.RowSetDefImpl;
import oracle.cabo.data.jbo.def.RowSetIteratorDef;
import oracle.cabo.data.jbo.def.RowSetIteratorDefImpl;
import oracle.cabo.data.jbo.def.ViewObjectDef;
import oracle.cabo.data.jbo.def.ViewObjectDefImpl;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.beans.IntrospectionBeanDef;

import org.xml.sax.Attributes;

/**
 * Parses the definition elements of the bc4j namespace into the def tree:
 * <pre>
 * &lt;registryDef&gt;
 *   &lt;rootAppModuleDef name defFullName configName releaseMode
 *                     acquireLock waitTimeout&gt;
 *     &lt;appModuleDef name defFullName autoCreate&gt; (nested, same children) ...
 *     &lt;viewObjectDef name defFullName autoCreate forwardOnly rangeSize&gt;
 *       &lt;rowSetDef name autoCreate forwardOnly rangeSize&gt;
 *         &lt;rowSetIteratorDef name autoCreate rangeSize&gt;
 *           &lt;rowDef name autoCreate usesCurrency&gt; a key Binding &lt;/rowDef&gt;
 * </pre>
 * A viewObjectDef may also hold rowSetIteratorDef and rowDef elements, and a
 * rowSetDef rowDef elements (a view object is its own default row set, and a
 * row set its own default iterator).  The attributes set the properties of
 * the same names.  Registered for RootAppModuleRegistryDef.
 */
class DefParserFactory implements ParserFactory, JboConstants
{
  void registerSelf(ParserManager manager)
  {
    // Registered for RootAppModuleRegistryDef in the bc4j namespace, so a context asking for a
    // parser of that type in this namespace reaches getParser.
    manager.registerFactory(RootAppModuleRegistryDef.class, BC4J_NAMESPACE, this);
  }

  public NodeParser getParser(
    ParseContext context,
    String       namespaceURI,
    String       localName)
  {
    // Only the registry element is served here; nested definition elements get their DefParser
    // directly from startChildElement.
    if (REGISTRY_DEF_NAME.equals(localName))
      return new DefParser();
    return null;
  }

  // Parses one definition element and its children
  private static class DefParser extends BaseNodeParser
  {
    public void startElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      // An unknown element name leaves _def null, so its attributes are skipped, startChildElement
      // accepts no children and endElement returns null.
      _def = _createDef(localName);
      if (_def == null)
        return;

      IntrospectionBeanDef beanDef = _getBeanDef(_def.getClass());
      int count = attrs.getLength();
      for (int i = 0; i < count; i++)
      {
        // Only attributes with no namespace are treated as properties; qualified ones are passed
        // over without a warning.
        if (!"".equals(attrs.getURI(i)))
          continue;

        String name = attrs.getLocalName(i);
        Class type = beanDef.getPropertyType(name);
        // A null type means the definition has no such property, and a null value means the text
        // could not be converted. For example, an int property given "abc" is skipped with one
        // warning.
        Object value = (type == null) ? null : _convert(type, attrs.getValue(i));
        if (value == null)
        {
          logWarning(context, "Unknown or illegal attribute \"" + name +
                     "\" of <" + localName + "> ignored");
          continue;
        }

        try
        {
          // A failed setter only logs an error, and the loop goes on to the remaining attributes.
          beanDef.setProperty(_def, name, value);
        }
        catch (ReflectiveOperationException e)
        {
          logError(context, "Could not set \"" + name + "\"", e);
        }
      }
    }

    public NodeParser startChildElement(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Attributes   attrs)
    {
      // Definition children must be in the bc4j namespace and carry a name that _takesChild allows
      // for this definition's class; each gets a fresh DefParser.
      if (BC4J_NAMESPACE.equals(namespaceURI) && _takesChild(localName))
        return new DefParser();

      // The key of a row definition
      if (_def instanceof RowDefImpl)
        return context.getParser(Binding.class, namespaceURI, localName);

      return null;
    }

    public void addCompletedChild(
      ParseContext context,
      String       namespaceURI,
      String       localName,
      Object       child)
    {
      // A null result, such as the one from an element with an unknown name, is dropped.
      if (child == null)
        return;

      // A Binding reaches this parser only through the RowDefImpl branch of startChildElement, so
      // the cast holds; each later key replaces the previous one.
      if (child instanceof Binding)
      {
        ((RowDefImpl) _def).setKeyBinding((Binding) child);
        return;
      }

      // Children are grouped by element name in document order, to be read back by _getChildren in
      // endElement.
      ArrayList list = (ArrayList) _children.get(localName);
      if (list == null)
      {
        list = new ArrayList();
        _children.put(localName, list);
      }
      list.add(child);
    }

    public Object endElement(
      ParseContext context,
      String       namespaceURI,
      String       localName)
    {
      // The checks are independent ifs, so every branch the definition's class matches runs. A
      // child kind with no elements is set as an empty array, not null.
      if (_def instanceof RootAppModuleRegistryDefImpl)
      {
        Object[] defs = _getChildren(ROOT_APP_MODULE_DEF_NAME, RootAppModuleDef.class);
        for (int i = 0; i < defs.length; i++)
          ((RootAppModuleRegistryDefImpl) _def).addRootAppModuleDef((RootAppModuleDef) defs[i]);
      }

      if (_def instanceof AppModuleDefImpl)
      {
        AppModuleDefImpl def = (AppModuleDefImpl) _def;
        def.setAppModuleDefs((AppModuleDef[])
          _getChildren(APP_MODULE_DEF_NAME, AppModuleDef.class));
        def.setViewObjectDefs((ViewObjectDef[])
          _getChildren(VIEW_OBJECT_DEF_NAME, ViewObjectDef.class));
      }

      if (_def instanceof ViewObjectDefImpl)
        ((ViewObjectDefImpl) _def).setRowSetDefs((RowSetDef[])
          _getChildren(ROW_SET_DEF_NAME, RowSetDef.class));

      if (_def instanceof RowSetDefImpl)
        ((RowSetDefImpl) _def).setRowSetIteratorDefs((RowSetIteratorDef[])
          _getChildren(ROW_SET_ITERATOR_DEF_NAME, RowSetIteratorDef.class));

      if (_def instanceof RowSetIteratorDefImpl)
        ((RowSetIteratorDefImpl) _def).setRowDefs((RowDef[])
          _getChildren(ROW_DEF_NAME, RowDef.class));

      return _def;
    }

    // Whether a definition element may hold a child definition of that name
    private boolean _takesChild(String localName)
    {
      // The parent's class decides which child names are accepted; any other name falls through to
      // the key Binding case or is refused.
      if (_def instanceof RootAppModuleRegistryDefImpl)
        return ROOT_APP_MODULE_DEF_NAME.equals(localName);
      if (_def instanceof AppModuleDefImpl)
        return APP_MODULE_DEF_NAME.equals(localName) ||
               VIEW_OBJECT_DEF_NAME.equals(localName);
      if (_def instanceof ViewObjectDefImpl)
        return ROW_SET_DEF_NAME.equals(localName) ||
               ROW_SET_ITERATOR_DEF_NAME.equals(localName) ||
               ROW_DEF_NAME.equals(localName);
      if (_def instanceof RowSetDefImpl)
        return ROW_SET_ITERATOR_DEF_NAME.equals(localName) ||
               ROW_DEF_NAME.equals(localName);
      if (_def instanceof RowSetIteratorDefImpl)
        return ROW_DEF_NAME.equals(localName);
      return false;
    }

    private Object[] _getChildren(String localName, Class type)
    {
      ArrayList list = (ArrayList) _children.get(localName);
      int count = (list == null) ? 0 : list.size();
      // The array's runtime component type is the given class, so the callers' casts such as
      // (RowSetDef[]) succeed. For example, two rowSetDef children give a RowSetDef[2], and none
      // gives a RowSetDef[0].
      Object[] children = (Object[]) Array.newInstance(type, count);
      for (int i = 0; i < count; i++)
        children[i] = list.get(i);
      return children;
    }

    /**
     * The definition made in startElement, returned from endElement; null for an unrecognized
     * element.
     */
    private Object    _def;
    // Child definitions by element name
    private Hashtable _children = new Hashtable();
  }

  /**
   * Each call returns a new mutable definition. An appModuleDef element always becomes a
   * NestedAppModuleDefImpl, while rootAppModuleDef becomes a RootAppModuleDefImpl.
   */
  private static Object _createDef(String localName)
  {
    if (REGISTRY_DEF_NAME.equals(localName))
      return new RootAppModuleRegistryDefImpl();
    if (ROOT_APP_MODULE_DEF_NAME.equals(localName))
      return new RootAppModuleDefImpl();
    if (APP_MODULE_DEF_NAME.equals(localName))
      return new NestedAppModuleDefImpl();
    if (VIEW_OBJECT_DEF_NAME.equals(localName))
      return new ViewObjectDefImpl();
    if (ROW_SET_DEF_NAME.equals(localName))
      return new RowSetDefImpl();
    if (ROW_SET_ITERATOR_DEF_NAME.equals(localName))
      return new RowSetIteratorDefImpl();
    if (ROW_DEF_NAME.equals(localName))
      return new RowDefImpl();
    return null;
  }

  /**
   * Synchronized so the look-up and the put happen as one step on the static cache, and each
   * class's introspection description is built once even with concurrent parses.
   */
  private static synchronized IntrospectionBeanDef _getBeanDef(Class defClass)
  {
    IntrospectionBeanDef beanDef = (IntrospectionBeanDef) _sBeanDefs.get(defClass);
    if (beanDef == null)
    {
      beanDef = new IntrospectionBeanDef(defClass.getName());
      _sBeanDefs.put(defClass, beanDef);
    }
    return beanDef;
  }

  // Text into a String, boolean, int or long, or null if it can't be
  private static Object _convert(Class type, String value)
  {
    try
    {
      if (type == String.class)
        return value;
      if (type == Boolean.TYPE)
      {
        // The text is trimmed and compared ignoring case. Anything other than true or false, such
        // as "yes", yields null rather than the false that Boolean.valueOf alone would give.
        String text = value.trim();
        return ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text))
          ? Boolean.valueOf(text) : null;
      }
      // " 25 " becomes 25. Text that overflows, such as "9999999999" for an int, throws
      // NumberFormatException, which is caught, so the result is null.
      if (type == Integer.TYPE)
        return Integer.valueOf(value.trim());
      if (type == Long.TYPE)
        return Long.valueOf(value.trim());
    }
    catch (NumberFormatException e)
    {
      // Not a number
    }
    // Property types other than String, boolean, int and long also end up here, so their
    // attributes are always reported as illegal.
    return null;
  }

  /**
   * Caches introspection descriptions by definition class; it is shared by every parser and
   * guarded by _getBeanDef.
   */
  private static final Hashtable _sBeanDefs = new Hashtable();
}
