/*
 * Lists the strings of the quotes array resource and returns the one the user taps. CreateMessage
 * starts it for a result; onListItemClick puts the chosen quote under TEMPLATE_STRING, sets
 * RESULT_OK and finishes.
 */
package com.jalrevex.loveletter;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class TemplateGallery extends ListActivity{

	//App constants
	public final static int TEMPLATE_SELECT = 5; 
	public final static String TEMPLATE_STRING="template";
	
	@Override
	public void onCreate(Bundle icicle) {
	  super.onCreate(icicle);
	  setContentView(R.layout.template_list);
	  ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simplerow, 
			  getResources().getStringArray(R.array.quotes));
	  setListAdapter(adapter);
	  
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Bundle bundle = new Bundle();
  
		// Reloads the same array so that position indexes the order the adapter shows; for
		// example, position 0 returns the first quote.
		bundle.putString(TEMPLATE_STRING,  getResources().getStringArray(R.array.quotes)[position]);

		Intent intent = new Intent();
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finish();
		
	}
}
