// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: sends one raw HTTP request to
// port 80 of each candidate IP and times the first answer byte; IPs that do not answer are left
// out.
package com.tm.sdk.speedtest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

class NodeFetcher {
    private static final int TIMEOUT_MILLIS = 5000;

    private final List<String> ips;
    private final String request;

    NodeFetcher(List<String> ips, String request) {
        this.ips = ips;
        this.request = request;
    }

    List<SpeedTestNode> fetch() throws IOException {
        List<SpeedTestNode> nodes = new ArrayList<SpeedTestNode>();
        for (String ip : new ArrayList<String>(ips)) {
            Socket socket = new Socket();
            try {
                long start = System.currentTimeMillis();
                socket.connect(new InetSocketAddress(ip, 80), TIMEOUT_MILLIS);
                socket.setSoTimeout(TIMEOUT_MILLIS);
                OutputStream out = socket.getOutputStream();
                out.write(request.getBytes("US-ASCII"));
                out.flush();
                InputStream in = socket.getInputStream();
                if (in.read() >= 0) {
                    nodes.add(new SpeedTestNode(ip, System.currentTimeMillis() - start));
                }
            } catch (IOException e) {
                // this IP does not answer
            } finally {
                socket.close();
            }
        }
        return nodes;
    }
}
