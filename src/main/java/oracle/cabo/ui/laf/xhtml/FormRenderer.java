/*
 * Renders a form element as XHTML and, after its children, writes the script that supports
 * client-side validation and submit-on-enter. renderAttributes chooses POST or GET and completes
 * the destination from the encoder's default URL. For GET it moves the URL's query string into a
 * local property, which renderContent turns into hidden values. While the form's content renders,
 * input renderers call the public static add methods, filling shared rendering properties with
 * validators, labels, name-to-ID mappings and deduplicated validation and error-format tables.
 * postrender then writes these tables as script variables plus a _<form>Validater function, and
 * resets most of them along with the form-name property that prerender set.
 */
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletResponse;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * The two public constants are rendering-property keys shared with input renderers; the per-form
 * tables live under the private keys declared at the end of the class.
 */
public class FormRenderer extends XhtmlLafRenderer
{
  /**
   * Rendering property set when elements that submit the form on an
   * ENTER key press have been rendered. When it is set, the form
   * renders the script that handles the ENTER key press.
   */
  public static final String HAS_AUTO_SUBMITTED_ELEMENTS_PROPERTY = 
	  "autoSubmittedElements";

  /**
   * This attribute is set by renderers of inputs that can cause 
   * submission of the form on enter key press. If only one such 
   * element is rendered, the form element has script that 
   * causes the form to be submitted on enter key press in any
   * of the form elements. Otherwise, the script makes pressing
   * the enter key have no effect.
   */  
  public static final String TEXT_INPUT_COUNT_PROPERTY =
	  "textInputCount";
  
  /**
   * Writes enctype, method, action and target in that order; method and action are written on
   * every form, with GET when no POST is requested.
   */
  protected void renderAttributes(RenderingContext context, UINode node)
                        throws IOException
  {
    super.renderAttributes(context, node);

    boolean hasPost;
    if (BaseLafRenderer.supportsAdvancedForms(context))
    {
      // An upload form needs multipart encoding, which browsers only send with POST, so the method
      // attribute is not consulted in this branch.
      if (Boolean.TRUE.equals(node.getAttributeValue(context, 
                                                     UIConstants.USES_UPLOAD_ATTR)))
      {
        renderAttribute(context, "enctype", "multipart/form-data");
        hasPost = true;
      }
      else
      {
        hasPost = "POST".equalsIgnoreCase((String) node.getAttributeValue(context, UIConstants.METHOD_ATTR));
      }
    }
    else
    {
      // Without advanced form support the upload flag is never read, so no enctype is written even
      // for upload forms.
      hasPost = "POST".equalsIgnoreCase((String) node.getAttributeValue(context, UIConstants.METHOD_ATTR));
    }
    // Guarantee that the method attribute is always present on forms
    renderAttribute(context, "method", hasPost ? "POST" : "GET");

    // Action --
    String action = (String) node.getAttributeValue(context, 
                                                    UIConstants.DESTINATION_ATTR);

    // Only an absent, empty or query-only action is completed from the default URL; any other
    // action is used as it stands.
    if ((action == null) || ("".equals(action)) || (action.charAt(0) == '?'))
    {
      // Add on the default URL parameters
      String defaultURL = context.getURLEncoder().getDefaultURL();

      if (defaultURL != null)
      {
        // An empty action is not null, so it takes the else branch, where appending it to the
        // default URL leaves just the default URL.
        if (action == null)
        {
          action = defaultURL;
        }
        else 
        {
          // Build up the new URL
          StringBuffer sb = new StringBuffer(defaultURL.length() +
                                             action.length());
          sb.append(defaultURL);
          
          // If the defaultURL has a query string, and the action starts 
          // with a query string, then make sure the separator's a & instead 
          // of a ?
          if (((action.length() > 0) &&
                    (action.charAt(0) == '?') &&
                    (defaultURL.indexOf('?') >= 0)))
          {
            sb.append('&');
            sb.append(action.substring(1));
          }
          else
            sb.append(action);

          action = new String(sb);
        }
      }
    }
    
    // A GET submission replaces the action's query string with the form fields, so the parameters
    // are carried as hidden fields instead; POST keeps them in the URL.
    if (!hasPost && (action != null))
    {
      int queryPos = action.indexOf('?');
      if (queryPos >= 0)
      {
        int anchorPos = action.indexOf('#');
        // A '?' that appears after '#' belongs to the fragment, so it is not treated as a query.
        if ((anchorPos < 0) || (queryPos < anchorPos))
        {
          // Stored as a local property so that renderContent, called later for this same node, can
          // read it back and write the hidden values.
          context.setLocalProperty(_EXTRA_PARAMETERS,
                                   _decodeQueryString(context,
                                                      action,
                                                      queryPos,
                                                      anchorPos));
          // The anchor is kept and only the query part is cut out, e.g. "/p?a=1#top" becomes
          // "/p#top" and "/p?a=1" becomes "/p".
          if (anchorPos >= 0)
          {
            action = new StringBuffer()
                       .append(action.substring(0, queryPos))
                       .append(action.substring(anchorPos))
                       .toString();
          }
          else
          {
            action = action.substring(0, queryPos);
          }
        }
      }
    }
    
    
    // Guarantee that the action attribute is always present on forms
    renderEncodedURIAttribute(context, "action", action);
    // Target is only written for agents that support it, taking its value from the target-frame
    // attribute.
    if (BaseLafRenderer.supportsTarget(context))
    {
      renderAttribute(context, node, "target", UIConstants.TARGET_FRAME_ATTR);
    }
  }

  /**
   * Renders the inline style, adding a zero margin unless the style
   * already sets one.
   */
  protected void renderInlineStyleAttribute(
    RenderingContext context,
    Style style
    )
    throws IOException
  {
    // Examples: "color:red" becomes "color:red;margin:0", "color:red;" gains only "margin:0", a
    // style that sets margin is left unchanged, and a null style or null inline string gives
    // "margin:0" alone.
    String inlineStyle = null;
    if (style != null)
    {
      inlineStyle = style.toInlineString();
      if (
           inlineStyle != null
        && style.getProperty("margin") == null)
      {
        if (inlineStyle.endsWith(";") == false)
          inlineStyle = inlineStyle + ";" + _NO_MARGIN_CSS_STYLE;
        else
          inlineStyle += _NO_MARGIN_CSS_STYLE;
      }
    }
    if (inlineStyle == null)
    {
      inlineStyle = _NO_MARGIN_CSS_STYLE;
    }
    
    OutputMethod outputMethod = context.getOutputMethod();
    outputMethod.writeAttribute("style", inlineStyle);
  }
  /**
   * Returns the ID of the form, or its name if no ID is set.
   */
  protected String getID(RenderingContext context, UINode node)
  {
    return getIDOrName(context, node);
  }
  
  /**
   * Forms must always render the name and ID attributes.
   */
  protected void renderID(RenderingContext context, UINode node)
	throws IOException
  {
    renderNameAndID(context, node);
  }
  
  /**
   * Extra parameters from the query string get rendered out using
   * hidden values.
   */
  protected void renderContent(RenderingContext context, UINode node) 
    throws IOException
  {
    // Remember the form name
    String formName = getIDOrName(context, node);

    // Each parameter that renderAttributes took off a GET action becomes a hidden value named by
    // its key, written before the form's children.
    Dictionary dictionary = 
      (Dictionary) context.getLocalProperty(0, _EXTRA_PARAMETERS, null);
    if (dictionary != null)
    {
      Enumeration e = dictionary.keys();
      if (e != null)
      {
        while (e.hasMoreElements())
        {
          Object key = e.nextElement();
          FormValueRenderer.__renderHiddenValue(context, 
                                                formName, 
                                                key,
                                                dictionary.get(key));
        }
      }
    }
    
    super.renderContent(context, node);
  }


  //
  // protected API
  //

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // Registers the script library and the onSubmit text only when the agent supports scripting.
    if (BaseLafRenderer.supportsScripting(context))
    {
      XhtmlLafUtils.addLib(context, "MarlinCore");

      Object attr = node.getAttributeValue(context, UIConstants.ON_SUBMIT_ATTR);
      if (attr != null)
      {
        OutputMethod outputMethod = context.getOutputMethod();
        // Defines _<form>_Submit holding the onSubmit attribute text. The value is written
        // JS-escaped between double quotes.
        outputMethod.startElement("script");
        // For form name f and onSubmit text x this writes var _f_Submit="x" inside a script
        // element, with x escaped for a JavaScript string.
        outputMethod.writeRawText("var _");
        outputMethod.writeRawText(getIDOrName(context, node));
        outputMethod.writeRawText("_Submit=\"");
        outputMethod.writeRawText(XhtmlLafUtils.escapeJS((String) attr));
        outputMethod.writeRawText('\"');
        outputMethod.endElement("script");
      }
    }

    // Publishes the form node's name as a context property while the form renders; postrender sets
    // it back to null on both of its exit paths.
    context.setProperty("http://xmlns.oracle.com/uix/ui", "formName", getNodeName(context, node));

    //
    // Render everything
    //

    super.prerender(context, node);
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    // Needed hidden values are rendered before super.postrender, and the script element after it.
    String formName = getIDOrName(context, node);

    // Render any hidden values
    FormValueRenderer.__renderNeededValues(context, formName);

    // Render everything
    super.postrender(context, node);

    // If we don't support scripting, don't render anything
    if (!BaseLafRenderer.supportsScripting(context))
    {
      // Even without scripting, the validator list and the form-name property are reset before
      // returning, so no script is written.
      _clearFormValidatorsInfo(context);
      context.setProperty("http://xmlns.oracle.com/uix/ui", "formName", null);
      return;
    }
    
    OutputMethod outputMethod = context.getOutputMethod();

    // The generated variable and function names are prefixed with formName, so a form with neither
    // ID nor name gets no script element.
    if (formName != null)
    {
      outputMethod.startElement("script");

      //
      // The name-to-ID map
      //
      Dictionary nameMap = _getNameMap(context, false);
      // The map only exists when addValidatedInput ran on an agent without ID support; it is
      // written as var _f_NameToID={"n1":"id1","n2":"id2"}; and then dropped.
      if (nameMap != null)
      {
        Enumeration e = nameMap.keys();
        boolean first = true;
        outputMethod.writeRawText("var _");
        outputMethod.writeRawText(formName);
        outputMethod.writeRawText("_NameToID={");

        while (e.hasMoreElements())
        {
          if (first)
            first = false;
          else
            outputMethod.writeRawText(",");

          String name = (String) e.nextElement();
          outputMethod.writeRawText("\"");
          outputMethod.writeRawText(name);
          outputMethod.writeRawText("\"");
          outputMethod.writeRawText(":\"");
          outputMethod.writeRawText((String) nameMap.get(name));
          outputMethod.writeRawText("\"");
        }

        outputMethod.writeRawText("};");
        _clearNameMap(context);
      }

      //
      // Validation array
      //
      Vector validationList = _getValidationList(context, false);
      // Entries were JS-escaped by addValidation and are written between double quotes as they
      // stand; an entry's position in this array is the index that each validator group refers to.
      int validationListSize = (validationList != null) 
        ? validationList.size()
        : 0;
      if (validationListSize != 0)
      {
        outputMethod.writeRawText("var _");
        outputMethod.writeRawText(formName);
        outputMethod.writeRawText("_Validations=[");
        boolean first = true;
        for (int i = 0; i < validationListSize; i++)
        {
          String validation = (String)validationList.elementAt(i);
          if (first)
            first = false;
          else
            outputMethod.writeRawText(",");
          outputMethod.writeRawText("\"");
          outputMethod.writeRawText(validation);
          outputMethod.writeRawText("\"");
        }
        outputMethod.writeRawText("];");
        // Clearing the map together with the list restarts indexing at 0 for the next form,
        // matching the array just written.
        _clearValidationInfo(context);
      }

      //
      // The OnSubmit function
      //
      outputMethod.writeRawText("function _");
      outputMethod.writeRawText(formName);

      // Holds groups of four entries added by _addFormValidatorInfo; when it is empty the
      // generated validater simply returns true.
      Vector formValidatorsInfo = _getFormValidatorsInfo(context, false);
      int formValidatorListSize = (formValidatorsInfo != null) 
        ? formValidatorsInfo.size()
        : 0;
      if (formValidatorListSize != 0)
      {
        //
        // Write the OnSubmit function header
        //
        outputMethod.writeRawText("Validater(form){var fl = _multiValidate(form,[");

        // add the validators
        boolean first = true;
        // Steps by four through each group; two validators on fields f1 and f2 give
        // [0,"f1",0,1,1,"f2",0,0] when the second has a different validation, the same error
        // format and is not required.
        for (int i = 0; i < formValidatorListSize; i += 4)
        {
          if (first)
            first = false;
          else
            outputMethod.writeRawText(",");

          // write validation index
          outputMethod.writeRawText(formValidatorsInfo.elementAt(i).toString());
          outputMethod.writeRawText(",\"");
          // write element name
          outputMethod.writeRawText(formValidatorsInfo.elementAt(i + 1).toString());
          outputMethod.writeRawText("\",");
          // write error format index
          outputMethod.writeRawText(IntegerUtils.getString(((Integer)formValidatorsInfo.elementAt(i + 2)).intValue()));
          outputMethod.writeRawText(',');
          // write the validation enabled flag
          outputMethod.writeRawText((String)formValidatorsInfo.elementAt(i + 3));
        }

        //
        // Write the OnSubmit function footer
        //
        outputMethod.writeRawText("]);if (fl.length>0){alert('");
        // The translated message is placed inside a single-quoted alert string, followed by the
        // list of failures that _multiValidate returned.
        outputMethod.writeRawText(BaseLafRenderer.getTranslatedString(context, "FORM_SUBMIT_ERRORS"));
        outputMethod.writeRawText("'+fl);return false;}else{return true;}}");
      }
      else
      {
        // simply return true (i.e. no validation)
        outputMethod.writeRawText("Validater(form){return true;}");
      }

      //
      // All validated form elements
      //
      Vector validatedInputs = _getValidatedInputList(context, false);
      int validatedInputsSize = (validatedInputs != null) 
        ? validatedInputs.size()
        : 0;
      if (validatedInputsSize > 0)
      {
        // Labels are written only for inputs in the validated list, in that list's order; each
        // label is removed from the map as it is written, and inputs without a label are skipped.
        Dictionary labelDictionary = _getLabelMap(context, false);
        if (labelDictionary != null)
        {
          outputMethod.writeRawText("var _");
          // the label map is keyed by the form node name
          outputMethod.writeRawText(getNodeName(context, node));
          outputMethod.writeRawText("_Labels={");
          boolean first = true;
          for (int i = 0; i < validatedInputsSize; i++)
          {
            String id = (String)validatedInputs.elementAt(i);
            String label = (String)labelDictionary.remove(id);
            if (label != null)
            {
              if (first)
                first = false;
              else
                outputMethod.writeRawText(",");
              outputMethod.writeRawText("\"");
              outputMethod.writeRawText(id);
              outputMethod.writeRawText("\"");
              outputMethod.writeRawText(":\"");
              outputMethod.writeRawText(label);
              outputMethod.writeRawText("\"");
            }
          }      
          outputMethod.writeRawText("};");
          // Both structures are cleared only inside this branch, that is, when validated inputs
          // and a label map both exist.
          _clearLabelMap(context);
          _clearValidatedInputList(context);
        }
      }

      //
      // The array of error formats for validation failures
      //
      Vector errorFormatsList = _getErrorFormatList(context, false);
      // Formats were JS-escaped by addErrorFormat and are written between single quotes; the third
      // entry of each validator group is an index into this array.
      int errorFormatListSize = (errorFormatsList != null) 
        ? errorFormatsList.size()
        : 0;
      if (errorFormatListSize > 0)
      {
        outputMethod.writeRawText("var _");
        outputMethod.writeRawText(getNodeName(context, node));
        outputMethod.writeRawText("_Formats=[");
        boolean first = true;
        for (int i = 0; i < errorFormatListSize; i++)
        {
          String format = (String)errorFormatsList.elementAt(i);
          if (first)
            first = false;
          else
            outputMethod.writeRawText(",");
          outputMethod.writeRawText("'");
          outputMethod.writeRawText(format);
          outputMethod.writeRawText("'");
        }
        outputMethod.writeRawText("];");
      }    
      
      /*
       * Append the submit-on-enter script if the
       * has-auto-submitted-elements prop is set on the renderingcontext
       */      
      boolean addJS = Boolean.TRUE.equals(BaseLafRenderer.getRenderingProperty
                                            (context, 
                                             HAS_AUTO_SUBMITTED_ELEMENTS_PROPERTY));
      // set to null BEFORE processing text_input_count prop
      BaseLafRenderer.setRenderingProperty(context,
                                           HAS_AUTO_SUBMITTED_ELEMENTS_PROPERTY,
                                           null);
      
      // The input count defaults to 0, so an unset count takes the branch that only suppresses
      // ENTER.
      if(addJS)
      {
        // get the value of the text_input_count prop
        int textFieldCount = 
          BaseLafRenderer.getRenderingProperty(context, 
                                               TEXT_INPUT_COUNT_PROPERTY, 0);
        // clear the text_input_count prop
        BaseLafRenderer.setRenderingProperty(context,
                                             TEXT_INPUT_COUNT_PROPERTY,
                                             null);
        
        // The generated function reads the key code from window.event or, failing that, from the
        // event's which property, and returns true when neither exists.
        outputMethod.writeRawText("function _submitOnEnter(e, frm) { ");
        // read the key code in a browser-specific way
        outputMethod.writeRawText(
                      "var kc; if(window.event) kc=window.event.keyCode; else if(e) kc=e.which; else return true; ");
        /*If only one element on the form (probably a select or a text field)
         * then we put the script to submit the form on Enter press.*/
        if(textFieldCount == 1)
        {
          // With exactly one counted input, ENTER (key code 13) submits through submitForm and
          // returns false so the key press is cancelled; with zero or several inputs ENTER returns
          // false and other keys return true.
          outputMethod.writeRawText("if(kc==13)  {submitForm(frm,1); return false;} ");
        }
        else
          // Pressing enter should not have any effect
          outputMethod.writeRawText("return (kc!=13);");
        outputMethod.writeRawText("}");
      } 
        
      // The same script element holds every table and function written above.
      outputMethod.endElement("script");
    }

    // Clean up our temporary structures
    _clearFormValidatorsInfo(context);
    // Runs after a scripted form, and also after a form without ID or name, so the next form
    // starts without these entries.
    context.setProperty("http://xmlns.oracle.com/uix/ui", "formName", null);
  }
  
  /**
   * The element is always written as form, whatever the node.
   */
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "form";
  }

  //
  //
  // Validation-related API
  //
  //

  private static Vector _getValidatedInputList(
    RenderingContext context, boolean create)
  {
    // With create false the result may be null, which postrender treats as an empty list.
    Vector validatedInputsList = 
      (Vector)BaseLafRenderer.getRenderingProperty(context, 
                                           _VALIDATED_INPUT_LIST_KEY);
    if (validatedInputsList == null && create)
    {
      validatedInputsList = new Vector();
      BaseLafRenderer.setRenderingProperty(context, 
                                                _VALIDATED_INPUT_LIST_KEY, 
                                                validatedInputsList);      
    }
    
    return validatedInputsList;
  }

  
  /**
   * Records a client validater for the field elementName. Nothing is recorded when the validater
   * returns no validation string, but its dependencies are still written.
   */
  public static void addOnSubmitValidater(
    RenderingContext context,
    UINode node,
    ClientValidater validater,
    String formName, 
    String elementName,
    boolean required)
    throws IOException
  {
    //
    // Collect information for scripting
    //
    validater.writeDependencies(context, node);
    String validation  = validater.getValidation(context, node);
    if (validation != null)
    {
      // The error format is registered first so that its index can be stored in the same validator
      // group as the validation's index.
      String validationErrorFormat = validater.getValidationFormat(context, node);
      Integer errorFormatIndex     = addErrorFormat(context, validationErrorFormat);
      _addFormValidatorInfo(context, validation, elementName, errorFormatIndex, required);
    }
  }
  
  /**
   * Inputs without an ID are not recorded. On agents without ID support the input's transformed
   * name is also mapped to its ID, so that postrender can write the name-to-ID table.
   */
  public static void addValidatedInput(
    RenderingContext context,
    UINode node)
  {  
    Object id = node.getAttributeValue(context, 
                                       UIConstants.ID_ATTR);
    if (id != null)
    {
      _getValidatedInputList(context, true).addElement(id);

      if (!BaseLafRenderer.supportsID(context))
      {
        String name = (String) node.getAttributeValue(context, 
                                                      UIConstants.NAME_ATTR);
        
        if (name != null)
        {
          // If the name transforms to null, the input is still recorded as validated but gets no
          // name mapping.
          String transformedName = context.transformName(name);

          if (transformedName != null)
          {
            _addNameMapping(context, transformedName, id);
          }
        }
      }
    }
  }
  
  private static void _clearValidatedInputList(
    RenderingContext context)
  {
    Vector list = _getValidatedInputList(context, false);
    if (list != null)
    {
      // Empties the shared Vector in place instead of removing the property, so the same instance
      // is reused by the next form.
      list.removeAllElements();
    }
  }

  private static void _addNameMapping(
    RenderingContext context,
    String name,
    Object id)
  {
    // A second mapping for the same name replaces the first; Hashtable throws NullPointerException
    // for a null ID.
    _getNameMap(context, true).put(name, id);
  }

  private static void _clearNameMap(
    RenderingContext context)
  {
    // Dropping the property lets the next call with create true start a fresh Hashtable.
    BaseLafRenderer.setRenderingProperty(context, _NAME_MAP_KEY, null);
  }

  private static Dictionary _getNameMap(
    RenderingContext context,
    boolean create)
  {
    Dictionary map = (Dictionary)BaseLafRenderer.getRenderingProperty(context,
                                                          _NAME_MAP_KEY);
    if ((map == null) && create)
    {
      map = new Hashtable();
      BaseLafRenderer.setRenderingProperty(context, _NAME_MAP_KEY, map);
    }

    return map;
  }

  //
  //
  // Label map functionality
  //
  //

  public static void addLabelMapping(
    RenderingContext context,
    String name,
    String label)
  {
    // A later label for the same name replaces the earlier one, and Hashtable rejects a null name
    // or label with NullPointerException.
    _getLabelMap(context, true).put(name, label);
  }
  
  private static void _clearLabelMap(
    RenderingContext context)
  {
    BaseLafRenderer.setRenderingProperty(context, _LABEL_MAP_KEY, null);
  }

  private static Dictionary _getLabelMap(
    RenderingContext context,
    boolean create)
  {
    Dictionary map = (Dictionary)BaseLafRenderer.getRenderingProperty(context, 
                                                          _LABEL_MAP_KEY);
    if ((map == null) && create)
    {
      map = new Hashtable();
      BaseLafRenderer.setRenderingProperty(context, _LABEL_MAP_KEY, map);
    }

    return map;
  }
  

  public static Integer addValidation(
    RenderingContext context,
    String validation) 
  {
    Dictionary map = _getValidationMap(context, true);    
    // The map is keyed by the raw validation string, while the list holds the escaped form that
    // postrender writes.
    Integer key = (Integer)map.get(validation);

    if (key == null)
    {
      Vector list = _getValidationList(context, true);
      list.addElement(XhtmlLafUtils.escapeJS(validation));
      // The index is the new element's position: the first distinct validation gets 0 and the next
      // gets 1, and adding the first one again returns 0 without growing the list.
      key = IntegerUtils.getInteger(list.size() - 1);
      map.put(validation, key);
    }
  
    return key;
  }

  private static Vector _getValidationList(
    RenderingContext context,
    boolean create)
  {
    Vector validationList = (Vector)BaseLafRenderer.getRenderingProperty(context, 
                                                                 _VALIDATION_LIST_KEY);
    
    if ((validationList == null) && create)
    {
      validationList = new Vector(31);
      BaseLafRenderer.setRenderingProperty(context, _VALIDATION_LIST_KEY, validationList);
    }

    return validationList;
  }

  private static void _clearValidationInfo(
    RenderingContext context)
  {
    // The map and the list are cleared together, because a map entry left behind would point at a
    // list slot that no longer exists.
    BaseLafRenderer.setRenderingProperty(context, _VALIDATION_MAP_KEY, null);
    Vector list = _getValidationList(context, false);
    if (list != null)
    {
      list.removeAllElements();
    }
  }

  private static Dictionary _getValidationMap(
    RenderingContext context,
    boolean create)
  {
    Dictionary map = (Dictionary)BaseLafRenderer.getRenderingProperty(context, 
                                                          _VALIDATION_MAP_KEY);

    if ((map == null) && create)
    {
      map = new Hashtable(31);
      BaseLafRenderer.setRenderingProperty(context, _VALIDATION_MAP_KEY, map);
    }

    return map;
  }

  //
  //
  // Error format map functionality
  //
  //

  public static Integer addErrorFormat(
    RenderingContext context,
    String validationErrorFormat) 
  {
    Dictionary map = _getErrorFormatMap(context, true);    
    // A null format throws NullPointerException from the Hashtable lookup. Otherwise this
    // deduplicates like addValidation, so identical formats share one index in the written array.
    Integer    key = (Integer)map.get(validationErrorFormat);

    if (key == null)
    {
      Vector list = _getErrorFormatList(context, true);
      list.addElement(XhtmlLafUtils.escapeJS(validationErrorFormat));
      key = IntegerUtils.getInteger(list.size() - 1);
      map.put(validationErrorFormat, key);
    }
  
    return key;
  }

  private static Vector _getErrorFormatList(
    RenderingContext context,
    boolean create)
  {
    Vector errorFormatList = (Vector)BaseLafRenderer.getRenderingProperty(context, 
                                                                 _ERROR_FORMAT_LIST_KEY);
    
    if ((errorFormatList == null) && create)
    {
      errorFormatList = new Vector(31);
      BaseLafRenderer.setRenderingProperty(context, _ERROR_FORMAT_LIST_KEY, errorFormatList);
    }

    return errorFormatList;
  }

  private static void _clearErrorFormatInfo(
    RenderingContext context)
  {
    // Resets both halves so format indices restart at 0.
    BaseLafRenderer.setRenderingProperty(context, _ERROR_FORMAT_MAP_KEY, null);
    Vector list = _getErrorFormatList(context, false);
    if (list != null)
    {
      list.removeAllElements();
    }
  }

  private static Dictionary _getErrorFormatMap(
    RenderingContext context,
    boolean create)
  {
    Dictionary map = (Dictionary)BaseLafRenderer.getRenderingProperty(context, 
                                                          _ERROR_FORMAT_MAP_KEY);

    if ((map == null) && create)
    {
      map = new Hashtable(31);
      BaseLafRenderer.setRenderingProperty(context, _ERROR_FORMAT_MAP_KEY, map);
    }

    return map;
  }


  //
  //
  // Form validator functionality: creates array of
  // arrays in JavaScript. the input array looks like:
  //
  //     [validation  array index,
  //      field name,
  //      error format array index,
  //      required flag <"0"=not required, "1"=required>,
  //      <repeat>]
  //
  // The multi-validate() function consumes these.
  //
  //

  private static Vector _getFormValidatorsInfo(
    RenderingContext context,
    boolean create)
  {
    Vector formValidatorsInfo = (Vector)BaseLafRenderer.getRenderingProperty(context, 
                                                                     _FORM_VALIDATORS_INFO_KEY);
    
    if (formValidatorsInfo == null)
    {
      // Installs an empty list whenever none exists, so the caller always receives a Vector.
      formValidatorsInfo = new Vector();
      BaseLafRenderer.setRenderingProperty(context, _FORM_VALIDATORS_INFO_KEY, formValidatorsInfo);
    }

    return formValidatorsInfo;
  }


  /**
   * validation array index,
   * field name,
   * error format array index,
   * required flag <"1"/"0">
   */
  private static void _addFormValidatorInfo(
    RenderingContext context,
    String validation,
    String fieldName,
    Integer errorFormat,
    boolean required)
  {
    // Entries are appended four at a time in this fixed order, and postrender steps through them
    // by four, so any change in count or order here must be matched there.
    if (validation != null)
    {
      Vector validatorsInfo = _getFormValidatorsInfo(context, true);

      validatorsInfo.addElement(addValidation(context, validation));
      // The field name is stored after transformName, which is the form the generated script
      // receives.
      validatorsInfo.addElement(context.transformName(fieldName));

      // add the error format index
      validatorsInfo.addElement(errorFormat);
        
      validatorsInfo.addElement(required ? "1" : "0");
    }
  }

  private static void _clearFormValidatorsInfo(
    RenderingContext context)
  {
    Vector list = _getFormValidatorsInfo(context, false);
    if (list != null)
    {
      list.removeAllElements();
    }
  }



  //
  //
  // Utility methods
  //
  //

  /**
   * Parses the query string that follows the '?' at start and ends
   * at end (or the end of the string) into a map of decoded values.
   */
  private static Dictionary _decodeQueryString(
    RenderingContext context,
    String str, 
    int start, 
    int end)
  {
    // A '?' with nothing after it, such as "/p?" with start 2, yields null, so renderContent
    // writes no hidden values.
    if ((str == null) || (str.length() <= (start + 1)))
      return null;

    if (end < 0)
    {
      end = str.length();
    }
    
    ArrayMap map = new ArrayMap(5);

    int pos = start + 1;
    // Trace for "?a=1&b=2" with start 0 and end 8: key "a" is read up to the '=' at 2 and its
    // value ends at the '&' at 4, then pos becomes 5; key "b" finds no '&', so Math.min gives -1,
    // the value runs to end, and pos becomes 0, which ends the loop.
    while ((pos > 0) && (pos < end))
    {
      int eqPos = str.indexOf('=', pos);

      // A pair with no '=' before end stops parsing, so it and anything after it are dropped.
      if ((eqPos < 0) || (eqPos >= end))
      {
        break;
      }

      String key = str.substring(pos, eqPos);

      String val = null;
      // Math.min also keeps an '&' that lies past end, inside the fragment, from extending the
      // value.
      int nextPos = Math.min(end, str.indexOf('&', eqPos + 1));
      if (nextPos < 0)
      {
        val = str.substring(eqPos + 1, end);
      }
      else
      {
        val = str.substring(eqPos + 1, nextPos);
      }

      // Only values are unescaped, and only when they hold a '%'; keys are stored as written, and
      // '+' is not turned into a space.
      if (val.indexOf('%') >= 0)
      {
        val = _decodeURLEscapedString(val, _getEncoding(context));
      }

      map.put(key, val);
      pos = nextPos + 1;
    }

    return map;
  }


  /**
   * This method decodes a URL escaped String.  If enc is null, each
   * escaped byte is turned into a single character; otherwise the
   * escaped bytes are collected and decoded with the enc character
   * encoding, which should be the one the String was escaped with.
   */
  private static String _decodeURLEscapedString(
    String str, 
    String enc)
  {
    int limit = str.length();
    StringBuffer sb = new StringBuffer(limit);
    int bufferSize = 10;
    byte[] buffer = null;
    int bufferPos = 0;
    
    // Plain characters are copied, while each %XX triple becomes one byte and the loop skips its
    // two hex digits.
    for (int i = 0; i < limit; i++)
    {
      char c = str.charAt(i);
      if(c == '%')
      {
        if(i + 2 < limit)
        {
          // Two hex digits form one byte, high digit first: "%2F" gives (2 << 4) | 15, which is
          // 47.
          byte b = (byte) (_fromHex(str.charAt(i + 1)) << 4 | _fromHex(str.charAt(i + 2)));
          if(enc == null)
            sb.append((char) (b & 0xFF));
          else
          {
            // The byte buffer starts at 10 bytes and doubles when full, so 10 becomes 20, then 40.
            if(buffer == null)
              buffer = new byte[bufferSize];
            else if(buffer.length == bufferPos)
            {
              byte grownBuffer[] = new byte[bufferPos * 2];
              System.arraycopy(buffer, 0, grownBuffer, 0, bufferPos);
              buffer = grownBuffer;
            }
            buffer[bufferPos] = b;
            bufferPos++;
          }
        }
        i += 2;
      }
      else
      {
        // Consecutive escaped bytes are decoded together at the next plain character, so a
        // multi-byte character spread over several %XX groups comes out as one character.
        if(bufferPos > 0)
        {
          try
          {
            String resultString = new String(buffer, 0, bufferPos, enc);
            sb.append(resultString);
            bufferPos = 0;
          }
          catch (UnsupportedEncodingException e)
          {
          }
        }
        sb.append(c);
      }
    }

    // Flushes bytes still pending when the string ends in escapes.
    if(bufferPos > 0)
    {
      try
      {
        String resultString = new String(buffer, 0, bufferPos, enc);
        sb.append(resultString);
      }
      catch (UnsupportedEncodingException e)
      {
      }
    }
    return new String(sb);
  }

  private static byte _fromHex(
    char c)
  {
    // Digits subtract 48 and lowercase letters map from 'a' to 10; every other character is
    // computed as an uppercase letter, so 'F' gives 70 - 65 + 10 = 15.
    if(c >= '0' && c <= '9')
      return (byte) (c - 48);
    if(c >= 'a' && c <= 'f')
      return (byte) ((c - 97) + 10);
    else
      return (byte) ((c - 65) + 10);
  }

  
  /**
   * Gets the encoding for the current request.
   */
  private static String _getEncoding(
    RenderingContext context)
  {
    // With no servlet response the encoding is null, and each escaped byte then becomes a single
    // character.
    ServletResponse response = ServletRenderingContext.getServletResponse(context);
    if (response == null)
      return null;
    
    return response.getCharacterEncoding();
  }


  /**
   * Appended to every form's inline style unless that style sets margin itself.
   */
  private static final String _NO_MARGIN_CSS_STYLE = "margin:0";
  
  /**
   * Each validation and error-format table is a pair: a map from raw string to index, used for
   * deduplication, and a list of escaped strings in index order.
   */
  private static final String _VALIDATION_MAP_KEY = "_validationMap";
  private static final String _VALIDATION_LIST_KEY = "_validationList";

  private static final String _NAME_MAP_KEY = "_nameIDMap";

  private static final String _FORM_VALIDATORS_INFO_KEY = "_formValidatorList";

  private static final String _VALIDATED_INPUT_LIST_KEY = "_validatedInputList";

  private static final String _LABEL_MAP_KEY = "_labelMap";

  private static final String _ERROR_FORMAT_MAP_KEY = "_errorFormatMap";
  private static final String _ERROR_FORMAT_LIST_KEY = "_errorFormatsList";

  private static final String _FORM_SUBMIT_FUNC = "_formSubmit";

  /**
   * Key of the local property that carries the parsed GET query parameters from renderAttributes
   * to renderContent.
   */
  private static final String _EXTRA_PARAMETERS = "_extraParams";
}
