/*
 * Accumulates styled text in one SpannableStringBuilder. create returns a fresh SpanBuilder, each
 * add method appends and returns the same builder so calls chain, and showIn hands the result to a
 * TextView. Each span covers only the characters appended by that call, while setForeColor
 * searches the text built so far, so it must come after the section it colours.
 */
package com.fenrerex.vvuser.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece:
 * {@code SpanUtil.create().addForeColorSection("a", Color.GRAY).addSection("b").showIn(textView)}.
 */
public class SpanUtil {

    public static SpanBuilder create() {
        return new SpanBuilder();
    }

    public static class SpanBuilder {

        /**
         * Shared by every call on this builder and never reset, so sections only accumulate.
         */
        private final SpannableStringBuilder text = new SpannableStringBuilder();

        /** Appends plain text. */
        public SpanBuilder addSection(String section) {
            text.append(section);
            return this;
        }

        /** Appends text in the given colour. */
        public SpanBuilder addForeColorSection(String section, int color) {
            // The length before appending marks the new section's start; after "ab", appending
            // "cd" spans 2 to 4.
            int start = text.length();
            text.append(section);
            // Exclusive ends keep text appended later, right after this section, out of its
            // colour.
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /** Appends text in a Typeface style (e.g. Typeface.BOLD). */
        public SpanBuilder addStyleSection(String section, int style) {
            int start = text.length();
            text.append(section);
            text.setSpan(new StyleSpan(style), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /** Colours the last occurrence of section already added. */
        public SpanBuilder setForeColor(String section, int color) {
            if (section == null || section.isEmpty()) {
                return this;
            }
            // The last match wins; in "a-b-a", section "a" colours index 4 only, and text not
            // found is left as it is.
            int start = text.toString().lastIndexOf(section);
            if (start >= 0) {
                text.setSpan(new ForegroundColorSpan(color), start, start + section.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public void showIn(TextView view) {
            view.setText(text);
        }
    }
}
