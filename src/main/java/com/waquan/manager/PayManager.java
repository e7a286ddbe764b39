package com.waquan.manager;

public class PayManager {
    /**
     * WeChat AppId; replace with the value the open platform assigns before release.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
