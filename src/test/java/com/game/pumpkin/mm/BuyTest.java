/*
 * Checks the purchase paths of PumpkinSms for each carrier, from the order through the carrier
 * SDK's answer to the native game callback, the analytics events, the toasts and the printed
 * lines. The billing stubs answer every order unpaid, so each Unpaid test starts an order with
 * setSMSType and idle() and expects a fail. Success, query, unsubscribe and cancel are reached by
 * calling the registered listener directly with a chosen code. Each test launches a fresh activity
 * through HostTest, whose reset clears the static payment singletons first.
 */
package com.game.pumpkin.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BuyTest extends HostTest {
	@Test
	public void mobileOrderUnpaidFails() throws Exception {
		launch(MOBILE, "");
		PumpkinSms.setSMSType(4);
		// idle() runs pending main-looper tasks, so the order's result is in before the asserts.
		idle();
		assertEquals(Arrays.asList("onCharge 购买5个红色药水 1.0 RMB 移动用户"), logs("DCVirtualCurrency"));
		assertEquals(Arrays.asList("nativePayFail 4"), logs("cocos2dcpp"));
		assertEquals("订购结果：not paid: billing stand-in\n", printed());
	}

	@Test
	public void mobileOrderPaidPrintsPresentFields() throws Exception {
		launch(MOBILE, "");
		PumpkinSms.setSMSType(12);
		idle();
		HashMap<String, String> fields = new HashMap<String, String>();
		fields.put("LeftDay", "3");
		fields.put("OrderId", "A7");
		fields.put("Paycode", " ");
		// The order above has already failed, so this direct call with 104 acts as a paid answer;
		// the expected line shows LeftDay and OrderId but not the blank Paycode.
		MMCostDemo.mListener.onBillingFinish(104, fields);
		assertEquals(Arrays.asList("nativePayFail 12", "nativePaySuccess 12"), logs("cocos2dcpp"));
		assertEquals(Arrays.asList("onCharge 购买10000水晶 10.0 RMB 移动用户", "onChargeSuccess 购买10000水晶"),
				logs("DCVirtualCurrency"));
		// split with limit 2 drops the first printed line, the failed order's result, and keeps
		// the rest.
		assertEquals("订购结果：订购成功,剩余时间 ： 3,OrderID ： A7\n", printed().split("\n", 2)[1]);
	}

	@Test
	public void mobileQueryAndUnsubscribePrintTheirResult() throws Exception {
		launch(MOBILE, "");
		HashMap<String, String> fields = new HashMap<String, String>();
		fields.put("OrderId", "A7");
		MMCostDemo.mListener.onQueryFinish(101, fields);
		MMCostDemo.mListener.onQueryFinish(401, null);
		MMCostDemo.mListener.onUnsubscribeFinish(7);
		// 401 with null fields prints the text of Purchase.getReason(401), and 7 prints its
		// default form, code 7.
		assertEquals("查询成功,该商品已购买,OrderID ： A7\n查询结果：not paid: billing stand-in\n退订结果：code 7\n",
				printed());
	}

	@Test
	public void unicomPayUnpaidFails() throws Exception {
		launch(UNICOM, "");
		PumpkinSms.setSMSType(3);
		idle();
		assertEquals(Arrays.asList("onCharge 试玩包 0.1 RMB 联通用户"), logs("DCVirtualCurrency"));
		// Index 1 skips the initSDK entry logged at launch; the check covers the activity and the
		// paycode passed to pay.
		assertTrue(logs("Utils").get(1).startsWith("pay " + PumpkinSms.tSMS + " 014 "));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("nativePayFail 3"), logs("cocos2dcpp"));
	}

	@Test
	public void unicomSuccessFlagsPayOnceAndCancelFails() throws Exception {
		launch(null, "");
		LTCostDemo.getInstance().setOrderId(15);
		new PayResultListener().PayResult("007", 9, "");
		// The type reported is the order id, not the flag: flags 9 and 15 both give
		// nativePaySuccess 15, and flag 3 gives nativePayFail 15 with no charge event.
		new PayResultListener().PayResult("007", 15, "");
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		new PayResultListener().PayResult("007", 3, "");
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("nativePaySuccess 15", "nativePaySuccess 15", "nativePayFail 15"),
				logs("cocos2dcpp"));
		assertEquals(Arrays.asList("onChargeSuccess 购买英雄大礼包", "onChargeSuccess 购买英雄大礼包"),
				logs("DCVirtualCurrency"));
	}

	@Test
	public void telecomPayUnpaidFails() throws Exception {
		launch(TELECOM, "");
		PumpkinSms.setSMSType(5);
		idle();
		assertEquals(Arrays.asList("onCharge 购买5个蓝色药水 1.0 RMB 电信用户"), logs("DCVirtualCurrency"));
		assertTrue(logs("EgamePay").get(1).startsWith("pay " + PumpkinSms.tSMS + " {toolsDesc=, toolsAlias=5038251} "));
		// The toast carries EgamePay's error code -1.
		assertEquals("道具支付失败：错误代码：-1", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("nativePayFail 5"), logs("cocos2dcpp"));
	}

	@Test
	public void telecomSuccessAndCancelReachTheGame() throws Exception {
		launch(TELECOM, "");
		DxCostDemo.getInstance().setOrderId(2);
		Map<String, String> params = new HashMap<String, String>();
		params.put("toolsDesc", "");
		DxCostDemo.getInstance().egPayListener.paySuccess(params);
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		// Cancel reports nativePayFail 2 and, unlike success, logs no onChargeSuccess.
		DxCostDemo.getInstance().egPayListener.payCancel(params);
		assertEquals("道具支付已取消", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("nativePaySuccess 2", "nativePayFail 2"), logs("cocos2dcpp"));
		assertEquals(Arrays.asList("onChargeSuccess 满血复活"), logs("DCVirtualCurrency"));
	}
}
