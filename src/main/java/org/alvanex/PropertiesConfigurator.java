package org.alvanex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Properties;
import java.util.logging.LogManager;

/**
 * Loads logging properties into java.util.logging.
 */
public class PropertiesConfigurator
{
	public boolean configure(Properties config)
	{
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			config.store(out, null);
			LogManager.getLogManager().readConfiguration(new ByteArrayInputStream(out.toByteArray()));
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}
}
