/*
 * Starts a purchase for one of fifteen numbered items through the com.unicom.dcLoader Utils pay
 * call. sms(tag) records the tag in this singleton's orderId, maps it to a pay code, logs the
 * charge and passes the code to Utils.pay with a new PayResultListener. That listener reads
 * orderId back through getInstance, so it reports whichever item was set last.
 */
package com.game.pumpkin.mm;

import com.dataeye.DCVirtualCurrency;
import com.unicom.dcLoader.Utils;

/**
 * 针对联通小额支付平台
 *
 */
public class LTCostDemo {
	public static LTCostDemo instance;
	
	public static LTCostDemo getInstance() {
		if(instance == null) {
			instance = new LTCostDemo();
		}
		return instance;
	}
	
	private int orderId = 0;

	public void sms(int tag){
		orderId = tag;
		String code = "";
		
		// A tag outside 1 to 15 leaves code empty, and the array lookups below throw before pay is
		// reached.
		switch(orderId) {
		case 1:code = "001";break;
		case 2:code = "002";break;
		case 3:code = "014";break;
		case 4:code = "011";break;
		case 5:code = "012";break;
		case 6:code = "013";break;
		case 7:code = "015";break;
		case 8:code = "010";break;
		case 9:code = "008";break;
		case 10:code = "009";break;
		case 11:code = "003";break;
		case 12:code = "004";break;
		case 13:code = "005";break;
		case 14:code = "006";break;
		case 15:code = "007";break;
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
	    
		// For example, tag 3 logs goodsInfo[2] at a price of 0.1.
		DCVirtualCurrency.onCharge(goodsInfo[orderId-1], goodsPrice[orderId-1], "RMB", "联通用户");
		
		Utils.getInstances().pay(PumpkinSms.tSMS, code, new PayResultListener());
	}
	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}



}
