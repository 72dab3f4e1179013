/*
 * Adapts the Logger contract to android.util.Log and uses the logger's name as the tag on every
 * call. Each level check asks Log.isLoggable with that tag and the matching priority, from VERBOSE
 * for trace up to ERROR for error. The write methods call Log.v, d, i, w or e directly and run no
 * level check of their own, so callers that want to skip work test first.
 */
package app.log.android;

import android.util.Log;

import app.log.nop.NamedLogger;

public final class AndroidLogger
		extends NamedLogger {

	/**
	 * Package-private, so only code in this package can create one; AndroidLoggerFactory does, and
	 * it passes a name already shortened to fit the tag limit.
	 */
	AndroidLogger(String name) {
		super.name = name;
	}

	@Override
	public final boolean isTraceEnabled() {
		return Log.isLoggable(super.name, Log.VERBOSE);
	}

	@Override
	public final void trace(String msg) {
		Log.v(super.name, msg);
	}

	@Override
	public final boolean isDebugEnabled() {
		return Log.isLoggable(super.name, Log.DEBUG);
	}

	@Override
	public final void debug(String msg) {
		Log.d(super.name, msg);
	}

	@Override
	public final boolean isInfoEnabled() {
		return Log.isLoggable(super.name, Log.INFO);
	}

	@Override
	public final void info(String msg) {
		Log.i(super.name, msg);
	}

	@Override
	public final boolean isWarnEnabled() {
		return Log.isLoggable(super.name, Log.WARN);
	}

	@Override
	public final void warn(String msg) {
		Log.w(super.name, msg);
	}

	@Override
	public final boolean isErrorEnabled() {
		return Log.isLoggable(super.name, Log.ERROR);
	}

	@Override
	public final void error(String msg) {
		Log.e(super.name, msg);
	}

	@Override
	public final void error(String msg, Throwable t) {
		Log.e(super.name, msg, t);
	}
}
