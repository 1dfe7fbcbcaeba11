/*
 * Holds one title/content row; each constructor chains to the shorter one, so title and content
 * are always set, while the click listener and drawable stay null unless passed.
 */
package com.fenrerex.vvuser.view.obo;

import android.view.View;

/**
 * A title/content row; the content may be clickable and may carry a drawable (resourceId).
 */
public class ConString {
    private String title;
    private String content;
    private View.OnClickListener listener;
    /**
     * Boxed so null marks a row without a drawable; the int given to the last constructor is
     * autoboxed.
     */
    private Integer resourceId;

    public ConString(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public ConString(String title, String content, View.OnClickListener listener) {
        this(title, content);
        this.listener = listener;
    }

    public ConString(String title, String content, View.OnClickListener listener, int resourceId) {
        this(title, content, listener);
        this.resourceId = resourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public Integer getResourceId() {
        return resourceId;
    }
}
