/*
 * Implements the Row, AttributeList and XMLInterface calls by forwarding each one to whatever row
 * the subclass returns from getRow. Every method fetches that row again, tests it for null, and
 * either delegates or returns a neutral default: null, false, 0 or -1. Nothing is cached, so a
 * subclass can swap the underlying row between calls and the proxy follows it. A subclass only has
 * to supply getRow.
 */
package oracle.cabo.data.jbo;

import com.sun.java.util.collections.HashMap;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.XMLInterface;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Row that delegates every call to the row returned by getRow(),
 * doing nothing when there is none.
 */
public abstract class RowProxy implements Row
{
  /**
   * @see oracle.jbo.Row#getKey
   */
  public Key getKey()
  {
    // The row goes into a local and is tested once, so getRow runs once per call and cannot return
    // null between the check and the delegation.
    Row row = getRow();
    return row != null? row.getKey() : null;
  }

  /**
   * @see oracle.jbo.Row#validate
   */
  public void validate()
  {
    Row row = getRow();
    if (row != null)
    {
      row.validate();
    }
  }

  /**
   * @see oracle.jbo.Row#lock
   */
  public void lock()
  {
    Row row = getRow();
    if (row != null)
    {
      row.lock();
    }
  }

  /**
   * @see oracle.jbo.Row#remove
   */
  public void remove()
  {
    Row row = getRow();
    if (row != null)
    {
      row.remove();
    }
  }

  /**
   * @see oracle.jbo.Row#isAttributeUpdateable
   */
  public boolean isAttributeUpdateable(int index)
  {
    Row row = getRow();
    // With no row, every attribute reports as not updateable.
    return row != null? row.isAttributeUpdateable(index) : false;
  }

  /**
   * @see oracle.jbo.AttributeList#getAttribute(int)
   */
  public Object getAttribute(int index)
  {
    // The local is typed as AttributeList, which Row extends, as the assignment shows; the call
    // still reaches the same row object.
    AttributeList row = getRow();
    return row != null? row.getAttribute(index) : null;
  }

  /**
   * @see oracle.jbo.AttributeList#getAttribute(String)
   */
  public Object getAttribute(String name)
  {
    AttributeList row = getRow();
    return row != null? row.getAttribute(name) : null;
  }

  /**
   * @see oracle.jbo.AttributeList#setAttribute(int, Object)
   */
  public void setAttribute(int index, Object value)
  {
    AttributeList row = getRow();
    if (row != null)
    {
      row.setAttribute(index, value);
    }
  }

  /**
   * @see oracle.jbo.AttributeList#setAttribute(String, Object)
   */
  public void setAttribute(String name, Object value)
  {
    AttributeList row = getRow();
    if (row != null)
    {
      row.setAttribute(name, value);
    }
  }

  /**
   * @see oracle.jbo.AttributeList#getAttributeCount
   */
  public int getAttributeCount()
  {
    AttributeList row = getRow();
    // Zero with no row, so a loop from 0 to count-1 runs no iterations.
    return row != null? row.getAttributeCount() : 0;
  }

  /**
   * @see oracle.jbo.AttributeList#getAttributeIndexOf(String)
   */
  public int getAttributeIndexOf(String attrName)
  {
    AttributeList row = getRow();
    // -1 with no row is never a valid index, so callers must test for it before indexing.
    return row != null? row.getAttributeIndexOf(attrName) : -1;
  }

  /**
   * @see oracle.jbo.XMLInterface#writeXML(int, long)
   */
  public Node writeXML(int indent, long flags)
  {
    XMLInterface row = getRow();
    // With no row the Node is null, so code that appends the result to a DOM must check it first.
    return row != null? row.writeXML(indent, flags) : null;
  }

  /**
   * @see oracle.jbo.XMLInterface#writeXML(int, long, XSLStylesheet)
   */
  public Node writeXML(int indent, long flags, XSLStylesheet xsl)
  {
    XMLInterface row = getRow();
    return row != null? row.writeXML(indent, flags, xsl) : null;
  }

  /**
   * @see oracle.jbo.XMLInterface#readXML(Element, int)
   */
  public void readXML(Element el, int flags)
  {
    XMLInterface row = getRow();
    if (row != null)
    {
      row.readXML(el, flags);
    }
  }

  /**
   * @see oracle.jbo.XMLInterface#readXML(Element, int, XSLStylesheet)
   */
  public void readXML(Element el, int flags, XSLStylesheet xsl)
  {
    XMLInterface row = getRow();
    if (row != null)
    {
      row.readXML(el, flags, xsl);
    }
  }

  /**
   * @see oracle.jbo.XMLInterface#writeXML(long, HashMap)
   */
  public Node writeXML(long flags, HashMap remap)
  {
    XMLInterface row = getRow();
    return row != null? row.writeXML(flags, remap) : null;
  }

  /**
   * @see oracle.jbo.XMLInterface#writeXML(long, HashMap, XSLStylesheet)
   */
  public Node writeXML(long flags, HashMap remap, XSLStylesheet xsl)
  {
    XMLInterface row = getRow();
    return row != null? row.writeXML(flags, remap, xsl) : null;
  }

  /**
   * The only method a subclass must write; returning null is allowed and turns each other method
   * into a no-op or a default return.
   */
  protected abstract Row getRow();
}
