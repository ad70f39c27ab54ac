// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.model;

public class ModelException extends Exception {
	public ModelException(String message) {
		super(message);
	}
	
	public ModelException(String message, Throwable cause) {
		super(message, cause);
	}
}
