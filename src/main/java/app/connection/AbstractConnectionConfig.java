package app.connection;

import app.core.connection.ConfigException;
import app.core.connection.IConnectionConfig;
import app.core.factory.IFactory;
import app.core.factory.delegate.DelegateFactory;
import app.core.io.ContentReader;
import app.core.logging.LoggerProvider;
import app.core.source.ContentSource;

import java.util.Properties;

import org.b.f.c;
import org.alvanex.LoggerApi;

/**
 * Connection configuration describing connection parameters loaded from
 * properties.
 */
public abstract class AbstractConnectionConfig implements IConnectionConfig
{
  /**
   * Create the configuration.
   */
  public AbstractConnectionConfig()
  {
    logger = loggerFactory.getLogger(getClass().getName());
  }

  /**
   * Load the relevant properties.
   * 
   * @param p properties to be decoded.
   */
  protected void loadProperties(final Properties p)
  {
    properties = p;

    int waitTimeout = 0;

    if (properties != null)
    {
      host = properties.getProperty(hostKey());
      user = properties.getProperty(userKey());
      mode = properties.getProperty(modeKey());
      String portstr = properties.getProperty(portKey());
      try
      {
        port = Integer.parseInt(portstr);
      }
      catch (NumberFormatException xe)
      {
        port = defaultPort();
      }
      String timeoutstr = properties.getProperty(connectTimeoutKey());
      try
      {
        connectTimeout = Integer.parseInt(timeoutstr);
      }
      catch (NumberFormatException xe)
      {
        connectTimeout = defaultConnectTimeout();
      }
      timeoutstr = properties.getProperty(readTimeoutKey());
      try
      {
        readTimeout = Integer.parseInt(timeoutstr);
      }
      catch (NumberFormatException xe)
      {
        readTimeout = defaultReadTimeout();
      }
      timeoutstr = properties.getProperty(waitTimeoutKey());
      try
      {
        waitTimeout = Integer.parseInt(timeoutstr);
      }
      catch (NumberFormatException xe)
      {
        waitTimeout = defaultWaitTimeout();
      }
      timeoutstr = properties.getProperty(maxRetriesKey());
      try
      {
        maxRetries = Integer.parseInt(timeoutstr);
      }
      catch (NumberFormatException xe)
      {
        maxRetries = defaultMaxRetries();
      }
    }

    // wait for the delegate to authenticate, up to the wait timeout
    if ((host == null) || (user == null))
      return;
    long wstart = System.currentTimeMillis();
    boolean authResult = false;
    while (!authResult)
    {
      if ((System.currentTimeMillis() - wstart) >= waitTimeout)
        break;
      authResult = createDelegate().isAuthenticated();
      if (!authResult)
        Thread.yield();
    }
  }
  
  /**
   * Set the last configuration error generated.
   * 
   * @param e the error generated.
   */
  protected void setLastError(final ConfigException e)
  {
    lastError = e;
  }

  /**
   * @return the last configuration error generated.
   */
  protected ConfigException getLastError()
  {
    return lastError;
  }

  // ******************************************************************
  // ** Implementation of IConnectionConfig
  // ******************************************************************
  /**
   * Returns the configured host.
   * 
   * @exception ConfigException generated if the host is not configured.
   */
  public String getHost()
      throws ConfigException
  {
    if (host == null)
    {
      if (lastError != null)
      {
        throw new ConfigException(S[1], lastError);
      }
      throw new ConfigException(S[0] + hostKey() + S[2]);
    }
    return host;
  }

  /**
   * Returns the configured user.
   * 
   * @exception ConfigException generated if the user is not configured.
   * 
   * @return user info.
   */
  public String getUser()
      throws ConfigException
  {
    if (user == null)
    {
      if (lastError != null)
      {
        throw new ConfigException(S[4], lastError);
      }
      throw new ConfigException(S[0] + userKey() + S[2]);
    }
    return user;
  }

  /**
   * Return the port number for this connection.
   * 
   * @return port number to be used
   * @exception ConfigException generated if the port is -1.
   */
  public int getPort()
      throws ConfigException
  {
    if (port == -1)
    {
      if (lastError != null)
      {
        throw new ConfigException(S[3], lastError);
      }
      throw new ConfigException(S[0] + portKey() + S[2]);
    }
    return port;
  }

  /**
   * Return the mode to be used for the client, or null if not configured.
   */
  public String getMode()
      throws ConfigException
  {
    return mode;
  }

  /**
   * Return the capabilities associated with this connection config.
   * 
   * @return an empty array.
   */
  public c[] getCapabilities()
      throws ConfigException
  {
    return new c[]
    {};
  }

  /**
   * Returns the delegate factory of this configuration.
   */
  public IFactory getFactory()
  {
    return createDelegate();
  }

  /**
   * Create the delegate to be used for this configuration.
   * 
   * @return a delegate instance relevant to this configuration.
   */
  protected abstract DelegateFactory createDelegate();

  /**
   * @return to be used for hostname in properties.
   */
  public abstract String hostKey();

  /**
   * @return to be used for userinfo in properties.
   */
  protected abstract String userKey();

  /**
   * @return to be used for port number in properties.
   */
  public abstract String portKey();
  
  /**
   * @return to be used for mode property, if any.
   */
  protected abstract String modeKey();

  /**
   * Returns the property key of the connect timeout.
   */
  protected abstract String connectTimeoutKey();

  /**
   * Returns the default port 
   */
  protected int defaultPort()
  {
    return 80;
  }
  
  /**
   * Returns the default connect timeout.
   */
  protected int defaultConnectTimeout()
  {
    return 6000;
  }
  
  /**
   * Returns the property key of the read timeout.
   */
  protected abstract String readTimeoutKey();

  /**
   * Returns the default read timeout.
   */
  protected int defaultReadTimeout()
  {
    return 15000;
  }
  
  /**
   * Returns the property key of the wait timeout during authentication.
   */
  protected abstract String waitTimeoutKey();

  /**
   * Returns the default wait timeout during authentication.
   */
  protected int defaultWaitTimeout()
  {
    return 4000;
  }

  /**
   * Returns the property key of the max retries.
   */
  protected abstract String maxRetriesKey();

  /**
   * Returns the default max retries.
   */
  protected int defaultMaxRetries()
  {
    return 99;
  }

  // ******************************************************************
  // ** internal implementation
  // ******************************************************************
  private LoggerProvider loggerFactory = app.core.runtime.Services.getInstance().getLoggerProvider();
  private static LoggerApi logger;
  private Properties properties;
  private String host;
  private String user;
  private int port;
  private String mode;
  private int connectTimeout;
  private int readTimeout;
  private int maxRetries;
  private ConfigException lastError;

  public abstract ContentReader createReader()
      throws ConfigException;

  public int getConnectTimeout()
  {
    return connectTimeout;
  }

  public int getReadTimeout()
  {
    return readTimeout;
  }

  public int getMaxRetries()
  {
    return this.maxRetries;
  }

  private static final String[] S;

  static
  {
    S = new String[]
        {"", //$NON-NLS-1$
            "", //$NON-NLS-1$
            "", //$NON-NLS-1$
            "", //$NON-NLS-1$
            "" //$NON-NLS-1$
        };

  }

  public abstract ContentSource createSource()
      throws ConfigException;
}
