/*
 * Runs a device-wide VPN that carries packets over one TCP connection to a gateway, with each
 * inbound packet wrapped in a header block holding a Content-Length. A start command stops any
 * live worker, loads the gateway from JSON and runs connectRunnable on a new thread. That runnable
 * connects through tryConnectNodes, whose handshake yields clientIp, then establishes the tun
 * interface, starts a ForwardTask thread on the tun, and blocks in readServerResponses writing
 * unwrapped packets to the tun. The worker, the forwarder and the service callbacks share the
 * stopped and connected flags, the selector, socketChannel, tunDescriptor and the receive buffer;
 * closeResources ends a blocked worker by closing the selector. Each start allows at most three
 * runs of the runnable before state 0 is reported.
 */
package com.free.vpn.proxy.master.proxy;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.activity.l_2;

import com.google.android.gms.internal.ads.of_2;

import app.base.AdUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.ConnectionPendingException;
import java.nio.channels.NoConnectionPendingException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import compat.VpnBuilderCompat;

import text.StringBuilderUtils;

import report.ReportSender;

import app.analytics2.FlurryLogger;

import logging.EventLog;

import text.StringHelper;

import app.vpn.stats.ConnectionState;
import app.vpn.stats.TrafficStats;
import app.vpn.stats.QuickConnectNotification;
import app.vpn.stats.ServerEntry;

import worker.ForwardTask;

public class FastVpnService extends VpnService {
    /**
     * Static so other classes can read the traffic totals; rxBytes grows in readServerResponses,
     * and both are zeroed at the start of each attempt and again just before the tun is
     * established.
     */
    public static long txBytes = 0, rxBytes = 0;
    public static final int DEFAULT_STATE = 0;
    public ParcelFileDescriptor tunDescriptor;
    /**
     * Address assigned by the gateway during the handshake, as an int; 0 is treated as no address
     * received.
     */
    public int clientIp;
    public Thread workerThread;
    public Handler mainHandler;
    public ServerEntry currentNode;
    /**
     * Holds socket bytes not yet consumed as frames; receiveBufferLength counts the valid bytes
     * from index 0. A new buffer of bufferSize (8400) bytes is allocated for each attempt.
     */
    public byte[] receiveBuffer;
    public int receiveBufferLength;
    public SocketChannel socketChannel;
    public List<ServerEntry> candidateNodes;
    public ConnBean connConfig;
    public Selector selector;
    /**
     * connected is true only while readServerResponses is looping; stopped is set by the stop
     * command or revocation and is polled by every loop so the worker exits instead of retrying.
     */
    public boolean connected = false, stopped = true;
    public final int bufferSize = 8400;
    /**
     * Sent as the Host header of both handshake requests; replaced by the gateway config's value
     * on each start command that carries JSON.
     */
    public String fakeHost = "bing.com";
    public int retryCount = 0;
    /**
     * One connection attempt: builds the candidate list, connects, brings up the tun and relays
     * until the link ends, then either schedules another run on a fresh thread or reports the
     * final stopped state.
     */
    public final Runnable connectRunnable = new Runnable() {
        @Override
        public final void run() {
            // The loop repeats only if building the list throws; a normal pass breaks at once.
            // With no connConfig the list stays empty, so tryConnectNodes has no channels and
            // fails after its 50 selects, about five seconds.
            while (!stopped) {
                try {
                    if (candidateNodes == null) {
                        candidateNodes = new ArrayList<>();
                    }
                    candidateNodes.clear();
                    if (connConfig != null) {
                        ServerEntry node = new ServerEntry();
                        node.address = connConfig.getIp();
                        node.label = connConfig.getCountry();
                        node.port = connConfig.getPort();
                        candidateNodes.add(node);
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A stop during setup returns before any state or counters are touched.
            if (stopped) return;
            receiveBuffer = new byte[bufferSize];
            receiveBufferLength = 0;
            txBytes = 0;
            rxBytes = 0;
            if (TrafficStats.instance == null) {
                TrafficStats.instance = new TrafficStats();
            }
            // Resets the shared traffic statistics so rates for this attempt start from a zero
            // baseline and zero peaks.
            TrafficStats stats = TrafficStats.instance;
            stats.lastUpload = rxBytes;
            stats.lastDownload = txBytes;
            stats.lastTime = new Date().getTime();
            stats.peak.maxUpload = 0;
            stats.peak.maxDownload = 0;
            String errorMessage = "";
            try {
                if (stopped) return;
                // tryConnectNodes registers channels on this field, so a selector left by an
                // earlier attempt is closed before a new one is opened.
                if (null != selector && selector.isOpen()) {
                    selector.close();
                }
                selector = Selector.open();
                if (!tryConnectNodes())
                    throw new IOException("close on connecting");
                // clientIp is read as a decimal int and turned into its four address bytes, high
                // byte first, e.g. 167772162 gives 10.0.0.2.
                InetAddress addr = InetAddress.getByAddress(ByteBuffer.allocate(4).putInt(clientIp).array());
                Builder builder = new Builder().setBlocking(true).addAddress(addr, 16).addRoute("0.0.0.0", 0).setMtu(1400).addDnsServer("8.8.8.8");
                ArrayList<String> dnsList = AdUtils.getDnsServers();
                for (String dns : dnsList) {
                    builder.addDnsServer(dns);
                }
                // Adds either the allowed-app or the disallowed-app list, never both, depending on
                // AdUtils.isDisallowMode.
                applyAppRules(builder);
                if (Build.VERSION.SDK_INT >= 29) {
                    VpnBuilderCompat.configure(builder);
                }
                txBytes = 0;
                rxBytes = 0;
                // establish returns null when the app is not prepared for VPN or its permission
                // was revoked.
                tunDescriptor = builder.establish();
                // A missing tun ends the service loop outright: stopped is set so no retry is
                // scheduled.
                if (tunDescriptor == null) {
                    stopped = true;
                    String.format("connect_fatal_error,%s,%s", currentNode.label, currentNode.address);
                    closeResources();
                    ConnectionState.getInstance().setConnection(0, currentNode.address, currentNode.port);
                    return;
                }
                // The forwarder is started first so outbound traffic flows while this thread
                // blocks in readServerResponses until the link ends.
                ConnectionState.getInstance().setConnection(1, currentNode.address, currentNode.port);
                startTunForwarder();
                readServerResponses();
            } catch (ClosedSelectorException | IOException | ArrayIndexOutOfBoundsException | NoConnectionPendingException |
                     ConnectionPendingException e) {
                // Besides network errors, this catch receives ClosedSelectorException when
                // closeResources runs on another thread; that is how a stop ends a busy attempt.
                String name = e.getClass().getSimpleName();
                String s = "OnRead" + name;
                // Kept so the last failure's message can become the state label if no retry
                // follows.
                errorMessage = e.getMessage();
                ConnectionState.getInstance().addLog(e.getMessage());
                e.printStackTrace();
            }
            // Every attempt ends by closing the tun, selector and socket so the next run starts
            // from nothing.
            closeResources();
            // While still wanted, state 2 is reported and the thread pauses one second before the
            // retry decision.
            if (!stopped) {
                if (currentNode != null) {
                    ConnectionState.getInstance().setConnection(2, currentNode.address, currentNode.port);
                } else {
                    ConnectionState.getInstance().setState(2);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // retryCount is reset to 0 on each start, so the runs bring it to 1, 2 and then 3, and
            // the third run's end stops the service. A run that connected and later dropped also
            // counts.
            if (++retryCount >= 3 || stopped) {
                stopped = true;
                ConnectionState.getInstance().label = errorMessage;
                if (currentNode != null) {
                    ConnectionState.getInstance().setConnection(0, currentNode.address, currentNode.port);
                } else {
                    ConnectionState.getInstance().setState(0);
                }
            } else {
                // A new thread runs the same runnable and this one ends; workerThread is updated
                // so a later start command joins the newest thread.
                workerThread = new Thread(this);
                workerThread.start();
            }
        }
    };
    /**
     * Hashes the data with MD5, renders each byte as two lowercase hex digits, keeps only the
     * decimal digit characters and returns the first five of them. For a digest starting
     * 3f0a9c7e21 the digits are 3, 0, 9, 7, 2, giving "30972"; fewer than five digits are returned
     * as they are, and none gives "0".
     */
    public static String md5Token(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        messageDigest.update(data);
        byte[] digest = messageDigest.digest();
        StringBuilder hexString = new StringBuilder();
        int length = digest.length;
        int i = 0;
        while (i < length) {
            // Masking with 255 turns the signed byte into 0..255, so toHexString yields one or two
            // characters; the padding loop makes 0x0a read "0a".
            String str = Integer.toHexString(digest[i] & 255);
            while (str.length() < 2) {
                str = "0" + str;
            }
            hexString.append(str);
            i++;
        }
        String token = hexString.toString();
        String s0 = "";
        for (int j = 0; j != token.length(); j++) {
            if (token.charAt(j) >= '0' && token.charAt(j) <= '9') {
                s0 = StringHelper.builderOf(s0).append(token.charAt(j)).toString();
            }
        }
        if (s0.length() == 0) {
            return "0";
        }
        if (s0.length() <= 5)
            return s0;
        return s0.substring(0, 5);
    }
    /**
     * In disallow mode every listed package is kept out of the tunnel; otherwise only the listed
     * packages are routed through it. Each call is guarded on its own, so a package that cannot be
     * added (for example, one not installed) is skipped without dropping the rest.
     */
    public static void applyAppRules(Builder builder) {
        if (AdUtils.isDisallowMode()) {
            for (String pkg : of_2.e()) {
                try {
                    builder.addDisallowedApplication(pkg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            for (String pkg : of_2.b()) {
                try {
                    builder.addAllowedApplication(pkg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Closing the tun ends the forwarder's reads, clearing connected stops readServerResponses,
     * and waking then closing the selector makes a blocked select return and later selector calls
     * throw, which ends the worker.
     */
    public final void closeResources() {
        try {
            if (tunDescriptor != null) {
                tunDescriptor.close();
            }
            connected = false;
            if (null != selector && selector.isOpen()) {
                selector.wakeup();
                selector.close();
            }
            if (null != socketChannel) {
                socketChannel.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Starts a non-blocking connect to every candidate, polls the selector up to 50 times at 100
     * ms, and keeps the first channel whose connect finishes. On that socket it sends a request,
     * reads the reply until its Content-Length body is complete and takes clientIp from it.
     * Returns true only after the second request is sent; it returns false on stop, timeout, end
     * of stream or a reply without an address.
     */
    public final boolean tryConnectNodes() throws IOException {
        // The two requests differ only in Accept-Encoding: the gzip one starts the handshake and
        // the deflate one is sent after it succeeds.
        String deflateRequest = StringBuilderUtils.concat(new StringBuilder("GET /home HTTP HTTP/1.1\r\nHost: "), fakeHost,
                "\r\nAccept-Encoding: deflate\r\n\r\n");
        String gzipRequest = StringBuilderUtils.concat(new StringBuilder("GET /home HTTP HTTP/1.1\r\nHost: "), fakeHost,
                "\r\nAccept-Encoding: gzip\r\n\r\n");
        int nodes = candidateNodes.size();
        SocketChannel[] channels = new SocketChannel[nodes];
        int r = 0, c = 0;
        for (int i = 0; i != candidateNodes.size(); ++i) {
            ServerEntry node = candidateNodes.get(i);
            channels[i] = SocketChannel.open();
            channels[i].configureBlocking(false);
            // The candidate index is attached to each key so the winning or failing channel can be
            // matched to its ServerEntry.
            channels[i].register(selector, SelectionKey.OP_CONNECT).attach(i);
            channels[i].connect(new InetSocketAddress(node.address, node.port));
            String.format("start_connect,%s,%s", node.label, node.address);
        }
        Set<Integer> s = new HashSet<>();
        while (++r <= 50) {
            selector.select(100);
            if (stopped) return false;
            Set<SelectionKey> keys = Collections.synchronizedSet(selector.selectedKeys());
            for (Iterator<SelectionKey> i = keys.iterator(); i.hasNext(); ) {
                SelectionKey key = i.next();
                if (key.isConnectable()) {
                    SocketChannel channel = (SocketChannel) key.channel();
                    Object attachment = key.attachment();
                    String a = String.valueOf(attachment);
                    try {
                        HashMap<String, String> e = new HashMap<>();
                        e.put("attachment", "value_" + attachment);
                        FlurryLogger.logWithDeviceInfo("nut_selection_attachment", e);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // An attachment that is not an Integer falls back to candidate 0.
                    int index = 0;
                    if (attachment instanceof Integer) {
                        index = (int) attachment;
                    }
                    boolean success = false;
                    try {
                        success = channel.finishConnect();
                    } catch (IOException e) {
                        ServerEntry node = candidateNodes.get(index);
                        String s1 = String.format("connect_failed,%s,%s", node.label, node.address);
                        ConnectionState.getInstance().addLog(s1);
                        channel.close();
                        s.add(index);
                        success = false;
                    }
                    if (success) {
                        // The winner becomes the shared socket and node; every other pending
                        // channel is closed.
                        socketChannel = channel;
                        currentNode = candidateNodes.get(index);
                        for (int k = 0; k != nodes; ++k) {
                            if (k == index || channels[k] == null || s.contains(k)) continue;
                            channels[k].close();
                            ServerEntry node2 = candidateNodes.get(k);
                            if (node2 != null)
                                String.format("connect_abandon,%s,%s", node2.label, node2.address);
                        }
                        // protect keeps this socket's own traffic out of the tun, so gateway
                        // packets are not routed back into the tunnel.
                        protect(socketChannel.socket());
                        c = 1;
                        break;
                    }
                }
                // Handled keys are removed so the next select does not report them again.
                i.remove();
            }
            // c set to 1 marks a connected channel and leaves the outer polling loop.
            if (c != 0)
                break;
        }
        if (c == 0) {
            for (int j = 0; j != candidateNodes.size(); ++j) {
                ServerEntry node = candidateNodes.get(j);
                String s1 = String.format("exceed max retry count, connect_failed,%s,%s", node.label, node.address);
            }
            ConnectionState.getInstance().addLog("exceed max retry count, connect final failed.");
            return false;
        }
        socketChannel.write(ByteBuffer.wrap(gzipRequest.getBytes()));
        // Attachment 0 marks this key as the tunnel stream that readServerResponses reads from.
        socketChannel.register(selector, SelectionKey.OP_READ).attach(0);
        ByteBuffer buffer = ByteBuffer.allocate(2800);
        String headers = "";
        int contentLength = 0;
        int success = 0;
        // The handshake reply carries the client address as the first number of "a,b,c" in its body
        while (true) {
            selector.select(100);
            // The socket is read directly each round, so the selected keys are discarded and
            // select serves only as a 100 ms wait. The loop has no round limit; it ends on stop,
            // end of stream or a complete body.
            selector.selectedKeys().clear();
            if (stopped) break;
            int len = socketChannel.read(buffer);
            if (len == -1) {
                String s1 = String.format("wait_server_response_error,%s,%s", currentNode.label, currentNode.address);
                ConnectionState.getInstance().addLog(s1);
                break;
            }
            // For a reply with "Content-Length: 13" and body "167772162,1,2", once the blank line
            // arrives headers is cut to the body and contentLength becomes 13; when 13 body
            // characters are held, clientIp is set to 167772162.
            headers += new String(buffer.array(), 0, len, StandardCharsets.US_ASCII);
            buffer.clear();
            if (contentLength == 0) {
                int indexOfBody = headers.indexOf("\r\n\r\n");
                if (indexOfBody >= 0) {
                    Matcher matcher = Pattern.compile("Content-Length: (\\d+)").matcher(headers.substring(0, indexOfBody));
                    if (matcher.find()) {
                        contentLength = Integer.parseInt(matcher.group(1));
                        indexOfBody += 4;
                        headers = headers.substring(indexOfBody);
                    }
                }
            }
            // A reply whose headers lack Content-Length leaves contentLength at 0, so reading
            // continues until stop or end of stream.
            if (headers.length() < contentLength || contentLength <= 0) continue;
            String body = headers.substring(0, contentLength);
            String regex = "(\\d+),(\\d+),(\\d+)";
            Pattern pattern = Pattern.compile(regex);
            Matcher onOff = pattern.matcher(body);
            if (onOff.find()) {
                clientIp = Integer.parseInt(onOff.group(1));
            }
            if (clientIp == 0) {
                String s1 = String.format("protocol_error,%s,%s", currentNode.label, currentNode.address);
                ConnectionState.getInstance().addLog(s1);
                break;
            }
            success = 1;
            if (body.length() > contentLength) {
                System.arraycopy(headers.getBytes(), contentLength, receiveBuffer, 0, headers.length() - contentLength);
            }
            break;
        }
        if (success == 0) {
            String s1 = String.format("initialize_failed,%s,%s", currentNode.label, currentNode.address);
            String s2 = String.format("connect_failed,%s,%s", currentNode.label, currentNode.address);
            return false;
        }
        socketChannel.write(ByteBuffer.wrap(deflateRequest.getBytes()));
        return true;
    }
    /**
     * Polls the selector each second until the link ends, a stop is requested or a read fails, and
     * turns the socket stream into packets written to the tun.
     */
    public final void readServerResponses() throws IOException {
        Pattern namePattern = Pattern.compile("Content-Length: (\\d+)");
        ByteBuffer tcpReceiveBuffer = ByteBuffer.allocate(5600);
        FileOutputStream tunStream = new FileOutputStream(tunDescriptor.getFileDescriptor());
        connected = true;
        String s1 = String.format(Locale.ENGLISH, "connect_success,0,%s,%s", currentNode.label, currentNode.address);
        EventLog.record(s1);
        int contentLength = 0;
        while (connected) {
            selector.select(1000);
            if (!connected)
                break;
            if (stopped)
                break;
            Set<SelectionKey> keys = Collections.synchronizedSet(selector.selectedKeys());
            for (Iterator<SelectionKey> i = keys.iterator(); i.hasNext(); ) {
                SelectionKey key = i.next();
                Object attachment = key.attachment();
                boolean tcpStream = true;
                if (attachment instanceof Integer) {
                    // Only keys with attachment 0 are read; any other selected key is just
                    // removed.
                    tcpStream = (int) attachment == 0;
                }
                if (tcpStream) {
                    if (key.isReadable()) {
                        int len;
                        // The read limit is capped at the free space, so the copy below always
                        // fits: with 8000 of 8400 bytes held, at most 400 are read. A full buffer
                        // throws, ending the attempt.
                        int space = receiveBuffer.length - receiveBufferLength;
                        if (space <= 0) {
                            throw new IOException("frame exceeds receive buffer");
                        }
                        tcpReceiveBuffer.limit(Math.min(tcpReceiveBuffer.capacity(), space));
                        // String literals are interned, so this locks the same object as any other
                        // use of the literal "tcp_lock" in the program.
                        synchronized ("tcp_lock") {
                            len = socketChannel.read(tcpReceiveBuffer);
                        }
                        if (len == -1) {
                            connected = false;
                            break;
                        } else if (len > 0) {
                            System.arraycopy(tcpReceiveBuffer.array(), 0, receiveBuffer, receiveBufferLength, len);
                            tcpReceiveBuffer.clear();
                            rxBytes += len;
                            receiveBufferLength += len;
                            // Each frame is a header block with Content-Length, followed by a packet for the tun device
                            for (boolean b = false; !b; ) {
                                b = true;
                                int indexOfBody = 0;
                                // A header block is searched for only when no frame length is
                                // pending. For "Content-Length: 60" followed by a blank line, 60
                                // packet bytes and 10 more, the 22 header bytes are dropped and
                                // contentLength becomes 60; the 60 bytes go to the tun and the 10
                                // left are shifted to the front for the next pass.
                                if (contentLength == 0 && (indexOfBody = new String(receiveBuffer, 0, receiveBufferLength, StandardCharsets.US_ASCII).indexOf("\r\n\r\n")) >= 0) {
                                    Matcher nameMatcher = namePattern.matcher(new String(receiveBuffer, 0, indexOfBody));
                                    if (nameMatcher.find())
                                        contentLength = parseFrameLength(nameMatcher.group(1));
                                    indexOfBody += 4;
                                    receiveBufferLength -= indexOfBody;
                                    System.arraycopy(receiveBuffer, indexOfBody, receiveBuffer, 0, receiveBufferLength);
                                    b = false;
                                }
                                // Exactly one packet is written per frame, and the loop repeats
                                // while either step consumed bytes.
                                if (contentLength > 0 && receiveBufferLength >= contentLength) {
                                    tunStream.write(receiveBuffer, 0, contentLength);
                                    receiveBufferLength -= contentLength;
                                    System.arraycopy(receiveBuffer, contentLength, receiveBuffer, 0, receiveBufferLength);
                                    contentLength = 0;
                                    b = false;
                                }
                            }
                        }
                    }
                }
                i.remove();
            }
        }
    }
    /**
     * Turns a bad number into an IOException so the attempt ends through the normal catch. Lengths
     * above the receive buffer size are rejected because a frame must fit whole: "9000" against
     * 8400 throws, and a value too large for an int fails parsing.
     */
    private int parseFrameLength(String digits) throws IOException {
        int length;
        try {
            length = Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            throw new IOException("invalid Content-Length: " + digits);
        }
        if (length > receiveBuffer.length) {
            throw new IOException("Content-Length exceeds receive buffer: " + length);
        }
        return length;
    }
    public final void startTunForwarder() {
        // Passes a stream over the tun descriptor to a ForwardTask on its own thread, which runs
        // alongside readServerResponses.
        FileInputStream inputStream = new FileInputStream(tunDescriptor.getFileDescriptor());
        new Thread(new ForwardTask(1, this, inputStream)).start();
    }
    @Override
    public final void onCreate() {
        super.onCreate();
        // The handler posts the notification refresh on the main thread; it must exist before any
        // start command uses it.
        mainHandler = new Handler(Looper.getMainLooper());
        ConnectionState.getInstance().setState(0);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
    @Override
    public final void onRevoke() {
        // stopped is set before closing so the worker, woken by the closed selector, finishes
        // without scheduling a retry.
        stopped = true;
        closeResources();
        ConnectionState.getInstance().setState(0);
        if (mainHandler != null)
            mainHandler.removeCallbacksAndMessages(null);
        stopForeground(true);
        super.onRevoke();
    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra("service_command")) {
                int serviceCommand = intent.getIntExtra("service_command", -1);
                // Only commands 1 (start) and 2 (stop) act; any other value falls through to the
                // default return.
                switch (intent.getIntExtra("service_command", 1)) {
                    case 1:
                        Thread previous;
                        // Each pass reads workerThread again, since a finishing run may already
                        // have started a replacement; setting stopped, closing resources and
                        // interrupting wake it from select, read or sleep so join returns.
                        while ((previous = workerThread) != null && previous.isAlive()) {
                            stopped = true;
                            closeResources();
                            previous.interrupt();
                            try {
                                previous.join();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // Cleared only after no worker thread is still alive.
                        stopped = false;
                        String json = intent.getStringExtra("service_gateway_json");
                        // Without JSON the previous connConfig and fakeHost are reused.
                        if (!TextUtils.isEmpty(json)) {
                            connConfig = ReportSender.fromJson(json, ConnBean.class);
                            fakeHost = connConfig.getFakeHost();
                        }
                        retryCount = 0;
                        ConnectionState.getInstance().logs.clear();
                        workerThread = new Thread(connectRunnable);
                        workerThread.start();
                        ConnectionState.getInstance().setState(2);
                        if (QuickConnectNotification.instance == null) {
                            QuickConnectNotification.instance = new QuickConnectNotification();
                        }
                        // Notification id 2 matches the periodic refresh, so each update replaces
                        // the foreground notification.
                        startForeground(2, QuickConnectNotification.instance.createNotification(this));
                        mainHandler.removeCallbacksAndMessages(null);
                        // Rebuilds the notification every second by posting itself again; the stop
                        // command and revocation clear these callbacks.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                if (QuickConnectNotification.instance == null) {
                                    QuickConnectNotification.instance = new QuickConnectNotification();
                                }
                                QuickConnectNotification notifyCreator = QuickConnectNotification.instance;
                                Notification notification = notifyCreator.createNotification(FastVpnService.this);
                                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(2, notification);
                                mainHandler.postDelayed(this, 1000L);
                            }
                        }, 0);
                        break;
                    case 2:
                        if (currentNode != null) {
                            if (connected) {
                                String s = String.format("terminate_connect,%s,%s", currentNode.label, currentNode.address);
                            } else {
                                String s = String.format("stop_on_connecting,%s,%s", currentNode.label, currentNode.address);
                            }
                        }
                        // Setting stopped first means a worker woken by closeResources ends
                        // without retrying.
                        stopped = true;
                        if (mainHandler != null)
                            mainHandler.removeCallbacksAndMessages(null);
                        stopForeground(true);
                        closeResources();
                        new Thread(new l_2(2, this)).start();
                        break;
                }
            }
        }
        // Returns the superclass's start mode.
        return super.onStartCommand(intent, flags, startId);
    }
}
