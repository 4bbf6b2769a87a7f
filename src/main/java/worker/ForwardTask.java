package worker;

import com.free.vpn.proxy.master.proxy.FastVpnService;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Carries the packets read from the tun device to the NUT socket until the service stops, each as
 * a request whose Content-Length is the packet's size (the form of the frames the server sends
 * back, which FastVpnService writes to the device).
 */
public final class ForwardTask implements Runnable {
    public final int kind;
    public final FastVpnService service;
    public final FileInputStream input;

    public ForwardTask(int kind, FastVpnService service, FileInputStream input) {
        this.kind = kind;
        this.service = service;
        this.input = input;
    }

    @Override
    public void run() {
        // One read from the tun device gives one packet of at most bufferSize bytes.
        byte[] packet = new byte[service.bufferSize];
        try {
            int len;
            // Stops when the service is stopped or the device reaches end of stream (-1).
            while (!service.stopped && (len = input.read(packet)) >= 0) {
                if (len == 0) {
                    continue;
                }
                // For example, a 60-byte packet is sent as this header with "Content-Length: 60",
                // then those 60 bytes.
                byte[] head = ("POST /home HTTP/1.1\r\nHost: " + service.fakeHost + "\r\nContent-Length: " + len + "\r\n\r\n")
                        .getBytes(StandardCharsets.US_ASCII);
                ByteBuffer frame = ByteBuffer.allocate(head.length + len);
                frame.put(head).put(packet, 0, len).flip();
                // String literals are interned, so every block locking "tcp_lock" shares one
                // monitor and one frame's bytes are never interleaved with another's.
                synchronized ("tcp_lock") {
                    // A single write may send only part of the buffer.
                    while (frame.hasRemaining()) {
                        service.socketChannel.write(frame);
                    }
                }
                FastVpnService.txBytes += len;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
