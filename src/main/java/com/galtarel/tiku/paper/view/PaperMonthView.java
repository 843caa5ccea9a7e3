/*
 * Builds a fixed vertical list for one month: a header TextView and, under it, one row per day,
 * taken from RecordAdapter.getView and added directly as children, not through a ListView. The
 * rows are made once in the constructor, so changed data needs a new view.
 */
package com.galtarel.tiku.paper.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtarel.tiku.adapter.RecordAdapter;
import com.galtarel.tiku.model.TimedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * One month of the wrong-question book (type 1) or the favourites (type 2): a "yyyy年M月" header
 * over one RecordAdapter row per day, "N号" with its count. A tapped day opens its questions in
 * SolutionActivity. The context must be an Activity.
 */
public class PaperMonthView extends LinearLayout {

    public PaperMonthView(Context context, int year, int month, List<TimedValue> items, int type,
            String subjectId) {
        super(context);
        setOrientation(VERTICAL);
        // Ten dp in pixels; the header's bottom padding is half of it.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);

        TextView header = new TextView(context);
        header.setText(year + "年" + month + "月");
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.setTextColor(0xFF333333);
        header.setPadding(padding, padding, padding, padding / 2);
        addView(header);

        // The adapter gets its own copy of the list, so later changes to items do not reach it.
        RecordAdapter adapter = new RecordAdapter(context, new ArrayList<TimedValue>(items), type, subjectId);
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }
}
