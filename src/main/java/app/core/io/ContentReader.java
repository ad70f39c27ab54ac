package app.core.io;

/**
 * Reads the content of a connection.
 */
public interface ContentReader
{
}
