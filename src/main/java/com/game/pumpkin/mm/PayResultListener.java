/*
 * Handles the result of the Utils pay call. It shows a toast and reports success or failure to the
 * game for the item number held in LTCostDemo's singleton.
 */
package com.game.pumpkin.mm;

import android.widget.Toast;

import com.dataeye.DCVirtualCurrency;
import com.unicom.dcLoader.Utils;

/**
 * 针对联通小额支付平台
 *
 */
public class PayResultListener implements Utils.UnipayPayResultListener {

	public void PayResult(String paycode, int flag, String desc) {
		
		int tag = LTCostDemo.getInstance().getOrderId();
		String[] goodsInfo = {"正版激活","满血复活","试玩包","购买5个红色药水","购买5个蓝色药水","购买5个黄色药水","购买5个好基友",
    		"购买5个古树人","购买5个石头人","购买5个寒冰侠","购买1000水晶","购买10000水晶","购买100000水晶","购买药剂大礼包","购买英雄大礼包"};
		
		// Flags 9 and 15 both mean success. Flag 9 also reaches the second chain but matches none
		// of its tests, so success is reported only once. Flags other than 2, 3, 9 and 15 do
		// nothing.
		if (flag == 9) {
			Toast.makeText(PumpkinSms.tSMS, "支付成功", Toast.LENGTH_SHORT).show();
			PumpkinSms.nativePaySuccess(tag);
			DCVirtualCurrency.onChargeSuccess(goodsInfo[tag-1]);
		}
		if (flag == 15) {
			Toast.makeText(PumpkinSms.tSMS, "支付成功", Toast.LENGTH_SHORT).show();
			PumpkinSms.nativePaySuccess(tag);
			DCVirtualCurrency.onChargeSuccess(goodsInfo[tag-1]);
		} else if (flag == 2) {
			//支付失败
			Toast.makeText(PumpkinSms.tSMS, "支付失败", Toast.LENGTH_SHORT).show();
			PumpkinSms.nativePayFail(tag);
		} else if (flag == 3) {
			// 支付取消
			Toast.makeText(PumpkinSms.tSMS, "支付取消", Toast.LENGTH_SHORT).show();
			PumpkinSms.nativePayFail(tag);
		}
	}

}
