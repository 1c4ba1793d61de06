/*
 * Sends exceptions to Sentry through one lazily created client built from a fixed DSN, but only
 * when the Sentry host accepts a connection on port 80 within 5000 ms. Before each send it
 * refreshes an InfoUserLog with the NFC brand object, read once from BasicStorage, plus license
 * fields and the restaurant phone from AppLocal. It then copies that data into the client's shared
 * context as extras, next to id and TeamViewer tags.
 */
package fr.brivevio.procaisse.log;

import com.openbravo.basic.BasicStorage;
import com.openbravo.pos.forms.AppLocal;
import com.openbravo.pos.ticket.MarqueNFC;
import com.openbravo.pos.util.LogToFile;
import com.utils.NetworkUtils;

import io.sentry.SentryClient;
import io.sentry.SentryClientFactory;
import io.sentry.context.Context;

import java.util.Map;

public class SentryLogger {

	private final String SENTRY_HOST = "sentry.logs.example";
	private final String SENTRY_DSN = "http://SENTRY_PUBLIC_KEY@sentry.logs.example/2";

	private SentryClient sentry = null;
	private InfoUserLog mInfoUserLog = null;
	private MarqueNFC marqueNFCDB = null;

	private static SentryLogger mInstance = null;

	private SentryLogger() {
		sentry = SentryClientFactory.sentryClient(SENTRY_DSN);
	}

	/**
	 * Synchronized so that concurrent first calls build exactly one Sentry client.
	 */
	public static synchronized SentryLogger getInstance() {
		if (mInstance == null) {
			mInstance = new SentryLogger();
		}
		return mInstance;
	}


	// test internet connexion host
	private boolean isNetworkConnected() {
		return NetworkUtils.isNetworkConnected(SENTRY_HOST, 80, 5000);
	}

	private Map<String, Object> fillInfosExtra() {
		// The lookup is retried on each call while the key is absent, and skipped once an instance
		// is cached.
		if(marqueNFCDB == null && BasicStorage.contains("MARQUE_NF_INSTANCE")) {
			marqueNFCDB = (MarqueNFC) BasicStorage.getObject("MARQUE_NF_INSTANCE");
		}

		if (mInfoUserLog == null) mInfoUserLog = new InfoUserLog();
		// A brand object that is already set is never replaced, even if storage later holds
		// another one.
		if(mInfoUserLog.getMarqueNFC() == null) {
			mInfoUserLog.setMarqueNFC(marqueNFCDB);
		}

		mInfoUserLog.setDatabaseVersion("3.92.63");
		mInfoUserLog.setSoftwareVersion("5.0.40");

		// Because mInfoUserLog is reused, license values from an earlier call stay in place when
		// licenseText is null.
		if (AppLocal.licenseText != null) {
			mInfoUserLog.setLicenseEmail(AppLocal.licenseText.getUserEMail());
			mInfoUserLog.setLicenseCompany(AppLocal.licenseText.getUserCompany());
			mInfoUserLog.setLicenseFullName(AppLocal.licenseText.getUserFullName());
			mInfoUserLog.setLicenseId(AppLocal.licenseText.getLicenseID());
			mInfoUserLog.setLicenseActivationId(AppLocal.licenseText.getActivationID());
		}

		mInfoUserLog.setPhoneTicket(AppLocal.phoneRestaurant);

		return mInfoUserLog.asMap();
	}

	private Context getContextAndFillExtra() {
		//doing more complex logging if network is accessible
		Context context = sentry.getContext();
		Map<String, Object> data = fillInfosExtra();
		// Concatenating with an empty string turns a missing license into the tag text "null".
		context.addTag("id", (AppLocal.licenseText != null ? AppLocal.licenseText.getActivationID() : null)+"");
		context.addTag("Teamviwer_id", LogToFile.getTeamViewerId());
		//convert map to context transverse value
		for (Map.Entry<String, Object> entry : data.entrySet()) {
		    context.addExtra(entry.getKey(), entry.getValue());
		}		
		return context;
	}

	public void log(Throwable throwable) {
		// An unreachable host drops the throwable unsent, after a wait of up to 5000 ms.
		if (isNetworkConnected()) {
			System.out.println("++++ send exception to sentry");
			// The returned context is ignored; the call is made to fill the client's shared
			// context.
			getContextAndFillExtra();
			sentry.setRelease("5.0.40");
			sentry.setServerName(AppLocal.licenseText != null ? AppLocal.licenseText.getUserCompany() : null);
			sentry.sendException(throwable);
		}
	}

}
