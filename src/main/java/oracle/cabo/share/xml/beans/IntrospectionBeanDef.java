package oracle.cabo.share.xml.beans;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;

import oracle.bali.share.util.ClassLoaderUtils;

/**
 * A BeanDef that finds a bean class's properties by introspection.  The
 * class is named by a string and loaded on first use.
 */
public class IntrospectionBeanDef extends BeanDef
{
  /**
   * @param className the bean class, which needs a public no-argument
   *   constructor
   */
  public IntrospectionBeanDef(String className)
  {
    this(className, null);
  }

  /**
   * @param className the bean class, which needs a public no-argument
   *   constructor
   * @param defaultPropertyName the property that child elements not named
   *   after a property set, or null
   */
  public IntrospectionBeanDef(
    String className,
    String defaultPropertyName)
  {
    if (className == null)
      throw new NullPointerException();

    _className = className;
    _defaultPropertyName = defaultPropertyName;
  }

  @SuppressWarnings("unchecked")
  public Object createBean(
    String namespaceURI,
    String localName) throws ReflectiveOperationException
  {
    return getBeanClass().getConstructor().newInstance();
  }

  public Class getPropertyType(String name)
  {
    PropertyDescriptor descriptor = _getDescriptor(name);
    return (descriptor == null) ? null : descriptor.getPropertyType();
  }

  public void setProperty(
    Object bean,
    String name,
    Object value) throws ReflectiveOperationException
  {
    PropertyDescriptor descriptor = _getDescriptor(name);
    if (descriptor == null)
      throw new NoSuchMethodException("No property \"" + name + "\" in " +
                                      _className);

    descriptor.getWriteMethod().invoke(bean, new Object[]{value});
  }

  public String getDefaultPropertyName()
  {
    return _defaultPropertyName;
  }

  /**
   * Returns the bean class, loading it on first use.
   */
  protected synchronized Class getBeanClass() throws ClassNotFoundException
  {
    if (_beanClass == null)
      _beanClass = ClassLoaderUtils.loadClass(_className);

    return _beanClass;
  }

  // Returns the descriptor of a writable property, or null
  private synchronized PropertyDescriptor _getDescriptor(String name)
  {
    if (_descriptors == null)
    {
      HashMap descriptors = new HashMap();
      try
      {
        PropertyDescriptor[] all =
          Introspector.getBeanInfo(getBeanClass()).getPropertyDescriptors();
        for (int i = 0; i < all.length; i++)
        {
          Method writeMethod = all[i].getWriteMethod();
          // Properties set only through an index are left out
          if ((writeMethod != null) && (all[i].getPropertyType() != null))
            _putDescriptor(descriptors, all[i]);
        }
      }
      catch (ClassNotFoundException e)
      {
        // No properties; createBean() reports the missing class
      }
      catch (IntrospectionException e)
      {
        // No properties
      }

      _descriptors = descriptors;
    }

    return (PropertyDescriptor) _descriptors.get(name);
  }

  @SuppressWarnings("unchecked")
  private static void _putDescriptor(
    HashMap            descriptors,
    PropertyDescriptor descriptor)
  {
    descriptors.put(descriptor.getName(), descriptor);
  }

  private final String _className;
  private final String _defaultPropertyName;
  private Class        _beanClass;
  private HashMap      _descriptors;
}
