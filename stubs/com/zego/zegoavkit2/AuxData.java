// Stand-in for the Zego live SDK (com.zego.zegoavkit2), which no registry serves:
// a block of PCM audio the app gives the SDK to mix into the published stream.
package com.zego.zegoavkit2;

public class AuxData {
    public byte[] dataBuf;
    public int channelCount;
    public int sampleRate;
}
