// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

import com.sun.java.util.collections.HashMap;

import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes an object's attributes as XML and reads them back.
 * <p>
 * The written element is named after the view definition plus "Row"
 * (e.g. "DeptViewRow") and holds one child element per non-null attribute,
 * named after the attribute, with the value's text; a Struct value becomes
 * nested elements while the depth allows.
 */
public interface XMLInterface
{
  /**
   * Writes all attributes; depth limits how many levels of Struct values
   * are nested (negative: no limit). The options are not used.
   */
  public Node writeXML(int depth, long options);

  /**
   * The stand-in cannot run style sheets: a non-null one throws a JboException.
   */
  public Node writeXML(int depth, long options, XSLStylesheet xsl);

  /**
   * Sets each attribute named by a child element of the element from its
   * text (an empty element sets null); unknown names are skipped.
   */
  public void readXML(Element element, int depth);

  public void readXML(Element element, int depth, XSLStylesheet xsl);

  /**
   * Writes only the attributes whose names are keys of the map (all of them
   * when the map is null), with no depth limit.
   */
  public Node writeXML(long options, HashMap attrNames);

  public Node writeXML(long options, HashMap attrNames, XSLStylesheet xsl);
}
