/*
 * Lets a public Java method stand in for a DataProvider. The constructor finds the method once
 * through reflection: it must take a RenderingContext and two Strings and return DataObject. Each
 * getDataObject call then invokes it with the context, namespace and local name. Passing a Class
 * selects a static method on that class; passing any other object selects an instance method on
 * that object's class. init and cleanup do nothing.
 */
package oracle.cabo.ui.data.provider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 *
 * A method-based DataProvider.  Use this to build up
 * a selection stack using a Java Method.
 */
public class MethodDataProvider implements DataProvider
{
  public MethodDataProvider(
          Object instance,
          String methodName
          ) throws NoSuchMethodException
  {
   Class objectClass;

    // Handle static method
    if (instance instanceof Class)
    {
      _instance = null;
      objectClass = (Class)instance;
    }
    // Handle object
    else
    {
      _instance = instance;
      objectClass = instance.getClass();
    }

    // Now find the selector method
    _method = objectClass.getMethod(methodName, _sParameterTypes);

    // Make sure that the method has the right return type
    if (_method.getReturnType() != (dataObjectClass == null
            ? (dataObjectClass = loadClass(
            "oracle.cabo.ui.data.DataObject"))
            : dataObjectClass))
    {
      // The return type must be exactly DataObject, because it is compared by identity; a method
      // declared to return a subtype is rejected too.
      throw new NoSuchMethodException("Bad return type");
    }

    // With a null target, only a static method can be invoked, so a non-static match is refused
    // here rather than failing on every call.
    if (_instance == null)
    {
      if (!Modifier.isStatic(_method.getModifiers()))
      {
        throw new NoSuchMethodException("Method " + methodName +
                " is not static.");
      }
    }
  }


  public MethodDataProvider(
          Class objectClass,
          String methodName
          )throws NoSuchMethodException
  {
    this((Object)objectClass, methodName);
  }

  public DataObject getDataObject(
          RenderingContext context,
          String namespace,
          String localName)
  {
    try
    {
      // The arguments follow the order of _sParameterTypes: context, then namespace, then local
      // name.
      return (DataObject)_method.invoke(
              _instance,
              new Object[]{context, namespace, localName});
    }
    catch (Throwable t)
    {
      // Exceptions from the target method arrive wrapped, so they are unwrapped first. Runtime
      // exceptions and errors are rethrown as they are, and checked ones are wrapped in
      // UnhandledException.
      if (t instanceof InvocationTargetException)
        t = ((InvocationTargetException)t).getTargetException();

      if (t instanceof RuntimeException)
        throw (RuntimeException)t;
      if (t instanceof Error)
        throw (Error)t;

      throw new UnhandledException(t);
    }
  }

  public void init(
          RenderingContext rc) 
  {
  }

  public void cleanup(
          RenderingContext rc) 
  {
  }

  private Object _instance;
  private Method _method;

  static Class dataObjectClass;
  static Class renderingContextClass;
  static Class stringClass;

  /**
   * Turns a missing class into NoClassDefFoundError, so the lookup needs no checked exception in
   * static initialization or constructors.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name)
          ;
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The signature every target method must have: RenderingContext, String, String. The cached
   * class fields are filled on first use.
   */
  private static final Class[] _sParameterTypes =
          new Class[]
          {
            renderingContextClass == null
                    ? (renderingContextClass = loadClass(
                    "oracle.cabo.ui.RenderingContext")
            )
                    : renderingContextClass,
            stringClass == null
                    ? (stringClass = loadClass("java.lang.String"))
                    : stringClass,
            stringClass == null
                    ? (stringClass = loadClass("java.lang.String"))
                    : stringClass
          };
}
