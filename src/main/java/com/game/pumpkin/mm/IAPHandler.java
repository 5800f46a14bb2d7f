/*
 * Receives the Messages that IAPListener sends on the thread that made it. The init result comes
 * with what IAPListener.REQUEST_CODE_INIT and its text as obj, and is shown as a toast.
 */
package com.game.pumpkin.mm;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	private Context context;

	public IAPHandler(Context context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == IAPListener.REQUEST_CODE_INIT) {
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
		}
	}
}
