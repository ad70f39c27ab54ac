// Stand-in for the outside data framework (framework.core), written from its callers in this project.
package framework.core.logging;

import app.core.logging.LoggerProvider;
import app.core.runtime.Services;

public class LogManager {
	private static LogManager instance = new LogManager();
	
	public static LogManager getInstance() {
		return instance;
	}
	
	/*** Hands on to the application's logger provider. ***/
	public LoggerProvider getLoggerFactory() {
		return Services.getInstance().getLoggerProvider();
	}
}
