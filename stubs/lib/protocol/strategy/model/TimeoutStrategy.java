// Stand-in for the outside protocol library (lib.protocol), written from its callers in this project.
package lib.protocol.strategy.model;

public class TimeoutStrategy implements Strategy
{
    private final long timeout;

    public TimeoutStrategy(long timeout)
    {
        this.timeout = timeout;
    }

    public long getTimeout()
    {
        return timeout;
    }
}
