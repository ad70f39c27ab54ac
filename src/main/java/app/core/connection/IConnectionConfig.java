package app.core.connection;

import app.core.factory.IFactory;
import app.core.source.ContentSource;

import org.b.f.c;

/**
 * The parameters of a connection.
 */
public interface IConnectionConfig
{
  String getHost()
      throws ConfigException;

  String getUser()
      throws ConfigException;

  int getPort()
      throws ConfigException;

  String getMode()
      throws ConfigException;

  c[] getCapabilities()
      throws ConfigException;

  IFactory getFactory();

  ContentSource createSource()
      throws ConfigException;
}
