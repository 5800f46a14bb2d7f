/*
 * Stand-in for the China Telecom Egame billing SDK (a billing service, not rebuilt here). It logs
 * each call and answers every payment unpaid (payFailed): no payment here is ever made.
 */
package cn.egame.terminal.paysdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	/** The error code that every payment answers: not paid. */
	private static final int NOT_PAID = -1;

	public static void init(Context context) {
		Log.d("EgamePay", "init " + context);
	}

	public static void pay(Context context, Map<String, String> params, EgamePayListener listener) {
		Log.d("EgamePay", "pay " + context + " " + params + " " + listener);
		listener.payFailed(params, NOT_PAID);
	}
}
