/*
 * Builds a two-level node tree, finds its body node by Path, and edits it through a
 * MutableUINodeAdapter. The test then checks that the adapter reports the new attribute and the
 * changed children, while the body node keeps its original attribute, its indexed children and no
 * named footer. Each Path is made by extending a parent path with a child name or an index, and
 * followPath walks it from the root.
 */
package oracle.cabo.ui.path;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** MutableUINodeAdapter edits a copy of a node tree found by Path (J14). */
public class MutableUINodeAdapterTest
{
  private static final String NS = "urn:test";

  @Test
  public void editsLeaveTheOriginalUntouched()
  {
    BaseMutableUINode root = new BaseMutableUINode(NS, "root");
    BaseMutableUINode body = new BaseMutableUINode(NS, "body");
    UINode first = new TextNode("first");
    body.addIndexedChild(first);
    body.addIndexedChild(new TextNode("second"));
    body.setAttributeValue(UIConstants.TEXT_ATTR, "old");
    root.setNamedChild("body", body);

    // new Path() is the empty path at the root; adding "body" selects the named child, and adding
    // 0 to that path selects body's first indexed child.
    Path path = new Path(new Path(), "body");
    UINode found = path.followPath(null, root);
    assertSame(body, found);
    assertSame(first, new Path(path, 0).followPath(null, root));

    MutableUINodeAdapter copy = new MutableUINodeAdapter(found);
    // The attribute is set by its plain string name, and the later assertion shows that reading it
    // through AttributeKey.getAttributeKey("text") gives the same value.
    copy.setAttributeValue("text", "new");
    copy.removeIndexedChild(0);
    copy.addIndexedChild(new TextNode("third"));
    UINode extra = new TextNode("named");
    copy.setNamedChild("footer", extra);

    assertEquals("new", copy.getAttributeValue("text"));
    assertEquals("new", copy.getAttributeValue(null, AttributeKey.getAttributeKey("text")));
    // Two children: second remains after first is removed, and third is appended after it.
    assertEquals(2, copy.getIndexedChildCount(null));
    assertSame(extra, copy.getNamedChild(null, "footer"));

    // Each edit stayed on the adapter, because body still has its old text, its original first
    // child and no footer.
    assertEquals("old", body.getAttributeValue(null, UIConstants.TEXT_ATTR));
    assertEquals(2, body.getIndexedChildCount(null));
    assertSame(first, body.getIndexedChild(null, 0));
    assertEquals(null, body.getNamedChild(null, "footer"));
  }
}
