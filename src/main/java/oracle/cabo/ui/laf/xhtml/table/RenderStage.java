package oracle.cabo.ui.laf.xhtml.table;

import oracle.cabo.ui.RenderingContext;

/**
 * This class represents the current stage of table rendering.
 * It is stored as a property on the RenderingContext.
 */
public final class RenderStage 
{
  /**
   * Current stage of rendering
   */
  public int getStage() 
  { 
    return _stage; 
  }
  
  /**
   * Sets current stage of rendering
   */
  public void setStage(int stage) 
  { 
    _stage = stage; 
  }
  
  public String toString()
  {
    return "RenderStage:" + _stage;
  }
  
  /**
   * Initial stage
   */
  public static final int INITIAL_STAGE = 1;
  
  /**
   * During control bar rendering
   */
  public static final int CONTROL_BAR_STAGE = 2;
  
  /**
   * During column header rendering
   */
  public static final int COLUMN_HEADER_STAGE = 3;
  
  /**
   * During data rendering
   */
  public static final int DATA_STAGE = 5;
  
  /**
   * Rendering the disclosed row detail stage
   */
  public static final int DETAIL_STAGE = 7;
  
  /**
   * During column footer rendering
   */
  public static final int COLUMN_FOOTER_STAGE = 11;
  
  /**
   * During total row rendering
   */
  public static final int TOTAL_ROW_STAGE = 13;
  
  /**
   * End stage
   */
  public static final int END_STAGE = 17;

  /**
   * A newly created stage always starts at INITIAL_STAGE.
   */
  private int _stage = INITIAL_STAGE;
  
  private RenderStage() {  }

  public static RenderStage
    get(
      RenderingContext arc,
      boolean create)
  {
    // The key is a private object, so only this class can read or replace the stage, and each
    // context holds at most one stage.
    RenderStage astage = (RenderStage) arc.getProperty("http://xmlns.oracle.com/uix/ui",
                                                      _RENDER_STAGE_KEY);
    
    // When create is false and no stage is stored yet, null is returned.
    if (create && astage == null)
    {
      astage = new RenderStage();
      arc.setProperty("http://xmlns.oracle.com/uix/ui",
                      _RENDER_STAGE_KEY,
                      astage);
    }

    return astage;
  }
  
  public static void destroy(RenderingContext arc)
  {
    // After this call, get(arc, false) returns null and get(arc, true) creates a new stage at
    // INITIAL_STAGE.
    arc.setProperty("http://xmlns.oracle.com/uix/ui",
                      _RENDER_STAGE_KEY,
                      null);
  }
  
  private static final Object _RENDER_STAGE_KEY = new Object();
}
