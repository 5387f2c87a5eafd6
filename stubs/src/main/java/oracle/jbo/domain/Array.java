// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.domain;

/**
 * The Java type of an ARRAY attribute; the project only names it.
 */
public class Array
{
}
