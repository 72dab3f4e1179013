package com.github.syvafen;

import a.g.l;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * Converts a date to a calendar through the shared converter.
 */

public final class DateToCalendarFunction extends l implements Serializable {

    @Override
    public final Object i(Object value) {


        // Reading Formats.INSTANCE triggers Formats' static initialization, so the field is set
        // before use. The argument must be a Date.
        return (Calendar) Formats.INSTANCE.getPercentConverter().transform((Date) value).c();
    }
}
