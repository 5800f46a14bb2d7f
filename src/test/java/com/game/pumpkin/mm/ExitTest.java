/*
 * Checks both buttons of the exit dialog that PumpkinSms.dxGameExit shows through CheckTool.
 * exitDialog launches on a mobile SIM and idles the looper, so the dialog is showing before a
 * button is clicked.
 */
package com.game.pumpkin.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.game.pumpkin.ExitTrap;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ExitTest extends HostTest {
	private AlertDialog exitDialog() throws Exception {
		launch(MOBILE, "");
		PumpkinSms.dxGameExit();
		idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void exitReportsThenEndsTheProcess() throws Exception {
		AlertDialog dialog = exitDialog();
		ExitTrap trap = new ExitTrap();
		// ExitTrap turns System.exit into a SecurityException that holds the status. fail() throws
		// an AssertionError, which the catch does not take, so the test fails only if no exit
		// came.
		System.setSecurityManager(trap);
		try {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
			fail("System.exit was not called");
		} catch (SecurityException expected) {
		} finally {
			// Removing the trap in finally keeps later tests from having their exits trapped.
			System.setSecurityManager(null);
		}
		assertEquals(Integer.valueOf(0), trap.status);
		assertEquals("onKillProcessOrExit", logs("DCAgent").get(logs("DCAgent").size() - 1));
		assertEquals(Arrays.asList("nativePlayCount"), logs("cocos2dcpp"));
	}

	@Test
	public void cancelLeavesTheGameRunning() throws Exception {
		AlertDialog dialog = exitDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(logs("cocos2dcpp").isEmpty());
		assertFalse(logs("DCAgent").contains("onKillProcessOrExit"));
		assertFalse(PumpkinSms.tSMS.isFinishing());
	}
}
