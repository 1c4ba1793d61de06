/*
 * Process-wide key-to-object registry held in one static map; a put under an existing key replaces
 * its value, and contains tells a stored null apart from an absent key.
 */
package com.openbravo.basic;

import java.util.HashMap;
import java.util.Map;

public class BasicStorage {

	private static final Map<String, Object> mObjects = new HashMap<>();

	public static boolean contains(String key) {
		return mObjects.containsKey(key);
	}

	public static Object getObject(String key) {
		return mObjects.get(key);
	}

	public static void putObject(String key, Object value) {
		mObjects.put(key, value);
	}
}
