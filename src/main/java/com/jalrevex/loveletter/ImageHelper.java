package com.jalrevex.loveletter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The gallery's pictures and the bitmaps made from them for the media store and the wallpaper.
 */
public class ImageHelper {

	/** Drawables of the pictures, in the order the gallery shows them and IMAGEINDEX counts. */
	public static final int[] ThumbIds = {
		R.drawable.love_01, R.drawable.love_02, R.drawable.love_03, R.drawable.love_04, R.drawable.love_05,
		R.drawable.love_06, R.drawable.love_07, R.drawable.love_08, R.drawable.love_09, R.drawable.love_10,
		R.drawable.love_11, R.drawable.love_12, R.drawable.love_13, R.drawable.love_14, R.drawable.love_15,
		R.drawable.love_16, R.drawable.love_17, R.drawable.love_18, R.drawable.love_19, R.drawable.love_20,
		R.drawable.love_21, R.drawable.love_22, R.drawable.love_23, R.drawable.love_24, R.drawable.love_25,
		R.drawable.love_26, R.drawable.love_27, R.drawable.love_28, R.drawable.val_01, R.drawable.val_02,
		R.drawable.val_03, R.drawable.val_04, R.drawable.val_05, R.drawable.val_06, R.drawable.val_07,
		R.drawable.val_08, R.drawable.val_09, R.drawable.val_10, R.drawable.val_11, R.drawable.val_12,
		R.drawable.val_13, R.drawable.val_14, R.drawable.val_15, R.drawable.val_16, R.drawable.val_17,
		R.drawable.val_18, R.drawable.val_19, R.drawable.val_20, R.drawable.val_21, R.drawable.val_22,
		R.drawable.val_23, R.drawable.val_24, R.drawable.val_25, R.drawable.val_26, R.drawable.val_27,
		R.drawable.val_28, R.drawable.val_29, R.drawable.val_30, R.drawable.val_31, R.drawable.val_32,
		R.drawable.val_33, R.drawable.val_34, R.drawable.val_35
	};

	/** The picture of a drawable loaded from the pictures above. */
	public static Bitmap loadBitmap(Drawable drawable)
	{
		return ((BitmapDrawable) drawable).getBitmap();
	}

	/** The picture scaled to the given size; height comes before width. */
	public static Bitmap convertToWallpaper(Drawable drawable, int height, int width)
	{
		return Bitmap.createScaledBitmap(loadBitmap(drawable), width, height, true);
	}
}
