/*
 * Resolves a sound effect to a local audio file in the sound-effect cache directory and reports it
 * through a SoundEffectCallback. loadEffect queues a SoundEffectTask on TaskRunner, which calls
 * fetchEffect. fetchEffect picks the link by the current live kit type and names the file with
 * GameBitmapCache's md5 of that link. It then reuses a non-empty cached file, copies a built-in
 * effect from raw resources, or downloads the file with progress updates. Callbacks run on the
 * worker thread; only the no-network toast after an IOException is posted to the main looper.
 */
package com.lorrarex.kratos.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.SoundEffect;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.live.kits.LiveKitType;
import com.lorrarex.kratos.view.toast.AppToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class SoundEffectLoader {

  /**
   * Ends with the path separator so file names can be appended directly.
   */
  private String cacheDirectory;

  public interface SoundEffectCallback {
    void onProgress(int progress);

    void onComplete(File file);
  }

  /**
   * The holder class makes the JVM create the single instance on the first getInstance call.
   */
  private static final class SingletonHolder {
    private static final SoundEffectLoader INSTANCE = new SoundEffectLoader();
  }

  private SoundEffectLoader() {
    cacheDirectory = StorageUtil.SOUND_EFFECT_PATH + File.separator;
  }

  public static SoundEffectLoader getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public void loadEffect(SoundEffect effect, SoundEffectCallback callback) {
    TaskRunner.execute(SoundEffectTask.create(this, effect, callback));
  }

  final void fetchEffect(SoundEffect effect, SoundEffectCallback callback) {

    String uri;
    // KSY kits use the sound link, and every other kit type uses the PCM link.
    LiveKitType type = SoundEffectManager.getInstance().getLiveKitType();
    if (type == LiveKitType.KSY) {
      uri = effect.getSoundLink();
    } else {
      uri = effect.getPcmLink();
    }

    // Without a link the method returns without calling the callback, so the caller gets neither
    // progress nor completion.
    if (uri == null || TextUtils.isEmpty(uri)) {
      return;
    }

    // Naming the file after this hash of the link lets a later call with the same link find the
    // cached copy.
    String pureFileName = GameBitmapCache.getInstance().md5(uri);

    boolean exist = new File(cacheDirectory + pureFileName).exists();

    // A missing file or an empty name falls through to downloadEffect.
    if (exist && pureFileName != null && !TextUtils.isEmpty(pureFileName)) {
      useCachedFile(effect, callback, uri, pureFileName);
    } else {
      downloadEffect(effect, callback, uri, pureFileName);
    }
  }

  private void useCachedFile(SoundEffect effect, SoundEffectCallback callback,
                             String uri, String pureFileName) {
    File file = new File(cacheDirectory + pureFileName);

    // A zero-length file counts as invalid and is fetched again under the same name.
    if (isValidFile(file)) {
      if (callback != null) {
        callback.onComplete(file);
        // Completion is reported before progress 100, so listeners get the file first.
        callback.onProgress(100);
      }
    } else {
      file.deleteOnExit();
      downloadEffect(effect, callback, uri, pureFileName);
    }
  }

  private void downloadEffect(SoundEffect effect, SoundEffectCallback callback,
                              String uri, String pureFileName) {
    try {
      File file = new File(cacheDirectory);
      if (!file.exists()) {
        file.mkdirs();
      }

      // Built-in effects are copied from raw resources instead of being downloaded
      if (effect.getGroupId() == 0 && effect.getId() != 0) {
        // The effect id doubles as the raw resource id, and this path reports completion without
        // any progress calls.
        InputStream inputStream = KratosApplication.getAppContext().getResources()
            .openRawResource(effect.getId());
        StorageUtil.copyToFile(inputStream, cacheDirectory + pureFileName);
        if (callback != null) {
          callback.onComplete(new File(cacheDirectory + pureFileName));
        }
        return;
      }

      // downloadToFile runs on this thread, and the path it returns is what onComplete receives.
      // Progress values are forwarded as they arrive.
      String path = DataClient.downloadToFile(uri, cacheDirectory, pureFileName,
          new DataClient.DownloadListener2() {
            @Override
            public void progress(int progress) {
              if (callback != null) {
                callback.onProgress(progress);
              }
            }

            @Override
            public void downloadSucc() {

            }
          });
      if (callback != null) {
        callback.onComplete(new File(path));
      }
    } catch (IOException e) {
      e.printStackTrace();
      new Handler(Looper.getMainLooper()).post(SoundNoNetworkToast.getInstance());
    }
  }

  static void showNoNetworkToast() {
    AppToast.showShortRes(R.string.no_network);
  }

  private boolean isValidFile(File file) {
    return file.length() > 0;
  }
}
