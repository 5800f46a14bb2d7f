/*
 * Stand-in for the DataEye analytics SDK's purchase events (not served): it only logs each call.
 */
package com.dataeye;

import android.util.Log;

public class DCVirtualCurrency {
	public static void onCharge(String name, double price, String currency, String channel) {
		Log.d("DCVirtualCurrency", "onCharge " + name + " " + price + " " + currency + " " + channel);
	}

	public static void onChargeSuccess(String name) {
		Log.d("DCVirtualCurrency", "onChargeSuccess " + name);
	}
}
