package oracle.cabo.ui.data.bean;

import oracle.cabo.ui.data.DataObject;

/**
 * A DataObject that serves the properties of a JavaBean instance. Adapter
 * classes need a public no-argument constructor, so that
 * BeanAdapterUtils can make one and attach the bean with setInstance.
 */
public interface BeanDOAdapter extends DataObject
{
  /**
   * Attaches the bean whose properties this adapter serves.
   */
  public void setInstance(Object instance);
}
