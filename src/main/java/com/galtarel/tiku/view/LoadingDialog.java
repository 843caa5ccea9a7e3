/*
 * Dialog that shows an animated GIF above an optional message while work is in progress. The
 * constructor inflates the layout, loads the GIF from resources into the view's background, and
 * registers a DialogDismissListener that reads the package-private gifView on dismissal.
 * requestDismiss closes the dialog through that same dismiss path.
 */
package com.galtarel.tiku.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.widget.TextView;

import com.galtarel.tiku.R;
import com.galtarel.tiku.helper.Logger;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class LoadingDialog extends Dialog
{

	private String		logTag				= this.getClass().getName();

	/**
	 * GIF animation view
	 */
	GifImageView		gifView				= null;

	/**
	 * shows the message text
	 */
	private TextView	messageView			= null;

	/**
	 * true if caller requested to dismiss this dialog
	 */
	private boolean		dismissRequested	= false;

	public LoadingDialog(Context context, String msg)
	{
		super(context, R.style.Dialog);

		setContentView(R.layout.tiku_loading_dialog);

		getWindow().getAttributes().gravity = Gravity.CENTER;
		setCancelable(false);

		gifView = (GifImageView) findViewById(R.id.loading_dialog_gifview_id);
		try
		{
			// If the GIF resource is missing or cannot be read, the error is only logged and the
			// dialog still shows, without the animation.
			GifDrawable gif = new GifDrawable(context.getResources(), R.drawable.animation_for_app_loading);
			gif.a(new LoadingAnimationListener(this));
			gifView.setBackgroundDrawable(gif);
		}
		catch (Resources.NotFoundException e)
		{
			Logger.logException(logTag, "exception!", e);
		}
		catch (IOException e)
		{
			Logger.logException(logTag, "exception!", e);
		}

		messageView = (TextView) findViewById(R.id.loading_dialog_message_id);
		// A null message leaves the layout's default text in place.
		if (msg != null)
		{
			messageView.setText(msg);
		}
		setCanceledOnTouchOutside(false);
		setCancelable(true);
		setOnDismissListener(new DialogDismissListener(this));
	}

	/**
	 * request dismiss this dialog.
	 */
	public final void requestDismiss()
	{
		dismissRequested = true;
		dismiss();
	}

}
