package com.meldero.callrecorder.enterprice.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import com.meldero.callrecorder.enterprise2.R;

/**
 * Counts elapsed time on the handler's thread and shows it as HH:MM:SS. Message 1 ticks and
 * reschedules itself, and any other message stops it.
 */
public class TimeCounter extends Handler {
    private TextView display;

    private int hours;

    private int minutes;

    private int seconds;

    public TimeCounter(final TextView display) {
        this.display = display;
    }

    /**
     * Seconds carry into minutes and minutes into hours. Hours never wrap, so past 99 that field
     * just grows wider.
     */
    public void tick() {
        seconds++;
        if (seconds == 60) {
            seconds = 0;
            minutes++;
        }
        if (minutes == 60) {
            minutes = 0;
            hours++;
        }
    }

    public String formatTime() {
        // Each field is zero-padded to two digits, so 1h 5m 9s gives "01:05:09".
        return (hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);
    }

    public void start() {
        sendEmptyMessage(1);
    }

    public void stop() {
        sendEmptyMessage(0);
    }

    /**
     * Advances and shows the time once a second, or stops counting and resets the label.
     */
    @Override
    public void handleMessage(final Message message) {
        if (message.what == 1) {
            tick();
            // Each tick queues the next one a second later, so counting goes on until a non-1
            // message removes the pending tick.
            sendEmptyMessageDelayed(1, 1000);
            display.setText(formatTime());
        } else {
            // Only the label is reset here. The counters keep their values.
            removeMessages(1);
            display.setText(R.string.time_counter_reset);
        }
    }
}
