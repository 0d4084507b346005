/*
 * Runs a network speed test as an AsyncTask. In the background it can add the DNS answer for
 * destHost to the candidate IPs, builds requests through the subclass, and fetches nodes for each
 * request with NodeFetcher. onPostExecute then marks the node whose IP matches the DNS answer and
 * queues a SpeedTestReportJob. Subclasses supply buildRequests and hasTargets.
 */
package com.tm.sdk.speedtest;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.tm.core.base.SessionInfo;
import com.tm.sdk.proxy.SdkContext;
import com.tm.sdk.utils.ClientUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SpeedTestor
        extends AsyncTask<Void, Void, List<SpeedTestNode>> {
    private static final String LOG_TAG = "SpeedTestor";
    private String destHost;
    private String dnsIp;
    private SessionInfo listener;
    /**
     * Candidate IPs. resolveNodes may append the DNS-resolved address, so the list passed in must
     * be mutable.
     */
    private final List<String> ips;

    public SpeedTestor(List<String> ips) {
        this.ips = ips;
    }

    private void setListener(SessionInfo listener) {
        this.listener = listener;
    }

    private void setDestHost(String destHost) {
        this.destHost = destHost;
    }

    /**
     * Marks nodes that match the DNS answer and queues a report, the same steps onPostExecute
     * takes.
     */
    private void reportNodes(List<SpeedTestNode> nodes) {
        if (!nodes.isEmpty()) {
            if (!TextUtils.isEmpty(this.dnsIp)) {
                Iterator iterator = nodes.iterator();
                while (iterator.hasNext()) {
                    SpeedTestNode node = (SpeedTestNode) iterator.next();
                    if (node.getIp().equals(this.dnsIp)) {
                        node.setFromDns(true);
                    }
                }
            }
            SpeedTestReportJob job1 = new SpeedTestReportJob(this.listener, nodes);
            SdkContext.getJobQueue().enqueue(job1);
        }
    }

    private void markDnsNode(List<SpeedTestNode> nodes) {
        if (!TextUtils.isEmpty(this.dnsIp)) {
            Iterator iterator = nodes.iterator();
            while (iterator.hasNext()) {
                SpeedTestNode node = (SpeedTestNode) iterator.next();
                if (node.getIp().equals(this.dnsIp)) {
                    node.setFromDns(true);
                }
            }
        }
    }

    /**
     * The task starts only when the subclass reports targets; the loop only builds a log string
     * for each IP.
     */
    private void startTest() {
        if (hasTargets()) {
            Iterator iterator = this.ips.iterator();
            while (iterator.hasNext()) {
                String ipLog = "ip: " + (String) iterator.next();
            }
            execute(new Void[0]);
        } else {
            SessionInfo sessionInfo = this.listener;
        }
    }

    private List<SpeedTestNode> resolveNodes() {
        if (this.destHost != null) {
            // Add the address the system DNS returns for the host to the candidates
            this.dnsIp = ClientUtils.resolveHost(this.destHost);
            // The contains check keeps the same IP from being tested twice when DNS returns an
            // address already in the list.
            if ((this.dnsIp != null) && (!this.ips.contains(this.dnsIp))) {
                this.ips.add(this.dnsIp);
            }
            String destHostLog = "destHost: " + this.destHost + ", fromDnsIp: " + this.dnsIp;
        }
        List requests = buildRequests();
        ArrayList nodes = new ArrayList();
        Iterator iterator = requests.iterator();
        while (iterator.hasNext()) {
            String request = (String) iterator.next();
            // A request whose fetch throws IOException adds no nodes, and the loop moves on to the
            // next request.
            try {
                List fetched = new NodeFetcher(this.ips, request).fetch();
                nodes.addAll(fetched);
            } catch (IOException e) {
            }
        }
        return nodes;
    }

    protected abstract List<String> buildRequests();

    protected abstract boolean hasTargets();

    @Override
    protected List<SpeedTestNode> doInBackground(Void[] params) {
        return resolveNodes();
    }

    @Override
    protected void onPostExecute(List<SpeedTestNode> nodes) {
        // An empty result, for example when every fetch failed, sends no report.
        if (!nodes.isEmpty()) {
            if (!TextUtils.isEmpty(this.dnsIp)) {
                Iterator iterator = nodes.iterator();
                while (iterator.hasNext()) {
                    SpeedTestNode node = (SpeedTestNode) iterator.next();
                    // node.getIp() must be non-null here, because equals is called on it.
                    if (node.getIp().equals(this.dnsIp))
                        node.setFromDns(true);
                }
            }

            SpeedTestReportJob job1 = new SpeedTestReportJob(this.listener, nodes);
            SdkContext.getJobQueue().enqueue(job1);
        }
    }
}
