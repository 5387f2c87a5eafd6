package oracle.cabo.ui.state;

/**
 * The base class of the Selections the option container renderers take;
 * subclasses say which options are selected by implementing isSelected().
 */
public abstract class BaseSelection implements Selection
{
}
