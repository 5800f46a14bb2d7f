package com.game.pumpkin;

import java.security.Permission;

/**
 * Turns System.exit into a SecurityException that records the status, so that a test outlives the
 * game's exit. It lies outside the package that Robolectric instruments.
 */
public class ExitTrap extends SecurityManager {
	public Integer status;

	@Override
	public void checkExit(int status) {
		this.status = status;
		throw new SecurityException("exit " + status);
	}

	@Override
	public void checkPermission(Permission perm) {
	}
}
