/*
 * Decorates a ValueLookup for Calendar values: found values pass through DateToCalendarFunction,
 * and keys come from the Calendar's integer form handed to the inner lookup.
 */
package com.github.syvafen;

import java.util.Calendar;

public final class CalendarFormatter implements ValueLookup {
   private final ValueLookup inner;

     public CalendarFormatter(ValueLookup inner) {
     super();
     this.inner = inner;
       }

    @Override
    public final a.n findValue(String name) {
     return this.inner.findValue(name).a(new DateToCalendarFunction());
       }

    @Override
    public final String toKey(Object value) {
     Calendar calendar = (Calendar) value;
       return this.inner.toKey(Formats.INSTANCE.getIntegerConverter().transform(calendar).c());
       }

}
