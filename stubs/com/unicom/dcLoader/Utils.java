/*
 * Stand-in for the China Unicom billing SDK (a billing service, not rebuilt here). It logs each
 * call and answers every payment unpaid (flag 2): no payment here is ever made.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, String desc);
	}

	private static Utils instances;

	public static Utils getInstances() {
		if (instances == null) {
			instances = new Utils();
		}
		return instances;
	}

	public void initSDK(Context context, int mode) {
		Log.d("Utils", "initSDK " + context + " " + mode);
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		Log.d("Utils", "pay " + context + " " + paycode + " " + listener);
		listener.PayResult(paycode, 2, "not paid: billing stand-in");
	}
}
