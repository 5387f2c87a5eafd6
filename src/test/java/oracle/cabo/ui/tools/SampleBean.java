package oracle.cabo.ui.tools;

/** Test data: a small JavaBean for BuildBeanDOAdapter. */
public class SampleBean
{
  public String getName()
  {
    return "widget";
  }

  public int getCount()
  {
    return 3;
  }

  public boolean isActive()
  {
    return true;
  }

  public String color = "red";
}
