/*
 * Logging calls reach a DelegateLogger only when a probe class can be loaded; otherwise every call
 * does nothing. The class initializer builds the probe name, isAvailable loads that class once and
 * caches the outcome, and the constructors and configure check that result before touching the
 * delegate.
 */
package org.alvanex;

import java.util.Properties;

public class Logger implements LoggerApi
{
	private final static String probeClass;
	private static Boolean available = null;
	
	static
	{
		// decodes the name of the class whose presence
		// decides whether logging is available
		String dummy = "";
		
		{
			char[] strchars = dummy.toCharArray(); 
			char[] modchars = new char[strchars.length];
			
			// Each character is XORed with a key chosen by its position modulo 5, so the keys
			// repeat every five characters.
			for (int i = 0, l = strchars.length;
					i < l; l = strchars.length)
			{
				char c1 = strchars[i];
				int key = 94;
				
				switch (i % 5)
				{
				case 0: key = 86; break;
				case 1: key = 13; break;
				case 2: key = 113; break;
				case 3: key = 48; break;
				default: key = 94; break;
				}
				
				c1 = (char)(c1 ^ key);
				modchars[i] = c1;
				++i;
			}
			
			dummy = new String(modchars);
		}
		
		probeClass = dummy.intern();
	}
	
	public static boolean isAvailable()
	{
		// The first call's outcome is cached, so later calls skip the class lookup.
		if (available != null)
		{
			return available.booleanValue();
		}
		
		try
		{
			Class.forName(probeClass);
			available = new Boolean(true);
			return true;
		}
		catch (Throwable t)
		{
			// Any Throwable, including linkage errors, marks logging unavailable instead of
			// propagating to the caller.
			available = new Boolean(false);
			return false;
		}
	}
	
	public static boolean configure(Properties config)
	{
		if (!isAvailable())
		{
			return false;
		}
		
		// The configurator is built only after availability is confirmed, so it is never created
		// when the probe class is missing.
		return new PropertiesConfigurator().configure(config);
	}
	
	
	/**
	 * Stays null when logging is unavailable, which is why each method checks it before
	 * forwarding.
	 */
	private DelegateLogger delegate;
	
	public Logger()
	{
		if (isAvailable())
		{
			delegate = new DelegateLogger();
		}
	}
	
	public Logger(String name)
	{
		if (isAvailable())
		{
			delegate = new DelegateLogger(name);
		}
	}
	
	public void trace(Object message)
	{
		if (delegate != null)
		{
			delegate.trace(message);
		}
	}
	
	public void trace(Object message, Throwable cause)
	{
		if (delegate != null)
		{
			delegate.trace(message, cause);
		}
	}
	
	public void debug(Object message)
	{
		if (delegate != null)
		{
			delegate.debug(message);
		}
	}
	
	public void debug(Object message, Throwable cause)
	{
		if (delegate != null)
		{
			delegate.debug(message, cause);
		}
	}
	
	public void info(Object message)
	{
		if (delegate != null)
		{
			delegate.info(message);
		}
	}
	
	public void info(Object message, Throwable cause)
	{
		if (delegate != null)
		{
			delegate.info(message, cause);
		}
	}
	
	public void warn(Object message)
	{
		if (delegate != null)
		{
			delegate.warn(message);
		}
	}
	
	public void warn(Object message, Throwable cause)
	{
		if (delegate != null)
		{
			delegate.warn(message, cause);
		}
	}
	
	public void error(Object message)
	{
		if (delegate != null)
		{
			delegate.error(message);
		}
	}
	
	public void error(Object message, Throwable cause)
	{
		if (delegate != null)
		{
			delegate.error(message, cause);
		}
	}

	public int getLevel()
	{
		if (delegate != null)
		{
			return delegate.level();
		}
		
		// No int is larger, so any comparison against this value sees the highest possible level
		// when no delegate exists.
		return Integer.MAX_VALUE;
	}
}
