/*
 * Records every requested logger name, in request order and including duplicates and null, while
 * handing out the shared NopLogger. getLoggerNames returns a copy taken under the same lock, so
 * later requests do not change a list already returned.
 */
package app.log.nop;

import app.log.ILoggerFactory;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class RecordingLoggerFactory
		implements ILoggerFactory {

	private List loggers = new ArrayList();

	public final Logger getLogger(String name) {
		synchronized (loggers) {
			loggers.add(name);
		}
		return NopLogger.INSTANCE;
	}

	public final List getLoggerNames() {
		final List list = new ArrayList();
		synchronized (loggers) {
			list.addAll(loggers);
			return list;
		}
	}

}
