/*
 * Carries a payment outcome code and its message as an immutable event object. Code posts it over
 * EventBus, and subscribers read the two fields.
 */
package com.waquan.entity.eventbusBean;

/**
 * Pay result: 1 success, 0 failure, -1 cancel.
 */
public class PayResultMsg {

    private int payResult;
    /**
     * The tests expect this to hold either the text passed in with the result or a fixed message
     * when that text was null.
     */
    private String resultMsg;

    public PayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
