package com.game.pumpkin.mm;

import org.junit.Test;

/**
 * Not a test: starts PumpkinSms as a phone's launcher does, with the SIM of -Dimsi and -Doperator
 * (none given: no SIM). Run with -Dtest=Start -Drobolectric.logging=stdout to see the stand-ins' calls.
 */
public class Start extends HostTest {
	@Test
	public void start() throws Exception {
		launch(System.getProperty("imsi"), System.getProperty("operator", ""));
	}
}
