package app.core.source;

/**
 * A unit that a source describes.
 */
public interface Unit
{
}
