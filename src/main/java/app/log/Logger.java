/*
 * Defines the logging contract: a write method for each level from trace to error, with error also
 * taking a Throwable, and a matching check for each level so callers can skip building messages
 * that would not be written.
 */
package app.log;

public interface Logger {

	public abstract void trace(String message);

	public abstract void error(String message, Throwable t);

	public abstract boolean isTraceEnabled();

	public abstract void debug(String message);

	public abstract void info(String message);

	public abstract boolean isDebugEnabled();

	public abstract void warn(String message);

	public abstract boolean isInfoEnabled();

	public abstract void error(String message);

	public abstract boolean isWarnEnabled();

	public abstract boolean isErrorEnabled();
}
