/*
 * Builds styled text for a TextView in segments. Styles set on the builder are pending and attach
 * to the segment queued most recently, starting with the view's current text, when the next append
 * or apply flushes it; each flush resets every style and the span flags. apply then writes the
 * built text back to the view.
 */
package com.priveria.weipa.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class SpanBuilderUtils {

    public static SpanBuilder from(@NonNull TextView textView) {
        return new SpanBuilder(textView);
    }

    public static class SpanBuilder {
        private TextView textView;
        /**
         * Pending segment that the next flush styles; null means there is nothing to flush.
         */
        private CharSequence text;
        private int reserved = 0;
        /**
         * 0 means unset for both colors and the size, so a color whose value is 0 can never be
         * applied.
         */
        private int foregroundColor = 0;
        private int absoluteSize = 0;
        private int backgroundColor = 0;
        private int spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        private boolean bold = false;
        private SpannableStringBuilder builder;

        private SpanBuilder(@NonNull TextView textView) {
            this.textView = textView;
            text = textView.getText();
            builder = new SpannableStringBuilder();
        }

        public SpanBuilder setSpanFlags(int spannFlag) {
            spanFlags = spannFlag;
            return this;
        }

        public SpanBuilder setForegroundColor(int color) {
            foregroundColor = color;
            return this;
        }

        public SpanBuilder setTextSize(int size) {
            absoluteSize = size;
            return this;
        }

        public SpanBuilder setBackgroundColor(@ColorInt int color) {
            backgroundColor = color;
            return this;
        }

        public SpanBuilder setBold() {
            bold = true;
            return this;
        }

        public SpanBuilder append(@NonNull CharSequence text) {
            // Flushes the previous segment with the styles set so far, then queues the new text;
            // e.g. from(tv).setBold().append("x").setForegroundColor(red).apply() bolds the view's
            // original text and colors x.
            applySpans();
            this.text = text;
            return this;
        }

        private void applySpans() {
            if (text == null) {
                return;
            }
            int start = builder.length();
            int end = builder.append(text).length();
            if (foregroundColor != 0) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = 0;
            }
            if (backgroundColor != 0) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = 0;
            }
            if (absoluteSize != 0) {
                // The true flag makes the size count in dip.
                builder.setSpan(new AbsoluteSizeSpan(absoluteSize, true), start, end, spanFlags);
                absoluteSize = 0;
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            }
            // Restoring the default flags makes a custom flag last for one segment only.
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        public void apply() {
            applySpans();
            // The built text replaces the view's text entirely, including the original text queued
            // at construction.
            if (textView != null) {
                textView.setText(builder);
            }
        }
    }

}
