/*
 * Holds shared number and date formats and the Transform converters built on them, reached through
 * the static INSTANCE set while the class initializes. Each converter getter builds its object
 * once under double-checked locking on its own bit of the volatile initFlags, then returns the
 * cached object. adaptFunction wraps a function in a FunctionAdapter, and adaptFormat first wraps
 * a Format in a FormatFunction. The date parser is built from a list of six date formats, and that
 * list is released after use. Construction also initializes the number and currency formats
 * eagerly.
 */
package com.github.syvafen;

import a.I;
import a.N;
import a.g_2;
import a.l;
import a.a.aE;
import a.a.b.M;
import a.a.b.at;

import java.text.DateFormat;
import java.text.Format;
import java.text.NumberFormat;

/**
 * Shared number and date formats and the converters built on them.
 */
public final class Formats implements g_2 {

    /**
     * numberFormat takes its fraction digit limits from percentFormat, so percentFormat is always
     * built first.
     */
    private NumberFormat numberFormat;
    private NumberFormat percentFormat;
    /**
     * List of six date formats, read only by getDateParser and cleared afterwards.
     */
    private M currencyFormat;

    /**
     * Filled by getNumberConverter.
     */
    private Transform currencyFormatter;
    /**
     * Filled by getCurrencyConverter.
     */
    private Transform dateFormatter;
    /**
     * Filled by getIntegerConverter.
     */
    private Transform shortDateFormatter;
    /**
     * Filled by getPercentConverter.
     */
    private Transform longDateFormatter;
    /**
     * Filled by getShortDateConverter.
     */
    private Transform mediumDateFormatter;
    /**
     * Filled by getLongDateConverter.
     */
    private Transform dateParserFunction;
    /**
     * Initialization bits: 0x1 percentFormat, 0x4 numberFormat, 0x10/0x40/0x100/0x400 the adapted
     * converters, 0x10000 the date format list, 0x40000 dateParser, 0x100000/0x400000 the Format
     * converters. Each field is written before its bit is set, so a thread that sees the bit
     * through the volatile read also sees the field.
     */
    private volatile int initFlags;

    {
        // Instance initializers run in textual order, so INSTANCE refers to this object before the
        // remaining initializers below run.
        INSTANCE = this;
    }

    /**
     * Created together with the instance and returned as is by getIdentity, so it needs no flag.
     */
    private final Transform identityConverter  = new ToStringFunction();

    private final Resolver defaultConverter = new StringPrimitiveConverter();

    private ResultEvaluator dateParser;

    /**
     * Private, so the static block is the only place an instance is created.
     */
    private Formats() {
    }

    /**
     * Builds and caches NumberFormat.getCurrencyInstance() for the default locale under bit 0x1;
     * getNumberFormat copies its fraction digit limits.
     */
    private NumberFormat getPercentFormat() {
        if ((initFlags & 0x00000001) == 0) {
            synchronized (this) {
                if ((initFlags & 0x00000001) == 0) {
                        percentFormat = NumberFormat.getCurrencyInstance();
                    initFlags |= 0x00000001;
                }
            }
        }
        return percentFormat;
    }


    /**
     * Builds a default-locale number format with the currency format's minimum and maximum
     * fraction digits. Where the currency uses two digits, 3 is shown with two decimals.
     */
    private NumberFormat getNumberFormat() {
        if ((initFlags & 0x00000004) == 0) {
            synchronized (this) {
                if ((initFlags & 0x00000004) == 0) {
                    final NumberFormat inst = NumberFormat.getNumberInstance();
                    // This runs while holding the monitor; Java locks are reentrant, so the nested
                    // synchronized block in getPercentFormat does not block.
                    inst.setMinimumFractionDigits(getPercentFormat().getMinimumFractionDigits());
                    inst.setMaximumFractionDigits(getPercentFormat().getMaximumFractionDigits());
                    numberFormat = inst;
                    initFlags |= 0x00000004;
                }
            }
        }
        return numberFormat;
    }

    /**
     * Builds a list of six DateFormat objects once: three style constants mapped through
     * DateStyleFormatFunction, then three patterns mapped through PatternDateFormatFunction, with
     * the two lists joined. getDateParser is its only caller.
     */
    private M getCurrencyFormat() {
        if ((initFlags & 0x00010000) == 0) {
            synchronized (this) {
                if ((initFlags & 0x00010000) == 0) {
                    // Three formats come from style constants (SHORT, MEDIUM, LONG) and three
                    // from fixed patterns. Style-based ones are given first.
                    currencyFormat = (M) ((M) at.b(N.a(new int[]{
                        DateFormat.SHORT,
                        DateFormat.MEDIUM,
                        DateFormat.LONG
                }))
                            .a(new DateStyleFormatFunction(), at.a_3.c()))
                            .a((aE) at
                                    .b(N.a(new String[]{
                                            "MM/dd/yyyy",
                                            "yyyy-MM-dd",
                                            "dd MMM yyyy"
                                    })
                                    ).a(new PatternDateFormatFunction(), at.a_3.c()), at.a_3.c());
                    initFlags |= 0x00010000;
                }
            }
        }
        return currencyFormat;
    }

    {
        // Runs during construction, after the field initializers above, so getNumberFormat and,
        // through it, getPercentFormat are built before the constructor returns.
        final NumberFormat[] formats =
                new NumberFormat[]{
                        getNumberFormat(),
                        getPercentFormat(),
                        NumberFormat.getNumberInstance()
                };

        new ResultEvaluator((M) at.b(N.a(formats))
                .a(new NumberFormatFunction(), at.a_3.c()));
    }


    /**
     * Adapts a DateConverter once, under bit 0x10.
     */
    public Transform getNumberConverter() {
        if ((initFlags & 0x00000010) == 0) {
            synchronized (this) {
                if ((initFlags & 0x00000010) == 0) {
                    currencyFormatter = adaptFunction(new DateConverter());
                    initFlags |= 0x00000010;
                }
            }
        }
        return currencyFormatter;
    }


    /**
     * Adapts a DateFunction once, under bit 0x40.
     */
    public Transform getCurrencyConverter() {
        if ((initFlags & 0x00000040) == 0) {
            synchronized (this) {
                if ((initFlags & 0x00000040) == 0) {
                    dateFormatter = adaptFunction(new DateFunction());
                    initFlags |= 0x00000040;
                }
            }
        }
        return dateFormatter;
    }


    /**
     * Adapts a DateToCalendar once, under bit 0x100; DateToCalendarFunction calls transform on
     * this converter with a Date.
     */
    public Transform getPercentConverter() {
        if ((initFlags & 0x00000100) == 0) {
            synchronized (this) {
                if ((initFlags & 0x00000100) == 0) {
                    longDateFormatter = adaptFunction(new DateToCalendar());
                    initFlags |= 0x00000100;
                }
            }
        }
        return longDateFormatter;
    }


    /**
     * Adapts a CalendarConverter once, under bit 0x400.
     */
    public Transform getIntegerConverter() {
        if ((initFlags & 0x00000400) == 0) {
            synchronized (this) {
                if ((initFlags & 0x00000400) == 0) {
                    shortDateFormatter = adaptFunction(new CalendarConverter());
                    initFlags |= 0x00000400;
                }
            }
        }
        return shortDateFormatter;
    }

    /**
     * Maps each of the six date formats through DateFormatFunction and wraps the result in a
     * ResultEvaluator, whose transform applies an input across that list.
     */
    public ResultEvaluator getDateParser() {
        if ((initFlags & 0x00040000) == 0) {
            synchronized (this) {
                if ((initFlags & 0x00040000) == 0) {
                        dateParser = new ResultEvaluator(
                                (M) getCurrencyFormat()
                                        .a(new DateFormatFunction(), at.a_3.c()));
                    initFlags |= 0x00040000;
                }
            }
            // Runs only when the first unlocked check found the bit clear; since the list has no
            // other reader, its reference is dropped once dateParser has been built from it.
            currencyFormat = null;
        }
        return dateParser;
    }


    /**
     * A SHORT-style date format adapted through adaptFormat, under bit 0x100000.
     */
    public Transform getLongDateConverter() {
        if ((initFlags & 0x00100000) == 0) {
            synchronized (this) {
                if ((initFlags & 0x00100000) == 0) {
                        dateParserFunction = adaptFormat(
                                DateFormat.getDateInstance(DateFormat.SHORT));
                    initFlags |= 0x00100000;
                }
            }
        }
        return dateParserFunction;
    }


    /**
     * A MEDIUM-style date format adapted through adaptFormat, under bit 0x400000.
     */
    public Transform getShortDateConverter() {
        if ((initFlags & 0x00400000) == 0) {
            synchronized (this) {
                if ((initFlags & 0x00400000) == 0) {
                        mediumDateFormatter = adaptFormat(DateFormat.getDateInstance(DateFormat.MEDIUM));
                    initFlags |= 0x00400000;
                }
            }
        }
        return mediumDateFormatter;
    }

    public Transform getIdentity()
    {
        return identityConverter;
    }


    public Resolver getDefault()
    {
        return defaultConverter;
    }

    /**
     * Every adapted converter goes through this wrapping into a FunctionAdapter.
     */
    private static Transform adaptFunction(I function) {
        return new FunctionAdapter(function);
    }

    /**
     * The Format is first wrapped in a FormatFunction and then adapted like any other function.
     */
    private static Transform adaptFormat(Format format) {
        return adaptFunction(new FormatFunction(format));
    }

    /**
     * This null initializer comes before the static block. The instance created there therefore
     * stays in INSTANCE; placing the initializer after the block would reset INSTANCE to null.
     */
    public static Formats INSTANCE = null;

    static {
        // The new object is not stored here; its instance initializer assigns it to INSTANCE.
        new Formats();
    }


    /**
     * Unlike adaptFunction, this wraps an l in a LookupResolver and caches nothing.
     */
    public static Transform adaptValue(l function) {
        return new LookupResolver(function);
    }

}
