package com.galtarel.tiku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.galtarel.tiku.helper.Logger;

/**
 * TouchView is a view can be zoomed and moved
 */
public class TouchView extends ImageView
{

	private int				screenWidth;

	private int				screenHeight;

	public TouchView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Padding is cleared so the frame set by setFrame is all image, with no inset.
		setPadding(0, 0, 0, 0);
		// Edges are compared with these sizes as if the parent's origin were the screen's top-left
		// corner.
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		Logger.debug(tag, "secreenW: " + screenWidth);
		Logger.debug(tag, "secreenH: " + screenHeight);
	}

	/**
	 * Size from the last layout pass. setFrame does not update it, so zoom limits stay relative to
	 * the laid-out size.
	 */
	private int				imageWidth;

	private int				imageHeight;

	private String			tag				= this.getClass().getSimpleName();

	private float			rawX;

	private float			rawY;

	private float			lastX;
	private float			lastY;

	/**
	 * 0 idle, 1 one-finger drag, 2 pinch.
	 */
	private int				touchMode		= 0;

	/**
	 * distance between two touch points
	 */
	private float			startDistance;
	private float			currentDistance;

	/**
	 * the increment rate of image size
	 */
	private float			step			= 0.04f;

	/**
	 * to distinguish tap and move gesture
	 */
	private boolean			isTapEvent		= false;
	/**
	 * Together with isTapEvent, a single-finger down and up within 100 ms counts as a tap.
	 */
	private long			downTime;

	/**
	 * horizontal and vertical gesture switch
	 */
	private boolean			needHorizontalCheck;
	/**
	 * left and right equal dominant switch
	 */
	private boolean			leftDominant;

	/**
	 * Each needXCheck flag makes the dominant side be chosen once per pinch. POINTER_UP re-arms
	 * it.
	 */
	private boolean			needVerticalCheck;

	private boolean			topDominant;

	/**
	 * calculate the distance between two point P(x,y)
	 * 
	 * @param event
	 * @return
	 */
	@SuppressWarnings("deprecation")
	private static float spacing(MotionEvent event)
	{
		// Needs at least two pointers in the event.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}

	/**
	 * the logic of image zooming out and in
	 * 
	 * @param rate
	 *            increment rate of image size
	 */
	private void zoomImage(float rate, int direction)
	{
		// 3 enlarges and 4 shrinks; any other value does nothing. The size limits are checked
		// before the step, so one step may pass them.
		if (direction == 3)
		{
			/* enlarge */
			// maximum size of picture
			if (getWidth() * getHeight() <= imageWidth * imageHeight * 16)
			{
				// Each edge moves out by rate of the current size. For example, 500x800 at 0.04
				// becomes 540x864.
				setFrame(getLeft() - (int) (getWidth() * rate), getTop() - (int) (getHeight() * rate), getRight() + (int) (getWidth() * rate), getBottom()
						+ (int) (getHeight() * rate));
			}
		}
		else if (direction == 4)
		{
			/* shrink */
			// minimum size of picture
			if (getWidth() * getHeight() < imageWidth * imageHeight / 4)
			{
				// Stop once the area is under a quarter of the laid-out area, which is half on
				// each side.
				return;
			}
			else
			{
				// Overhang of each edge past the matching screen edge.
				int left = Math.abs(getLeft());
				int right = Math.abs(getRight() - screenWidth);
				int top = Math.abs(getTop());
				int bottom = Math.abs(getBottom() - screenHeight);

				// Image covers the whole screen. First try a plain 2% shrink per edge, and keep it
				// only if the screen stays covered.
				if (getLeft() <= 0 && getTop() <= 0 && getRight() >= screenWidth && getBottom() >= screenHeight)
				{
					int l = getLeft() + (int) (getWidth() * 0.02f);
					int r = getRight() - (int) (getWidth() * 0.02f);
					int t = getTop() + (int) (getHeight() * 0.02f);
					int b = getBottom() - (int) (getHeight() * 0.02f);

					if (l <= 0 && t <= 0 && r >= screenWidth && b >= screenHeight)
					{
						setFrame(l, t, r, b);
					}
					else
					{
						// Otherwise shrink toward the side or sides with the smaller overhang,
						// keeping the nearer edges fixed.
						if (left == right && top == bottom)
						{
							// exactly center in width and height direction

							setFrame(getLeft() + (int) (getWidth() * rate), getTop() + (int) (getHeight() * rate), getRight() - (int) (getWidth() * rate),
									getBottom() - (int) (getHeight() * rate));
						}
						else if (left <= right && top <= bottom)
						{
							// left and top direction is closer
							setFrame(getLeft(), getTop(), getRight() - (int) (getWidth() * rate), getBottom() - (int) (getHeight() * rate));
						}
						else if (left <= right && top >= bottom)
						{
							// left and bottom direction is closer

							setFrame(getLeft(), getTop() + (int) (getHeight() * rate), getRight() - (int) (getWidth() * rate), getBottom());
						}
						else if (left >= right && top <= bottom)
						{
							// right and top direction is closer

							setFrame(getLeft() + (int) (getWidth() * rate), getTop(), getRight(), getBottom() - (int) (getHeight() * rate));
						}
						else if (left >= right && top >= bottom)
						{
							// right and bottom direction is closer
							setFrame(getLeft() + (int) (getWidth() * rate), getTop() + (int) (getHeight() * rate), getRight(), getBottom());
						}
					}

				}
				else if (getLeft() <= 0 && getRight() >= screenWidth && getTop() >= 0 && getBottom() <= screenHeight)
				{
					// width covers the screen, height fits inside it

					if (getLeft() >= 0 || getRight() <= screenWidth)
					{
						// Given the enclosing test, this only holds when an edge sits exactly on
						// the screen edge.
						needHorizontalCheck = true;
					}

					if (needHorizontalCheck)
					{
						// left and right comparison, only need to do this
						// single
						if (Math.abs(getLeft()) > Math.abs(getRight() - screenWidth))
						{
							leftDominant = true;
						}
						else
						{
							leftDominant = false;
						}
						needHorizontalCheck = false;
					}

					if (leftDominant)
					{
						// Integer ratio. With a left overhang of 500 and a right one of 100 the
						// ratio is 5, so only the left side shrinks, by twice the step. A zero
						// right overhang is tested separately to avoid dividing by zero.
						if ((getRight() - screenWidth != 0 && Math.abs(getLeft()) / Math.abs(getRight() - screenWidth) > 4) || getRight() - screenWidth == 0)
						{
							// move to the center along right direction
							setFrame(getLeft() + (int) (rate * 2 * getWidth()), getTop() + (int) (getHeight() * rate), getRight(), getBottom()
									- (int) (getHeight() * rate));
						}
						else
						{
							// right and left margin are comparable, shrink
							// symmetrically
							setFrame(getLeft() + (int) (getWidth() * rate), getTop() + (int) (getHeight() * rate), getRight() - (int) (getWidth() * rate),
									getBottom() - (int) (getHeight() * rate));
						}
					}
					else
					{
						// move to the center along left direction
						if ((getLeft() != 0 && Math.abs(getRight() - screenWidth) / Math.abs(getLeft()) > 4) || getLeft() == 0)
						{
							// Mirror case: the right overhang dominates, so only the right side
							// pulls in.
							setFrame(getLeft(), getTop() + (int) (getHeight() * rate), getRight() - (int) (rate * 2 * getWidth()), getBottom()
									- (int) (getHeight() * rate));
						}
						else
						{
							// right and left margin are comparable, shrink
							// symmetrically
							setFrame(getLeft() + (int) (getWidth() * rate), getTop() + (int) (getHeight() * rate), getRight() - (int) (getWidth() * rate),
									getBottom() - (int) (getHeight() * rate));
						}
					}

				}
				else if (getLeft() >= 0 && getRight() <= screenWidth && getTop() <= 0 && getBottom() >= screenHeight)
				{
					// height covers the screen, width fits inside it

					if (getTop() >= 0 || getBottom() <= screenHeight)
					{
						// As with the horizontal case, this only holds when an edge touches the
						// screen edge.
						needVerticalCheck = true;
					}

					if (needVerticalCheck)
					{
						// top and bottom comparison, only need to do this
						// single
						if (Math.abs(getTop()) > Math.abs(getBottom() - screenHeight))
						{
							topDominant = true;
						}
						else
						{
							topDominant = false;
						}
						needVerticalCheck = false;
					}

					if (topDominant)
					{
						// move to the center along top direction
						if (((getBottom() - screenHeight) != 0 && ((Math.abs(getTop()) / Math.abs(getBottom() - screenHeight)) > 4))
								|| getBottom() - screenHeight == 0)
						{
							// shrink mainly from the top
							setFrame(getLeft() + (int) (rate * getWidth()), getTop() + (int) (rate * 2 * getHeight()), getRight() - (int) (rate * getWidth()),
									getBottom());
						}
						else
						{
							// top and bottom margin are comparable, shrink
							// symmetrically
							setFrame(getLeft() + (int) (getWidth() * rate), getTop() + (int) (getHeight() * rate), getRight() - (int) (getWidth() * rate),
									getBottom() - (int) (getHeight() * rate));
						}
					}
					else
					{
						// move to the center along bottom direction
						if ((getTop() != 0 && Math.abs(getBottom() - screenHeight) / Math.abs(getTop()) > 4) || getTop() == 0)
						{

							// shrink mainly from the bottom
							setFrame(getLeft() + (int) (getWidth() * rate), getTop(), getRight() - (int) (getWidth() * rate), getBottom()
									- (int) (rate * 2 * getHeight()));
						}
						else
						{
							// top and bottom margin are comparable, shrink
							// symmetrically
							setFrame(getLeft() + (int) (getWidth() * rate), getTop() + (int) (getHeight() * rate), getRight() - (int) (getWidth() * rate),
									getBottom() - (int) (getHeight() * rate));
						}
					}
				}
				else if (getLeft() >= 0 && getRight() <= screenWidth && getTop() >= 0 && getBottom() <= screenHeight)
				{
					// center-oriented shrinking
					setFrame(getLeft() + (int) (getWidth() * rate), getTop() + (int) (getHeight() * rate), getRight() - (int) (getWidth() * rate),
							getBottom() - (int) (getHeight() * rate));
				}
				else
				{
					// Partial overlaps not matched above shrink symmetrically.
					setFrame(getLeft() + (int) (getWidth() * rate), getTop() + (int) (getHeight() * rate), getRight() - (int) (getWidth() * rate),
							getBottom() - (int) (getHeight() * rate));
				}

				// left edge of image is in the screen
				if (getLeft() > 0 && getRight() >= screenWidth)
				{
					// After shrinking, snap a left edge that entered the screen back to 0, keeping
					// the width.
					setFrame(0, getTop(), getWidth(), getBottom());
				}

				// top edge of image is in the screen
				if (getTop() > 0 && getBottom() >= screenHeight)
				{
					setFrame(getLeft(), 0, getRight(), getHeight());
				}

				int dx;
				// Narrower than the screen: centre horizontally. Screen 1080 and width 900 give dx
				// = 90.
				if (getWidth() < screenWidth)
				{
					dx = (screenWidth - getWidth()) / 2;
					setFrame(dx, getTop(), getWidth() + dx, getBottom());
				}

				int dy;
				// Shorter than the screen: centre vertically in the same way.
				if (getHeight() < screenHeight)
				{
					dy = (screenHeight - getHeight()) / 2;
					setFrame(getLeft(), dy, getRight(), getHeight() + dy);
				}
			}
		}
	}

	/**
	 * notified on a single tap
	 */
	private TapListener		tapListener	= null;

	public final void setOnTapListener(TapListener tapL)
	{
		tapListener = tapL;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		// The laid-out size becomes the base for the 16x and 1/4 zoom limits.
		imageWidth = getWidth();
		imageHeight = getHeight();
		Logger.debug(tag, "imgW: " + imageWidth);
		Logger.debug(tag, "imgH: " + imageHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Masking removes the pointer index, so POINTER_DOWN and POINTER_UP match.
		switch (event.getAction() & MotionEvent.ACTION_MASK)
			{
				case MotionEvent.ACTION_DOWN:
					touchMode = 1;
					lastX = event.getRawX();
					lastY = event.getRawY();
					if (event.getPointerCount() == 2)
					{
						startDistance = spacing(event);
					}

					if (event.getPointerCount() == 1)
					{
						isTapEvent = true;
						downTime = System.currentTimeMillis();
					}

					break;

				case MotionEvent.ACTION_POINTER_DOWN:
					// Fingers closer than 10 px do not start a pinch; the mode stays as it was.
					if (spacing(event) > 10f)
					{
						touchMode = 2;
						startDistance = spacing(event);
					}
					break;

				case MotionEvent.ACTION_MOVE:
					if (touchMode == 1)
					{
						// Dragging only happens when the image is larger than the screen on some
						// axis. Each axis is clamped so no gap shows at the edges.
						if (getWidth() > screenWidth || getHeight() > screenHeight)
						{
							rawX = event.getRawX();
							rawY = event.getRawY();
							// Raw screen coordinates are used because the view moves under the
							// finger, so view-relative coordinates would shift with every frame
							// change.
							int dx = (int) (rawX - lastX);
							int dy = (int) (rawY - lastY);

							if (getWidth() > screenWidth)
							{
								setFrame(getLeft() + dx, getTop(), getRight() + dx, getBottom());

								if (getLeft() > 0)
								{
									setFrame(0, getTop(), getWidth(), getBottom());
								}

								if (getRight() < screenWidth)
								{
									setFrame(screenWidth - getWidth(), getTop(), screenWidth, getBottom());
								}
							}
							if (getHeight() > screenHeight)
							{
								setFrame(getLeft(), getTop() + dy, getRight(), getBottom() + dy);

								if (getTop() > 0)
								{
									setFrame(getLeft(), 0, getRight(), getHeight());

								}
								if (getBottom() < screenHeight)
								{
									setFrame(getLeft(), screenHeight - getHeight(), getRight(), screenHeight);
								}
							}

							lastX = event.getRawX();
							lastY = event.getRawY();

						}
					}
					else if (touchMode == 2)
					{
						// Ignore readings where the two pointers are under 10 px apart.
						if (spacing(event) > 10)
						{
							currentDistance = spacing(event);

							float delta = currentDistance - startDistance;
							// 5 px deadband. Each event applies at most one fixed step, and
							// resetting startDistance means the next step needs another 5 px of
							// movement.
							if (delta != 0 && Math.abs(delta) > 5)
							{
								/* compare two distance, to judge zoom strategy */
								if (delta > 0)
								{
									zoomImage(step, 3);
								}
								else
								{
									zoomImage(step, 4);
								}
								startDistance = currentDistance;
							}
						}
					}
					break;

				case MotionEvent.ACTION_UP:
					if (isTapEvent)
					{
						isTapEvent = false;

						// setOnTapListener must have been called before a tap this quick arrives
						// here.
						if (System.currentTimeMillis() - downTime < 100)
						{
							Logger.debug(tag, "singel pointer tap the screen");
							tapListener.onTap();
						}
					}
					touchMode = 0;
					Logger.debug("event:", "MotionEvent.ACTION_UP");

					break;

				case MotionEvent.ACTION_POINTER_UP:
					// Lifting one finger ends the pinch. The remaining finger does not drag until
					// a new ACTION_DOWN.
					touchMode = 0;
					needHorizontalCheck = true;
					needVerticalCheck = true;
					break;
			}
		// Consuming every event keeps the rest of the gesture coming to this view.
		return true;
	}
}
