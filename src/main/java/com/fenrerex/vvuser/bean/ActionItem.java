/*
 * Pairs a title with an optional drawable, built either from given values or from resource ids
 * read through the context.
 */
package com.fenrerex.vvuser.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {

    public Drawable mDrawable;
    public CharSequence mTitle;

    public ActionItem(Drawable drawable, CharSequence title) {
        mDrawable = drawable;
        mTitle = title;
    }

    /**
     * The context is not used here, and the item has no drawable.
     */
    public ActionItem(Context context, String title) {
        mTitle = title;
        mDrawable = null;
    }

    /**
     * Both ids are resolved at once, so they must be valid resources of that context.
     */
    public ActionItem(Context context, int titleId, int drawableId) {
        mTitle = context.getResources().getText(titleId);
        mDrawable = context.getResources().getDrawable(drawableId);
    }

    public ActionItem(Context context,  CharSequence titleId, int drawableId) {
        mTitle = titleId;
        mDrawable = context.getResources().getDrawable(drawableId);
    }
}
