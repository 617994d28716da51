/*
 * Renders each CourseWebData item as a WebView showing the item's HTML content on a dark
 * background. The adapter creates one holder type for every row. Each holder configures its
 * WebView settings once, when it is built. On each bind, the holder wraps the item's content in a
 * full HTML page and loads it against a fixed base URL.
 */
package com.quanonor.app.ui.course;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanonor.app.R;
import com.quanonor.app.bean.CourseWebData;
import com.quanonor.app.databinding.ItemCourseWebBinding;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;

public class CourseWebAdapter extends BaseRecyclerViewAdapter<CourseWebData> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets this holder and the item_course_web layout.
        return new EndViewHolder(parent, R.layout.item_course_web);
    }

    public class EndViewHolder extends BaseRecyclerViewHolder<CourseWebData, ItemCourseWebBinding> {


        public EndViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Settings are applied once per holder rather than on every bind, because a recycled
            // holder keeps its WebView. Text is scaled to 90% and scripts are enabled for the
            // loaded pages.
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setTextZoom(90);
            webSettings.setJavaScriptEnabled(true);
        }

        @Override
        protected void onBindViewHolder(CourseWebData data, int position) {

            // A null content string would be joined into the page as the literal text "null" by
            // getCompleteHtmlString.
            loadWebviewData(data.getContent());
        }



        private void loadWebviewData(String content) {
            binding.webView.setVisibility(View.VISIBLE);
            // The view background uses the same color as the body color in the HTML skeleton.
            binding.webView.setBackgroundColor(Color.parseColor("#212121"));
            binding.webView.loadUrl("javascript:document.body.style.backgroundColor=\"/#212121\"/");
            // With this base URL, relative resource paths inside the content resolve against that
            // origin.
            binding.webView.loadDataWithBaseURL("https://www.brand.example", getCompleteHtmlString(content), "text/html", "utf-8", null);

            // Every branch returns false, so a long press is never consumed and default handling
            // still runs.
            binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    WebView.HitTestResult result = ((WebView) v).getHitTestResult();

                    if (null == result)
                        return false;
                    int type = result.getType();
                    if (type == WebView.HitTestResult.UNKNOWN_TYPE)

                        return false;
                    return false;
                }
            });
            // A new client is set on each bind. While a WebViewClient is set, links tapped in the
            // page load inside this WebView.
            binding.webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                }
            });
        }

        /**
         * Wraps a body fragment in html, head and body tags with a device-width viewport and light
         * text on a dark body. It then adds an inline style to each "<img" and "<video" match so
         * media shrink to the screen width and keep their aspect ratio. Example: "<img
         * src='a.png'>" becomes "<img style='max-width:100%;height:auto' src='a.png'>" inside the
         * skeleton. The match is plain text, so it also applies wherever those character sequences
         * appear in text.
         */
        private String getCompleteHtmlString(
                String unCompleteHtmlString) {

            String start = "<html>" +
                    "<head>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />" +
                    "</head>" +
                    "<body bgcolor = \"#212121\"  style=\"color:#d2d2d2;\" >";
            String end = "</body>" + "</html>";

            String body = unCompleteHtmlString;

            return (start + body + end).replace("<img",
                    "<img style='max-width:100%;height:auto'").replace(
                    "<video", "<video style='max-width:100%;height:auto'");
        }
    }
}
