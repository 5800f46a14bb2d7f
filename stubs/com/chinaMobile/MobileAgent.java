/*
 * Stand-in for the China Mobile analytics SDK (not served): it only logs each call.
 */
package com.chinaMobile;

import android.content.Context;
import android.util.Log;

public class MobileAgent {
	public static void onPause(Context context) {
		Log.d("MobileAgent", "onPause " + context);
	}

	public static void onResume(Context context) {
		Log.d("MobileAgent", "onResume " + context);
	}
}
