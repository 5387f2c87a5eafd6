/*
 * Classifies an HTTP client into an Agent that carries a device type, an application, a version
 * string and an operating system, plus a capability map chosen from those values. getAgent first
 * tries a compact encoded form from the "_agent" request parameter via importAgent. Without one,
 * it reads the Accept and User-Agent headers and hands off to one private parser per recognised
 * client family. Every path ends in the nested Impl constructor, which derives the major version
 * and picks one of several lazily built, class-wide CapabilityMap instances. exportAgent produces
 * the string that importAgent reads back, so the four short keys must stay in step between them.
 */
package oracle.cabo.share.agent;

import javax.servlet.http.HttpServletRequest;

import oracle.bali.share.collection.ArrayEnumeration;
import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.data.ServletRequestParameters;

public class HttpAgents
{

  // import/export

  public static final String  AGENT_PARAM   = "_agent";
  /**
   * Keys used inside the exported agent string; exportAgent writes these four and importAgent
   * reads the same four, so renaming one breaks decoding of strings exported earlier.
   */
  private static final String _AGENT_TYPE_KEY = "type";
  private static final String _AGENT_APPLICATION_KEY = "app";
  private static final String _AGENT_VERSION_KEY = "ver";
  private static final String _AGENT_OS_KEY = "os";


  /**
   * Rebuilds an Agent from a string made by exportAgent. The compound key/value string is decoded
   * into a map of String arrays. Type, application and OS fall back to 0 when missing or not an
   * integer, and version stays null when missing. Impl throws IllegalArgumentException for an
   * unsupported type/application pair, which the request overload of getAgent catches.
   */
  public static Agent importAgent(String agentInfo)
  {
    ArrayMap map = new ArrayMap(5);
    ServletRequestParameters.decodeCompoundKeyValues(agentInfo, 0, map);

    return
      new Impl(
        _getImportAgentIntParam(map, _AGENT_TYPE_KEY, 0),
        _getImportAgentIntParam(map, _AGENT_APPLICATION_KEY, 0),
        _getImportAgentParam(map, _AGENT_VERSION_KEY),
        _getImportAgentIntParam(map, _AGENT_OS_KEY, 0)
        );
  }


  /**
   * Builds an Agent from the exported agent parameter of the request, if
   * present, or else from the request's user agent and accept headers.
   * @param httpRequest the HTTP request
   */

  public static Agent getAgent (HttpServletRequest httpRequest)
  {
    String impStr = httpRequest.getParameter(AGENT_PARAM);

    // A non-null parameter is tried before the headers, even when the headers would name a
    // different client.
    if (impStr != null)
    {
      // Any failure, whether from decoding or an IllegalArgumentException from Impl for unknown
      // codes, is swallowed so the request still gets an agent from its headers.
      try
      {
        return importAgent(impStr);
      }
      catch (Throwable t)
      {
        // problem with the agent string, fall back to the headers
      }
    }

    // Either header may be absent and arrive as null; the string overload handles both cases.
    String userAgent = httpRequest.getHeader("User-Agent");
    String accept    = httpRequest.getHeader("Accept");

    return getAgent(userAgent, accept);
  }
  
  
  /**
   * Performs a lookup on the user-agent and accepts header and builds an Agent
   * @param userAgent e.g. httpRequest.getHeader("User-Agent");
   * @param accept e.g. httpRequest.getHeader("Accept");
   * @return the agent
   */
  public static Agent getAgent(String userAgent, String accept)
  {
    // first, look for WAP devices, which can send various user agent strings
    // along with this accept, which signals support for WML
    if ((accept != null) && (accept.toLowerCase().indexOf("vnd.wap.wml") >= 0))
    {
      // The Accept check runs before the null User-Agent check, so a WML-accepting client with no
      // User-Agent header is still classed as a phone.
      return _getWAPAgent(userAgent);
    }

    if (userAgent == null)
    {
      // A missing User-Agent yields the shared unknown agent rather than null.
      return _getNullAgent();
    }
    
    int length        = userAgent.length();

    // These prefix checks are case-sensitive and each returns, so the first matching prefix alone
    // decides the parser.
    if (userAgent.startsWith("Pixo-Browser"))
    {
      return _getPixoAgent(userAgent);
    }
    
    if (userAgent.startsWith("ICE Browser"))
    {
      return _getIceAgent(userAgent);
    }
    
    if (userAgent.startsWith("Windows CE"))
    {
      // Any User-Agent starting with "Windows CE" is treated as the Pocket PC browser without
      // further parsing.
      return _getPocketPCAgent(userAgent);
    }
    
    // look for browser identification
    if (userAgent.startsWith("Mozilla"))
    {
      // Only strings beginning with "Mozilla" reach the detailed parser; anything else unmatched
      // above gets the unknown agent.
      return _getMozillaAgent(userAgent);
    }

    return _getNullAgent();
  }
  

  /**
   * Builds an Agent object using the supplied values.
   * @param deviceType the type of the agent
   * @param deviceApplication the application which is running on the agent
   * @param version the version of the program (where applicable); will be null otherwise
   * @param operatingSystem the operating system running on the agent
   * @return the agent
   */
  public static Agent getAgent(int deviceType, int deviceApplication, String version, int operatingSystem)
  {
    // No checks happen here beyond Impl's own: unsupported combinations throw
    // IllegalArgumentException from the constructor.
    return new Impl(deviceType, deviceApplication, version,operatingSystem);
  }

  public static Agent getUnknownAgent()
  {
    // Returns the same shared instance on each call: a generic browser with unknown application,
    // null version and unknown OS.
    return _getNullAgent();
  }

  
  // create an agent object for pocket PC's default web browser
  private static Agent _getPocketPCAgent(String userAgent)
  {
    // The user agent string is ignored; the version stays null, so the major version is 0.
    return new Impl(Agent.AGENT_TYPE_PDA, Agent.APPLICATION_IEXPLORER, null, Agent.OS_WINDOWS);
  }

  // create an agent object for ICE browser
  private static Agent _getIceAgent(String userAgent)
  {
    // Version and OS are both read after the first slash; e.g. "ICE Browser/5.4.3 (Windows ...)"
    // gives version "5.4.3" and OS_WINDOWS. Without a slash both are unknown.
    int    slashPos = userAgent.indexOf('/');
    String version = _getVersion(userAgent, slashPos);
    int    javaOS  = _getJavaOS(userAgent, slashPos);

    return new Impl(Agent.AGENT_TYPE_BROWSER, Agent.APPLICATION_ICE, version, javaOS);
  }

  // create an agent object for pixo microbrowser
  private static Agent _getPixoAgent(String userAgent)
  {
    int slashPos  = userAgent.indexOf('/');
    String version = _getVersion(userAgent, slashPos);

    // E.g. "Pixo-Browser/2.1 ..." yields version "2.1" and major version 2.
    return new Impl(Agent.AGENT_TYPE_PHONE, Agent.APPLICATION_PIXO, version, Agent.OS_UNKNOWN);
  }

  // create an Agent Object for WAP UAs
  private static Agent _getWAPAgent(String userAgent)
  {
    // right now we ignore the actual value of the User Agent;
    // the application is the WML microbrowser, version and OS are unknown
    return new Impl(Agent.AGENT_TYPE_PHONE, Agent.APPLICATION_WML, null, Agent.OS_UNKNOWN);
  }

  // create an object to describe Mozilla-based agents
  private static Agent _getMozillaAgent(String userAgent)
  {
    // defaults to an unknown browser
    int    type    = Agent.AGENT_TYPE_BROWSER;
    int    os      = Agent.OS_UNKNOWN;
    int    app     = Agent.APPLICATION_UNKNOWN;
    String version = null;

    // The first '(' starts the comment section; endParenPos is the index just after it, where
    // "compatible" must start exactly, and every later search in this method begins there.
    int    parenPos = userAgent.indexOf('(');

    if (parenPos == -1)
    {
      // no parenthesized comment, so look for something like
      // Product/Major.Minor
      int slashPos = userAgent.indexOf('/');
      // E.g. "Mozilla/3.0" gives "3.0"; the OS stays unknown because there is no comment section
      // to search.
      version = _getVersion(userAgent, slashPos);
      app     = Agent.APPLICATION_MOZILLA;
    }
    else
    {
      int    endParenPos = parenPos + 1;

      // startsWith with an offset needs "compatible" immediately after '(' with no space.
      // "Mozilla/5.0 (Windows NT 10.0; ...)" therefore takes this branch and gets version "5.0"
      // from the first slash.
      if (!userAgent.startsWith("compatible", endParenPos))
      {
        // if it isn't in the compatible format, they must be direct
        // claiming to be Mozilla, so the version will be found as in
        // an HTTP 1.0 UA string
        int slashPos = userAgent.indexOf('/');
        version = _getVersion(userAgent, slashPos);
        app     = Agent.APPLICATION_MOZILLA;
      }
      else
      {
        // check for IE, which places MSIE after the compatible phrase
        int msiePos = userAgent.indexOf("MSIE", endParenPos);

        if (msiePos < 0)
        {
          // not IE; look for the Palm web clipping browser
          int elainePos = userAgent.indexOf("Elaine", endParenPos);

          // A compatible string with neither MSIE nor Elaine keeps the unknown application and a
          // null version, though the OS scan below still runs.
          if (elainePos > 0)
          {
            type = Agent.AGENT_TYPE_PDA;
            app = Agent.APPLICATION_WEB_CLIPPING;
            // elainePos + 6 is the character just after "Elaine", normally the slash before the
            // version, so "Elaine/1.0" gives "1.0".
            version = _getVersion(userAgent, elainePos + 6);
            os = Agent.OS_PALM;
          }
        }
        else
        {
          app = Agent.APPLICATION_IEXPLORER;
          // msiePos + 4 is the space after "MSIE", which _getVersion skips like a slash, so "MSIE
          // 6.0;" yields "6.0".
          version = _getVersion(userAgent, msiePos + 4);
        }
      }

      // Only the Palm branch has already set an OS. The case-sensitive substring checks below run
      // in order and the first hit wins, so a string containing both "Win" and "Linux" is reported
      // as Windows.
      if (Agent.OS_UNKNOWN == os)
      {
        // check for whether Win/Sun/... is in the string
        if (userAgent.indexOf("Win", endParenPos) > 0)
        {
          os = Agent.OS_WINDOWS;
        }
        else if (userAgent.indexOf("Mac", endParenPos) > 0)
        {
          os = Agent.OS_MACOS;
        }
        else if (userAgent.indexOf("Linux", endParenPos) > 0)
        {
          os = Agent.OS_LINUX;
        }
        else if (userAgent.indexOf("Sun", endParenPos) > 0)
        {
          os = Agent.OS_SOLARIS;
        }
      }
    }

    // The constructor may still turn a Mozilla application into Netscape when the major version is
    // below 5.
    return new Impl(type, app, version, os);
  }

  // if we just don't know...
  private static Agent _getNullAgent()
  {
    // The instance is built on the first call and reused by every later caller.
    if (_sNullAgent == null)
    {
      _sNullAgent = new Impl(Agent.AGENT_TYPE_BROWSER, Agent.APPLICATION_UNKNOWN, null, Agent.OS_UNKNOWN);
    }

    return _sNullAgent;
  }


  // given a User Agent and a starting point, extract the version identifier
  private static String _getVersion(String userAgent, int slashPos)
  {
    // A negative position means no marker was found, which gives a null version.
    if (slashPos < 0)
    {
      return null;
    }

    int      userAgentLength = userAgent.length();
    char     cur;

    // Collects the run of digits and dots after the marker; e.g. "/4.08 [en]" gives "4.08". If the
    // first character after the marker is neither a digit nor a dot, the result is the empty
    // string.
    for (int start = slashPos+1, i  = start; i < userAgentLength; i++)
    {
      cur = userAgent.charAt(i);

      if (cur == '.' || (cur >= '0' && cur <= '9'))
      {
        continue;
      }

      return userAgent.substring(start,i);
    }

    // Reached when digits and dots run to the end of the string, so everything after the marker is
    // the version. When the marker is the last character, this is the empty string.
    return userAgent.substring(slashPos+1);
  }

  /**
   * Detects only Windows: it returns OS_WINDOWS when "Windows" appears at or after the given
   * index, and unknown otherwise.
   */
  private static int _getJavaOS(String userAgent, int spacePos)
  {
    if (spacePos < 0)
    {
      return Agent.OS_UNKNOWN;
    }
    else if (userAgent.indexOf("Windows", spacePos) >= 0)
    {
      return Agent.OS_WINDOWS;
    }
    else
    {
      return Agent.OS_UNKNOWN;
    }
  }

  /**
   * Reads the first value for key and parses it as a decimal int. A missing value reaches
   * Integer.parseInt as null, which throws NumberFormatException, so missing and malformed values
   * both return defval.
   */
  private static int _getImportAgentIntParam(ArrayMap map, String key, int defval)
  {
    String val = _getImportAgentParam(map, key);

    if (key != null)
    {
      try
      {
        return Integer.parseInt(val);
      }
      catch (NumberFormatException exception)
      {
        // bad format;
      }
    }

    return defval;
  }
  
  /**
   * The decoded map holds String arrays; only the first entry is used, and an absent or empty
   * array gives null.
   */
  private static String _getImportAgentParam(ArrayMap map, String key)
  {
    String[] value = (String[])map.get(key);
    
    if ((value != null) && (value.length > 0))
    {
      return value[0];
    }
    
    return null;
  }


  /**
   * Lazily created shared unknown agent, handed out by _getNullAgent.
   */
  private static Agent _sNullAgent;


  // not instantiable
  private HttpAgents()
  {
  }

  /**
   * The only Agent implementation shown. Each static table below lists alternating capability keys
   * and values. The tables are combined in layers per device class into CapabilityMaps, each built
   * once and shared by all instances of that class.
   */
  private static class Impl implements Agent
  {
    // data values for the capabilities that are stored
    private static final Object[] _BASIC_HTML_CAPS =
    {
      CAP_DOM,                    DOM_CAP_NONE,
      CAP_ID,                     Boolean.TRUE,
      CAP_ACCESS_KEYS,            Boolean.TRUE,
      CAP_TEXT_PRESENTATION,      Boolean.FALSE,
      CAP_ADVANCED_FORMS,         Boolean.FALSE,
      CAP_TABLES,                 TABLES_CAP_BASIC,
      CAP_FRAMES,                 Boolean.FALSE,
      CAP_TARGET,                 Boolean.FALSE,
      CAP_IFRAMES,                Boolean.FALSE,
      CAP_INTRINSIC_EVENTS,       Boolean.FALSE,
      CAP_SCRIPTING_SPEED,        SCRIPTING_SPEED_CAP_NONE,
      CAP_STYLE_ATTRIBUTES,       Boolean.FALSE,
      CAP_NAME_IDENTIFICATION,    Boolean.FALSE,
      CAP_DISABLED_FORM_ELEMENTS, Boolean.TRUE,
      CAP_ADVANCED_BUTTONS,       Boolean.FALSE,
      CAP_NEEDS_CELL_PLACEHOLDERS, Boolean.TRUE,
      CAP_VALIGN,                  Boolean.TRUE
    };
    
    /**
     * Layer added after the basic set for full HTML browsers, in both the generic map and each
     * named browser map.
     */
    private static final Object[] _HTML_CAPS =
    {
      CAP_DOM,                  DOM_CAP_LEVEL_1,
      CAP_TEXT_PRESENTATION,    Boolean.TRUE,
      CAP_ADVANCED_FORMS,       Boolean.TRUE,
      CAP_TABLES,               TABLES_CAP_ADVANCED,
      CAP_FRAMES,               Boolean.TRUE,
      CAP_TARGET,               Boolean.TRUE,
      CAP_IFRAMES,              Boolean.TRUE,
      CAP_INTRINSIC_EVENTS,     Boolean.TRUE,
      CAP_SCRIPTING_SPEED,      SCRIPTING_SPEED_CAP_SLOW,
      CAP_STYLE_ATTRIBUTES,     Boolean.TRUE,
      CAP_NAME_IDENTIFICATION,  Boolean.TRUE,
      CAP_ADVANCED_BUTTONS,     Boolean.TRUE
    };
    
    /**
     * Empty, so the ICE map holds only the basic and HTML layers in practice; the WML table
     * further down is likewise empty.
     */
    private static final Object[] _ICE_CAPS =
    {
    };
    
    private static final Object[] _IE_CAPS =
    {
      CAP_SCRIPTING_SPEED,          SCRIPTING_SPEED_CAP_FAST,
      CAP_PARTIAL_RENDERING,        Boolean.TRUE,
      CAP_NEEDS_CELL_PLACEHOLDERS,  Boolean.FALSE
    };
    
    private static final Object[] _MOZILLA_CAPS =
    {
      CAP_DOM,                    DOM_CAP_LEVEL_2,
      CAP_PARTIAL_RENDERING,      Boolean.TRUE
    };
    
    private static final Object[] _NETSCAPE_CAPS =
    {
      CAP_DOM,                    DOM_CAP_FORM,
      CAP_ID,                     Boolean.FALSE,
      CAP_ACCESS_KEYS,            Boolean.FALSE,
      CAP_IFRAMES,                Boolean.FALSE,
      CAP_DISABLED_FORM_ELEMENTS, Boolean.FALSE,
      CAP_ADVANCED_BUTTONS,       Boolean.FALSE
    };
    
    private static final Object[] _PDA_HTML_CAPS =
    {
      CAP_ID,                         Boolean.FALSE,
      CAP_ACCESS_KEYS,                Boolean.FALSE,
      CAP_TEXT_PRESENTATION,          Boolean.TRUE,
      CAP_NAME_IDENTIFICATION,        Boolean.TRUE,
      CAP_DISABLED_FORM_ELEMENTS,     Boolean.FALSE,
      CAP_ADVANCED_BUTTONS,           Boolean.FALSE,
      CAP_NEEDS_CELL_PLACEHOLDERS,    Boolean.TRUE,
      CAP_VALIGN,                     Boolean.FALSE
    };
    
    private static final Object[] _POCKET_PC_CAPS =
    {
      CAP_DOM,                        DOM_CAP_FORM,
      CAP_ADVANCED_FORMS,             Boolean.TRUE,
      CAP_TABLES,                     TABLES_CAP_ADVANCED,
      CAP_DISABLED_FORM_ELEMENTS,     Boolean.TRUE,
      CAP_WIDTH,                      new Integer(229),
      CAP_HEIGHT,                     new Integer(255),
      CAP_VALIGN,                     Boolean.TRUE
    };
    
    private static final Object[] _PQA_CAPS =
    {
      CAP_TABLES,                     TABLES_CAP_ADVANCED_ATTRS,
      CAP_VALIGN,                     Boolean.FALSE,
      CAP_WIDTH,                      new Integer(153),
      CAP_HEIGHT,                     new Integer(144)
    };
    
    private static final Object[] _WML_CAPS =
    {
    };
    
    private static final Object[] _PIXO_CAPS =
    {
      CAP_VALIGN,                     Boolean.TRUE
    };

    
    /**
     * One cached map per device class, created on first use by its matching getter.
     */
    private static CapabilityMap _sBasicHtmlCaps = null;
    private static CapabilityMap _sGenericHtmlCaps = null;
    private static CapabilityMap _sGenericPdaHtmlCaps = null;
    private static CapabilityMap _sNetscapeCaps = null;
    private static CapabilityMap _sIECaps = null;
    private static CapabilityMap _sICECaps = null;
    private static CapabilityMap _sMozillaCaps = null;
    private static CapabilityMap _sPocketPCCaps = null;
    private static CapabilityMap _sPqaCaps = null;
    private static CapabilityMap _sWMLCaps = null;
    private static CapabilityMap _sPixoCaps = null;
    
    // standard values for the Agent information retained by this class
    private int _type;       // constant from Agent ('set' in the constructor)
    private int _application; // constant from Agent
    /**
     * Holds up to the first two leading digits of the version, or 0 when there are none.
     */
    private int _major;       // major version from the User Agent string
    private int _os;          // constant from Agent.
    private String _version;  // version string from the User Agent
    private CapabilityMap _capMap; // map of the client capabilities
    
    
    // creates an Agent with a string encapsulating the program and
    // version, along with an operating system flag
    //
    public Impl(int type, int application, String version, int operatingSystem)
    {
      // Derives _major from at most two leading digits: "4.7" gives 4, "10.5" gives 10, "123"
      // gives 12, and null, empty or "x1" leave it at 0.
      if ((version != null) && (version.length() > 0))
      {
        char firstChar = version.charAt(0);
        
        if ((firstChar >= '0') && (firstChar <= '9'))
        {
          _major = firstChar - '0';
          
          if (version.length() > 1)
          {
            char secondChar = version.charAt(1);
            
            if ((secondChar >= '0') && (secondChar <= '9'))
            {
              _major = (_major * 10) + (secondChar - '0');
            }
          }
        }
      }
      
      // phone
      if (type == AGENT_TYPE_PHONE)
      {
        // Phones get only the Pixo or WML map, with one further raw code also mapped to WML;
        // anything else throws before any field is set.
        switch (application)
        {
        case APPLICATION_PIXO:
          _capMap = Impl._getPixoCapMap();
          break;
          
        case APPLICATION_WML:
          _capMap = Impl._getWMLCapMap();
          break;
          
        case 8:
          _capMap = Impl._getWMLCapMap();
          break;
          
        default:
          throw new IllegalArgumentException("Unknown phone Agent application type:" + application);
        }
      }
      // browser
      else if (type == AGENT_TYPE_BROWSER)
      {
        switch (application)
        {
        case APPLICATION_UNKNOWN:
          _capMap = Impl._getGenericHtmlCapMap();
          break;
          
        case APPLICATION_NETSCAPE:
        case APPLICATION_MOZILLA:
          // Netscape and Mozilla codes are both normalised by major version. Below 5, including 0
          // when no version was found, the agent becomes Netscape; otherwise it becomes Mozilla.
          // The stored application reflects that rewrite.
          if (_major < 5)
          {
            // Netscape 4.x behavior
            application = APPLICATION_NETSCAPE;
            _capMap = Impl._getNetscapeCapMap();
            break;
          }
          
          // newer versions get the Mozilla treatment
          application = APPLICATION_MOZILLA;
          _capMap = Impl._getMozillaCapMap();
          break;
          
        case APPLICATION_IEXPLORER:
          _capMap = Impl._getIECapMap();
          break;
          
        case APPLICATION_ICE:
          _capMap = Impl._getICECapMap();
          break;
          
        default:
          throw new IllegalArgumentException("Unknown browser Agent application type:" + application);
        }
      }
      // PDA
      else if (type == AGENT_TYPE_PDA)
      {
        switch (application)
        {
        case APPLICATION_UNKNOWN:
          _capMap = Impl._getGenericPdaHtmlCapMap();
          break;
          
        case APPLICATION_IEXPLORER:
          _capMap = Impl._getPocketPCCapMap();
          break;
          
        case APPLICATION_WEB_CLIPPING:
          _capMap = Impl._getPqaCapMap();
          break;
          
        default:
          throw new IllegalArgumentException("Unknown PDA Agent application type:" + application);
        }
      }
      else
      {
        // Because of these throws, importAgent and getAgent(int, int, String, int) can fail on
        // unknown codes; getAgent(HttpServletRequest) relies on this to fall back to the headers.
        throw new IllegalArgumentException("Unknown agent type:" + type);
      }
      
      // Fields are assigned only after a map has been chosen, using the possibly rewritten
      // application.
      this._application = application;
      this._type      = type;
      this._version   = version;
      this._os        = operatingSystem;
    }
    
    public int getAgentType()
    {
      return _type;
    }
    
    public int getAgentApplication()
    {
      return _application;
    }
    
    
    public int getAgentMajorVersion()
    {
      return _major;
    }
    
    
    public String getAgentVersion()
    {
      return _version;
    }
    
    
    public int getAgentOS()
    {
      return _os;
    }
    
    /**
     * Writes the four values as alternating keys and values in the format importAgent decodes; the
     * version entry may be null. The major version and capability map aren't exported, since the
     * constructor rebuilds them from these values.
     */
    public String exportAgent()
    {
      String[] agentVals = new String[8];
      int      i = 0;
      
      agentVals[i++] = _AGENT_TYPE_KEY;
      agentVals[i++] = IntegerUtils.getString(getAgentType());
      agentVals[i++] = _AGENT_APPLICATION_KEY;
      agentVals[i++] = IntegerUtils.getString(getAgentApplication());
      agentVals[i++] = _AGENT_VERSION_KEY;
      agentVals[i++] = getAgentVersion();
      agentVals[i++] = _AGENT_OS_KEY;
      agentVals[i++] = IntegerUtils.getString(getAgentOS());
      
      return ServletRequestParameters.encodeCompoundKeyValues(null,new ArrayEnumeration(agentVals),20);
    }
    
    
    /**
     * Produces text like "Agent[browser,Internet Explorer 6.0,MS Windows]"; codes without a label
     * here, including OS_SOLARIS, print as "Unknown" or "Unknown OS".
     */
    public String toString()
    {
      StringBuffer temp  = new StringBuffer("Agent[");
      String       value = "unknown";

      switch (this._type)
      {
      case AGENT_TYPE_BROWSER:
        value = "browser";
        break;
        
      case AGENT_TYPE_PHONE:
        value = "phone";
        break;
        
      case AGENT_TYPE_PDA:
        value = "pda";
        break;

      default:
        break;
      }
      
      temp.append(value);
      temp.append(',');
      
      switch (this._application)
      {
      case APPLICATION_NETSCAPE:
        value = "Netscape";
        break;
        
      case APPLICATION_IEXPLORER:
        value = "Internet Explorer";
        break;
        
      case APPLICATION_MOZILLA:
        value = "Mozilla";
        break;
        
      case APPLICATION_WEB_CLIPPING:
        value = "Web Clipping";
        break;
        
      case APPLICATION_ICE:
        value = "ICE Browser";
        break;
        
      case APPLICATION_PIXO:
        value = "Pixo Microbrowser";
        break;
        
      case APPLICATION_WML:
        value = "WML Microbrowser";
        break;
        
      default:
        value = "Unknown";
        break;
      }

      temp.append(value);
      
      if (this._version != null)
      {
        temp.append(' ');
        temp.append(this._version);
      }
      
      temp.append(',');
      
      switch (this._os)
      {
      case OS_WINDOWS:
        value = "MS Windows";
        break;
        
      case OS_MACOS:
        value = "MacOS";
        break;
        
      case OS_LINUX:
        value = "Linux";
        break;
        
      case OS_PALM:
        value = "Palm";
        break;
        
      default:
        value = "Unknown OS";
        break;
      }

      temp.append(value);
      temp.append(']');
      
      return new String(temp);
    }
    
    /**
     * Compares the version strings (null-aware), then type, application and OS against any Agent
     * implementation; _major is not compared directly.
     */
    public boolean equals(Object obj)
    {
      if (!(obj instanceof Agent))
      {
        return false;
      }

      Agent   test = (Agent)obj;
      String  testVersion = test.getAgentVersion();
      
      if (((this._version == null) && (testVersion != null)) ||
          ((this._version != null) && !this._version.equals(testVersion)))
      {
        return false;
      }
      
      if ((this._type != test.getAgentType())) return false;
      if ((this._application != test.getAgentApplication())) return false;
      if ((this._os != test.getAgentOS())) return false;
      
      return true;
    }


    public int hashCode()
    {
      // Shifts type, application and OS into separate bit positions and XORs in the major version;
      // e.g. type 1 with everything else 0 gives 1 << 24 = 16777216.
      return (this._type << 24) ^ (this._application << 16) ^ (this._os << 8) ^ (this._major);
    }
  

    public Object getCapability(AgentCapabilityKey key)
    {
      // Delegates to the shared map picked in the constructor, which throws rather than leave
      // _capMap unset.
      return this._capMap.getCapability(key);
    }
  

    //
    // creates a basic set of Agent capabilities without specifying
    // the device type
    //
    private static CapabilityMap _getBasicHTMLCapMap()
    {
      if (_sBasicHtmlCaps == null)
      {
        _sBasicHtmlCaps = new CapabilityMap(new Object[][]{Impl._BASIC_HTML_CAPS});
      }
      
      return _sBasicHtmlCaps;
    }
    
    
    // HTML 4.0 approximated
    private static CapabilityMap _getGenericHtmlCapMap()
    {
      if (_sGenericHtmlCaps == null)
      {
        // Layers are passed from the general basic set to the more specific sets; the getters
        // below follow the same order.
        _sGenericHtmlCaps = new CapabilityMap(new Object[][]{Impl._BASIC_HTML_CAPS,Impl._HTML_CAPS});
      }
      
      return _sGenericHtmlCaps;
    }

    // object capabilities for a Netscape Browser
    private static CapabilityMap _getNetscapeCapMap()
    {
      if (_sNetscapeCaps == null)
      {
        _sNetscapeCaps = new CapabilityMap(new Object[][]{Impl._BASIC_HTML_CAPS,Impl._HTML_CAPS,Impl._NETSCAPE_CAPS});
      }
      
      return _sNetscapeCaps;
    }

    // object capabilities for an ICE Browser
    private static CapabilityMap _getICECapMap()
    {
      if (_sICECaps == null)
      {
        _sICECaps = new CapabilityMap(new Object[][]{Impl._BASIC_HTML_CAPS,Impl._HTML_CAPS,Impl._ICE_CAPS});
      }
      
      return _sICECaps;
    }

    // object capabilities for an IE Browser
    private static CapabilityMap _getIECapMap()
    {
      if (_sIECaps == null)
      {
        _sIECaps = new CapabilityMap(new Object[][]{Impl._BASIC_HTML_CAPS,Impl._HTML_CAPS,Impl._IE_CAPS});
      }
      
      return _sIECaps;
    }

    // object capabilities for a Mozilla Browser
    private static CapabilityMap _getMozillaCapMap()
    {
      if (_sMozillaCaps == null)
      {
        _sMozillaCaps = new CapabilityMap(new Object[][]{Impl._BASIC_HTML_CAPS,Impl._HTML_CAPS,Impl._MOZILLA_CAPS});
      }
      
      return _sMozillaCaps;
    }

    // PalmOS/PDAs
    private static CapabilityMap _getGenericPdaHtmlCapMap()
    {
      if (_sGenericPdaHtmlCaps == null)
      {
        _sGenericPdaHtmlCaps = new CapabilityMap(new Object[][]{Impl._BASIC_HTML_CAPS,Impl._PDA_HTML_CAPS});
      }
      
      return _sGenericPdaHtmlCaps;
    }

    // PocketPC
    private static CapabilityMap _getPocketPCCapMap()
    {
      if (_sPocketPCCaps == null)
      {
        // Pocket PC uses three layers: basic, PDA, then its own DOM, form, table, alignment and
        // screen size entries.
        _sPocketPCCaps = new CapabilityMap(new Object[][]{Impl._BASIC_HTML_CAPS,Impl._PDA_HTML_CAPS,Impl._POCKET_PC_CAPS});
      }
      
      return _sPocketPCCaps;
    }

    // PQA clipping
    private static CapabilityMap _getPqaCapMap()
    {
      if (_sPqaCaps == null)
      {
        _sPqaCaps = new CapabilityMap(new Object[][]{Impl._BASIC_HTML_CAPS,Impl._PDA_HTML_CAPS,Impl._PQA_CAPS});
      }
      
      return _sPqaCaps;
    }

    // WML capabilities
    private static CapabilityMap _getWMLCapMap()
    {
      if (_sWMLCaps == null)
      {
        // The WML and Pixo maps start from the PDA layer without the basic HTML layer, so keys
        // that only the basic set provides, such as CAP_DOM, are in none of their layers.
        _sWMLCaps = new CapabilityMap(new Object[][]{Impl._PDA_HTML_CAPS,Impl._WML_CAPS});
      }
      
      return _sWMLCaps;
    }

    // Pixo capabilities
    private static CapabilityMap _getPixoCapMap()
    {
      if (_sPixoCaps == null)
      {
        _sPixoCaps = new CapabilityMap(new Object[][]{Impl._PDA_HTML_CAPS,Impl._PIXO_CAPS});
      }
      
      return _sPixoCaps;
    }
  }
}
