/*
 * Converts Android Bitmaps into libgdx Pixmaps and Textures by encoding each bitmap as PNG and
 * decoding those bytes with Pixmap. The methods that make a Texture need a current GL context,
 * such as inside create() or render().
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.lorrarex.kratos.KratosApplication;

import java.io.ByteArrayOutputStream;

/**
 * 类 名：libgdx工具类
 */
public class LibgdxUtils {

	public static Texture bitmap2Texture(int resId){
		// Decodes the drawable resource with the application context. A failed decode yields null
		// and therefore a null texture.
		return bitmap2Texture(BitmapFactory.decodeResource(KratosApplication.getAppContext().getResources(), resId));
	}

	public static Texture bitmap2Texture(Bitmap bitmap){
		Texture texture = null;
		if(bitmap != null) {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			// PNG is lossless and keeps alpha, and the quality value of 100 does not affect PNG
			// output.
			bitmap.compress( Bitmap.CompressFormat.PNG, 100, outputStream);
			byte[] array = outputStream.toByteArray();
			Pixmap pix = null;
			try {
				pix = new Pixmap(array, 0, array.length);
			}catch (Exception e){
				pix = null;
			}

			if(pix != null) {
				try {
					texture = new Texture(pix);
				} finally {
					// Texture copies the pixels when it is constructed, so the Pixmap is freed
					// right away, even when the upload throws.
					pix.dispose();
				}
			}
		}

		return texture;
	}

	public static Pixmap bitmap2Pixmap(Bitmap bitmap){
		Pixmap pixmap = null;
		if(bitmap == null){
			pixmap = null;
		}else {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			byte[] array = outputStream.toByteArray();
			// Unlike bitmap2Texture, this does not catch decode errors. The caller owns the
			// returned Pixmap and must dispose it.
			pixmap = new Pixmap(array, 0, array.length);
		}
		return pixmap;
	}

	public static final Texture pixmap2Texture(Pixmap pixmap){
		// Does not dispose the given Pixmap; that stays the caller's job.
		return pixmap == null ? null : new Texture(pixmap);
	}

}
