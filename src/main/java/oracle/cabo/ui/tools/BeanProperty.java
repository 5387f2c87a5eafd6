package oracle.cabo.ui.tools;

import java.beans.Introspector;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import oracle.cabo.ui.RenderingContext;

/**
 * One readable property of a JavaBean, as BuildBeanDOAdapter writes it into
 * a generated adapter: a public getter ("getX" or "isX") or a public field.
 * A getter may take no argument, or the RenderingContext, which the
 * generated selectValue passes as <code>context</code>.
 */
public class BeanProperty
{
  /**
   * Creates a property read by a getter.
   * @param method         the getter
   * @param parameterTypes its parameter types
   * @param score          the score getScore gave the parameter types
   */
  public BeanProperty(Method method, Class[] parameterTypes, int score)
  {
    _method = method;
    _field = null;
    _parameterTypes = parameterTypes;
    _score = score;

    String name = method.getName();
    int prefixLength = name.startsWith("is") ? 2 : 3;
    _name = Introspector.decapitalize(name.substring(prefixLength));
  }

  /**
   * Creates a property read from a public field. A field scores as a
   * getter without arguments.
   */
  public BeanProperty(Field field)
  {
    _method = null;
    _field = field;
    _parameterTypes = null;
    _score = _NO_ARGUMENT_SCORE;
    _name = field.getName();
  }

  /**
   * Scores a getter by its parameter types: a getter taking the
   * RenderingContext scores above one taking nothing, so it wins for the
   * same property name. Any other parameters give -1: the getter cannot be
   * called from a generated adapter.
   */
  public static int getScore(Class[] parameterTypes)
  {
    if (parameterTypes.length == 0)
      return _NO_ARGUMENT_SCORE;

    if ((parameterTypes.length == 1) &&
        (parameterTypes[0] == RenderingContext.class))
      return _CONTEXT_SCORE;

    return -1;
  }

  /**
   * Returns the property name, e.g. "fooBar" for getFooBar() or a field
   * fooBar.
   */
  public String getName()
  {
    return _name;
  }

  public int getScore()
  {
    return _score;
  }

  /**
   * Returns the type of the value: the getter's return type or the field's
   * type.
   */
  public Class getReturnType()
  {
    return isField() ? _field.getType() : _method.getReturnType();
  }

  public boolean isField()
  {
    return (_field != null);
  }

  /**
   * Returns the name of the getter.
   */
  public String getMethodName()
  {
    return _method.getName();
  }

  /**
   * Returns the argument list of a call to the getter, as Java source
   * inside a generated selectValue: "" or "context".
   */
  public String getParameterCall()
  {
    return (_parameterTypes.length == 0) ? "" : "context";
  }

  private static final int _NO_ARGUMENT_SCORE = 0;
  private static final int _CONTEXT_SCORE     = 1;

  private final Method  _method;
  private final Field   _field;
  private final Class[] _parameterTypes;
  private final int     _score;
  private final String  _name;
}
