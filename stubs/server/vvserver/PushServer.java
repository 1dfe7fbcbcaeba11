// Stand-in backend (see StandInServer): the push WebSocket (wss://push.example/ws/websocket) that
// FloatViewService and WebSocketService open. A client registers with {"socketId":"user_<id>","type":0};
// a {"type":0} heartbeat is echoed. The server pushes JSON text frames to a user: message-box notices,
// and the running-trip types 60-64 (driver set out, arrived, passenger on board, at the destination, ended).
package vvserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class PushServer {
    private final ServerSocket server;
    private final StandInServer owner;
    private final Map<Integer, List<Conn>> byUser = new ConcurrentHashMap<>();
    private final List<Conn> all = new CopyOnWriteArrayList<>();
    private volatile boolean closed;

    PushServer(StandInServer owner, int port) throws IOException {
        this.owner = owner;
        // Listens with plain TCP on the loopback address only, so unlike the wss push endpoint it
        // stands in for, it does no TLS and accepts no connections from other hosts.
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "vvserver-push");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void close() {
        closed = true;
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Conn c : all) c.close();
    }

    /** Sends the message to every open socket the user registered; returns how many got it. */
    int push(int userId, JsonObject message) {
        int n = 0;
        for (Conn c : byUser.getOrDefault(userId, List.of())) {
            if (c.sendText(message.toString())) n++;
        }
        return n;
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                Socket s = server.accept();
                Conn c = new Conn(s);
                Thread t = new Thread(c::run, "vvserver-push-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!closed) owner.log("push accept failed: " + e);
            }
        }
    }

    private final class Conn {
        final Socket socket;
        OutputStream out;
        int userId;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                InputStream in = socket.getInputStream();
                out = socket.getOutputStream();
                if (!handshake(in)) {
                    close();
                    return;
                }
                all.add(this);
                while (!closed) {
                    int b0 = in.read();
                    if (b0 < 0) break;
                    int b1 = in.read();
                    int op = b0 & 0x0f;
                    long len = b1 & 0x7f;
                    if (len == 126) len = (in.read() << 8) | in.read();
                    else if (len == 127) {
                        len = 0;
                        for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                    }
                    byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                    byte[] data = in.readNBytes((int) len);
                    if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                    if (op == 8) {
                        frame(8, data);
                        break;
                    } else if (op == 9) {
                        frame(10, data);
                    } else if (op == 1) {
                        onText(new String(data, StandardCharsets.UTF_8));
                    }
                }
            } catch (IOException e) {
                // connection dropped
            } finally {
                close();
            }
        }

        private boolean handshake(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int c, state = 0;
            while (state < 4 && (c = in.read()) >= 0) {
                head.write(c);
                state = (c == '\r' && (state == 0 || state == 2)) || (c == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
            }
            String key = null;
            for (String line : head.toString(StandardCharsets.ISO_8859_1).split("\r\n")) {
                int i = line.indexOf(':');
                if (i > 0 && line.substring(0, i).trim().equalsIgnoreCase("Sec-WebSocket-Key")) key = line.substring(i + 1).trim();
            }
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return false;
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return true;
        }

        private void onText(String text) {
            JsonObject msg;
            try {
                msg = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            String socketId = Api.str(msg, "socketId");
            if (socketId != null && socketId.startsWith("user_")) {
                Integer id = Api.parseInt(socketId.substring(5));
                if (id != null && id != userId) {
                    unregister();
                    userId = id;
                    byUser.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(this);
                    owner.log("push socket registered user_" + id);
                }
            }
            if (Api.num(msg, "type") == 0) sendText("{\"type\":0}");
        }

        synchronized boolean sendText(String text) {
            try {
                frame(1, text.getBytes(StandardCharsets.UTF_8));
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        private synchronized void frame(int op, byte[] data) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | op);
            if (data.length < 126) {
                f.write(data.length);
            } else if (data.length < 65536) {
                f.write(126);
                f.write(data.length >> 8);
                f.write(data.length & 0xff);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write((int) ((long) data.length >> (8 * i)) & 0xff);
            }
            f.write(data);
            out.write(f.toByteArray());
            out.flush();
        }

        private void unregister() {
            if (userId != 0) {
                List<Conn> l = byUser.get(userId);
                if (l != null) l.remove(this);
            }
        }

        void close() {
            unregister();
            all.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
