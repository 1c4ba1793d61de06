package fr.brivevio.procaisse.log;

import static org.junit.Assert.assertEquals;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class SentryPatternLog4JTest {

	@Test
	public void formatsAnEventWithoutThrowable() {
		LoggingEvent event = new LoggingEvent(null, Logger.getLogger("caisse.Ticket"), Level.INFO, "ticket printed", null);
		assertEquals("PROCAISSE_LOG : 5.0.40 INFO " + event.timeStamp + " ticket printed caisse.Ticket ", new SentryPatternLog4J().format(event));
	}
}
