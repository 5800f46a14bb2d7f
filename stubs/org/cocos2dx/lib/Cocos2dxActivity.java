/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here): an Activity
 * whose onCreate sets the view that onCreateView() returns as its content view.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("Cocos2dxActivity", "onCreate " + savedInstanceState);
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}
}
