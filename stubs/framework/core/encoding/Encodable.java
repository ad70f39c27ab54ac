// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.encoding;

import framework.core.codec.CodecException;

public interface Encodable {
	public int readFrom(byte[] storage, int position) throws CodecException;
	
	public int readFrom(byte[] storage) throws CodecException;
	
	public int writeTo(byte[] storage, int position) throws CodecException;
	
	public int writeTo(byte[] storage) throws CodecException;
	
	public byte[] toByteArray() throws CodecException;
}
