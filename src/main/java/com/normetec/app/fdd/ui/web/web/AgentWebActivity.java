/*
 * Base activity for the app's web pages: initView builds an AgentWeb view inside web_container,
 * and initData loads the url_key extra into it. mWebViewClient is read only when initView builds
 * the page, so a subclass must set it before then. File chooser requests from the page are stored
 * in uploadMessage or uploadMessageAboveL, and a chooser is started with request code 120.
 * onActivityResultAboveL later answers the newer callback. Starting the scanner first checks the
 * camera permission and requests it if needed.
 */
package com.normetec.app.fdd.ui.web.web;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.normetec.app.fdd.BR;
import com.normetec.app.fdd.R;
import com.normetec.app.fdd.base.BaseNewActivity;
import com.normetec.app.fdd.core.viewmodel.LoginVM;
import com.normetec.app.fdd.databinding.ActivityWebViewBinding;
import com.normetec.app.fdd.ui.CameraZxingActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's web pages: opens the url_key extra in an AgentWeb page using the
 * mWebViewClient that init sets, and holds the scan button, the error page and the file chooser
 * callbacks (request code 120) the pages answer in onActivityResult.
 */
public abstract class AgentWebActivity extends BaseNewActivity<ActivityWebViewBinding, LoginVM> {
    public static final String TAG = "AgentWebActivity";

    protected AgentWeb mAgentWeb;
    protected WebViewClient mWebViewClient;
    protected LoginVM viewModel;
    protected View scan_btn;
    protected View error_layout;
    protected boolean successProgress = true;
    /**
     * Set when a WebView asks for a file through the older openFileChooser path, and held until a
     * result arrives.
     */
    protected ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser and cleared by onActivityResultAboveL once it has answered.
     */
    protected ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public LoginVM getViewModel() {
        // Creates the activity-scoped ViewModel on first use and returns the cached one after
        // that.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(LoginVM.class);
        }
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        scan_btn = findViewById(R.id.scan_btn);
        error_layout = findViewById(R.id.error_layout);
        // Fills web_container in both directions (-1 is MATCH_PARENT).
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.web_container),
                        new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .get();
        // The web view is added last; keep the error page and the scan button above it.
        error_layout.bringToFront();
        scan_btn.bringToFront();
        // Replaces the underlying WebView's chrome client with one that sends both file chooser
        // paths to chooseFile.
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                chooseFile();
                // Returning true promises the WebView an answer, which onActivityResultAboveL
                // gives with a single onReceiveValue.
                return true;
            }

            // Called by WebViews before Android 5.0.
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                uploadMessage = callback;
                chooseFile();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs the mAgentWeb that initView created. A missing url_key extra gives a null URL.
        mAgentWeb.getWebCreator().getWebView().loadUrl(getUrl());
    }

    public String getUrl() {
        return getIntent().getStringExtra("url_key");
    }

    public void showErrorPage(boolean show) {
        error_layout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the scanner (request code 1001) once the camera permission is granted, asking for it
     * with requestCode first.
     */
    public void startScanWithPermission(int requestCode) {
        if (hasPermission(Manifest.permission.CAMERA)) {
            startActivityForResult(new Intent(this, CameraZxingActivity.class), 1001);
        } else {
            // requestCode comes back in onRequestPermissionsResult, which calls this method again
            // with it.
            requestPermissionsSafely(new String[]{Manifest.permission.CAMERA}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant, startScanWithPermission runs again, now finds the permission and opens the
        // scanner. A denial or an empty result does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanWithPermission(requestCode);
        }
    }

    private void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Accepts every MIME type and ignores the page's FileChooserParams.
        intent.setType("*/*");
        // The chosen file, or a cancel, comes back under request code 120.
        startActivityForResult(Intent.createChooser(intent, null), 120);
    }

    /**
     * Hands the chosen file, or none, to uploadMessageAboveL.
     */
    public void onActivityResultAboveL(Intent intent) {
        // A null intent or a missing data URI, as on cancel, gives null, which tells the page
        // nothing was chosen. One picked file gives a one-element array.
        Uri[] results = intent == null || intent.getData() == null ? null : new Uri[]{intent.getData()};
        uploadMessageAboveL.onReceiveValue(results);
        // Cleared after answering, because a WebView file callback takes only one value.
        uploadMessageAboveL = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
