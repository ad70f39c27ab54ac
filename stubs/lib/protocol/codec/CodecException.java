// Stand-in for the outside protocol library (lib.protocol), written from its callers in this project.
package lib.protocol.codec;

public class CodecException extends Exception
{
    public CodecException(String message)
    {
        super(message);
    }
}
