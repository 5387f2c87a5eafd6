/*
 * Groups shared string keys: one namespace URI, property keys, release mode values, definition
 * element names and attribute names. Code elsewhere compares strings against these, so changing a
 * value changes every place that matches on it.
 */
package oracle.cabo.data.jbo;

/**
 * This interface defines constants for use with BC4J.
 */
public interface JboConstants
{
  /**
   * Namespace URI string; it is only compared as text here, never fetched.
   */
  public static final String BC4J_NAMESPACE = "http://xmlns.oracle.com/uix/bc4j";

  /**
   * Property keys. Several have the same text as a definition element name below, for example
   * appModuleDef, but they are separate constants, so changing one does not change the other.
   */
  public static final String APP_MODULE_PROPERTY = "appModule";
  public static final String ATTR_DEF_PROPERTY = "attrDef";
  public static final String ATTR_LIST_PROPERTY = "attrList";
  public static final String ROW_PROPERTY = "row";
  public static final String NESTED_ATTR_DEFS_PROPERTY = "nestedAttrDefs";


  public static final String ROW_SET_PROPERTY = "rowSet";
  public static final String ROW_SET_ITERATOR_PROPERTY = "rowSetIterator";
  public static final String TRANSACTION_PROPERTY = "transaction";
  public static final String VIEW_OBJECT_PROPERTY = "viewObject";
  public static final String APP_MODULE_DEF_PROPERTY = "appModuleDef";
  public static final String ROW_SET_DEF_PROPERTY = "rowSetDef";
  public static final String ROW_SET_ITERATOR_DEF_PROPERTY = "rowSetIteratorDef";
  public static final String STRUCT_DEF_PROPERTY = "structDef";
  public static final String VIEW_OBJECT_DEF_PROPERTY = "viewObjectDef";
  public static final String REGISTRY_DEF_PROPERTY = "registryDef";
  public static final String REGISTRY_PROPERTY = "registry";
  /**
   * The three release mode strings; RootAppModuleDefImpl.setReleaseMode stores any string without
   * checking it against these.
   */
  public static final String RELEASE_MODE_RESERVED = "reserved";
  public static final String RELEASE_MODE_STATELESS = "stateless";
  public static final String RELEASE_MODE_STATEFUL = "stateful";

  /**
   * Element names for each kind of definition; rootAppModuleDef and rowDef have no matching
   * property key above.
   */
  public static final String APP_MODULE_DEF_NAME = "appModuleDef";
  public static final String REGISTRY_DEF_NAME = "registryDef";
  public static final String ROOT_APP_MODULE_DEF_NAME = "rootAppModuleDef";
  public static final String ROW_DEF_NAME = "rowDef";
  public static final String ROW_SET_DEF_NAME = "rowSetDef";
  public static final String ROW_SET_ITERATOR_DEF_NAME = "rowSetIteratorDef";
  public static final String VIEW_OBJECT_DEF_NAME = "viewObjectDef";

  /**
   * Attribute names; most match bean properties on the definition classes, such as rangeSize on
   * RowSetIteratorDefImpl and waitTimeout on RootAppModuleDefImpl.
   */
  public static final String ACQUIRE_LOCK_ATTRIBUTE = "acquireLock";
  public static final String AUTO_CREATE_ATTRIBUTE = "autoCreate";
  public static final String CONFIG_NAME_ATTRIBUTE = "configName";
  public static final String DEF_FULL_NAME_ATTRIBUTE = "defFullName";
  public static final String FORWARD_ONLY_ATTRIBUTE = "forwardOnly";
  public static final String NAME_ATTRIBUTE = "name";
  public static final String RANGE_SIZE_ATTRIBUTE = "rangeSize";
  public static final String RELEASE_MODE_ATTRIBUTE = "releaseMode";
  public static final String USES_CURRENCY_ATTRIBUTE = "usesCurrency";
  public static final String WAIT_TIMEOUT_ATTRIBUTE = "waitTimeout";
}
