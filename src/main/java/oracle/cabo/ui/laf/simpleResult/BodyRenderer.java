package oracle.cabo.ui.laf.simpleResult;

/**
 * Renderer for body: a SimpleResult document has no body element, so
 * only the body's contents are written.
 */
public class BodyRenderer extends SimpleResultLafRenderer
{
}
