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
    public static Object createSocketByClass(String paramString1, int paramInt, String paramString2)
            throws IOException, UnknownHostException {
        // Returns null if the class or its constructor cannot be found.
        Object localObject = null;
        String str = LOG_TAG;
        Constructor localConstructor;
        try {
            localConstructor = Class.forName(paramString2).getConstructor(String.class, int.class);
        } catch (Exception localException) {
            return localObject;
        }
        Address localAddress = ProxyController.getAddress2();
        if (localAddress == null) {
            try {
                localObject = localConstructor.newInstance(paramString1, paramInt);
            } catch (Exception localException) {
                throw new IOException(localException);
            }
        } else {
            Object localObject1;
            try {
                // If opening to the proxy fails, a direct socket to the real target is tried
                // instead.
                localObject1 = localConstructor.newInstance(localAddress.getHost(), localAddress.getPort());
            } catch (Exception localException) {
                try {
                    localObject = localConstructor.newInstance(paramString1, paramInt);
                } catch (Exception localException1) {
                    throw new IOException(localException1);
                }
                return localObject;
            }
            // The constructed object must be a Socket, or this cast throws.
            Socket localSocket = (Socket) localObject1;
            localObject = localSocket;
            int i = localSocket.getLocalPort();
            // An unbound socket reports local port -1; binding to an ephemeral port gives a real
            // port to key the mapping on.
            if (i == -1) {
                localSocket.bind(null);
                i = localSocket.getLocalPort();
            }
            // Maps the local port to the real host and port so the handler can find the intended
            // target of proxied traffic.
            HttpHandler.addMapping(paramString1, paramInt, i);
            ProxyConnector.sendMagic(localSocket);
        }
        return localObject;
    }

    public static void connectSocket(Socket paramSocket, SocketAddress paramSocketAddress)
            throws IOException {
        paramSocket.connect(paramSocketAddress, 0);
    }

    public static void connectSocketWithTimeout(Socket paramSocket, SocketAddress paramSocketAddress, int paramInt)
            throws IOException {
        String str = LOG_TAG;
        // The reflective call must return a non-null Boolean, or the unboxing below throws.
        Object localObject = ReflectionUtils.invokeMethod(paramSocket, "usingSocks", new Class[0], new Object[0]);
        if (((Boolean) localObject).booleanValue())
            paramSocket.connect(paramSocketAddress, paramInt);
        else
            ProxyConnector.connectSocket(paramSocket, paramSocketAddress, paramInt);
    }

    public static void closeChannel(SocketChannel paramSocketChannel)
            throws IOException {
        // The mapping is removed before closing, while the local port can still be read.
        HttpHandler.removeMapping(paramSocketChannel.socket().getLocalPort());
        paramSocketChannel.close();
    }

    public static boolean connectChannel(SocketChannel paramSocketChannel, SocketAddress paramSocketAddress)
            throws IOException {
        return ProxyConnector.connectChannel(paramSocketChannel, paramSocketAddress);
    }

    public static void closeSocket(Socket paramSocket)
            throws IOException {
        HttpHandler.removeMapping(paramSocket.getLocalPort());
        paramSocket.close();
    }

    public static Socket createSocket(String paramString, int paramInt)
            throws IOException, UnknownHostException {
        String str = LOG_TAG;
        // Timeout 0 is passed; a null result falls back to a direct connection.
        Socket localSocket = ProxyController.openProxySocket(paramString, paramInt, 0);
        if (localSocket == null)
            localSocket = new Socket(paramString, paramInt);
        return localSocket;
    }

    public static Socket createSocket(InetAddress paramInetAddress, int paramInt)
            throws IOException {
        String str = LOG_TAG;
        Socket localSocket;
        // A null address skips the proxy and goes straight to the Socket constructor.
        if (paramInetAddress == null) {
            localSocket = new Socket(paramInetAddress, paramInt);
        } else {
            localSocket = ProxyController.openProxySocket(paramInetAddress.getHostName(), paramInt, 0);
            if (localSocket == null)
                localSocket = new Socket(paramInetAddress, paramInt);
        }
        return localSocket;
    }

    public static Socket createSocket(SocketFactory paramSocketFactory, String paramString, int paramInt)
            throws IOException, UnknownHostException {
        Address localAddress = ProxyController.getAddress2();
        Socket localSocket;
        if (localAddress == null) {
            localSocket = paramSocketFactory.createSocket(paramString, paramInt);
        } else {
            localSocket = paramSocketFactory.createSocket(localAddress.getHost(), localAddress.getPort());
            if (localSocket == null) {
                localSocket = paramSocketFactory.createSocket(paramString, paramInt);
            } else {
                int j = localSocket.getLocalPort();
                if (j == -1) {
                    localSocket.bind(null);
                    j = localSocket.getLocalPort();
                }
                HttpHandler.addMapping(paramString, paramInt, j);
                ProxyConnector.sendMagic(localSocket);
            }
        }
        return localSocket;
    }

    public static Socket createSocket(SocketFactory paramSocketFactory, String paramString, int paramInt1, InetAddress paramInetAddress, int paramInt2)
            throws IOException, UnknownHostException {
        Address localAddress = ProxyController.getAddress2();
        Socket localSocket;
        if (localAddress == null) {
            localSocket = paramSocketFactory.createSocket(paramString, paramInt1, paramInetAddress, paramInt2);
        } else {
            localSocket = paramSocketFactory.createSocket(localAddress.getHost(), localAddress.getPort(), paramInetAddress, paramInt2);
            if (localSocket == null) {
                localSocket = paramSocketFactory.createSocket(paramString, paramInt1, paramInetAddress, paramInt2);
            } else {
                // This mapping is keyed on the port the socket actually bound, so a requested
                // port of 0 gives the real ephemeral port as key.
                HttpHandler.addMapping(paramString, paramInt1, localSocket.getLocalPort());
                ProxyConnector.sendMagic(localSocket);
            }
        }
        return localSocket;
    }

    public static Socket createSocket(SocketFactory paramSocketFactory, InetAddress paramInetAddress, int paramInt)
            throws IOException {
        Address localAddress = ProxyController.getAddress2();
        Socket localSocket;
        if (localAddress == null) {
            localSocket = paramSocketFactory.createSocket(paramInetAddress, paramInt);
        } else {
            localSocket = paramSocketFactory.createSocket(localAddress.getHost(), localAddress.getPort());
            if (localSocket == null) {
                localSocket = paramSocketFactory.createSocket(paramInetAddress, paramInt);
            } else {
                int j = localSocket.getLocalPort();
                if (j == -1) {
                    localSocket.bind(null);
                    j = localSocket.getLocalPort();
                }
                HttpHandler.addMapping(paramInetAddress.getHostName(), paramInt, j);
                ProxyConnector.sendMagic(localSocket);
            }
        }
        return localSocket;
    }

    public static Socket createSocket(SocketFactory paramSocketFactory, InetAddress paramInetAddress1, int paramInt1, InetAddress paramInetAddress2, int paramInt2)
            throws IOException {
        Address localAddress = ProxyController.getAddress2();
        Socket localSocket;
        if (localAddress == null) {
            localSocket = paramSocketFactory.createSocket(paramInetAddress1, paramInt1, paramInetAddress2, paramInt2);
        } else {
            // The proxy host is resolved to an address here, and this can throw
            // UnknownHostException.
            localSocket = paramSocketFactory.createSocket(InetAddress.getByName(localAddress.getHost()), localAddress.getPort(), paramInetAddress2, paramInt2);
            if (localSocket == null) {
                localSocket = paramSocketFactory.createSocket(paramInetAddress1, paramInt1, paramInetAddress2, paramInt2);
            } else {
                HttpHandler.addMapping(paramInetAddress1.getHostName(), paramInt1, localSocket.getLocalPort());
                ProxyConnector.sendMagic(localSocket);
            }
        }
        return localSocket;
    }

    public static Socket createSslSocket(SSLSocketFactory paramSSLSocketFactory, Socket paramSocket, String paramString, int paramInt, boolean paramBoolean)
            throws IOException {
        Address localAddress = ProxyController.getAddress2();
        Socket localSocket;
        if (localAddress == null) {
            localSocket = paramSSLSocketFactory.createSocket(paramSocket, paramString, paramInt, paramBoolean);
        } else {
            localSocket = paramSSLSocketFactory.createSocket(paramSocket, localAddress.getHost(), localAddress.getPort(), paramBoolean);
            if (localSocket == null) {
                localSocket = paramSSLSocketFactory.createSocket(paramSocket, paramString, paramInt, paramBoolean);
            } else {
                int j = localSocket.getLocalPort();
                if (j == -1) {
                    // The wrapped socket is bound, but the port is then read from the SSL socket.
                    paramSocket.bind(null);
                    j = localSocket.getLocalPort();
                }
                HttpHandler.addMapping(paramString, paramInt, j);
                ProxyConnector.sendMagic(localSocket);
            }
        }
        return localSocket;
    }

    public static SocketChannel openChannel(SocketAddress paramSocketAddress)
            throws IOException {
        // The channel is connected through ProxyConnector, not by the plain SocketChannel connect.
        SocketChannel localSocketChannel = SocketChannel.open();
        if (localSocketChannel != null)
            connectChannel(localSocketChannel, paramSocketAddress);
        return localSocketChannel;
    }
}
