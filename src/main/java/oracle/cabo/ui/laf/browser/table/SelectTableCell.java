package oracle.cabo.ui.laf.browser.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * The cell of the select column: the table's "tableSelection" child (a
 * singleSelection or multipleSelection) stamped for the row. The current
 * data object is the row's entry of the selection data, or the row's data
 * when the selection has none. A selection that transforms names gets the
 * names without the row number, so that the rows share one name.
 */
public class SelectTableCell extends TableCell
{
  public SelectTableCell()
  {
  }

  /**
   * Returns true if the table has a selection.
   */
  @Override
  public boolean isRendered(TableRenderingContext context)
  {
    return (context.getSelection() != null);
  }

  @Override
  public void render(
    TableRenderingContext context,
    DataObject            data,
    int                   rowIndex,
    int                   cellIndex,
    int                   columnIndex) throws IOException
  {
    startDataCell(context, false, STYLE_CLASS, rowIndex, cellIndex, columnIndex);

    UINode selection = context.getSelection();
    if ((selection != null) && !context.isEmptyTable())
    {
      DataObject previous =
        context.setCurrentDataObject(_getSelectionData(context, data, rowIndex));
      boolean transformer = context.isSelectionNameTransformer();
      if (transformer)
        context.setRowNumberRendered(false);

      renderChild(context, selection, "tableSelection", -1);

      if (transformer)
        context.setRowNumberRendered(true);
      context.setCurrentDataObject(previous);
    }

    context.getOutputMethod().endElement("td");
  }

  // The row's entry of the selection data, or else the row's data
  private static DataObject _getSelectionData(
    TableRenderingContext context,
    DataObject            data,
    int                   rowIndex)
  {
    DataObjectList selectionData = context.getSelectionData();
    if ((selectionData != null) &&
        (rowIndex >= 0) &&
        (rowIndex < selectionData.getLength()))
      return selectionData.getItem(rowIndex);

    return data;
  }

  /**
   * The class of the cells of the select and detail columns, before
   * banding.
   */
  static final String STYLE_CLASS = "OraTableCellSelect";
}
