package app.core.connection;

/**
 * Raised when a connection handler cannot do its work.
 */
public class HandlerException extends Exception
{
  public HandlerException(final String message, final Throwable cause)
  {
    super(message, cause);
  }
}
