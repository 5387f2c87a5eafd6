package oracle.cabo.ui.laf.xhtml.table;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.laf.xhtml.TableRenderingContext;

/**
 * Data representing column or row banding in a table.
 */
public final class BandingData
{
  /**
   * Create an instance of BandingData
   */
  static public BandingData create(TableRenderingContext tContext)
  {
    // Defaults are no banding and an interval of 1, so the divisions in getBand never see a zero
    // interval.
    int type = NO_BANDING;
    int banding = 1;
    
    // if there is an explicit column band anywhere, it takes
    // precedence over the table format
    if (tContext.hasExplicitColumnBanding())
    {
      type = COLUMN_EXPLICIT;
    }
    else
    {
      DataObject tableFormat = (DataObject)
        tContext.getTable().getAttributeValue(tContext,
                                              UIConstants.TABLE_FORMAT_ATTR);
      if (tableFormat != null)
      {
        Object tableBanding = tableFormat.selectValue(tContext,
                                                      "tableBanding");
        
        if ("rowBanding".equals(tableBanding))
        {
          type = ROW_BANDING;
        }
        else if ("columnBanding".equals(tableBanding))
        {
          type = COLUMN_BANDING;
        }
        
        // The interval is read only for a recognized tableBanding value; any other value leaves
        // NO_BANDING and an interval of 1.
        if (type != NO_BANDING)
        {
          // read the banding interval, never less than 1
          Integer interval = (Integer) 
            tableFormat.selectValue(tContext, "bandingInterval");
          if (interval != null)
          {
            banding = interval.intValue();
            // A zero interval would make getBand divide by zero, so zero and negative values are
            // raised to 1.
            if (banding < 1)
              banding = 1;
          }
        }
      }
    }
    
    return new BandingData(type, banding);
  }

  public int getType()
  {
    return _type;
  }
  
  /**
   * If banding type is ROW_BANDING or COLUMN_BANDING, returns the
   * number of rows or columns before the banding switches.
   */
  public int getInterval()
  {
    return _interval;
  }
  
  /**
   * Returns true if the given row/column should be light-banded.
   * If this is false and _type != NO_BANDING, then the given 
   * row/column should be dark-banded.
   *
   * tContext - the TableRenderingContext
   * rowIndex - the current row index
   * colIndex - the current column index
   * actualColIndex - the actual column index of the current column
   */
  public boolean getBand(TableRenderingContext tContext,
                         int rowIndex,
                         int colIndex,
                         int actualColIndex)
  {
    boolean light = false;
    
    switch (_type)
    {
    case NO_BANDING:
      // No banding
      break;
      
    case COLUMN_BANDING:
      // With an interval of 2, colIndex / 2 gives 0,0,1,1,2,2 for columns 0 to 5, so columns 2 and
      // 3 are light and the others are dark.
      light = ((colIndex / _interval) % 2) == 1;
      break;
      
    case ROW_BANDING:
      light = ((rowIndex / _interval) % 2) == 1;
      break;
      
    case COLUMN_EXPLICIT:
      // Explicit bands are looked up by actualColIndex; rowIndex and colIndex are ignored for this
      // type.
      light = "light".equals(tContext.getActualColumnBand(actualColIndex));
    }
    
    return light;
  }

  private BandingData(int type, int interval)
  {
    _type = type;
    _interval = interval;
  }
  private final int _type;
  private final int _interval;

  public static final int NO_BANDING = 0;
  public static final int ROW_BANDING = 1;
  public static final int COLUMN_BANDING = 2;
  public static final int COLUMN_EXPLICIT = 3;
}
