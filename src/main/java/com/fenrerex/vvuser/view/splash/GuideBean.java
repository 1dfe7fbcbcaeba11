package com.fenrerex.vvuser.view.splash;

/**
 * A guide page: three string resources and an image resource.
 */
public class GuideBean {
    private int title;
    private int head;
    private int body;
    private int image;

    public GuideBean(int title, int head, int body, int image) {
        this.title = title;
        this.head = head;
        this.body = body;
        this.image = image;
    }

    public int getTitle() {
        return title;
    }

    public int getHead() {
        return head;
    }

    public int getBody() {
        return body;
    }

    public int getImage() {
        return image;
    }
}
