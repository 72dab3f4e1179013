/*
 * Parses a String with a java.text.Format and passes the parsed object through the converter. It
 * gives a.S.a when no text parses.
 */
package com.github.syvafen;

import a.g_2;

import java.text.Format;
import java.text.ParsePosition;

public final class FormatParser implements g_2, Transform {

	private final Format format;

	private final a.I converter;

	public FormatParser(Format format, a.I converter) {
		this.format = format;
		this.converter = converter;
	}

	@Override
	public final a.n transform(Object source) {
		String mySource = (String) source;
		ParsePosition parsePosition = new ParsePosition(0);

		// On failure, parseObject leaves the position index at 0 instead of throwing. Success
		// needs only some consumed text: with a number format, "12ab" stops at index 2 and counts
		// as parsed.
		Object parseObject = format.parseObject(mySource, parsePosition);
		int index = parsePosition.getIndex();
		a.n resolve;
		// nothing was consumed: the text could not be parsed
		if (index == 0) {
			resolve = a.S.a;
		} else {
			Object converted = converter.i(parseObject);
			resolve = new a.y(converted);
		}

		return resolve;
	}

	@Override
	public final a.n transformWith(Object source, a.f.w writer) {
		// The writer is not used; only the source is forwarded.
		return a.a.a.c.a(this, source);
	}

}
