/*
 * Shows every picture in ImageHelper.ThumbIds in a Gallery and, when one is tapped, starts
 * CreateMessage with the tapped position as the IMAGEINDEX extra. The adapter uses the position as
 * both item and id, so the index sent on is an index into ThumbIds.
 */
package com.jalrevex.loveletter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Start screen: a gallery of the pictures. Tapping one opens CreateMessage on it.
 */
public class GalleryImage extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before findViewById, or the gallery lookup returns null.
		setContentView(R.layout.gallery);

		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new ImageAdapter(this));
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent = new Intent(GalleryImage.this, CreateMessage.class);
				// GalleryImageTest checks that position 1 sent here makes the compose screen show
				// ThumbIds[1].
				intent.putExtra("IMAGEINDEX", position);
				startActivity(intent);
			}
		});
	}

	/** Shows ImageHelper.ThumbIds, one picture a position. */
	private static class ImageAdapter extends BaseAdapter {
		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return ImageHelper.ThumbIds.length;
		}

		public Object getItem(int position) {
			// Returns the position itself, not the drawable id.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is not reused, so each call builds a fresh view.
			ImageView imageView = new ImageView(mContext);
			imageView.setImageResource(ImageHelper.ThumbIds[position]);
			// Each cell is a fixed 240 by 240 pixel box, and FIT_CENTER keeps the picture's aspect
			// ratio inside it.
			imageView.setLayoutParams(new Gallery.LayoutParams(240, 240));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			return imageView;
		}
	}
}
