package app.core.connection;

import app.core.lifecycle.Attachable;
import app.core.meta.descriptor.Descriptor;
import app.core.source.Source;
import app.core.source.Unit;

/**
 * Holds the source opened from a connection configuration.
 */
public abstract class ConnectionHandler
{
  private Source source;

  /**
   * Open the source of the given configuration.
   * 
   * @exception HandlerException generated if the source cannot be created.
   */
  protected void setConfig(final IConnectionConfig config)
      throws HandlerException
  {
    try
    {
      source = config.createSource();
    }
    catch (ConfigException e)
    {
      throw new HandlerException(e.getMessage(), e);
    }
  }

  /**
   * @return the opened source, or null before it is opened.
   */
  public Source getSource()
  {
    return source;
  }

  /**
   * Attach the given object to this handler.
   */
  protected void attach(final Attachable a)
  {
    a.attach(this);
  }

  /**
   * Returns the descriptors of the given units.
   */
  protected Descriptor[] fetchDescriptors(final Unit[] units)
      throws HandlerException
  {
    return source.describe(units);
  }
}
