package oracle.cabo.data.jbo;

public class CriteriaRow
{
  /**
   * Returns whether the row should use case-insensitive comparison.
   */
  public boolean getIgnoreCase()
  {
    return _ignoreCase;
  }

  /**
   * Sets whether the row should use case-insensitive comparison.
   */
  public void setIgnoreCase(boolean ignoreCase)
  {
    _ignoreCase = ignoreCase;
  }

  /**
   * Returns the criteria attributes.
   */
  public CriteriaAttribute[] getAttributes()
  {
    // Returns a copy so callers cannot change the stored array; the attributes themselves are
    // shared, and null stays null.
    return _criteriaAttrs != null? _criteriaAttrs.clone() : null;
  }

  /**
   * Sets the criteria attributes.
   */
  public void setAttributes(CriteriaAttribute[] attrs)
  {
    // Stores the given array itself, so later changes to it show through.
    _criteriaAttrs = attrs;
  }

  // criteria row is ignore case or not
  private boolean            _ignoreCase;
                  
  // criteria attributes
  private CriteriaAttribute[] _criteriaAttrs;
}
