/*
 * Receives WeChat Pay result intents and hands each one to the SDK, which reports the payment
 * outcome through onResp. onCreate builds the api with app_id and dispatches the launching intent.
 * onNewIntent replaces the activity's intent and dispatches it on the same api. onResp acts only
 * on pay-type responses: it logs the code, shows a toast for success, cancel or communication
 * error, and closes the activity.
 */
package com.normetec.app.fdd.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private String app_id = "";

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, app_id);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Unlike WXEntryActivity, this does not finish here; closing is left to onResp.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

        // Responses of any other type get only the log line above, and the activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK://成功
                    Toast.makeText(this,"支付成功",Toast.LENGTH_SHORT).show();
                    Log.d(TAG,"onResp: resp.errCode = 0   支付成功");
                    finish();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://	用户取消
                    Log.d(TAG,"onResp: resp.errCode = -2  用户取消");
                    Toast.makeText(this,"用户取消",Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM://错误
                    // The toast appends the raw code, so a communication error shows the text
                    // followed by -1.
                    Toast.makeText(this,"支付错误"+resp.errCode,Toast.LENGTH_SHORT).show();
                    Log.d(TAG,"onResp: resp.errCode = -1  支付错误");
                    finish();
                    break;
                // Any other pay error code closes the activity with no toast.
                default:
                    finish();
                    break;

            }
        }
    }
}
