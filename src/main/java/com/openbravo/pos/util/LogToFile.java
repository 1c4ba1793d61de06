/*
 * Returns the trimmed text after the first '=' of the first line that contains " ClientID = " in a
 * fixed config file, or null when the file can't be read or has no such line.
 */
package com.openbravo.pos.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class LogToFile {

	public static String getTeamViewerId() {
		try {
			for (String line : Files.readAllLines(Paths.get("/etc/teamviewer/global.conf"))) {
				if (line.contains(" ClientID = ")) {
					return line.substring(line.indexOf('=') + 1).trim();
				}
			}
		} catch (IOException e) {
			// no TeamViewer here
		}
		return null;
	}
}
