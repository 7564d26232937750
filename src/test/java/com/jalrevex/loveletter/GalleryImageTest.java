/*
 * Follows the app's start from end to end. It finds the launcher activity from the package, shows
 * it, and taps the second picture. It then opens CreateMessage with the intent that was started
 * and checks that its image came from ThumbIds[1].
 */
package com.jalrevex.loveletter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryImageTest {

	/** The app's start: the launcher intent opens the gallery, and a tapped picture opens on the compose screen. */
	@Test
	public void launcherShowsGalleryAndTappedPictureOpensCompose() throws Exception {
		android.content.Context context = RuntimeEnvironment.getApplication();
		// The launch intent is resolved from the package, so the test follows whichever activity
		// is marked as the launcher.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity gallery = Robolectric.buildActivity(launcher, launch).setup().get();

		Gallery view = gallery.findViewById(R.id.gallery);
		assertEquals(ImageHelper.ThumbIds.length, view.getAdapter().getCount());
		// getChildAt counts only visible children, so subtracting the first visible position gives
		// the view for adapter position 1.
		view.performItemClick(view.getChildAt(1 - view.getFirstVisiblePosition()), 1, 1);

		Intent pick = shadowOf(gallery).getNextStartedActivity();
		assertEquals(CreateMessage.class.getName(), pick.getComponent().getClassName());
		assertEquals(1, pick.getIntExtra("IMAGEINDEX", -1));
		CreateMessage compose = Robolectric.buildActivity(CreateMessage.class, pick).setup().get();
		ImageView image = compose.findViewById(R.id.image_val);
		// getCreatedFromResId gives the resource the drawable was loaded from, tying the shown
		// image to the index that was passed.
		assertEquals(ImageHelper.ThumbIds[1], shadowOf(image.getDrawable()).getCreatedFromResId());
	}
}
