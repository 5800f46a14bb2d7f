/*
 * Checks that pause and resume reach the analytics SDKs for the SIM's carrier, and what the static
 * carrier query setTelephoneyId returns for a given IMSI and operator.
 */
package com.game.pumpkin.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class LifecycleTest extends HostTest {
	@Test
	public void pauseAndResumeReportToAnalytics() throws Exception {
		PumpkinSms game = launch(UNICOM, "");
		controller.pause().resume();
		assertEquals(Arrays.asList("onResume " + game, "onPause " + game, "onResume " + game), logs("MobileAgent"));
		// subList(2, 5) skips the two setup calls that are logged before the first onResume.
		assertEquals(Arrays.asList("onResume " + game, "onPause " + game, "onResume " + game),
				logs("DCAgent").subList(2, 5));
		assertTrue(logs("EgameAgent").isEmpty());
	}

	@Test
	public void telecomPauseAndResumeReportToEgame() throws Exception {
		PumpkinSms game = launch(TELECOM, "");
		controller.pause().resume();
		assertEquals(Arrays.asList("onResume " + game, "onPause " + game, "onResume " + game), logs("EgameAgent"));
	}

	@Test
	public void carrierQueryIsOneOnTelecom() throws Exception {
		launch("460051234567890", "");
		assertEquals(1, PumpkinSms.setTelephoneyId());
	}

	@Test
	public void carrierQueryIgnoresOperatorForUnknownImsi() throws Exception {
		// Unlike launch with no IMSI, the query is expected to ignore the 46003 operator and
		// return 0 when the IMSI is one it does not know.
		launch("310260000000000", "46003");
		assertEquals(0, PumpkinSms.setTelephoneyId());
	}
}
