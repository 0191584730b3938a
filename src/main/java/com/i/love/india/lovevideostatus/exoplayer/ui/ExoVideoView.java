package com.i.love.india.lovevideostatus.exoplayer.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

import app.player.media.VideoSource;

/**
 * The player view: plays a source's url.
 */
public class ExoVideoView extends VideoView {

    public VideoSource source;

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the source, starting at once when autoPlay is set. */
    public void play(VideoSource source, boolean autoPlay) {
        this.source = source;
        setVideoURI(Uri.parse(source.url));
        if (autoPlay) {
            start();
        }
    }

    public void release() {
        stopPlayback();
    }
}
