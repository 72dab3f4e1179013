/*
 * Gives named loggers a toString of their class name followed by the name in parentheses.
 */
package app.log.nop;

import app.log.Logger;

public abstract class NamedLogger
extends AbstractLogger
implements Logger {

	@Override
	public String toString() {
		return getClass().getName() + "(" + getName() + ")";
	}
}
