package oracle.cabo.ui.laf.xhtml;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.laf.base.BaseLafConstants;

/**
 * Constants of the xhtml look and feel and the look and feels built on
 * it: the node roles of table and form parts, and the names of the style
 * classes the renderers write.
 */
public interface XhtmlLafConstants extends UIConstants, BaseLafConstants
{
  //
  // Node roles
  //

  /**
   * The role of a node that renders the headers of a table column.
   */
  public static final NodeRole TABLE_HEADER_ROLE =
    new NodeRole("tableHeader", new NodeRole[]{STRUCTURAL_ROLE});

  /**
   * The role of a node that stands for a column of a table.
   */
  public static final NodeRole TABLE_COLUMN_ROLE =
    new NodeRole("tableColumn", new NodeRole[]{STRUCTURAL_ROLE});

  /**
   * The role of a node rendered in the footer of a table.
   */
  public static final NodeRole TABLE_FOOTER_ROLE =
    new NodeRole("tableFooter", null);

  /**
   * The role of a node that lays out a prompt, a field and its message.
   */
  public static final NodeRole INLINE_MESSAGE_ROLE =
    new NodeRole("inlineMessage", null);

  /**
   * The role of a node that transforms the names of the form elements
   * stamped in a table's rows.
   */
  public static final NodeRole NAME_TRANSFORMER_ROLE =
    new NodeRole("nameTransformer", null);

  /**
   * The role of the multiple-selection column of a table.
   */
  public static final NodeRole MULTIPLE_SELECTION_ROLE =
    new NodeRole("multipleSelection", new NodeRole[]{NAME_TRANSFORMER_ROLE});

  //
  // Style classes
  //

  /**
   * The style class of the text of form fields.
   */
  public static final String FIELD_TEXT_STYLE_CLASS = "OraFieldText";

  /**
   * The style class of the text of a disabled form control.
   */
  public static final String DISABLED_STYLE_CLASS = "OraDisabled";
}
