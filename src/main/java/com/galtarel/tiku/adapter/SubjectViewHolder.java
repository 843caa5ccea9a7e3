/*
 * Holds the views of one subject row: avatar, name, subtitle, status and check icons, a round
 * progress bar, and the header, arrow, points list and expand layout of its expandable section.
 */
package com.galtarel.tiku.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtarel.tiku.view.SubjectRoundProgressBar;

final class SubjectViewHolder {
    RelativeLayout root;
    ImageView avatar;
    TextView nameText;
    TextView subtitleText;
    ImageView statusIcon;
    ImageView checkIcon;
    SubjectRoundProgressBar progressBar;

    RelativeLayout headerLayout;
    ImageView arrowIcon;
    ListView pointsList;
    LinearLayout expandLayout;

}
