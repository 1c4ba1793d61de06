/*
 * Empty type with no state, so its instances print with Object's default toString.
 */
package com.openbravo.pos.ticket;

public class MarqueNFC {
}
