package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer of formValue: a hidden field with a name and a value.
 * <p>
 * It also keeps, for each form of the page, the names its hidden fields
 * use, and the names other renderers need (addNeededValue) because their
 * scripts set those fields before submitting the form (submitForm). When
 * the form ends (__renderNeededValues), an empty hidden field is written
 * for each needed name that no hidden field has. A name recorded as
 * unsuccessful (__addUnSuccessfulName) belongs to a control that may not
 * be submitted, such as an unchecked check box, so it never stands in
 * for a hidden field.
 */
public class FormValueRenderer extends XhtmlLafRenderer
{
  /**
   * Records names the scripts of a form set; a null name is skipped.
   */
  public static void addNeededValue(
    RenderingContext context,
    String           formName,
    String           name1,
    String           name2,
    String           name3,
    String           name4)
  {
    addNeededValue(context, formName, name1);
    addNeededValue(context, formName, name2);
    addNeededValue(context, formName, name3);
    addNeededValue(context, formName, name4);
  }

  /**
   * Records a name the scripts of a form set; a null name or form name is
   * skipped.
   */
  public static void addNeededValue(
    RenderingContext context,
    String           formName,
    String           name)
  {
    if ((formName == null) || (name == null))
      return;

    ArrayList needed = _getFormData(context, formName).needed;
    if (!needed.contains(name))
      needed.add(name);
  }

  /**
   * Records the name of a control of a form that may not be submitted.
   */
  public static void __addUnSuccessfulName(
    RenderingContext context,
    String           formName,
    String           name)
  {
    if ((formName == null) || (name == null))
      return;

    _getFormData(context, formName).unsuccessful.add(name);
  }

  /**
   * Writes a hidden field of a form and records its name.
   */
  public static void __renderHiddenValue(
    RenderingContext context,
    String           formName,
    Object           name,
    Object           value) throws IOException
  {
    if (name == null)
      return;

    if (formName != null)
      _getFormData(context, formName).rendered.add(name.toString());

    OutputMethod out = context.getOutputMethod();
    out.startElement("input");
    out.writeAttribute("type", "hidden");
    out.writeAttribute("name", name);
    out.writeAttribute("value", value);
    out.endElement("input");
  }

  /**
   * Writes an empty hidden field for each needed name of a form that no
   * hidden field has, then forgets the form's names.
   */
  public static void __renderNeededValues(
    RenderingContext context,
    String           formName) throws IOException
  {
    if (formName == null)
      return;

    HashMap forms = (HashMap)getRenderingProperty(context, _FORMS_KEY);
    if (forms == null)
      return;

    FormData data = (FormData)forms.remove(formName);
    if (data == null)
      return;

    OutputMethod out = context.getOutputMethod();
    for (int i = 0; i < data.needed.size(); i++)
    {
      String name = (String)data.needed.get(i);
      if (data.rendered.contains(name) && !data.unsuccessful.contains(name))
        continue;

      out.startElement("input");
      out.writeAttribute("type", "hidden");
      out.writeAttribute("name", name);
      out.endElement("input");
    }
  }

  /**
   * Writes the hidden field, with the transformed name.
   */
  public void render(
    RenderingContext context,
    UINode           node) throws IOException
  {
    if (!isSupportedNode(context, node) ||
        Boolean.FALSE.equals(node.getAttributeValue(context, RENDERED_ATTR)))
      return;

    String name = getTransformedName(context, node);
    if (name == null)
      return;

    __renderHiddenValue(context,
                        getParentFormName(context, node),
                        name,
                        node.getAttributeValue(context, VALUE_ATTR));
  }

  // Returns the names kept for a form, made on first use
  private static FormData _getFormData(
    RenderingContext context,
    String           formName)
  {
    HashMap forms = (HashMap)getRenderingProperty(context, _FORMS_KEY);
    if (forms == null)
    {
      forms = new HashMap();
      setRenderingProperty(context, _FORMS_KEY, forms);
    }

    FormData data = (FormData)forms.get(formName);
    if (data == null)
    {
      data = new FormData();
      forms.put(formName, data);
    }

    return data;
  }

  // The names kept for one form
  private static class FormData
  {
    public final ArrayList needed       = new ArrayList();
    public final HashSet   rendered     = new HashSet();
    public final HashSet   unsuccessful = new HashSet();
  }

  // Rendering property holding the FormData of the forms, by form name
  private static final Object _FORMS_KEY = new Object();
}
