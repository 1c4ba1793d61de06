/*
 * Sets the global license, restaurant phone and storage values, then logs one info message and one
 * error that carries an exception through a Log4j logger.
 */
import com.openbravo.basic.BasicStorage;
import com.openbravo.pos.forms.AppLocal;
import com.openbravo.pos.forms.LicenseText;
import com.openbravo.pos.ticket.MarqueNFC;

import org.apache.log4j.Logger;

public class Example {

	public static void main(String[] args) {
		AppLocal.licenseText = new LicenseText("caisse@example.fr", "Brasserie du Port", "Marie Martin", "LIC-42", "ACT-42");
		AppLocal.phoneRestaurant = "05 55 00 00 00";
		// This is the same storage key the test fills before it formats an error event.
		BasicStorage.putObject("MARQUE_NF_INSTANCE", new MarqueNFC());
		Logger logger = Logger.getLogger(Example.class);
		logger.info("ticket printed");
		logger.error("payment failed", new IllegalStateException("card reader offline"));
	}
}
