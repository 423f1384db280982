/*
 * Contract for controlling a video player and reading its state: playback commands, tuning of
 * buffering, bitrate, quality and timeout, event logging, and queries for position, duration,
 * volume, buffering, video info and a JSON snapshot.
 */
package app.ads;

import org.json.JSONObject;

import app.ads.render.VideoInfo;

/** Player state accessors and setters. */
public interface PlayerState {

    void stop();

    void seekTo(long positionMs);

    void setMuted(boolean mute);

    void setStartTime(long startTimeMs);

    void setAutoPlay(boolean autoPlay);

    void logEvent(String eventName, String category, boolean isImpression);

    int getVolume();

    JSONObject getStateJson();

    void setLooping(boolean loop);

    VideoInfo getVideoInfo();

    boolean isBuffering();

    long getDuration();

    void setBufferSize(int bufferSizeKb);

    void setBitrate(int bitrate);

    int getBitrate();

    void setTimeout(long timeoutMs);

    void setVideoQuality(int quality);

    long getCurrentPosition();

    long getContentPosition();
}
