/*
 * Keeps one lazily built FeedList for each feed type, for each type and category, and for each
 * type and discover id, all in one SparseArray, and lets callers search across every stored
 * manager for pending feeds or a feed by room id. A holder class creates the single registry the
 * first time getInstance is called.
 */
package com.lorrarex.kratos.live;

import android.util.SparseArray;

import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.util.LogUtil;

public class FeedManagerRegistry {
    /**
     * Plain types use the type code as key, category managers positive offset keys, discover
     * managers negative keys.
     */
    private SparseArray<FeedList> managers=new SparseArray<>();

    private static class InstanceHolder {
        private static final FeedManagerRegistry INSTANCE=new FeedManagerRegistry();
    }

    private FeedManagerRegistry(){}

    public static FeedManagerRegistry getInstance(){return InstanceHolder.INSTANCE;}

    /**
     * Builds and stores a manager on first request; later calls with the same type code get that
     * same instance.
     */
    public FeedList getFeedManager(FeedType type){
        FeedList manager=this.managers.get(type.getCode());
        if(manager==null){
            manager=(new FeedList.Builder()).setFeedType(type).build();
            this.managers.put(type.getCode(),manager);
        }
        return manager;
    }

    /**
     * Example: with getMaxCode 5, type code 2 and category 3 the key is 6*4+2=26; category 0 gives
     * 8.
     */
    public FeedList getFeedManagerById(FeedType type,int categoryId){
        // Offsetting by getMaxCode keeps category keys above every plain type key, as long as
        // categoryId is not negative. Each type and category pair gets its own key.
        FeedList manager=this.managers.get((FeedType.getMaxCode()+1)*(categoryId+1)+type.getCode());
        if(manager==null){
            manager=(new FeedList.Builder()).setFeedType(type).setCategoryId(categoryId).build();
            // Must use the same expression as the lookup above, or the stored manager is never
            // found again.
            this.managers.put((FeedType.getMaxCode()+1)*(categoryId+1)+type.getCode(),manager);
        }
        return manager;
    }

    // Discover managers are cached under negated keys.
    public FeedList getDiscoverFeedManager(FeedType type,int discoverId){
        // Logs the same key the lookup below uses.
        LogUtil.log("getDiscoverFeedManager  discoverId:"+discoverId+"  cacheId:"+-((FeedType.getMaxCode()+1)*(discoverId+1)+type.getCode()));
        // Negating keeps discover keys apart from plain and category keys when discoverId is not
        // negative.
        FeedList manager=this.managers.get(-((FeedType.getMaxCode()+1)*(discoverId+1)+type.getCode()));
        // Example: with getMaxCode 5, type code 2 and discoverId 0 the key is -8.
        if(manager==null){
            manager=(new FeedList.Builder()).setFeedType(type).setDiscoverId(Integer.valueOf(discoverId)).build();
            this.managers.put(-((FeedType.getMaxCode()+1)*(discoverId+1)+type.getCode()),manager);
        }
        return manager;
    }

    /**
     * True once any stored manager reports hasFeeds; false when no manager is stored.
     */
    public boolean hasPendingFeed(){
        boolean found=false;
        for(int i=0;i<this.managers.size();i++){
            if(this.managers.valueAt(i).hasFeeds()){
                found=true;
                break;
            }
        }
        return found;
    }

    /**
     * Stops at the first manager whose hasOtherRoom accepts roomId.
     */
    public boolean containsFeed(String roomId){
        boolean found=false;
        for(int i=0;i<this.managers.size();i++){
            if(this.managers.valueAt(i).hasOtherRoom(roomId)){
                found=true;
                break;
            }
        }
        return found;
    }

    /**
     * SparseArray keeps keys ascending, so discover managers with negative keys are tried first;
     * returns a random feed from the first manager with feeds, else null.
     */
    public Feed findPendingFeed(){
        for(int i=0;i<this.managers.size();i++){
            FeedList manager=this.managers.valueAt(i);
            if(manager.hasFeeds())return manager.pickRandomFeed();
        }
        return null;
    }

    /**
     * Returns what findFeedByRoomId gives from the first manager whose hasOtherRoom matches, else
     * null.
     */
    public Feed findFeed(String roomId){
        for(int i=0;i<this.managers.size();i++){
            FeedList manager=this.managers.valueAt(i);
            if(manager.hasOtherRoom(roomId))return manager.findFeedByRoomId(roomId);
        }
        return null;
    }
}
