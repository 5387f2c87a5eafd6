// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo;

import java.util.regex.Pattern;

import oracle.jbo.domain.DomainInterface;

/**
 * One example row: every attribute given a value must match, compared as
 * text; a String value holding '%' or '_' matches like SQL LIKE.
 */
public class ViewCriteriaRow
{
  ViewCriteriaRow(StructureDef def)
  {
    _def = def;
    _values = new Object[def.getAttributeDefs().length];
  }

  /**
   * When true, the row's value is upper-cased before it is compared.
   */
  public void setUpperColumns(boolean upper)
  {
    _upper = upper;
  }

  /**
   * Sets the example value of an attribute; null puts no condition on it.
   */
  public void setAttribute(String name, Object value)
  {
    AttributeDef attrDef = _def.findAttributeDef(name);
    if (attrDef == null)
      throw new JboException("No attribute " + name);
    _values[attrDef.getIndex()] = value;
  }

  boolean matches(AttributeList row)
  {
    for (int i = 0; i < _values.length; i++)
    {
      Object example = _unwrap(_values[i]);
      if (example == null)
        continue;
      Object value = _unwrap(row.getAttribute(i));
      if (value == null)
        return false;
      String text = _upper ? value.toString().toUpperCase() : value.toString();
      String exampleText = example.toString();
      if ((example instanceof String) &&
          ((exampleText.indexOf('%') >= 0) || (exampleText.indexOf('_') >= 0)))
      {
        if (!_likePattern(exampleText).matcher(text).matches())
          return false;
      }
      else if (!text.equals(exampleText))
        return false;
    }
    return true;
  }

  private static Object _unwrap(Object value)
  {
    return (value instanceof DomainInterface) ? ((DomainInterface)value).getData() : value;
  }

  private static Pattern _likePattern(String like)
  {
    StringBuffer regex = new StringBuffer();
    for (int i = 0; i < like.length(); i++)
    {
      char c = like.charAt(i);
      if (c == '%')
        regex.append(".*");
      else if (c == '_')
        regex.append('.');
      else
        regex.append(Pattern.quote(String.valueOf(c)));
    }
    return Pattern.compile(regex.toString(), Pattern.DOTALL);
  }

  private final StructureDef _def;
  private final Object[] _values;
  private boolean _upper;
}
