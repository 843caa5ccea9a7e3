/*
 * Pages through a list of image paths passed in the intent, one ViewPager page each from
 * ViewImageAdapter, with a "current/total" label. The path list, start index, display options and
 * progress bar sit in static fields. Every instance therefore shares them, and the latest onCreate
 * overwrites them.
 */
package com.galtarel.tiku.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.galtarel.tiku.R;
import com.galtarel.tiku.helper.Logger;

import java.util.ArrayList;

public class ViewImageActivity extends Activity
{
	static           String       className      = ViewImageActivity.class.getName();
	static           ArrayList    imagePaths     = null;
	static           int          currentIndex   = 0;
	static           DisplayImageOptions displayOptions = null;
	static           ProgressBar  progressBar    = null;
	public           Context      context        = null;
	TextView     indexText;
	private ViewPager viewPager;
	
	/**
	 * Initializes the image viewing activity.
	 */
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.image_view );
		context  = this;
		
		Intent  intent = getIntent();
		Bundle  bundle = intent.getExtras();
		imagePaths = bundle.getStringArrayList( "view_image_list" );
		// A missing list shows a toast and finishes, and the return skips all view setup.
		if( imagePaths == null )
		{
			Toast.makeText( this, "image path list is null!", Toast.LENGTH_SHORT ).show();
			finish();
			return;
		}
		// A missing index reads as 0.
		currentIndex = bundle.getInt( "view_image_index" );
		Logger.debug( className, "current view position:" + currentIndex );
		
		viewPager = (ViewPager)findViewById(R.id.imageViewPager);
		indexText = (TextView)findViewById( R.id.imageIndexText );
		viewPager.setAdapter(new ViewImageAdapter( this ));
		progressBar = (ProgressBar)findViewById( R.id.loadProgressBar );
		// Only with two or more images are the offscreen limit, page listener, start page and
		// label set. A single image stays on page 0 with the label untouched.
		if( imagePaths.size() > 1 )
		{
			viewPager.setOffscreenPageLimit( 4 );
			viewPager.setOnPageChangeListener( new ImagePageChangeListener( this ) );
			viewPager.setCurrentItem( currentIndex );
			// Addition happens before concatenation, so index 2 of 5 images gives 3 and then
			// "3/5".
			indexText.setText( currentIndex + 1 + "/" + imagePaths.size() );
		}
	}
}
