/*
 * Stand-in for the DataEye analytics SDK's agent (not served): it only logs each call.
 */
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {
	public static void setReportMode(int mode) {
		Log.d("DCAgent", "setReportMode " + mode);
	}

	public static void setDebugMode(boolean debug) {
		Log.d("DCAgent", "setDebugMode " + debug);
	}

	public static void onPause(Context context) {
		Log.d("DCAgent", "onPause " + context);
	}

	public static void onResume(Context context) {
		Log.d("DCAgent", "onResume " + context);
	}

	public static void onKillProcessOrExit() {
		Log.d("DCAgent", "onKillProcessOrExit");
	}
}
