/*
 * Converts a Date to its epoch milliseconds, boxed as a Long, and wraps that in a.y.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Date;

public final class DateConverter extends a.g.l implements Serializable {

	@Override
	public final Object i(Object obj) {
		Date date = (Date) obj;
		return new a.y(date.getTime());
	}

}
