package app.core.meta.descriptor;

/**
 * Describes a unit of a source.
 */
public interface Descriptor
{
}
