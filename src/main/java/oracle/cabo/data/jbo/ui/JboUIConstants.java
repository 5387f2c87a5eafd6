/*
 * Collects string constants in groups marked by their suffixes: plain names, scope names, keys,
 * data properties, data object names, property names, attribute-def kinds, sort orders and SQL
 * type names. All are compile-time String constants, so users compare them by content. Many values
 * repeat across groups; "appModule", for example, is a name, a key and a data object name. The
 * compiler inlines such constants into every class that reads them, so a changed value here takes
 * effect there only after those classes are recompiled.
 */
package oracle.cabo.data.jbo.ui;

import oracle.cabo.data.jbo.JboConstants;

/**
 * Extends JboConstants, so code that implements or references this interface sees the inherited
 * constants as well; a field declared here with the same name as an inherited one would hide it.
 */
public interface JboUIConstants
  extends JboConstants
{
  /**
   * Several values in this group equal a key further down; APP_MODULE_NAME and APP_MODULE_KEY are
   * both "appModule". String comparison cannot tell such pairs apart, so only the constant chosen
   * shows which role is meant.
   */
  public static final String APP_MODULE_NAME = "appModule";

  public static final String ATTR_DEF_NAME = "attrDef";

  public static final String ATTR_DEFS_NAME = "attrDefs";

  public static final String ATTR_NAME = "attr";

  public static final String ROOT_APP_MODULE_NAME = "rootAppModule";

  public static final String ROW_SET_NAME = "rowSet";

  public static final String ROW_SET_ITERATOR_NAME = "rowSetIterator";

  public static final String ROW_NAME = "row";

  public static final String VIEW_OBJECT_NAME = "viewObject";

  /**
   * Each scope value is a plain name from the group above followed by "Scope", e.g. "row" +
   * "Scope" gives ROW_SCOPE_NAME; structDefScope and structScope have no plain-name counterpart.
   */
  public static final String APP_MODULE_SCOPE_NAME = "appModuleScope";

  public static final String ATTR_DEF_SCOPE_NAME = "attrDefScope";

  public static final String ATTR_SCOPE_NAME = "attrScope";

  public static final String ROOT_APP_MODULE_SCOPE_NAME = "rootAppModuleScope";

  public static final String ROW_SET_SCOPE_NAME = "rowSetScope";

  public static final String ROW_SET_ITERATOR_SCOPE_NAME =
  "rowSetIteratorScope";

  public static final String ROW_SCOPE_NAME = "rowScope";

  public static final String STRUCT_DEF_SCOPE_NAME = "structDefScope";

  public static final String STRUCT_SCOPE_NAME = "structScope";

  public static final String VIEW_OBJECT_SCOPE_NAME = "viewObjectScope";

  /**
   * Keys are bare lower camel-case words, and KEY_KEY is the key whose value is literally "key".
   * ROW_KEY, ROW_SET_KEY, VIEW_OBJECT_KEY and others equal the names in the first group, so a
   * lookup by either constant reaches the same entry in any string-keyed map.
   */
  public static final String APP_MODULE_KEY = "appModule";

  public static final String ATTR_DEF_KEY = "attrDef";

  public static final String COLUMN_NAME_FOR_QUERY_KEY = "columnNameForQuery";

  public static final String COLUMN_NAME_KEY = "columnName";

  public static final String CURRENT_ROW_KEY = "currentRow";

  public static final String DEFAULT_ROW_KEY = "defaultRow";

  public static final String ESTIMATED_ROW_COUNT_KEY = "estimatedRowCount";

  public static final String FULL_NAME_KEY = "fullName";

  public static final String HAS_NEXT_KEY = "hasNext";

  public static final String HAS_PREVIOUS_KEY = "hasPrevious";

  public static final String JAVA_TYPE_KEY = "javaType";

  public static final String KIND_KEY = "kind";

  public static final String KEY_KEY = "key";

  public static final String NAME_KEY = "name";

  public static final String MANDATORY_KEY = "mandatory";

  public static final String ORDER_KEY = "order";

  public static final String ORDER_BY_CLAUSE_KEY = "orderByClause";

  public static final String PRECISION_KEY = "precision";

  public static final String PRIMARY_KEY_KEY = "primaryKey";

  public static final String RANGE_START_KEY = "rangeStart";

  public static final String RANGE_SIZE_KEY = "rangeSize";

  public static final String ROW_COUNT_KEY = "rowCount";

  public static final String ROW_KEY = "row";

  public static final String ROW_SET_KEY = "rowSet";

  public static final String ROW_SET_ITERATOR_KEY = "rowSetIterator";

  public static final String SCALE_KEY = "scale";

  public static final String STRUCT_DEF_KEY = "structDef";

  public static final String SQL_TYPE_KEY = "sqlType";

  public static final String TRANSACTION_KEY = "transaction";

  public static final String UPDATEABLE_KEY = "updateable";

  public static final String VALUE_KEY = "value";

  public static final String VIEW_OBJECT_KEY = "viewObject";

  /**
   * Every data property value ends in "Data"; ROW_SET_ITERATOR_DATA_PROPERTY holds the same string
   * as ROW_SET_ITERATOR_DATA_NAME further down.
   */
  public final static String APP_MODULE_DATA_PROPERTY = "appModuleData";

  public final static String ATTR_DATA_PROPERTY = "attrData";

  public final static String ATTR_DEF_DATA_PROPERTY = "attrDefData";

  public final static String ROW_DATA_PROPERTY = "rowData";

  public final static String ROW_SET_DATA_PROPERTY = "rowSetData";

  public final static String ROW_SET_ITERATOR_DATA_PROPERTY =
    "rowSetIteratorData";

  public final static String ROW_SET_ITERATOR_DEF_DATA_PROPERTY =
    "rowSetIteratorDefData";

  public final static String STRUCT_DEF_DATA_PROPERTY = "structDefData";

  public final static String VIEW_OBJECT_DATA_PROPERTY = "viewObjectData";

  /**
   * These values mostly repeat names from the first group, and the group adds appPool, structDef
   * and validationData.
   */
  public final static String APP_MODULE_DATA_OBJECT_NAME = "appModule";

  public final static String APP_POOL_DATA_OBJECT_NAME = "appPool";

  public final static String ATTR_DEF_DATA_OBJECT_NAME = "attrDef";

  public final static String ATTR_DATA_OBJECT_NAME = "attr";

  public final static String ROW_DATA_OBJECT_NAME = "row";

  public final static String ROW_SET_DATA_OBJECT_NAME = "rowSet";

  public final static String ROW_SET_ITERATOR_DATA_OBJECT_NAME =
    "rowSetIterator";

  public final static String STRUCT_DEF_DATA_OBJECT_NAME = "structDef";

  public final static String VIEW_OBJECT_DATA_OBJECT_NAME = "viewObject";

  public final static String VALIDATION_DATA_OBJECT_NAME = "validationData";

  /**
   * Most values here end in "Property". messageKey, rowSetIteratorData and validationData break
   * that pattern, and the last two equal strings defined in other groups.
   */
  public final static String APP_MODULE_PROPERTY_NAME = "appModuleProperty";

  public final static String ATTR_PROPERTY_NAME = "attrProperty";

  public final static String ATTR_DEF_PROPERTY_NAME = "attrDefProperty";

  public final static String MESSAGE_KEY_NAME = "messageKey";

  public final static String ROW_PROPERTY_NAME = "rowProperty";

  public final static String ROW_SET_PROPERTY_NAME = "rowSetProperty";

  /**
   * Same string as ROW_SET_ITERATOR_DATA_PROPERTY, so the two cannot be told apart wherever values
   * are compared.
   */
  public final static String ROW_SET_ITERATOR_DATA_NAME =
    "rowSetIteratorData";

  public final static String ROW_SET_ITERATOR_DEF_PROPERTY_NAME =
    "rowSetIteratorDefProperty";

  public final static String ROW_SET_ITERATOR_PROPERTY_NAME =
    "rowSetIteratorProperty";

  public final static String STRUCT_DEF_PROPERTY_NAME = "structDefProperty";

  /**
   * Same string as VALIDATION_DATA_OBJECT_NAME.
   */
  public final static String VALIDATION_DATA_NAME = "validationData";

  public final static String VIEW_OBJECT_PROPERTY_NAME = "viewObjectProperty";

  /**
   * Seven distinct kind strings, matched by exact content, so a differently cased spelling such as
   * "Persistent" matches none of them.
   */
  public static final String ATTR_DEF_KIND_PERSISTENT = "persistent";
  public static final String ATTR_DEF_KIND_SQL_DERIVED = "sqlDerived";
  public static final String ATTR_DEF_KIND_ASSOCIATED_ROW = "associatedRow";
  public static final String ATTR_DEF_KIND_TRANSIENT = "transient";
  public static final String ATTR_DEF_KIND_DYNAMIC = "dynamic";
  public static final String ATTR_DEF_KIND_ENTITY_DERIVED = "entityDerived";
  public static final String ATTR_DEF_KIND_ASSOCIATED_ROW_ITERATOR =
    "associatedRowIterator";

  /**
   * Unlike every other value here, the two order strings are uppercase, so a case-sensitive equals
   * against "asc" or "desc" fails.
   */
  public static final String ATTR_ORDER_ASCENDING = "ASC";
  public static final String ATTR_ORDER_DESCENDING = "DESC";

  /**
   * SQL type names in lowercase, spelled like the java.sql.Types constant names without
   * underscores; javaObject keeps a camel-case capital. Nothing here maps them to the numeric
   * java.sql.Types codes.
   */
  public static final String SQL_TYPE_ARRAY = "array";
  public static final String SQL_TYPE_BIGINT = "bigint";
  public static final String SQL_TYPE_BINARY = "binary";
  public static final String SQL_TYPE_BIT = "bit";
  public static final String SQL_TYPE_BLOB = "blob";
  public static final String SQL_TYPE_CHAR = "char";
  public static final String SQL_TYPE_CLOB = "clob";
  public static final String SQL_TYPE_DATE = "date";
  public static final String SQL_TYPE_DECIMAL = "decimal";
  public static final String SQL_TYPE_DISTINCT = "distinct";
  public static final String SQL_TYPE_DOUBLE = "double";
  public static final String SQL_TYPE_FLOAT = "float";
  public static final String SQL_TYPE_INTEGER = "integer";
  public static final String SQL_TYPE_JAVA_OBJECT = "javaObject";
  public static final String SQL_TYPE_LONGVARBINARY = "longvarbinary";
  public static final String SQL_TYPE_LONGVARCHAR = "longvarchar";
  public static final String SQL_TYPE_NULL = "null";
  public static final String SQL_TYPE_NUMERIC = "numeric";
  public static final String SQL_TYPE_OTHER = "other";
  public static final String SQL_TYPE_REAL = "real";
  public static final String SQL_TYPE_REF = "ref";
  public static final String SQL_TYPE_SMALLINT = "smallint";
  public static final String SQL_TYPE_STRUCT = "struct";
  public static final String SQL_TYPE_TIME = "time";
  public static final String SQL_TYPE_TIMESTAMP = "timestamp";
  public static final String SQL_TYPE_TINYINT = "tinyint";
  public static final String SQL_TYPE_VARBINARY = "varbinary";
  public static final String SQL_TYPE_VARCHAR = "varchar";
}
