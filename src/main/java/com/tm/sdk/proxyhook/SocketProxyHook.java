/*
 * Redirects socket creation to the SDK proxy. When ProxyController reports a proxy address, the
 * class-based, factory-based and SSL create methods open the socket to the proxy instead of the
 * requested host, record the requested host and port under the socket's local port in HttpHandler,
 * and call ProxyConnector.sendMagic on it. The plain host and port variants delegate to
 * ProxyController.openProxySocket. A proxied attempt that returns null (or throws, in
 * createSocketByClass) falls back to a direct socket, and with no proxy every method goes direct.
 * closeSocket and closeChannel remove the mapping by local port before closing, so sockets created
 * here should be closed through them.
 */
package com.tm.sdk.proxyhook;

import com.mato.android.matoid.service.mtunnel.HttpHandler;
import com.tm.core.base.ReflectionUtils;
import com.tm.sdk.proxy.Address;
import com.tm.sdk.proxy.ProxyController;
import com.tm.sdk.utils.ProxyConnector;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.nio.channels.SocketChannel;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public final class SocketProxyHook {
    private static final String LOG_TAG = SocketProxyHook.class.getSimpleName();

    // Creates a socket of the named class through its (String, int) constructor, pointed at the proxy when one is set
    public static Object createSocketByClass(String host, int port, String className)
            throws IOException, UnknownHostException {
        // A class that cannot be found, or that has no public (String, int) constructor, makes the
        // method return null rather than throw.
        Object result = null;
        String tag = LOG_TAG;
        Constructor constructor;
        try {
            constructor = Class.forName(className).getConstructor(String.class, int.class);
        } catch (Exception e) {
            return result;
        }
        Address proxyAddress = ProxyController.getAddress2();
        // Without a proxy the socket connects straight to host:port, and any constructor failure
        // is wrapped in an IOException.
        if (proxyAddress == null) {
            try {
                result = constructor.newInstance(host, port);
            } catch (Exception e) {
                throw new IOException(e);
            }
        } else {
            Object proxySocket;
            try {
                proxySocket = constructor.newInstance(proxyAddress.getHost(), proxyAddress.getPort());
            } catch (Exception e) {
                // If the connection to the proxy fails, the method falls back to a direct socket
                // and skips both the mapping and sendMagic.
                try {
                    result = constructor.newInstance(host, port);
                } catch (Exception directException) {
                    throw new IOException(directException);
                }
                return result;
            }
            // The cast requires the named class to be a Socket subclass; any other class raises
            // ClassCastException here.
            Socket socket = (Socket) proxySocket;
            result = socket;
            int i = socket.getLocalPort();
            // getLocalPort returns -1 for an unbound socket, so the socket is bound to an
            // ephemeral port to get a key for the mapping.
            if (i == -1) {
                socket.bind(null);
                i = socket.getLocalPort();
            }
            // Records the intended destination under the local port; for example, example.org port
            // 80 on local port 40000 maps 40000 to example.org:80.
            HttpHandler.addMapping(host, port, i);
            ProxyConnector.sendMagic(socket);
        }
        return result;
    }

    public static void connectSocket(Socket socket, SocketAddress address)
            throws IOException {
        // A timeout of 0 makes the connect wait with no time limit.
        socket.connect(address, 0);
    }

    public static void connectSocketWithTimeout(Socket socket, SocketAddress address, int timeout)
            throws IOException {
        String tag = LOG_TAG;
        // The socket's usingSocks method is invoked reflectively. When it returns true the socket
        // connects itself; otherwise ProxyConnector.connectSocket makes the connection with the
        // same timeout.
        Object usingSocks = ReflectionUtils.invokeMethod(socket, "usingSocks", new Class[0], new Object[0]);
        if (((Boolean) usingSocks).booleanValue())
            socket.connect(address, timeout);
        else
            ProxyConnector.connectSocket(socket, address, timeout);
    }

    public static void closeChannel(SocketChannel channel)
            throws IOException {
        // The key is the channel's local port, the same key used when a mapping is added.
        HttpHandler.removeMapping(channel.socket().getLocalPort());
        channel.close();
    }

    public static boolean connectChannel(SocketChannel channel, SocketAddress address)
            throws IOException {
        return ProxyConnector.connectChannel(channel, address);
    }

    public static void closeSocket(Socket socket)
            throws IOException {
        HttpHandler.removeMapping(socket.getLocalPort());
        socket.close();
    }

    public static Socket createSocket(String host, int port)
            throws IOException, UnknownHostException {
        String tag = LOG_TAG;
        // ProxyController.openProxySocket is tried first with a third argument of 0, and a null
        // result falls back to a direct socket.
        Socket socket = ProxyController.openProxySocket(host, port, 0);
        if (socket == null)
            socket = new Socket(host, port);
        return socket;
    }

    public static Socket createSocket(InetAddress address, int port)
            throws IOException {
        String tag = LOG_TAG;
        Socket socket;
        // A null address skips the proxy and goes straight to the Socket constructor, because the
        // host-name lookup below needs a non-null address.
        if (address == null) {
            socket = new Socket(address, port);
        } else {
            // The proxy is addressed by host name, so getHostName may do a reverse lookup when the
            // address is a literal IP.
            socket = ProxyController.openProxySocket(address.getHostName(), port, 0);
            if (socket == null)
                socket = new Socket(address, port);
        }
        return socket;
    }

    public static Socket createSocket(SocketFactory factory, String host, int port)
            throws IOException, UnknownHostException {
        Address proxyAddress = ProxyController.getAddress2();
        Socket socket;
        if (proxyAddress == null) {
            socket = factory.createSocket(host, port);
        } else {
            // The factory connects to the proxy, not to the requested host; the requested host and
            // port are kept only in the HttpHandler mapping.
            socket = factory.createSocket(proxyAddress.getHost(), proxyAddress.getPort());
            if (socket == null) {
                socket = factory.createSocket(host, port);
            } else {
                int j = socket.getLocalPort();
                if (j == -1) {
                    socket.bind(null);
                    j = socket.getLocalPort();
                }
                HttpHandler.addMapping(host, port, j);
                ProxyConnector.sendMagic(socket);
            }
        }
        return socket;
    }

    public static Socket createSocket(SocketFactory factory, String host, int port, InetAddress localAddress, int localPort)
            throws IOException, UnknownHostException {
        Address proxyAddress = ProxyController.getAddress2();
        Socket socket;
        if (proxyAddress == null) {
            socket = factory.createSocket(host, port, localAddress, localPort);
        } else {
            // The local address and port the caller asked for are kept when connecting to the
            // proxy.
            socket = factory.createSocket(proxyAddress.getHost(), proxyAddress.getPort(), localAddress, localPort);
            if (socket == null) {
                socket = factory.createSocket(host, port, localAddress, localPort);
            } else {
                // This mapping is keyed on the port the socket actually bound, so a requested
                // port of 0 gives the real ephemeral port as key.
                HttpHandler.addMapping(host, port, socket.getLocalPort());
                ProxyConnector.sendMagic(socket);
            }
        }
        return socket;
    }

    public static Socket createSocket(SocketFactory factory, InetAddress address, int port)
            throws IOException {
        Address proxyAddress = ProxyController.getAddress2();
        Socket socket;
        if (proxyAddress == null) {
            socket = factory.createSocket(address, port);
        } else {
            socket = factory.createSocket(proxyAddress.getHost(), proxyAddress.getPort());
            if (socket == null) {
                socket = factory.createSocket(address, port);
            } else {
                int j = socket.getLocalPort();
                if (j == -1) {
                    socket.bind(null);
                    j = socket.getLocalPort();
                }
                // Same as the host-name variant, except that the host in the mapping comes from
                // address.getHostName().
                HttpHandler.addMapping(address.getHostName(), port, j);
                ProxyConnector.sendMagic(socket);
            }
        }
        return socket;
    }

    public static Socket createSocket(SocketFactory factory, InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        Address proxyAddress = ProxyController.getAddress2();
        Socket socket;
        if (proxyAddress == null) {
            socket = factory.createSocket(address, port, localAddress, localPort);
        } else {
            // The proxy host is resolved with InetAddress.getByName because this factory overload
            // takes an InetAddress; a proxy host that cannot be resolved throws
            // UnknownHostException.
            socket = factory.createSocket(InetAddress.getByName(proxyAddress.getHost()), proxyAddress.getPort(), localAddress, localPort);
            if (socket == null) {
                socket = factory.createSocket(address, port, localAddress, localPort);
            } else {
                // A socket returned by this factory overload is already connected, so its local
                // port is set.
                HttpHandler.addMapping(address.getHostName(), port, socket.getLocalPort());
                ProxyConnector.sendMagic(socket);
            }
        }
        return socket;
    }

    public static Socket createSslSocket(SSLSocketFactory factory, Socket wrappedSocket, String host, int port, boolean autoClose)
            throws IOException {
        Address proxyAddress = ProxyController.getAddress2();
        Socket socket;
        if (proxyAddress == null) {
            socket = factory.createSocket(wrappedSocket, host, port, autoClose);
        } else {
            // The host and port passed for layering are the proxy's, while the requested host and
            // port are kept only in the mapping.
            socket = factory.createSocket(wrappedSocket, proxyAddress.getHost(), proxyAddress.getPort(), autoClose);
            if (socket == null) {
                socket = factory.createSocket(wrappedSocket, host, port, autoClose);
            } else {
                int j = socket.getLocalPort();
                if (j == -1) {
                    wrappedSocket.bind(null);
                    j = socket.getLocalPort();
                }
                HttpHandler.addMapping(host, port, j);
                ProxyConnector.sendMagic(socket);
            }
        }
        return socket;
    }

    public static SocketChannel openChannel(SocketAddress address)
            throws IOException {
        // The boolean from connectChannel is ignored, so the caller gets the channel whether or
        // not the connect has finished.
        SocketChannel channel = SocketChannel.open();
        if (channel != null)
            connectChannel(channel, address);
        return channel;
    }
}
