package oracle.cabo.ui.laf.simpleResult;

/**
 * Renderer for form: SimpleResult has no forms, so only the form's
 * contents are written; its controls show their values (see
 * TextInputRenderer and ChoiceRenderer).
 */
public class FormRenderer extends SimpleResultLafRenderer
{
}
