package com.galtarel.tiku.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galtarel.tiku.R;
import com.galtarel.tiku.helper.Logger;

/**
 * Loading panel that keeps its progress bar vertically centred inside a box. onMeasure measures
 * once to read the box and bar heights, sets both spacers to half of the leftover height, then
 * measures again so the new heights take effect.
 */
public final class LoadingLayout extends LinearLayout
{

	private LinearLayout							boxLayout;
	private SubjectRoundProgressBar	progressBar;
	private View									topSpacer;
	private View									bottomSpacer;

	public LoadingLayout(Context context)
	{
		super(context);

		LayoutInflater.from(context).inflate(R.layout.fragment_reading_loading,
				this, true);
		boxLayout = (LinearLayout) findViewById(R.id.loading_box);
		progressBar = (SubjectRoundProgressBar) findViewById(R.id.loading_bar);
		topSpacer = findViewById(R.id.loading_des_margin_top);
		bottomSpacer = findViewById(R.id.loading_des_margin_bottom);
	}

	@Override
	public final void onMeasure(int wMSpec, int hMSpec)
	{
		super.onMeasure(wMSpec, hMSpec);
		int boxH = boxLayout.getMeasuredHeight();
		int ballH = progressBar.getMeasuredHeight();
		Logger.debug("size count: ", "boxH: " + boxH + " -- ballH: " + ballH);

		/* size the spacers so the progress bar sits in the vertical center of the box */
		int spacerH = (boxH - ballH) / 2;
		// Example: a 200 px box and a 60 px bar give spacerH 70. If the bar is taller than the
		// box, the value goes negative. The spacers' parent must be a RelativeLayout, or these
		// casts throw.
		RelativeLayout.LayoutParams topSpacerLP = (RelativeLayout.LayoutParams) topSpacer.getLayoutParams();
		topSpacerLP.height = spacerH;
		topSpacer.setLayoutParams(topSpacerLP);

		RelativeLayout.LayoutParams bottomSpacerLp = (RelativeLayout.LayoutParams) bottomSpacer.getLayoutParams();
		// The bottom spacer is 2 px taller and is pulled up by a -2 top margin, so its visible
		// height still equals spacerH.
		bottomSpacerLp.height = spacerH + 2;
		bottomSpacerLp.setMargins(0, -2, 0, 0);
		bottomSpacer.setLayoutParams(bottomSpacerLp);

		super.onMeasure(wMSpec, hMSpec);
	}
}
