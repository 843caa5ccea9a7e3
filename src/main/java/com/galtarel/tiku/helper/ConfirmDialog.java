/*
 * Shows a modal confirm dialog with a custom layout, a title, a message, a confirm button and an
 * optional cancel button. Callers build it with create2 and then call show(), which creates the
 * AlertDialog and wires the buttons; dismiss() closes it and clears the reference. A button with
 * no listener gets a DialogCancelListener or DialogDismissListener, which calls back into
 * dismiss().
 */
package com.galtarel.tiku.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galtarel.tiku.R;

public class ConfirmDialog {

	private static String TAG = ConfirmDialog.class.getName();
	
	private Context context = null;
	private String title = null; 
	private String message = null;
	private View.OnClickListener confirmListener = null;
	private View.OnClickListener cancelListener = null;
	private AlertDialog dialog = null;
	private boolean showCancel = true;
	
	private ConfirmDialog( Context context , String title , String message , 
			boolean showCancel , View.OnClickListener confirmListener , 
			View.OnClickListener cancelListener ){
		this.context = context;
		this.title = title;
		this.message = message;
		this.confirmListener = confirmListener;
		this.cancelListener = cancelListener;
		this.showCancel = showCancel;
	}
	
	public static ConfirmDialog create2( Context context , String title , String message , 
			boolean showCancel , View.OnClickListener confirmListener , 
			View.OnClickListener cancelListener ){
		return new ConfirmDialog( context , title , message , showCancel , 
				confirmListener , cancelListener );
	}
	
	public final void show(){
		int width = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		
		dialog = new AlertDialog.Builder(context).create();
		// The back key and outside touches do not close it; only a button listener or dismiss()
		// does.
		dialog.setCancelable( false );
		dialog.show();
		
		// Layout and content are set after show(), so the custom layout replaces what the dialog
		// installs when it is first shown.
		Window window = dialog.getWindow();
		// Keeps 80% of the display width, so a 1080-pixel screen gives an 864-pixel dialog, and
		// the height wraps the content.
		int windowWidth = (int)( width * 0.8 );
		window.setLayout( windowWidth, WindowManager.LayoutParams.WRAP_CONTENT);
		window.setContentView(R.layout.dialog_normal);
		( (TextView) window.findViewById( R.id.titleText ) ).setText(title);
		( (TextView) window.findViewById( R.id.messageText ) ).setText(message);
		
		View confirmBtn = window.findViewById( R.id.btn_confirm );
		confirmBtn.setOnClickListener(confirmListener);
		
		if( showCancel ){
			View btnCancel = window.findViewById( R.id.btn_cancel );
			btnCancel.setVisibility(View.VISIBLE);
			if( cancelListener != null ){
				btnCancel.setOnClickListener(cancelListener);
			}else{
				btnCancel.setOnClickListener(new DialogCancelListener( this ));
			}
			
			View gap = window.findViewById( R.id.gap );
			gap.setVisibility(View.VISIBLE);
		}
		
		// Without a caller listener, confirm just closes the dialog; a supplied listener leaves it
		// open unless it calls dismiss().
		if( confirmListener == null ){
			confirmBtn.setOnClickListener(new DialogDismissListener( this ));
		}
	}
	
	public final void dismiss(){
		// The null check makes repeated calls harmless, and clearing the field lets a later show()
		// build a fresh dialog.
		if( dialog != null ){
			dialog.dismiss();
			dialog = null;
		}
	}
}
