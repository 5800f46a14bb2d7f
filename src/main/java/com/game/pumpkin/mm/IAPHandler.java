/*
 * Receives the Messages that IAPListener sends on the thread that made it. The init result comes
 * with what 10000 and its text as obj, and is shown as a toast.
 */
package com.game.pumpkin.mm;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	private final static int INIT_FINISH = 10000;
	private Context context;

	public IAPHandler(Context context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == INIT_FINISH) {
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
		}
	}
}
