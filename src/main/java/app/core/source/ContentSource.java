package app.core.source;

/**
 * The source of a connection's content.
 */
public interface ContentSource extends Source
{
}
