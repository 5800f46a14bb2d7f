/*
 * Starts a purchase for one of fifteen numbered items through the mm.purchasesdk Purchase object.
 * sms(tag) stores the tag in this singleton's orderId, maps it to a pay code, logs the charge and
 * calls purchase.order with the shared IAPListener. IAPListener later reads orderId through
 * getInstance to report the result.
 */
package com.game.pumpkin.mm;

import com.dataeye.DCVirtualCurrency;

import mm.purchasesdk.Purchase;

/**
 * 本示例为Android SDK 接入计费图例
 * 
 */
public class MMCostDemo {
	public static MMCostDemo instance;
	
	public static MMCostDemo getInstance() {
		if(instance == null) {
			instance = new MMCostDemo();
		}
		return instance;
	}
	/**
	 * Both statics must be set before sms is called, because sms uses them directly. A null
	 * purchase throws NullPointerException.
	 */
	public static Purchase purchase;
	public static IAPListener mListener;
	private int orderId = 0;
	
	public void sms(int tag){
		orderId = tag;
		String code = "";
		
		// A tag that matches no case leaves code empty, and the lookup at index tag-1 below then
		// throws.
		switch(orderId) {
		case 1:code = "30000825568601";break;
		case 2:code = "30000825568602";break;
		case 3:code = "30000825568614";break;
		case 4:code = "30000825568611";break;
		case 5:code = "30000825568612";break;
		case 6:code = "30000825568613";break;
		case 7:code = "30000825568615";break;
		case 8:code = "30000825568610";break;
		case 9:code = "30000825568608";break;
		case 10:code = "30000825568609";break;
		case 11:code = "30000825568603";break;
		case 12:code = "30000825568604";break;
		case 13:code = "30000825568605";break;
		case 14:code = "30000825568606";break;
		case 15:code = "30000825568607";break;
		}
		
		 /**
	     * 计费点名称
	     */
	    String[] goodsInfo = {"正版激活","满血复活","试玩包","购买5个红色药水","购买5个蓝色药水","购买5个黄色药水","购买5个好基友",
	    		"购买5个古树人","购买5个石头人","购买5个寒冰侠","购买1000水晶","购买10000水晶","购买100000水晶","购买药剂大礼包","购买英雄大礼包"};
	    
	    
	    /**
	     * 计费点金额
	     */
	    double[] goodsPrice = {4,2,0.1,1,1,1,2,2,2,2,2,10,20,8,10};
	    
		// The charge is logged before the order is placed, so the analytics charge is recorded
		// even if the order fails. For example, tag 12 logs a price of 10.
		DCVirtualCurrency.onCharge(goodsInfo[orderId-1], goodsPrice[orderId-1], "RMB", "移动用户");
		
		purchase.order(PumpkinSms.tSMS, code, mListener); 
	}
	
	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
}
