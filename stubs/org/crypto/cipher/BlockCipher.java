// Stand-in for the outside cipher API (org.crypto.cipher) that IdeaCipher implements.
package org.crypto.cipher;

/**
 * A cipher that processes fixed-size blocks.
 */
public interface BlockCipher
{
    void init(boolean forEncryption, CipherParameters params);

    int getBlockSize();

    int processBlock(byte[] in, int inOffset, byte[] out, int outOffset);
}
