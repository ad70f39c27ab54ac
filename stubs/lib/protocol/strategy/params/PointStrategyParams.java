// Stand-in for the outside protocol library (lib.protocol), written from its callers in this project.
package lib.protocol.strategy.params;

import lib.protocol.strategy.model.Strategy;

public interface PointStrategyParams extends Cloneable
{
    Strategy getBusinessObject();
}
