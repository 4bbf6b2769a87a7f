/*
 * Renders the connect button and connection status, switching view visibility, selection and
 * status text for each V2RayState passed to setConnectState. While the state is CONNECTED, a
 * self-repeating handler message (what 1000) redraws the elapsed time once a second from
 * ConfigCenter's start time. Ticks stop when a later state is not CONNECTED, and two of the cases
 * in setConnectState also remove any pending tick at once. Click and long-click handling is handed
 * to separate listener objects, and an OnConnectListener can be stored for outside use.
 */
package com.alsano.secure.fast.browser.boost.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import dialog.MultiClickListener;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import runnables.ProgressRunnable;

import app.speed2.SpeedCtrlLongClickListener;

import app.util2.TimeUtil;

import app.vpn.ConfigCenter;

import app.vpn2.V2RayState;
import com.alsano.secure.fast.browser.R;

public class SpeedCtrlView extends FrameLayout implements Handler.Callback {

    public View connectButton;
    public View toggleView;
    public View indicatorView;
    public AppCompatTextView statusText;
    public ProgressBar connectingBar;
    public ProgressBar loadingBar;
    public AppCompatTextView timeText;
    public AppCompatTextView hintText;
    /**
     * Uses this view as its callback and is bound to the Looper of the thread that constructs the
     * view.
     */
    public final Handler handler = new Handler(this);
    /**
     * Holds the last state given to setConnectState; handleMessage reads it to decide whether to
     * schedule the next tick.
     */
    public V2RayState connectState;
    public OnConnectListener connectListener;
    public AppCompatTextView speedText;

    public SpeedCtrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public SpeedCtrlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews(context);
    }

    private void setupViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_speed_ctrl, this);
        connectingBar = findViewById(R.id.progress_bar);
        loadingBar = findViewById(R.id.progress_loading);
        toggleView = findViewById(R.id.bg_toggle);
        indicatorView = findViewById(R.id.connect_indicator);
        connectButton = findViewById(R.id.connect_button);
        statusText = findViewById(R.id.tv_state);
        timeText = findViewById(R.id.tv_state_time);
        hintText = findViewById(R.id.tv_state_hint);
        speedText = findViewById(R.id.tv_state_speed);
        connectButton.setOnClickListener(new MultiClickListener(2, this));
        connectButton.setOnLongClickListener(new SpeedCtrlLongClickListener(this));
        // Forces right-to-left layout direction on the loading bar whatever the locale.
        loadingBar.setLayoutDirection(loadingBar.LAYOUT_DIRECTION_RTL);
    }

    @Override
    public final boolean handleMessage(Message message) {
        // The elapsed value is used as seconds: hours mod 99, minutes mod 60, seconds mod 60. For
        // example, 3725 gives 1, 62 mod 60 = 2 and 5, shown as "01:02:05". At 99 hours the hour
        // field wraps to 00.
        if (message.what == 1000) {
            long startTime = ConfigCenter.getInstance().startTime;
            long timeElapsed = TimeUtil.getElapsedTime(1000, startTime);
            TextView timeView = timeText;
            timeView.setText(String.format(Locale.US, "%02d:%02d:%02d",
                    TimeUnit.SECONDS.toHours(timeElapsed) % 99,
                    TimeUnit.SECONDS.toMinutes(timeElapsed) %
                            TimeUnit.HOURS.toMinutes(1),
                    timeElapsed % TimeUnit.MINUTES.toSeconds(1)));
            // The next tick is queued only while connected, so a state change stops the loop after
            // at most one more tick.
            if (connectState == V2RayState.CONNECTED) {
                handler.sendEmptyMessageDelayed(1000, 1000L);
            }
        }
        // Returning false lets Handler also run its own handleMessage after this one.
        return false;
    }

    /**
     * The state is stored before the switch, so the first tick sent in case 4 already sees it.
     * Cases match ordinals, so reordering V2RayState's constants changes which branch each state
     * takes. Cases 0, 9 and 10 leave indicatorView's selection as it was.
     */
    public void setConnectState(V2RayState state) {
        connectState = state;
        // states are matched by their ordinal
        switch (state.ordinal()) {
            case 0: {
                connectButton.setSelected(false);
                connectingBar.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                toggleView.setSelected(false);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.state_finding);
                hintText.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                break;
            }
            // When a reconnect is pending, only the time label is hidden and the ticks cancelled,
            // and the rest of the view keeps its current look.
            case 7: {
                timeText.setVisibility(View.GONE);
                handler.removeMessages(1000);
                if (!ConfigCenter.getInstance().pendingReconnect) {
                    connectButton.setSelected(false);
                    connectingBar.setVisibility(View.GONE);
                    loadingBar.setVisibility(View.VISIBLE);
                    toggleView.setSelected(false);
                    indicatorView.setSelected(false);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(R.string.state_stopping);
                    hintText.setVisibility(View.GONE);
                    timeText.setVisibility(View.GONE);
                }
                break;
            }
            // The only branch that hides the status text and shows the hint instead; it also
            // cancels pending ticks.
            case 2: {
                timeText.setVisibility(View.GONE);
                handler.removeMessages(1000);
                connectButton.setSelected(false);
                connectingBar.setVisibility(View.GONE);
                loadingBar.setVisibility(View.GONE);
                toggleView.setSelected(false);
                statusText.setVisibility(View.GONE);
                statusText.setText(R.string.state_default);
                hintText.setVisibility(View.VISIBLE);
                timeText.setVisibility(View.GONE);
                break;
            }
            case 3: {
                connectButton.setSelected(false);
                connectingBar.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                toggleView.setSelected(false);
                indicatorView.setSelected(false);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.state_starting);
                hintText.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                break;
            }
            // The only branch that selects the button, toggle and indicator and shows the timer.
            case 4: {
                connectButton.setSelected(true);
                connectingBar.setVisibility(View.GONE);
                loadingBar.setVisibility(View.GONE);
                toggleView.setSelected(true);
                indicatorView.setSelected(true);
                statusText.setVisibility(View.GONE);
                statusText.setText(R.string.state_connected);
                hintText.setVisibility(View.GONE);
                timeText.setVisibility(View.VISIBLE);
                // The ProgressRunnable is posted 50 ms after the state switch, while the first
                // tick is sent at once.
                handler.postDelayed(new ProgressRunnable(3, this), 50L);
                handler.sendEmptyMessage(1000);
                break;
            }
            case 5: {
                connectButton.setSelected(false);
                connectingBar.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                toggleView.setSelected(false);
                indicatorView.setSelected(false);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.state_testing);
                hintText.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                break;
            }
            case 9: {
                connectButton.setSelected(false);
                connectingBar.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                toggleView.setSelected(false);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.state_finding);
                hintText.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                break;
            }
            case 10: {
                connectButton.setSelected(false);
                connectingBar.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                toggleView.setSelected(false);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.state_pinging);
                hintText.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                break;
            }
            // Handles every ordinal without its own case, such as 1, 6, 8 and any above 10.
            default: {
                connectButton.setSelected(false);
                connectingBar.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                toggleView.setSelected(false);
                indicatorView.setSelected(false);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.state_loading);
                hintText.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * The listener is only stored here; nothing in this view calls it.
     */
    public void setOnConnectListener(OnConnectListener listener) {
        connectListener = listener;
    }

    /**
     * Recolours the four text labels only; the button, bars and indicator keep their own colours.
     */
    public void setTextColor(int color) {
        statusText.setTextColor(color);
        timeText.setTextColor(color);
        hintText.setTextColor(color);
        speedText.setTextColor(color);
    }

    /**
     * Callbacks for connect, disconnect and cancel requests; this file declares them but never
     * calls them.
     */
    public interface OnConnectListener {

        void onConnect();

        void onDisconnect();

        void onCancel();
    }
}
