/*
 * Receives WeChat SDK callback intents and turns the response into app events. onCreate and
 * onNewIntent both hand the current intent to the IWXAPI's handleIntent, which calls back onReq or
 * onResp on this activity. On a successful response while the application's wechat type is 1, the
 * authorization code is posted on the EventBus as a NotifyH5 and an "authlogin" broadcast follows.
 * Other outcomes show a toast or just close the activity.
 */
package com.normetec.app.fdd.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.normetec.app.fdd.MainApplication;
import com.normetec.app.fdd.bean.NotifyH5;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    private IWXAPI api;
    /**
     * Set when the first authorization code is posted, so any later successful response to this
     * instance posts nothing.
     */
    private Boolean isPost=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Reuses the api built in onCreate. The activity then finishes right after dispatch,
        // whatever onResp did.
        api.handleIntent(intent, this);
        this.finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

   @Override
   public void onResp(BaseResp resp) {
       switch (resp.errCode) {
           case BaseResp.ErrCode.ERR_OK:
               // The cast to SendAuth.Resp below is only reached when the wechat type is 1; for
               // any other type a successful response just closes the activity.
               if (MainApplication.Companion.getWechatType()==1){
                   // 只处理一次授权结果
                   if (isPost==false) {
                       isPost=true;
                       String code = ((SendAuth.Resp) resp).code;
                       EventBus.getDefault().post(new NotifyH5(code));
                       Intent intent = new Intent();
                       intent.setAction("authlogin");
                       // The broadcast carries no extras, so receivers learn only that
                       // authorization finished; the code itself travels through the EventBus.
                       sendBroadcast(intent);
                       finish();
                   }
                       break;

               }else {
                       finish();
                       break;
               }
           // Cancel, denial and every other error code each show a toast and close the activity.
           case BaseResp.ErrCode.ERR_USER_CANCEL:
               Toast.makeText(WXEntryActivity.this, "发送取消", Toast.LENGTH_LONG).show();
               finish();
               break;
           case BaseResp.ErrCode.ERR_AUTH_DENIED:
               Toast.makeText(WXEntryActivity.this, "发送被拒绝", Toast.LENGTH_LONG).show();
               finish();
               break;
           default:
               Toast.makeText(WXEntryActivity.this, "发送返回", Toast.LENGTH_LONG).show();
               finish();
               break;
       }
   }

}
