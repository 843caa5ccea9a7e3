/*
 * Background thread that grows the bar's marker sweep by one about every 20 ms until it passes
 * angleStep, requesting a redraw after each step.
 */
package com.galtarel.tiku.activity.account;

final class ProgressAnimThread extends Thread{
	final PassRoundProgressBar bar;
	ProgressAnimThread(PassRoundProgressBar bar) {
		this.bar=bar;
	}
	@Override
	public final void run() {
		while (bar.markerSweep <= bar.angleStep) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			bar.markerSweep++;
		
			bar.postInvalidate();
		}
	}
   }
