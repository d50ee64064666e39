/*
 * Immutable value object. The downloads adapter reads only the name and the duration, and the
 * duration holds milliseconds, since the adapter divides it by 1000 for display.
 */
package com.garnolin.videodownloader.suryashiss.model;

import java.util.Date;

/**
 * A downloaded video as the downloads list shows it.
 */
public class VideoFile {
    private final String name;
    private final String type;
    private final String path;
    private final long duration;
    private final Date lastModified;

    public VideoFile(String name, String type, String path, long duration, Date lastModified) {
        this.name = name;
        this.type = type;
        this.path = path;
        this.duration = duration;
        this.lastModified = lastModified;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }
}
