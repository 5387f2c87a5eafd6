package oracle.cabo.ui;

/**
 * A role a UINode plays when rendered, such as "structural" or "state".
 * A role may satisfy other roles: it satisfies itself and every role
 * its parent roles satisfy.
 */
public class NodeRole
{
  /**
   * Creates a role.
   * @param name the name of the role, used for debugging
   * @param parents the roles this role also satisfies; may be null
   */
  public NodeRole(String name, NodeRole[] parents)
  {
    _name = name;

    if (parents == null)
      _parents = _EMPTY_PARENTS;
    else
      _parents = parents.clone();
  }

  /**
   * Returns true if this role is the given role, or one of its
   * parents (followed all the way up) is.
   */
  public boolean satisfiesRole(NodeRole role)
  {
    if (role == this)
      return true;

    for (int i = 0; i < _parents.length; i++)
    {
      NodeRole parent = _parents[i];
      if ((parent != null) && parent.satisfiesRole(role))
        return true;
    }

    return false;
  }

  public String toString()
  {
    return "NodeRole[" + _name + "]";
  }

  private final String     _name;
  private final NodeRole[] _parents;

  private static final NodeRole[] _EMPTY_PARENTS = new NodeRole[0];
}
