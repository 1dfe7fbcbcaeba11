package com.fenrerex.vvuser.bean;

/**
 * A help page: its title string resource and its image resource.
 */
public class UseHelperItem {
    private int text;
    private int img;

    public UseHelperItem(int text, int img) {
        this.text = text;
        this.img = img;
    }

    public int getText() {
        return text;
    }

    public int getImg() {
        return img;
    }
}
