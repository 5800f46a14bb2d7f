/*
 * Checks what PumpkinSms sets up at launch for each kind of SIM: the GL view and the window flag,
 * the analytics calls, and which single carrier SDK is initialised.
 */
package com.game.pumpkin.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends HostTest {
	@Test
	public void mobileSimInitialisesMmAndShowsItsResult() throws Exception {
		PumpkinSms game = launch(MOBILE, "");
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(Arrays.asList("setEGLConfigChooser 5 6 5 0 16 8"), logs("Cocos2dxGLSurfaceView"));
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// setReportMode and setDebugMode come before the first onResume, which is why
		// LifecycleTest reads DCAgent from index 2.
		assertEquals(Arrays.asList("setReportMode 1", "setDebugMode false", "onResume " + game), logs("DCAgent"));
		assertEquals(Arrays.asList("setAppInfo YOUR_MM_APP_ID YOUR_MM_APP_KEY",
				"init " + game + " " + MMCostDemo.mListener), logs("Purchase"));
		// The init toast joins its prefix with the text of Purchase.getReason(100); it is there
		// only after launch's idle() has run the pending message.
		assertEquals("初始化结果：billing stand-in ready", ShadowToast.getTextOfLatestToast());
		assertTrue(logs("Utils").isEmpty());
	}

	@Test
	public void unicomSimInitialisesUnicom() throws Exception {
		PumpkinSms game = launch(UNICOM, "");
		assertEquals(Arrays.asList("initSDK " + game + " 1"), logs("Utils"));
		assertTrue(logs("Purchase").isEmpty());
	}

	@Test
	public void noSimFallsBackToUnicom() throws Exception {
		PumpkinSms game = launch(null, "");
		assertEquals(Arrays.asList("initSDK " + game + " 1"), logs("Utils"));
	}

	@Test
	public void telecomOperatorWithoutImsiInitialisesEgame() throws Exception {
		// With no IMSI the operator decides: 46003 picks Egame, while the empty operator above
		// falls back to Unicom.
		PumpkinSms game = launch(null, "46003");
		assertEquals(Arrays.asList("init " + game), logs("EgamePay"));
		assertTrue(logs("Utils").isEmpty());
	}
}
