/*
 * Time-based horizontal tween. start() records a left edge and a width, and each step() moves the
 * left edge linearly toward 0 over a fixed 400 ms, keeping right = left + width.
 */
package com.galtarel.tiku.activity.account;

import android.os.SystemClock;

public final class SlideAnimator {
	private boolean finished;
	private long duration = 400; 
	private int distance;
	private int elapsedDelta = 0;//从startTime到当前时间按比例移动的距离
	private int originX;//记录起始位移
	private int position;
	private int endX;
	private long startTime;
	private int startX;
	private int baseX;
	private int moved;
	
	/**
	 * The fourth argument is stored as the width that is kept (distance). The run length is always
	 * the 400 ms duration field.
	 */
	public final void start(int fromX, int toX, int endX, int duration) {
		this.startX = fromX;
		position = fromX;
		baseX = toX;
		this.endX = endX;
		moved = 0;
		distance = duration;
		originX = fromX;
		finished = false;
		startTime = SystemClock.uptimeMillis();//从开机到现在的毫秒数
	}

	public final boolean step() {
		if (!finished) {
			long nowTime = SystemClock.uptimeMillis();
			long usedTime = nowTime - startTime;//计算从start()调用到现在经过的毫秒数
			if (usedTime < duration) {//如果持续的时间小于预计时长
				// Example: fromX 540 and width 1080, 200 ms in: delta = 200*540/400 = 270, so left
				// is 270 and right is 1350. At 400 ms or later, left is 0 and right is 1080.
				elapsedDelta = (int) (usedTime * originX / duration);//设置从startTime到现在在时间比例系数占预计时间的值
				position = startX - elapsedDelta;//原来所在地位置－
				endX = position + distance;//end位置为当前位置加上总距离
			} else if (usedTime >= duration) {
				this.position = 0;
				this.endX = distance;
				finished = true;
			}
			// The call that finishes still returns true, so its 0..width layout gets applied; only
			// the call after it returns false.
			return true;
		}
		return false;
	}

	public final int getPosition() {
		return position;
	}

	public final int getEnd() {
		return endX;
	}
}
