/*
 * Checks that HttpAgents.getAgent turns a User-Agent string and an Accept string into an Agent
 * with the expected type, application, major version and OS. It also checks that an agent exported
 * to a string and imported again is equal to the first one. Each case builds an agent and passes
 * it to the shared assertion helper.
 */
package oracle.cabo.share.agent;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Agent detection from the User-Agent and Accept headers, and the exported agent (J29). */
public class HttpAgentsTest
{
  /**
   * Compares the four fields in this order, and assertEquals stops at the first mismatch, so a
   * failure message names the first field that differs.
   */
  private static void _assertAgent(Agent agent, int type, int application, int major, int os)
  {
    assertEquals(type, agent.getAgentType());
    assertEquals(application, agent.getAgentApplication());
    assertEquals(major, agent.getAgentMajorVersion());
    assertEquals(os, agent.getAgentOS());
  }

  @Test
  public void desktopBrowsers()
  {
    Agent ie = HttpAgents.getAgent("Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1)", "*/*");
    _assertAgent(ie, Agent.AGENT_TYPE_BROWSER, Agent.APPLICATION_IEXPLORER, 6, Agent.OS_WINDOWS);
    // assertSame checks that the capability is the DOM_CAP_LEVEL_1 constant object itself, not
    // just an equal value.
    assertSame(Agent.DOM_CAP_LEVEL_1, ie.getCapability(Agent.CAP_DOM));

    _assertAgent(HttpAgents.getAgent("Mozilla/5.0 (X11; Linux x86_64) Gecko/20100101", null),
                 Agent.AGENT_TYPE_BROWSER, Agent.APPLICATION_MOZILLA, 5, Agent.OS_LINUX);
  }

  @Test
  public void devices()
  {
    // A device string with no version number is expected to give major version 0.
    _assertAgent(HttpAgents.getAgent("Windows CE; PPC; 240x320", null),
                 Agent.AGENT_TYPE_PDA, Agent.APPLICATION_IEXPLORER, 0, Agent.OS_WINDOWS);
    _assertAgent(HttpAgents.getAgent("Mozilla/2.0 (compatible; Elaine/3.0)", null),
                 Agent.AGENT_TYPE_PDA, Agent.APPLICATION_WEB_CLIPPING, 3, Agent.OS_PALM);
    // This agent comes with an Accept header listing a WML type and is expected as a phone running
    // the WML application on an unknown OS.
    _assertAgent(HttpAgents.getAgent("Nokia7110/1.0", "text/vnd.wap.wml, image/gif"),
                 Agent.AGENT_TYPE_PHONE, Agent.APPLICATION_WML, 0, Agent.OS_UNKNOWN);
    _assertAgent(HttpAgents.getAgent("ICE Browser/5.05 (Java 1.3.1; Windows 2000 5.0 x86)", null),
                 Agent.AGENT_TYPE_BROWSER, Agent.APPLICATION_ICE, 5, Agent.OS_WINDOWS);
    // Even with both headers null, a non-null agent comes back and is treated as a browser.
    assertEquals(Agent.AGENT_TYPE_BROWSER, HttpAgents.getAgent(null, null).getAgentType());
  }

  @Test
  public void exportedAgentImportsAsTheSameAgent()
  {
    Agent palm = HttpAgents.getAgent("Mozilla/2.0 (compatible; Elaine/3.0)", null);
    Agent back = HttpAgents.importAgent(palm.exportAgent());
    // Equality after the round trip, together with the full version 3.0, shows that the export
    // keeps the part of the version that getAgentMajorVersion leaves out.
    assertEquals(palm, back);
    assertEquals("3.0", back.getAgentVersion());
  }
}
