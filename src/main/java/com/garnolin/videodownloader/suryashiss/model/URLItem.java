/*
 * Immutable pair of strings that HisBookHelper builds from each stored row and that the history
 * and bookmark adapter reads.
 */
package com.garnolin.videodownloader.suryashiss.model;

/**
 * A page's title and url, as stored in the history and the bookmarks.
 */
public class URLItem {
    private final String title;
    private final String url;

    public URLItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
