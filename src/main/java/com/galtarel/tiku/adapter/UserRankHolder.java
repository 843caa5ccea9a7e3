/*
 * Caches the name, count, progress bar and clickable layout of one UserRankAdapter row, stored in
 * the row view's tag.
 */
package com.galtarel.tiku.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtarel.tiku.view.SubjectRoundProgressBar;

final class UserRankHolder
{

    TextView nameText;
    TextView countText;
    SubjectRoundProgressBar progressBar;
    LinearLayout layout;

    UserRankHolder()
    {
    }
}
