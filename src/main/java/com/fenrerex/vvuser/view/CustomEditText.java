package com.fenrerex.vvuser.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Multi-line note box; {@link #getContentText()} / {@link #setContentText(String)} read and write
 * its text as a String.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.TOP | Gravity.START);
        setMinLines(3);
    }

    /**
     * Never null: an empty box gives "".
     */
    public String getContentText() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Null clears the box; the cursor goes to the end of the text.
     */
    public void setContentText(String text) {
        setText(text == null ? "" : text);
        setSelection(length());
    }
}
