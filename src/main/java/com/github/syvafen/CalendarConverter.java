/*
 * Turns a Calendar into its Date via getTime and wraps that Date in a.y.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Calendar;

public final class CalendarConverter extends a.g.l implements Serializable {

	@Override
	public final Object i(Object obj) {
		Calendar calendar = (Calendar) obj;
		return new a.y(calendar.getTime());
	}

}
