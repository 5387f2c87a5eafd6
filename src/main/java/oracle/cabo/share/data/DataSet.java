package oracle.cabo.share.data;

/**
 * The 1.0 data set: a list of data objects that is itself a data object, answering selects
 * about the whole set.
 */
public interface DataSet extends DataObject, DataObjectList
{
}
