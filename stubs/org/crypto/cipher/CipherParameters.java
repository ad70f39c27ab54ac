// Stand-in for the outside cipher API (org.crypto.cipher) that IdeaCipher implements.
package org.crypto.cipher;

/**
 * Marks the parameters a cipher is initialised with.
 */
public interface CipherParameters
{
}
