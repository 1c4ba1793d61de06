/*
 * Checks the Sentry Log4J pattern formatter in two cases. A plain event must format to a fixed
 * line of text. An event with a throwable must reach a local server script as JSON that carries
 * the exception message and the license, phone and storage values from the globals.
 */
package fr.brivevio.procaisse.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.openbravo.basic.BasicStorage;
import com.openbravo.pos.forms.AppLocal;
import com.openbravo.pos.forms.LicenseText;
import com.openbravo.pos.ticket.MarqueNFC;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class SentryPatternLog4JTest {

	@Test
	public void formatsAnEventWithoutThrowable() {
		LoggingEvent event = new LoggingEvent(null, Logger.getLogger("caisse.Ticket"), Level.INFO, "ticket printed", null);
		// Expected layout is a fixed version, the level, the event timestamp, the message, the
		// logger name and then a trailing space.
		assertEquals("PROCAISSE_LOG : 5.0.40 INFO " + event.timeStamp + " ticket printed caisse.Ticket ", new SentryPatternLog4J().format(event));
	}

	/**
	 * readLine blocks until the server prints, so this timeout stops a silent server from hanging
	 * the run.
	 */
	@Test(timeout = 60000)
	public void reportsAnEventWithThrowableToSentry() throws Exception {
		Process server = new ProcessBuilder("java", "stubs/SentryServer.java").redirectErrorStream(true).start();
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		BufferedReader output = new BufferedReader(new InputStreamReader(server.getInputStream()));
		// Waits for the listening banner so that nothing is logged before the server accepts
		// posts.
		output.readLine();
		SentryLogger.getInstance().log(new Error("no licence"));
		// Consumes the line printed for the first logged error, so the next read belongs to the
		// formatted event.
		output.readLine();
		AppLocal.licenseText = new LicenseText("caisse@example.fr", "Brasserie", "Marie Martin", "LIC-7", "ACT-7");
		AppLocal.phoneRestaurant = "0555";
		BasicStorage.putObject("MARQUE_NF_INSTANCE", new MarqueNFC());
		new SentryPatternLog4J().format(new LoggingEvent(null, Logger.getLogger("caisse"), Level.ERROR, "payment failed", new IllegalStateException("card reader offline")));
		String event = output.readLine();
		// The marqueNFC value is checked only up to '@', because the default toString ends in a
		// hash that varies from run to run.
		for (String part : new String[] {"\"message\":\"card reader offline\"", "\"id\":\"ACT-7\"", "\"server_name\":\"Brasserie\"",
				"\"phoneTicket\":\"0555\"", "\"licenseEmail\":\"caisse@example.fr\"", "\"marqueNFC\":\"com.openbravo.pos.ticket.MarqueNFC@"}) {
			assertTrue(event, event.contains(part));
		}
	}
}
