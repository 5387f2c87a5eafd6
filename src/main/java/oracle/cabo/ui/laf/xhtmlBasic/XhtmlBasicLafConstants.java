package oracle.cabo.ui.laf.xhtmlBasic;

import oracle.cabo.ui.laf.xhtml.XhtmlLafConstants;

/**
 * Constants of the XHTML Basic look and feel.
 */
public interface XhtmlBasicLafConstants extends XhtmlLafConstants
{
  /**
   * The document type declaration of XHTML Basic 1.0, written before the
   * html element.
   */
  public static final String XHTML_BASIC_DOCTYPE =
    "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML Basic 1.0//EN\" " +
    "\"http://www.w3.org/TR/xhtml-basic/xhtml-basic10.dtd\">";

  /**
   * The namespace of the XHTML elements, the xmlns of the html element.
   */
  public static final String XHTML_NAMESPACE = "http://www.w3.org/1999/xhtml";
}
