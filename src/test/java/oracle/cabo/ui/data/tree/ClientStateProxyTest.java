/*
 * Tests the tree and HGrid proxies, which keep expansion state in a compact string. In the
 * expected strings, a digit counts a run of collapsed nodes, and a parenthesised group stands for
 * one expanded node and holds its children's state. Each proxy is built from the previous state
 * plus an event's node index and child count. _treeState renders the tree proxy's script and
 * extracts the new state from it, while getExpandable, the destination methods, getFocusRoot and
 * getBreadCrumbs are called directly.
 */
package oracle.cabo.ui.data.tree;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.RecordingErrorLog;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.TestRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Tree and HGrid state kept on the client, changed through the state and node URL parameters (J12). */
public class ClientStateProxyTest
{
  /**
   * Adds a nodes list only when children are given, so a leaf has no nodes key at all.
   */
  private static DictionaryData _node(String text, String expandable, DataObject... children)
  {
    DictionaryData node = new DictionaryData();
    node.put("text", text);
    if (expandable != null)
      node.put("expandable", expandable);
    if (children.length > 0)
    {
      ListDataObjectList list = new ListDataObjectList();
      for (DataObject child : children)
        list.addItem(child);
      node.put("nodes", list);
    }
    return node;
  }

  // The script's stateValue: the state the next expandNode() request sends back
  private static String _treeState(ClientStateTreeDataProxy proxy) throws Exception
  {
    TestRenderingContext context = new TestRenderingContext(new BaseErrorLog(), null);
    BaseMutableUINode tree = new BaseMutableUINode(UIConstants.MARLIN_NAMESPACE, "tree");
    tree.setAttributeValue(UIConstants.ID_ATTR, "t");
    proxy.doPostRender(context, tree);
    String script = context.getOutput();
    assertTrue(script, script.contains("var url = '/tree';") && script.contains("var sourceValue = 't';"));
    // The regex keeps only the quoted stateValue literal, and (?s) lets it match across the
    // script's line breaks.
    return script.replaceFirst("(?s).*var stateValue = '([^']*)'.*", "$1");
  }

  @Test
  public void treeAndHGridChangeThroughTheirUrlState() throws Exception
  {
    // tree: three collapsed top-level nodes; expanding node 1 (two children)
    DataObject second = _node("b", "collapsed", _node("b1", "collapsed"), _node("b2", null));
    ClientStateTreeDataProxy expanded = new ClientStateTreeDataProxy("/tree", "3", "1,2");
    // From 3 collapsed nodes, expanding node 1 with 2 children gives: one collapsed node, a group
    // for node 1 holding its 2 collapsed children, then the last collapsed node.
    assertEquals("1(2)1", _treeState(expanded));
    String[] expect = {"collapsed", "expanded", "collapsed", "collapsed", "collapsed"};
    for (int i = 0; i < expect.length; i++)
      assertEquals("node " + i, expect[i], expanded.getExpandable(null, _node("n", "collapsed"), i));
    // A node with no expandable value gives no, even at an index that the state string covers.
    assertEquals("no", expanded.getExpandable(null, _node("leaf", null), 2));
    // The destination is a script call that carries the node index and its child count, the same
    // pair the proxy's third constructor argument takes.
    assertEquals("javascript:expandNode(1, 2);", expanded.getExpandDestination(null, second, 1));

    // a child of the expanded node expands inside it; the expanded node collapses back to one run
    assertEquals("1(1(1))1", _treeState(new ClientStateTreeDataProxy("/tree", "1(2)1", "3,1")));
    ClientStateTreeDataProxy collapsed = new ClientStateTreeDataProxy("/tree", "1(2)1", "1,2");
    // Collapsing node 1 removes its group, and the runs on either side merge: 1 + 1 + 1 = 3.
    assertEquals("3", _treeState(collapsed));
    assertEquals("collapsed", collapsed.getExpandable(null, second, 1));

    // hGrid
    DataObject b1 = _node("b1", "collapsed");
    DataObject b = _node("b", "collapsed", b1, _node("b2", null));
    DataObject root = _node("root", "expanded", _node("a", null), b, _node("c", null));

    RecordingErrorLog log = new RecordingErrorLog(new BaseErrorLog());
    TestRenderingContext context = new TestRenderingContext(log, null);
    BaseMutableUINode grid = new BaseMutableUINode(UIConstants.MARLIN_NAMESPACE, "hGrid");
    grid.setAttributeValue(UIConstants.NAME_ATTR, "g");
    grid.setAttributeValue(UIConstants.DESTINATION_ATTR, "/grid");
    // pushChild makes the grid the node being rendered in the context before the proxy renders for
    // it.
    context.pushChild(grid, null, 0);

    // the root shows three collapsed nodes; the "expand" event on node 2 (b, two children)
    new ClientStateHGridDataProxy("(3)", "0", "2,2").doPostRender(context, grid);
    // The script variable is named after the grid name g, the new state is quoted, and the
    // destination is followed by a question mark.
    assertTrue(context.getOutput(),
               context.getOutput().contains("gHGrid = new HGridProxy('g','(1(2)1)',0,'/grid?');"));

    // the "focus" event on node 2 makes b the root, with crumbs back up to the tree's root
    ClientStateHGridDataProxy focused = new ClientStateHGridDataProxy("(1(2)1)", "2");
    // Focus index 2 counts in display order through (1(2)1): root is 0, a is 1, b is 2.
    assertSame(b, focused.getFocusRoot(context, root));
    assertEquals("expanded", focused.getExpandable(context, b, 0));
    assertEquals("collapsed", focused.getExpandable(context, b1, 1));
    // Under focus, b1 is at index 1, but its focus destination uses 3, its index in the whole
    // tree: root 0, a 1, b 2, b1 3.
    assertEquals("javascript:gHGrid.focusNode(3);", focused.getFocusDestination(context, b1, 1));
    DataObjectList crumbs = focused.getBreadCrumbs(context, root);
    // The crumbs run from the tree's root down to the focus root b, and each crumb has text and a
    // focusNode destination.
    assertEquals(2, crumbs.getLength());
    assertEquals("root", crumbs.getItem(0).selectValue(context, "text"));
    assertEquals("javascript:gHGrid.focusNode(0);", crumbs.getItem(0).selectValue(context, "destination"));
    assertEquals("b", crumbs.getItem(1).selectValue(context, "text"));
    // None of the proxy calls logged an error.
    assertEquals(0, log.getLogEntries().length);
  }
}
