/*
 * Shows the charon log file in a text view and follows new lines as they are written. openLogFile
 * opens the file and starts a background thread running run(), which reads lines, sleeps a second
 * at end of file and posts each line to the main-thread handler as an AppendLineTask. onStart
 * opens the file and starts a LogFileObserver on the files directory; onStop stops both, then
 * clears running, interrupts the thread and joins it. When the observer sees the file created,
 * deleted or shrunk, it posts a RestartReaderTask, which stops the thread and rereads the file
 * from the start.
 */
package app.debug.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.free.vpn.strongswan.logic.CharonVpnService;
import com.alsano.secure.fast.browser.union.R;
import com.alsano.secure.fast.browser.union.info.LogScrollView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.StringReader;

import util.LogFileUtils;

public class IkeLogFragment extends Fragment implements Runnable {
    public static final int DEFAULT_VALUE;
    public String logPath;
    public TextView logView;
    public Handler handler;
    public BufferedReader reader;
    public Thread readerThread;
    /**
     * Loop flag for the reader thread; volatile because it is cleared on the main thread but read
     * on the reader thread.
     */
    public volatile boolean running;
    public LogScrollView scrollView;
    public IkeLogFragment.LogFileObserver observer;

    static {
        DEFAULT_VALUE = 0;
    }

    public final void openLogFile() {
        try {
            this.reader = new BufferedReader(new FileReader(this.logPath));
        } catch (FileNotFoundException ignore) {
            this.reader = new BufferedReader(new StringReader(""));
        }
        // Cleared before reading again, so a restart shows the file from its first line without
        // duplicating lines already shown.
        this.logView.setText("");
        this.running = true;
        this.readerThread = new Thread(this);
        this.readerThread.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.logPath = getActivity().getFilesDir() + File.separator + CharonVpnService.LOG_FILE;
        this.handler = new Handler(Looper.getMainLooper());
        // Created after logPath is set, because the observer's constructor reads logPath to record
        // the file's starting length.
        this.observer = new IkeLogFragment.LogFileObserver(getActivity().getFilesDir().getAbsolutePath());
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_log_menu, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.fragment_log_pro, null);
        this.logView = (TextView) root.findViewById(R.id.log_view);
        this.scrollView = (LogScrollView) root.findViewById(R.id.scroll_view);
        return root;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.clearlog) {
            this.logView.setText("");
            return true;
        } else if (item.getItemId() == R.id.send && this.isAdded() && this.getContext() != null) {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.putExtra("android.intent.extra.TEXT", LogFileUtils.readFile(this.logPath));
            sendIntent.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.log_open_openvpn_log_file));
            sendIntent.setType("text/plain");
            this.startActivity(Intent.createChooser(sendIntent, "Share IKE Log"));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.openLogFile();
        this.observer.startWatching();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.observer.stopWatching();
        try {
            // The flag is cleared first so the loop ends at its next check; the interrupt wakes a
            // sleeping thread, and join waits so no old reader posts lines after this returns.
            this.running = false;
            this.readerThread.interrupt();
            this.readerThread.join();
        } catch (InterruptedException e) {
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tail the log file; any error (including an interrupt while sleeping) ends the loop
        while (this.running) {
            try {
                String line = this.reader.readLine();
                if (line == null) {
                    // readLine returns null at end of file; sleeping and retrying picks up lines
                    // appended later.
                    Thread.sleep(1000L);
                    continue;
                }
                this.handler.post(new AppendLineTask(this, line));
                continue;
            } catch (Exception ignore) {
            }
            break;
        }
    }

    public final class LogFileObserver extends FileObserver {
        final IkeLogFragment owner;
        public final File logFile;
        public long fileLength;

        public LogFileObserver(String dir) {
            // The mask 770 is MODIFY (2) | CREATE (256) | DELETE (512) for the whole directory;
            // onEvent keeps only events on the log file's name.
            super(dir, 770);
            owner = IkeLogFragment.this;
            this.logFile = new File(IkeLogFragment.this.logPath);
            this.fileLength = this.logFile.length();
        }

        // Restart reading when the log file is created, deleted or truncated
        @Override // android.os.FileObserver
        public final void onEvent(int i, String s) {
            if (s != null && s.equals(CharonVpnService.LOG_FILE)) {
                if (i != 2) {
                    if (i == 256 || i == 512) {
                        // FileObserver calls onEvent on its own thread, so the restart is handed
                        // to the main-thread handler.
                        IkeLogFragment.this.handler.post(new RestartReaderTask(this));
                    }
                } else {
                    long fileLength = this.logFile.length();
                    // Example: a length drop from 4096 to 0 restarts the reader, since 0 < 4096;
                    // growth only updates the stored length.
                    if (fileLength < this.fileLength) {
                        IkeLogFragment.this.handler.post(new RestartReaderTask(this));
                    }
                    this.fileLength = fileLength;
                }
            }
        }
    }
}
