package app.core.runtime;

import app.core.logging.LoggerProvider;

/**
 * The services shared by every part of the application.
 */
public class Services
{
  private static final Services instance = new Services();
  private final LoggerProvider loggerProvider = new LoggerProvider();

  /**
   * Returns the single instance.
   */
  public static Services getInstance()
  {
    return instance;
  }

  /**
   * Returns the provider of the application's loggers.
   */
  public LoggerProvider getLoggerProvider()
  {
    return loggerProvider;
  }
}
