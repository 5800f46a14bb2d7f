/*
 * Starts a purchase for one of fifteen numbered items through EgamePay and reports the outcome
 * back to the game. sms(tag) stores the tag in this singleton's orderId, maps it to a pay code,
 * logs the charge with DCVirtualCurrency and calls EgamePay.pay with the listener held in
 * egPayListener. That listener reads the same orderId when a result arrives, and passes it to
 * PumpkinSms.nativePaySuccess or nativePayFail. A second sms call before the result comes back
 * therefore changes which item is reported.
 */
package com.game.pumpkin.mm;

import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.dataeye.DCVirtualCurrency;

import java.util.HashMap;
import java.util.Map;

public class DxCostDemo{

	public static DxCostDemo instance;
	
	/**
	 * Creates the instance on first use. The listener belongs to this instance and reads its
	 * orderId, so purchases must go through the returned object.
	 */
	public static DxCostDemo getInstance() {
		if(instance == null) {
			instance = new DxCostDemo();
		}
		return instance;
	}
	
	/**
	 * Item number of the latest purchase, expected to be 1 to 15. It stays 0 until sms or
	 * setOrderId is called.
	 */
	private int orderId = 0;
	
	 /**
     * 计费点名称
     */
    String[] goodsInfo = {"正版激活","满血复活","试玩包","购买5个红色药水","购买5个蓝色药水","购买5个黄色药水","购买5个好基友",
    		"购买5个古树人","购买5个石头人","购买5个寒冰侠","购买1000水晶","购买10000水晶","购买100000水晶","购买药剂大礼包","购买英雄大礼包"};

	public void sms(int tag){
		orderId = tag;
		HashMap<String, String> payParams = new HashMap<String, String>();
		String code = "";
		
		// A tag outside 1 to 15 leaves code empty. The array lookups below then throw
		// ArrayIndexOutOfBoundsException before any payment starts.
		switch(orderId) {
		case 1:code = "5038240";break;
		case 2:code = "5038241";break;
		case 3:code = "014";break;
		case 4:code = "5038250";break;
		case 5:code = "5038251";break;
		case 6:code = "5038252";break;
		case 7:code = "5038253";break;
		case 8:code = "5038249";break;
		case 9:code = "5038247";break;
		case 10:code = "5038248";break;
		case 11:code = "5038242";break;
		case 12:code = "5038243";break;
		case 13:code = "5038244";break;
		case 14:code = "5038245";break;
		case 15:code = "5038246";break;
		}
		
		 /**
	     * 计费点名称
	     */
	    String[] goodsInfo = {"正版激活","满血复活","试玩包","购买5个红色药水","购买5个蓝色药水","购买5个黄色药水","购买5个好基友",
	    		"购买5个古树人","购买5个石头人","购买5个寒冰侠","购买1000水晶","购买10000水晶","购买100000水晶","购买药剂大礼包","购买英雄大礼包"};
	    
	    
	    /**
	     * 计费点金额
	     */
	    double[] goodsPrice = {4,2,0,1,1,1,2,2,2,2,2,8,12,8,10};
	    
		// Both arrays are indexed by tag minus one. For example, tag 4 logs goodsInfo[3] at
		// goodsPrice[3], which is 1.
		DCVirtualCurrency.onCharge(goodsInfo[orderId-1], goodsPrice[orderId-1], "RMB", "电信用户");
		payParams.put("toolsAlias", code);
		payParams.put("toolsDesc", "");
		EgamePay.pay(PumpkinSms.tSMS, payParams, egPayListener);
	}
	
	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	
    EgamePayListener egPayListener = new EgamePayListener() {  
        
        @Override  
        public void paySuccess(Map<String, String> params) { 
			Toast.makeText(PumpkinSms.tSMS, "购买成功", Toast.LENGTH_LONG).show();
			// orderId is read when the callback runs, not when pay was called, so it reflects the
			// last sms or setOrderId call.
			PumpkinSms.nativePaySuccess(orderId);
			DCVirtualCurrency.onChargeSuccess(goodsInfo[orderId-1]);
		}  
          
        @Override  
        public void payFailed(Map<String, String> params, int errorInt) { 
			Toast.makeText(PumpkinSms.tSMS, "道具" + params.get("toolsDesc")
					+ "支付失败：错误代码：" + errorInt, Toast.LENGTH_LONG).show();
			PumpkinSms.nativePayFail(orderId);
		}  
          
        @Override  
        public void payCancel(Map<String, String> params) { 
			Toast.makeText(PumpkinSms.tSMS, "道具" + params.get("toolsDesc") + "支付已取消",
					Toast.LENGTH_LONG).show();
			PumpkinSms.nativePayFail(orderId);
		}  
    };
	
}
