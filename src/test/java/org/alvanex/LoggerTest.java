package org.alvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Properties;

import org.junit.Test;

import app.core.runtime.Services;

public class LoggerTest
{
	@Test
	public void loggerFromTheProviderStaysSilentWhileItsProbeIsHidden()
	{
		LoggerApi logger = Services.getInstance().getLoggerProvider().getLogger("test");
		logger.error("nothing is logged", new Exception());
		
		assertFalse(Logger.isAvailable());
		assertFalse(Logger.configure(new Properties()));
		assertEquals(Integer.MAX_VALUE, logger.getLevel());
	}
}
