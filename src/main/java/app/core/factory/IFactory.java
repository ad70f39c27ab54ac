package app.core.factory;

/**
 * A factory of a connection.
 */
public interface IFactory
{
}
