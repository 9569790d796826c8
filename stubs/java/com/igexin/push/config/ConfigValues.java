/*
 * Stand-in for the push SDK's configuration values (com.igexin.push.config.ConfigValues), which the
 * repository's ConfigStore loads from and saves to the SDK's local store. Only the push server would
 * change them; here they keep what the store holds (null on a new device).
 */
package com.igexin.push.config;

import com.igexin.push.core.bean.ExtInfoConfig;

public class ConfigValues {

    public static Integer configValue1;
    public static Integer configValue2;
    public static Long configValue3;
    public static Boolean configFlag4;
    public static Boolean configFlag5;
    public static Boolean configFlag6;
    public static Boolean configFlag7;
    public static Boolean configFlag8;
    public static Boolean configFlag9;
    public static Boolean configFlag10;
    public static Boolean configFlag11;
    public static Long configValue12;
    public static Boolean configFlag13;
    public static Boolean configFlag14;
    public static Integer configValue15;
    public static Integer configValue16;
    public static Boolean configFlag17;
    public static Boolean configFlag18;
    public static Boolean configFlag19;
    public static ExtInfoConfig extInfoConfig;
}
