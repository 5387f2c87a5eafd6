package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.laf.xhtml.XhtmlLafConstants;

/**
 * Constants of the browser look and feel, shared by its renderers and
 * utilities: the xhtml constants (the UIConstants attribute keys, node
 * roles, style classes, ZERO/ONE/TWO).
 */
public interface BlafConstants extends XhtmlLafConstants
{
}
