// Stand-in for the project's changed copy of zxing-android-embedded (served 4.3.0 left out, see
// README): com.google.zxing.client.android.BeepManager - a short beep (a generated 1 kHz tone
// written once to the cache as WAV) when the ringer is on normal, and a vibration.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BeepManager {
    private static final String TAG = "BeepManager";
    private static final int RATE = 8000;
    private final Context context;

    public BeepManager(Activity activity) {
        context = activity.getApplicationContext();
    }

    /** Plays the beep; returns its player, or null when the ringer is not normal or it cannot play. */
    public MediaPlayer playBeepSound() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null && audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) return null;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(beepFile().getAbsolutePath());
            player.setOnCompletionListener(mp -> mp.seekTo(0));
            player.prepare();
            player.start();
            return player;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot play the beep", e);
            player.release();
            return null;
        }
    }

    public void playVibrate() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) return;
        try {
            vibrator.vibrate(200L);
        } catch (SecurityException e) {
            Log.w(TAG, "no permission to vibrate", e);
        }
    }

    private File beepFile() throws IOException {
        File file = new File(context.getCacheDir(), "zxing_beep.wav");
        if (file.length() > 44) return file;
        int samples = RATE / 5;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes("US-ASCII")).putInt(36 + samples * 2).put("WAVE".getBytes("US-ASCII"));
        b.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes("US-ASCII")).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * 1000 * i / RATE) * 12000));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }
}
