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

/**
 * Runs the node probes off the main thread and queues a report job with the results once they are
 * back.
 */
public abstract class SpeedTestor
        extends AsyncTask<Void, Void, List<SpeedTestNode>> {
    private static final String LOG_TAG = "SpeedTestor";
    private String destHost;
    private String dnsIp;
    private SessionInfo listener;
    /**
     * Mutated by resolveNodes when a DNS address is added, so the list passed in must support add.
     */
    private final List<String> ips;

    public SpeedTestor(List<String> paramList) {
        this.ips = paramList;
    }

    private void setListener(SessionInfo paramSessionInfo) {
        this.listener = paramSessionInfo;
    }

    private void setDestHost(String paramString) {
        this.destHost = paramString;
    }

    /**
     * Nodes whose IP equals the system DNS answer are flagged before reporting; nothing is queued
     * for an empty result.
     */
    private void reportNodes(List<SpeedTestNode> nodes) {
        if (!nodes.isEmpty()) {
            if (!TextUtils.isEmpty(this.dnsIp)) {
                Iterator localIterator = nodes.iterator();
                while (localIterator.hasNext()) {
                    SpeedTestNode localSpeedTestNode = (SpeedTestNode) localIterator.next();
                    if (localSpeedTestNode.getIp().equals(this.dnsIp)) {
                        localSpeedTestNode.setFromDns(true);
                    }
                }
            }
            SpeedTestReportJob job1 = new SpeedTestReportJob(this.listener, nodes);
            SdkContext.getJobQueue().enqueue(job1);
        }
    }

    private void markDnsNode(List<SpeedTestNode> nodes) {
        if (!TextUtils.isEmpty(this.dnsIp)) {
            Iterator localIterator = nodes.iterator();
            while (localIterator.hasNext()) {
                SpeedTestNode localSpeedTestNode = (SpeedTestNode) localIterator.next();
                if (localSpeedTestNode.getIp().equals(this.dnsIp)) {
                    localSpeedTestNode.setFromDns(true);
                }
            }
        }
    }

    /**
     * execute may run only once per AsyncTask instance, so this object cannot be started twice.
     */
    private void startTest() {
        if (hasTargets()) {
            Iterator localIterator = this.ips.iterator();
            while (localIterator.hasNext()) {
                String str = "ip: " + (String) localIterator.next();
            }
            execute(new Void[0]);
        } else {
            SessionInfo localSessionInfo = this.listener;
        }
    }

    private List<SpeedTestNode> resolveNodes() {
        // Without a destination host no DNS lookup happens and dnsIp stays unset, so no node is
        // flagged as from DNS.
        if (this.destHost != null) {
            // Add the address the system DNS returns for the host to the candidates
            this.dnsIp = ClientUtils.resolveHost(this.destHost);
            // The DNS address is appended only once, which keeps the candidate list free of
            // duplicates.
            if ((this.dnsIp != null) && (!this.ips.contains(this.dnsIp))) {
                this.ips.add(this.dnsIp);
            }
            String str5 = "destHost: " + this.destHost + ", fromDnsIp: " + this.dnsIp;
        }
        List localList = buildRequests();
        ArrayList localArrayList = new ArrayList();
        Iterator localIterator = localList.iterator();
        while (localIterator.hasNext()) {
            String str4 = (String) localIterator.next();
            try {
                // Every request is tried against all candidate IPs; a request that fails with
                // IOException adds no nodes and the rest still run.
                List localList2 = new NodeFetcher(this.ips, str4).fetch();
                localArrayList.addAll(localList2);
            } catch (IOException localIOException) {
            }
        }
        return localArrayList;
    }

    protected abstract List<String> buildRequests();

    protected abstract boolean hasTargets();

    @Override
    protected List<SpeedTestNode> doInBackground(Void[] paramArrayOfVoid) {
        return resolveNodes();
    }

    @Override
    protected void onPostExecute(List<SpeedTestNode> nodes) {
        // Runs on the main thread after doInBackground; an empty result queues no report.
        if (!nodes.isEmpty()) {
            if (!TextUtils.isEmpty(this.dnsIp)) {
                Iterator localIterator = nodes.iterator();
                while (localIterator.hasNext()) {
                    SpeedTestNode localSpeedTestNode = (SpeedTestNode) localIterator.next();
                    if (localSpeedTestNode.getIp().equals(this.dnsIp))
                        localSpeedTestNode.setFromDns(true);
                }
            }

            SpeedTestReportJob job1 = new SpeedTestReportJob(this.listener, nodes);
            SdkContext.getJobQueue().enqueue(job1);
        }
    }
}
