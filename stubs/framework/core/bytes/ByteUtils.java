// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.bytes;

public class ByteUtils {
	/*** Returns a copy of length bytes of array from offset on. ***/
	public static byte[] subArray(byte[] array, int offset, int length) throws ByteArrayException {
		if (offset < 0 || length < 0 || offset + length > array.length) {
			throw new ByteArrayException("range " + offset + "+" + length + " lies outside " + array.length + " bytes");
		}
		byte[] output = new byte[length];
		System.arraycopy(array, offset, output, 0, length);
		return output;
	}
}
