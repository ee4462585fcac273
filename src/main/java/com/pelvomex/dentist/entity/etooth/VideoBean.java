/*
 * Holds a video's cover image and playback URL as strings.
 */
package com.pelvomex.dentist.entity.etooth;

public class VideoBean {
    public String videoMainImage;
    public String videoUrl;
}
