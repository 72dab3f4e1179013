/*
 * Holds one process-wide LoggerManager whose AndroidLoggerFactory is built once in the private
 * constructor, so every caller of getInstance().getLoggerFactory() shares one factory and its
 * logger cache.
 */
package app.log.android;

import app.log.ILoggerFactory;

public final class LoggerManager {

	public static String API_VERSION = "1.6";

	/**
	 * Built during class initialization, before the static block below runs, because static
	 * initializers run in textual order.
	 */
	private static final LoggerManager INSTANCE = new LoggerManager();

	static {
		// Touches the factory class; the result is unused.
		AndroidLoggerFactory.class.getName();
	}

	public static final LoggerManager getInstance() {
		return INSTANCE;
	}

	private final ILoggerFactory loggerFactory;

	private LoggerManager() {
		this.loggerFactory = new AndroidLoggerFactory();
	}

	public final ILoggerFactory getLoggerFactory() {
		return loggerFactory;
	}
}
