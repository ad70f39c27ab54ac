package app.connection;

import app.core.connection.ConnectionHandler;
import app.core.connection.HandlerException;
import app.core.connection.IConnectionConfig;
import app.core.lifecycle.Attachable;
import app.core.meta.descriptor.Descriptor;
import app.core.source.Source;
import app.core.source.Unit;

/**
 * Connection handler that creates its configuration on construction and
 * serialises descriptor lookups.
 */
public abstract class BaseConnectionHandler extends ConnectionHandler
{
  private static org.alvanex.LoggerApi logger = null;
  private Object lock = new Integer(0);
  private HandlerException initError = null;
  private String name = null;

  /**
   * Init the handler.
   */
  public BaseConnectionHandler(String connectionName)
  {
    name = connectionName;
    
    if (logger == null)
    {
      logger = app.core.runtime.Services.getInstance().getLoggerProvider().getLogger(getClass().getName());
    }

    try
    {
      setConfig(createConfig());
    }
    catch (HandlerException e)
    {
      logger.error(S[0], e);
      initError = e;
    }

    // Attach the source if it supports it.
    Source source = super.getSource();
    if ((source != null) && (source instanceof Attachable))
    {
      attach((Attachable)source);
    }
  }

  /**
   * Returns the connection name.
   */
  public String getName()
  {
    return name;
  }

  /**
   * Creates the connection configuration for this handler.
   */
  protected abstract IConnectionConfig createConfig();

  /**
   * Called with the resolved descriptors.
   */
  protected void onDescriptors(Descriptor[] desc)
  {
    // subclasses may override.
  }

  /**
   * Resolve descriptors while holding the handler lock.
   */
  protected Descriptor[] fetchDescriptors(final Unit[] units)
    throws HandlerException
  {
    if (initError != null)
      throw new HandlerException(S[1], initError);

      Descriptor[] desc = null;
      HandlerException xe = null;
      synchronized (lock)
      {
        try
        {
          desc = super.fetchDescriptors(units);
        }
        catch (HandlerException e)
        {
          xe = e;
        }
      }
      if (xe != null)
        throw xe;
      if (desc == null)
        return null;
      onDescriptors(desc);
      return desc;
  }

  // ******************************************************************
  // ** Static reference data
  // ******************************************************************
  private static final String[] S;

  static
  {
    S = new String[]
        {"", //$NON-NLS-1$
            ""
        }; //$NON-NLS-1$

  }

}
