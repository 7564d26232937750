/*
 * Lets the user compose a message around one picture, chosen by index from ImageHelper.ThumbIds,
 * and then send it as an MMS, share it, or set it as the wallpaper. onCreate reads the index from
 * the launching intent and wires up the buttons. The contact picker and TemplateGallery return
 * their results through onActivityResult, which fills in the recipient number and the message
 * text. Each send or share path first writes the bitmap into the media store through
 * copyBitmapToMedia and keeps the returned URI in urlImage, which onDestroy later deletes. sendMMS
 * picks one of two compose intents based on the device model.
 */
package com.jalrevex.loveletter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Contacts;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class CreateMessage extends Activity {

	//App constants
	public final static int PICK_CONTACT=1;
	/**
	 * Request code for TemplateGallery; its value matches the constant of the same name in
	 * TemplateGallery.
	 */
	public final static int TEMPLATE_SELECT = 5; 
	/**
	 * Extra key under which TemplateGallery returns the chosen text; both classes must use the
	 * same string.
	 */
	public final static String TEMPLATE_STRING="template";
	/**
	 * Menu item ids, matched in onOptionsItemSelected; they are separate from request codes, so
	 * SHARE and PICK_CONTACT both being 1 does not collide.
	 */
	public final static int SEND_MMS = 0;
    public final static int SHARE = 1;
    public final static int EXIT = 2;
    public final static int BACK = 3;
    public final static int WALLPAPER = 4;
	
	private TextView txtContacts;
	private Button btnContacts;
	private EditText txtMessage;
	private Button btnTemplate;
	private Button btnSend;
	/**
	 * Index into ImageHelper.ThumbIds of the picture on screen; every path that needs the bitmap
	 * reads it.
	 */
	private int mSelImage;
	private Context mContext;
	/**
	 * Content URI string of the last image written to the media store; empty before any send and
	 * after deleteImageFromLibrary, and null when the last write failed.
	 */
	public String urlImage="";

	/** Called when the activity is first created. */
	@Override
	    public void onCreate(Bundle savedInstanceState) {
			Log.v(this.toString(), "Running create message screen activity.");
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.create_message);
	       
	        mContext = this;
	        
	        Bundle extras = getIntent().getExtras(); 
	        // The launching intent must carry IMAGEINDEX; with index 3, for example, ThumbIds[3]
	        // is shown and later sent.
	        int id = extras.getInt("IMAGEINDEX");
	        
	        //Set the image
            ImageView imageView = (ImageView) findViewById(R.id.image_val);
            mSelImage = id;
            imageView.setImageResource(ImageHelper.ThumbIds[id]);
            	
            btnContacts = (Button) findViewById(R.id.btn_contacts);
            txtContacts = (TextView) findViewById(R.id.txt_contacts);
            
            //Contacts button click
            btnContacts.setOnClickListener(new View.OnClickListener() {
 			    public void onClick(View v) {
 			    	//Open the contact list to choose designated contact.
 			    	Intent contacts = new Intent(Intent.ACTION_PICK, Contacts.People.CONTENT_URI);
 			    	// The picked contact comes back in onActivityResult under PICK_CONTACT.
 			    	startActivityForResult(contacts,  PICK_CONTACT);
 			    }
            });
            
            Button buttonBack = (Button) findViewById(R.id.button_back);
            buttonBack.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                	backToGallery();
                }
            });
            
            //Clicking the message text does nothing
            txtMessage = (EditText) findViewById(R.id.message_text);
            txtMessage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                }
            });
            
            //Send button click
            btnSend = (Button) findViewById(R.id.button_send);
            btnSend.setOnClickListener(new View.OnClickListener() {
   			    public void onClick(View v) {
   			    	//Send the message with image to the designated person
   			    	sendMMS();
   			    }
               });
            
            //Template button click
            btnTemplate = (Button) findViewById(R.id.button_template);
            btnTemplate.setOnClickListener(new View.OnClickListener() {
   			    public void onClick(View v) {
   			    	//Pick a message template
   			    	showTemplates();
   			    }
               });
	    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the media store copy named by urlImage, if there is one.
		deleteImageFromLibrary();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    menu.add(0, SEND_MMS, 0, R.string.menu_send)
	    	.setIcon(android.R.drawable.ic_menu_send);
	    menu.add(0, SHARE, 0, R.string.menu_share)
	    	.setIcon(android.R.drawable.ic_menu_share);
	    menu.add(0, BACK, 0, R.string.menu_gallery)
	    	.setIcon(android.R.drawable.ic_menu_gallery);
	    menu.add(0, WALLPAPER, 0, R.string.menu_wallpaper)
	    	.setIcon(android.R.drawable.ic_menu_set_as);
	    menu.add(0, EXIT, 0, R.string.menu_exit)
	    	.setIcon(android.R.drawable.ic_menu_close_clear_cancel);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Ids come from onCreateOptionsMenu; any other id returns false so the framework can
	    // handle it.
	    switch (item.getItemId()) {
	    case EXIT:
	    	finish();
	    	return true;
	    case BACK:
	    	backToGallery();
	    	return true;
	    case WALLPAPER:
	    	setValentineWallpaper();
	    	return true;
	    case SEND_MMS:
	    	sendMMS();
	    	return true;
	    case SHARE:
	    	shareImage();
	    	return true;

	    }

	    return false;
	}
	
	/**
	 * Opens the system MMS compose screen directly by class name, passing the recipient, body and
	 * image URI; returns early with a toast when the image could not be written.
	 */
	private void sendMMSCommon(String messageText, String toText)
	{
		urlImage = copyBitmapToMedia();
		// insertImage returns null when the media store write fails, which leaves no URI to
		// attach.
		if(urlImage==null)
		{
			Toast.makeText(mContext, "Please do not use your phone as usb!It needs to be disconnected.", Toast.LENGTH_LONG).show();
			return;
		}
        
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setClassName("com.android.mms", "com.android.mms.ui.ComposeMessageActivity");
		sendIntent.putExtra("address", toText);
		sendIntent.putExtra("sms_body", messageText);
		sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(urlImage));
		sendIntent.setType("image/jpeg");
		startActivity(sendIntent); 

	}
	
	private void showTemplates()
	{
		Intent intent = new Intent(this, TemplateGallery.class);
		startActivityForResult(intent, TEMPLATE_SELECT);
	}
	
	protected void shareImage()
    {		
	    urlImage = copyBitmapToMedia();
	    if(urlImage==null)
	    {
	    	Toast.makeText(mContext, "Please do not use your phone as usb!It needs to be disconnected.", Toast.LENGTH_LONG).show();
	    	return;
	    }
	    // Shows the new media URI to the user before the share chooser opens.
	    Toast.makeText(mContext, urlImage, Toast.LENGTH_LONG).show();
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
	    EditText textMessage=(EditText)findViewById(R.id.message_text);
        String messageText=textMessage.getText().toString();
	    
		// A plain ACTION_SEND with text and a JPEG stream lets any app that accepts it handle the
		// share; no recipient is set here.
		sendIntent.putExtra(Intent.EXTRA_TEXT, messageText);
		sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(urlImage));
		sendIntent.setType("image/jpeg");
		
		startActivity(sendIntent); 
       
    }
	
	protected void sendMMS()
	{		
		String messageText=txtMessage.getText().toString();
        // The recipient is whatever the contact picker put into txtContacts, or an empty string if
        // nothing was picked.
        String toText = txtContacts.getText().toString();
		
        boolean fixedHero = false; 
        // Case-insensitive substring match on the model name, so a model such as "HERO200" also
        // takes the alternate path.
        if (Build.MODEL.toLowerCase().contains("hero") ||
        	Build.MODEL.toLowerCase().contains("tattoo") ||
        	Build.MODEL.toLowerCase().contains("mytouch") ||
        	Build.MODEL.toLowerCase().contains("desire") ||
        	Build.MODEL.toLowerCase().contains("wildfire"))
        {
        	fixedHero = true;
        }
        
        if (fixedHero)
        {
        	sendMMSViaJTribe(messageText, toText);
        }
        else
        {
        	sendMMSCommon(messageText, toText);
        }
       
    }
	
	private void backToGallery()
	{
		Intent intent = new Intent(this, GalleryImage.class);

		startActivity(intent);
	}
	
	//Alternate send path for the device models listed in sendMMS
	private void sendMMSViaJTribe (String messageText, String toText ) {
  
		
	      // Same write-and-check step as sendMMSCommon, but the URI is handed to createMMSHero
	      // instead of opening the compose screen by class name.
	      urlImage = copyBitmapToMedia();
	      if(urlImage==null)
    	  {
	    	  Toast.makeText(mContext, "Please do not use your phone as usb!It needs to be disconnected.", Toast.LENGTH_LONG).show();
    	  }
	      else
	      {
	    	  createMMSHero(urlImage, messageText, toText);
	      }

	}
	
	private void createMMSHero(String url, String textMessage, String toText)
	{
		// Uses a custom action string instead of ACTION_SEND and adds a fixed subject line.
		Intent sendIntent = new Intent("android.intent.action.SEND_MSG");
	    sendIntent.putExtra("address", toText);
	    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "love you!");
	    sendIntent.putExtra("sms_body", textMessage);
	    sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
	    sendIntent.setType("image/jpeg");
	    
	    startActivity(sendIntent);
	}
	
	@Override 
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
      {
        super.onActivityResult(requestCode, resultCode, data); 
        // Each case acts only on RESULT_OK; a cancelled picker leaves the fields unchanged.
        switch (requestCode) { case PICK_CONTACT: 
	        	if(resultCode==Activity.RESULT_OK){ 
	        		Uri contactData = data.getData(); 
	        		// Reads the first row of the picked contact and copies its NUMBER column into
	        		// the recipient field; getColumnIndexOrThrow throws if that column is absent.
	        		Cursor c = managedQuery(contactData, null, null, null, null); 
	        		if (c.moveToFirst()) {
	        			String number = c.getString(c.getColumnIndexOrThrow(Contacts.People.NUMBER));
	        			txtContacts.setText(number);
        			}
    			}      
	        		break;
	        		
	    		case TEMPLATE_SELECT:
	    			if(resultCode==Activity.RESULT_OK){
	    				Bundle extras = data.getExtras();
	    				// The key must match TemplateGallery.TEMPLATE_STRING; the chosen template
	    				// replaces any text already typed.
	    				String result = extras.getString(TEMPLATE_STRING);
	    				txtMessage.setText(result);
	    			}
	    			break;
    			}    		
    }
	
	private String copyBitmapToMedia()
	{
		Resources r = mContext.getResources();
	    // Builds a new Bitmap from the drawable on each call, so repeated sends write separate
	    // images to the media store.
	    Bitmap bitmap = ImageHelper.loadBitmap(r.getDrawable(ImageHelper.ThumbIds[mSelImage]));
	    


	   // Returns the new content URI as a string, or null on failure; every caller checks for
	   // null.
	   return MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
	}
	
	private void deleteImageFromLibrary()
	{
		// Skips the delete when nothing was written or the last write failed, then resets to empty
		// so a second call does nothing.
		if(urlImage!=null && !urlImage.isEmpty())
		{
			getContentResolver().delete(Uri.parse(urlImage), null, null);   
		}
	    
		urlImage = "";
	}
	
	private void setValentineWallpaper()
	{
		Resources r = mContext.getResources();
	    int newHeight;
	    int newWidth;
	     
	    WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE); 
	    Display d = wm.getDefaultDisplay();
	    // Display size is passed height first, then width, in the same order as
	    // convertToWallpaper's parameters.
	    newHeight = d.getHeight();
	    newWidth = d.getWidth();
	    
	    Bitmap resizedBitmap = ImageHelper.convertToWallpaper(r.getDrawable(ImageHelper.ThumbIds[mSelImage]), newHeight, newWidth);
	    // A failed wallpaper write is only logged; the screen still finishes with RESULT_OK.
	    try {
			setWallpaper(resizedBitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	    
	    setResult(RESULT_OK);
	    finish();
	}
}
