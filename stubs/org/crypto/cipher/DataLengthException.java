// Stand-in for the outside cipher API (org.crypto.cipher) that IdeaCipher implements.
package org.crypto.cipher;

/**
 * Raised when a buffer is too short for the data.
 */
public class DataLengthException extends RuntimeException
{
    public DataLengthException(String message)
    {
        super(message);
    }
}
