/*
 * Drives the WeChat pay callback activity end to end under Robolectric. A helper builds a PayResp,
 * sends it through the SDK's MMessageActV2 channel and captures the intent that would start the
 * activity. The test registers itself on the default EventBus to collect every PayResultMsg the
 * activity posts. Each test then checks the posted code and message and whether the activity is
 * finishing.
 */
package com.telnelix.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * The same token goes into the channel args and, when asked, into the bundle. The first test
     * shows that a result without the bundle token is not posted.
     */
    private static final String TOKEN = "com.tencent.mm.openapi.token";
    /**
     * onPayResult fills this list, and assertPosted reads it and then clears it.
     */
    private final List<PayResultMsg> posted = new ArrayList<>();

    /**
     * The default thread mode delivers on the posting thread, so an event is already in the list
     * when the activity's post call returns.
     */
    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    @Before
    public void register() {
        // Registering before each test and unregistering after keeps one instance from collecting
        // events across tests. EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** Plays WeChat's part: sends a pay result to the app through the SDK's own channel. */
    private Intent wechatSends(int errCode, String errStr, boolean withToken) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // errStr is left null in some cases, and the activity is then expected to post its own
        // message instead.
        resp.errStr = errStr;
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target package and class name the activity under test as the component of the intent
        // the channel starts.
        args.targetPkgName = "com.telnelix.app";
        args.targetClassName = "com.telnelix.app.wxapi.WXPayEntryActivity";
        args.token = TOKEN;
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        // Serialises the response fields into the bundle that the activity reads back.
        resp.toBundle(args.bundle);
        // Leaving out the token key lets a test send a result that the activity is expected to
        // ignore.
        if (withToken) {
            args.bundle.putString("wx_token_key", TOKEN);
        }
        // A false return means no intent was started, which would leave the helper returning null.
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records started activities instead of launching them, and this call takes
        // the intent that the channel just sent.
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertPosted(int payResult, String resultMsg) {
        // Expects exactly one event since the last clear. The clear below lets later checks in the
        // same test start again from zero.
        assertEquals(1, posted.size());
        assertEquals(payResult, posted.get(0).getPayResult());
        assertEquals(resultMsg, posted.get(0).getResultMsg());
        posted.clear();
    }

    @Test
    public void successPostedThroughNewIntentAfterRefusedAndUnknownOnes() {
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, wechatSends(0, null, false)).setup();
        // Code -3 with a token is neither posted nor closes the activity, so the activity keeps
        // waiting for a later result through onNewIntent.
        controller.newIntent(wechatSends(-3, null, true));
        assertTrue(posted.isEmpty());
        assertFalse(controller.get().isFinishing());

        controller.newIntent(wechatSends(0, null, true));
        // errCode 0 maps to payResult 1, with a fixed message in place of the null errStr.
        assertPosted(1, "\u652f\u4ed8\u6210\u529f");
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void failureAndCancelPostedAndFinish() {
        WXPayEntryActivity failed =
                Robolectric.buildActivity(WXPayEntryActivity.class, wechatSends(-1, "sign error", true)).setup().get();
        // errCode -1 maps to payResult 0 and keeps the errStr sent by WeChat as the message.
        assertPosted(0, "sign error");
        assertTrue(failed.isFinishing());

        WXPayEntryActivity cancelled =
                Robolectric.buildActivity(WXPayEntryActivity.class, wechatSends(-2, null, true)).setup().get();
        // errCode -2 maps to payResult -1, with a fixed message in place of the null errStr.
        assertPosted(-1, "\u652f\u4ed8\u53d6\u6d88");
        assertTrue(cancelled.isFinishing());
    }
}
