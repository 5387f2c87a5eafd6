package oracle.cabo.ui.data;

/**
 * A list of DataObjects that is also a DataObject itself, so it can be
 * used both as a list of rows and as a source of values about the list.
 */
public interface DataSet extends DataObject, DataObjectList
{
}
