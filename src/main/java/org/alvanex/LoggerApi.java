package org.alvanex;

/**
 * The logging calls that every part of the program makes.
 */
public interface LoggerApi
{
	public void trace(Object message);
	
	public void trace(Object message, Throwable cause);
	
	public void debug(Object message);
	
	public void debug(Object message, Throwable cause);
	
	public void info(Object message);
	
	public void info(Object message, Throwable cause);
	
	public void warn(Object message);
	
	public void warn(Object message, Throwable cause);
	
	public void error(Object message);
	
	public void error(Object message, Throwable cause);
	
	public int getLevel();
}
