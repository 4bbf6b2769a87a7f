/*
 * Lazily created, shared observable holding a status code, host, port and a log list. Every
 * accepted change through setConnection or setState posts message 5 to the main-looper handler.
 * The handler calls setChanged before notifying, because Observable delivers notifications only
 * after the changed flag is set.
 */
package app.vpn.stats;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Observable;

public final class ConnectionState extends Observable {
    public static ConnectionState instance =null;
    public int state = 0;
    public String label = "";
    public String host = "";
    public int port = 0;
    public ArrayList logs = new ArrayList();
    // Notifies observers on the main thread
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 5) {
                ConnectionState.this.setChanged();
                ConnectionState.this.notifyObservers();
            }
        }
    };

    public static ConnectionState getInstance() {
        if (ConnectionState.instance == null) {
            ConnectionState.instance = new ConnectionState();
        }
        return ConnectionState.instance;
    }

    /**
     * Drops a message already in the list, compared with equals, so each text appears at most
     * once.
     */
    public void addLog(String message) {
        if(!this.logs.contains(message)) {
            this.logs.add(message);
        }
    }

    public void setConnection(int status, String host, int port) {
        // host must be non-null. The call does nothing unless status, host or port differs from
        // the stored values.
        if(status!=this.state||!host.equals(this.host)||port!=this.port) {
            this.host = host;
            this.port = port;
            // Each accepted call posts exactly one notification. This branch covers a repeated
            // status other than 2, which setState would ignore; for a changed status or a repeated
            // 2, setState posts instead.
            if (status == this.state && status != 2) {
                Message message = new Message();
                message.what = 5;
                this.handler.sendMessage(message);
            }
            this.setState(status);
        }
    }

    public void setState(int status) {
        synchronized (this) {
            if (status != this.state) {
                this.state = status;
                Message message = new Message();
                message.what = 5;
                this.handler.sendMessage(message);
            } else if (status == 2) {
                // State 2 is announced again even when unchanged
                Message message = new Message();
                message.what = 5;
                this.handler.sendMessage(message);
            }
        }
    }
}
