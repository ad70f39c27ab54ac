// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.model.entry;

import framework.core.encoding.Encodable;
import framework.core.model.ModelException;
import framework.core.model.node.Node;

public interface Entry extends Encodable, Cloneable {
	public Node toNode() throws ModelException;
	
	public int size();
}
