/*
 * Hosts the cocos2d-x native game in an Activity and routes in-game purchases to one of three
 * billing SDKs, chosen from the SIM's carrier code. onCreate stores the activity in tSMS and
 * initialises the SDK for that carrier code. Native code calls the static setSMSType, which posts
 * the item index to mHandler; the handler then runs sendSMS, which re-reads the carrier and calls
 * the matching cost class. Static entry points read tSMS, so they need onCreate to have run first.
 */
package com.game.pumpkin.mm;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.chinaMobile.MobileAgent;
import com.dataeye.DCAgent;
import com.unicom.dcLoader.Utils;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PumpkinSms extends Cocos2dxActivity {
	private final static String APPID = "YOUR_MM_APP_ID";
	private final static String APPKEY = "YOUR_MM_APP_KEY";
	/**
	 * Null until onCreate assigns it, so static calls such as setSMSType or dxGameExit made
	 * earlier would throw NullPointerException.
	 */
	public static PumpkinSms tSMS;
	static {
		// Loaded in the static initializer so the native methods below are bound before any
		// instance runs.
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Must be set before getCarrier or initMM runs, since both read tSMS.
		tSMS = this;
		// Each comparison calls getCarrier again, re-querying TelephonyManager; code -1 gets the
		// same SDK as code 2, matching sendSMS.
		if (getCarrier() == 1) {
			initMM();
		} else if (getCarrier() == 2 || getCarrier() == -1) {
			Utils.getInstances().initSDK(this, 1);
		} else if (getCarrier() == 3) {
			EgamePay.init(this);
		}

		DCAgent.setReportMode(1);

		DCAgent.setDebugMode(false);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// PumpkinSms should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobileAgent.onPause(tSMS);
		DCAgent.onPause(tSMS);
		if (getCarrier() == 3) {
			EgameAgent.onPause(tSMS);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobileAgent.onResume(tSMS);
		DCAgent.onResume(tSMS);
		if (getCarrier() == 3) {
			EgameAgent.onResume(tSMS);
		}
	}

	public static native void nativePlayCount();

	public static native void nativePaySuccess(int type);

	public static native void nativePayFail(int type);

	/**
	 * The no-argument Handler binds to the Looper of the thread constructing the activity, so
	 * sendSMS runs there even when setSMSType is called from another thread.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			sendSMS(msg.what);
		}
	};

	public void initMM() {
		IAPHandler iapHandler = new IAPHandler(tSMS);
		// 获取IAP初始化监听器。
		MMCostDemo.mListener = new IAPListener(tSMS, iapHandler);
		// 获取Purchase实例。
		MMCostDemo.purchase = Purchase.getInstance();

		// 设置计费代码 。
		try {
			// Each step has its own try, so a failure in setAppInfo still lets init be attempted.
			MMCostDemo.purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// 初始化Purchase环境。
			MMCostDemo.purchase.init(tSMS, MMCostDemo.mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void dcAgentOnExit() {
		DCAgent.onKillProcessOrExit();
	}

	public static void setSMSType(int type) {
		Message msg = new Message();
		// The index passes unchanged to sendSMS, e.g. setSMSType(3) ends in sms(3) on the
		// carrier's cost class.
		msg.what = type;
		tSMS.mHandler.sendMessage(msg);
	}

	/**
	 * @return: 1: 电信， 0: 其他
	 * **/
	public static int setTelephoneyId() {
		if (getCarrier() == 3) {
			return 1;
		}
		return 0;
	}

	public static void dxGameExit() {
		tSMS.runOnUiThread(new Runnable() {
			public void run() {
				// On confirmation the callback reports exit to DCAgent, notifies native code, then
				// kills the process; cancel leaves the game running.
				CheckTool.exit(tSMS, new ExitCallBack() {

					@Override
					public void exit() {
						dcAgentOnExit();
						nativePlayCount();
						System.exit(0);
					}

					@Override
					public void cancel() {
					}
				});
			}
		});
	}

	// 接口，返回1为移动， 2联通，3电信。-1表示sim卡检查不到
	private static int getCarrier() {
		TelephonyManager telManager = (TelephonyManager) tSMS
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = telManager.getSubscriberId();
		String simOperator = telManager.getSimOperator();
		// IMSI wins whenever it is non-null; a non-null IMSI matching no prefix returns -1 without
		// trying simOperator. Example: IMSI "46001…" returns 2.
		if (imsi != null) {
			if (imsi.startsWith("46000") || imsi.startsWith("46002")
					|| imsi.startsWith("46007")) {
				return 1;
			} else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
				return 2;
			} else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
				return 3;
			}
		} else {
			if (simOperator.startsWith("46000") || simOperator.startsWith("46002")
					|| simOperator.startsWith("46007")) {
				return 1;
			} else if (simOperator.startsWith("46001") || simOperator.startsWith("46006")) {
				return 2;
			} else if (simOperator.startsWith("46003") || simOperator.startsWith("46005")) {
				return 3;
			}
		}
		return -1;
	}

	/**
	 * 判断设备是移动联通或电信更换SMS计费方案
	 * **/
	private void sendSMS(int index) {
		if (getCarrier() == 1) {
			MMCostDemo.getInstance().sms(index);
		} else if (getCarrier() == 2
				|| getCarrier() == -1) {
			LTCostDemo.getInstance().sms(index);
		} else if (getCarrier() == 3) {
			DxCostDemo.getInstance().sms(index);
		}

	}
}
