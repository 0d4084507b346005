/*
 * Plays short audio from raw resource ids or from files through a lazily created singleton with
 * two players. The static shared player serves playResource, playFile and play, and can be
 * restarted on completion once attachCompletionListener has run. The instance player is set by
 * playFromSource through MediaPlayer.create. stop2 and stopAll stop and reset both players, then
 * clear them and the singleton, so the next getInstance builds fresh objects.
 */
package com.lorrarex.kratos.util;

import android.media.MediaPlayer;
import android.net.Uri;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.AudioPlayTask;

import java.io.File;

public class MediaPlayHelper {
	private MediaPlayer player;

    private static MediaPlayHelper instance;
	private static MediaPlayer sharedPlayer;

	/**
	 *
	 * @return MediaPlayHelper
	 */
	public static synchronized MediaPlayHelper getInstance() {
		// The shared player is created with the first instance, and getSharedPlayer recreates it
		// on demand after a stop has cleared it.
		if (instance == null) {
			instance = new MediaPlayHelper();
			sharedPlayer = new MediaPlayer();
		}

		return instance;
	}

	/**
	 *
	 * @param dataSource 資源ID
	 */
	public void playResource(int dataSource){

		try {
			// Stopping and resetting returns the player to idle so that setDataSource is accepted;
			// any clip already playing is cut off.
			getSharedPlayer().stop();
			getSharedPlayer().reset();

			String resourcePath = "android.resource://"+ KratosApplication.getAppContext().getPackageName() + "/";

			getSharedPlayer().setDataSource(KratosApplication.getAppContext(), Uri.parse(resourcePath+dataSource));

			// prepare runs synchronously. Any failure in this sequence is caught and only printed.
			getSharedPlayer().prepare();
			getSharedPlayer().start();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public MediaPlayer getPlayer() {
		if (player == null)
			player = new MediaPlayer();
		return player;
	}

	public MediaPlayer getSharedPlayer() {
		if(sharedPlayer == null) {
			sharedPlayer = new MediaPlayer();
		}

		return sharedPlayer;
	}

	/**
	 * 播放指定語音文件
	 * @param audioFile 指定錄音文件
	 */
	public void playFile(File audioFile){
		try {
			getSharedPlayer().stop();
			getSharedPlayer().reset();
			getSharedPlayer().setDataSource(audioFile.getAbsolutePath());
			getSharedPlayer().prepare();
			getSharedPlayer().start();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void stop2(){
		LogUtil.d("MediaPlayHelper stop");
		try {
			// Both getters create a player on demand, so these checks always pass.
			if(getSharedPlayer()!=null){
				getSharedPlayer().stop();
				getSharedPlayer().reset();
				sharedPlayer = null;
			}
			if(getPlayer()!=null){
				getPlayer().stop();
				getPlayer().reset();
				player = null;
			}
			// Clearing instance makes the next getInstance build a new helper together with a new
			// shared player.
			instance = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Performs the same steps as stop2.
	 */
	public void stopAll(){
     	LogUtil.d("MediaPlayHelper stopAll");
		try {
			if(getSharedPlayer()!=null){
				getSharedPlayer().stop();
				getSharedPlayer().reset();
				sharedPlayer = null;
			}
			if(getPlayer()!=null){
				getPlayer().stop();
				getPlayer().reset();
				player = null;
			}
			instance = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * @param audioPlayTask 对象封装的播放任务
	 */
	public void play(AudioPlayTask audioPlayTask ){

		if (audioPlayTask != null){
			// A non-zero resourceId takes precedence over audioFile; if neither is set, nothing
			// plays.
			if (audioPlayTask.resourceId != 0){
				playResource(audioPlayTask.resourceId);
			}else if (audioPlayTask.audioFile != null){
				playFile(audioPlayTask.audioFile);
			}
		}

	}

	public void attachCompletionListener() {
		try {
			if (getSharedPlayer() != null) {
				// After this, each time the shared player completes, startPlayback starts it
				// again, so playback repeats until it is stopped.
				getSharedPlayer().setOnCompletionListener(PlaybackCompletionListener.create(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The mediaPlayer argument is not used; whatever getSharedPlayer currently returns is started.
	 */
	void startPlayback(MediaPlayer mediaPlayer) {
		getSharedPlayer().start();
	}

	public void playFromSource(AudioPlayTask audioPlayTask ){

		if (audioPlayTask != null){
			if (audioPlayTask.resourceId != 0){
				// MediaPlayer.create returns the player already prepared, but it can return null,
				// so start() is only called on a non-null player.
				player = MediaPlayer.create(KratosApplication.getAppContext(), audioPlayTask.resourceId);
				if (player != null)
					player.start();
			}else if (audioPlayTask.audioFile != null){
				player = MediaPlayer.create(KratosApplication.getAppContext(), Uri.fromFile(audioPlayTask.audioFile));
				if (player != null)
					player.start();
			}
		}

	}
}
