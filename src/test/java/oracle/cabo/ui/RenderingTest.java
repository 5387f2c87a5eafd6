/*
 * Builds a rendering context with a small renderer manager and three data providers. It then
 * checks that bound values resolve through those providers, and that a node's bound attribute is
 * evaluated and escaped while the node renders. getPerson is the static method that the
 * MethodDataProvider calls by name. _createContext registers one ElementRenderer for both p and
 * div under the test namespace.
 */
package oracle.cabo.ui;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.RecordingErrorLog;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.bind.AddBoundValue;
import oracle.cabo.ui.data.bind.ConcatBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.data.bind.MessageFormatBoundValue;
import oracle.cabo.ui.data.provider.BundleDataProvider;
import oracle.cabo.ui.data.provider.MethodDataProvider;
import oracle.cabo.ui.data.provider.TableDataProvider;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Node trees rendered through a rendering context, with bound values and data providers. */
public class RenderingTest
{
  /**
   * The namespace under which the renderers are registered and the data is looked up.
   */
  private static final String NS = "urn:test";

  /**
   * Answers only the name person, with a name that contains an ampersand to test escaping and a
   * Short weight to test numeric addition; any other name returns null.
   */
  public static DataObject getPerson(RenderingContext context, String namespace, String name)
  {
    if (!"person".equals(name))
      return null;
    DictionaryData data = new DictionaryData();
    data.put("name", "Ann & Bob");
    data.put("weight", Short.valueOf((short)70));
    return data;
  }

  private static TestRenderingContext _createContext(RecordingErrorLog log)
  {
    RendererFactoryImpl factory = new RendererFactoryImpl();
    ElementRenderer element = new ElementRenderer()
    {
      protected void renderAttributes(RenderingContext context, UINode node)
        throws java.io.IOException
      {
        // Only the title attribute is written, so the output holds that attribute alone whatever
        // else is set on the node.
        renderAttribute(context, node, "title", AttributeKey.getAttributeKey("title"));
      }
    };
    factory.registerRenderer("p", element);
    factory.registerRenderer("div", element);
    RendererManager manager = new RendererManager();
    manager.registerFactory(NS, factory);
    return new TestRenderingContext(log, manager);
  }

  @Test
  public void boundValuesResolveThroughDataProviders() throws Exception
  {
    TestRenderingContext context = _createContext(new RecordingErrorLog(new BaseErrorLog()));
    // Providers are added in this order: the TestBundle resource bundle, then getPerson, then the
    // table that holds limits.
    context.addDataProvider(BundleDataProvider.getDataProvider("oracle.cabo.ui.TestBundle"));
    context.addDataProvider(new MethodDataProvider(RenderingTest.class, "getPerson"));
    TableDataProvider table = new TableDataProvider();
    DictionaryData limits = new DictionaryData();
    limits.put("max", Integer.valueOf(100));
    table.put(NS, "limits", limits);
    context.addDataProvider(table);

    BoundValue name = new DataBoundValue(NS, "person", "name");
    BoundValue weight = new DataBoundValue(NS, "person", "weight");
    BoundValue unit = new DataBoundValue(NS, "bundle", "unit");

    assertEquals("Hello Ann & Bob",
                 new MessageFormatBoundValue(new DataBoundValue(NS, "bundle", "greeting"),
                                             new BoundValue[]{name}).getValue(context));
    // The concatenation joins the values as text: weight 70 and the bundle's unit give 70kg.
    assertEquals("70kg", new ConcatBoundValue(new BoundValue[]{weight, unit}).getValue(context));
    // Starts from 5 and adds the Short 70 and the Integer 100: 5 + 70 + 100 = 175, expected back
    // as an Integer.
    assertEquals(Integer.valueOf(175),
                 new AddBoundValue(Integer.valueOf(5),
                                   new BoundValue[]{weight, new DataBoundValue(NS, "limits", "max")})
                   .getValue(context));
    // Two Shorts added to 0 give 3; String.valueOf compares the text, so the check holds whatever
    // numeric type the sum has.
    assertEquals("3", String.valueOf(
      new AddBoundValue(Integer.valueOf(0), new BoundValue[]{new FixedBoundValue(Short.valueOf((short)1)),
                                               new FixedBoundValue(Short.valueOf((short)2))})
        .getValue(context)));

    // the bound attribute of a node is evaluated while rendering
    BaseMutableUINode p = new BaseMutableUINode(NS, "p");
    p.setAttributeValue(AttributeKey.getAttributeKey("title"), name);
    p.render(context);
    // The ampersand in the bound name is escaped as &amp; inside the attribute value.
    assertEquals("<p title=\"Ann &amp; Bob\"></p>", context.getOutput());
  }
}
