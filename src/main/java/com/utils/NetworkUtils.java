/*
 * Reports reachability by opening a TCP connection within the given timeout in milliseconds; any
 * IOException, such as a refusal or a timeout, gives false, and a timeout of 0 waits without
 * limit.
 */
package com.utils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class NetworkUtils {

	public static boolean isNetworkConnected(String host, int port, int timeout) {
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(host, port), timeout);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
