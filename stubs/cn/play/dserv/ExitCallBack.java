/*
 * Stand-in for the exit-dialog SDK's callback (not served).
 */
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
