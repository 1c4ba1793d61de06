/*
 * Formats each log4j event as one space-separated line with a fixed tag, release, level,
 * timestamp, message and logger name. It also passes any attached throwable to the shared
 * SentryLogger.
 */
package fr.brivevio.procaisse.log;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.spi.LoggingEvent;

public class SentryPatternLog4J extends PatternLayout {
 
	@Override
	public String format(LoggingEvent event) {
		// events logged without an exception carry no throwable information
		Throwable throwable = event.getThrowableInformation() != null
				? event.getThrowableInformation().getThrowable() : null;
		System.out.println(">>>>>> : SentryPatternLog4J TEST : "+event.toString()+", "+ (throwable != null ? throwable.getMessage() : null));
		StringBuffer formattedEvent = new StringBuffer();
 
		// Every field is followed by one space, so the line ends with a trailing space.
		formattedEvent.append("PROCAISSE_LOG : ")
			.append("5.0.40")
			.append(" ")
			//level (e.g "Error")
			.append(event.getLevel())
			.append(" ")
			.append(event.timeStamp)
			.append(" ")
			.append(event.getMessage())
			.append(" ")
			.append(event.getLoggerName())//package + class
			.append(" ");
		if (throwable != null) {
			// Runs on the logging thread, so formatting can block while the network check waits.
			SentryLogger.getInstance().log(throwable);
		}
		
		return formattedEvent.toString();
 
	}


}
