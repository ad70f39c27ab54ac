/*
 * Keeps a name, key and count that decide equality and hashing, plus a raw byte payload that is
 * the only part read or written. setSize fixes how many bytes readFrom takes, and toByteArray
 * sizes its buffer from that same value, so size must be set before reading.
 */
package global.investment.economy.metrics;

import framework.core.bytes.ByteArrayException;
import framework.core.bytes.ByteUtils;
import framework.core.codec.CodecException;
import framework.core.encoding.Encodable;

/**
 * A named metric with a key, a count and a raw payload of configurable size.
 */
public class MetricRecord implements Encodable {
	private String name;
	private String key;
	private int count;
	
	public MetricRecord(String name, String key, int count) {
		this.setName(name);
		this.setKey(key);
		this.setCount(count);
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public String getKey() {
		return this.key;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
	
	public int getCount() {
		return this.count;
	}
	
	/**
	 * Equal only to another MetricRecord with equal name, key and count; size and payload are not
	 * compared. This record's name and key must be non-null.
	 */
	public boolean equals(Object o) {
		MetricRecord mr;
		try {
			if (o==null) {
				return false;
			}
			mr = (MetricRecord) o;
		} catch (ClassCastException cce) {
			return false;
		}
		return this.getName().equals(mr.getName())
			&& this.getKey().equals(mr.getKey())
			&& this.getCount() == mr.getCount()
		;
	}
	
	/**
	 * Hashes exactly the fields equals compares, so equal records hash alike.
	 */
	public int hashCode() {
		return java.util.Objects.hash(this.getName(), this.getKey(), this.getCount());
	}
	
	/*** Raw payload encoding; read and write return the number of bytes handled. ***/
	
	private int size = 0;
	public int getSize() { return this.size; }
	public void setSize(int s) { this.size = s; }
	
	private byte[] payload = new byte[] {};
	public int readFrom(byte[] storage, int position) throws CodecException {
		int pos = 0;
		try {
			// Takes exactly size bytes: with size 4 at position 10 the payload is storage[10..13]
			// and 4 is returned. A range past the end becomes a CodecException.
			this.payload = ByteUtils.subArray(storage, position + pos, this.size);
			pos += size;
		} catch (ByteArrayException e) {
			throw new CodecException(""+e.toString());
		}
		return pos;
	}
	
	public int readFrom(byte[] storage) throws CodecException {
		return readFrom(storage, 0);
	}
	
	public int writeTo(byte[] storage, int position) throws CodecException {
		int pos = 0;
		try {
			// Copies the whole payload, whatever size is now; a target too short throws and is
			// rethrown as CodecException.
			System.arraycopy(this.payload, 0, storage, position + pos, this.payload.length);
			pos+=this.payload.length;
		} catch (Exception e) {
			throw new CodecException(""+e.toString());
		}
		return pos;
	}
	
	public int writeTo(byte[] bytes) throws CodecException {
		return this.writeTo(bytes, 0);
	}
	
	public byte[] toByteArray() throws CodecException {
		byte[] output;
		int size = this.getSize();
		// Size 0 returns an empty array without calling writeTo, even when a payload is held.
		if (size==0) {
			output = new byte[] {};
		} else {
			output = new byte[size];
			int writeTo = this.writeTo(output, 0);
			// Trims to what was written: size 8 with a 5-byte payload returns those 5 bytes.
			if (writeTo < output.length) {
				byte[] copy = new byte[writeTo];
				System.arraycopy(output, 0, copy, 0, writeTo);
				output = copy;
			}
		}
		return output;	
	}
}
