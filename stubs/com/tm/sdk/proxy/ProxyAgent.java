// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: the local proxy. It listens on
// 127.0.0.1 only (a free port) and relays each connection straight to its destination, since the
// carrier's gateway is not here: a connection that starts with ProxyConnector's marker goes where
// HttpHandler maps its port, a CONNECT request to the host it names, and a plain request with an
// absolute URL to that URL's host. It counts the bytes relayed each way.
package com.tm.sdk.proxy;

import android.content.Context;

import com.mato.android.matoid.service.mtunnel.HttpHandler;
import com.tm.sdk.data.ProxyInitException;
import com.tm.sdk.utils.ProxyConnector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

final class ProxyAgent {
    private static final int CONNECT_TIMEOUT_MILLIS = 15000;

    private static ServerSocket server;
    private static String identity = "";
    private static volatile boolean enabled = true;
    static final AtomicLong bytesUp = new AtomicLong();
    static final AtomicLong bytesDown = new AtomicLong();

    private ProxyAgent() {
    }

    static synchronized void start(Context context, String imsi, boolean enable) throws ProxyInitException {
        enabled = enable;
        identity = imsi == null ? "" : imsi;
        if (server != null && !server.isClosed()) {
            return;
        }
        try {
            server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new ProxyInitException(-2, "cannot listen on 127.0.0.1: " + e.getMessage(), e);
        }
        final ServerSocket listening = server;
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!listening.isClosed()) {
                    try {
                        final Socket client = listening.accept();
                        Thread worker = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(client);
                            }
                        }, "tm-proxy-conn");
                        worker.setDaemon(true);
                        worker.start();
                    } catch (IOException e) {
                        // closed, or one failed accept
                    }
                }
            }
        }, "tm-proxy");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    static synchronized void stop() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
            server = null;
        }
    }

    static synchronized Address address() {
        return server == null || server.isClosed() ? null : new Address("127.0.0.1", server.getLocalPort());
    }

    static boolean isRunning() {
        return address() != null;
    }

    static String identity() {
        return identity;
    }

    static void setEnabled(boolean enable) {
        enabled = enable;
    }

    static boolean isEnabled() {
        return enabled;
    }

    private static void serve(Socket client) {
        Socket target = null;
        try {
            InputStream in = client.getInputStream();
            byte[] marker = ProxyConnector.MAGIC;
            byte[] head = new byte[marker.length];
            int n = readFully(in, head);
            if (n == marker.length && Arrays.equals(head, marker)) {
                String mapped = HttpHandler.getMapping(client.getPort());
                if (mapped == null) {
                    return;
                }
                int colon = mapped.lastIndexOf(':');
                target = connect(mapped.substring(0, colon), Integer.parseInt(mapped.substring(colon + 1)));
                relay(client, target, new byte[0]);
                return;
            }
            // An HTTP request: read its head (request line and headers).
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            buffer.write(head, 0, Math.max(n, 0));
            while (!endsWithBlankLine(buffer.toByteArray())) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                buffer.write(b);
            }
            String requestHead = new String(buffer.toByteArray(), "ISO-8859-1");
            int lineEnd = requestHead.indexOf("\r\n");
            String[] requestLine = requestHead.substring(0, lineEnd).split(" ");
            if (requestLine.length < 3) {
                return;
            }
            if ("CONNECT".equalsIgnoreCase(requestLine[0])) {
                String hostPort = requestLine[1];
                int colon = hostPort.lastIndexOf(':');
                target = connect(hostPort.substring(0, colon), Integer.parseInt(hostPort.substring(colon + 1)));
                OutputStream out = client.getOutputStream();
                out.write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes("ISO-8859-1"));
                out.flush();
                relay(client, target, new byte[0]);
            } else {
                URI uri = URI.create(requestLine[1]);
                if (uri.getHost() == null) {
                    return;
                }
                int port = uri.getPort() != -1 ? uri.getPort() : 80;
                String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
                if (uri.getRawQuery() != null) {
                    path += "?" + uri.getRawQuery();
                }
                String forwarded = requestLine[0] + " " + path + " " + requestLine[2] + requestHead.substring(lineEnd);
                target = connect(uri.getHost(), port);
                relay(client, target, forwarded.getBytes("ISO-8859-1"));
            }
        } catch (IOException | RuntimeException e) {
            // the connection ends
        } finally {
            closeQuietly(client);
            closeQuietly(target);
        }
    }

    private static Socket connect(String host, int port) throws IOException {
        Socket socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MILLIS);
        return socket;
    }

    /** Copies both ways until either side closes; first is sent to the target before the rest. */
    private static void relay(final Socket client, final Socket target, byte[] first) throws IOException {
        OutputStream toTarget = target.getOutputStream();
        toTarget.write(first);
        bytesUp.addAndGet(first.length);
        Thread down = new Thread(new Runnable() {
            @Override
            public void run() {
                copy(target, client, bytesDown);
            }
        }, "tm-proxy-down");
        down.setDaemon(true);
        down.start();
        copy(client, target, bytesUp);
        try {
            down.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void copy(Socket from, Socket to, AtomicLong counter) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                out.flush();
                counter.addAndGet(n);
            }
            to.shutdownOutput();
        } catch (IOException e) {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static int readFully(InputStream in, byte[] into) throws IOException {
        int total = 0;
        while (total < into.length) {
            int n = in.read(into, total, into.length - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }

    private static boolean endsWithBlankLine(byte[] data) {
        int n = data.length;
        return n >= 4 && data[n - 4] == '\r' && data[n - 3] == '\n' && data[n - 2] == '\r' && data[n - 1] == '\n';
    }

    private static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
