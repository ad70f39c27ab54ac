package app.core.source;

import app.core.meta.descriptor.Descriptor;

/**
 * A source that describes units.
 */
public interface Source
{
  Descriptor[] describe(Unit[] units);
}
