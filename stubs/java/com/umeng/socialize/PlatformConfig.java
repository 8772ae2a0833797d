// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize): the WeChat file provider setting is accepted and unused.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWXFileProvider(String authority) {
    }
}
