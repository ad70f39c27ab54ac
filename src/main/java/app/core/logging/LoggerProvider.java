package app.core.logging;

import org.alvanex.Logger;
import org.alvanex.LoggerApi;

/**
 * Hands out the loggers of the application.
 */
public class LoggerProvider
{
  /**
   * Returns the logger of the given name.
   */
  public LoggerApi getLogger(final String name)
  {
    return new Logger(name);
  }
}
