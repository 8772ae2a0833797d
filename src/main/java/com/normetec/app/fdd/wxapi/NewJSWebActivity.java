/*
 * Hosts a shop web page in an AgentWeb-based activity and bridges it to native features: WeChat
 * login, WeChat sharing, Alipay H5 payment interception, QR scanning and saving images. The
 * WebViewClient built in init sends non-WeChat URLs through Alipay's interceptor. When a page
 * lands on certain shop routes, it closes the activity and posts a tab-change event. Page scripts
 * call AndroidInterface under the name android; its methods fill the shared fields thumb, web and
 * bitmap, which the share dialog, the share board and their listeners then read. A WeChat auth
 * code returns through EventBus as NotifyH5 and goes to the view model for an access token, whose
 * result is observed in initView. The api field is only set in regToWx, called from init, so
 * wechatOauth depends on init having run first.
 */
package com.normetec.app.fdd.wxapi;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.normetec.app.fdd.MainApplication;
import com.normetec.app.fdd.R;
import com.normetec.app.fdd.bean.NotifyChangeTab;
import com.normetec.app.fdd.bean.NotifyH5;
import com.normetec.app.fdd.model.bean.AcctokenBean;
import com.normetec.app.fdd.model.bean.ShareBean;
import com.normetec.app.fdd.model.bean.ShareImg;
import com.normetec.app.fdd.ui.CameraZxingActivity;
import com.normetec.app.fdd.ui.web.web.AgentWebActivity;
import com.normetec.app.fdd.utils.GlideUtils;
import com.normetec.app.fdd.utils.ScreenUtils;
import com.normetec.app.fdd.utils.UI;
import com.normetec.app.fdd.widget.CustomDialog;
import com.normetec.app.fdd.widget.dialog.LoadingDialog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewJSWebActivity extends AgentWebActivity {
    /**
     * Last URL reported by onPageFinished; showDialog builds the share link from it and the copy
     * button puts it on the clipboard.
     */
    private String shareUrl;
    /**
     * Web share payload rebuilt on each showDialog call and read by both the WeChat and Moments
     * buttons.
     */
    private UMWeb web;
    /**
     * Share thumbnail, set by toShare for link shares and replaced by showBoard with the
     * downloaded bitmap for image shares.
     */
    private UMImage thumb;
    /**
     * Original-size bitmap from sharePic's Glide load; showBoard wraps it and the save button
     * writes it to the gallery.
     */
    private Bitmap bitmap;
    private String curAdvType;
    private Boolean isShowing = false;
    private Boolean isShowADVing = isShowing;
    private ShareAction shareAction;
    /**
     * Created in init, shown on every page start and dismissed on every page finish.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void init() {
        loadingDialog = new LoadingDialog(this);
        // Gives the share SDK the file provider authority it uses when handing files to WeChat.
        PlatformConfig.setWXFileProvider("com.normetec.app.fdd.fileprovider");
        // Needed for onEventBus to receive NotifyH5 events carrying the WeChat auth code.
        EventBus.getDefault().register(this);
        // Creates api and the WeChat refresh receiver; wechatOauth calls api.sendReq, so this must
        // come first.
        regToWx();
        // Replaces the inherited client field with one handling load errors, payment URL routing,
        // the loading dialog and route-based exits.
        mWebViewClient = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Marks the load as failed; the error page is only redrawn when the error layout
                // is already visible.
                successProgress = false;
                if (error_layout.getVisibility() == View.VISIBLE) {
                    showErrorPage(true);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // WeChat Pay URLs and any URL containing weixin get the default handling. Every
                // other URL is offered to Alipay's interceptor. That branch returns true, so the
                // WebView does not load the URL by itself and the non-intercepted case must load
                // it explicitly.
                if (request.getUrl().toString().contains("https://wx.tenpay.com/")||request.getUrl().toString().contains("weixin")) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else {
                    PayTask alipay = new PayTask(NewJSWebActivity.this);
                    H5PayCallback callback = new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            // The return URL, when not empty, is loaded on the main thread after
                            // the result toast has been queued.
                            final String url = result.getReturnUrl();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Code 9000 only shows the success toast and stays on the
                                    // page; 6001 and every other code show a cancel or failure
                                    // toast and step the WebView back one history entry.
                                    if (result.getResultCode().equals("9000")) {
                                        //支付成功
                                        Log.e("JsAgentWebActivity", "user_charge_complete: ");
                                        showToast("支付成功");
                                    } else if (result.getResultCode().equals("6001")) {
                                        showToast("支付取消");
                                        view.goBack();
                                    } else {
                                        showToast("支付失败");
                                        view.goBack();
                                    }
                                }
                            });
                            if (!TextUtils.isEmpty(url)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });
                            }
                        }
                    };
                    // The SDK decides whether the URL is an Alipay H5 payment; if so it handles it
                    // and reports through the callback above, otherwise the URL is loaded as an
                    // ordinary page.
                    final boolean isIntercepted = alipay.payInterceptorWithUrl(request.getUrl().toString(), true, callback);
                    if (!isIntercepted) {
                        view.loadUrl(request.getUrl().toString());
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Paired with the dismiss in onPageFinished so the dialog covers each page load.
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Shop routes that belong to native tabs close this activity and post
                // NotifyChangeTab with a tab index: member 3, cart 2, extension 1, home 0, login
                // 4. The checks use contains in an else-if chain, so only the first matching route
                // in this order acts.
                if (url.contains("/addons/yun_shop/?menu#/member?")) {
                    //用户中心
                    finish();
                    EventBus.getDefault().post(new NotifyChangeTab(3));
                } else if (url.contains("/addons/yun_shop/?menu#/cart?")) {
                    //跳转购物车
                    finish();
                    EventBus.getDefault().post(new NotifyChangeTab(2));
                } else if (url.contains("/addons/yun_shop/?menu#/extension?")) {
                    //跳转分销
                    finish();
                    EventBus.getDefault().post(new NotifyChangeTab(1));
                } else if (url.contains("/addons/yun_shop/?menu#/home?")) {
                    //跳转首页
                    finish();
                    EventBus.getDefault().post(new NotifyChangeTab(0));
                } else if (url.contains("menu#/login")) {
                    // The login route also clears the WebView cache, including disk files since
                    // the argument is true, before closing.
                    mAgentWeb.getWebCreator().getWebView().clearCache(true);
                    finish();
                    EventBus.getDefault().post(new NotifyChangeTab(4));
                }
                // Scan button visibility follows the login route separately from the exit chain
                // above, so it is set even after finish() was called.
                if (url.contains("menu#/login")) {
                    scan_btn.setVisibility(View.VISIBLE);
                } else {
                    scan_btn.setVisibility(View.GONE);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Each finished URL replaces shareUrl, so a share always points at the page loaded
                // last.
                shareUrl = url;
                Log.i(TAG, "mUrl:" + url + " onPageFinished  target:" + url);
            }
        };
    }

    @Override
    public void initView() {
        super.initView();
        // The bridge is exposed to page scripts under the name android only when the AgentWeb
        // instance exists.
        if (mAgentWeb != null) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb));
        }
        // Receives the result of viewModel.acceToken started in onEventBus; a null token shows the
        // auth-failure toast, otherwise its openid goes to updateOpenId.
        viewModel.getMAccessTokenLD().observe(this, new Observer<AcctokenBean>() {
            @Override
            public void onChanged(AcctokenBean acctokenBean) {
                if (acctokenBean == null) {
                    showToast("授权失败！");
                } else {
                    viewModel.updateOpenId(acctokenBean.getOpenid());
                }
            }
        });
        scan_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScanWithPermission(128);
            }
        });
    }
    //微信回调

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NotifyH5 code) {
        //异步请求返回
        Log.i(TAG, " code:" + code.getCode());
        // Runs on the main thread; the auth code is exchanged through the view model, and the
        // token that comes back is handled by the observer in initView.
        viewModel.acceToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code.getCode());
    }

    /**
     * Bridge methods called by page scripts; they work on the outer activity's fields shareUrl,
     * web and thumb rather than on their own.
     */
    public class AndroidInterface {

        private AgentWeb agent;
        private String json;
        private Handler deliver = new Handler(Looper.getMainLooper());
        private String title;
        private int type;

        public AndroidInterface(AgentWeb agent) {
            this.agent = agent;
        }

        /**
         * Builds a dialog, so it must run on the main thread; toShare posts it there after setting
         * thumb. It reads shareUrl, which onPageFinished sets.
         */
        private void showDialog(String title) {
            if (shareUrl.startsWith("http")) {
                web = new UMWeb(shareUrl);
            } else {
                web = new UMWeb("https://" + shareUrl);
            }
            web.setTitle(title);//标题
            web.setThumb(thumb);  //缩略图
            web.setDescription("我看中了一个不错的宝贝， 快来看看吧!");//描述
            // Full-width bottom sheet with a half-opacity mask; its three buttons send the same
            // web payload to WeChat (share1) or Moments (share2), or copy shareUrl (share3), and
            // each then dismisses the dialog.
            final CustomDialog dialog = new CustomDialog(NewJSWebActivity.this, R.layout.share_store_order);
            dialog.with().setGravity(Gravity.BOTTOM)
                    .setWidthRatio(1.0)
                    .setAnimationsStyle(R.style.dialog_translate)
                    .setMaskValue(0.50f)
                    .setCancelBtn(R.id.cancel)
                    .setOnClickListener(new CustomDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog clickedDialog) {
                            new ShareAction(NewJSWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)//分享内容
                                    .setCallback(shareListener)//回调监听器
                                    .share();
                            dialog.dismiss();
                        }
                    }, R.id.share1)                //微信分享
                    .setOnClickListener(new CustomDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog clickedDialog) {
                            new ShareAction(NewJSWebActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)//分享内容
                                    .setCallback(shareListener)//回调监听器
                                    .share();
                            dialog.dismiss();
                        }
                    }, R.id.share2)               //朋友圈分享
                    .setOnClickListener(new CustomDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog clickedDialog) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(shareUrl);
                            Toast.makeText(NewJSWebActivity.this, "复制成功了", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    }, R.id.share3)               //复制
                    .show();
        }

        @JavascriptInterface
        public void toShare(String string) {
            // Reads title and thumb_url from the page's JSON. A missing key makes getString throw,
            // which leaves thumbUrl null, and any key read after that failure stays null too.
            String thumbUrl = null;
            String title = null;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(string);
                title = jsonObject.getString("title");
                thumbUrl = jsonObject.getString("thumb_url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The bridge calls in on a background thread; the dialog is made on the main one.
            final String shareTitle = title;
            // An empty or absent thumb_url falls back to the first entry of the payload's images
            // list, parsed again with Gson.
            if (TextUtils.isEmpty(thumbUrl)) {
                ShareBean bean = new Gson().fromJson(string, ShareBean.class);
                thumb = new UMImage(NewJSWebActivity.this, bean.getImages().get(0));
            } else {
                if (TextUtils.isEmpty(thumbUrl)) {
                    thumb = new UMImage(NewJSWebActivity.this, R.drawable.ic_launcher);
                } else {
                    thumb = new UMImage(NewJSWebActivity.this, thumbUrl);
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDialog(shareTitle);
                }
            });


        }

        @JavascriptInterface
        public void toSaveShareImg(String string) {
            // Parses image_url from the page JSON; sharePic downloads it and opens the share board
            // when the bitmap arrives.
            ShareImg img = new Gson().fromJson(string, ShareImg.class);
            sharePic(img.getImage_url());
        }


        @JavascriptInterface
        public void goback() {
            // The activity finishes first; the AgentWeb is then destroyed on the main thread,
            // since WebView calls belong there.
            finish();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAgentWeb.destroy();
                }
            });
        }

        @JavascriptInterface
        public void checkWxAuth() {
            // Sets the WeChat type flag and sends the auth request; the code comes back later as a
            // NotifyH5 event.
            wechatOauth();
        }

        @JavascriptInterface
        public void logout() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clears the cache only; the current page is not reloaded.
                    mAgentWeb.getWebCreator().getWebView().clearCache(true);
                }
            });
        }

        @JavascriptInterface
        public void toLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This URL contains menu#/login, so once it finishes, onPageFinished clears
                    // the cache again, closes the activity and posts tab 4.
                    mAgentWeb.getWebCreator().getWebView().loadUrl(UI.INSTANCE.getBaseUrl() + "/addons/yun_shop/?menu#/login?i=1&type=5&mid=19&shop_id");
                }
            });
        }

        @JavascriptInterface
        public void scan() {
            Intent i = new Intent(NewJSWebActivity.this, CameraZxingActivity.class);
            // Request code 1001 is matched in onActivityResult, which loads a scanned register
            // link.
            startActivityForResult(i, 1001);
        }

        @JavascriptInterface
        public void payByAli(String orderInfo, String orderNo) {
        }
    }

    private void sharePic(String url) {
        // Sets type 0 before an image share; wechatOauth sets 1 instead.
        MainApplication.Companion.setWechatType(0);

        // Loads at original size; when the bitmap arrives on Glide's main-thread callback it is
        // stored in bitmap and the share board is opened.
        Glide.with(this)
                .asBitmap()
                .load(url).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bitmap = resource;
                compressBitmap(bitmap, 1);
                showBoard();
            }
        });
    }

    /**
     * Decodes with DEFAULT flags; BitmapFactory returns null when the bytes are not a decodable
     * image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private void showBoard() {
        // Wraps the downloaded bitmap, replacing any link thumbnail set by toShare; QUALITY tells
        // the SDK to shrink it by JPEG quality.
        thumb = new UMImage(NewJSWebActivity.this, bitmap);//位图
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;//按质量压缩
        shareAction = new ShareAction(NewJSWebActivity.this);
        // The board lists WeChat and Moments plus a custom save button; its keyword 保存图片 is what
        // shareBoardlistener matches.
        shareAction.withMedia(thumb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("保存图片", "保存图片" ,"copy_link" , "copy_link")//自定义按钮
                .setShareboardclickCallback(shareBoardlistener)//调用自定义按钮监听
                .setCallback(shareListener)//回调监听器
                .share();
        // Board appearance: bottom position, rounded tiles using 2dp converted to pixels, a light
        // grey background, a visible cancel button, and no indicator or title.
        shareBoardConfig
                .setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM)
                .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_ROUNDED_SQUARE, ScreenUtils.dip2px(this, 2))
                .setShareboardBackgroundColor(Color.argb(255, 245, 245, 249))
                .setCancelButtonVisibility(true)
                .setCancelButtonText("取消")
                .setIndicatorVisibility(false)
                .setTitleVisibility(false);
        shareAction.open(shareBoardConfig);
    }

    /**
     * Encodes as JPEG at quality 100, then re-encodes at 100, 90, … 0 until the size is at most 32
     * KB, at most 11 passes. Sizes are whole KB by integer division, so an output of 33,700 bytes
     * counts as 32 and stops the loop.
     */
    private Bitmap compressBitmap(Bitmap bitmap, long maxsize) {
        ByteArrayOutputStream bm = new ByteArrayOutputStream();
        int rate = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bm);
        int bitmapSize = bm.toByteArray().length / 1024;
        // 逐步降低质量直到不超过 32KB，质量不能低于 0
        while (bitmapSize > 32 && rate >= 0) {
            bm.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, rate, bm);
            bitmapSize = bm.toByteArray().length / 1024;
            rate -= 10;
        }
        //解码
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bm.toByteArray());
        // Decodes the last JPEG pass back into a new bitmap.
        return BitmapFactory.decodeStream(inputStream, null, null);
    }

    /**
     * 分享面板点击
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // The platform buttons share the current thumb; the custom save button arrives with a
            // null media and is recognized by its keyword.
            if (share_media == SHARE_MEDIA.WEIXIN) {
                new ShareAction(NewJSWebActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(thumb)
                        .setCallback(shareListener)//回调监听器
                        .share();
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                new ShareAction(NewJSWebActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(thumb)
                        .setCallback(shareListener)//回调监听器
                        .share();
            } else if (share_media == null && snsPlatform.mKeyword.equals("保存图片")) {

                // Saves bitmap as downloaded by sharePic.
                GlideUtils.saveImageToGallery(NewJSWebActivity.this, bitmap);
                showToast("保存成功");
            }
        }
    };
    /**
     * Shared by every share path in the activity; each outcome except start only shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(NewJSWebActivity.this, "分享成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(NewJSWebActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(NewJSWebActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Reused across showBoard calls; its settings are applied again each time.
     */
    private ShareBoardConfig shareBoardConfig = new ShareBoardConfig();
    private IWXAPI api;
    /**
     * Kept so onDestroy can unregister the receiver registered in regToWx.
     */
    private BroadcastReceiver wxReceiver;

    @Override
    protected void onStop() {
        super.onStop();
        isShowADVing = false;
    }


    private void wechatOauth() {
        MainApplication.Companion.setWechatType(1);
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user info; WeChat echoes the state value back with the code.
        req.scope = "snsapi_userinfo";
        req.state = "com.normetec.app.fdd";
        api.sendReq(req);
    }

    /**
     * Creates the API with signature checking on and registers the app id; the receiver registers
     * it again whenever WeChat broadcasts ACTION_REFRESH_WXAPP.
     */
    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        //将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        //监听微信启动广播，重新注册到微信
        registerReceiver(wxReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks WebView history first and finishes only when none is left; the key is
        // consumed in both cases.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                mAgentWeb.getWebCreator().getWebView().goBack();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: " + requestCode);
        // Only type 1 scan results that are register links on the base URL's host are loaded, with
        // type, platform and shop_id parameters appended.
        if (requestCode == 1001 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (result.contains("addons/yun_shop/?menu#/register") && isBaseUrlHost(result)) {
                    Log.i(TAG, "onActivityResult: " + result);
                    mAgentWeb.getWebCreator().getWebView().loadUrl(result + "&type=7&" + UI.INSTANCE.getH5ParamsPlatform() + "&shop_id");
                }
            }
        }

        // uploadMessageAboveL, when set, takes priority via onActivityResultAboveL; otherwise
        // uploadMessage gets the Uri (null when data is null) and is cleared so it answers only
        // once.
        if (requestCode == 120) {
            Uri result = data == null ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }

        }
    }

    /**
     * True only for http or https URLs whose host equals the base URL's host, ignoring case; a URL
     * without a host, or a base URL without one, gives false.
     */
    private boolean isBaseUrlHost(String url) {
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(UI.INSTANCE.getBaseUrl());
        String scheme = target.getScheme();
        String host = target.getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(base.getHost());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in regToWx.
        unregisterReceiver(wxReceiver);
    }
}
