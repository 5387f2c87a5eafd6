package oracle.cabo.data.jbo.xml.parse;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.data.jbo.CriteriaAttribute;
import oracle.cabo.data.jbo.CriteriaRow;
import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.beans.IntrospectionBeanDef;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataProvider;

/**
 * Registers the parsers of the bc4j namespace
 * (<code>http://xmlns.oracle.com/uix/bc4j</code>) with a ParserManager:
 * <ul>
 * <li>UINode: the bc4j beans (JboUINodeParserFactory);</li>
 * <li>DataProvider, BoundValue, EventHandler and Binding: the elements of
 *   DataProviderTypes, BoundValueTypes, EventHandlerTypes and BindingTypes,
 *   parsed into beans;</li>
 * <li>CriteriaRow and CriteriaAttribute: <code>exampleRow</code> (whose
 *   children are its attributes) and <code>exampleAttribute</code>, the
 *   criteria of findByExample;</li>
 * <li>RootAppModuleRegistryDef: <code>registryDef</code> and the definitions
 *   inside it (DefParserFactory);</li>
 * <li>the page description of the controller namespace, so that
 *   <code>&lt;page&gt;</code> takes a <code>&lt;bc4j:registryDef&gt;</code>
 *   child (JboPageDescriptionFactory).</li>
 * </ul>
 */
public final class JboParserUtils implements JboServletConstants
{
  /**
   * Registers the bc4j parsers with the manager.
   */
  public static void registerParsers(ParserManager manager)
  {
    (new JboUINodeParserFactory()).registerSelf(manager);

    _register(manager, DataProvider.class, DataProviderTypes.createTypeMap());
    _register(manager, BoundValue.class, BoundValueTypes.createTypeMap());
    _register(manager, EventHandler.class, EventHandlerTypes.createTypeMap());
    _register(manager, Binding.class, BindingTypes.createTypeMap());

    Dictionary rows = new Hashtable();
    rows.put(EXAMPLE_ROW_NAME,
             new IntrospectionBeanDef(CriteriaRow.class.getName(), "attributes"));
    _register(manager, CriteriaRow.class, rows);

    Dictionary attributes = new Hashtable();
    attributes.put(EXAMPLE_ATTRIBUTE_NAME,
                   new IntrospectionBeanDef(CriteriaAttribute.class.getName()));
    _register(manager, CriteriaAttribute.class, attributes);

    (new DefParserFactory()).registerSelf(manager);
    (new JboPageDescriptionFactory()).registerSelf(manager);
  }

  private static void _register(
    ParserManager manager,
    Class         expectedType,
    Dictionary    types)
  {
    (new BeanDefParserFactory(types)).registerSelf(manager, expectedType,
                                                   BC4J_NAMESPACE);
  }

  private JboParserUtils()
  {
  }
}
