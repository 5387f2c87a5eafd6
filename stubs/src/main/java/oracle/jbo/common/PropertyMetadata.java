// Stand-in for an outside library that can't be had: only the members this project calls.
package oracle.jbo.common;

import oracle.jbo.common.ampool.DefaultSessionCookieFactory;

/**
 * A configuration property and its default value.
 */
public class PropertyMetadata
{
  /**
   * The session cookie factory class; a new pool uses the default.
   */
  public static final PropertyMetadata ENV_AMPOOL_COOKIE_FACTORY_CLASS_NAME =
    new PropertyMetadata(DefaultSessionCookieFactory.class.getName());

  private PropertyMetadata(String defaultValue)
  {
    pDefault = defaultValue;
  }

  /**
   * The default value.
   */
  public final String pDefault;
}
