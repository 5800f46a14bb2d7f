/*
 * Base for the PumpkinSms tests. Before each test, reset clears the static singletons that
 * PumpkinSms and the carrier classes keep, and captures System.out for printed(); restore gives
 * System.out back afterwards. launch builds the manifest's launcher activity, sets the SIM before
 * setup so that creation sees it, and idles the looper. logs and printed then read what the stubs
 * logged and what the game printed.
 */
package com.game.pumpkin.mm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts PumpkinSms as a launcher does, on a given SIM, and reads what the stand-ins logged. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
	static final String MOBILE = "460001234567890", UNICOM = "460011234567890", TELECOM = "460031234567890";
	ActivityController<? extends Activity> controller;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout;

	@Before
	public void reset() {
		// These statics outlive a test, so without clearing them a launch could see the previous
		// test's activity, listener or carrier instance.
		PumpkinSms.tSMS = null;
		MMCostDemo.instance = null;
		MMCostDemo.purchase = null;
		MMCostDemo.mListener = null;
		LTCostDemo.instance = null;
		DxCostDemo.instance = null;
		stdout = System.out;
		// Autoflush is on, so printed() sees each println at once.
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	/** Launches the manifest's launcher activity with the IMSI (may be null) and SIM operator given. */
	PumpkinSms launch(String imsi, String simOperator) throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.game.pumpkin.mm");
		controller = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		TelephonyManager telephony = controller.get().getSystemService(TelephonyManager.class);
		// Both values are set before setup(), which runs onCreate, so the carrier choice at launch
		// sees this SIM; a null IMSI means no SIM.
		shadowOf(telephony).setSubscriberId(imsi);
		shadowOf(telephony).setSimOperator(simOperator);
		controller.setup();
		idle();
		return (PumpkinSms) controller.get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The messages logged under the tag, in order. */
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	String printed() {
		return out.toString();
	}
}
