/*
 * Exercises the field library through Combinators: named fields that copy one key from a source
 * map to a target, fields built from read and write functions over StringBuilder targets, combined
 * fields that copy several keys, converted fields that parse and format numbers, dates and named
 * constants, and the logging around copies. The helpers build ReadableMap sources from alternating
 * keys and values, and a one-entry map value from the first pair. Targets are either a MutableMap
 * changed in place, or a map value for which a copy returns a result whose string form the
 * assertions read. The locale test swaps the default locale and restores it with the shared
 * Formats instance.
 */
package com.github.syvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import a.a.ArraySeq;
import android.util.Log;
import app.model.ReadableMap;
import app.tree.MutableMap;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The field library, through Combinators and the classes it builds. */
@RunWith(RobolectricTestRunner.class)
public class FieldsTest {

	/**
	 * Pairs are kv[0] with kv[1], kv[2] with kv[3] and so on; an odd count makes the last kv[k +
	 * 1] throw ArrayIndexOutOfBoundsException.
	 */
	private static ReadableMap source(Object... kv) {
		Map<Object, Object> m = new HashMap<>();
		for (int k = 0; k < kv.length; k += 2) {
			m.put(kv[k], kv[k + 1]);
		}
		return new ReadableMap(m);
	}

	private static a.a.b.S map(Object... kv) {
		// Only kv[0] and kv[1] are used; any further arguments are ignored.
		return new a.a.b.S(new HashMap<>()).b_4(new a.F(kv[0], kv[1]));
	}

	/**
	 * The class argument the function-field combinators below are given; in these tests, lookups
	 * on a String give a.S.a.
	 */
	private static final a.f.c SB = () -> StringBuilder.class;

	@Test
	public void namedCopiesAKeyBetweenMaps() {
		Triangular name = Combinators.named("name");
		MutableMap target = new MutableMap();
		target.put("age", 3);
		Mapper copy = name.bindValue(source("name", "Ann"));
		copy.accept(target);
		assertEquals("{age=3, name=Ann}", target.toString());
		assertEquals("Map{x=1, name=Ann}", copy.map(map("x", 1)).toString());
		// A source without the key reads none: the copy removes the key from the target.
		Mapper none = name.bindValue(source("other", 1));
		none.accept(target);
		assertEquals("{age=3}", target.toString());
		assertEquals("Map{}", none.map(map("name", "Bob")).toString());
		// A source that is not a map gives a.S.a.
		assertEquals(a.S.a, name.lookup("not a map"));
		// From a list of sources: the first that holds the key.
		ArraySeq sources = new ArraySeq(source("x", 1), source("name", "Bo"));
		// source("x", 1) lacks the key, so "Bo" comes from the second source.
		name.store(sources, target);
		assertEquals("{age=3, name=Bo}", target.toString());
		// The value from the sources replaces the map's own "Al".
		assertEquals("Map{name=Bo}", name.evaluate(map("name", "Al"), sources).toString());
	}

	@Test
	public void functionFieldsReadAndWriteThroughTheirFunctions() {
		// set and put return functions that append to the builder, set unwrapping the value with
		// c() first; clear empties the builder.
		a.I length = s -> new a.y(((StringBuilder) s).length());
		a.I set = sb -> (a.I) v -> ((StringBuilder) sb).append(((a.n) v).c());
		a.I put = sb -> (a.I) v -> ((StringBuilder) sb).append(v);
		a.I clear = sb -> {
			((StringBuilder) sb).setLength(0);
			return a.g.n.a;
		};
		assertEquals(new a.y(2), Combinators.mapCodec(length, SB).lookup(new StringBuilder("ab")));
		assertEquals(a.S.a, Combinators.mapCodec(length, SB).lookup("ab"));
		StringBuilder to = new StringBuilder("x");
		// "x" becomes "xy", then both appends "z"; given a.S.a, both runs clear instead, leaving
		// "".
		Combinators.mapper(set, SB).assign(to, new a.y("y"));
		Assignable both = Combinators.composeCodec(put, clear, SB);
		both.assign(to, new a.y("z"));
		assertEquals("xyz", to.toString());
		both.assign(to, a.S.a);
		assertEquals("", to.toString());
		// chain: read one builder's length, append it to another.
		Combinators.chain(length, set, SB).bindValue(new StringBuilder("abc")).accept(to);
		assertEquals("3", to.toString());
		// The source is not a builder, so the clear function runs and the target stays empty.
		Combinators.triple(length, put, clear, SB).bindValue("no builder").accept(to);
		assertEquals("", to.toString());
		// pair: an updated copy instead of a write in place.
		a.I plus = sb -> (a.I) v -> new StringBuilder(sb + "+" + v);
		Triangular pair = Combinators.pair(plus, sb -> new StringBuilder("-"), SB);
		// The output spec gives a function from value to a new builder: "a" + "+" + 7 gives "a+7",
		// and a.S.a gives the "-" builder.
		a.I update = (a.I) pair.getOutputSpec().i(new StringBuilder("a"));
		assertEquals("a+7", update.i(new a.y(7)).toString());
		assertEquals("-", update.i(a.S.a).toString());
		assertEquals(new a.y("q"), Combinators.fromCodec(() -> String.class).lookup("q"));
		assertEquals(a.S.a, Combinators.fromCodec(() -> String.class).lookup(5));
		// f holds only for non-empty strings, so lookup on "" gives a.S.a without charAt being
		// called.
		a.u firstChar = new a.u() {
			public boolean f(Object x) {
				return x instanceof String && !((String) x).isEmpty();
			}

			public Object i(Object x) {
				return new a.y(((String) x).charAt(0));
			}
		};
		assertEquals(new a.y('k'), Combinators.asFunction(firstChar).lookup("key"));
		assertEquals(a.S.a, Combinators.asFunction(firstChar).lookup(""));
		assertEquals(new a.y('k'), Combinators.asTotal(firstChar).asTriangle().i("key"));
		// asValue writes through its spec and reads nothing: what it writes is the absent value.
		a.u append = new a.u() {
			public boolean f(Object x) {
				return x instanceof StringBuilder;
			}

			public Object i(Object x) {
				return (a.I) v -> ((StringBuilder) x).append(v);
			}
		};
		StringBuilder written = new StringBuilder("t:");
		Combinators.asValue(append).bindValue("src").accept(written);
		assertEquals("t:None", written.toString());
		// create reads a.S.a, just wraps 5, emptyPartial rejects the input, and nothing and skip
		// give a.g.n.a even for null.
		assertEquals(a.S.a, Combinators.create().lookup("any"));
		assertEquals(new a.y(5), Combinators.just(5));
		assertFalse(Combinators.emptyPartial().f("any"));
		assertSame(a.g.n.a, Combinators.nothing().i("any"));
		assertSame(a.g.n.a, Combinators.skip().i(null));
	}

	@Test
	public void combinedFieldsCopyAllTheirKeys() {
		// transform joins two named fields, so one source holding only a writes 1 under both a and
		// b.
		Triangular ab = Combinators.named("a").transform(Combinators.named("b"));
		MutableMap target = new MutableMap();
		ab.bindValue(source("a", 1)).accept(target);
		assertEquals("{a=1, b=1}", target.toString());
		ConverterService both = WrapperFactory.wrap(new ArraySeq(Combinators.named("a"), Combinators.named("b")));
		target = new MutableMap();
		both.bindValue(source("a", 1, "b", 2)).accept(target);
		assertEquals("{a=1, b=2}", target.toString());
		// combine keeps the map's existing x entry beside the copied keys.
		assertEquals("Map{x=0, a=1, b=2}", both.combine(map("x", 0), source("a", 1, "b", 2)).toString());
		// Both bound copies are applied in turn to the same map value.
		Mapper rows = new PortableValue(new ArraySeq(Combinators.named("a").bindValue(source("a", 5)),
				Combinators.named("b").bindValue(source("b", 6))));
		assertEquals("Map{x=0, a=5, b=6}", rows.map(map("x", 0)).toString());
	}

	@Test
	public void convertedFieldsParseAndFormat() {
		// Text "12" reads as 12 and "x" as a.S.a; writing 12 stores the text "12" under n, as
		// target.get("n").c() shows.
		Triangular n = Combinators.formatField(TransformFactory.fromWriter(() -> int.class), Combinators.named("n"));
		assertEquals(new a.y(12), n.lookup(source("n", "12")));
		assertEquals(a.S.a, n.lookup(source("n", "x")));
		MutableMap target = new MutableMap();
		((a.I) n.getInputSpec().i(target)).i(new a.y(12));
		assertEquals("{n=12}", target.toString());
		assertEquals("12", target.get("n").c());
		assertEquals(new a.y(12L), Combinators.withResolver(Combinators.named("n"), () -> long.class).lookup(source("n", "12")));
		Triangular b = Combinators.bimap(Formats.INSTANCE.getIdentity(),
				new FormatParser(NumberFormat.getIntegerInstance(), DefaultInstances.defaultConverter()), Combinators.named("n"));
		assertEquals(new a.y(12L), b.lookup(source("n", "12")));
		assertEquals(a.S.a, b.lookup(source("n", "x")));
		// clear() zeroes every field first, so the date is midnight and survives formatting and
		// parsing back.
		Calendar day = Calendar.getInstance();
		day.clear();
		day.set(2024, Calendar.MARCH, 5);
		// Expected texts come from DateFormat in the default locale; forward writes SHORT text,
		// backward writes MEDIUM yet reads "2024-03-05".
		String shortText = DateFormat.getDateInstance(DateFormat.SHORT).format(day.getTime());
		assertEquals(shortText, TransformFactory.INSTANCE.getForward().toKey(day));
		assertEquals(day.getTime(), ((Calendar) TransformFactory.INSTANCE.getForward().findValue(shortText).c()).getTime());
		String mediumText = DateFormat.getDateInstance(DateFormat.MEDIUM).format(day.getTime());
		assertEquals(mediumText, TransformFactory.INSTANCE.getBackward().toKey(day));
		assertEquals(day.getTime(), ((Calendar) TransformFactory.INSTANCE.getBackward().findValue("2024-03-05").c()).getTime());
		// The instance initializer calls a with two names; fromLookup finds "GREEN" and gives
		// a.S.a for "BLUE".
		a.l colours = new a.l() {
			{
				a("RED");
				a("GREEN");
			}
		};
		ValueLookup byName = TransformFactory.fromLookup(colours);
		assertEquals("GREEN", byName.findValue("GREEN").c().toString());
		assertEquals(a.S.a, byName.findValue("BLUE"));
		Formats f = Formats.INSTANCE;
		// Number gives the millisecond value from a Date, currency the Date from millis, percent a
		// Calendar, integer the Date from a Calendar.
		assertEquals(new a.y(day.getTime().getTime()), f.getNumberConverter().transform(day.getTime()));
		assertEquals(new a.y(day.getTime()), f.getCurrencyConverter().transform(day.getTime().getTime()));
		assertEquals(day.getTime(), ((Calendar) f.getPercentConverter().transform(day.getTime()).c()).getTime());
		assertEquals(new a.y(day.getTime()), f.getIntegerConverter().transform(day));
		assertEquals(new a.y(day.getTime()), f.getDateParser().transform("03/05/2024"));
		assertEquals(a.S.a, f.getDateParser().transform("soon"));
		// "true" parses as a boolean; "yes" gives a.S.a.
		assertEquals(new a.y(true), f.getDefault().transformWith("true", () -> boolean.class));
		assertEquals(a.S.a, f.getDefault().transformWith("yes", () -> boolean.class));
	}

	@Test
	public void dateParserReadsTheLongStyle() throws Exception {
		Formats shared = Formats.INSTANCE;
		Locale locale = Locale.getDefault();
		// The default locale and Formats.INSTANCE are restored in finally, so later tests see what
		// they saw before.
		Locale.setDefault(Locale.GERMANY);
		try {
			// The private constructor runs through reflection so the new Formats is built while
			// German is the default locale.
			java.lang.reflect.Constructor<Formats> make = Formats.class.getDeclaredConstructor();
			make.setAccessible(true);
			java.util.Date day = new java.util.GregorianCalendar(2024, Calendar.MARCH, 5).getTime();
			// Built by DateFormat, so the text matches what the runtime produces for German LONG
			// style.
			String longText = DateFormat.getDateInstance(DateFormat.LONG).format(day);
			assertEquals(new a.y(day), make.newInstance().getDateParser().transform(longText));
		} finally {
			Locale.setDefault(locale);
			Formats.INSTANCE = shared;
		}
	}

	@Test
	public void copiesLogAtDebugUnderTheirLabel() {
		// setLoggable turns on DEBUG for the "triangle" tag; after the third clear it is not
		// called again, and the copy then logs nothing under that tag.
		ShadowLog.clear();
		ShadowLog.setLoggable("triangle", Log.DEBUG);
		Combinators.named("name").bindValue(source("name", "Ann")).accept(new MutableMap());
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("triangle");
		assertEquals(1, logs.size());
		assertEquals(Log.DEBUG, logs.get(0).type);
		assertEquals("Copying Some(Ann) from {name=Ann} to {}", logs.get(0).msg);
		ShadowLog.clear();
		ShadowLog.setLoggable("triangle", Log.DEBUG);
		Combinators.named("name").bindValue(source("name", "Ann")).map(map("x", 1));
		assertEquals("About to copy value Some(Ann) into Map{x=1}", ShadowLog.getLogsForTag("triangle").get(0).msg);
		ShadowLog.clear();
		Combinators.named("name").bindValue(source("name", "Ann")).accept(new MutableMap());
		assertTrue(ShadowLog.getLogsForTag("triangle").isEmpty());
		// A chain whose setter throws: store must rethrow that same exception after logging it at
		// ERROR, naming the sources and the target.
		Triangular f = Combinators.chain(s -> new a.y(1), sb -> {
			throw new IllegalStateException("boom");
		}, SB);
		IllegalStateException boom = assertThrows(IllegalStateException.class,
				() -> f.store(new ArraySeq(new StringBuilder()), new StringBuilder("t")));
		ShadowLog.LogItem error = ShadowLog.getLogsForTag("triangle").get(0);
		assertEquals(Log.ERROR, error.type);
		assertEquals("Unable to copy from ArraySeq() to t due to setter.", error.msg);
		assertSame(boom, error.throwable);
		// CopyFailure builds the same message from the two endpoints' string forms.
		assertEquals("Unable to copy from a to b due to setter.", new CopyFailure(f, "a", "b").a());
		ShadowLog.clear();
		// A failure in combine logs a different message, naming the transformer.
		assertThrows(IllegalStateException.class, () -> f.combine(new StringBuilder("t"), new StringBuilder("s")));
		assertEquals("Unable to copy s into t because of transformer.", ShadowLog.getLogsForTag("triangle").get(0).msg);
	}

	@Test
	public void runnableRunsTheThunk() {
		// A one-slot array counts runs; run must call the thunk exactly once.
		int[] runs = {0};
		Runnables.toRunnable(() -> runs[0]++).run();
		assertEquals(1, runs[0]);
	}
}
