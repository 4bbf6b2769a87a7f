/*
 * Shows VPN log items from VpnStatus, filtered by a level threshold chosen on a seek bar. The item
 * list starts from the status log buffer in onCreate and grows through newLog while the fragment
 * is started, with items passed to the main-thread handler. handleMessage keeps every item but
 * appends only those at or below logLevel; moving the seek bar sets logLevel, and refreshLog
 * redraws from the kept list. The menu either clears both the shared buffer and the local list or
 * shares the filtered items as plain text.
 */
package app.debug.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.AdUtils;
import app.vpn.ConfigCenter;
import com.alsano.secure.fast.browser.union.R;
import com.alsano.secure.fast.browser.union.info.LogScrollView;

import de.blinkt.openvpn.core.LogItem;
import de.blinkt.openvpn.core.VpnStatus;

import logging.DebugLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public class LogFragment extends Fragment implements Handler.Callback, VpnStatus.LogListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Bound to the main looper with this fragment as callback, so handleMessage and the views it
     * touches run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * Holds every received item whatever its level; filtering happens only when drawing or
     * sharing, so raising the level can show items that were hidden.
     */
    public final ArrayList logItems = new ArrayList();
    /**
     * Starts at 3, the value onCreateView also gives the seek bar as its first progress.
     */
    public int logLevel = 3;
    public SeekBar seekBar;
    public TextView logView;
    public LogScrollView scrollView;

    @Override
    public final void newLog(LogItem logItem) {
        // The item travels as the message's obj to handleMessage on the main thread, so no view is
        // touched here.
        Message msg = Message.obtain();
        msg.obj = logItem;
        this.handler.sendMessage(msg);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        LogItem logItem = (LogItem) msg.obj;
        this.logItems.add(logItem);
        // A verbosity of -1 means the level is taken from the item's log level. Items are
        // kept at or below logLevel.
        int level = logItem.getVerbosityLevel();
        if (level == -1) {
            level = logItem.getLogLevel().getInt();
        }
        if (level <= this.logLevel) {
            // Example: with logLevel 3 an item of level 2 passes, since 2 <= 3, and is appended as
            // its timestamp followed by its message.
            String whatreplacedebug = formatLogTime(logItem) + " " + logItem.getString(getContext());
            handler.post(new LogAppendRunnable(this, whatreplacedebug));
        }
        return true;
    }

    public final String formatLogTime(LogItem logItem) {
        Date date = new Date(logItem.getLogtime());
        // Built on each call, using the device's default locale; the returned text ends with one
        // space.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String time = simpleDateFormat.format(date);
        return time + " ";
    }

    /**
     * Empties the view, then walks every kept item and posts one LogAppendRunnable for each that
     * passes the current threshold, keeping list order.
     */
    public final void refreshLog() {
        logView.setText("");
        Iterator it = this.logItems.iterator();
        while (it.hasNext()) {
            LogItem item = (LogItem)it.next();
            int level = item.getVerbosityLevel();
            if (level == -1) {
                level = item.getLogLevel().getInt();
            }
            if (level <= this.logLevel) {
                String message = item.getString(getContext());
                this.handler.post(new LogAppendRunnable(this, message));
            }
        }
    }

    public final void setLogLevel(int position) {
        this.logLevel = position;
        refreshLog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.logItems.clear();
        // The list starts from the getlogbuffer() snapshot. Later items arrive through newLog only
        // while the listener is registered between onStart and onStop.
        Collections.addAll(this.logItems, VpnStatus.getlogbuffer());
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_log_menu, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_log_open_new, container, false);
        setHasOptionsMenu(true);
        this.logView = (TextView) view.findViewById(R.id.log_view);
        TextView textView = (TextView) view.findViewById(R.id.tvConnectMode);
        ConfigCenter instance = ConfigCenter.getInstance();
        // Shows the user's country and the protocol list ConfigCenter allows for that country
        // above the log.
        ArrayList protos = instance.getAllowedProtocols(AdUtils.getUserCountry());
        textView.setText(TextUtils.concat("country=", AdUtils.getUserCountry(), " mode=", protos.toString(), "\n"));
        this.scrollView = (LogScrollView) view.findViewById(R.id.scroll_view);
        this.seekBar = (SeekBar) view.findViewById(R.id.logLevelSlider);
        // Range 0 to 4 matches the five cases handled in onProgressChanged.
        this.seekBar.setMax(4);
        // The progress is set before the listener is attached, so this first value does not fire
        // onProgressChanged and a second refresh.
        this.seekBar.setProgress(this.logLevel);
        this.seekBar.setOnSeekBarChangeListener(this);
        // Draws what has been gathered so far, including the snapshot taken in onCreate.
        refreshLog();
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.logItems.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        DebugLog.log("onDestroyView");
    }

    /**
     * The clear step locks on VpnStatus.class, the same lock onStart and onStop use to register this
     * listener.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.clearlog) {
            // Clear the shared log buffer and ask the log file handler to trim the file
            synchronized (VpnStatus.class) {
                VpnStatus.logbuffer.clear();
                VpnStatus.logInformation();
                Handler logFileHandler = VpnStatus.mLogFileHandler;
                if (logFileHandler != null) {
                    logFileHandler.sendEmptyMessage(100);
                }
            }
            VpnStatus.logInfo(R.string.log_open_log_cleared);
            this.logItems.clear();
            this.logView.setText("");
            return true;
        } else if (item.getItemId() == R.id.send) {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            StringBuilder shareBody = new StringBuilder();
            Iterator it = this.logItems.iterator();
            while (it.hasNext()) {
                LogItem logItem = (LogItem)it.next();
                int level = logItem.getVerbosityLevel();
                if (level == -1) {
                    level = logItem.getLogLevel().getInt();
                }
                if (level <= this.logLevel) {
                    // Builds the same filtered lines the screen shows, each with its timestamp and
                    // a newline, using the activity as context.
                    shareBody.append(formatLogTime(logItem));
                    shareBody.append(logItem.getString(getActivity()));
                    shareBody.append('\n');
                }
            }
            sendIntent.putExtra("android.intent.extra.TEXT", shareBody.toString());
            sendIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.log_open_openvpn_log_file));
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share Open Log"));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        StringBuilder append = new StringBuilder("progress = ").append(progress);
        // Progress 0 sets logLevel to -2, so only items whose level is -2 or lower stay visible;
        // progress 1 to 4 sets the same number.
        switch (progress) {
            case 0:
                setLogLevel(-2);
                break;
            case 1:
                setLogLevel(1);
                break;
            case 2:
                setLogLevel(2);
                break;
            case 3:
                setLogLevel(3);
                break;
            case 4:
                setLogLevel(4);
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        synchronized (VpnStatus.class) {
            // Registered only while started, so items logged while stopped never reach newLog and
            // are absent from logItems until onCreate takes a new snapshot.
            VpnStatus.logListener.add(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        synchronized (VpnStatus.class) {
            VpnStatus.logListener.remove(this);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
