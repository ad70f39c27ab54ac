// Stand-in for the outside cipher API (org.crypto.cipher) that IdeaCipher implements.
package org.crypto.cipher.params;

import org.crypto.cipher.CipherParameters;

/**
 * Holds the key of a cipher.
 */
public class KeyParameter implements CipherParameters
{
    private final byte[] key;

    public KeyParameter(byte[] key)
    {
        this.key = key.clone();
    }

    public byte[] getKey()
    {
        return key;
    }
}
