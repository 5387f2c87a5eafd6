package oracle.cabo.data.jbo.def;

/**
 * Base of the definitions: a definition is known by its name.
 */
public abstract class NamedObjectDefImpl
{
  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  private String _name;
}
