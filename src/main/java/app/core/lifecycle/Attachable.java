package app.core.lifecycle;

import app.core.connection.ConnectionHandler;

/**
 * An object that is attached to the handler that holds it.
 */
public interface Attachable
{
  void attach(ConnectionHandler handler);
}
