/*
 * Holds one tree node: a fixed set of named properties in fields, a list of child nodes, and any
 * other keys in a dictionary created on demand. selectValue and put map the same key strings to
 * the same fields, so values set through the typed setters can be read by key, and values put by
 * key can be read through the getters. The "nodes" key reads the child list, but on put it appends
 * children instead of replacing them. Keys outside the fixed set are stored in and looked up from
 * the dictionary.
 */
package oracle.cabo.ui.data.tree;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;

/**
 * A DataObject that stores the information of a tree node and its
 * children.  Keys other than the standard tree node keys are kept in
 * an additional dictionary.
 */
public class SimpleTreeData implements DataObject
{
  public void setText(String text)
  {
    _text = text;
  }

  public String getText()
  {
    // The fields are Object because put accepts any value; this cast, like the one in each getter,
    // throws ClassCastException if put stored a value of another type under that key.
    return (String)_text;
  }

  public void setIcon(String iconKey)
  {
    _icon = iconKey;
  }

  public String getIcon()
  {
    return (String)_icon;
  }

  public void setSelected(boolean selected)
  {
    // Stored as a Boolean object, so selectValue("selected") returns a Boolean that getSelected
    // casts back.
    _selected = BooleanUtils.getBoolean(selected);
  }

  public Boolean getSelected()
  {
    return (Boolean)_selected;
  }

  public void setDestination(String destination)
  {
    _destination = destination;
  }

  public String getDestination()
  {
    return (String)_destination;
  }

  public void setDestinationText(String destinationText)
  {
    _destinationText = destinationText;
  }

  public String getDestinationText()
  {
    return (String)_destinationText;
  }

  public void setExpandable(String expandable)
  {
    _expandable = expandable;
  }

  public String getExpandable()
  {
    return (String)_expandable;
  }

  public void setExpandDestination(String destination)
  {
    _expandDestination = destination;
  }

  public String getExpandDestination()
  {
    return (String)_expandDestination;
  }

  public void setCollapseDestination(String destination)
  {
    _collapseDestination = destination;
  }

  public String getCollapseDestination()
  {
    return (String)_collapseDestination;
  }

  public void setDescription(String description)
  {
    _description = description;
  }

  public String getDescription()
  {
    return (String)_description;
  }

  /**
   * @inheritDoc
   */ 
  public Object selectValue(
    RenderingContext context,
    Object           key
  )
  {
    // key must not be null, since equals is called on it; the fixed keys are matched by equals
    // against these strings.
    if (key.equals("collapseDestination"))
    {
      return _collapseDestination;
    }
    else if (key.equals("description"))
    {
      return _description;
    }
    else if (key.equals("destination"))
    {
      return _destination;
    }
    else if (key.equals("destinationText"))
    {
      return _destinationText;
    }
    else if (key.equals("expandable"))
    {
      return _expandable;
    }
    else if (key.equals("expandDestination"))
    {
      return _expandDestination;
    }
    else if (key.equals("icon"))
    {
      return _icon;
    }
    else if (key.equals("text"))
    {
      return _text;
    }
    else if (key.equals("nodes"))
    {
      return _childData;
    }
    else if (key.equals("selected"))
    {
      return _selected;
    }
    else if (_nodeData == null)
    {
      return null;
    }
    else
    {
      return _nodeData.selectValue(context, key);
    }
  }

  /**
   * Stores a value under the given key.
   */ 
  public void put(Object key, Object value)
  {
    if (key.equals("collapseDestination"))
    {
      _collapseDestination = value;
    }
    else if (key.equals("description"))
    {
      _description = value;
    }
    else if (key.equals("destination"))
    {
      _destination = value;
    }
    else if (key.equals("destinationText"))
    {
      _destinationText = value;
    }
    else if (key.equals("expandable"))
    {
      _expandable  = value;
    }
    else if (key.equals("expandDestination"))
    {
      _expandDestination = value;
    }
    else if (key.equals("icon"))
    {
      _icon = value;
    }
    else if (key.equals("text"))
    {
      _text = value;
    }
    else if (key.equals("selected"))
    {
      _selected = value;
    }
    else if (key.equals("nodes"))
    {
      if (value instanceof DataObjectList)
      {
        addChildren((DataObjectList)value);
      }
      else if (value instanceof DataObject[])
      {
        addChildren((DataObject[])value);
      }
      else if (value instanceof DataObject)
      {
        addChild((DataObject)value);
      }
    }
    else
    {
      // Keys outside the fixed set go into a dictionary created on first use, which selectValue
      // consults for those keys.
      if (_nodeData == null)
      {
        _nodeData = new DictionaryData();
      }
      _nodeData.put(key, value);
    }
  }

  /**
   * Returns the child at the given index, or null if there are no children.
   */ 
  public DataObject getChild(int index)
  {
    // Returns null only when no child was ever added; an index past the children is left to the
    // list's getItem.
    if (_childData == null)
    {
      return null;
    }
    else
    {
      return _childData.getItem(index);
    }
  }

  /**
   * Appends a child node.
   */ 
  public void addChild(DataObject child)
  {
    // The list is created with the first child, so getChildren and selectValue("nodes") return
    // null until then.
    if (_childData == null)
    {
      _childData = new ListDataObjectList();
    }
    _childData.addItem(child);
  }

  /**
   * Appends all nodes of the list as children.
   */ 
  public void addChildren(DataObjectList childData)
  {
    // childData must not be null; each item is appended in order through addChild.
    for (int i=0; i<childData.getLength(); i++)
    {
      addChild(childData.getItem(i));
    }
  }

  /**
   * Appends all nodes of the array as children.
   */ 
  public void addChildren(DataObject[] childData)
  {
    for (int i=0; i<childData.length; i++)
    {
      addChild(childData[i]);
    }
  }

  /**
   * Returns the children, or null if there are none.
   */ 
  public DataObjectList getChildren()
  {
    return _childData;
  }

  /**
   * Null until the first child is added.
   */
  private ListDataObjectList _childData;
  private Object             _collapseDestination;
  private Object             _description;
  private Object             _destination;
  private Object             _destinationText;
  private Object             _expandable;
  private Object             _expandDestination;
  private Object             _icon;
  private Object             _selected;
  private Object             _text;

  /**
   * Null until put stores a key outside the fixed set.
   */
  private DictionaryData     _nodeData;
}
