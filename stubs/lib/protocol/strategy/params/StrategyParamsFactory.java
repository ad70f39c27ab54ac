// Stand-in for the outside protocol library (lib.protocol), written from its callers in this project.
package lib.protocol.strategy.params;

public interface StrategyParamsFactory
{
    PointStrategyParams getPointParams();

    TimeoutStrategyParams getTimeoutParams();
}
