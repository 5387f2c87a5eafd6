// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.xml.parser.v2;

/**
 * An XSL style sheet; the project only names it as a parameter type.
 */
public class XSLStylesheet
{
}
