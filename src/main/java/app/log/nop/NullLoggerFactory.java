/*
 * Ignores the requested name and returns the one shared NopLogger, so everything logged through it
 * is discarded.
 */
package app.log.nop;

import app.log.ILoggerFactory;
import app.log.Logger;

public final class NullLoggerFactory
implements ILoggerFactory {

	@Override
	public final Logger getLogger(String name) {
		return NopLogger.INSTANCE;
	}
}
