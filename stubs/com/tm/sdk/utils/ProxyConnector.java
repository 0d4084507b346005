// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: routes the app's connections
// through the local proxy while it runs: as a java.net.Proxy, as an Apache HttpClient proxy, or by
// connecting a socket to it, mapping the socket's port to the real target in HttpHandler and
// sending the marker.
package com.tm.sdk.utils;

import android.content.Context;

import com.mato.android.matoid.service.mtunnel.HttpHandler;
import com.tm.sdk.proxy.Address;
import com.tm.sdk.proxy.ProxyController;
import com.tm.sdk.proxy.SdkContext;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.params.ConnRoutePNames;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

public final class ProxyConnector {
    /** Sent first on a socket whose target HttpHandler holds; no HTTP request starts with it. */
    public static final byte[] MAGIC = {0, 'T', 'M', 1};

    private ProxyConnector() {
    }

    /** Starts the SDK's proxy when the app's context is known (it starts only if usable). */
    public static void start() {
        Context context = SdkContext.getContext();
        if (context != null) {
            ProxyController.initProxy(context);
        }
    }

    /** The local proxy as an HTTP proxy, or null when it does not run. */
    public static Proxy getProxy() {
        Address address = ProxyController.getAddress2();
        return address == null ? null : new Proxy(Proxy.Type.HTTP, new InetSocketAddress(address.getHost(), address.getPort()));
    }

    /** Points the client at the local proxy, or back to direct connections when it does not run. */
    @SuppressWarnings("deprecation")
    public static void applyProxy(HttpClient client) {
        if (client == null) {
            return;
        }
        Address address = ProxyController.getAddress2();
        if (address != null) {
            client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, new HttpHost(address.getHost(), address.getPort()));
        } else {
            client.getParams().removeParameter(ConnRoutePNames.DEFAULT_PROXY);
        }
    }

    public static void sendMagic(Socket socket) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(MAGIC);
        out.flush();
    }

    /** Connects socket to target, through the local proxy while it runs. */
    public static void connectSocket(Socket socket, SocketAddress target, int timeout) throws IOException {
        Address address = ProxyController.getAddress2();
        if (address == null || !(target instanceof InetSocketAddress)) {
            socket.connect(target, timeout);
            return;
        }
        InetSocketAddress real = (InetSocketAddress) target;
        socket.connect(new InetSocketAddress(address.getHost(), address.getPort()), timeout);
        HttpHandler.addMapping(real.getHostString(), real.getPort(), socket.getLocalPort());
        sendMagic(socket);
    }

    /** Connects channel to target, through the local proxy while it runs. */
    public static boolean connectChannel(SocketChannel channel, SocketAddress target) throws IOException {
        Address address = ProxyController.getAddress2();
        if (address == null || !(target instanceof InetSocketAddress)) {
            return channel.connect(target);
        }
        InetSocketAddress real = (InetSocketAddress) target;
        boolean wasBlocking = channel.isBlocking();
        channel.configureBlocking(true);
        boolean connected = channel.connect(new InetSocketAddress(address.getHost(), address.getPort()));
        HttpHandler.addMapping(real.getHostString(), real.getPort(), channel.socket().getLocalPort());
        ByteBuffer magic = ByteBuffer.wrap(MAGIC);
        while (magic.hasRemaining()) {
            channel.write(magic);
        }
        channel.configureBlocking(wasBlocking);
        return connected;
    }
}
