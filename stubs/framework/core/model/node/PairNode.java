// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.model.node;

import framework.core.model.data.values.DataValue;

public class PairNode implements Node {
	private DataValue base, extra;
	private boolean ordered, locked;
	
	public PairNode(DataValue base, DataValue extra, boolean ordered, boolean locked) {
		this.base = base;
		this.extra = extra;
		this.ordered = ordered;
		this.locked = locked;
	}
	
	public DataValue getBase() {
		return this.base;
	}
	
	public DataValue getExtra() {
		return this.extra;
	}
	
	public boolean isOrdered() {
		return this.ordered;
	}
	
	public boolean isLocked() {
		return this.locked;
	}
}
