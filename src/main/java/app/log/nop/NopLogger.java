/*
 * Supplies one shared logger that reports every level as disabled and discards every message and
 * throwable. Its name is fixed as NOP whatever the inherited name field holds, so toString yields
 * app.log.nop.NopLogger(NOP).
 */
package app.log.nop;

public final class NopLogger
extends NamedLogger {

	/**
	 * The class is final and its constructor protected, so no code outside app.log.nop can create
	 * a second instance.
	 */
	public static final NopLogger INSTANCE = new NopLogger();

	protected NopLogger() {
	}

	@Override
	public final String getName() {
		return "NOP";
	}

	@Override
	public final boolean isTraceEnabled() {
		return false;
	}

	@Override
	public final void trace(String message) {
	}

	@Override
	public final boolean isDebugEnabled() {
		return false;
	}

	@Override
	public final void debug(String message) {
	}

	@Override
	public final boolean isInfoEnabled() {
		return false;
	}

	@Override
	public final void info(String message) {
	}

	@Override
	public final boolean isWarnEnabled() {
		return false;
	}

	@Override
	public final void warn(String message) {
	}

	@Override
	public final boolean isErrorEnabled() {
		return false;
	}

	@Override
	public final void error(String message) {
	}

	@Override
	public final void error(String message, Throwable t) {
	}
}
