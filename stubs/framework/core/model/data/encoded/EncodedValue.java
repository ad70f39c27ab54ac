// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.model.data.encoded;

import java.util.Arrays;

import framework.core.codec.CodecException;
import framework.core.model.data.DataException;
import framework.core.model.data.values.DataValue;

/**
 * A value held as a fixed number of raw bytes.
 *
 */
public class EncodedValue implements Cloneable {
	private byte[] bytes;
	
	public EncodedValue(byte[] bytes) {
		this.bytes = bytes;
	}
	
	public Object getValue() throws DataException {
		return new DataValue(this.bytes.clone());
	}
	
	public int size() {
		return this.bytes.length;
	}
	
	public int readFrom(byte[] storage, int position) throws CodecException {
		check(storage, position);
		System.arraycopy(storage, position, this.bytes, 0, this.size());
		return this.size();
	}
	
	public int writeTo(byte[] storage, int position) throws CodecException {
		check(storage, position);
		System.arraycopy(this.bytes, 0, storage, position, this.size());
		return this.size();
	}
	
	private void check(byte[] storage, int position) throws CodecException {
		if (position < 0 || position + this.size() > storage.length) {
			throw new CodecException(this.size() + " bytes at " + position + " lie outside " + storage.length + " bytes");
		}
	}
	
	public boolean equals(Object o) {
		return (o instanceof EncodedValue) && Arrays.equals(this.bytes, ((EncodedValue) o).bytes);
	}
	
	public int hashCode() {
		return Arrays.hashCode(this.bytes);
	}
	
	public Object clone() {
		try {
			EncodedValue output = (EncodedValue) super.clone();
			output.bytes = this.bytes.clone();
			return output;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}
}
