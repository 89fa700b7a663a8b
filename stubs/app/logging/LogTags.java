// Stand-in for the media3 ExoPlayerImpl log tag.
package app.logging;

public final class LogTags {
    public static String TAG = "ExoPlayerImpl";
}
