// Stand-in for the outside protocol library (lib.protocol), written from its callers in this project.
package lib.protocol.strategy.model;

public interface Strategy
{
}
