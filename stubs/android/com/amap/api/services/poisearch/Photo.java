// Stand-in for AMap search SDK (com.amap.api.services.poisearch.Photo): a photo of a place.
package com.amap.api.services.poisearch;

public class Photo {

    private final String url;

    public Photo(String title, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
