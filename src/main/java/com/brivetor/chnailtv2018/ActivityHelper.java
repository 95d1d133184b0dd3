/*
 * Sets the window's pixel format and decodes drawable resources, shrunk by whole powers of two
 * until they fit a given box.
 */
package com.brivetor.chnailtv2018;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;

/**
 * Window setup and image decoding shared by the about screens.
 */
public final class ActivityHelper {
	private ActivityHelper() {
	}

	/**
	 * Gives the screen's window the 32-bit format, so decoded images show in full colour.
	 */
	public static void init(Activity activity) {
		activity.getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	/**
	 * Decodes a drawable at the smallest power-of-two sample size at which it fits within
	 * maxWidth x maxHeight; whole when it already fits. Returns null when it cannot be decoded.
	 */
	public static Bitmap decodeBitmap(Resources resources, int id, int maxWidth, int maxHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This bounds-only pass fills outWidth and outHeight without allocating any pixels, so the
		// sample size can be chosen before the real decode.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(resources, id, options);

		int sampleSize = 1;
		// Integer division is used. For a 160 x 90 image in a 100 x 100 box, 160 > 100 raises the
		// sample size to 2, and 80 x 45 fits. For a 160 x 2048 box, 160 is not greater than 160,
		// so the size stays 1.
		while (options.outWidth / sampleSize > maxWidth
				|| options.outHeight / sampleSize > maxHeight) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeResource(resources, id, options);
	}
}
