package org.lorrivel.idea;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * IdeaCipher implements the IDEA block cipher with 8-byte blocks and
 * 52 16-bit subkeys.
 */
public class IdeaCipher implements BlockCipher
{
    // Variables
    /**
     * The subkeys for encrypting or decrypting.
     */
    private int[] subkeys = null;

    /**
     * init - Initializes the cipher for encryption or decryption.
     * The IdeaCipher uses only the key from the key parameter; it does not
     * use any initialization vectors.
     *
     * @param forEncryption whether or not we are for encryption.
     * @param params        the key parameter included in a {@link KeyParameter}
     *                      object containing the key to use to initialize the cipher.
     * @throws IllegalArgumentException if the params argument is inappropriate.
     */
    public void init(boolean forEncryption, CipherParameters params)
    {
        // Delegate to prepareKey
        if (params instanceof KeyParameter)
            subkeys = prepareKey
                    (forEncryption, ((KeyParameter) params).getKey());
        else
            throw new IllegalArgumentException
                    (messages[3] +
                            params.getClass().getName());

    } // public void init( forEncryption, params )

    /**
     * getBlockSize - Returns the size of a block for this cipher in bytes.
     * The IDEA cipher has block sizes of 8 bytes, so this method returns 8.
     *
     * @return the block size of the cipher in bytes.
     */
    public int getBlockSize()
    {
        return 8;

    } // public int getBlockSize()

    /**
     * getAlgorithmName - Returns the name of this cipher.
     *
     * @return the name of the algorithm.
     */
    public String getAlgorithmName()
    {
        return "IDEA";

    } // public String getAlgorithmName()

    /**
     * reset - Does nothing: the cipher keeps no state between blocks.
     */
    public void reset()
    {
    } // public void reset()

    /**
     * processBlock - Processes a block of bytes with this cipher
     * and return the number of bytes converted. Uses the key provided in
     * the most recent call to the {@link #init init()} method.  Assumes that the output
     * array is large enough to hold the processed information.  The
     * getBlockSize() method will return the number of bytes converted for any
     * subsequent calls to this method.
     *
     * @param in        the bytes to process.
     * @param inOffset  the offset in the byte array to start reading from.
     * @param out       the byte array to receive the processed bytes.
     * @param outOffset the offset in the output byte array to start writing to.
     * @return the number of bytes processed and stored in the output array.
     * @throws IllegalStateException In the event that the method
     *                               is called before an appropriate <code>init()</code> method.
     * @throws DataLengthException   In the event that
     *                               <code>inOffset + blocksize</code> is greater than the length of the
     *                               <code>in</code> byte array or
     *                               <code>outOffset + blocksize</code> is greater than the length of the
     *                               <code>out</code> byte array.
     */
    public int processBlock(byte[] in, int inOffset,
                            byte[] out, int outOffset)
    {
        // Check that the subkeys are initialized
        if (subkeys == null)
            throw new IllegalStateException(messages[1]);

        // Check the length of the input and delegate
        if (inOffset + 8 > in.length)
            throw new DataLengthException
                    (messages[0]);
        else if (outOffset + 8 > out.length)
            throw new DataLengthException
                    (messages[2]);
        else
        {
            cipherBlock(subkeys, in, inOffset, out, outOffset);
            return 8;
        } // if (inOffset + 8 > in.length)

    } // public void processBlock( in, inOffset, out, outOffset )

    /**
     * readWord - Reads a big-endian 16-bit word at the given offset and
     * returns it as an integer.
     *
     * @param data   the byte array containing the two bytes.
     * @param offset the offset at which to start reading the bytes.
     * @return the result of the word read.
     */
    private int readWord(byte[] data, int offset)
    {
        int result = ((data[offset] << 8) & 0xff00) +
                (data[offset + 1] & 0x00ff);
        return result;

    } // private int readWord( data, offset )

    /**
     * writeWord - Writes a word of bytes at the given offset.
     *
     * @param word   the word to write.
     * @param data   the byte array to write two bytes to.
     * @param offset the offset at which to start writing the bytes.
     */
    private void writeWord(int word, byte[] data, int offset)
    {
        data[offset] = (byte) (word >>> 8);
        data[offset + 1] = (byte) word;

    } // private void writeWord( data, offset )

    /**
     * mulMod - Returns the result of multiplying two words of bytes
     * using multiplication modulo (2^16 + 1). Treats zero as (2^16)
     * because (2^16 + 1) doesn't fit in a word.
     *
     * @param x the first word.
     * @param y the second word.
     * @return the product modulo (2^16 + 1).
     */
    private int mulMod(int x, int y)
    {
        // Treat zero as (2^16)
        if (x == 0)
            return ((0x00010001 - y) & 0x0000ffff);
        else if (y == 0)
            return ((0x00010001 - x) & 0x0000ffff);
        else
        {
            int mul = x * y;
            int mul_lo = mul & 0x0000ffff;
            int mul_hi = mul >>> 16;
            return ((mul_lo - mul_hi + ((mul_lo < mul_hi) ? 0x00000001 : 0x00000000))
                    & 0x0000ffff);
        } // if (x == 0)

    } // private int mulMod( x, y )

    /**
     * cipherBlock - Ciphers a block of size 8, read as four 16-bit words.
     *
     * @param subkeys   the expanded key to use for this cipherBlock.
     * @param in        the input byte array.
     * @param inOffset  the offset into <code>in</code> to start reading.
     * @param out       the output byte array.
     * @param outOffset the offset into <code>out</code> to start writing.
     */
    private void cipherBlock(int[] subkeys,
                             byte[] in, int inOffset, byte[] out, int outOffset)
    {
        int x0, x1, x2, x3, subkeyCount;
        int step0, step1, step2, step3;

        // Read the block
        x0 = readWord(in, inOffset);
        x1 = readWord(in, inOffset + 2);
        x2 = readWord(in, inOffset + 4);
        x3 = readWord(in, inOffset + 6);

        // Enter the main (non-final) round
        subkeyCount = 0;
        for (int round = 0; round < 8; round++)
        {
            step0 = mulMod(x0, subkeys[subkeyCount++]);
            x1 = (x1 + subkeys[subkeyCount++]) & 0x0000ffff;
            x2 = (x2 + subkeys[subkeyCount++]) & 0x0000ffff;
            step3 = mulMod(x3, subkeys[subkeyCount++]);
            int step2_save = x2;
            int step1_save = x1;
            step2 = x2 ^ step0;
            step1 = x1 ^ step3;
            step2 = mulMod(step2, subkeys[subkeyCount++]);
            step1 = (step1 + step2) & 0x0000ffff;
            step1 = mulMod(step1, subkeys[subkeyCount++]);
            step2 = (step2 + step1) & 0x0000ffff;
            x0 = step0 ^ step1;
            x3 = step3 ^ step2;
            x1 = step1 ^ step2_save;
            x2 = step2 ^ step1_save;

        } // loop through rounds

        // Complete the last round
        x0 = mulMod(x0, subkeys[subkeyCount]);
        x1 = (x1 + subkeys[subkeyCount + 2]) & 0x0000ffff;
        x2 = (x2 + subkeys[subkeyCount + 1]) & 0x0000ffff;
        x3 = mulMod(x3, subkeys[subkeyCount + 3]);

        // Write the processed data
        writeWord(x0, out, outOffset);
        writeWord(x2, out, outOffset + 2);
        writeWord(x1, out, outOffset + 4);
        writeWord(x3, out, outOffset + 6);

    } // private void cipherBlock( subkeys, in, out )

    /**
     * expandKey - Creates a 52-element array of keys for use in encrypting
     * and decrypting text with the IDEA algorithm. The userKey should contain
     * 16 elements. If it contains less, it is left-padded with zero bytes.
     *
     * @param userKey the user-selected key to expand into 52 subkeys.
     * @return the 52 subkeys produced from the input <code>userKey</code>.
     */
    private int[] expandKey(byte[] userKey)
    {
        int[] encryptionKeys = new int[52];

        // Check the length of the input array
        if (userKey.length < 16)
        {
            byte[] paddedKey = new byte[16];
            System.arraycopy(userKey, 0, paddedKey,
                    paddedKey.length - userKey.length, userKey.length);
            userKey = paddedKey;
        } // if (userKey.length < 16)

        // Get the first 8 subkeys
        for (int cur = 0; cur < 8; cur++)
            encryptionKeys[cur] = readWord(userKey, cur * 2);

        // Get the rest of the subkeys with cyclic rotation
        for (int cur = 8; cur < 52; cur++)
            if ((cur & 0x0007) < 0x0006)
                encryptionKeys[cur] =
                        (((encryptionKeys[cur - 7] & 0x007f) << 9) |
                                (encryptionKeys[cur - 6] >> 7)) & 0x0000ffff;
            else if ((cur & 0x0007) == 0x0006)
                encryptionKeys[cur] =
                        (((encryptionKeys[cur - 7] & 0x007f) << 9) |
                                (encryptionKeys[cur - 14] >> 7)) & 0x0000ffff;
            else
                encryptionKeys[cur] =
                        (((encryptionKeys[cur - 15] & 0x007f) << 9) |
                                (encryptionKeys[cur - 14] >> 7)) & 0x0000ffff;

        // Return the encryption keys
        return encryptionKeys;
    }

    /**
     * mulInverse - Returns the multiplicative inverse of a word of bytes
     * using multiplication modulo (2^16 + 1) and the extended Euclidean
     * algorithm. Zero and one are returned unchanged.
     *
     * @param word the word for which to find the multiplicative inverse.
     * @return the multiplicative inverse mod(2^16 + 1) for the input word.
     */
    private int mulInverse(int word)
    {

        int t0, t1, q, y;

        // Handle special cases for zero and one
        if (word < 2)
            return word;

        // For larger integers, calculate the inverse
        t0 = 1;
        t1 = 0x00010001 / word;
        y = 0x00010001 % word;

        while (y != 1)
        { // Euclid's GCD algorithm

            q = word / y;
            word %= y;
            t0 = (t0 + t1 * q) & 0x0000ffff;

            // Check for word = 1 and break out to return
            if (word == 1)
                return t0;

            q = y / word;
            y %= word;
            t1 = (t1 + t0 * q) & 0x0000ffff;

        } // while loop

        return ((1 - t1) & 0x0000ffff);

    } // private int mulInverse( word )

    /**
     * addInverse - Returns the additive inverse of a word of bytes using
     * addition modulo (2^16).
     *
     * @param word the word for which to calculate the additive inverse.
     * @return the additive inverse for the input word.
     */
    int addInverse(int word)
    {
        return ((0 - word) & 0x0000ffff);

    } // int addInverse( word )

    /**
     * invertKey - Generates an inversion key for the cipher from the
     * encryption key. This method inverts each subkey and places
     * them in the reverse order needed to counteract the effects of the
     * encryption cipher.
     *
     * @param encryptionKey the 52-element list of integers as its input key.
     * @return a 52-element list of integers as the inversion key.
     */
    private int[] invertKey(int[] encryptionKey)
    {
        int r = 52;
        int k = 0;
        int[] inversionKey = new int[52];

        // Initialize the last round
        int t1 = mulInverse(encryptionKey[k++]);
        int t2 = addInverse(encryptionKey[k++]);
        int t3 = addInverse(encryptionKey[k++]);
        int t4 = mulInverse(encryptionKey[k++]);
        inversionKey[--r] = t4;
        inversionKey[--r] = t3;
        inversionKey[--r] = t2;
        inversionKey[--r] = t1;

        // Apply round transformations and swaps
        for (int s = 1; s < 8; s++)
        {

            // Swap-step
            int k2 = encryptionKey[k++];
            int k1 = encryptionKey[k++];
            inversionKey[--r] = k1;
            inversionKey[--r] = k2;

            // Transformation-step
            t1 = mulInverse(encryptionKey[k++]);
            t2 = addInverse(encryptionKey[k++]);
            t3 = addInverse(encryptionKey[k++]);
            t4 = mulInverse(encryptionKey[k++]);
            inversionKey[--r] = t4;
            inversionKey[--r] = t2;
            inversionKey[--r] = t3;
            inversionKey[--r] = t1;

        } // for s = [1,8)

        // Complete the last swap
        int k2 = encryptionKey[k++];
        int k1 = encryptionKey[k++];
        inversionKey[--r] = k1;
        inversionKey[--r] = k2;

        // Complete the last round
        t1 = mulInverse(encryptionKey[k++]);
        t2 = addInverse(encryptionKey[k++]);
        t3 = addInverse(encryptionKey[k++]);
        t4 = mulInverse(encryptionKey[k]);
        inversionKey[--r] = t4;
        inversionKey[--r] = t3;
        inversionKey[--r] = t2;
        inversionKey[--r] = t1;

        // Return the inversion key
        return inversionKey;

    } // private int[] invertKey( encryptionKey )

    /**
     * prepareKey - Expands the user key and inverts it if needed.
     *
     * @param forEncryption whether or not to prepare the key for encryption.
     * @param userKey       the user key to expand | invert.
     * @return the expanded (| inverted) key.
     */
    private int[] prepareKey(boolean forEncryption, byte[] userKey)
    {
        // Check forEncryption and return the appropriately-processed key
        if (forEncryption)
            return expandKey(userKey);
        else
            return invertKey
                    (expandKey(userKey));

    } // private int[] prepareKey( forEncryption, userKey )

    private static String[] messages = new String[]{
            unmask(""),
            unmask(""),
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
                    key = 115;
                    break;
                case 1:
                    key = 82;
                    break;
                case 2:
                    key = 107;
                    break;
                case 3:
                    key = 12;
                    break;
                default:
                    key = 24;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

} // public class IdeaCipher
