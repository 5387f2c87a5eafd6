// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.AttributeDef;
import oracle.jbo.JboException;
import oracle.jbo.StructureDef;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads definitions from the class path: the definition of full name
 * "demo.DeptModule" is the XML file demo/DeptModule.xml. Its root is
 * either an application module or a Struct type:
 * <pre>
 * &lt;appModule&gt;
 *   &lt;viewObject name="DeptView"&gt;
 *     &lt;attribute name="Deptno" javaType="java.lang.Integer" sqlType="INTEGER"
 *                column="DEPTNO" key="true" mandatory="true"/&gt;
 *     ...
 *     &lt;row Deptno="10" Dname="ACCOUNTING" Loc="NEW YORK"/&gt;
 *   &lt;/viewObject&gt;
 * &lt;/appModule&gt;
 *
 * &lt;struct&gt;
 *   &lt;attribute .../&gt;
 * &lt;/struct&gt;
 * </pre>
 * An attribute has a name; javaType (a class name, default
 * java.lang.String); sqlType (a java.sql.Types field name, default VARCHAR);
 * column (the query column name, default the attribute name); key and
 * mandatory ("true" or not); precision and scale (default 0). A view needs
 * at least one key attribute. A row gives values as text, by attribute
 * name; a missing one is null. Definitions are read once and kept.
 */
public final class Definitions
{
  private Definitions()
  {
  }

  /**
   * Returns the Struct type definition of that full name; throws a
   * JboException when there is none.
   */
  public static StructureDef findStructureDef(String fullName)
  {
    Object def = _find(fullName);
    if (!(def instanceof StructDefImpl))
      throw new JboException(fullName + " does not define a struct");
    return (StructureDef)def;
  }

  static ModuleDef findModuleDef(String fullName)
  {
    Object def = _find(fullName);
    if (!(def instanceof ModuleDef))
      throw new JboException(fullName + " does not define an application module");
    return (ModuleDef)def;
  }

  /**
   * Finds a view definition by its full name: the module's full name, a
   * dot and the view's name.
   */
  static ViewDef findViewDef(String fullName)
  {
    int dot = fullName.lastIndexOf('.');
    ViewDef def = (dot > 0) ?
      findModuleDef(fullName.substring(0, dot)).findViewDef(fullName.substring(dot + 1)) : null;
    if (def == null)
      throw new JboException("No view definition " + fullName);
    return def;
  }

  private static synchronized Object _find(String fullName)
  {
    Object def = _DEFS.get(fullName);
    if (def == null)
    {
      def = _load(fullName);
      _DEFS.put(fullName, def);
    }
    return def;
  }

  private static Object _load(String fullName)
  {
    String path = fullName.replace('.', '/') + ".xml";
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null)
      loader = Definitions.class.getClassLoader();
    InputStream in = loader.getResourceAsStream(path);
    if (in == null)
      throw new JboException("No definition " + path + " on the class path");

    Document doc;
    try
    {
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    }
    catch (Exception e)
    {
      throw new JboException("Cannot read definition " + path + ": " + e.getMessage());
    }
    finally
    {
      try
      {
        in.close();
      }
      catch (IOException e)
      {
        ;
      }
    }

    Element root = doc.getDocumentElement();
    String name = fullName.substring(fullName.lastIndexOf('.') + 1);
    if ("struct".equals(root.getTagName()))
      return new StructDefImpl(fullName, name, _readAttributes(root, loader, path));
    if (!"appModule".equals(root.getTagName()))
      throw new JboException(path + ": the root must be appModule or struct");

    Vector viewDefs = new Vector();
    Vector views = _children(root, "viewObject");
    for (int i = 0; i < views.size(); i++)
    {
      Element view = (Element)views.elementAt(i);
      String viewName = view.getAttribute("name");
      AttributeDef[] attrDefs = _readAttributes(view, loader, path);
      ViewDef viewDef = new ViewDef(fullName + "." + viewName, viewName, attrDefs,
                                    _readRows(view, attrDefs));
      if (viewDef.getKeyIndexes().length == 0)
        throw new JboException(path + ": view " + viewName + " has no key attribute");
      viewDefs.addElement(viewDef);
    }
    return new ModuleDef(fullName, name, viewDefs);
  }

  private static AttributeDef[] _readAttributes(Element parent, ClassLoader loader, String path)
  {
    Vector elements = _children(parent, "attribute");
    AttributeDef[] attrDefs = new AttributeDef[elements.size()];
    for (int i = 0; i < attrDefs.length; i++)
    {
      Element e = (Element)elements.elementAt(i);
      String name = e.getAttribute("name");
      String column = e.getAttribute("column");
      attrDefs[i] = new AttributeDefImpl(name,
                                         i,
                                         _sqlType(e.getAttribute("sqlType"), path),
                                         _javaType(e.getAttribute("javaType"), loader, path),
                                         "true".equals(e.getAttribute("key")),
                                         "true".equals(e.getAttribute("mandatory")),
                                         (column.length() > 0) ? column : name,
                                         _int(e.getAttribute("precision"), path),
                                         _int(e.getAttribute("scale"), path));
    }
    return attrDefs;
  }

  private static Vector _readRows(Element view, AttributeDef[] attrDefs)
  {
    Vector rows = new Vector();
    Vector elements = _children(view, "row");
    for (int i = 0; i < elements.size(); i++)
    {
      Element e = (Element)elements.elementAt(i);
      Object[] values = new Object[attrDefs.length];
      for (int j = 0; j < attrDefs.length; j++)
      {
        if (e.hasAttribute(attrDefs[j].getName()))
          values[j] = Values.convert(attrDefs[j], e.getAttribute(attrDefs[j].getName()));
      }
      rows.addElement(values);
    }
    return rows;
  }

  private static int _sqlType(String name, String path)
  {
    if (name.length() == 0)
      return java.sql.Types.VARCHAR;
    try
    {
      return java.sql.Types.class.getField(name).getInt(null);
    }
    catch (Exception e)
    {
      throw new JboException(path + ": unknown SQL type " + name);
    }
  }

  private static Class _javaType(String name, ClassLoader loader, String path)
  {
    if (name.length() == 0)
      return String.class;
    try
    {
      return Class.forName(name, false, loader);
    }
    catch (ClassNotFoundException e)
    {
      throw new JboException(path + ": unknown Java type " + name);
    }
  }

  private static int _int(String text, String path)
  {
    if (text.length() == 0)
      return 0;
    try
    {
      return Integer.parseInt(text);
    }
    catch (NumberFormatException e)
    {
      throw new JboException(path + ": not a number: " + text);
    }
  }

  private static Vector _children(Element parent, String tagName)
  {
    Vector children = new Vector();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if ((n instanceof Element) && tagName.equals(((Element)n).getTagName()))
        children.addElement(n);
    }
    return children;
  }

  private static final Hashtable _DEFS = new Hashtable();
}
