/*
 * Tests CreateMessage under Robolectric, opened the way the gallery opens it, on picture 2. It
 * covers each action the screen offers: picking a contact, taking a quote from TemplateGallery,
 * sending, sharing, setting the wallpaper, going back and exiting. The send and share tests each
 * run twice. The first run checks that the outgoing intent carries the copied picture's
 * media-store URI, kept in urlImage. Then refuseNextCopy makes the next media-store write throw,
 * and the second run checks that nothing starts and a toast appears.
 */
package com.jalrevex.loveletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateMessageTest {

	/** The compose screen as the gallery opens it, on picture 2. */
	private static ActivityController<CreateMessage> compose() {
		Intent intent = new Intent().putExtra("IMAGEINDEX", 2);
		// setup() takes the activity through create, start and resume, so its views and options
		// menu exist before a test touches them.
		return Robolectric.buildActivity(CreateMessage.class, intent).setup();
	}

	/** Chooses an item of the options menu that the screen built. */
	private static void menu(Activity activity, int itemId) {
		// The call returns true only if the menu handled an item with that id, so the assert fails
		// when the item is absent.
		assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, itemId, 0));
	}

	private static void type(Activity activity, String to, String message) {
		((TextView) activity.findViewById(R.id.txt_contacts)).setText(to);
		((EditText) activity.findViewById(R.id.message_text)).setText(message);
	}

	/** Makes the media store refuse the copy after the activity's last one, as on storage mounted over USB. */
	private static void refuseNextCopy(CreateMessage activity) {
		// This reads urlImage, so it only works after one copy was made. It expects copies to get
		// consecutive ids: if the last copy ends in 41, the write to id 42 is refused.
		long next = ContentUris.parseId(Uri.parse(activity.urlImage)) + 1;
		// Opening an output stream on that URI calls the supplier, which throws instead of
		// returning a stream.
		shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(
				ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, next),
				() -> { throw new IllegalStateException("storage unmounted"); });
	}

	@Test
	public void pickedContactsNumberBecomesRecipient() {
		CreateMessage activity = compose().get();
		activity.findViewById(R.id.btn_contacts).performClick();
		// Pops the recorded startActivityForResult intent, so the picker's request can be checked
		// and later answered with the same intent.
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(Contacts.People.CONTENT_URI, pick.intent.getData());

		Uri contact = Uri.withAppendedPath(Contacts.People.CONTENT_URI, "7");
		RoboCursor row = new RoboCursor();
		row.setColumnNames(Arrays.asList("name", "number"));
		// The single row has a name and a number, and the test expects the number, not the name,
		// to land in the recipient field.
		row.setResults(new Object[][] {{"Ann", "555-0107"}});
		shadowOf(activity.getContentResolver()).setCursor(contact, row);
		// Delivers the picked contact's URI to the screen as if the contact picker had returned
		// it.
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(contact));
		assertEquals("555-0107", ((TextView) activity.findViewById(R.id.txt_contacts)).getText().toString());
	}

	@Test
	public void tappedQuoteBecomesMessage() {
		CreateMessage activity = compose().get();
		activity.findViewById(R.id.button_template).performClick();
		Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(TemplateGallery.class.getName(), open.getComponent().getClassName());

		TemplateGallery templates = Robolectric.buildActivity(TemplateGallery.class, open).setup().get();
		ListView list = templates.getListView();
		// Clicks list position 2, which expects the first three rows to be laid out as children.
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertTrue(templates.isFinishing());
		// Hands CreateMessage the result code and intent that TemplateGallery set before
		// finishing.
		shadowOf(activity).receiveResult(open, shadowOf(templates).getResultCode(),
				shadowOf(templates).getResultIntent());
		// Position 2 in the list is the third entry of R.array.quotes.
		String quote = activity.getResources().getStringArray(R.array.quotes)[2];
		assertEquals(quote, ((EditText) activity.findViewById(R.id.message_text)).getText().toString());
	}

	@Test
	public void sendCopiesPictureAndOpensMessagingCompose() throws Exception {
		CreateMessage activity = compose().get();
		type(activity, "555-0107", "Be mine");
		activity.findViewById(R.id.button_send).performClick();

		Intent send = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.android.mms.ui.ComposeMessageActivity", send.getComponent().getClassName());
		assertEquals("555-0107", send.getStringExtra("address"));
		assertEquals("Be mine", send.getStringExtra("sms_body"));
		Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(activity.urlImage, picture.toString());
		// The copy lives under the external images collection, so other apps can read the attached
		// URI.
		assertTrue(picture.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));

		refuseNextCopy(activity);
		activity.findViewById(R.id.button_send).performClick();
		// Null means no activity was started after the refused copy.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNotNull(ShadowToast.getLatestToast());
	}

	@Test
	public void sendOnListedModelUsesSendMsgUnlessMediaStoreRefuses() {
		// With this device model, sending uses the SEND_MSG action instead of the explicit
		// messaging component.
		ShadowBuild.setModel("HTC Desire");
		CreateMessage activity = compose().get();
		type(activity, "555-0107", "Be mine");
		activity.findViewById(R.id.button_send).performClick();
		Intent send = shadowOf(activity).getNextStartedActivity();
		assertEquals("android.intent.action.SEND_MSG", send.getAction());
		assertEquals("love you!", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Be mine", send.getStringExtra("sms_body"));
		assertEquals(activity.urlImage, send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

		refuseNextCopy(activity);
		activity.findViewById(R.id.button_send).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNotNull(ShadowToast.getLatestToast());
	}

	@Test
	public void shareSendsMessageAndPicture() {
		CreateMessage activity = compose().get();
		// The recipient is left empty because sharing does not use one.
		type(activity, "", "Be mine");
		menu(activity, CreateMessage.SHARE);
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Be mine", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(activity.urlImage, share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

		refuseNextCopy(activity);
		// Comparing counts proves that the refused copy itself showed a new toast, not an earlier
		// one.
		int shown = ShadowToast.shownToastCount();
		menu(activity, CreateMessage.SHARE);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(shown + 1, ShadowToast.shownToastCount());
	}

	@Test
	public void destroyDeletesTheLastCopy() {
		ActivityController<CreateMessage> controller = compose();
		CreateMessage activity = controller.get();
		// The fields are empty, yet urlImage is read next, so the click must still make a copy.
		activity.findViewById(R.id.button_send).performClick();
		Uri copy = Uri.parse(activity.urlImage);
		controller.destroy();
		// The list must hold exactly one URI: the copy made by the last send.
		assertEquals(Arrays.asList(copy), shadowOf(activity.getContentResolver()).getDeletedUris());
	}

	@Test
	public void backAndGalleryItemReturnToGallery() {
		CreateMessage activity = compose().get();
		activity.findViewById(R.id.button_back).performClick();
		assertEquals(GalleryImage.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		menu(activity, CreateMessage.BACK);
		assertEquals(GalleryImage.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void wallpaperItemSetsDisplaySizedPictureAndFinishes() {
		CreateMessage activity = compose().get();
		menu(activity, CreateMessage.WALLPAPER);
		DisplayMetrics display = activity.getResources().getDisplayMetrics();
		// FLAG_SYSTEM selects the home-screen wallpaper bitmap.
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// convertToWallpaper takes height before width, so matching both sides checks that the two
		// sizes were passed in that order.
		assertEquals(display.widthPixels, wallpaper.getWidth());
		assertEquals(display.heightPixels, wallpaper.getHeight());
		// The screen must set RESULT_OK before it finishes.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitItemFinishes() {
		CreateMessage activity = compose().get();
		menu(activity, CreateMessage.EXIT);
		assertTrue(activity.isFinishing());
	}
}
