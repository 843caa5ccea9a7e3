/*
 * Single-method callback that a caller invokes once an animation has ended.
 */
package com.galtarel.tiku.activity.account;

public interface AnimationCallback{
	public void onAnimationEnd();
}
