/*
 * Lazily created singleton that supplies the built-in sound materials and routes a chosen material
 * either to the server playback call or to a download. getDefaultMaterials builds the fixed list
 * and, as a side effect, schedules a copy of the laughter sound to local storage. The two download
 * helpers differ only in what they do with the finished file: one posts it on the EventBus, the
 * other plays it on the device.
 */
package com.lorrarex.kratos.util;

import android.content.Context;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.MaterialDetailResponse;
import com.lorrarex.kratos.event.FieldMusicEvent;
import com.lorrarex.kratos.game.GameBitmapCache;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaterialManager {


    private static MaterialManager instance;

    public static MaterialManager getInstance() {
        if (instance == null) {
            instance = new MaterialManager();
        }
        return instance;
    }

    /**
     * Returns four entries in this order: laughter, applause, kiss and crow. Each has groupId 0, a
     * raw resource id as its id, the raw resource name as soundLink, and a fixed length in
     * seconds, such as 7 for laughter. Every call schedules another copy task.
     */
    public List<MaterialDetailResponse> getDefaultMaterials(Context context) {
        List<MaterialDetailResponse> detailResponses = new ArrayList<>();
        MaterialDetailResponse laughter = new MaterialDetailResponse();
        laughter.id = R.raw.roomassis_laugh;
        laughter.groupId = 0;

        laughter.name = context.getString(R.string.laughter);
        laughter.soundLink = "roomassis_laugh";
        laughter.seconds = 7;
        laughter.bigIcon = "res://" + context.getPackageName() + "";
        laughter.smallIcon = "res://" + context.getPackageName() + "";
        MaterialDetailResponse applause = new MaterialDetailResponse();
        applause.id = R.raw.roomassis_clap;
        applause.groupId = 0;
        applause.name = context.getString(R.string.applause);
        applause.soundLink = "roomassis_clap";
        applause.seconds = 5;
        applause.bigIcon = "res://" + context.getPackageName() + "";
        applause.smallIcon = "res://" + context.getPackageName() + "";
        MaterialDetailResponse kiss = new MaterialDetailResponse();
        kiss.id = R.raw.roomassis_kiss;
        kiss.groupId = 0;
        kiss.name = context.getString(R.string.kiss);
        kiss.soundLink = "roomassis_kiss";
        kiss.seconds = 1;
        kiss.bigIcon = "res://" + context.getPackageName() + "";
        kiss.smallIcon = "res://" + context.getPackageName() + "";
        MaterialDetailResponse crow = new MaterialDetailResponse();
        crow.id = R.raw.roomassis_crow;
        crow.groupId = 0;
        crow.name = context.getString(R.string.crow);
        crow.soundLink = "roomassis_crow";
        crow.seconds = 2;
        crow.bigIcon = "res://" + context.getPackageName() + "";
        crow.smallIcon = "res://" + context.getPackageName() + "";
        detailResponses.add(laughter);
        detailResponses.add(applause);
        detailResponses.add(kiss);
        detailResponses.add(crow);
        TaskRunner.execute(LaughterCopyTask.create(context));
        return detailResponses;
    }


    /**
     * 复制大笑音频文件到音频目录
     */
    static void copyLaughterSound(Context context) {
        // Only the laughter clip is copied. The stored file is named by the md5 of the resource
        // name rather than by the name itself, and it is placed under StorageUtil.soundDir.
        InputStream is = context.getResources().openRawResource(R.raw.roomassis_laugh);
        String name = GameBitmapCache.getInstance().md5("roomassis_laugh");
        String path = StorageUtil.soundDir+ File.separator+name;
        StorageUtil.saveStream(is, path);

    }

    /**
     * With needDownload, the material is fetched and announced through downloadAndPostEvent
     * instead of being played here. Otherwise the server is asked to play soundLink to playTarget
     * for the material's seconds. Entries with groupId 0, as built by getDefaultMaterials, have
     * soundLink reassigned first.
     */
    public void playMaterial(MaterialDetailResponse detailResponse, String playTarget, boolean needDownload) {
        if (needDownload) {
            downloadAndPostEvent(detailResponse);
        } else {
            if(detailResponse.getGroupId()==0){
                detailResponse.soundLink=detailResponse.getSoundLink().replace("","");
            }
                DataClient.playSound(playTarget, detailResponse.getSoundLink(), detailResponse.getSeconds());

        }
    }

    /**
     * Progress reports are ignored. On success, a FieldMusicEvent carrying the file's absolute
     * path and false is posted, leaving playback to its subscribers.
     */
    public void downloadAndPostEvent(MaterialDetailResponse detailResponse) {
        MaterialDownloader.getInstance().download(detailResponse, new MaterialDownloader.DownloadCallback() {

            @Override
            public void onProgress(int state) {
            }

            @Override
            public void onSuccess(File file) {
                EventBus.getDefault().post(new FieldMusicEvent(file.getAbsolutePath(), false));
            }
        });

    }

    /**
     * Same download as downloadAndPostEvent, but the finished file is played locally through
     * MediaPlayHelper instead of being posted as an event.
     */
    public void downloadAndPlay(MaterialDetailResponse detailResponse) {
        MaterialDownloader.getInstance().download(detailResponse, new MaterialDownloader.DownloadCallback() {
            @Override
            public void onProgress(int state) {

            }

            @Override
            public void onSuccess(File file) {
                MediaPlayHelper.getInstance().playFile(file);
            }
        });

    }

}
