package global.investment.economy.strategies;

import lib.protocol.buffer.BufferException;
import lib.protocol.buffer.BufferUtil;
import lib.protocol.codec.CodecException;
import lib.protocol.strategy.model.Strategy;
import lib.protocol.strategy.model.TimeoutStrategy;
import lib.protocol.strategy.params.TimeoutStrategyParams;

/**
 * The Class TimeoutParams.
 *
 */
public class TimeoutParams implements TimeoutStrategyParams
{

    private static final long DEFAULT_TIMEOUT = 4000;

    /**
     * The timeout.
     */
    private long timeout;


    public TimeoutParams()
    {
        this(DEFAULT_TIMEOUT);
    }

    public TimeoutParams(long timeout)
    {
        setTimeout(timeout);
    }

    /**
     * Gets the timeout.
     *
     * @return the timeout
     */
    public long getTimeout()
    {
        return timeout;
    }

    /**
     * Sets the timeout; negative values fall back to the default.
     *
     * @param timeout the new timeout
     */
    public void setTimeout(long timeout)
    {
        if (timeout >= 0)
            this.timeout = timeout;
        else this.timeout = DEFAULT_TIMEOUT;
    }

    @Override
    public boolean equals(Object o) {
        try {
            if (o == null)
                return false;
            TimeoutParams other = (TimeoutParams)o;
            return (this.getTimeout() == other.getTimeout());
        } catch (ClassCastException cce)  {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return (int) (timeout ^ (timeout >>> 32));
    }

    /**
     * Gets the business object.
     *
     * @return the business object
     */
    public Strategy getBusinessObject()
    {
        return new TimeoutStrategy(timeout);
    }


    private byte[] data = new byte[0];

    private int dataLength = 0;

    /**
     * Sets the data length.
     *
     * @param i the new data length
     */
    public void setDataLength(int i)
    {
        dataLength = i;
    }

    /**
     * Gets the data length.
     *
     * @return the data length
     */
    public int getDataLength()
    {
        return dataLength;
    }

    /**
     * Decode.
     *
     * @param buffer the buffer
     * @param offset the offset
     * @return the number of bytes read
     * @throws CodecException if the data cannot be read
     */
    public int decode(byte[] buffer, int offset) throws CodecException
    {
        int pos = 0;

        try
        {
            data = BufferUtil.copyRange(buffer, pos + offset, dataLength);
            pos += dataLength;
        }
        catch (BufferException e)
        {
            throw new CodecException(messages[0] + e.toString());
        }

        return pos;
    }

    /**
     * Decode.
     *
     * @param buffer the buffer
     * @return the number of bytes read
     * @throws CodecException if the data cannot be read
     */
    public int decode(byte[] buffer) throws CodecException
    {
        return decode(buffer, 0);
    }

    /**
     * Encode.
     *
     * @param buffer the buffer
     * @param offset the offset
     * @return the number of bytes written
     * @throws CodecException if the data cannot be written
     */
    public int encode(byte[] buffer, int offset) throws CodecException
    {
        int pos = 0;

        try
        {
            System.arraycopy(data, 0, buffer, pos + offset, data.length);
            pos += data.length;
        }
        catch (Exception e)
        {
            throw new CodecException(messages[1] + e.toString());
        }
        return pos;
    }

    /**
     * Encode.
     *
     * @param buffer the buffer
     * @return the number of bytes written
     * @throws CodecException if the data cannot be written
     */
    public int encode(byte[] buffer) throws CodecException
    {
        return encode(buffer, 0);
    }

    /**
     * To bytes.
     *
     * @return the byte[]
     * @throws CodecException if the data cannot be written
     */
    public byte[] toBytes() throws CodecException
    {
        int dataLength = this.getDataLength();
        if(dataLength == 0)
        {
            return new byte[0];
        }
        else
        {
            byte[] data = new byte[dataLength];
            int encodedLength = this.encode(data, 0);

            // truncate constructed array if needed
            if(encodedLength < data.length)
            {
                byte[] encoded = new byte[encodedLength];
                System.arraycopy(data, 0, encoded, 0, encodedLength);
                return encoded;
            }
            else
            {
                return data;
            }
        }
    }

    private static String[] messages = new String[]{
            unmask(""),
            unmask("")
    };

    /**
     * Restores a masked message by XOR-ing each character with a rolling key.
     */
    private static String unmask(String masked)
    {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 55;
                    break;
                case 1:
                    key = 73;
                    break;
                case 2:
                    key = 56;
                    break;
                case 3:
                    key = 19;
                    break;
                default:
                    key = 83;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            obj = null;
        }
        return obj;
    }
}
