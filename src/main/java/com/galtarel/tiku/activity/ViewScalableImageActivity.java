/*
 * Shows one image full screen in a zoomable TouchView, taken from the first entry of the
 * "view_image_list" extra. An entry holding the "base64," marker is decoded into a bitmap at once.
 * Anything else goes to ImageLoaderHelper with the progress bar and a ScalableLoadingListener tied
 * to the root layout. Taps on the view go to ScalableImageTapListener.
 */
package com.galtarel.tiku.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.galtarel.tiku.R;
import com.galtarel.tiku.helper.ImageLoaderHelper;
import com.galtarel.tiku.view.TouchView;

import java.util.ArrayList;

public class ViewScalableImageActivity extends Activity
{
	private static ArrayList imagePaths     = null;
	private static DisplayImageOptions displayOptions = null;
	static           ProgressBar progressBar  = null;
	TouchView        touchView;
	private String   imageSource;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		Window window = getWindow();
		// The fullscreen flag is set before setContentView, so the layout is shown in a window
		// without the status bar.
		window.setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                   WindowManager.LayoutParams.FLAG_FULLSCREEN );
		setContentView( R.layout.activity_view_image );
		
		Intent  intent = getIntent();
		Bundle  bundle = intent.getExtras();
		imagePaths = bundle.getStringArrayList( "view_image_list" );
		if( imagePaths == null )
		{
			Toast.makeText( this, "image path list is null!", Toast.LENGTH_SHORT ).show();
			finish();
			return;
		}
		// Only the first path is used, trimmed, and an empty list throws here.
		imageSource = ((String)imagePaths.get( 0 )).trim();
		RelativeLayout layout = (RelativeLayout)findViewById( R.id.root_layout );
		touchView = (TouchView)findViewById( R.id.touchView );
		touchView.setOnTapListener( new ScalableImageTapListener( this ) );
		progressBar = (ProgressBar)findViewById( R.id.loadProgressBar );
		int index = imageSource.indexOf( "base64," );
		if( -1 != index )
		{
			// Everything after the marker is the payload. For "x,base64,ABC" the index points at
			// the marker, and decoding starts 7 characters later.
			byte[] decodeByte = Base64.decode( imageSource.substring( index + "base64,".length() ), Base64.DEFAULT );
			// BitmapFactory returns null for bytes it cannot decode, which leaves the view without
			// a bitmap.
			Bitmap bitmap = BitmapFactory.decodeByteArray( decodeByte, 0, decodeByte.length );
			touchView.setImageBitmap( bitmap );
		}
		else
		{
			ImageLoaderHelper.getInstance().displayWithListener( imageSource, touchView, displayOptions, progressBar, 
					new ScalableLoadingListener( this, layout ) );
		}
	}
}
