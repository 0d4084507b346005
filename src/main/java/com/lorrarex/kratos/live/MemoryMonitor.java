/*
 * Background thread that every 1.5 seconds samples CPU through CpuSampler and memory through
 * Debug.getMemoryInfo, copies the process name, total PSS and private dirty into one shared
 * snapshot, and posts a NotifyTask so the listener sees it on the main thread. stopMonitoring
 * clears the flag the loop checks, so the thread ends after its current sleep.
 */
package com.lorrarex.kratos.live;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

public class MemoryMonitor extends Thread {
    private CpuSampler sampler=new CpuSampler();
    private boolean running;
    private Debug.MemoryInfo memoryInfo;
    /**
     * One object reused for every sample, so a listener keeping the reference sees later values.
     */
    private MemorySnapshot snapshot;
    private MemoryListener listener;
    private Handler handler=new Handler(Looper.getMainLooper());

    public MemoryMonitor(MemoryListener listener){
        this.listener=listener;
        this.memoryInfo=new Debug.MemoryInfo();
        this.running=true;
        this.snapshot=new MemorySnapshot();
    }

    @Override
    public void run(){
        while(this.running){
            this.sampler.sample();
            Debug.getMemoryInfo(this.memoryInfo);
            // With a null listener samples are still taken but nothing is posted.
            if(this.listener!=null){
                this.snapshot.processName=this.sampler.getProcessName();
                this.snapshot.totalPss=this.memoryInfo.getTotalPss();
                this.snapshot.totalPrivateDirty=this.memoryInfo.getTotalPrivateDirty();
                this.handler.post(NotifyTask.of(this));
            }
            try{
                sleep(1500L);
            }catch(InterruptedException e){
                e.printStackTrace();
            }
        }
    }

    final void notifyListener(){this.listener.onSnapshot(this.snapshot);}

    public void stopMonitoring(){this.running=false;}

    public interface MemoryListener {
        void onSnapshot(MemorySnapshot snapshot);
    }
}
