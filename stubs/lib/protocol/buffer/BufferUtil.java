// Stand-in for the outside protocol library (lib.protocol), written from its callers in this project.
package lib.protocol.buffer;

public class BufferUtil
{
    /**
     * Returns a copy of length bytes of buffer from offset on.
     *
     * @throws BufferException if the range lies outside the buffer
     */
    public static byte[] copyRange(byte[] buffer, int offset, int length) throws BufferException
    {
        if (offset < 0 || length < 0 || offset + length > buffer.length)
        {
            throw new BufferException("range " + offset + "+" + length + " lies outside " + buffer.length + " bytes");
        }
        byte[] copy = new byte[length];
        System.arraycopy(buffer, offset, copy, 0, length);
        return copy;
    }
}
