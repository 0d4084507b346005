/*
 * Keeps per-game sound packages on local storage and plays their MP3 files. A lazily created
 * singleton scans the music directory when it is constructed and records in pathByGameId which
 * folder holds each game id. downloadPackage parses an id-to-URL manifest through TaskRunner and
 * downloads each package whose folder does not yet exist as a zip. After a successful unzip into a
 * new folder, it deletes the game's previous folder and points the map entry at the new one. The
 * play methods build a path from that map and the game sound preference, fall back to the package
 * of game "0", and play the file only if it exists.
 */
package com.lorrarex.kratos.manager;

import android.text.TextUtils;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.game.sound.VoiceHelper;
import com.lorrarex.kratos.util.BeanConverter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.util.ZipUtils;
import com.lorrarex.kratos.util.audio.AudioPlayerManager;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GameMusicManager {

    /**
     * Set by the first getInstance call; later calls return the same object.
     */
    private static GameMusicManager instance;

    private AudioPlayerManager audioPlayer;

    /**
     * Maps a game id string to the name of its folder directly under the game music path, such as
     * "7" -> "<key>_7", where <key> is DisplayUtil.toFileKey of the package URL. indexDirectory
     * fills it at startup, and each successful unzip replaces the entry.
     */
    private Map<String, String> pathByGameId = new HashMap<>();

    private GameMusicManager() {
        init();
    }

    public static GameMusicManager getInstance() {
        if (instance == null) {
            instance = new GameMusicManager();
        }
        return instance;
    }

    /**
     * Because this method is public it can run again: it rescans the directory, overwriting
     * entries by game id without clearing the map, and fetches the player again from
     * AudioPlayerManager.onPause().
     */
    public void init() {
        scanMusicDirectory();
        audioPlayer = AudioPlayerManager.onPause();
    }

    /**
     * 扫描本地已有的游戏歌曲目录
     */
    private void scanMusicDirectory() {
        File dir = new File(StorageUtil.getGameMusicPath());
        //判断是否已存在游戏歌曲文件
        if (dir.exists() && dir.isDirectory()) {
            // listFiles returns null when the directory cannot be read, so that case indexes
            // nothing.
            File[] files = dir.listFiles();
            if (files != null) {
                com.annimon.stream.Stream.of(files).forEach(GameMusicDirectoryAdapter.of(this));
            }
        }
    }

    /**
     * 将保存歌曲文件路径保存本地
     *
     * @param file 保存的歌曲文件
     */
    void indexDirectory(File file) {
        // Each package folder is expected to hold a directory named after its game id, and the
        // first name from list() becomes the key. list() returns null for a plain file, so plain
        // files and empty folders are skipped. File.list() does not define an order, so a folder
        // with several entries maps to whichever name comes first.
        String[] subDirs = file.list();
        if (subDirs == null || subDirs.length == 0) {
            return;
        }
        String gameId = subDirs[0];
        pathByGameId.put(gameId, file.getName());
    }

    public void downloadPackage(String manifestJson) {
        TaskRunner.execute(GameMusicIndexTask.of(this, manifestJson));
    }

    final void loadManifest(String manifestJson) {
        // The manifest maps game id to package URL; a null result downloads nothing.
        Map<String, String> manifest = BeanConverter.parse(manifestJson, Map.class);
        if (manifest != null) {
            com.annimon.stream.Stream.of(manifest.keySet()).forEach(GameMusicManifestAdapter.of(this, manifest));
        }
    }

    void downloadGamePackage(Map<String, String> manifest, String gameId) {
        String url = manifest.get(gameId);
        // Folder and zip names join the URL-derived key and the game id. A new URL for the same
        // game therefore gives a new folder, while a repeated URL matches the existing one: game
        // id "7" gives <key>_7 and <key>_7.zip.
        String fileName = DisplayUtil.toFileKey(url) + "_" + gameId;
        File fileFolder = new File(StorageUtil.getGameMusicPath() + "/" + fileName);
        // Both the extract folder and the zip path are resolved canonically and must stay under
        // their base directories. A game id containing "../" that leads outside them ends the
        // method before any download.
        if (!isInsideDirectory(new File(StorageUtil.getGameMusicPath() + "/"), fileFolder)
                || !isInsideDirectory(new File(StorageUtil.getDownloadPath()),
                new File(StorageUtil.getDownloadPath(), fileName + ".zip"))) {
            return;
        }
        // An existing folder means this URL was already unpacked for this game, so nothing is
        // downloaded again.
        if (!fileFolder.exists()) {
            try {
                DataClient.downloadToFile(url, StorageUtil.getDownloadPath(), fileName + ".zip", new DataClient.DownloadListener2() {
                    @Override
                    public void progress(int progress) {

                    }

                    @Override
                    public void downloadSucc() {
                        File musicZipFile = new File(StorageUtil.getDownloadPath(), fileName + ".zip");

                        if (musicZipFile.exists() && musicZipFile.isFile()) {
                            // The old folder is deleted and the map updated only after unzip
                            // reports success, so a failed extract leaves the previous package in
                            // use.
                            if (ZipUtils.getInstance().unzip(StorageUtil.getGameMusicPath() + "/" + fileName, musicZipFile.getAbsolutePath())) {
                                String oldFolderName = pathByGameId.get(gameId);
                                if (!TextUtils.isEmpty(oldFolderName)) {
                                    File oldGameMusicFile = new File(StorageUtil.getGameMusicPath() + "/" + oldFolderName);
                                    if (oldGameMusicFile.exists()) {
                                        StorageUtil.deleteFile(oldGameMusicFile);
                                    }
                                }
                                pathByGameId.put(gameId, fileName);
                            }
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appending the separator keeps a sibling that shares the prefix from passing: with base
     * /data/music, /data/music2/x fails while /data/music/x passes, and the base itself also
     * fails. Any IOException during canonicalisation counts as outside.
     */
    private static boolean isInsideDirectory(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return target.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * With game sound on, files come from subfolder 1, otherwise from subfolder 0. Example with
     * sound on, game 3 mapped to F3 and game 0 mapped to F0: it tries <music>/F3/3/1/win.mp3, then
     * <music>/F0/0/1/win.mp3, and if neither exists nothing plays.
     */
    public void playGameEffectFromPath(int gameId, String fileName) {
        File file = null;
        if (AppPreferences.isGameSound()) {
            //开启时使用目录1下的音效
            String filePath = "";
            String gameIdFolder = pathByGameId.get(String.valueOf(gameId));
            if (!TextUtils.isEmpty(gameIdFolder)) {
                filePath = StorageUtil.getGameMusicPath() + "/" + gameIdFolder + "/" + gameId + "/1/" + fileName + ".mp3";
            }
            if (!TextUtils.isEmpty(filePath)) {
                file = new File(filePath);
            }

            // Falls back to the shared game "0" package when the game has no folder or its file
            // is missing.
            if (TextUtils.isEmpty(filePath) || !file.exists()) {
                //使用默认目录0下的音效
                String defaultFolder = pathByGameId.get("0");
                // When game 0 has no folder either, filePath keeps the missing game path, so the
                // existence check below skips playback.
                if (!TextUtils.isEmpty(defaultFolder)) {
                    filePath = StorageUtil.getGameMusicPath() + "/" + defaultFolder + "/" + "0/1/" + fileName + ".mp3";
                }
            }

            // The existence check is repeated because the fallback may have replaced the first
            // path; playback IOExceptions are printed and not passed to the caller.
            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                try {
                    LogUtil.d("checkGameCode filePath=" + filePath);
                    audioPlayer.playPath(filePath, null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            //关闭时使用目录0下的音效
            String filePath = "";
            String gameIdFolder = pathByGameId.get(String.valueOf(gameId));
            if (!TextUtils.isEmpty(gameIdFolder)) {
                filePath = StorageUtil.getGameMusicPath() + "/" + gameIdFolder + "/" + gameId + "/0/" + fileName + ".mp3";

            }
            if (!TextUtils.isEmpty(filePath)) {
                file = new File(filePath);
            }

            // Same fallback as the sound-on branch, but it uses subfolder 0 of the game 0 package.
            if (TextUtils.isEmpty(filePath) || !file.exists()) {
                //使用默认目录0下的音效
                String defaultFolder = pathByGameId.get("0");
                if (!TextUtils.isEmpty(defaultFolder)) {
                    filePath = StorageUtil.getGameMusicPath() + "/" + defaultFolder + "/" + "0/0/" + fileName + ".mp3";
                }
            }

            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                try {
                    LogUtil.d("checkGameCode filePath=" + filePath);
                    audioPlayer.playPath(filePath, null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Takes the file name that VoiceHelper.withGender returns for the given sex and plays it
     * through the same lookup as playGameEffectFromPath.
     */
    public void playGameEffect(int gameId, String fileName, int userSex) {
        String realFileName = VoiceHelper.getInstance().withGender(fileName, userSex);
        playGameEffectFromPath(gameId, realFileName);
    }

    /**
     * The sound preference is read in the folder lookup and again in the fallback, so a game
     * without a folder still resolves to subfolder 1 or 0 of the game 0 package.
     */
    public void playGameMusicFromPath(int gameId, String fileName) {
        String filePath = "";
        String gameIdFolder = pathByGameId.get(String.valueOf(gameId));
        if (!TextUtils.isEmpty(gameIdFolder)) {
            if (AppPreferences.isGameSound()) {
                filePath = StorageUtil.getGameMusicPath() + "/" + gameIdFolder + "/" + gameId + "/1/" + fileName + ".mp3";
            } else {
                filePath = StorageUtil.getGameMusicPath() + "/" + gameIdFolder + "/" + gameId + "/0/" + fileName + ".mp3";
            }
        }
        File file = null;
        if (!TextUtils.isEmpty(filePath)) {
            file = new File(filePath);
        }

        // Same fallback rule as for effects: used when the game has no folder or its folder lacks
        // the file.
        if (TextUtils.isEmpty(filePath) || !file.exists()) {
            //使用默认目录0下的游戏音乐
            String defaultFolder = pathByGameId.get("0");
            if (!TextUtils.isEmpty(defaultFolder)) {
                if (AppPreferences.isGameSound()){
                    filePath = StorageUtil.getGameMusicPath() + "/" + defaultFolder + "/" + "0/1/" + fileName + ".mp3";
                }else{
                    filePath = StorageUtil.getGameMusicPath() + "/" + defaultFolder + "/" + "0/0/" + fileName + ".mp3";
                }
            }
        }

        // Logs the resolved path even when it is empty or the file does not exist.
        LogUtil.d("GameMusic filePath=" + filePath);
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            try {
                audioPlayer.playPath(filePath, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies VoiceHelper.withGender to the file name first, then uses the same lookup as
     * playGameMusicFromPath.
     */
    public void playGameMusic(int gameId, String fileName, int userSex) {
        String realFileName = VoiceHelper.getInstance().withGender(fileName, userSex);
        playGameMusicFromPath(gameId, realFileName);
    }
}
