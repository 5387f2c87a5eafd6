package oracle.cabo.ui.laf;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIExtension;

/**
 * Holds the LookAndFeels an application can render with, each with the
 * NameAndAgentScorer that says which agents it suits, and picks one for
 * each RenderingContext. UIExtensions registered here are registered with
 * every LookAndFeel, whenever either is registered.
 */
public class LookAndFeelManager
{
  /**
   * The Configuration property naming the look and feel to render with,
   * such as "xhtmlBasic" or "simpleResult" (a String). It is used for the
   * agents its scorer accepts; for others, and when it is not set, the
   * look and feel is chosen by the Agent.
   */
  public static final String LOOK_AND_FEEL_NAME = "lookAndFeelName";

  /**
   * Returns a LookAndFeelManager made by createDefaultLookAndFeelManager(),
   * shared by the contexts whose Configuration names none.
   */
  public static synchronized LookAndFeelManager getDefaultLookAndFeelManager()
  {
    if (_sDefaultManager == null)
      _sDefaultManager = createDefaultLookAndFeelManager();

    return _sDefaultManager;
  }

  /**
   * Creates a LookAndFeelManager with the look and feels of the framework
   * that are present: "blaf" for desktop browsers (registered first, so it
   * is also the one used when no look and feel suits an agent), and "html",
   * which they get where "blaf" is not present; "pdaHtml",
   * "pocketPC" and "pqa" for PDAs; "phoneHtml" and "pixo" for phones; and
   * "xhtmlBasic" and "simpleResult", which are made for no particular
   * agent. A look and feel whose classes are not present is left out.
   */
  public static LookAndFeelManager createDefaultLookAndFeelManager()
  {
    LookAndFeelManager manager = new LookAndFeelManager();

    _registerByUtilities(manager, "oracle.cabo.ui.laf.browser.BlafUtils");

    for (int i = 0; i < _DEFAULT_LOOK_AND_FEELS.length; i++)
    {
      Object[] entry = _DEFAULT_LOOK_AND_FEELS[i];
      _registerByClassName(manager,
                           (String)entry[0],
                           (NameAndAgentScorer)entry[1]);
    }

    return manager;
  }

  /**
   * Creates a LookAndFeelManager with no look and feels.
   */
  public LookAndFeelManager()
  {
  }

  /**
   * Registers a LookAndFeel. It replaces the look and feel registered
   * under a scorer of the same name, if any, and the UIExtensions
   * registered so far are registered with it.
   */
  public synchronized void registerLookAndFeel(
    NameAndAgentScorer scorer,
    LookAndFeel        lookAndFeel)
  {
    if ((scorer == null) || (lookAndFeel == null))
      throw new NullPointerException();

    for (int i = 0; i < _extensions.size(); i++)
      ((UIExtension)_extensions.get(i)).registerSelf(lookAndFeel);

    String name = scorer.getName();
    for (int i = 0; i < _scorers.size(); i++)
    {
      if (name.equals(((NameAndAgentScorer)_scorers.get(i)).getName()))
      {
        _scorers.set(i, scorer);
        _lookAndFeels.set(i, lookAndFeel);
        return;
      }
    }

    _scorers.add(scorer);
    _lookAndFeels.add(lookAndFeel);
  }

  /**
   * Registers a UIExtension with every LookAndFeel registered here, now
   * and later.
   */
  public synchronized void registerUIExtension(UIExtension extension)
  {
    if (extension == null)
      throw new NullPointerException();

    _extensions.add(extension);

    for (int i = 0; i < _lookAndFeels.size(); i++)
      extension.registerSelf((LookAndFeel)_lookAndFeels.get(i));
  }

  /**
   * Returns the LookAndFeel for a context. When the context's
   * Configuration names one (LOOK_AND_FEEL_NAME) and the scorer it is
   * registered under accepts the context's Agent, that one. Otherwise the
   * one whose scorer gives the Agent the highest score (the first
   * registered among equals); if none suits the Agent, the first
   * registered LookAndFeel; null if none is registered.
   */
  public synchronized LookAndFeel getLookAndFeel(RenderingContext context)
  {
    int count = _lookAndFeels.size();
    if (count == 0)
      return null;

    Agent agent = context.getAgent();

    String name = _getLookAndFeelName(context);
    if (name != null)
    {
      for (int i = 0; i < count; i++)
      {
        NameAndAgentScorer scorer = (NameAndAgentScorer)_scorers.get(i);
        if (name.equals(scorer.getName()) &&
            (scorer.score(agent) != NameAndAgentScorer.NO_MATCH))
          return (LookAndFeel)_lookAndFeels.get(i);
      }
    }

    int bestIndex = 0;
    int bestScore = NameAndAgentScorer.NO_MATCH;
    for (int i = 0; i < count; i++)
    {
      int score = ((NameAndAgentScorer)_scorers.get(i)).score(agent);
      if (score > bestScore)
      {
        bestScore = score;
        bestIndex = i;
      }
    }

    return (LookAndFeel)_lookAndFeels.get(bestIndex);
  }

  // Returns the name of the look and feel the context's Configuration
  // asks for, or null
  private static String _getLookAndFeelName(RenderingContext context)
  {
    Configuration configuration = context.getConfiguration();
    if (configuration == null)
      return null;

    Object name = configuration.getProperty(LOOK_AND_FEEL_NAME);
    return (name == null) ? null : name.toString();
  }

  // Calls the static registerLookAndFeel(LookAndFeelManager) of a class,
  // unless the class is not present
  private static void _registerByUtilities(
    LookAndFeelManager manager,
    String             className)
  {
    try
    {
      Class utilities = ClassLoaderUtils.loadClass(className);
      Method register = utilities.getMethod("registerLookAndFeel",
                                            new Class[]{
                                              LookAndFeelManager.class});
      register.invoke(null, new Object[]{manager});
    }
    catch (InvocationTargetException e)
    {
      Throwable cause = e.getTargetException();
      if (cause instanceof NoClassDefFoundError)
        return;

      throw new IllegalStateException("Could not register the look and " +
                                      "feel of " + className, cause);
    }
    catch (ClassNotFoundException e)
    {
      return;
    }
    catch (NoClassDefFoundError e)
    {
      return;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Could not register the look and " +
                                      "feel of " + className, e);
    }
  }

  // Creates a LookAndFeel with its no-argument constructor and registers
  // it, unless its class is not present
  private static void _registerByClassName(
    LookAndFeelManager manager,
    String             className,
    NameAndAgentScorer scorer)
  {
    LookAndFeel lookAndFeel;
    try
    {
      Class lafClass = ClassLoaderUtils.loadClass(className);
      Constructor constructor = lafClass.getDeclaredConstructor(new Class[0]);

      // Some look and feels are package-private classes
      constructor.setAccessible(true);
      lookAndFeel = (LookAndFeel)constructor.newInstance(new Object[0]);
    }
    catch (InvocationTargetException e)
    {
      Throwable cause = e.getTargetException();
      if (cause instanceof NoClassDefFoundError)
        return;

      throw new IllegalStateException("Could not create the look and " +
                                      "feel " + className, cause);
    }
    catch (ClassNotFoundException e)
    {
      return;
    }
    catch (NoClassDefFoundError e)
    {
      return;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Could not create the look and " +
                                      "feel " + className, e);
    }

    manager.registerLookAndFeel(scorer, lookAndFeel);
  }

  private static NameAndAgentScorer _createScorer(
    String name,
    int    agentType,
    int    agentApplication)
  {
    return new NameAndAgentScorer(name,
                                  Integer.valueOf(agentType),
                                  (agentApplication < 0) ?
                                    null : Integer.valueOf(agentApplication),
                                  null,
                                  null);
  }

  // The look and feels registered by class name: class, scorer
  private static final Object[][] _DEFAULT_LOOK_AND_FEELS =
  {
    {
      "oracle.cabo.ui.laf.html.HtmlLookAndFeel",
      _createScorer("html", Agent.AGENT_TYPE_BROWSER, -1)
    },
    {
      "oracle.cabo.ui.laf.pdaHtml.PdaHtmlLookAndFeel",
      _createScorer("pdaHtml", Agent.AGENT_TYPE_PDA, -1)
    },
    {
      "oracle.cabo.ui.laf.pocketPC.PocketPCLookAndFeel",
      _createScorer("pocketPC", Agent.AGENT_TYPE_PDA,
                    Agent.APPLICATION_IEXPLORER)
    },
    {
      "oracle.cabo.ui.laf.pqa.PqaLookAndFeel",
      _createScorer("pqa", Agent.AGENT_TYPE_PDA,
                    Agent.APPLICATION_WEB_CLIPPING)
    },
    {
      "oracle.cabo.ui.laf.phoneHtml.PhoneHtmlLookAndFeel",
      _createScorer("phoneHtml", Agent.AGENT_TYPE_PHONE, -1)
    },
    {
      "oracle.cabo.ui.laf.pixo.PixoLookAndFeel",
      _createScorer("pixo", Agent.AGENT_TYPE_PHONE, Agent.APPLICATION_PIXO)
    },
    {
      "oracle.cabo.ui.laf.xhtmlBasic.XhtmlBasicLookAndFeel",
      new NameAndAgentScorer("xhtmlBasic", null, null, null, null)
    },
    {
      "oracle.cabo.ui.laf.simpleResult.SimpleResultLookAndFeel",
      new NameAndAgentScorer("simpleResult", null, null, null, null)
    },
  };

  private final ArrayList _scorers = new ArrayList();
  private final ArrayList _lookAndFeels = new ArrayList();
  private final ArrayList _extensions = new ArrayList();

  private static LookAndFeelManager _sDefaultManager;
}
