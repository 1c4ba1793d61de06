/*
 * Global license and restaurant phone values, both null until some code assigns them.
 */
package com.openbravo.pos.forms;

public class AppLocal {

	public static LicenseText licenseText = null;
	public static String phoneRestaurant = null;
}
