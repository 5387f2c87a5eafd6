package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * Helpers that stack values on rendering context properties. Each push must be matched by a pop
 * with the same namespace, token and local token, in reverse order.
 */
class RenderingContextUtils
{
  /**
   * The token also serves as the local token here, and the fourth argument is the value pushed.
   */
  public static void pushProperty(
    RenderingContext  context,
    String            namespace,
    Object            token,
    Object            localToken)
  {
    pushProperty(context,
                 namespace,
                 token,
                 token,
                 localToken);
  }

  public static void pushProperty(
    RenderingContext  context,
    String            namespace,
    Object            token,
    Object            localToken,
    Object            newValue)
  {
    Object oldValue = context.getProperty(namespace, token);

    // If there is a previous value or saved entry, save it so we can pop it later
    if ((oldValue != null) ||
        (context.getLocalProperty(0, localToken, null) != null))
    {
      // The outer value and the previously saved entry are stored as a pair in the local slot, so
      // pops walk back one link at a time. Nothing is saved when the property is unset and
      // nothing has been saved yet.
      Object parentValue = context.getLocalProperty(0,
                                                localToken,
                                                null);

      context.setLocalProperty(localToken,
                               new Object[] { oldValue, parentValue } );
    }

    context.setProperty(namespace,
                        token,
                        newValue);
  }

  /**
   * The token also serves as the local token here.
   */
  public static void popProperty(
    RenderingContext  context,
    String            namespace,
    Object            token)
  {
    popProperty(context,
                namespace,
                token,
                token);
  }

  public static void popProperty(
    RenderingContext  context,
    String            namespace,
    Object            token,
    Object            localToken)
  {
    Object newValue = context.getLocalProperty(0,
                                                   localToken,
                                                   null);

    // With no saved pair the property is set to null. Otherwise the saved value is restored and
    // the slot goes back to the previous pair.
    if (newValue != null)
    {
      Object[] oldValues = (Object[]) newValue;
      
      newValue = oldValues[0];

      context.setLocalProperty(localToken,
                               oldValues[1]);
    }

    context.setProperty(namespace,
                        token,
                        newValue);
  }

  /////////////////////////
  // Constants: Local Property Tokens
  /////////////////////////

  private static final Object _DEFAULT_PROPERTY_VALUE = new Object();
}
