package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.core.connection.ConfigException;
import app.core.factory.delegate.DelegateFactory;
import app.core.io.ContentReader;
import app.core.source.ContentSource;

import java.util.Properties;

import org.junit.Test;

public class AbstractConnectionConfigTest
{
  /**
   * A configuration as a caller of the library writes it; its delegate
   * authenticates at the given ask and its source is handed in.
   */
  static class Config extends AbstractConnectionConfig
  {
    int asks;
    int authenticatedAt;
    ContentSource source;
    final DelegateFactory delegate = new DelegateFactory()
    {
      public boolean isAuthenticated()
      {
        return ++asks >= authenticatedAt;
      }
    };

    protected DelegateFactory createDelegate()
    {
      return delegate;
    }

    public String hostKey()
    {
      return "host";
    }

    protected String userKey()
    {
      return "user";
    }

    public String portKey()
    {
      return "port";
    }

    protected String modeKey()
    {
      return "mode";
    }

    protected String connectTimeoutKey()
    {
      return "connect";
    }

    protected String readTimeoutKey()
    {
      return "read";
    }

    protected String waitTimeoutKey()
    {
      return "wait";
    }

    protected String maxRetriesKey()
    {
      return "retries";
    }

    public ContentReader createReader()
    {
      return null;
    }

    public ContentSource createSource()
        throws ConfigException
    {
      if (source == null)
        throw new ConfigException("no source");
      return source;
    }
  }

  private static Properties props(final String... pairs)
  {
    Properties p = new Properties();
    for (int i = 0; i < pairs.length; i += 2)
      p.setProperty(pairs[i], pairs[i + 1]);
    return p;
  }

  @Test
  public void loadsValuesFromPropertiesAndWaitsForAuthentication()
      throws ConfigException
  {
    Config config = new Config();
    config.authenticatedAt = 3;
    config.loadProperties(props("host", "example.test", "user", "ann", "mode", "fast", "port", "8080",
        "connect", "100", "read", "200", "wait", "60000", "retries", "5"));
    assertEquals("example.test", config.getHost());
    assertEquals("ann", config.getUser());
    assertEquals("fast", config.getMode());
    assertEquals(8080, config.getPort());
    assertEquals(100, config.getConnectTimeout());
    assertEquals(200, config.getReadTimeout());
    assertEquals(5, config.getMaxRetries());
    assertEquals(3, config.asks);
    assertSame(config.delegate, config.getFactory());
  }

  @Test
  public void missingOrNonNumericNumbersTakeDefaultsAndUnauthenticatedWaitEnds()
      throws ConfigException
  {
    Config config = new Config();
    config.authenticatedAt = Integer.MAX_VALUE;
    long start = System.currentTimeMillis();
    config.loadProperties(props("host", "example.test", "user", "ann", "port", "eighty", "wait", "50"));
    long waited = System.currentTimeMillis() - start;
    assertTrue(waited >= 50 && waited < 5000);
    assertEquals(80, config.getPort());
    assertEquals(6000, config.getConnectTimeout());
    assertEquals(15000, config.getReadTimeout());
    assertEquals(99, config.getMaxRetries());
  }

  @Test
  public void missingHostIsAConfigException()
  {
    Config config = new Config();
    config.loadProperties(props("user", "ann"));
    try
    {
      config.getHost();
      fail("no host");
    }
    catch (ConfigException expected)
    {
    }
    assertEquals(0, config.asks);
  }
}
