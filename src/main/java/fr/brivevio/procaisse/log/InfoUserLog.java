/*
 * Collects user and installation details as named entries in an insertion-ordered map, one key per
 * setter, and hands them out together through asMap. Setting a key again overwrites its value but
 * keeps its first position.
 */
package fr.brivevio.procaisse.log;

import com.openbravo.pos.ticket.MarqueNFC;

import java.util.LinkedHashMap;
import java.util.Map;

public class InfoUserLog {

	private final Map<String, Object> mValues = new LinkedHashMap<>();

	public MarqueNFC getMarqueNFC() {
		// The cast succeeds for null or a MarqueNFC, and this returns null until setMarqueNFC has
		// run.
		return (MarqueNFC) mValues.get("marqueNFC");
	}

	public void setMarqueNFC(MarqueNFC marqueNFC) {
		mValues.put("marqueNFC", marqueNFC);
	}

	public void setDatabaseVersion(String databaseVersion) {
		mValues.put("databaseVersion", databaseVersion);
	}

	public void setSoftwareVersion(String softwareVersion) {
		mValues.put("softwareVersion", softwareVersion);
	}

	public void setLicenseEmail(String licenseEmail) {
		mValues.put("licenseEmail", licenseEmail);
	}

	public void setLicenseCompany(String licenseCompany) {
		mValues.put("licenseCompany", licenseCompany);
	}

	public void setLicenseFullName(String licenseFullName) {
		mValues.put("licenseFullName", licenseFullName);
	}

	public void setLicenseId(String licenseId) {
		mValues.put("licenseId", licenseId);
	}

	public void setLicenseActivationId(String licenseActivationId) {
		mValues.put("licenseActivationId", licenseActivationId);
	}

	public void setPhoneTicket(String phoneTicket) {
		mValues.put("phoneTicket", phoneTicket);
	}

	public Map<String, Object> asMap() {
		// Returns the live map rather than a copy, so a caller's changes alter this object.
		return mValues;
	}
}
