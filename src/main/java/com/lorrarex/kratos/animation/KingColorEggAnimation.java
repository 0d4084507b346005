/*
 * Runs a colour-egg shower drawn with libGDX. Sixty reusable Egg sprites fly diagonally across the
 * screen from off-screen start points and are launched one at a time, while a particle firework is
 * fired with the same textures. startKingColorEgg builds the image URIs and resets the eggs.
 * update advances the clock and the egg positions; the SpriteBatch present turns the images into
 * textures on its first call, assigns sprites and draws them. Eggs respawn until currentDuration
 * reaches totalDuration; after that each egg dies on leaving the screen, and the show stops once
 * all are dead. stopAndClear only sets a flag, and disposal happens inside the next present call.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.util.SparseArray;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.DisplayUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class KingColorEggAnimation implements AnimationInterface {
	/**
	 * Half of this (250) is the random range added to the base speed in getRanomdSpeed.
	 */
	private static final int COLOR_SPEED = 500;
	/**
	 * Seconds between launches; with 60 eggs the last one leaves about 24 seconds after start.
	 */
	private static final float EGG_SHOT_STEP = 0.4f;
	private static final int SCREEN_HEIGHT = DisplayUtil.getScreenHeight();
	private static final int SCREEN_WIDTH = DisplayUtil.getScreenWidth();
	private boolean colorEggStop;
	private boolean stopAndClear;
	/**
	 * Accumulated from update's deltaTime. Eggs respawn while currentDuration is below
	 * totalDuration.
	 */
	private float totalDuration;
	private float currentDuration;
	private List<Egg> eggList;
	private boolean topToDown;
	final private int totalLinearCount = 60;

	private Paint drawPaint;
	private String[] eggImagesUrl;
	private Bitmap[] eggBitmaps;
	private Texture[] eggTextures;
	private LibgdxAnimationHandler libgdxAnimationHandler;
	int eggShotIndex;
	long lastEggShotTime;
	private Random random = new Random();
	/**
	 * Textures keyed by the hash of the image URI string, reused across starts until
	 * disposeTexture empties the buffer.
	 */
	private SparseArray<Texture> eggTextureBuffer;
	/**
	 * Ensures the fetch path in present runs only once per start.
	 */
	private boolean eggTexturesFetched;

	public KingColorEggAnimation() {
		init();
	}

	private void init() {
		eggList = new ArrayList<Egg>(totalLinearCount);
		topToDown = true;
		drawPaint = new Paint();
		initView();
		eggTextureBuffer = new SparseArray<>();
	}

	public final void setLibgdxAnimationHandler(LibgdxAnimationHandler libgdxAnimationHandler) {
		this.libgdxAnimationHandler = libgdxAnimationHandler;
	}

	/**
	 * An empty list returns at once and leaves the previous show's state untouched. Clearing
	 * eggBitmaps and creating a fresh eggTextures array steers the next present into the fetch
	 * path.
	 */
	public final void startKingColorEgg(List<String> rListData, boolean topToDown, float sendTime) {
		if (rListData.isEmpty()) return;
		eggBitmaps = null;
		eggImagesUrl = new String[rListData.size()];
		eggTextures = new Texture[rListData.size()];
		eggTexturesFetched = false;

		for (int i = 0; i < rListData.size(); i++) {
			Uri picuri = DataClient.buildHungerImageUriIfAbsent(
					rListData.get(i),
					KratosApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.color_egg_item_size),
					KratosApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.color_egg_item_size), -1);
			eggImagesUrl[i] = picuri.toString();
		}
		colorEggStop = false;
		totalDuration = sendTime;
		this.topToDown = topToDown;
		currentDuration = 0;
		prepareEggList();
	}

	public final void startKingColorEgg(PropsShowData propsShowData) {
		startKingColorEgg(propsShowData.rlist, true, 200f);
	}

	public final void stopKingColorEgg() {
		// Setting the total to the elapsed time stops respawning, so eggs already in flight finish
		// and then die.
		totalDuration = currentDuration;
		libgdxAnimationHandler.getGdxParticleAnimation().stopKingCarFirework();
	}

	private final void stopColorEgg() {
		colorEggStop = true;
	}

	@Override
	public final void clearDrawingAnimation() {
	}

	@Override
	public final void update(float deltaTime) {
		boolean allEggDead = true;
		if (!colorEggStop) {
			currentDuration += deltaTime;
			// Converts the nanoTime difference to seconds, launching at most one egg every 0.4 s
			// whatever the frame rate.
			if ((System.nanoTime() - lastEggShotTime) / 1000000000.f > EGG_SHOT_STEP) {
				if (eggShotIndex < eggList.size()) {
					lastEggShotTime = System.nanoTime();
					eggList.get(eggShotIndex).actived = true;
					eggShotIndex++;
				}
			}
			for (Egg egg : eggList) {
				if (egg.actived)
					egg.update(deltaTime);
				// ready() leaves dead false, so an egg not yet launched keeps allEggDead false
				// until it has flown and died.
				allEggDead = allEggDead && egg.dead;
			}
			if (allEggDead) {
				stopColorEgg();
			}
		}
	}

	@Override
	public final void present(Canvas canvas, float deltaTime) {
	}

	public final void present(SpriteBatch batch, float deltaTime) {

		if (stopAndClear) {
			// 停止一切动画＋回收资源
			processStopAndClear();
		} else if (!colorEggStop) {
			// Bitmap path: converts the supplied bitmaps once. After a successful conversion
			// eggTextures[0] is non-null, so this branch is not repeated.
			if (eggTextures[0] == null && eggBitmaps != null) {
				for (int i = 0; i < eggTextures.length && i < eggBitmaps.length; i++) {
					try {
						eggTextures[i] = LibgdxUtils.bitmap2Texture(eggBitmaps[i]);
					} catch (Exception ignore) {
						ignore.printStackTrace();
					}
				}
				setEggBitmap();
				libgdxAnimationHandler.getGdxParticleAnimation().fireKingCarFirework(
						eggTextures);
			}
			if (!eggTexturesFetched && eggTextures[0] == null && eggBitmaps == null) {
				// The flag is set before fetching, so failed fetches are not retried on every
				// frame.
				eggTexturesFetched = true;
				List<Texture> loadedTextures = new ArrayList<Texture>(eggTextures.length);
				for (int i = 0; i < eggTextures.length; i++) {
					try {
						int key = eggImagesUrl[i].hashCode();
						eggTextures[i] = eggTextureBuffer.get(key, null);
						if (eggTextures[i] == null) {
							Texture texture = LibgdxUtils.bitmap2Texture(DataClient.fetchBitmap(eggImagesUrl[i]));
							eggTextureBuffer.append(key, texture);
							eggTextures[i] = texture;
						}
						if (eggTextures[i] != null) {
							loadedTextures.add(eggTextures[i]);
						}
					} catch (IOException ignore) {
						ignore.printStackTrace();
					}
				}

				setEggBitmap();
				// Only textures that loaded are sent to the firework. If all fail, no firework
				// fires and eggs without sprites are not drawn.
				if (!loadedTextures.isEmpty()) {
					libgdxAnimationHandler.getGdxParticleAnimation().fireKingCarFirework(
							loadedTextures.toArray(new Texture[loadedTextures.size()]));
				}
			}

			for (Egg egg : eggList) {
				egg.present(batch, deltaTime);
			}
		}
	}

	@Override
	public final void stopAndClear() {
		stopAndClear = true;
	}

	/**
	 * Textures are disposed first, then the firework is stopped and colorEggStop is set, so
	 * present stops drawing.
	 */
	private final void processStopAndClear() {
		if (stopAndClear) {
			disposeGL();
			stopKingColorEgg();
			stopColorEgg();
			stopAndClear = false;
		}
	}

	public final void disposeGL() {
		disposeTexture();
	}

	private final void disposeTexture() {
		if (eggTextureBuffer != null) {
			int buffSize = eggTextureBuffer.size();
			for (int i = 0; i < buffSize; i++) {
				int key = eggTextureBuffer.keyAt(i);
				Texture eggTexture = eggTextureBuffer.get(key);
				if (eggTexture != null) {
					eggTexture.dispose();
				}
			}
			// disposed textures must not be reused from the cache
			eggTextureBuffer.clear();
		}
		// These textures are disposed here only on the bitmap path; fetched textures were disposed
		// through the buffer above.
		if (eggBitmaps != null && eggTextures != null) {
			for (Texture eggTexture : eggTextures) {
				if (eggTexture != null) {
					eggTexture.dispose();
				}
			}
		}
	}

	private void initView() {
		addAllViews();
	}

	/**
	 * Assigns textures round-robin: with 3 textures the eggs get 0,1,2,0,1,2 and so on. A null
	 * entry leaves that egg's previous sprite.
	 */
	private void setEggBitmap() {
		int index = 0;
		for (Egg egg : eggList) {
			if (eggTextures[index] != null)
				egg.eggSprite = new Sprite(eggTextures[index]);
			index++;
			if (index >= eggTextures.length)
				index = 0;
		}
	}

	private void prepareEggList() {
		// Resets every egg off-screen and restarts the launch clock, so the first egg launches 0.4
		// s later.
		synchronized (eggList) {
			for (Egg egg : eggList) {
				egg.ready();
			}
			eggShotIndex = 0;
			lastEggShotTime = System.nanoTime();
		}

	}

	private static float getRandomX() {
		return (float) (Math.random() * SCREEN_WIDTH);
	}

	private void addAllViews() {
		for (int i = 0; i < totalLinearCount; i++) {
			eggList.add(new Egg());
		}
	}

	private class Egg {
		Sprite eggSprite;
		float speedX;
		float speedY;
		float x;
		float y;
		float scale, alpha;
		boolean actived = false;
		boolean dead = true;

		private int getRanomdSpeed() {
			// 250 plus nextInt(250) gives speeds from 250 to 499 per second.
			return 250 + random.nextInt(COLOR_SPEED / 2);
		}

		/*
		 * egg 随机起点，方向，
		 */
		private void ready() {
			dead = false;
			actived = false;
			if (topToDown)
				y = SCREEN_HEIGHT + 50;
			else {
				y = -50;
			}
			// The parity of a 0–99 roll picks a left or right start with even odds.
			if (random.nextInt(100) % 2 == 0) { // 左边
				// The left start x lies in (-W/2, 0], and the target is one screen width to the
				// right at the far edge. For example, with W=1000, H=2000 and topToDown, x=-200
				// and y=2050 aim at (800, -50). X and Y speeds use separate random magnitudes, so
				// the actual path bends away from that angle.
				x = -random.nextInt(SCREEN_WIDTH / 2);
				float x_d = x + SCREEN_WIDTH;
				double direction_radian_end = Math.atan2((topToDown ? -50 : SCREEN_HEIGHT + 50) - y, x_d - x);
				speedX = (float) Math.cos(direction_radian_end) * getRanomdSpeed();
				speedY = (float) Math.sin(direction_radian_end) * getRanomdSpeed();
			} else { // 右边
				x = random.nextInt(SCREEN_WIDTH / 2) + SCREEN_WIDTH;
				float x_d = x - SCREEN_WIDTH;
				double direction_radian_end = Math.atan2((topToDown ? -50 : SCREEN_HEIGHT + 50) - y, x_d - x);
				speedX = (float) Math.cos(direction_radian_end) * getRanomdSpeed();
				speedY = (float) Math.sin(direction_radian_end) * getRanomdSpeed();
			}
			// Scale falls in [0.5, 1.5).
			scale = (float) Math.random() + 0.5f;
		}

		private void update(float deltaTime) {

			x += speedX * deltaTime;
			y += speedY * deltaTime;
			if (topToDown) {
				// On leaving the far edge, an egg respawns and stays active while time remains;
				// otherwise it is marked dead.
				if (y < -50) {
					if (currentDuration >= totalDuration) {
						dead = true;
					} else {
						ready();
						actived = true;
					}
				}
			} else {
				if (y > SCREEN_HEIGHT + 50) {
					if (currentDuration >= totalDuration) {
						dead = true;
					} else {
						ready();
						actived = true;
					}

				}

			}

		}

		private void present(SpriteBatch batch, float deltaTime) {
			// Only launched eggs with a texture are drawn.
			if (eggSprite != null && actived) {
				eggSprite.setPosition(x, y);
				eggSprite.setScale(scale, scale);
				eggSprite.draw(batch);
			}
		}

	}
}
