/*
 * Stand-in for the China Mobile MM billing SDK (a billing service, not rebuilt here). It logs each
 * call, answers init at once and answers every order unpaid: no order here is ever paid.
 */
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

public class Purchase {
	/** The code that init answers. */
	private static final int INIT_DONE = 100;
	/** The code that every order answers: not paid. */
	private static final int NOT_PAID = 401;

	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_DONE:
			return "billing stand-in ready";
		case NOT_PAID:
			return "not paid: billing stand-in";
		default:
			return "code " + code;
		}
	}

	public void setAppInfo(String appId, String appKey) {
		Log.d("Purchase", "setAppInfo " + appId + " " + appKey);
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.d("Purchase", "init " + context + " " + listener);
		listener.onInitFinish(INIT_DONE);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		Log.d("Purchase", "order " + context + " " + paycode + " " + listener);
		listener.onBillingFinish(NOT_PAID, null);
	}
}
