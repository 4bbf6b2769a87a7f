/*
 * Prepares a MediaPlayer for the zxl_beep raw sound on the music stream and fetches the system
 * vibrator. initialize fills in whichever of the two is missing, close releases the player, and a
 * playback error releases it and builds a new one. All three are synchronized on this object, so
 * they do not overlap.
 */
package scanner;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import com.google.android.gms.internal.measurement.c9_2;
import com.king.zxing.R;

import java.io.Closeable;

public final class BeepVibrator implements MediaPlayer.OnErrorListener, Closeable {
    public final Context context;
    public Vibrator vibrator;
    public MediaPlayer player;

    public BeepVibrator(Context context) {
        this.context = context;
        // player starts as null so that initialize builds it.
        final MediaPlayer mediaPlayer = null;
        player = mediaPlayer;
        initialize();
    }

    public MediaPlayer createPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Any failure while opening the resource or preparing logs a warning, releases the partly
        // built player and returns null. player then stays null until initialize runs again.
        try {
            AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(R.raw.zxl_beep);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                    descriptor.getLength());
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            // prepare blocks until the sound is loaded, so a returned player is ready to start.
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (Exception e) {
            Log.w(c9_2.a(), Log.getStackTraceString(e));
            mediaPlayer.release();
            return null;
        }
    }

    public synchronized void initialize() {
        if (player == null) {
            player = createPlayer(context);
        }
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(android.content.Context.VIBRATOR_SERVICE);
        }
    }

    @Override
    public synchronized void close() {
        try {
            // Setting the field to null after release lets a later initialize build a new player
            // instead of reusing a released one.
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Exception e) {
            Log.e(c9_2.a(), Log.getStackTraceString(e));
        }
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {

        // Returning true marks the error as handled, so MediaPlayer does not also call a
        // completion listener for it.
        close();
        initialize();

        return true;
    }

}
