// Stand-in for Umeng share's WXCallbackActivity (com.umeng.socialize.weixin.view): the base of WeChat's callback activity, with nothing of its own.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
