package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.bali.share.collection.CompoundEnumeration;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;

/**
 * AttributeMap implementation which by default delegates to two sub-AttributeMaps.
 * Base implementation of AttributeMap
 */
public abstract class AttributeMapProxy
  implements AttributeMap
{
  /**
   * Return the builtin AttributeMap to used base on a
   * RenderingContext
   * @param context the RenderingContext to use to get the structure
   */
  protected AttributeMap getAttributeMap(RenderingContext context)
  {
    // With no override, both the mutator and the accessor are null. getAttribute and keys then
    // return null, and setAttribute does nothing.
    return null;
  }

  /**
   * Return the mutable AttributeMap.  This is the AttributeMap that
   * capable of getting, removing, and setting values.  The dispatching
   * occurs with
   * 1) Mutable object is asked
   * 2) Accessor object is asked
   */
  protected AttributeMap getMutatorAttributeMap()
  {
    // The mutator is looked up with a null context, so it cannot depend on the rendering context.
    return getAttributeMap((RenderingContext)null);
  }

  /**
   * Return the accessor AttributeMap.  This is the AttributeMap that is
   * capable of only getting attributes, but may actually be mutable.  The
   * dispatching order is the same as in the mutator.
   */
  protected AttributeMap getAccessorAttributeMap(RenderingContext context)
  {
    return getAttributeMap(context);
  }

  /**
   * Get the specified AttributeKey's value in an optional Context
   * by first delegating to the Mutator, and then to the Accessor
   * if that fails.
   * <p>
   * @param key the key of the attribute value to be returned
   * @param context the RenderingContext to use to evaluate a remote
   *   attribute value
   */
  public Object getAttribute(RenderingContext context, AttributeKey key)
  {
    AttributeMap mutator = getMutatorAttributeMap();
    Object value = null;

    // Try to get the value from the mutator
    if (mutator != null)
    {
      // A null from the mutator means "not found" and falls through to the accessor. A stored null
      // therefore cannot hide the accessor's value.
      value = mutator.getAttribute(context, key);
      if (value != null)
        return value;
    }

    // The accessor is skipped when it is the same object as the mutator, which avoids a second
    // lookup that would give the same null.
    AttributeMap accessor = getAccessorAttributeMap(context);

    // No point in asking the same map twice
    if ((accessor != null) && (accessor != mutator))
      return accessor.getAttribute(context, key);
    else
      return null;
  }

  /**
   * Set the specified AttributeKey to the specified value.
   * The call is passed directly to the Mutator, only.
   * <P>
   * @param key the key of the attribute to set.
   * @param value the value to set
   */
  public void setAttribute(AttributeKey key, Object value)
  {
    AttributeMap mutator = getMutatorAttributeMap();

    // Without a mutator the value is silently dropped; the accessor is never written.
    if (mutator != null)
      mutator.setAttribute(key, value);
  }

  /**
   * Return the list of keys only from mutator and accessor.
   */
  public Enumeration keys(RenderingContext context)
  {
    Enumeration mutatorEnum = null;
    Enumeration accessorEnum = null;
      
    AttributeMap mutator = getMutatorAttributeMap();
    if (mutator != null)
      mutatorEnum = mutator.keys(context);

    AttributeMap accessor = getAccessorAttributeMap(context);

    // No point in asking the same map twice
    if ((accessor != null) && (accessor != mutator))
      accessorEnum = accessor.keys(context);

    // Keys found in both maps are not de-duplicated. When neither map exists, the result is null,
    // not an empty Enumeration.
    if (mutatorEnum != null)
      return (accessorEnum != null) ?
        new CompoundEnumeration(mutatorEnum, accessorEnum) : mutatorEnum;
    else
      return accessorEnum;
  }
}
