package app.log;

/**
 * Hands out the logger for a name.
 */
public interface ILoggerFactory {

	public abstract Logger getLogger(String name);
}
