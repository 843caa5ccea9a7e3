/*
 * Caches the title, icon and progress bar of one subject row; unlike the other holders it keeps no
 * reference to its adapter.
 */
package com.galtarel.tiku.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.galtarel.tiku.view.SubjectRoundProgressBar;

final class SubjectViewHolder2
{

    TextView titleText;
    ImageView iconImage;
    SubjectRoundProgressBar progressBar;

    SubjectViewHolder2()
    {
    }
}
