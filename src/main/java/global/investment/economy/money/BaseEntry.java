/*
 * Encodes an optional child value followed by a raw payload of count bytes, and turns the child's
 * value into a node. size() is count plus the child's size, and readFrom, writeTo and toByteArray
 * all lay bytes out as child first, then payload. count must be set before readFrom, because
 * readFrom uses it to know how many payload bytes to take. Equality and hashing look only at the
 * child.
 */
package global.investment.economy.money;

import framework.core.bytes.ByteArrayException;
import framework.core.bytes.ByteUtils;
import framework.core.codec.CodecException;
import framework.core.logging.LogManager;
import framework.core.model.ModelException;
import framework.core.model.data.DataException;
import framework.core.model.data.encoded.EncodedValue;
import framework.core.model.data.values.DataValue;
import framework.core.model.entry.Entry;
import framework.core.model.node.Node;
import framework.core.model.node.SimpleNode;

/**
 * Provides a simple base implementation of Entry.
 *
 */
public class BaseEntry implements Entry {
	private EncodedValue child;
	private int count;
	/**
	 * Filled by readFrom; writeTo emits this array's length, not count.
	 */
	private byte[] payload;
	
	public BaseEntry() {
		this(null);
	}
	
	public BaseEntry(EncodedValue entry) {
		this.child = null;
		this.count = 0;
		this.payload = new byte[]{};
		this.setChild(entry);
	}
	
	public void setChild(EncodedValue entry) {
		this.child = entry;
	}
	
	public EncodedValue getChild() {
		return this.child;
	}
	
	/**
	 * No child gives an empty SimpleNode; a child whose value is not a DataValue fails with
	 * ModelException.
	 */
	public Node toNode() throws ModelException {
		SimpleNode output;
		if (this.getChild() == null) {
			output = new SimpleNode();
		} else {
			try {
				output = new SimpleNode((DataValue) this.getChild().getValue());
			} catch (DataException e) {
				throw new ModelException(messages[0], e);
			} catch (ClassCastException cce) {
				throw new ModelException(messages[1], cce);
			}
		}
		return output;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
	
	/**
	 * Example: a 4-byte child and count 3 give 7.
	 */
	public int size() {
		int output = this.count;
		if (this.getChild() != null) {
			output += this.getChild().size();
		}
		return output;
	}
	
	public boolean equals(Object o) {
		BaseEntry be;
		try {
			if (o==null) {
				return false;
			}
			be = (BaseEntry) o;
		} catch (ClassCastException cce) {
			return false;
		}
		// True when both children are null or when they are equal; count and payload do not
		// matter, matching hashCode.
		return (((this.getChild()==null) && (be.getChild()==null)) || (this.getChild()!=null && this.getChild().equals(be.getChild())));
	}
	
	public int hashCode() {
		return (this.getChild()==null) ? 0 : this.getChild().hashCode();
	}
	
	/*** Encoding of the child and the raw payload; read and write return the number of bytes handled. ***/
	
	public int readFrom(byte[] storage, int position) throws CodecException {
		int pos = 0;
		// The child reads first and reports its own length, so the payload starts right after it:
		// child of 4 bytes at position 10, count 3, payload is storage[14..16] and 7 is returned.
		if (this.getChild()!= null) {
			pos += this.getChild().readFrom(storage, position + pos);
		}
		try {
			this.payload = ByteUtils.subArray(storage, position + pos, this.count);
			pos += this.count;
		} catch (ByteArrayException e) {
			throw new CodecException(messages[2]+e.toString());
		}
		return pos;
	}
	
	public int readFrom(byte[] storage) throws CodecException {
		return readFrom(storage, 0);
	}
	
	public int writeTo(byte[] storage, int position) throws CodecException {
		int pos = 0;
		if (this.getChild() != null) {
			pos += this.getChild().writeTo(storage, position + pos);
		}
		try {
			// Payload goes after the child's bytes, mirroring readFrom so a round trip lines up.
			System.arraycopy(this.payload, 0, storage, position + pos, this.payload.length);
			pos+=this.payload.length;
		} catch (Exception e) {
			throw new CodecException(messages[3]+e.toString());
		}
		return pos;
	}
	
	public int writeTo(byte[] bytes) throws CodecException {
		return this.writeTo(bytes, 0);
	}
	
	public byte[] toByteArray() throws CodecException {
		byte[] output;
		// Buffer length comes from size(), which uses count; writeTo emits the payload's actual
		// length instead.
		int size = this.size();
		if (size==0) {
			output = new byte[] {};
		} else {
			output = new byte[size];
			int writeTo = this.writeTo(output, 0);
			// Trims when fewer bytes were written than size() predicted.
			if (writeTo < output.length) {
				byte[] copy = new byte[writeTo];
				System.arraycopy(output, 0, copy, 0, writeTo);
				output = copy;
			}
		}
		return output;	
	}
		
	
	private static String[] messages = new String[]{
		"", //0
		"", //1
		"", //2
		"", //3
		"" //4
	};
	
	/*** Copies this entry together with its child. ***/
	public Object clone() {
		BaseEntry output;
		try {
			// Object.clone copies fields, so count and the payload array reference carry over;
			// only the child is copied again by its own clone. If cloning is refused, the error is
			// logged and null is returned.
			output = (BaseEntry) super.clone();
			if (this.getChild() != null) {
				output.setChild((EncodedValue) this.getChild().clone());
			}
		} catch (CloneNotSupportedException e) {
			LogManager.getInstance().getLoggerFactory().getLogger(this.getClass().getName()).error(messages[4]);
			output = null;
		}
		return output;
	}
	
}
