package oracle.cabo.share.agent;

/**
 * Describes the client program (browser, phone or PDA) that sent a request, and what it can
 * do. HttpAgents builds agents from the request headers.
 * <p>
 * The int codes below are the ones HttpAgents uses; the capability values are compared by
 * identity with the constants of their capability.
 */
public interface Agent
{
  // Agent types
  public static final int AGENT_TYPE_BROWSER = 0;
  public static final int AGENT_TYPE_PHONE   = 1;
  public static final int AGENT_TYPE_PDA     = 2;

  // Agent applications
  public static final int APPLICATION_UNKNOWN      = 0;
  public static final int APPLICATION_NETSCAPE     = 1;
  public static final int APPLICATION_IEXPLORER    = 2;
  public static final int APPLICATION_MOZILLA      = 3;
  public static final int APPLICATION_WEB_CLIPPING = 4;
  public static final int APPLICATION_ICE          = 5;
  public static final int APPLICATION_PIXO         = 6;
  public static final int APPLICATION_WML          = 7;

  // Operating systems
  public static final int OS_UNKNOWN = 0;
  public static final int OS_WINDOWS = 1;
  public static final int OS_MACOS   = 2;
  public static final int OS_LINUX   = 3;
  public static final int OS_SOLARIS = 4;
  public static final int OS_PALM    = 5;

  // Capability keys
  /** Level of DOM support: one of the DOM_CAP_* values. */
  public static final AgentCapabilityKey CAP_DOM =
    AgentCapabilityKey.getAgentCapabilityKey("dom");
  /** Boolean: elements can be identified by an id attribute. */
  public static final AgentCapabilityKey CAP_ID =
    AgentCapabilityKey.getAgentCapabilityKey("id");
  /** Boolean: access keys are supported. */
  public static final AgentCapabilityKey CAP_ACCESS_KEYS =
    AgentCapabilityKey.getAgentCapabilityKey("accessKeys");
  /** Boolean: text presentation elements (b, i, font...) are supported. */
  public static final AgentCapabilityKey CAP_TEXT_PRESENTATION =
    AgentCapabilityKey.getAgentCapabilityKey("textPresentation");
  /** Boolean: advanced form controls are supported. */
  public static final AgentCapabilityKey CAP_ADVANCED_FORMS =
    AgentCapabilityKey.getAgentCapabilityKey("advancedForms");
  /** Level of table support: one of the TABLES_CAP_* values. */
  public static final AgentCapabilityKey CAP_TABLES =
    AgentCapabilityKey.getAgentCapabilityKey("tables");
  /** Boolean: frames are supported. */
  public static final AgentCapabilityKey CAP_FRAMES =
    AgentCapabilityKey.getAgentCapabilityKey("frames");
  /** Boolean: the target attribute is supported. */
  public static final AgentCapabilityKey CAP_TARGET =
    AgentCapabilityKey.getAgentCapabilityKey("target");
  /** Boolean: inline frames are supported. */
  public static final AgentCapabilityKey CAP_IFRAMES =
    AgentCapabilityKey.getAgentCapabilityKey("iframes");
  /** Boolean: intrinsic events (onclick...) are supported. */
  public static final AgentCapabilityKey CAP_INTRINSIC_EVENTS =
    AgentCapabilityKey.getAgentCapabilityKey("intrinsicEvents");
  /** Scripting speed: one of the SCRIPTING_SPEED_CAP_* values. */
  public static final AgentCapabilityKey CAP_SCRIPTING_SPEED =
    AgentCapabilityKey.getAgentCapabilityKey("scriptingSpeed");
  /** Boolean: the style attribute is supported. */
  public static final AgentCapabilityKey CAP_STYLE_ATTRIBUTES =
    AgentCapabilityKey.getAgentCapabilityKey("styleAttributes");
  /** Boolean: elements can be identified by a name attribute. */
  public static final AgentCapabilityKey CAP_NAME_IDENTIFICATION =
    AgentCapabilityKey.getAgentCapabilityKey("nameIdentification");
  /** Boolean: form elements can be disabled. */
  public static final AgentCapabilityKey CAP_DISABLED_FORM_ELEMENTS =
    AgentCapabilityKey.getAgentCapabilityKey("disabledFormElements");
  /** Boolean: the button element is supported. */
  public static final AgentCapabilityKey CAP_ADVANCED_BUTTONS =
    AgentCapabilityKey.getAgentCapabilityKey("advancedButtons");
  /** Boolean: empty table cells need placeholder content. */
  public static final AgentCapabilityKey CAP_NEEDS_CELL_PLACEHOLDERS =
    AgentCapabilityKey.getAgentCapabilityKey("needsCellPlaceholders");
  /** Boolean: the valign attribute is supported. */
  public static final AgentCapabilityKey CAP_VALIGN =
    AgentCapabilityKey.getAgentCapabilityKey("valign");
  /** Boolean: partial page rendering is supported. */
  public static final AgentCapabilityKey CAP_PARTIAL_RENDERING =
    AgentCapabilityKey.getAgentCapabilityKey("partialRendering");
  /** Integer: the usable screen width in pixels. */
  public static final AgentCapabilityKey CAP_WIDTH =
    AgentCapabilityKey.getAgentCapabilityKey("width");
  /** Integer: the usable screen height in pixels. */
  public static final AgentCapabilityKey CAP_HEIGHT =
    AgentCapabilityKey.getAgentCapabilityKey("height");

  // Values of CAP_DOM
  public static final Object DOM_CAP_NONE    = "domNone";
  public static final Object DOM_CAP_FORM    = "domForm";
  public static final Object DOM_CAP_LEVEL_1 = "domLevel1";
  public static final Object DOM_CAP_LEVEL_2 = "domLevel2";

  // Values of CAP_TABLES
  public static final Object TABLES_CAP_BASIC          = "tablesBasic";
  public static final Object TABLES_CAP_ADVANCED       = "tablesAdvanced";
  public static final Object TABLES_CAP_ADVANCED_ATTRS = "tablesAdvancedAttrs";

  // Values of CAP_SCRIPTING_SPEED
  public static final Object SCRIPTING_SPEED_CAP_NONE = "scriptingNone";
  public static final Object SCRIPTING_SPEED_CAP_SLOW = "scriptingSlow";
  public static final Object SCRIPTING_SPEED_CAP_FAST = "scriptingFast";

  /**
   * Returns the agent type, one of the AGENT_TYPE_* codes.
   */
  public int getAgentType();

  /**
   * Returns the application, one of the APPLICATION_* codes.
   */
  public int getAgentApplication();

  /**
   * Returns the major version number, or 0 if unknown.
   */
  public int getAgentMajorVersion();

  /**
   * Returns the full version string, or null if unknown.
   */
  public String getAgentVersion();

  /**
   * Returns the operating system, one of the OS_* codes.
   */
  public int getAgentOS();

  /**
   * Returns a string from which HttpAgents.importAgent rebuilds an equal agent.
   */
  public String exportAgent();

  /**
   * Returns the value of a capability, or null if the agent does not define it.
   */
  public Object getCapability(AgentCapabilityKey key);
}
