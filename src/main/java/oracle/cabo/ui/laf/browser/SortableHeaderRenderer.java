/*
 * Renders a table column header as a message prompt. Inside a table it becomes a th cell whose
 * attributes and style class depend on whether the column is sortable, and after the prompt
 * content it adds the sort text link and a direction icon. The current column index is read from a
 * rendering context property named by SortableStyledTextRenderer, and it must be set before this
 * renderer runs. A column is sortable unless the table is empty; otherwise any non-null sortable
 * attribute other than "no" counts. The link destination and onclick come from
 * SortableStyledTextRenderer's helpers, so the icon and the text link share the same target.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.laf.browser.table.HeaderTableCell;
import oracle.cabo.ui.laf.xhtml.MessagePromptRenderer;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.xhtml.XhtmlLafConstants;

public class SortableHeaderRenderer extends MessagePromptRenderer
                                    implements RoledRenderer
{
  public NodeRole getNodeRole(
                       RenderingContext arc, 
                       UINode           node)
  {
    return _SORTABLE_HEADER_ROLE;
  }

  protected void renderAttributes(
                   RenderingContext arc,
                   UINode node)
    throws IOException
  {
    // The base attributes come first, and the header cell attributes are then written onto the
    // same element.
    super.renderAttributes(arc, node);
    _renderTableHeader(arc, node);
  }

 /**
  * Renders the table header cell attributes for the sort link.
  */
  private void _renderTableHeader(
                 RenderingContext arc,
                 UINode node)
    throws IOException
  {
    TableRenderingContext tableContext = TableRenderingContext.getTableRenderingContext(arc);
    // Outside a table the element is not a th (see getElementName), so no cell attributes apply.
    if (tableContext == null)
      return;

    int columnIndex = _sGetCurrentColumnIndex(arc);
    // The header format and the width are both looked up by the current column index, and
    // sortability decides the cell's sortable attributes.
    HeaderTableCell.renderTableHeaderCellAttributes(
                       tableContext,
                       columnIndex,
                       columnIndex,
                       node, 
                       tableContext.getActualColumnHeaderFormat(columnIndex), 
                       true,
                       _isSortable(arc, tableContext, node),
                       tableContext.getColumnWidth(columnIndex));
  }

  protected String getDefaultImageAlignment(RenderingContext arc)
  {
    return "top";
  }

  private static int _sGetCurrentColumnIndex(RenderingContext arc)
  {
    // The cast and unboxing need the property to hold an Integer; if it is unset, this throws
    // NullPointerException.
    Integer wrapper = (Integer)arc.getProperty("http://xmlns.oracle.com/uix/ui",
                                          SortableStyledTextRenderer.__CURRENT_HEADER_COLUMN_INDEX);
    return wrapper.intValue();
  }

  protected void prerender(RenderingContext arc, UINode node)
    throws IOException
  {
    super.prerender(arc, node);
  }

  protected void postrender(RenderingContext arc, UINode node)
    throws IOException
  {

    // The sort text link renders before the icon, so the icon follows the text.
    new SortableStyledTextRenderer().render(arc, node);

    TableRenderingContext tableContext =
         TableRenderingContext.getTableRenderingContext(arc);
    // Empty tables get neither icon nor icon link.
    if (tableContext != null && !tableContext.isEmptyTable())
    {
      String imageName = null;
      Object sortableValue = node.getAttributeValue(arc, UIConstants.SORTABLE_ATTR);
      // Example: "ascending" picks asort.gif and "descending" picks dsort.gif, but "yes" leaves
      // imageName null. The null name is still passed to renderImage with the same destination and
      // onclick as the text link.
      if ("ascending".equals(sortableValue))
        imageName = "asort.gif";
      else if ("descending".equals(sortableValue))
        imageName = "dsort.gif";

      renderImage(arc, node, 
                  imageName, 
                  null,
                  SortableStyledTextRenderer.__getDestination(arc, node, null), 
                  null,
                  SortableStyledTextRenderer.__getOnClick(arc, node, null, false), "top");
    }

    // The superclass postrender runs last so that its closing markup follows the icon.
    super.postrender(arc, node);
  }

  protected String getElementName(RenderingContext arc, UINode node)
  {
    // Only inside a table does the header render as a th element.
    if (_renderAsTableHeader(arc, node))
      return "th";

    return super.getElementName(arc, node);
  }

  protected String getStyleClass(RenderingContext arc, UINode node)
  {
    if (_renderAsTableHeader(arc, node))
    {
      // The context is non-null here because _renderAsTableHeader has just checked it.
      TableRenderingContext tableContext = TableRenderingContext.getTableRenderingContext(arc);
      DataObject columnFormat = 
          tableContext.getActualColumnFormat(_sGetCurrentColumnIndex(arc));

      if (_isSortable(arc, tableContext, node))
      {
        // For sortable columns the column format chooses among the sortable header, number and
        // icon-button styles; non-sortable columns use the plain header format class.
        return oracle.cabo.ui.laf.xhtml.TableRenderer.pickColumnFormat(arc, columnFormat,
                                              "OraTableSortableColumnHeader",
                                              _TABLE_SORTABLE_COLUMN_HEADER_NUMBER_STYLE,
                                              _TABLE_SORTABLE_COLUMN_HEADER_ICON_BUTTON_STYLE);
      }
      else
      {
        return oracle.cabo.ui.laf.xhtml.TableRenderer.getHeaderFormatClass(arc, columnFormat, true);
      }
    }
    else
    {
      // Outside a table, the node's own styleClass attribute is used as is.
      return (String)node.getAttributeValue(arc, UIConstants.STYLE_CLASS_ATTR);
    }
  }

  private boolean _renderAsTableHeader(RenderingContext arc, UINode node)
  {
    return TableRenderingContext.getTableRenderingContext(arc) != null;
  }

  private boolean _isSortable(RenderingContext arc, 
                                                 TableRenderingContext tableContext,
                                                 UINode node)
  {
    // A null context skips the empty-table check, so outside a table only the attribute decides.
    if ((tableContext != null) && tableContext.isEmptyTable())
    {
      return false;
    }

    Object sortable = node.getAttributeValue(arc, UIConstants.SORTABLE_ATTR);

    // Example: "no" gives false, null gives false, and "ascending" gives true.
    return (sortable != null) && !"no".equals(sortable);
  }
    
  /**
   * Applies the same attribute test as _isSortable but skips the empty-table check; the cast needs
   * the attribute to be a String. It is called by SortableStyledTextRenderer when a sortableHeader
   * node has no style class.
   */
  static String __getStyleName(RenderingContext arc, UINode node)
  {
    String sortable = (String) node.getAttributeValue(arc, UIConstants.SORTABLE_ATTR);
    if ((sortable != null) && !"no".equals(sortable))
      return "OraTableSortableHeaderLink";
    else
      return "OraTableHeaderLink";
  }

  private static final NodeRole _SORTABLE_HEADER_ROLE =
             new NodeRole("sortableHeader",
                          new NodeRole[]{XhtmlLafConstants.TABLE_HEADER_ROLE,
                                         UIConstants.STRUCTURAL_ROLE});

  private static final String _TABLE_SORTABLE_COLUMN_HEADER_NUMBER_STYLE =
            "OraTableSortableColumnHeaderNumber";
  
  private static final String _TABLE_SORTABLE_COLUMN_HEADER_ICON_BUTTON_STYLE =
            "OraTableSortableColumnHeaderIconButton";

}
