/*
 * Receives the purchase SDK's results for init, order, query and unsubscribe, and turns them into
 * result text, game callbacks and analytics events. Order results are tied to an item through
 * MMCostDemo's singleton orderId, so the item reported is the one set by the last MMCostDemo.sms
 * call. Only the init result is sent on as a Message to the IAPHandler. The other callbacks print
 * their result to standard output.
 */
package com.game.pumpkin.mm;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.dataeye.DCVirtualCurrency;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * 本示例为Android SDK 接入计费的工作类
 * 
 */
public class IAPListener implements OnPurchaseListener {
	private PumpkinSms context;
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";

	/**
	 * The context must be a PumpkinSms. Anything else throws ClassCastException here.
	 */
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (PumpkinSms)context;
		this.iapHandler = iapHandler;
	}

	public void onAfterApply() {

	}

	public void onAfterDownload() {

	}

	public void onBeforeApply() {

	}

	public void onBeforeDownload() {

	}

	/**
	 * The game is told the result before the text is printed. On failure only nativePayFail(tag)
	 * runs. On success nativePaySuccess(tag) runs, followed by the analytics success for
	 * goodsInfo[tag-1], so tag must be 1 to 15.
	 */
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(REQUEST_CODE_PURCHASE);
		int tag = MMCostDemo.getInstance().getOrderId();
		String[] goodsInfo = {"正版激活","满血复活","试玩包","购买5个红色药水","购买5个蓝色药水","购买5个黄色药水","购买5个好基友",
	    		"购买5个古树人","购买5个石头人","购买5个寒冰侠","购买1000水晶","购买10000水晶","购买100000水晶","购买药剂大礼包","购买英雄大礼包"};
		// 102, 104 and 1001 count as a successful order; any other code fails
		if (code != 102 && code != 104 && code != 1001) {
			result = "订购结果：" + Purchase.getReason(code);
			PumpkinSms.nativePayFail(tag); 
		} else {
			// Extra order fields are optional. Each one is appended only when it is present and
			// not blank, so a map with just OrderId adds a single OrderID part.
			if (arg1 != null) {
				String tmp = null;
			
				tmp = (String) arg1.get("LeftDay");
				if (tmp != null && tmp.trim().length() != 0) {
					result += ",剩余时间 ： " + tmp;
				}
				
				tmp = (String) arg1.get("OrderId");
				if (tmp != null && tmp.trim().length() != 0) {
					result += ",OrderID ： " + tmp;
				}

				tmp = (String) arg1.get("Paycode");
				if (tmp != null && tmp.trim().length() != 0) {
					result += ",Paycode:" + tmp;
				}

				tmp = (String) arg1.get("TradeID");
				if (tmp != null && tmp.trim().length() != 0) {
					result += ",tradeID:" + tmp;
				}

				tmp = (String) arg1.get("OrderType");
				if (tmp != null && tmp.trim().length() != 0) {
					result += ",ORDERTYPE:" + tmp;
				}

			}
			PumpkinSms.nativePaySuccess(tag);
			// If MMCostDemo's orderId is still 0, tag-1 is -1 and this lookup throws.
			DCVirtualCurrency.onChargeSuccess(goodsInfo[tag-1]);
		}

		System.out.println(result);
	}

	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		
		// The Message carries REQUEST_CODE_INIT as its what and the reason text as its obj.
		// sendToTarget delivers it on iapHandler's thread.
		Message message = iapHandler.obtainMessage(REQUEST_CODE_INIT);
		String result = "初始化结果：" + Purchase.getReason(code);
		message.obj = result;
		message.sendToTarget();
	}

	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		
		
		iapHandler.obtainMessage(REQUEST_CODE_QUERY);
		String result = "查询成功,该商品已购买";
		// Only code 101 counts as already purchased. That branch reads from arg1 directly, so arg1
		// must be non-null whenever the code is 101.
		if (code != 101) {
			result = "查询结果：" + Purchase.getReason(code);
		} else {
			String tmp = null;
			tmp = (String) arg1.get("LeftDay");
			if (tmp != null && tmp.trim().length() != 0) {
				result += ",剩余时间 ： " + tmp;
			}
			
			tmp = (String) arg1.get("OrderId");
			if (tmp != null && tmp.trim().length() != 0) {
				result += ",OrderID ： " + tmp;
			}

			tmp = (String) arg1.get("Paycode");
			if (tmp != null && tmp.trim().length() != 0) {
				result += ",Paycode:" + tmp;
			}
		}

		System.out.println(result);
	}

	public void onUnsubscribeFinish(int code) {
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
	}

	/**
	 * These are the Message what codes. Only REQUEST_CODE_INIT is attached to a Message that is
	 * actually sent to the handler.
	 */
	final static int REQUEST_CODE_INIT = 10000;
	private final static int REQUEST_CODE_PURCHASE = 10001;
	private final static int REQUEST_CODE_QUERY = 10002;
}
