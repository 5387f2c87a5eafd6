package oracle.cabo.ui.data.bean;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Hashtable;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

/**
 * Finds the DataObject adapter for a JavaBean: an adapter class registered
 * for the bean's class (generated adapters register themselves with
 * registerAdapterClass), or else an adapter that reads the bean's
 * properties by introspection.
 */
public class BeanAdapterUtils
{
  /**
   * Registers the adapter class used for instances of a bean class. The
   * adapter class must implement BeanDOAdapter and have a public
   * no-argument constructor.
   */
  public static void registerAdapterClass(
    Class beanClass,
    Class adapterClass)
  {
    _sAdapterClasses.put(beanClass, adapterClass);
  }

  /**
   * Returns a DataObject serving the properties of <code>bean</code>, or
   * null for a null bean. The adapter class registered for the bean's class
   * is used, or else the one registered for its nearest superclass; with
   * none, the properties are read by introspection.
   */
  public static DataObject getAdapter(Object bean)
    throws IllegalAccessException, InstantiationException
  {
    if (bean == null)
      return null;

    Class adapterClass = null;
    for (Class c = bean.getClass(); (c != null) && (adapterClass == null);
         c = c.getSuperclass())
    {
      adapterClass = (Class)_sAdapterClasses.get(c);
    }

    BeanDOAdapter adapter = (adapterClass == null)
                              ? new IntrospectionAdapter()
                              : (BeanDOAdapter)adapterClass.newInstance();
    adapter.setInstance(bean);
    return adapter;
  }

  /**
   * Reads a bean's readable properties (through their getters) and its
   * public fields by name. A getter wins over a field of the same name.
   */
  private static final class IntrospectionAdapter implements BeanDOAdapter
  {
    public void setInstance(Object instance)
    {
      _instance = instance;
    }

    public Object selectValue(RenderingContext context, Object select)
    {
      Object instance = _instance;
      if ((instance == null) || (select == null))
        return null;

      Object accessor = _getAccessors(instance.getClass()).get(select);
      if (accessor == null)
        return null;

      try
      {
        if (accessor instanceof Method)
          return ((Method)accessor).invoke(instance, (Object[])null);

        return ((Field)accessor).get(instance);
      }
      catch (IllegalAccessException e)
      {
        context.getErrorLog().logError(e);
      }
      catch (InvocationTargetException e)
      {
        // the getter's own exception is logged
        context.getErrorLog().logError(e.getTargetException());
      }

      return null;
    }

    private Object _instance;
  }

  /**
   * Returns (and caches) the map from property name to the public getter
   * Method or public Field that reads it.
   */
  private static HashMap _getAccessors(Class beanClass)
  {
    synchronized (_sAccessors)
    {
      HashMap accessors = (HashMap)_sAccessors.get(beanClass);
      if (accessors != null)
        return accessors;

      accessors = new HashMap();

      Field[] fields = beanClass.getFields();
      for (int i = 0; i < fields.length; i++)
      {
        if (!Modifier.isStatic(fields[i].getModifiers()))
          accessors.put(fields[i].getName(), fields[i]);
      }

      try
      {
        PropertyDescriptor[] props =
          Introspector.getBeanInfo(beanClass).getPropertyDescriptors();
        for (int i = 0; i < props.length; i++)
        {
          Method getter = props[i].getReadMethod();
          // getClass() is not a property of the bean
          if ((getter != null) && !"class".equals(props[i].getName()))
            accessors.put(props[i].getName(), getter);
        }
      }
      catch (IntrospectionException e)
      {
        // the public fields are still served
      }

      _sAccessors.put(beanClass, accessors);
      return accessors;
    }
  }

  private BeanAdapterUtils()
  {
  }

  private static final Hashtable _sAdapterClasses = new Hashtable();
  private static final HashMap   _sAccessors = new HashMap();
}
