/*
 * Stand-in for the native game, the C++ library cocos2dcpp (not rebuilt here): a Robolectric
 * shadow of PumpkinSms's native methods that logs each call under the tag cocos2dcpp.
 */
package cocos2dcpp;

import android.util.Log;

import com.game.pumpkin.mm.PumpkinSms;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(PumpkinSms.class)
public class ShadowPumpkinSms extends ShadowActivity {
	@Implementation
	protected static void nativePlayCount() {
		Log.d("cocos2dcpp", "nativePlayCount");
	}

	@Implementation
	protected static void nativePaySuccess(int type) {
		Log.d("cocos2dcpp", "nativePaySuccess " + type);
	}

	@Implementation
	protected static void nativePayFail(int type) {
		Log.d("cocos2dcpp", "nativePayFail " + type);
	}
}
