package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.SeparatorBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders the text of a FormattedTextBean inside a span,
 * passing through a small set of allowed HTML elements
 * (with only their "class" and "style" attributes) and
 * decoding a few common entities.
 */
public class FormattedTextRenderer extends XhtmlLafRenderer
{    
  private static HashMap<String,ElementInfo> _allowedElements =
      new HashMap<String,ElementInfo>(23);

  // States
  private static final int _OUT_OF_ELEMENT =  0;
  private static final int _IN_ELEMENT =  1;
  private static final int _IN_EMPTY_ELEMENT =  2;

  // Static initialization for parsing.
  static
  {    
    // Allowed elements

    ElementInfo   info;
    // Only allow line breaks, and replace <hr> with the
    // standard separator syntax
    info = new ElementInfo("br", true, false);
    _allowedElements.put("br", info);
    _allowedElements.put("BR", info);

    info = new ElementInfo("hr", true, false);
    info.alternativeNode = SeparatorBean.sharedInstance();
    _allowedElements.put("hr", info);
    _allowedElements.put("HR", info);

    info = new ElementInfo("li", false, true);
    _allowedElements.put("li", info);
    _allowedElements.put("LI", info);

    info = new ElementInfo("p", false, true);    
    _allowedElements.put("p", info);
    _allowedElements.put("P", info);
    
    // Common text stuff.
    info = new ElementInfo("b");
    _allowedElements.put("b", info);
    _allowedElements.put("B", info);
    
    info = new ElementInfo("i");
    _allowedElements.put("i", info);
    _allowedElements.put("I", info);
    
    info = new ElementInfo("tt");
    _allowedElements.put("tt", info);
    _allowedElements.put("TT", info);
    
    info = new ElementInfo("big");
    _allowedElements.put("big", info);
    _allowedElements.put("BIG", info);
    
    info = new ElementInfo("small");
    _allowedElements.put("small", info);
    _allowedElements.put("SMALL", info);
    
    info = new ElementInfo("span");
    _allowedElements.put("span", info);
    _allowedElements.put("SPAN", info);

    info = new ElementInfo("pre");
    _allowedElements.put("pre", info);
    _allowedElements.put("PRE", info);

    // Lists
    info = new ElementInfo("ul");
    _allowedElements.put("ul", info);
    _allowedElements.put("UL", info);
    
    info = new ElementInfo("ol");
    _allowedElements.put("ol", info);
    _allowedElements.put("OL", info);  
  }

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "span";
  }

  @Override
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Object text = node.getAttributeValue(context, UIConstants.TEXT_ATTR);
    if (text == null)
      return;
    
    String string = text.toString();
    int length = string.length();
    
    // Maintain a stack of what's been opened.
    ArrayList<ElementInfo> openElements = new ArrayList<ElementInfo>(10);
    int state = _OUT_OF_ELEMENT;
    char c;
    int i = 0;
    
    OutputMethod output = context.getOutputMethod();
    while (i < length)
    {
      c = string.charAt(i);
      switch (state)
      {
      case _IN_EMPTY_ELEMENT:
      case _IN_ELEMENT:
        if (c == '>')
        {
          if (state == _IN_EMPTY_ELEMENT)
          {
            ElementInfo info = _peekElement(openElements);
            output.endElement(info.name);
            _popElement(context, openElements, info);
          }
          
          state = _OUT_OF_ELEMENT;
          i++;
        }
        else if (!Character.isWhitespace(c))
        {
          // We'll treat the current position as the start
          // of an attribute name.
          int end = _getEndOfAttributeName(string, i, length);
          if (end < 0)
          {
            _parseError(context, "Unterminated attribute name", i);
            i = length;
            continue;
          }
          
          // We've hit the end of the attribute name. Figure
          // out if there's an attribute value or not.
          // Cse 1: <td nowrap>
          // Cse 2: <td nowrap >
          // Cse 3: <td nowrap='nowrap'>
          // Cse 4: <td align=left>
          // Cse 5: <img align='right' src='outer.png' alt='&lt;my background '>

          // Defaults for Cases 1 and 2.
          String name = string.substring(i, end);
                    
          // Cases 3, 4, 5: <td align=left> or <td nowrap='nowrap'> or <img align='right'>
          if ('=' == string.charAt(end))
          {
            // Check for an attribute value.
            if (end + 1 >= length)
            {
              _parseError(context, "Unterminated attribute value", end);
              i = length;
              continue;
            }

            // OK, parse the attribute value.
            StringBuffer buff = new StringBuffer();
            int valueEnd = _getAttributeValue(string, end + 1, length, buff);

            if (valueEnd < 0)
            {
              _parseError(context, "Unterminated attribute value", end + 1);
              i = length;
              continue;
            }

            if ("class".equalsIgnoreCase(name) || "style".equalsIgnoreCase(name))
              output.writeAttribute(name, new String(buff));
                 
            // Resume parsing just past the end of the value.
            i = valueEnd + 1;
          }
          else
          {
            // No value: resume parsing at the character after the name.
            i = end;
          }
        }
        else
        {
          // White-space. Ignore it.
          i++;
        }
        break;
      case _OUT_OF_ELEMENT:
        if (c == '<')
        {
          // See if it's an end element or a start element.
          boolean end = false;
          if (i + 1 < length && string.charAt(i + 1) == '/')
          {
            end = true;
            i++;
          }
          
          int end2 = _getEndOfElementName(string, i + 1, length);
          
          // Check if we've hit an end (i.e. whitespace or >).
          if (end2 < 0)
          {
            // If this is just the end of the stream, we
            // might as well just quit.
            i = length;
            continue;
          }
          
          String name = string.substring(i + 1, end2);
          
          // Check to see if it's an element we support.
          ElementInfo info = _allowedElements.get(name);
          if (info != null)
          {
            // If this is an alternative node (e.g. HR -> Separator),
            // then just render it directly.
            if (info.alternativeNode != null)
            {
              if (!end)
              {
                info.alternativeNode.render(context);
                int gt = string.indexOf('>', i);
                if (gt < 0)
                {
                  _parseError(context, "Unterminated element", i);
                  i = length;
                  continue;
                }
                else
                {
                  i = gt + 1;
                  continue;
                }
              }
              // An end tag (e.g. </hr>) is skipped past its '>'
              int gt = string.indexOf('>', i);
              i = (gt < 0) ? length : gt + 1;
              continue;
            }
            
            if (end)
            {
              _popElement(context, openElements, info);
              output.endElement(name);
              
              int gt = string.indexOf('>', i);
              if (gt < 0)
              {
                _parseError(context, "Unterminated element", i);
                i = length;
                continue;
              }
              else
              {
                i = gt + 1;
                continue;
              }
            }
            else
            {
              _pushElement(openElements, info, output);
              output.startElement(name);
              
              state = info.empty ? _IN_EMPTY_ELEMENT : _IN_ELEMENT;
              i = end2;
              continue;
            }
          }
          else
          {
            // OK, we don't know what to do with this
            // so just skip to the next >.
            int gt = string.indexOf('>', i);
            if (gt < 0)
            {
              _parseError(context, "Unterminated element", i);
              i = length;
              continue;
            }
            else
            {
              i = gt + 1;
              continue;
            }
          }
        }
        else if (c == '&')
        {
          int end3 = _getEndOfEntity(string, i, length);
          if (end3 < 0)
          {
            output.writeText(c);
            i = i + 1;
          }
          else
          {
            char asChar = _getEntity(string, i, end3);
            if (asChar != '\0')
              output.writeText(asChar);
            
            i = end3 + 1;
          }
        }
        else
        {
          output.writeText(c);
          i = i + 1;
        }
        break;
      }
    }
    
    // Close all elements that need to be closed
    for (int index = openElements.size() - 1; index >= 0; index--)
    {
      ElementInfo info = openElements.get(index);
      output.endElement(info.name);
      if (!info.noClose)
        _parseError(context,
                    "Unterminated element "+ info.name, i);
    }
  }

  // Adds the element to the stack. If the same auto-closing
  // element (like <li>) is still open on top, it is closed first.
  private static void _pushElement(ArrayList<ElementInfo> openStack,
                                   ElementInfo info,
                                   OutputMethod output) throws IOException
  {
    int len = openStack.size();
    if (len != 0)
    {
      ElementInfo last = openStack.get(len - 1);
      if (info.noClose && info == last)
      {
        output.endElement(info.name);
        openStack.remove(len - 1);
      }
    }
    
    openStack.add(info);
  }

  // Peeks at the top of the stack
  private static ElementInfo _peekElement(ArrayList<ElementInfo> openStack)
  {
    int len = openStack.size();
    return (len == 0) ? null : openStack.get(len - 1);
  }
  
  // Pops all entries in the stack until you
  // get to the element that you're trying to
  // close. Hitting an element along the way that
  // isn't automatically closed (unlike <li>) is
  // an error.
  private static void _popElement(RenderingContext context,
                                  ArrayList<ElementInfo> openStack,
                                  ElementInfo info) throws IOException
  {
    while (true)
    {
      int last = openStack.size();
      if (last <= 0)
        break;
      
      ElementInfo lastInfo = openStack.remove(last - 1);
      if (info == lastInfo)
        return;
        
      if (!lastInfo.noClose)
      {
        _parseError(context, "Unclosed element", -1);
          return;
      }
        
      context.getOutputMethod().endElement(lastInfo.name);
    }
  }


  // Checks for various Xml/Html attribute value conventions, and if none are used,
  // just assumes that the value continues until the first whitespace. Note the
  // case of unquoted values <img align=right src=xyz> which demands that we
  // treat 'right' and 'src' as separate attributes.
  private static int _getAttributeValue(String string, int start, int length, StringBuffer buff)
  {
    int temporaryStart = start;
    char quoteChar = string.charAt(temporaryStart);
    // has quotes or apostrophes been used to delimit the string?
    boolean quote = "'\"".indexOf(quoteChar) >= 0;
    if (quote)
      temporaryStart += 1;
    
    int i = temporaryStart;
    while ((i < length))
    {
      char c = string.charAt(i);
      
      if (quote)
      {
        if (c == quoteChar)
          return i;
      }
      else
      {
        if (Character.isWhitespace(c))
          return i;
        if (c == '>')
          return i - 1;
      }
          
      if (c == '&')
      {
        int end3 = _getEndOfEntity(string, i, length);
        if (end3 < 0)
        {
          buff.append(c);
          i = i + 1;
        }
        else
        {
          char asChar = _getEntity(string, i, end3);
          if (asChar != '\0')
            buff.append(asChar);
            
          i = end3 + 1;
        }
      }
      else
      {
        buff.append(c);
        i = i + 1;
      }    
    }
      
    return -1;
  }
  
  // Looks for whitespace, '=' or '>' as the end of the attribute name
  private static int _getEndOfAttributeName(String string,
                                            int start,
                                            int length)
  {
    int i = start;
    while (i < length)
    {
      char c = string.charAt(i);
      if ((c == '=') || (c == '>') || Character.isWhitespace(c))
        return i;
      else
        i++;
    }
    
    return -1;
  }
              
  // Looks for whitespace or '>' as the end of the element
  private static int _getEndOfElementName(String string,
                                          int start,
                                          int length)
  {
    int i = start;
    while (i < length)
    {
      char c = string.charAt(i);
      if ((c == '>') || Character.isWhitespace(c))
        return i;
      else
        i++;
    }
    
    return -1;
  }

  // Looks for ';' as the end of the entity
  private static int _getEndOfEntity(String string, int start, int length)
  {
    int i = start;
    while (i < length)
    {
      char c = string.charAt(i);
      if (c == ';')
      {
        return i;
      }
      else if (c == '&' || Character.isLetterOrDigit(c))
      {
        i++;
      }
      else
      {
        return -1;
      }
    }
    
    return -1;
  }

  private static char _getEntity(String string, int start, int length)
  {
    start = start + 1;
    int entityLen = (length - start);
    switch (entityLen)
    {
    case 2:
      if (string.startsWith("lt", start))
        return '<';
      else if (string.startsWith("gt", start))
        return '>';
      break;
    case 3:
      if (string.startsWith("amp", start))
        return '&';
      if (string.startsWith("reg", start))
        return '\u00AE';
      break;
    case 4:
      if (string.startsWith("copy", start))
        return '\u00A9';
      if (string.startsWith("nbsp", start))
        return '\u00A0';
      if (string.startsWith("quot", start))
        return '"';
      break;
    }
    
    return '\0';
  }
  
  private static void _parseError(RenderingContext context,
                                  String description,
                                  int position)
  {
     String message;
     if (position < 0)
       message = "FormattedTextBean parse error:\n" + description;
     else
       message = "FormattedTextBean parse error at position "+
                 position + ":\n" +
                 description;
     
     context.getErrorLog().log(message,
                                     null,
                                     2);
  }
  
  private static class ElementInfo
  {
    public ElementInfo(String name)
    {
      this(name, false, false);
    }
    
    public ElementInfo(String name,
                       boolean isEmpty,
                       boolean noClose)
    {
      this.name    = name;
      this.empty   = isEmpty;
      this.noClose = noClose;
    }
    
    public final String   name;
    public final boolean  empty;
    public final boolean  noClose;
    public UINode         alternativeNode;
  }
}
