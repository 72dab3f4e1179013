/*
 * Runs under Robolectric, so android.util.Log output is captured by ShadowLog and read back by
 * tag. The tests cover how AndroidLoggerFactory maps each level to a Log priority, how it shortens
 * long names into tags and shares one logger per tag, and that LoggerManager hands out a single
 * factory. They also check that the null factory and the recording factory both return the
 * disabled NopLogger.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import app.log.android.AndroidLoggerFactory;
import app.log.android.LoggerManager;
import app.log.nop.NopLogger;
import app.log.nop.NullLoggerFactory;
import app.log.nop.RecordingLoggerFactory;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

	@Test
	public void androidLoggerWritesEachLevelUnderItsTag() {
		// Clears ShadowLog first, because entries captured earlier in the same run would otherwise
		// be counted.
		ShadowLog.clear();
		Logger logger = new AndroidLoggerFactory().getLogger("short.Tag");
		logger.trace("t");
		logger.debug("d");
		logger.info("i");
		logger.warn("w");
		logger.error("e", new IllegalStateException("boom"));
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("short.Tag");
		assertEquals(5, items.size());
		// trace maps to VERBOSE and each other level to the priority of the same name, in call
		// order.
		int[] levels = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
		for (int k = 0; k < levels.length; k++) {
			assertEquals(levels[k], items.get(k).type);
		}
		assertEquals("boom", items.get(4).throwable.getMessage());
		// A short name such as "short.Tag" is used unchanged, so the factory writes nothing under
		// its own tag.
		assertTrue(ShadowLog.getLogsForTag("AndroidLoggerFactory").isEmpty());
	}

	@Test
	public void longNamesAreAbbreviatedOnceAndShareOneLogger() {
		ShadowLog.clear();
		AndroidLoggerFactory factory = new AndroidLoggerFactory();
		// Both names shorten to the same tag, "o*.s*.n*.ConnectionPool", so both lookups return
		// the same logger.
		Logger first = factory.getLogger("org.sample.net.ConnectionPool");
		Logger second = factory.getLogger("other.sample.net.ConnectionPool");
		assertSame(first, second);
		first.info("hello");
		assertEquals("hello", ShadowLog.getLogsForTag("o*.s*.n*.ConnectionPool").get(0).msg);
		// One entry under the factory's own tag after two lookups that both map to the abbreviated
		// tag.
		assertEquals(1, ShadowLog.getLogsForTag("AndroidLoggerFactory").size());
		// A 35-character name with no dots is cut to 22 characters plus "*", which makes a
		// 23-character tag.
		factory.getLogger("averyveryverylongsegmentwithoutdots").info("cut");
		assertEquals(1, ShadowLog.getLogsForTag("averyveryverylongsegme*").size());
	}

	@Test
	public void managerHandsOutOneAndroidFactory() {
		ILoggerFactory factory = LoggerManager.getInstance().getLoggerFactory();
		assertTrue(factory instanceof AndroidLoggerFactory);
		// Repeated calls return the same factory instance.
		assertSame(factory, LoggerManager.getInstance().getLoggerFactory());
		assertNotSame(NopLogger.INSTANCE, factory.getLogger("x"));
	}

	@Test
	public void nullFactoryGivesTheDisabledNopLogger() {
		// A null name is accepted.
		Logger logger = new NullLoggerFactory().getLogger(null);
		assertSame(NopLogger.INSTANCE, logger);
		assertFalse(logger.isTraceEnabled() || logger.isDebugEnabled() || logger.isInfoEnabled()
				|| logger.isWarnEnabled() || logger.isErrorEnabled());
		assertEquals("app.log.nop.NopLogger(NOP)", logger.toString());
	}

	@Test
	public void recordingFactoryRecordsEveryNameAndHandsOutACopy() {
		RecordingLoggerFactory factory = new RecordingLoggerFactory();
		assertSame(NopLogger.INSTANCE, factory.getLogger("a"));
		factory.getLogger("a");
		factory.getLogger(null);
		List names = factory.getLoggerNames();
		assertEquals(Arrays.asList("a", "a", null), names);
		// Clearing the returned list leaves the factory's record of 3 names intact, so each call
		// returns a copy.
		names.clear();
		assertEquals(3, factory.getLoggerNames().size());
	}
}
