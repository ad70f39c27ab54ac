// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.bytes;

public class ByteArrayException extends Exception {
	public ByteArrayException(String message) {
		super(message);
	}
}
