/*
 * Builds a FormatParser from the given DateFormat with a fresh IdentityFunction, so parsed values
 * pass through unchanged.
 */
package com.github.syvafen;

import java.io.Serializable;
import java.text.DateFormat;

public final class DateFormatFunction extends a.g.l implements Serializable {

	@Override
	public final Object i(Object argument) {
		DateFormat argFormat = (DateFormat) argument;
		a.I orElse = DefaultInstances.defaultConverter();
		return new FormatParser(argFormat, orElse);
	}

}
