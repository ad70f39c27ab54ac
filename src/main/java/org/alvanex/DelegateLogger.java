package org.alvanex;

import java.util.logging.Level;

/**
 * Hands each message on to java.util.logging.
 */
public class DelegateLogger
{
	private final java.util.logging.Logger logger;
	
	public DelegateLogger()
	{
		this(java.util.logging.Logger.GLOBAL_LOGGER_NAME);
	}
	
	public DelegateLogger(String name)
	{
		logger = java.util.logging.Logger.getLogger(name);
	}
	
	public void trace(Object message)
	{
		log(Level.FINEST, message, null);
	}
	
	public void trace(Object message, Throwable cause)
	{
		log(Level.FINEST, message, cause);
	}
	
	public void debug(Object message)
	{
		log(Level.FINE, message, null);
	}
	
	public void debug(Object message, Throwable cause)
	{
		log(Level.FINE, message, cause);
	}
	
	public void info(Object message)
	{
		log(Level.INFO, message, null);
	}
	
	public void info(Object message, Throwable cause)
	{
		log(Level.INFO, message, cause);
	}
	
	public void warn(Object message)
	{
		log(Level.WARNING, message, null);
	}
	
	public void warn(Object message, Throwable cause)
	{
		log(Level.WARNING, message, cause);
	}
	
	public void error(Object message)
	{
		log(Level.SEVERE, message, null);
	}
	
	public void error(Object message, Throwable cause)
	{
		log(Level.SEVERE, message, cause);
	}
	
	/**
	 * Returns the value of the effective java.util.logging level.
	 */
	public int level()
	{
		java.util.logging.Logger l = logger;
		
		while (l.getLevel() == null && l.getParent() != null)
		{
			l = l.getParent();
		}
		
		return (l.getLevel() != null) ? l.getLevel().intValue() : Level.INFO.intValue();
	}
	
	private void log(Level level, Object message, Throwable cause)
	{
		logger.log(level, String.valueOf(message), cause);
	}
}
