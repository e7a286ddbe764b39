package com.waquan.manager;

import android.content.Context;

import com.commonlib.util.LogUtils;

/**
 * Stand-in: the code names no analytics service, so page visits are only written to the log.
 */
public class StatisticsManager {
    /**
     * The page name is concatenated as given, so a null name is logged as "null".
     */
    public static void onResume(Context context, String pageName) {
        LogUtils.d("onResume " + pageName);
    }

    public static void onPause(Context context, String pageName) {
        LogUtils.d("onPause " + pageName);
    }
}
