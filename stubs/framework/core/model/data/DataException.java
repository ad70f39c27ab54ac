// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.model.data;

public class DataException extends Exception {
	public DataException(String message) {
		super(message);
	}
}
