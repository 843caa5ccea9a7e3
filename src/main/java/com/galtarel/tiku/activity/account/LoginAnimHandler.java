package com.galtarel.tiku.activity.account;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the nine release animations, one per message code. Each step re-lays out one item
 * horizontally and keeps its top and bottom from the activity's counters.
 */
final class LoginAnimHandler extends Handler {
	final LoginOrRegistActivity activity;
	
	LoginAnimHandler(LoginOrRegistActivity activity) {
		this.activity = activity;
	}

	/**
	 * Codes 0x01-0x03 move page one items A-C, 0x04-0x06 page two items and 0x07-0x09 page three
	 * items. Items A, B and C always take their vertical bounds from counterA/D, counterB/E and
	 * counterC/F.
	 */
	@Override
	public final void handleMessage(final Message msg) {
		if (msg.what == 0x01){
			if (activity.pageControllerOne.step()) {
				activity.pageOneItemA.layout(activity.pageControllerOne.getPosition(), activity.counterA, 
						activity.pageControllerOne.getEnd(), activity.counterD);
				// The message is reposted with no delay until step() returns false. Speed comes
				// from the animator's clock, not from how often messages arrive.
				activity.handler.sendEmptyMessage(0x01);
			}
		}
		if (msg.what == 0x02){
			if (activity.pageControllerTwo.step()) {
				activity.pageOneItemB.layout(activity.pageControllerTwo.getPosition(), activity.counterB, 
						activity.pageControllerTwo.getEnd(), activity.counterE);
				activity.handler.sendEmptyMessage(0x02);
			}
		}
		if (msg.what == 0x03){
			if (activity.pageControllerThree.step()) {
				activity.pageOneItemC.layout(activity.pageControllerThree.getPosition(), activity.counterC, 
						activity.pageControllerThree.getEnd(), activity.counterF);
				activity.handler.sendEmptyMessage(0x03);
			}
		}
		
		if (msg.what == 0x04){
			if (activity.pageControllerFour.step()) {
				activity.pageTwoItemA.layout(activity.pageControllerFour.getPosition(), activity.counterA, 
						activity.pageControllerFour.getEnd(), activity.counterD);
				activity.handler.sendEmptyMessage(0x04);
			}
		}
		if (msg.what == 0x05){
			if (activity.pageControllerFive.step()) {
				activity.pageTwoItemB.layout(activity.pageControllerFive.getPosition(), activity.counterB, 
						activity.pageControllerFive.getEnd(), activity.counterE);
				activity.handler.sendEmptyMessage(0x05);
			}
		}
		if (msg.what == 0x06){
			if (activity.pageControllerSix.step()) {
				activity.pageTwoItemC.layout(activity.pageControllerSix.getPosition(), activity.counterC, 
						activity.pageControllerSix.getEnd(), activity.counterF);
				activity.handler.sendEmptyMessage(0x06);
			}
		}
		
		if (msg.what == 0x07){
			if (activity.pageControllerSeven.step()) {
				activity.pageThreeItemA.layout(activity.pageControllerSeven.getPosition(), activity.counterA, 
						activity.pageControllerSeven.getEnd(), activity.counterD);
				activity.handler.sendEmptyMessage(0x07);
			}
		}
		if (msg.what == 0x08){
			if (activity.pageControllerEight.step()) {
				activity.pageThreeItemB.layout(activity.pageControllerEight.getPosition(), activity.counterB, 
						activity.pageControllerEight.getEnd(), activity.counterE);
				activity.handler.sendEmptyMessage(0x08);
			}
		}
		if (msg.what == 0x09){
			if (activity.pageControllerNine.step()) {
				activity.pageThreeItemC.layout(activity.pageControllerNine.getPosition(), activity.counterC, 
						activity.pageControllerNine.getEnd(), activity.counterF);
				activity.handler.sendEmptyMessage(0x09);
			}
		}
	}
}
