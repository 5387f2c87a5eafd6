// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import com.sun.java.util.collections.HashMap;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.StructureDef;
import oracle.jbo.ValidationException;
import oracle.jbo.domain.Struct;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A working row: a copy of a stored row, or a new row. Rows compare by identity.
 */
final class RowImpl implements Row
{
  // A new row nothing has been set on yet; commit skips it.
  static final int INITIALIZED = 0;
  static final int NEW         = 1;
  static final int UNMODIFIED  = 2;
  static final int MODIFIED    = 3;
  static final int REMOVED     = 4;

  RowImpl(EntityCache cache, Store.StoredRow stored)
  {
    _cache = cache;
    _stored = stored;
    _values = (stored != null) ?
      Values.copyAll(stored.values) : new Object[cache.getDef().getAttributeCount()];
    _state = (stored != null) ? UNMODIFIED : INITIALIZED;
  }

  public Key getKey()
  {
    return _cache.key(_values);
  }

  public void validate()
  {
    ViewDef def = _cache.getDef();
    for (int i = 0; i < _values.length; i++)
    {
      if ((_values[i] == null) && def.getAttributeDef(i).isMandatory())
        throw new ValidationException("Attribute " + def.getAttributeDef(i).getName() +
                                      " of " + def.getName() + " is mandatory");
    }
  }

  public void lock()
  {
    if ((_stored != null) && (_state != REMOVED))
      Store.lock(_stored, _cache.getTransaction());
  }

  public void remove()
  {
    if (_state != REMOVED)
      _cache.removeRow(this);
  }

  public boolean isAttributeUpdateable(int index)
  {
    if ((_state == REMOVED) || (index < 0) || (index >= _values.length))
      return false;
    return (_stored == null) || !_cache.getDef().getAttributeDef(index).isPrimaryKey();
  }

  public Object getAttribute(int index)
  {
    _checkIndex(index);
    return _values[index];
  }

  public Object getAttribute(String name)
  {
    return getAttribute(_indexOf(name));
  }

  public void setAttribute(int index, Object value)
  {
    _checkIndex(index);
    AttributeDef attrDef = _cache.getDef().getAttributeDef(index);
    if (!isAttributeUpdateable(index))
      throw new JboException("Attribute " + attrDef.getName() + " of " +
                             _cache.getDef().getName() + " cannot be changed");
    _values[index] = Values.convert(attrDef, value);
    if (_state == INITIALIZED)
      _state = NEW;
    else if (_state == UNMODIFIED)
      _state = MODIFIED;
  }

  public void setAttribute(String name, Object value)
  {
    setAttribute(_indexOf(name), value);
  }

  public int getAttributeCount()
  {
    return _values.length;
  }

  public int getAttributeIndexOf(String name)
  {
    AttributeDef attrDef = _cache.getDef().findAttributeDef(name);
    return (attrDef != null) ? attrDef.getIndex() : -1;
  }

  public Node writeXML(int depth, long options)
  {
    // The options argument is ignored in this stub. In ADF Business Components these flags shape
    // the XML that gets written.
    return _writeXML(depth, null);
  }

  public Node writeXML(int depth, long options, XSLStylesheet xsl)
  {
    // A non-null style sheet throws here. ADF Business Components would instead apply the style
    // sheet to the XML it writes.
    _checkNoStylesheet(xsl);
    return _writeXML(depth, null);
  }

  public void readXML(Element element, int depth)
  {
    _read(this, _cache.getDef(), element, depth);
  }

  public void readXML(Element element, int depth, XSLStylesheet xsl)
  {
    // A non-null style sheet throws here. ADF Business Components would instead apply the style
    // sheet to the element before reading it.
    _checkNoStylesheet(xsl);
    _read(this, _cache.getDef(), element, depth);
  }

  public Node writeXML(long options, HashMap attrNames)
  {
    // The options argument is ignored here as well. Because there is no depth limit, Struct
    // attributes are written at every level.
    return _writeXML(-1, attrNames);
  }

  public Node writeXML(long options, HashMap attrNames, XSLStylesheet xsl)
  {
    _checkNoStylesheet(xsl);
    return _writeXML(-1, attrNames);
  }

  EntityCache getCache()
  {
    return _cache;
  }

  int getState()
  {
    return _state;
  }

  void setState(int state)
  {
    _state = state;
  }

  Store.StoredRow getStored()
  {
    return _stored;
  }

  void setStored(Store.StoredRow stored)
  {
    _stored = stored;
  }

  Object[] getValues()
  {
    return _values;
  }

  boolean isInserted()
  {
    return _inserted;
  }

  void setInserted()
  {
    _inserted = true;
  }

  private Node _writeXML(int depth, Map attrNames)
  {
    Document doc;
    try
    {
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new JboException(e.getMessage());
    }
    Element element = doc.createElement(_cache.getDef().getName() + "Row");
    doc.appendChild(element);
    _write(doc, element, this, _cache.getDef(), depth, attrNames);
    return element;
  }

  private static void _write(
    Document      doc,
    Element       parent,
    AttributeList list,
    StructureDef  def,
    int           depth,
    Map           attrNames)
  {
    AttributeDef[] attrDefs = def.getAttributeDefs();
    for (int i = 0; i < attrDefs.length; i++)
    {
      String name = attrDefs[i].getName();
      Object value = list.getAttribute(i);
      if ((value == null) || ((attrNames != null) && !attrNames.containsKey(name)))
        continue;
      Element child = doc.createElement(name);
      if (value instanceof Struct)
      {
        if (depth == 0)
          continue;
        _write(doc, child, (Struct)value, ((Struct)value).getStructureDef(), depth - 1, null);
      }
      else
      {
        child.appendChild(doc.createTextNode(Values.unwrap(value).toString()));
      }
      parent.appendChild(child);
    }
  }

  private static void _read(
    AttributeList list,
    StructureDef  def,
    Element       element,
    int           depth)
  {
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (!(n instanceof Element))
        continue;
      Element child = (Element)n;
      AttributeDef attrDef = def.findAttributeDef(child.getTagName());
      if (attrDef == null)
        continue;
      int index = attrDef.getIndex();
      if ((list instanceof Row) && !((Row)list).isAttributeUpdateable(index))
        continue;
      if (Struct.class.isAssignableFrom(attrDef.getJavaType()))
      {
        if (depth == 0)
          continue;
        Struct struct = (Struct)Values.copy(list.getAttribute(index));
        if (struct == null)
        {
          try
          {
            struct = (Struct)attrDef.getJavaType().getDeclaredConstructor().newInstance();
          }
          catch (Exception e)
          {
            throw new JboException("Cannot create " + attrDef.getJavaType().getName() + ": " + e);
          }
        }
        _read(struct, struct.getStructureDef(), child, depth - 1);
        list.setAttribute(index, struct);
      }
      else
      {
        String text = child.getTextContent();
        list.setAttribute(index, (text.length() > 0) ? text : null);
      }
    }
  }

  private static void _checkNoStylesheet(XSLStylesheet xsl)
  {
    if (xsl != null)
      throw new JboException("XSL style sheets are not supported");
  }

  private int _indexOf(String name)
  {
    int index = getAttributeIndexOf(name);
    if (index < 0)
      throw new JboException("No attribute " + name + " in " + _cache.getDef().getName());
    return index;
  }

  private void _checkIndex(int index)
  {
    if ((index < 0) || (index >= _values.length))
      throw new JboException("No attribute at index " + index + " in " + _cache.getDef().getName());
  }

  private final EntityCache _cache;
  private final Object[] _values;
  private Store.StoredRow _stored;
  private int _state;
  private boolean _inserted;
}
