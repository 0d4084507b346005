// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// the timer task that draws the current time, in the streamer's watermark colour and alpha, and shows it
// on the stream at the watermark position.
package com.ralviria.recordlib.service.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimerTask;

class WatermarkTimeTask extends TimerTask {
    private static final int TEXT_SIZE = 24;

    private final KSYStreamer streamer;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    WatermarkTimeTask(KSYStreamer streamer) {
        this.streamer = streamer;
    }

    @Override
    public void run() {
        StreamerCore core = streamer.ksyStreamer;
        if (core == null || !streamer.mWmiTimeEnable) {
            return;
        }
        String text = format.format(new Date());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TEXT_SIZE);
        paint.setColor(streamer.mWmiTimeFontColor);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        core.showWaterMarkTime(bitmap, streamer.mWmiTimeX, streamer.mWmiTimeY, streamer.mWmiTimeW, streamer.mWmiTimeAlpha);
    }
}
