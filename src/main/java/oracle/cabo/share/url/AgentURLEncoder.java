package oracle.cabo.share.url;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;

/**
 * Wraps a URLEncoder so that encoded URLs carry the agent (the request parameter
 * HttpAgents.AGENT_PARAM with the exported agent), and the pages they lead to are rendered
 * for the same agent.
 */
public class AgentURLEncoder implements URLEncoder
{
  /**
   * @param encoder the encoder to wrap; if null, URLs only get the agent added
   * @param agent the agent the URLs carry
   */
  public AgentURLEncoder(URLEncoder encoder, Agent agent)
  {
    if (agent == null)
      throw new NullPointerException();

    _encoder = encoder;
    _agentParameter = HttpAgents.AGENT_PARAM + "=" +
      EncoderUtils.encodeUIXQueryParameter(agent.exportAgent());
  }

  /**
   * Adds the agent parameter to the query of a page URL (before any "#fragment"), unless the
   * URL already has it, then encodes it with the wrapped encoder. URLs of other schemes
   * ("javascript:", "mailto:"...) and bare fragments are left as they are.
   */
  public String encodeURL(String url)
  {
    if ((url != null) && _isPageURL(url) && !_hasAgentParameter(url))
    {
      int fragmentStart = url.indexOf('#');
      String fragment = "";
      if (fragmentStart >= 0)
      {
        fragment = url.substring(fragmentStart);
        url = url.substring(0, fragmentStart);
      }

      char separator = (url.indexOf('?') < 0) ? '?' : '&';
      url = url + separator + _agentParameter + fragment;
    }

    return (_encoder == null) ? url : _encoder.encodeURL(url);
  }

  public String encodeParameter(String key)
  {
    return (_encoder == null) ? key : _encoder.encodeParameter(key);
  }

  /**
   * Returns the wrapped encoder's default URL unchanged, since callers append their own query
   * to it.
   */
  public String getDefaultURL()
  {
    return (_encoder == null) ? null : _encoder.getDefaultURL();
  }

  // A relative URL, or one of scheme http or https
  private static boolean _isPageURL(String url)
  {
    if (url.startsWith("#"))
      return false;

    int colon = url.indexOf(':');
    if (colon < 0)
      return true;

    for (int i = 0; i < colon; i++)
    {
      char c = url.charAt(i);
      if ((c == '/') || (c == '?') || (c == '#'))
        return true;
    }

    String scheme = url.substring(0, colon);
    return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
  }

  private static boolean _hasAgentParameter(String url)
  {
    int queryStart = url.indexOf('?');
    if (queryStart < 0)
      return false;

    String query = url.substring(queryStart);
    return (query.indexOf("?" + HttpAgents.AGENT_PARAM + "=") >= 0) ||
           (query.indexOf("&" + HttpAgents.AGENT_PARAM + "=") >= 0);
  }

  private final URLEncoder _encoder;
  private final String     _agentParameter;
}
