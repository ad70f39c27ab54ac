package global.investment.economy.strategies;

import lib.protocol.strategy.params.PointStrategyParams;
import lib.protocol.strategy.params.StrategyParamsFactory;
import lib.protocol.strategy.params.TimeoutStrategyParams;

/**
 * The Class StrategyFactory.
 *
 */
public class StrategyFactory implements StrategyParamsFactory
{

    /**
     * The Constant instance.
     */
    private static final StrategyFactory instance = new StrategyFactory();

    /**
     * The point params.
     */
    private PointParams pointParams;

    /**
     * The timeout params.
     */
    private TimeoutParams timeoutParams;

    /**
     * Gets the single instance of StrategyFactory.
     *
     * @return single instance of StrategyFactory
     */
    public static StrategyFactory getInstance()
    {
        return instance;
    }


    /**
     * Sets the point params.
     *
     * @param params the new point params
     */
    public void setPointParams(PointParams params)
    {
        this.pointParams = params;
    }

    /**
     * Gets a copy of the point params, or default ones if none were set.
     *
     * @return the point params
     * @see StrategyParamsFactory#getPointParams()
     */
    @Override
    public PointStrategyParams getPointParams()
    {
        if (pointParams != null)
            return (PointParams) pointParams.clone();
        else
            return new PointParams();
    }

    /**
     * Sets the timeout params.
     *
     * @param params the new timeout params
     */
    public void setTimeoutParams(TimeoutParams params)
    {
        this.timeoutParams = params;
    }

    /**
     * Gets a copy of the timeout params, or default ones if none were set.
     *
     * @return the timeout params
     * @see StrategyParamsFactory#getTimeoutParams()
     */
    @Override
    public TimeoutStrategyParams getTimeoutParams()
    {
        if (timeoutParams != null)
            return (TimeoutParams) timeoutParams.clone();
        else
            return new TimeoutParams();
    }

}
