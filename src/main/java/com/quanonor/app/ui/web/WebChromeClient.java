/*
 * Chrome client for a WebView that drives a progress bar, copies page titles to the owning
 * activity and hands file chooser requests to a listener. The console, JavaScript dialog and icon
 * callbacks defer to the platform behaviour. The listener can be given in the constructor or
 * replaced later through the setter. A file chooser request only reaches a picker when a listener
 * is present.
 */
package com.quanonor.app.ui.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.hb.hblib.base.BaseNoModelActivity;

public class WebChromeClient extends android.webkit.WebChromeClient {

    private ProgressBar webView_progressBar;
    private BaseNoModelActivity activity;

    private onWebChromeClientListener onWebChromeClientListener;

    public void setOnWebChromeClientListener(WebChromeClient.onWebChromeClientListener onWebChromeClientListener) {
        this.onWebChromeClientListener = onWebChromeClientListener;
    }

    public WebChromeClient(ProgressBar webView_progressBar, BaseNoModelActivity activity, onWebChromeClientListener onWebChromeClientListener) {
        this.activity = activity;
        this.webView_progressBar = webView_progressBar;
        this.onWebChromeClientListener = onWebChromeClientListener;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (webView_progressBar != null) {
            // Progress of 99 or more is rounded up to 100 before it is written to the bar; for
            // example, 99 becomes 100 and 50 stays 50.
            if (newProgress >= 99) {
                newProgress = 100;
                webView_progressBar.setVisibility(View.GONE);
            } else {
                webView_progressBar.setVisibility(View.GONE);
            }
            webView_progressBar.setProgress(newProgress);
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsAlert(webView, s, s1, jsResult);
    }

    @Override
    public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsConfirm(webView, s, s1, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
        return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
    }


    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        // Null or empty titles are skipped, and so is a title of a single dot; any other title
        // replaces the activity title.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (".".equals(s)) {
        } else {
            activity.setTitle(s);
        }
    }


    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        //选择文件
        showFileChooser(filePathCallback);
        // Returning true claims the request, so the WebView waits for filePathCallback to be
        // answered by the listener rather than showing its own chooser.
        return true;
    }

    /**
     * 交给监听器选择文件
     */
    private void showFileChooser(ValueCallback<Uri[]> mFilePathCallback) {
        if (onWebChromeClientListener != null) {
            onWebChromeClientListener.openSelectPic(mFilePathCallback);
        }
    }

    /**
     * Implementers receive the WebView's callback and must call onReceiveValue with the chosen
     * URIs, or with null, once picking ends, as the platform requires.
     */
    public interface onWebChromeClientListener {
        void openSelectPic(ValueCallback<Uri[]> mFilePathCallback);
    }
}
