/*
 * Draws a ring, a progress arc on it and a marker arc after that. Colors, width and progress come
 * from the RoundProgressBar styleable attributes. Progress counts sixths of a circle, and
 * startAnimation sets a 60-degree step before handing the view to a ProgressAnimThread.
 */
package com.galtarel.tiku.activity.account;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galtarel.tiku.R;

public class PassRoundProgressBar extends View {

	private int progressColor;
	private float ringWidth; // 圆环的宽度
	private Paint paint;
	private int progress;
	private int markerColor;
	int markerSweep = 0;
	private int style;

	private float startAngle;
	private float sweepAngle;

	float angleStep;
	private float endAngle;
	private RectF oval;

	private boolean drawEnabled = true;

	private int ringColor; // 圆环的颜色

	private Canvas canvas;

	public PassRoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PassRoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint();

		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				R.styleable.RoundProgressBar);

		// Styleable entries are read by position (0, 1, 2, 9, 7, 6), so these indexes must match
		// the attribute order of the generated RoundProgressBar array.
		ringColor = mTypedArray.getColor(0, Color.RED);

		progressColor = mTypedArray.getColor(1,
				Color.GREEN);

		ringWidth = mTypedArray.getDimension(2, 5);

		style = mTypedArray.getInt(9, 0);

		progress = mTypedArray.getInteger(7, 0);

		markerColor = mTypedArray.getColor(6, 0);

		mTypedArray.recycle();

	}

	public final void startAnimation() {
		// Integer division is exact here: 360 / 6 = 60, the same number of degrees that one
		// progress unit covers in onDraw.
		angleStep = 360 / 6;
		new ProgressAnimThread(this).start();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		// The centre uses the width for both x and y, so the ring assumes a view at least as tall
		// as it is wide. The radius subtracts half the stroke so the stroke stays inside: width
		// 200 and ringWidth 10 give centre 100 and radius 95, with the stroke running from 90 to
		// 100 out from the centre.
		int centre = getWidth() / 2; // 获取圆心的x坐标
		int radius = (int) (centre - ringWidth / 2); // 圆环的半径
		paint.setColor(ringColor); // 设置圆环的颜色
		paint.setStyle(Paint.Style.STROKE); // 设置空心
		paint.setStrokeWidth(ringWidth); // 设置圆环的宽度
		paint.setAntiAlias(true); // 消除锯齿
		canvas.drawCircle(centre, centre, radius, paint); // 画出圆环
		paint.setColor(progressColor); // 设置进度的颜色
		oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限
		startAngle = -90;
		// Each unit is 60 degrees clockwise from -90, which is 12 o'clock: progress 3 sweeps 180
		// degrees to the bottom, and progress 6 closes the ring.
		sweepAngle = progress * 60;
		canvas.drawArc(oval, startAngle, sweepAngle, false, paint); // 根据进度画圆弧
		
		this.canvas = canvas;
		paint.setColor(markerColor);
		// The marker arc starts where the progress arc ends and spans markerSweep degrees; it
		// stays 0, and draws nothing, until the field is changed.
		endAngle = startAngle + sweepAngle;
		canvas.drawArc(oval, endAngle, markerSweep, false, paint); 

	}

	/**
	 * Only stores the value; the arc shows it on the next onDraw.
	 */
	public final void setProgress(int progress) {
		this.progress = progress;
	}

}
