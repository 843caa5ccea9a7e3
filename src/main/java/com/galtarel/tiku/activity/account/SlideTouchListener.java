/*
 * Drives a parallax effect for the item views on the login pager's pages. On touch down it binds
 * the item sets of the pages around the current one, captures the shared item tops and bottoms,
 * and moves a neighbouring page's items half a page width out of place. On move it slides items A,
 * B and C by the halved finger distance at three different rates. On up it starts a controller for
 * each bound item and posts that item's code, so that LoginAnimHandler animates the items.
 */
package com.galtarel.tiku.activity.account;

import android.view.MotionEvent;
import android.view.View;

final class SlideTouchListener implements View.OnTouchListener {
	final LoginOrRegistActivity activity;
	private int currentX;
	
	SlideTouchListener(LoginOrRegistActivity activity) {
		this.activity = activity;
	}

	/**
	 * downX is the x of the touch down, and deltaX is half the finger's travel from it, recomputed
	 * on each move.
	 */
	int downX = 0;
	int deltaX = 0;
	/**
	 * width is the current page view's width, read again on every event. halfWidth and offsetX are
	 * computed only on a page-0 down, so on other pages they keep their last values, and they stay
	 * 0 until such a down happens.
	 */
	int width = 0;
	int halfWidth = 0;
	int offsetX = 0;
	/**
	 * Rates for items A, B and C: on a leftward drag A moves 1.1, B 0.8 and C 0.4 times deltaX. On
	 * rightward drags on pages 1-3 the A and C rates are swapped, so C leads.
	 */
	double fastFactor = 1.1;
	double midFactor = 0.8;
	double slowFactor = 0.4;

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		// The page and the width are read again on each event, so a page change in the middle of a
		// gesture shows up on the next event.
		activity.currentPage = activity.pager.getCurrentItem();
		activity.extraView = activity.pageViews.get(activity.currentPage);
		width = activity.extraView.getWidth();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) event.getX();
			// On page 0, only the set in pageViews[1] is bound, and it is moved right to
			// halfWidth..offsetX so that it lags as it is dragged in.
			if (activity.currentPage == 0) {
				LoginOrRegistActivity.bindPageOneItems(activity, activity.pageViews.get(1));

				// The tops and bottoms are captured only here, from page one's items. Every page's items
				// A, B and C reuse these tops and bottoms.
				activity.itemATop = activity.pageOneItemA.getTop();
				activity.itemBTop = activity.pageOneItemB.getTop();
				activity.itemCTop = activity.pageOneItemC.getTop();
				activity.itemABottom = activity.pageOneItemA.getBottom();
				activity.itemBBottom = activity.pageOneItemB.getBottom();
				activity.itemCBottom = activity.pageOneItemC.getBottom();

				// Example: a width of 1080 gives halfWidth 540 and offsetX 1620.
				halfWidth = width / 2;
				offsetX = width + halfWidth; //二分之三屏幕
				activity.pageOneItemA.layout(halfWidth,
						activity.itemATop, offsetX, activity.itemABottom); //TODO 这里为什么进行这一步计算？
				activity.pageOneItemB.layout(halfWidth,
						activity.itemBTop, offsetX, activity.itemBBottom);
				activity.pageOneItemC.layout(halfWidth,
						activity.itemCTop, offsetX, activity.itemCBottom);
			} else if(activity.currentPage == 1){
				// On page 1, the next page's set (page two) starts half a width to the right,
				// using halfWidth and offsetX from the last page-0 down.
				LoginOrRegistActivity.bindPageOneItems(activity, activity.pageViews.get(1));
				LoginOrRegistActivity.bindPageTwoItems(activity, activity.pageViews.get(2));

				activity.pageTwoItemA.layout(halfWidth,
						activity.itemATop, offsetX, activity.itemABottom);
				activity.pageTwoItemB.layout(halfWidth,
						activity.itemBTop, offsetX, activity.itemBBottom);
				activity.pageTwoItemC.layout(halfWidth,
						activity.itemCTop, offsetX, activity.itemCBottom);
			}else if(activity.currentPage == 2){
				// On page 2, the next set (page three) starts half a width right and the previous
				// set (page one) half a width left. With a width of 1080 the previous set is at
				// -540..540.
				LoginOrRegistActivity.bindPageOneItems(activity, activity.pageViews.get(1));
				LoginOrRegistActivity.bindPageTwoItems(activity, activity.pageViews.get(2));
				LoginOrRegistActivity.bindPageThreeItems(activity, activity.pageViews.get(3));
				activity.pageThreeItemA.layout(halfWidth,
						activity.itemATop, offsetX, activity.itemABottom);
				activity.pageThreeItemB.layout(halfWidth,
						activity.itemBTop, offsetX, activity.itemBBottom);
				activity.pageThreeItemC.layout(halfWidth,
						activity.itemCTop, offsetX, activity.itemCBottom);
				
				activity.pageOneItemA.layout(-halfWidth,
						activity.itemATop, width - halfWidth, activity.itemABottom);
				activity.pageOneItemB.layout(-halfWidth,
						activity.itemBTop, width - halfWidth, activity.itemBBottom);
				activity.pageOneItemC.layout(-halfWidth,
						activity.itemCTop, width - halfWidth, activity.itemCBottom);
			}else if(activity.currentPage == 3){
				LoginOrRegistActivity.bindPageTwoItems(activity, activity.pageViews.get(2));
				LoginOrRegistActivity.bindPageThreeItems(activity, activity.pageViews.get(3));
				
				activity.pageTwoItemA.layout(-halfWidth,
						activity.itemATop, width - halfWidth, activity.itemABottom);
				activity.pageTwoItemB.layout(-halfWidth,
						activity.itemBTop, width - halfWidth, activity.itemBBottom);
				activity.pageTwoItemC.layout(-halfWidth,
						activity.itemCTop, width - halfWidth, activity.itemCBottom);
			}
			break;
		case MotionEvent.ACTION_UP:

			// An item set is skipped until a bindPage...Items call on some down has filled it in.
			if (activity.pageOneItemA != null && activity.pageOneItemB != null && activity.pageOneItemC != null){
				// Each controller is given the item's current left, wherever the drag left it, as
				// fromX, and the page width as its fourth value. Items left of 0, such as at -540,
				// are started the same way.
				activity.pageControllerOne.start(activity.pageOneItemA.getLeft()
						, activity.itemATop, -activity.pageOneItemA.getLeft(), width);
				activity.handler.sendEmptyMessage(0x01);
	
				activity.pageControllerTwo.start(activity.pageOneItemB.getLeft()
						, activity.itemBTop, -activity.pageOneItemB.getLeft(), width);
				activity.handler.sendEmptyMessage(0x02);
				
				activity.pageControllerThree.start(activity.pageOneItemC.getLeft()
						, activity.itemCTop, -activity.pageOneItemC.getLeft(), width);
				activity.handler.sendEmptyMessage(0x03);
			}
			
			// Every bound set is restarted on each up, including the sets of pages not currently
			// shown.
			if (activity.pageTwoItemA != null && activity.pageTwoItemB != null && activity.pageTwoItemC != null){
				activity.pageControllerFour.start(activity.pageTwoItemA.getLeft()
						, activity.itemATop, -activity.pageTwoItemA.getLeft(), width);
				activity.handler.sendEmptyMessage(0x04);
				
				activity.pageControllerFive.start(activity.pageTwoItemB.getLeft()
						, activity.itemBTop, -activity.pageTwoItemB.getLeft(), width);
				activity.handler.sendEmptyMessage(0x05);
				
				activity.pageControllerSix.start(activity.pageTwoItemC.getLeft()
						, activity.itemCTop, -activity.pageTwoItemC.getLeft(), width);
				activity.handler.sendEmptyMessage(0x06);
			}
			
			if (activity.pageThreeItemA != null && activity.pageThreeItemB != null && activity.pageThreeItemC != null){
				activity.pageControllerSeven.start(activity.pageThreeItemA.getLeft()
						, activity.itemATop, -activity.pageThreeItemA.getLeft(), width);
				activity.handler.sendEmptyMessage(0x07);
				
				activity.pageControllerEight.start(activity.pageThreeItemB.getLeft()
						, activity.itemBTop, -activity.pageThreeItemB.getLeft(), width);
				activity.handler.sendEmptyMessage(0x08);
				
				activity.pageControllerNine.start(activity.pageThreeItemC.getLeft()
						, activity.itemCTop, -activity.pageThreeItemC.getLeft(), width);
				activity.handler.sendEmptyMessage(0x09);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			currentX = (int) event.getX();
			// Halving damps the motion: a drag from x 800 to 400 gives deltaX -200.
			deltaX = (currentX - downX) / 2;

			// Only a leftward drag moves page 0's next set. With a width of 1080 and deltaX -200,
			// A's left is 540-220 = 320, B's is 380 and C's is 460, so A closes the gap first.
			if (activity.currentPage == 0 && deltaX < 0) {
				activity.pageOneItemA.layout(halfWidth + (int) (deltaX * fastFactor),
						activity.itemATop, offsetX + (int) (deltaX * fastFactor), activity.itemABottom);
				activity.pageOneItemB.layout(halfWidth + (int) (deltaX * midFactor),
						activity.itemBTop, offsetX + (int) (deltaX * midFactor), activity.itemBBottom);
				activity.pageOneItemC.layout(halfWidth + (int) (deltaX * slowFactor),
						activity.itemCTop, offsetX + (int) (deltaX * slowFactor), activity.itemCBottom);
			}else if (activity.currentPage == 1) {
				// On page 1 the current set moves from left 0 with the drag. A leftward drag also
				// slides the page-two set in from halfWidth. A rightward drag moves only the
				// current set, with C fastest, because no set is bound for page 0.
				if (deltaX <= 0) {
					activity.pageOneItemA.layout((int) (deltaX * fastFactor),
							activity.itemATop, width + (int) (deltaX * fastFactor), activity.itemABottom);
					activity.pageOneItemB.layout((int) (deltaX * midFactor),
							activity.itemBTop, width + (int) (deltaX * midFactor), activity.itemBBottom);
					activity.pageOneItemC.layout((int) (deltaX * slowFactor),
							activity.itemCTop, width + (int) (deltaX * slowFactor), activity.itemCBottom);
					
					activity.pageTwoItemA.layout(halfWidth + (int) (deltaX * fastFactor),
							activity.itemATop, offsetX + (int) (deltaX * fastFactor), activity.itemABottom);
					activity.pageTwoItemB.layout(halfWidth + (int) (deltaX * midFactor),
							activity.itemBTop, offsetX + (int) (deltaX * midFactor), activity.itemBBottom);
					activity.pageTwoItemC.layout(halfWidth + (int) (deltaX * slowFactor),
							activity.itemCTop, offsetX + (int) (deltaX * slowFactor), activity.itemCBottom);
				}else {
					activity.pageOneItemA.layout((int) (deltaX * slowFactor),
							activity.itemATop, width + (int) (deltaX * slowFactor), activity.itemABottom);
					activity.pageOneItemB.layout((int) (deltaX * midFactor),
							activity.itemBTop, width + (int) (deltaX * midFactor), activity.itemBBottom);
					activity.pageOneItemC.layout((int) (deltaX * fastFactor),
							activity.itemCTop, width + (int) (deltaX * fastFactor), activity.itemCBottom);
					
				}
				
			}
			else if(activity.currentPage == 2){
				// Page 2 follows page 1, except that a rightward drag also slides the page-one set
				// from -halfWidth: deltaX 200 puts its C at -540+220 = -320.
				if (deltaX <= 0) {
					activity.pageTwoItemA.layout((int) (deltaX * fastFactor),
							activity.itemATop, width + (int) (deltaX * fastFactor), activity.itemABottom);
					activity.pageTwoItemB.layout((int) (deltaX * midFactor),
							activity.itemBTop, width + (int) (deltaX * midFactor), activity.itemBBottom);
					activity.pageTwoItemC.layout((int) (deltaX * slowFactor),
							activity.itemCTop, width + (int) (deltaX * slowFactor), activity.itemCBottom);
					
					activity.pageThreeItemA.layout(halfWidth + (int) (deltaX * fastFactor),
							activity.itemATop, offsetX + (int) (deltaX * fastFactor), activity.itemABottom);
					activity.pageThreeItemB.layout(halfWidth + (int) (deltaX * midFactor),
							activity.itemBTop, offsetX + (int) (deltaX * midFactor), activity.itemBBottom);
					activity.pageThreeItemC.layout(halfWidth + (int) (deltaX * slowFactor),
							activity.itemCTop, offsetX + (int) (deltaX * slowFactor), activity.itemCBottom);
				}else {
					activity.pageTwoItemA.layout((int) (deltaX * slowFactor),
							activity.itemATop, width + (int) (deltaX * slowFactor), activity.itemABottom);
					activity.pageTwoItemB.layout((int) (deltaX * midFactor),
							activity.itemBTop, width + (int) (deltaX * midFactor), activity.itemBBottom);
					activity.pageTwoItemC.layout((int) (deltaX * fastFactor),
							activity.itemCTop, width + (int) (deltaX * fastFactor), activity.itemCBottom);
					
					activity.pageOneItemA.layout(-halfWidth + (int) (deltaX * slowFactor),
							activity.itemATop, width - halfWidth + (int) (deltaX * slowFactor), activity.itemABottom);
					activity.pageOneItemB.layout(-halfWidth + (int) (deltaX * midFactor),
							activity.itemBTop, width - halfWidth + (int) (deltaX * midFactor), activity.itemBBottom);
					activity.pageOneItemC.layout(-halfWidth + (int) (deltaX * fastFactor),
							activity.itemCTop, width - halfWidth + (int) (deltaX * fastFactor), activity.itemCBottom);
				}
			}else if(activity.currentPage == 3){
				// Page 3 has no next set, so a leftward drag moves only the current set. A
				// rightward drag also brings the page-two set in from -halfWidth.
				if (deltaX <= 0) {
					activity.pageThreeItemA.layout((int) (deltaX * fastFactor),
							activity.itemATop, width + (int) (deltaX * fastFactor), activity.itemABottom);
					activity.pageThreeItemB.layout((int) (deltaX * midFactor),
							activity.itemBTop, width + (int) (deltaX * midFactor), activity.itemBBottom);
					activity.pageThreeItemC.layout((int) (deltaX * slowFactor),
							activity.itemCTop, width + (int) (deltaX * slowFactor), activity.itemCBottom);
					
				}else if(deltaX > 0){
					activity.pageThreeItemA.layout((int) (deltaX * slowFactor),
							activity.itemATop, width + (int) (deltaX * slowFactor), activity.itemABottom);
					activity.pageThreeItemB.layout((int) (deltaX * midFactor),
							activity.itemBTop, width + (int) (deltaX * midFactor), activity.itemBBottom);
					activity.pageThreeItemC.layout((int) (deltaX * fastFactor),
							activity.itemCTop, width + (int) (deltaX * fastFactor), activity.itemCBottom);
					 
					activity.pageTwoItemA.layout(-halfWidth + (int) (deltaX * slowFactor),
							activity.itemATop, width- halfWidth + (int) (deltaX * slowFactor), activity.itemABottom);
					activity.pageTwoItemB.layout(-halfWidth + (int) (deltaX * midFactor),
							activity.itemBTop, width- halfWidth + (int) (deltaX * midFactor), activity.itemBBottom);
					activity.pageTwoItemC.layout(-halfWidth + (int) (deltaX * fastFactor),
							activity.itemCTop, width- halfWidth + (int) (deltaX * fastFactor), activity.itemCBottom);
				}
			}
		default:
			break;
		}
		
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
	
}
