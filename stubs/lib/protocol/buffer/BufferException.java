// Stand-in for the outside protocol library (lib.protocol), written from its callers in this project.
package lib.protocol.buffer;

public class BufferException extends Exception
{
    public BufferException(String message)
    {
        super(message);
    }
}
