package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.beans.IntrospectionBeanDef;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;

/**
 * A BeanDef for beans of the UI layer (data providers, bound values):
 * besides plain attributes, an attribute in the UIX namespace is a
 * data-binding expression that sets a property typed BoundValue, and a
 * plain attribute sets such a property to a fixed value.
 */
public class UIBeanDef extends IntrospectionBeanDef
{
  /**
   * @param className the bean class, which needs a public no-argument
   *   constructor
   */
  public UIBeanDef(String className)
  {
    super(className);
  }

  /**
   * @param className the bean class, which needs a public no-argument
   *   constructor
   * @param defaultPropertyName the property that child elements not named
   *   after a property set, or null
   */
  public UIBeanDef(
    String className,
    String defaultPropertyName)
  {
    super(className, defaultPropertyName);
  }

  @Override
  protected Object convertAttributeValue(
    ParseContext context,
    String       namespaceURI,
    String       localName,
    Class        type,
    String       value)
  {
    boolean takesBoundValue = type.isAssignableFrom(BoundValue.class);

    if (BoundValueUtils.isDataBoundAttribute(namespaceURI))
    {
      if (!takesBoundValue)
        return null;

      return BoundValueUtils.createBoundValue(context, value, null);
    }

    if ("".equals(namespaceURI) && (type == BoundValue.class))
      return new FixedBoundValue(value);

    return super.convertAttributeValue(context, namespaceURI, localName,
                                       type, value);
  }
}
