package com.waquan.manager;

public class PayManager {
    /**
     * 微信AppId，上线前替换为开放平台分配的值
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
