package app.core.connection;

/**
 * Raised when a connection configuration is missing or invalid.
 */
public class ConfigException extends Exception
{
  public ConfigException(final String message)
  {
    super(message);
  }

  public ConfigException(final String message, final Throwable cause)
  {
    super(message, cause);
  }
}
