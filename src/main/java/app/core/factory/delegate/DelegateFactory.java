package app.core.factory.delegate;

import app.core.factory.IFactory;

/**
 * A factory that authenticates a connection.
 */
public interface DelegateFactory extends IFactory
{
  boolean isAuthenticated();
}
