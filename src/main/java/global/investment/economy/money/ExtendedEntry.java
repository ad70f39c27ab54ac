/*
 * Extends the base entry with a second, extra value, its own raw payload, and ordered and locked
 * flags passed to a PairNode. The byte layout is the base part (child, then base payload), then
 * the extra value, then extraCount payload bytes. setCount here sets only extraCount; nothing
 * calls the base setCount, so the base count stays at the 0 the base constructor gave it. Equality
 * compares the child and the extra value only.
 */
package global.investment.economy.money;

import framework.core.bytes.ByteArrayException;
import framework.core.bytes.ByteUtils;
import framework.core.codec.CodecException;
import framework.core.model.ModelException;
import framework.core.model.data.DataException;
import framework.core.model.data.encoded.EncodedValue;
import framework.core.model.data.values.DataValue;
import framework.core.model.entry.PairEntry;
import framework.core.model.node.Node;
import framework.core.model.node.PairNode;

/**
 * Provides a simple implementation of PairEntry.
 *
 */
public class ExtendedEntry extends BaseEntry implements PairEntry {
	private EncodedValue extra;
	/**
	 * Both default to false through the two-argument constructor.
	 */
	private boolean ordered, locked;
	private int extraCount;
	private byte[] extraPayload = new byte[] {};
	
	public ExtendedEntry() {
		this(null, null);
	}
	
	public ExtendedEntry(EncodedValue base, EncodedValue extra) {
		this(base, extra, false, false);
	}
	
	public ExtendedEntry(EncodedValue base, EncodedValue extra, boolean ordered, boolean locked) {
		super(base);
		this.setExtra(extra);
		this.setOrdered(ordered);
		this.setLocked(locked);
	}
	
	public void setExtra(EncodedValue extra) {
		this.extra = extra;
	}
	
	public EncodedValue getExtra() {
		return this.extra;
	}
	
	public void setOrdered(boolean ordered) {
		this.ordered = ordered;
	}
	
	public boolean isOrdered() {
		return this.ordered;
	}
	
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	public boolean isLocked() {
		return this.locked;
	}
	
	public Node toNode() throws ModelException {
		Node output;
		try {
			DataValue base = null;
			if (super.getChild() != null) {
				base = (DataValue) super.getChild().getValue();
			}
			// Without an extra value the pair uses the base value for both sides; with no child
			// either, both sides are null.
			DataValue extra = base;
			if (this.getExtra() != null) {
				extra = (DataValue) this.getExtra().getValue();
			}
			output = new PairNode(base, extra, this.isOrdered(), this.isLocked());
		} catch (DataException e) {
			throw new ModelException(messages[3], e);
		} catch (ClassCastException cce) {
			throw new ModelException(messages[2]);
		}
		return output;
	}
	
	public boolean equals(Object o) {
		try {
			if (o==null) {
				return false;
			}
			ExtendedEntry ee = (ExtendedEntry) o;
			// ordered, locked and both payloads are not compared; hashCode is inherited and uses
			// only the child, which equal entries share.
			return (this.sameEntries(this.getChild(), ee.getChild()))
				&& (this.sameEntries(this.getExtra(), ee.getExtra()))
			;
		} catch (ClassCastException cce) {
			return false;
		}
	}
	
	private boolean sameEntries(EncodedValue ef, EncodedValue es) {
		// Two nulls match; one null and one non-null do not; otherwise the values' own equals
		// decides.
		if ((ef==null) || (es==null)) {
			return (ef==es);
		} else {
			return ef.equals(es);
		}
	}
	
	/*** Length and encoding of the extra entry and its raw payload, following the base part. ***/
	
	public void setCount(int count) {
		// Sets only the extra payload length.
		this.extraCount = count;
	}
	
	public int size() {
		// Example: 4-byte child, base count 0, 2-byte extra and extraCount 3 give 4 + 3 + 2 = 9.
		int output = super.size()+this.extraCount;
		if (this.getExtra() != null) {
			output += this.getExtra().size();
		}
		return output;
	}
	
	public int readFrom(byte[] storage, int position) throws CodecException {
		// pos starts at the base part's length, so the extra value reads at position + pos.
		int pos = super.readFrom(storage, position);
		if (this.getExtra() != null) {
			pos += this.getExtra().readFrom(storage, position + pos);
		}
		try {
			// With the example sizes at position 0, the extra payload is storage[6..8] and 9 is
			// returned.
			this.extraPayload = ByteUtils.subArray(storage, position + pos, this.extraCount);
			pos += this.extraCount;
		} catch (ByteArrayException e) {
			throw new CodecException(messages[0]+e.toString());
		}
		return pos;
	}
	
	public int writeTo(byte[] storage, int position) throws CodecException {
		int pos = super.writeTo(storage, position);
		if (this.getExtra()!=null) {
			pos += this.getExtra().writeTo(storage, position + pos);
		}
		try {
			// Writes the extra payload's actual length, which readFrom set from extraCount.
			System.arraycopy(this.extraPayload, 0, storage, position + pos, this.extraPayload.length);
			pos+=this.extraPayload.length;
		} catch (Exception e) {
			throw new CodecException(messages[1]+e.toString());
		}
		return pos;
	}
	
	private static String[] messages = new String[]{
		"", //0
		"", //1
		"", //2
		"", //3		
	};

	/*** Copies this entry together with its extra entry. ***/
	public Object clone() {
		// The base clone copies the child and carries the flags, extraCount and the extraPayload
		// reference over by field copy; the extra value is then replaced by its own clone.
		ExtendedEntry output = (ExtendedEntry) super.clone();
		if (this.getExtra() != null) {
			output.setExtra((EncodedValue) this.getExtra().clone());
		}
		return output;
	}

}
