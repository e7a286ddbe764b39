/*
 * Holds device identifiers as mutable static strings, which stay empty until some code assigns
 * them.
 */
package com.commonlib.config;

public class CommonConstants {
    public static String imei = "";
    public static String androidId = "";
    public static String mac = "";
}
