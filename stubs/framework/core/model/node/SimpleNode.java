// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.model.node;

import framework.core.model.data.values.DataValue;

public class SimpleNode implements Node {
	private DataValue value;
	
	public SimpleNode() {
		this(null);
	}
	
	public SimpleNode(DataValue value) {
		this.value = value;
	}
	
	public DataValue getValue() {
		return this.value;
	}
}
