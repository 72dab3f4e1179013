package app.log.nop;

import app.log.Logger;

import java.io.Serializable;

/**
 * Holds the logger name. No constructor assigns it, so subclasses must set the name field
 * themselves.
 */
abstract class AbstractLogger implements Logger, Serializable {

	/** The name of this logger. */
  protected String name;
	
	public String getName() {
		return name;
	}

}
