/*
 * Builds its foreground notification from the controller's current song at each start command, and
 * stops itself when there is no song. It cannot be bound. Every path returns START_NOT_STICKY, so
 * the system does not restart it after killing it.
 */
package me.wcy.music.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.media3.common.MediaItem;
import app.state.SessionState;
import me.wcy.music.R;
import me.wcy.music.main.playing.PlayingActivity;

/** The app's media session service: started by the controller for each song, it keeps playback in the foreground with a notification of that song. */
public final class MusicService extends Service {
    private static final String CHANNEL = "playback";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MediaItem song = (MediaItem) SessionState.getPlaybackController(getApplication()).getCurrentSongFlow().getValue();
        if (song == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Creating a channel whose id already exists adds no second channel, so repeated starts
        // keep one.
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        // Android 12 and later require the mutability flag; tapping the notification opens the
        // playing screen.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, PlayingActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 makes each start replace the same notification rather than add another.
        startForeground(1, new Notification.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(song.mediaMetadata.title)
                .setContentText(song.mediaMetadata.artist)
                .setContentIntent(open)
                .build());
        return START_NOT_STICKY;
    }
}
