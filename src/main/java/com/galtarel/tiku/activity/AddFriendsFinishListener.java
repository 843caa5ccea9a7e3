/*
 * Click listener that calls finish on the activity given to its constructor, whatever view was
 * clicked.
 */
package com.galtarel.tiku.activity;

import android.view.View;

final class AddFriendsFinishListener
	implements View.OnClickListener
{
	final AddFriendsActivity activity;

	AddFriendsFinishListener( AddFriendsActivity activity )
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		this.activity.finish();
	}
}
