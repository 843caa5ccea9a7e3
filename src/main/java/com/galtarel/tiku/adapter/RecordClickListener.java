/*
 * Opens SolutionActivity for a tapped record row. It passes the row's day timestamp as "time",
 * plus the adapter's subjectId and type. The record is read from items2 by position, so it comes
 * from the list given to the constructor.
 */
package com.galtarel.tiku.adapter;

import android.content.Intent;
import android.view.View;

import com.galtarel.tiku.activity.SolutionActivity;
import com.galtarel.tiku.model.TimedValue;

final class RecordClickListener implements View.OnClickListener {
    // constructor
    // ---------------------------------------------------

    RecordClickListener(RecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final RecordAdapter adapter;
    final int position;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context5, SolutionActivity.class);
        intent.putExtra("time", ((TimedValue)adapter.items2.get(position)).getDay());
        intent.putExtra("subjectId", adapter.subjectId);
        intent.putExtra("type", adapter.type);
        System.out.println("############" + ((TimedValue)adapter.items2.get(position)).getDay() + "##" + adapter.subjectId);
        adapter.context5.startActivity(intent);
    }
}
