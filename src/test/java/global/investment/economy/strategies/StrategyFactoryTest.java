package global.investment.economy.strategies;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import lib.protocol.codec.CodecException;
import lib.protocol.strategy.model.PointStrategy;
import lib.protocol.strategy.model.TimeoutStrategy;
import org.junit.Test;

public class StrategyFactoryTest
{
    @Test
    public void handsOutDefaultsThenCopiesOfWhatWasSet()
    {
        StrategyFactory factory = StrategyFactory.getInstance();
        assertEquals(new PointParams(4, 0), factory.getPointParams());
        assertEquals(new TimeoutParams(4000), factory.getTimeoutParams());

        PointParams point = new PointParams(7, 3);
        TimeoutParams timeout = new TimeoutParams(250);
        factory.setPointParams(point);
        factory.setTimeoutParams(timeout);
        PointParams pointCopy = (PointParams) factory.getPointParams();
        TimeoutParams timeoutCopy = (TimeoutParams) factory.getTimeoutParams();
        assertEquals(point, pointCopy);
        assertNotSame(point, pointCopy);
        assertEquals(timeout, timeoutCopy);
        assertNotSame(timeout, timeoutCopy);

        PointStrategy ps = (PointStrategy) pointCopy.getBusinessObject();
        assertEquals(7, ps.getWidth());
        assertEquals(3, ps.getHeight());
        assertEquals(250, ((TimeoutStrategy) timeoutCopy.getBusinessObject()).getTimeout());
    }

    @Test
    public void negativeTimeoutFallsBackAndDataIsDecodedWithinTheBuffer() throws CodecException
    {
        assertEquals(4000, new TimeoutParams(-1).getTimeout());

        TimeoutParams params = new TimeoutParams();
        params.setDataLength(3);
        assertEquals(3, params.decode(new byte[] {9, 1, 2, 3, 9}, 1));
        assertArrayEquals(new byte[] {1, 2, 3}, params.toBytes());
        try
        {
            params.decode(new byte[] {1, 2, 3}, 1);
            fail("decode past the end");
        }
        catch (CodecException expected)
        {
        }
    }
}
