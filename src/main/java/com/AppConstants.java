/*
 * Holds app-wide settings as public static fields that any code can read or overwrite, plus two
 * helpers. Nested classes group related values: ad switches and position ids, the user's last
 * known location, and a fixed colour name/value pair. buildAppInfo assembles a multi-line
 * diagnostic text from app and device details. isPositiveAmount checks money strings as text.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {
    /**
     * These defaults hold until other code assigns the fields at runtime.
     */
    public static boolean showLog = true;

    /**
     * The token and isLogin are separate fields, and nothing in this class keeps them in step.
     */
    public static String userToken = "";

    public static boolean isLogin = false;

    public static String wxKey = "";

    public static boolean isVip = false;

    public static boolean isAgreed = false;

    public static boolean isFirstLaunch = false;
    public static boolean isUpdating = false;
    /**
     * 消息推送
     */
    public static boolean isPushEnabled = true;

    /**
     * 分享
     */
    public static boolean isShareEnabled = true;

    /**
     * Matching is textual, not numeric. The input goes through StringUtils.nullToEmpty and is
     * trimmed, then only "", "0" and "0.00" give false. So " 0 " gives false while "0.0" gives
     * true.
     */
    public static boolean isPositiveAmount(String amount) {
        String str = StringUtils.nullToEmpty(amount).trim();
        if (str.equals("") || str.equals("0") || str.equals("0.00")) {
            return false;
        }
        return true;
    }

    /**
     * 直播类型
     */
    public static class LiveType {
    }

    /**
     * 颜色信息
     */
    public static class ColorInfo {

        /**
         * Both fields are set only in the constructor and have no setters, so each instance keeps
         * the pair it was built with.
         */
        private String colorName;
        private String colorValue;

        public ColorInfo(String colorName, String colorValue) {
            this.colorName = colorName;
            this.colorValue = colorValue;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorValue() {
            return colorValue;
        }
    }

    public static class TencentAd {

        /**
         * Every id starts empty and every enabled flag starts false, so each ad kind stays off
         * until its flag is assigned.
         */
        public static String appId = "";
        public static String posId = "";

        public static String splashPosId = "";
        public static String bannerPosId = "";
        public static String nativePosId = "";
        public static String rewardPosId = "";

        public static boolean splashEnabled = false;
        public static boolean expressEnabled = false;
        public static boolean bannerEnabled = false;
        public static boolean interstitialEnabled = false;
        public static boolean nativeEnabled = false;
        public static boolean feedEnabled = false;
        public static boolean rewardEnabled = false;
        public static boolean drawEnabled = false;
        public static boolean videoEnabled = false;
    }

    /**
     * 用户地理位置
     */
    public static class UserLocation {
        public static String city = "";
        public static String address = "";
        /**
         * Both coordinates stay 0 until a location is assigned.
         */
        public static double latitude = 0;
        public static double longitude = 0;
    }

    /**
     * 拼接App的信息
     *
     * @param isCQP 是否显示线上域名
     * @return 拼接好的信息
     */
    public static String buildAppInfo(Context context, boolean isCQP) {
        // Each entry is a label, its value and a newline, and the entries appear in the order they
        // are appended.
        StringBuilder sbInfo = new StringBuilder();
        sbInfo.append("\u5e94\u7528\u540d\u79f0\uff1a" + CommonUtils.getAppName(context));
        sbInfo.append("\n");
        sbInfo.append("\u540e\u53f0\u7248\u672c\uff1a" + "v2.3.1.2020081301");
        sbInfo.append("\n");
        sbInfo.append("\u7248\u672c\u540d\u79f0\uff1a" + "0.0.10");
        sbInfo.append("\n");
        sbInfo.append("\u624b\u673a\u54c1\u724c\uff1a" + CommonUtils.getPhoneBrand());
        sbInfo.append("\n");
        sbInfo.append("\u624b\u673a\u578b\u53f7\uff1a" + CommonUtils.getPhoneModel());
        sbInfo.append("\n");
        // The device line joins the three ids from CommonConstants with commas, in the order imei,
        // androidId, mac.
        sbInfo.append("\u8bbe\u5907\u7f16\u53f7\uff1a" + CommonConstants.imei + "," + CommonConstants.androidId + "," + CommonConstants.mac);
        sbInfo.append("\n");
        sbInfo.append("\u7cfb\u7edf\u7248\u672c\uff1a" + CommonUtils.getSystemVersion());
        sbInfo.append("\n");
        // The domain line is added only when isCQP is true, and every other line is always
        // present.
        if (isCQP) {
            sbInfo.append("\u7ebf\u4e0a\u57df\u540d\uff1ahttps://api.app.example");
            sbInfo.append("\n");
        }
        sbInfo.append("\u5305\u540d\uff1a" + CommonUtils.getPackageName(context)).append("\n")
                .append("\u7f51\u7edc\u72b6\u6001\uff1a" + CommonUtils.getNetworkState(context)).append("\n");

        //QQ分享
        String QQShare = "\u5df2\u914d\u7f6e";
        // A share key gets the second label if either of its two values is empty or equals
        // "Unconfigured". Otherwise the first label assigned above stays.
        if (TextUtils.isEmpty("")
                || TextUtils.equals("", "Unconfigured")
                || TextUtils.isEmpty("")
                || TextUtils.equals("", "Unconfigured")) {
            QQShare = "\u672a\u914d\u7f6e";
        }

        //微信分享
        String WxShare = "\u5df2\u914d\u7f6e";
        if (TextUtils.isEmpty("YOUR_WX_APP_ID")
                || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET")
                || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            WxShare = "\u672a\u914d\u7f6e";
        }

        // The last entry has no trailing newline, unlike each line before it.
        sbInfo.append("QQ\u5206\u4eabKey\uff1a" + QQShare).append("\n")
                .append("\u5fae\u4fe1Key\uff1a" + WxShare);
        return sbInfo.toString();
    }
}
