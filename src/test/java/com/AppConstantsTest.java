/*
 * Runs under Robolectric and checks the app-info text that AppConstants.buildAppInfo returns, and
 * which amount texts isPositiveAmount accepts. The info test first sets the shared device
 * identifiers. It then compares the whole text, built from a fixed head and tail, for both values
 * of the boolean flag.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.commonlib.config.CommonConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void buildAppInfoListsAppAndDevice() {
        // These static fields are shared state and are read by buildAppInfo, so they must be set
        // before the call. The expected device entry joins them with commas in the order imei,
        // androidId, mac.
        CommonConstants.imei = "861234";
        CommonConstants.androidId = "a1b2";
        CommonConstants.mac = "02:00:00:00:00:00";
        // Brand, model and release are read from Build at run time, so the expected text uses the
        // same fields rather than fixed values. Each entry in the head ends with a newline.
        String head = "\u5e94\u7528\u540d\u79f0\uff1atelnelix\n"
                + "\u540e\u53f0\u7248\u672c\uff1av2.3.1.2020081301\n"
                + "\u7248\u672c\u540d\u79f0\uff1a0.0.10\n"
                + "\u624b\u673a\u54c1\u724c\uff1a" + Build.BRAND + "\n"
                + "\u624b\u673a\u578b\u53f7\uff1a" + Build.MODEL + "\n"
                + "\u8bbe\u5907\u7f16\u53f7\uff1a861234,a1b2,02:00:00:00:00:00\n"
                + "\u7cfb\u7edf\u7248\u672c\uff1a" + Build.VERSION.RELEASE + "\n";
        // The last entry has no trailing newline, so the returned text must not end with one.
        String tail = "\u5305\u540d\uff1acom.telnelix.app\n"
                + "\u7f51\u7edc\u72b6\u6001\uff1aMOBILE\n"
                + "QQ\u5206\u4eabKey\uff1a\u672a\u914d\u7f6e\n"
                + "\u5fae\u4fe1Key\uff1a\u5df2\u914d\u7f6e";

        assertEquals(head + tail, AppConstants.buildAppInfo(RuntimeEnvironment.getApplication(), false));
        // Setting the flag to true is expected to change one thing only: an extra entry inserted
        // between the head and the tail.
        assertEquals(head + "\u7ebf\u4e0a\u57df\u540d\uff1ahttps://api.app.example\n" + tail,
                AppConstants.buildAppInfo(RuntimeEnvironment.getApplication(), true));
    }

    @Test
    public void isPositiveAmountRefusesOnlyEmptyAndZeroTexts() {
        assertFalse(AppConstants.isPositiveAmount(null));
        assertFalse(AppConstants.isPositiveAmount(""));
        assertFalse(AppConstants.isPositiveAmount("0"));
        assertFalse(AppConstants.isPositiveAmount(" 0.00 "));
        // Other spellings of zero and negative values are expected to pass, so the check cannot be
        // a plain numeric comparison with zero.
        assertTrue(AppConstants.isPositiveAmount("0.0"));
        assertTrue(AppConstants.isPositiveAmount("-1"));
        assertTrue(AppConstants.isPositiveAmount("12.5"));
    }
}
