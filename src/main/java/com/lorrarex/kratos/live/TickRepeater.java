/*
 * Spreads requested ticks over time on the main thread: addTicks adds to a remaining count, and a
 * handler message fires the listener once every 100 ms, re-arming itself until the count runs out.
 * When the total after adding is at most 1, one tick fires at once instead.
 */
package com.lorrarex.kratos.live;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TickRepeater {
    private Handler handler;
    private int remaining;
    /**
     * Marks a queued MSG_TICK, so addTicks adds to the count instead of queuing a second message.
     */
    private boolean scheduled;
    private static final int MSG_TICK=1001;
    private static final int TICK_INTERVAL_MS=100;
    private TickListener listener;

    public interface TickListener{void onTick();}

    public TickRepeater(TickListener listener){
        this.handler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message message){
                switch(message.what){
                case MSG_TICK:
                    // Cleared first so the check below can re-arm the next message.
                    TickRepeater.this.scheduled=false;
                    // With no listener or nothing left it stops here, and remaining is kept as it
                    // is.
                    if(TickRepeater.this.listener!=null&&TickRepeater.this.remaining>0){
                        TickRepeater.this.listener.onTick();
                        TickRepeater.this.remaining-=1;
                        if(TickRepeater.this.remaining>0&&!TickRepeater.this.scheduled){
                            TickRepeater.this.scheduled=true;
                            TickRepeater.this.handler.sendEmptyMessageDelayed(MSG_TICK,100L);
                        }
                    }
                default:
                }
            }
        };
        this.listener=listener;
    }

    /**
     * Example: 0+1 fires at once and leaves 0; 0+3 queues a message, giving three ticks 100 ms
     * apart. A total of 0 or less also fires once and drops the count by one.
     */
    public void addTicks(int count){
        this.remaining+=count;
        if(this.remaining<=1){
            this.scheduled=false;
            this.remaining-=1;
            if(this.listener!=null)this.listener.onTick();
        }else if(!this.scheduled){
            this.scheduled=true;
            this.handler.sendEmptyMessageDelayed(MSG_TICK,100L);
        }

    }
}
