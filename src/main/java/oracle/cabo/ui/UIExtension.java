package oracle.cabo.ui;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 * A bundle of components added to the framework: it registers its
 * Renderers with each LookAndFeel and its parsers with a ParserManager.
 */
public interface UIExtension
{
  /**
   * Registers the extension's renderers with a LookAndFeel.
   */
  public void registerSelf(LookAndFeel lookAndFeel);

  /**
   * Registers the extension's parsers with a ParserManager.
   */
  public void registerSelf(ParserManager manager);
}
