// Stand-in for the missing rest of the bundled recordlib streamer library (com.ralviria.recordlib.service):
// what a KSYStreamer streams to and how it encodes.
package com.ralviria.recordlib.service.core;

public class KSYStreamerConfig {
    public enum ENCODE_METHOD { SOFTWARE, HARDWARE }

    private final String url;
    private final ENCODE_METHOD encodeMethod;

    public KSYStreamerConfig(String url, ENCODE_METHOD encodeMethod) {
        this.url = url;
        this.encodeMethod = encodeMethod;
    }

    public String getUrl() {
        return url;
    }

    public ENCODE_METHOD getEncodeMethod() {
        return encodeMethod;
    }
}
