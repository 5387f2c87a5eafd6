package oracle.cabo.ui.laf.simpleResult;

/**
 * Renderer for radioSet: like a choice, it shows the text of its selected
 * radioOption.
 */
public class RadioSetRenderer extends ChoiceRenderer
{
}
