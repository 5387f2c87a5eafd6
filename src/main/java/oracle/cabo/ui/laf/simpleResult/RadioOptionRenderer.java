package oracle.cabo.ui.laf.simpleResult;

/**
 * Renderer for radioOption: like an option, it writes its text as a
 * SimpleTextItem only if it is selected.
 */
public class RadioOptionRenderer extends OptionRenderer
{
}
