// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import oracle.jbo.AttributeDef;
import oracle.jbo.JboException;
import oracle.jbo.ValidationException;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.Struct;

/**
 * Conversion, copying and comparison of attribute values.
 */
public final class Values
{
  private Values()
  {
  }

  /**
   * Returns the value as the attribute's Java type. A value of another type
   * is converted from its text, through the type's static valueOf(String)
   * or its String constructor; when that fails a ValidationException says
   * why.
   */
  public static Object convert(AttributeDef attrDef, Object value)
  {
    if (value == null)
      return null;
    Class type = attrDef.getJavaType();
    if (type.isInstance(value))
      return value;

    String text = value.toString();
    if (type == String.class)
      return text;

    String reason = null;
    try
    {
      try
      {
        Method valueOf = type.getMethod("valueOf", new Class[] {String.class});
        if (Modifier.isStatic(valueOf.getModifiers()) &&
            type.isAssignableFrom(valueOf.getReturnType()))
          return valueOf.invoke(null, new Object[] {text});
      }
      catch (NoSuchMethodException e)
      {
        ;
      }
      return type.getConstructor(new Class[] {String.class}).newInstance(new Object[] {text});
    }
    catch (InvocationTargetException e)
    {
      reason = e.getTargetException().getMessage();
    }
    catch (Exception e)
    {
      ;
    }
    throw new ValidationException("Attribute " + attrDef.getName() + ": \"" + text +
                                  "\" is not a valid " + type.getName() +
                                  ((reason != null) ? " (" + reason + ")" : ""));
  }

  /**
   * Copies a value so that changing the copy leaves the original alone:
   * Struct values are copied deeply, others are taken as immutable.
   */
  public static Object copy(Object value)
  {
    if (!(value instanceof Struct))
      return value;
    Struct struct = (Struct)value;
    Struct copy;
    try
    {
      copy = (Struct)struct.getClass().getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      throw new JboException("Cannot copy " + struct.getClass().getName() + ": " + e);
    }
    for (int i = 0; i < struct.getAttributeCount(); i++)
      copy.setAttribute(i, copy(struct.getAttribute(i)));
    return copy;
  }

  static Object[] copyAll(Object[] values)
  {
    Object[] copy = new Object[values.length];
    for (int i = 0; i < values.length; i++)
      copy[i] = copy(values[i]);
    return copy;
  }

  /**
   * Returns the plain value of a domain, or the value itself.
   */
  static Object unwrap(Object value)
  {
    return (value instanceof DomainInterface) ? ((DomainInterface)value).getData() : value;
  }

  /**
   * Orders two values, nulls last; values of one Comparable class compare
   * naturally, others by their text.
   */
  static int compare(Object a, Object b)
  {
    a = unwrap(a);
    b = unwrap(b);
    if (a == null)
      return (b == null) ? 0 : 1;
    if (b == null)
      return -1;
    if ((a instanceof Comparable) && (a.getClass() == b.getClass()))
      return ((Comparable)a).compareTo(b);
    return a.toString().compareTo(b.toString());
  }
}
