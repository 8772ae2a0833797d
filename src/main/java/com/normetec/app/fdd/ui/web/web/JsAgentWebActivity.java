/*
 * Hosts a web page in an AgentWeb view and adds the native features the page calls through a
 * JavaScript bridge: link and image sharing to WeChat through the Umeng share board, WeChat OAuth
 * login, QR scanning and Alipay H5 payment interception. init builds the WebViewClient and
 * registers with EventBus and WeChat, while initView attaches the "android" bridge object and
 * observes the access-token LiveData. A WeChat auth code reaches onEventBus as a NotifyH5 event
 * and is exchanged by the view model for a token, whose openid is then passed on. Scan results
 * return through onActivityResult and are loaded only when they point at the base URL host. The
 * fields thumb, bitmap and shareUrl are shared between bridge calls, the share board and the page
 * callbacks.
 */
package com.normetec.app.fdd.ui.web.web;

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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.normetec.app.fdd.bean.NotifyH5;
import com.normetec.app.fdd.model.bean.AcctokenBean;
import com.normetec.app.fdd.model.bean.ShareBean;
import com.normetec.app.fdd.model.bean.ShareImg;
import com.normetec.app.fdd.ui.CameraZxingActivity;
import com.normetec.app.fdd.ui.PrivacyTVActivity;
import com.normetec.app.fdd.ui.UserAgreementTVActivity;
import com.normetec.app.fdd.utils.GlideUtils;
import com.normetec.app.fdd.utils.ScreenUtils;
import com.normetec.app.fdd.utils.UI;
import com.normetec.app.fdd.utils.sharedPre.AppConfig;
import com.normetec.app.fdd.widget.CustomDialog;
import com.normetec.app.fdd.widget.dialog.LoadingDialog;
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
import com.welvatro.devhelper.utils.ALog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class JsAgentWebActivity extends AgentWebActivity {
    /**
     * Full-size image last loaded by sharePic; showBoard wraps it as the share thumb, and the
     * board's save button writes it to the gallery.
     */
    private Bitmap bitmap;
    /**
     * Image attached to every share; showBoard sets it from bitmap, toShare sets it from the
     * page's JSON, and both share paths read it.
     */
    private UMImage thumb;
    private UMWeb web;
    /**
     * URL of the last page that finished loading, recorded in onPageFinished; the link-share
     * dialog and its copy button use it.
     */
    private String shareUrl;
    private ShareAction shareAction;
    private String curAdvType;
    /**
     * Shown when a page starts loading and dismissed when it finishes.
     */
    private LoadingDialog loadingDialog;
    private Boolean isShowADVing = false;
    private CustomDialog dialog;
    /**
     * Stops onPageFinished from reopening the consent dialog after every load; set true after the
     * first showDialog call and cleared by either dialog button.
     */
    private Boolean isShowing = false;

    /**
     * Board styling, filled in and reused each time showBoard opens the board.
     */
    private ShareBoardConfig shareBoardConfig = new ShareBoardConfig();
    /**
     * Handles taps on the share board; the two WeChat targets share thumb directly, while the
     * custom save button arrives with a null SHARE_MEDIA and is recognised by its keyword, which
     * must match the keyword passed to addButton in showBoard.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform platform, SHARE_MEDIA share_media) {
            if (share_media == SHARE_MEDIA.WEIXIN) {
                new ShareAction(JsAgentWebActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(thumb)
                        .setCallback(shareListener)
                        .share();
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                new ShareAction(JsAgentWebActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(thumb)
                        .setCallback(shareListener)
                        .share();
            } else if (share_media == null && platform.mKeyword.equals("保存图片")) {
                // Saves bitmap rather than thumb, so an image must already have been loaded by
                // sharePic.
                GlideUtils.saveImageToGallery(JsAgentWebActivity.this, JsAgentWebActivity.this.bitmap);
                showToast("保存成功");
            }
        }
    };

    /**
     * WeChat API handle, created in regToWx and used by wechatOauth to send the login request.
     */
    private IWXAPI api;
    /**
     * Kept in a field so onDestroy can unregister the same receiver.
     */
    private BroadcastReceiver wxReceiver;
    private boolean isGetReward = false;

    @Override
    public void init() {
        loadingDialog = new LoadingDialog(this);
        PlatformConfig.setWXFileProvider("com.normetec.app.fdd.fileprovider");
        // Needed so that onEventBus receives NotifyH5 events.
        EventBus.getDefault().register(this);
        regToWx();
        mWebViewClient = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Marks the load as failed; the error page is shown only if error_layout is
                // already visible.
                successProgress = false;
                if (error_layout.getVisibility() == View.VISIBLE){
                    showErrorPage(true);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // URLs on the WeChat pay domain, or with "weixin" anywhere in them, get default
                // handling and skip the Alipay check.
                if (request.getUrl().toString().contains("https://wx.tenpay.com/") || request.getUrl().toString().contains("weixin")) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                // For all other URLs, Alipay's PayTask decides whether the URL is an H5 payment it
                // takes over; the result arrives later in onPayResult, and runOnUiThread keeps the
                // toasts and navigation on the main thread whichever thread delivers it.
                PayTask payTask = new PayTask(JsAgentWebActivity.this);
                boolean isIntercepted = payTask.payInterceptorWithUrl(request.getUrl().toString(), true, new H5PayCallback() {
                    @Override public void onPayResult(final H5PayResultModel result) {
                        final String url = result.getReturnUrl();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Result code "9000" shows the success toast and stays on the
                                // page; "6001" shows the cancel toast and any other code the
                                // failure toast, and both of those go back one step in history.
                                if (result.getResultCode().equals("9000")) {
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
                        // A non-empty return URL is loaded after the toast step, because both are
                        // queued on the main thread in this order.
                        if (!TextUtils.isEmpty(url)) {
                            runOnUiThread(new Runnable() {
                                @Override public void run() {
                                    view.loadUrl(url);
                                }
                            });
                        }
                    }
                });

                // URLs that Alipay does not take are loaded in this same view; returning true
                // keeps the system from handling the URL anywhere else.
                if (!isIntercepted) {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (loadingDialog != null)
                    loadingDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);

                // The scan button shows only on the login route; every other page hides it.
                if (url.contains("menu#/login")) {
                    scan_btn.setVisibility(View.VISIBLE);
                } else {
                    scan_btn.setVisibility(View.GONE);
                }

                if (loadingDialog != null)
                    loadingDialog.dismiss();
                // showDialog returns at once when the user has already agreed, so this opens the
                // dialog only while agreement is missing.
                if (!isShowing) {
                    showDialog();
                    isShowing = true;
                }
                // Link sharing in toShare uses whichever page finished loading last.
                shareUrl = url;
                Log.i(AgentWebActivity.TAG, "mUrl:" + url + " onPageFinished  target:" + url);

            }
        };
    }

    /**
     * Shows the privacy and user-agreement consent dialog unless the stored flag says the user
     * agreed; the dialog is built on the first call and reused on later ones.
     */
    private void showDialog() {
        boolean isAgree = AppConfig.Companion.isAgreeProtocol().get();
        if (isAgree){
            return;
        }
        if (dialog == null) {
            dialog = new CustomDialog(this, R.layout.agreement_protocol_layout);
            // Not cancelable, so only its two buttons can close it.
            dialog.setCancelable(false);
            dialog.with()
                    .setBgColor(getResources().getColor(R.color.transparent))
                    .setGravity(Gravity.CENTER)
                    .setAnimationsStyle(R.style.dialog_alpha)
                    .setMaskValue(0.5f)
                    .setOnClickListener(new CustomDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog) {
                            // Clearing the flag lets the next finished page show the dialog again.
                            isShowing = false;
                            JsAgentWebActivity.this.dialog.dismiss();
                        }
                    }, R.id.cancel)
                    .setOnClickListener(new CustomDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog) {
                            isShowing = false;

                            // The dialog only opens while the flag is false, so flipping it here
                            // stores true.
                            AppConfig.Companion.isAgreeProtocol().put(!AppConfig.Companion.isAgreeProtocol().get());
                            JsAgentWebActivity.this.dialog.dismiss();
                        }
                    }, R.id.confirm)
                    .show();
            // The text and the span offsets must change together: characters 51 to 57 carry the
            // privacy link and theme colour, and 58 to 64 carry the agreement link and colour;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing when text is inserted at their
            // edges.
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append("欢迎使用纷多多APP。我们非常重视您的个人信息和隐私保护，在您使用“纷多多”服务之前，请您务必审慎阅读《隐私政策》和《用户协议》，并充分理解协议条款内容。我们将严格按照你同意的各项条款使用您的个人信息，以便为你提供更好的服务.");
            ClickableSpan agreement = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent agreementIntent=new Intent(JsAgentWebActivity.this,UserAgreementTVActivity.class);
                    startActivity(agreementIntent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds){
                    // Removes the default link underline; the theme-colour span marks the link
                    // instead.
                    ds.setUnderlineText(false);
                }
            };
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent privacyIntent=new Intent(JsAgentWebActivity.this, PrivacyTVActivity.class);
                    startActivity(privacyIntent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds){
                    ds.setUnderlineText(false);
                }
            }, 51, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(agreement,58,64,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_theme)), 51, 57, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_theme)), 58, 64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView tv = (TextView) dialog.getView(R.id.content_tv);
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(span);
        }else {
            dialog.show();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The bridge is added only when mAgentWeb exists; without it, no bridge method can be
        // reached from the page.
        if (mAgentWeb != null) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JsAgentWebActivity.AndroidInterface(mAgentWeb));
        }
        viewModel.getMAccessTokenLD().observe(this, new Observer<AcctokenBean>() {
            @Override
            public void onChanged(AcctokenBean acctokenBean) {
                // Second half of the WeChat login: a null token bean means the exchange failed;
                // otherwise its openid goes to updateOpenId.
                if (acctokenBean == null) {
                    showToast("授权失败！");
                } else {
                    viewModel.updateOpenId(acctokenBean.getOpenid());
                }
            }
        });

        scan_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScanWithPermission(128);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NotifyH5 event) {
        Log.i(TAG, " code:" + event.getCode());
        viewModel.acceToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", event.getCode());
    }


    /**
     * Creates the WeChat API handle, registers the app, and re-registers it whenever the WeChat
     * refresh broadcast arrives.
     */
    private void regToWx() {
        // 通过 WXAPIFactory 工厂, 获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // 将该 app 注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // 微信刷新时重新注册
        registerReceiver(wxReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该 app 注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the web history first and closes the activity only when no history is left;
        // returning true consumes the key in both cases.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                mAgentWeb.getWebCreator().getWebView().goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in regToWx.
        unregisterReceiver(wxReceiver);
    }


    /**
     * Encodes the bitmap as JPEG and keeps re-encoding at lower quality while the output exceeds
     * 32 KB by integer division, then decodes the last bytes into a new Bitmap; for example,
     * 33,791 bytes gives 33791 / 1024 = 32, which is not above 32, so the loop stops, while 40 KB
     * is re-encoded at 100, 90, 80 and so on down to 0 at most.
     */
    private Bitmap compressBitmap(Bitmap bmp, long size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;

        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //循环判断如果压缩后图片是否大于32kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 32 && quality >= 0) {
            //重置baos即清空baos
            baos.reset();
            //这里压缩quality%，把压缩后的数据存放到baos中
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            //每次都减少10
            quality -= 10;
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    private void sharePic(String url) {
        // Stores type 0 here, where wechatOauth stores 1.
        MainApplication.Companion.setWechatType(0);
        // Glide loads the image at its original size; the board opens only in onResourceReady, so
        // bitmap is set before showBoard reads it.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmap = resource;
                compressBitmap(bitmap, 1);
                showBoard();
            }
        });
    }

    /**
     * Wraps bitmap as thumb with quality compression and builds a share action that lists the two
     * WeChat targets plus a custom save button routed to shareBoardlistener, then opens it as a
     * bottom board with rounded items, a light background and a cancel button.
     */
    private void showBoard() {
        thumb = new UMImage(JsAgentWebActivity.this, JsAgentWebActivity.this.bitmap);
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        shareAction = new ShareAction(JsAgentWebActivity.this)
                .withMedia(thumb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("保存图片", "保存图片", "copy_link", "copy_link")
                .setShareboardclickCallback(shareBoardlistener)
                .setCallback(shareListener);
        shareAction.share();
        shareBoardConfig.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM)
                .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_ROUNDED_SQUARE, ScreenUtils.dip2px(JsAgentWebActivity.this, 2.0f))
                .setShareboardBackgroundColor(Color.argb(255, 245, 245, 249))
                .setCancelButtonVisibility(true)
                .setCancelButtonText("取消")
                .setIndicatorVisibility(false).setTitleVisibility(false);
        shareAction.open(shareBoardConfig);
    }

    /**
     * Single callback shared by every share action in this class; it shows a toast on success,
     * error or cancel and does nothing on start.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(JsAgentWebActivity.this, "分享成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The error toast appends the throwable's message.
            Toast.makeText(JsAgentWebActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(JsAgentWebActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * Stores type 1 and sends a WeChat SendAuth request for the userinfo scope; onEventBus
     * continues the login when a code arrives as a NotifyH5 event.
     */
    private void wechatOauth() {
        MainApplication.Companion.setWechatType(1);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns the state value unchanged with the response.
        req.state = "com.normetec.app.fdd";
        api.sendReq(req);
    }


    public static boolean isBaseUrlHost(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String baseHost = Uri.parse(UI.INSTANCE.getBaseUrl()).getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(baseHost);
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory returns
     * null when the bytes are not an image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public class AndroidInterface {
        private Handler deliver = new Handler(Looper.getMainLooper());
        private AgentWeb agent;
        private String json;

        public AndroidInterface(AgentWeb agent) {
            this.agent = agent;
        }


        private void showDialog(String title) {
            if (shareUrl.startsWith("http")) {
                web = new UMWeb(shareUrl);
            } else {
                web = new UMWeb("https://" + shareUrl);
            }

            web.setTitle(title);//标题
            web.setThumb(thumb);  //缩略图
            web.setDescription("我看中了一个不错的宝贝， 快来看看吧!");//描述

            // Final local so its listeners can dismiss it; it shadows the activity's consent
            // dialog field.
            final CustomDialog dialog = new CustomDialog(JsAgentWebActivity.this, R.layout.share_store_order);
            dialog.with()
                    .setGravity(Gravity.BOTTOM)
                    .setWidthRatio(1.0)
                    .setAnimationsStyle(R.style.dialog_translate)
                    .setMaskValue(0.5f)
                    .setCancelBtn(R.id.cancel)
                    .setOnClickListener(new CustomDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog1) {
                            new ShareAction(JsAgentWebActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(shareListener)
                                    .share();
                            dialog.dismiss();
                        }
                    }, R.id.share1)
                    .setOnClickListener(new CustomDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog1) {
                            new ShareAction(JsAgentWebActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setCallback(shareListener)
                                    .share();
                            dialog.dismiss();
                        }
                    }, R.id.share2)
                    .setOnClickListener(new CustomDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog1) {
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            clipboardManager.setText(shareUrl);
                            Toast.makeText(JsAgentWebActivity.this, "复制成功了", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    }, R.id.share3)
                    .show();
        }

        @JavascriptInterface
        public void toShare(String json) {
            String title = null;
            String thumb_url = null;
            try {
                JSONObject jsonObject = new JSONObject(json);
                title = jsonObject.getString("title");
                thumb_url = jsonObject.getString("thumb_url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The bridge calls in on a background thread; the dialog is made on the main one.
            final String shareTitle = title;
            if (TextUtils.isEmpty(thumb_url)) {
                Gson gson = new Gson();
                ShareBean bean = gson.fromJson(json, ShareBean.class);
                JsAgentWebActivity.this.thumb = new UMImage(JsAgentWebActivity.this, bean.getImages().get(0));
            } else {
                if (TextUtils.isEmpty(thumb_url)) {
                    thumb = new UMImage(JsAgentWebActivity.this, R.drawable.ic_launcher);
                } else {
                    thumb = new UMImage(JsAgentWebActivity.this, thumb_url);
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
        public void toSaveShareImg(String json) {
            Gson gson = new Gson();
            ShareImg bean = gson.fromJson(json, ShareImg.class);
            sharePic(bean.getImage_url());
        }

        @JavascriptInterface
        public void goback() {
            finish();
        }

        @JavascriptInterface
        public void checkWxAuth() {
            wechatOauth();
        }

        @JavascriptInterface
        public void logout() {
            ALog.INSTANCE.e("dddd JS logout");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAgentWeb.getWebCreator().getWebView().clearCache(true);
                }
            });
        }

        @JavascriptInterface
        public void toLogin() {
            ALog.INSTANCE.e("dddd JS toLogin");
            if(getUrl().contains( "addons/yun_shop/?menu#/register")){
                Timer timer = new Timer("delay", false);
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                       finish();
                       timer.cancel();
                    }
                };

                timer.schedule(timerTask, 1500);
            }else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAgentWeb.getWebCreator().getWebView().loadUrl(UI.INSTANCE.getBaseUrl() + "/addons/yun_shop/?menu#/login?i=1&type=5&mid=19" + "&shop_id");
                    }
                });
            }
        }

        @JavascriptInterface
        public void scan() {
            Intent intent = new Intent(JsAgentWebActivity.this, CameraZxingActivity.class);
            // Request code 1001 is matched in onActivityResult, which loads the scanned URL.
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isShowADVing = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.i(TAG, "onActivityResult: " + requestCode);
        if (requestCode == 1001) {
            if (intent == null) {
                return;
            }
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (result != null && result.contains("addons/yun_shop/?menu#/register") && isBaseUrlHost(result)) {
                    Log.i(TAG, "onActivityResult: " + result);
                    mAgentWeb.getWebCreator().getWebView().loadUrl(result + "&type=7&" + UI.INSTANCE.getH5ParamsPlatform() + "&shop_id");
                }
            }
        }

        // For 120, the newer multi-file callback takes priority; otherwise the single-Uri callback
        // receives the data, which is null when there is no intent, and is cleared so it is not
        // called twice.
        if(requestCode == 120) {
            Uri result = intent == null ? null : intent.getData();
            if(uploadMessageAboveL != null) {
                onActivityResultAboveL(intent);
            } else if(uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }
}
