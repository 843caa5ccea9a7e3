/*
 * Moves the login pager's item views back into place after the finger lifts. On ACTION_UP,
 * SlideTouchListener starts one controller for each bound item and posts that item's code. Each
 * message here advances its controller once, re-lays the item and posts the same code again, so
 * each item runs its own message loop until its controller stops. All shared state lives on the
 * activity: the item views, the shared tops and bottoms, the nine controllers and the handler. The
 * checks are separate ifs on one value, so a message matches at most one block.
 */
package com.galtarel.tiku.activity.account;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the nine release animations, one per message code. Each step re-lays out one item
 * horizontally and keeps its top and bottom from the activity's item tops and bottoms.
 */
final class LoginAnimHandler extends Handler {
	/**
	 * Activity that owns the item views, the captured tops and bottoms, the nine controllers and
	 * the handler this class posts through.
	 */
	final LoginOrRegistActivity activity;
	
	LoginAnimHandler(LoginOrRegistActivity activity) {
		this.activity = activity;
	}

	/**
	 * Codes 0x01-0x03 move page one items A-C, 0x04-0x06 page two items and 0x07-0x09 page three
	 * items. Items A, B and C always take their vertical bounds from itemATop/D, itemBTop/E and
	 * itemCTop/F.
	 */
	@Override
	public final void handleMessage(final Message msg) {
		if (msg.what == 0x01){
			// step() returning true means another frame is due, so the item moves to the
			// controller's current left and right and the code is posted again. The first false
			// return ends the chain, so the last layout applied is the one from the final true
			// step.
			if (activity.pageControllerOne.step()) {
				activity.pageOneItemA.layout(activity.pageControllerOne.getPosition(), activity.itemATop, 
						activity.pageControllerOne.getEnd(), activity.itemABottom);
				// Posted with no delay, so the next frame runs as soon as the looper reaches it.
				activity.handler.sendEmptyMessage(0x01);
			}
		}
		if (msg.what == 0x02){
			if (activity.pageControllerTwo.step()) {
				activity.pageOneItemB.layout(activity.pageControllerTwo.getPosition(), activity.itemBTop, 
						activity.pageControllerTwo.getEnd(), activity.itemBBottom);
				activity.handler.sendEmptyMessage(0x02);
			}
		}
		if (msg.what == 0x03){
			if (activity.pageControllerThree.step()) {
				activity.pageOneItemC.layout(activity.pageControllerThree.getPosition(), activity.itemCTop, 
						activity.pageControllerThree.getEnd(), activity.itemCBottom);
				activity.handler.sendEmptyMessage(0x03);
			}
		}
		
		// Codes 0x04-0x06 arrive only after the touch listener has found page two's items bound,
		// because it posts them only in that case.
		if (msg.what == 0x04){
			if (activity.pageControllerFour.step()) {
				activity.pageTwoItemA.layout(activity.pageControllerFour.getPosition(), activity.itemATop, 
						activity.pageControllerFour.getEnd(), activity.itemABottom);
				activity.handler.sendEmptyMessage(0x04);
			}
		}
		if (msg.what == 0x05){
			if (activity.pageControllerFive.step()) {
				activity.pageTwoItemB.layout(activity.pageControllerFive.getPosition(), activity.itemBTop, 
						activity.pageControllerFive.getEnd(), activity.itemBBottom);
				activity.handler.sendEmptyMessage(0x05);
			}
		}
		if (msg.what == 0x06){
			if (activity.pageControllerSix.step()) {
				activity.pageTwoItemC.layout(activity.pageControllerSix.getPosition(), activity.itemCTop, 
						activity.pageControllerSix.getEnd(), activity.itemCBottom);
				activity.handler.sendEmptyMessage(0x06);
			}
		}
		
		if (msg.what == 0x07){
			if (activity.pageControllerSeven.step()) {
				activity.pageThreeItemA.layout(activity.pageControllerSeven.getPosition(), activity.itemATop, 
						activity.pageControllerSeven.getEnd(), activity.itemABottom);
				activity.handler.sendEmptyMessage(0x07);
			}
		}
		if (msg.what == 0x08){
			if (activity.pageControllerEight.step()) {
				activity.pageThreeItemB.layout(activity.pageControllerEight.getPosition(), activity.itemBTop, 
						activity.pageControllerEight.getEnd(), activity.itemBBottom);
				activity.handler.sendEmptyMessage(0x08);
			}
		}
		if (msg.what == 0x09){
			if (activity.pageControllerNine.step()) {
				activity.pageThreeItemC.layout(activity.pageControllerNine.getPosition(), activity.itemCTop, 
						activity.pageControllerNine.getEnd(), activity.itemCBottom);
				activity.handler.sendEmptyMessage(0x09);
			}
		}
	}
}
