/*
 * Caches the text view of one name-list row in the row's tag.
 */
package com.galtarel.tiku.adapter;

import android.widget.TextView;

final class NameViewHolder
{
	final NameListAdapter owner;
    TextView nameText;

    NameViewHolder(NameListAdapter adapter)
    {
    	owner = adapter;
    }
}
