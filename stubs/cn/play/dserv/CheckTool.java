/*
 * Stand-in for the exit-dialog SDK (not served): it logs the call and shows a plain dialog whose
 * exit and cancel buttons call the callback's exit() and cancel().
 */
package cn.play.dserv;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class CheckTool {
	public static void exit(Context context, final ExitCallBack callBack) {
		Log.d("CheckTool", "exit " + context + " " + callBack);
		new AlertDialog.Builder(context)
				.setMessage("退出游戏？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.exit();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.cancel();
					}
				})
				.show();
	}
}
