package oracle.cabo.data.jbo.xml;

import oracle.cabo.data.jbo.ui.JboRendererFactory;
import oracle.cabo.data.jbo.xml.parse.JboParserUtils;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 * The UIExtension of the business components binding: the parsers of the
 * bc4j namespace (<code>http://xmlns.oracle.com/uix/bc4j</code>) and the
 * renderers of its beans.  A UIX web application switches it on with the
 * servlet init-param
 * <pre>
 * oracle.cabo.ui.UIExtensions = oracle.cabo.data.jbo.xml.JboUIExtension
 * </pre>
 * Pages then declare their root application modules with a
 * <code>&lt;bc4j:registryDef&gt;</code> child of the controller's
 * <code>&lt;page&gt;</code> (see JboParserUtils).
 */
public class JboUIExtension implements UIExtension
{
  public JboUIExtension()
  {
  }

  public void registerSelf(LookAndFeel lookAndFeel)
  {
    JboRendererFactory.registerSelf(lookAndFeel);
  }

  public void registerSelf(ParserManager manager)
  {
    JboParserUtils.registerParsers(manager);
  }
}
