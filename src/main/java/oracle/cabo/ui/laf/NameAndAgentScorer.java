package oracle.cabo.ui.laf;

import oracle.cabo.share.agent.Agent;

/**
 * Says how well a LookAndFeel suits an Agent. It holds the name of the
 * look and feel and the agent type, application, major version and
 * operating system it is made for (the codes of Agent); a null criterion
 * accepts any agent.
 * <p>
 * An Agent that differs from a criterion is not suited at all; otherwise
 * each criterion it meets adds one to the score, so the look and feel
 * made for the most specific agent scores highest.
 */
public class NameAndAgentScorer
{
  /**
   * The score of an Agent that a scorer does not suit.
   */
  public static final int NO_MATCH = -1;

  /**
   * Creates a scorer.
   * @param name the name of the look and feel
   * @param agentType the agent type, or null for any
   * @param agentApplication the agent application, or null for any
   * @param agentMajorVersion the agent's major version, or null for any
   * @param agentOS the agent's operating system, or null for any
   */
  public NameAndAgentScorer(
    String  name,
    Integer agentType,
    Integer agentApplication,
    Integer agentMajorVersion,
    Integer agentOS)
  {
    if (name == null)
      throw new NullPointerException();

    _name = name;
    _agentType = agentType;
    _agentApplication = agentApplication;
    _agentMajorVersion = agentMajorVersion;
    _agentOS = agentOS;
  }

  /**
   * Returns the name of the look and feel.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Returns how well the look and feel suits the Agent: NO_MATCH, or the
   * number of criteria the Agent meets. A null Agent meets only the
   * scorers without criteria.
   */
  public int score(Agent agent)
  {
    int score = 0;

    if (_agentType != null)
    {
      if ((agent == null) || (agent.getAgentType() != _agentType.intValue()))
        return NO_MATCH;
      score++;
    }

    if (_agentApplication != null)
    {
      if ((agent == null) ||
          (agent.getAgentApplication() != _agentApplication.intValue()))
        return NO_MATCH;
      score++;
    }

    if (_agentMajorVersion != null)
    {
      if ((agent == null) ||
          (agent.getAgentMajorVersion() != _agentMajorVersion.intValue()))
        return NO_MATCH;
      score++;
    }

    if (_agentOS != null)
    {
      if ((agent == null) || (agent.getAgentOS() != _agentOS.intValue()))
        return NO_MATCH;
      score++;
    }

    return score;
  }

  private final String  _name;
  private final Integer _agentType;
  private final Integer _agentApplication;
  private final Integer _agentMajorVersion;
  private final Integer _agentOS;
}
