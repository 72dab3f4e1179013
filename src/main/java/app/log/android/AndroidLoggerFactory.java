/*
 * Hands out AndroidLogger instances keyed by a tag of at most 23 characters, creating each one on
 * first request and returning the cached one after that. Long dotted names are shortened before
 * the lookup, so different long names that shorten to the same tag share one logger. The notice
 * about the shortening is written only when that logger is first created. Lookup and insertion run
 * under the factory's lock, so concurrent first requests for a tag get one instance.
 */
package app.log.android;

import android.util.Log;

import app.log.ILoggerFactory;
import app.log.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class AndroidLoggerFactory
		implements ILoggerFactory {

	/**
	 * Maps each tag to its AndroidLogger; it is read and written only inside the synchronized
	 * block of getOrCreateLogger.
	 */
	private final Map loggers = new HashMap();

	public final Logger getLogger(String name) {
		return getOrCreateLogger(name);
	}

	private AndroidLogger getOrCreateLogger(String name) {
		String loggerName = name;
		// Ensure we don't exceed the limit of 23 characters.
		// If necessary, abbreviate the given name
		if (name != null && name.length() > 23) {
			// Every dotted segment but the last shrinks to its first letter plus "*.", and
			// one-letter segments are kept whole followed by a dot; e.g.
			// com.example.service.MyServiceImpl (33 chars) becomes c*.e*.s*.MyServiceImpl (22
			// chars).
			StringTokenizer tokenizer = new StringTokenizer(name, ".");
			// A name made only of dots yields no tokens and keeps its full form, leaving it to the
			// plain cut below.
			if (tokenizer.hasMoreTokens()) {
				StringBuilder builder = new StringBuilder();
				do {
					String token = tokenizer.nextToken();
					if (token.length() == 1) {
						builder.append(token);
						builder.append('.');
					} else {
						if (tokenizer.hasMoreTokens()) {
							builder.append(token.charAt(0));
							builder.append("*.");
						} else {
							builder.append(token);
						}
					}
				} while (tokenizer.hasMoreTokens());

				loggerName = builder.toString();
			}

			// If the shortened form is still too long, keep its first 22 characters and add '*' to
			// mark the cut, giving exactly 23.
			if (loggerName.length() > 23) {
				loggerName = loggerName.substring(0, 22) + "*";
			}
		}

		synchronized (this) {
			AndroidLogger logger = (AndroidLogger) loggers.get(loggerName);
			if (logger == null) {
				// A null name skips both the shortening and this notice, and is cached under the
				// null key, which HashMap accepts.
				if (name != null && !loggerName.equals(name)) {
					Log.i(
							AndroidLoggerFactory.class.getSimpleName(),
							"Logger name '" + name + "' exceeds maximum length of 23 characters, using '" + loggerName
							+ "' instead.");
				}
				logger = new AndroidLogger(loggerName);
				loggers.put(loggerName, logger);
			}

			return logger;
		}
	}

}
