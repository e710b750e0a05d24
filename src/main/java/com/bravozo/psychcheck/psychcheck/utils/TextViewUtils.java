/*
 * Rewrites a TextView's text so that each URL link span draws without an underline. The URL and
 * covered range of each link are kept.
 */
package com.bravozo.psychcheck.psychcheck.utils;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.widget.TextView;

public class TextViewUtils {
    private static final String TAG = TextViewUtils.class.getSimpleName();

    public static void stripUnderlines(TextView textView) {
        // The cast throws ClassCastException if the view's text is not Spannable.
        Spannable s = (Spannable) textView.getText();
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            // Start and end are read before removeSpan because the span's position is lost once it
            // is removed.
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }

    private static class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // This runs after super, so the link colour URLSpan sets is kept and only the
            // underline is switched off.
            ds.setUnderlineText(false);
        }
    }

}
