package global.investment.economy.strategies;

import lib.protocol.buffer.BufferException;
import lib.protocol.buffer.BufferUtil;
import lib.protocol.codec.CodecException;
import lib.protocol.strategy.model.PointStrategy;
import lib.protocol.strategy.model.Strategy;
import lib.protocol.strategy.params.PointStrategyParams;

/**
 * The Class PointParams.
 *
 */
public class PointParams implements PointStrategyParams
{

    /**
     * The Constant MODE_0.
     */
    public static final int MODE_0 = 0;

    /**
     * The Constant MODE_1.
     */
    public static final int MODE_1 = 1;

    /**
     * The Constant MODE_2.
     */
    public static final int MODE_2 = 2;

    /**
     * The Constant MODE_3.
     */
    public static final int MODE_3 = 3;

    private static final int DEFAULT_WIDTH = 4;

    private static final int DEFAULT_HEIGHT = 0;

    private int width;

    private int height;

    public PointParams()
    {
        this(DEFAULT_WIDTH);
    }

    public PointParams(int width)
    {
        this(width, DEFAULT_HEIGHT);
    }

    public PointParams(int width, int height)
    {
        setWidth(width);
        setHeight(height);
    }

    /**
     * Gets the width.
     *
     * @return the width
     */
    public int getWidth()
    {
        return width;
    }

    /**
     * Sets the width.
     *
     * @param width the new width
     */
    public void setWidth(int width)
    {
        this.width = width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        try {
            if (o == null)
                return false;
            PointParams other = (PointParams)o;
            return (this.getWidth() == other.getWidth() && this.getHeight() == other.getHeight());
        } catch (ClassCastException cce)  {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    /**
     * Gets the business object.
     *
     * @return the business object
     */
    public Strategy getBusinessObject()
    {
        return new PointStrategy(width, height);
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
            throw new CodecException(messages[1] + e.toString());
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
            throw new CodecException(messages[0] + e.toString());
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
                    key = 99;
                    break;
                case 1:
                    key = 43;
                    break;
                case 2:
                    key = 68;
                    break;
                case 3:
                    key = 85;
                    break;
                default:
                    key = 17;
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
