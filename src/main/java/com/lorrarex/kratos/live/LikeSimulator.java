/*
 * Produces like events for one room on the main thread: scheduleLikes derives an interval from how
 * far the count is below a target, and a self-repeating handler message then raises the count and
 * posts a LikeRoomEvent on each tick. Real likes enter through onLikeResponse, and likes from the
 * user through accumulateLikes, which batches them and sends the batch through
 * DataClient.sendLikes fifteen seconds after the first. Three integer pools filled in the
 * constructor supply the random spread for the rate, the seed added on sync and each delay.
 */
package com.lorrarex.kratos.live;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.socket.response.LikeResponse;
import com.lorrarex.kratos.event.LikeRoomEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LikeSimulator {
    private static final int MSG_STOP_LIKES=1001;
    private static final int MSG_SEND_LIKE=1002;
    /**
     * Window over which scheduleLikes spreads the missing likes.
     */
    private static final int CYCLE_MS=55000;
    private static final int DELAY_MS=15000;
    private String roomId;
    private boolean scheduled;
    /**
     * Base gap between emitted likes; -1 until scheduleLikes sets it, and only read after that.
     */
    private int intervalMs=-1;
    private Random random=new Random();
    private List<Integer> rateBoosts=new ArrayList<>();
    private List<Integer> seedLikes=new ArrayList<>();
    private List<Integer> delayJitters=new ArrayList<>();
    private int likeCount;
    /**
     * Likes from accumulateLikes not yet sent; likeCount already includes them.
     */
    private int pendingLikes;
    private Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message message){
            switch(message.what){
                case MSG_SEND_LIKE:
                    ++LikeSimulator.this.likeCount;
                    // Every 50th count carries a special marker of 1; all others carry null.
                    LikeResponse response=new LikeResponse(LikeSimulator.this.roomId,LikeSimulator.this.likeCount,LikeSimulator.this.likeCount%50==0?Integer.valueOf(1):null,Integer.valueOf(1));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LikeRoomEvent(response));
                    // The chain has no end of its own; only stop or the next scheduleLikes removes
                    // it.
                    LikeSimulator.this.handler.sendEmptyMessageDelayed(MSG_SEND_LIKE,LikeSimulator.this.nextDelay());
                    break;
                case MSG_STOP_LIKES:
                    // Sends the batch, then resets it and clears scheduled so the next
                    // accumulateLikes opens a new window.
                    DataClient.sendLikes(LikeSimulator.this.pendingLikes);
                    LikeSimulator.this.pendingLikes=0;
                    LikeSimulator.this.scheduled=false;
            }
        }
    };

    public LikeSimulator(String roomId){
        this.roomId=roomId;
        // Pools hold rate boosts 30 to 50, seeds 20 to 30 and delay jitters 70 to 130, all bounds
        // inclusive.
        com.annimon.stream.Stream.rangeClosed(30,50).forEach(com.lorrarex.kratos.live.RateBoostConsumer.of(this));
        com.annimon.stream.Stream.rangeClosed(20,30).forEach(com.lorrarex.kratos.live.SeedLikeConsumer.of(this));
        com.annimon.stream.Stream.rangeClosed(70,130).forEach(com.lorrarex.kratos.live.DelayJitterConsumer.of(this));
    }

    void addRateBoost(Integer value){this.rateBoosts.add(value);}

    void addSeedLike(Integer value){this.seedLikes.add(value);}

    void addDelayJitter(Integer value){this.delayJitters.add(value);}

    /**
     * Overwrites the count; when positive, targets it plus a random seed. Example: count 100 and
     * seed 25 target 125, so 25 likes are scheduled.
     */
    public void syncLikeCount(int count){
        this.likeCount=count;
        if(this.likeCount>0){
            int current=this.likeCount;
            this.scheduleLikes(this.seedLikes.get(this.random.nextInt(this.seedLikes.size())).intValue()+current);
        }
    }

    /**
     * Only the first call in a window posts the flush; later calls just add to the batch and the
     * count.
     */
    public void accumulateLikes(int count){
        this.pendingLikes+=count;
        this.likeCount+=count;
        if(!this.scheduled){
            this.scheduled=true;
            this.handler.sendEmptyMessageDelayed(MSG_STOP_LIKES,15000L);
        }
    }

    /**
     * Cancels any running chain first so calls never stack; with no likes missing, none restarts.
     * Example: target 125, count 100, boost 40 give round(1.04*25)=26 likes, so intervalMs is
     * 55000/26=2115.
     */
    public void scheduleLikes(int target){
        this.handler.removeMessages(MSG_SEND_LIKE);
        int missing=target-this.likeCount;
        if(missing>0){
            // The boost adds 3% to 5% on top of the missing count.
            int likesPerCycle=Math.round((this.rateBoosts.get(this.random.nextInt(this.rateBoosts.size())).intValue()/1000.0F+1.0F)*missing);
            if(likesPerCycle>0){
                this.intervalMs=CYCLE_MS/likesPerCycle;
                this.handler.sendEmptyMessageDelayed(MSG_SEND_LIKE,this.nextDelay());
            }
        }
    }

    /**
     * Counts one real like and reposts it for this room, reducing the special marker to 1 or null.
     */
    public void onLikeResponse(LikeResponse like){
        ++this.likeCount;
        LikeResponse response=new LikeResponse(this.roomId,this.likeCount,like.getSpecial()!=null?Integer.valueOf(1):null,Integer.valueOf(1));
        org.greenrobot.eventbus.EventBus.getDefault().post(new LikeRoomEvent(response));
    }

    /**
     * Scales intervalMs by 70% to 130%; with 2115 ms a jitter of 80 gives 1692 ms.
     */
    private int nextDelay(){return (int)(this.delayJitters.get(this.random.nextInt(this.delayJitters.size())).intValue()/100.0F*this.intervalMs);}

    /**
     * Removing MSG_STOP_LIKES also cancels a pending flush; pendingLikes and scheduled stay as
     * they are.
     */
    public void stop(){
        this.handler.removeMessages(MSG_SEND_LIKE);
        this.handler.removeMessages(MSG_STOP_LIKES);
    }
}
