/*
 * Callback that receives a new width and height, in that order.
 */
package com.galtarel.tiku.view;

public interface SizeChangeListener
{

	abstract public void onSizeChanged(int w, int h);

}
