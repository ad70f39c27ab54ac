// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.codec;

public class CodecException extends Exception {
	public CodecException(String message) {
		super(message);
	}
}
