// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.model.data.values;

import java.util.Arrays;

public class DataValue {
	private byte[] bytes;
	
	public DataValue(byte[] bytes) {
		this.bytes = bytes;
	}
	
	public byte[] getBytes() {
		return this.bytes;
	}
	
	public boolean equals(Object o) {
		return (o instanceof DataValue) && Arrays.equals(this.bytes, ((DataValue) o).bytes);
	}
}
