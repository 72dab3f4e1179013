/*
 * Wraps a Date in a.y as a new Calendar from Calendar.getInstance(), which uses the default time
 * zone and locale.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public final class DateToCalendar extends a.g.l implements Serializable {

	@Override
	public final Object i(Object obj) {
		Date date = (Date) obj;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return new a.y(calendar);
	}

}
