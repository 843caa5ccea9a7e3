/*
 * Callback that TouchView invokes when a single-finger touch lifts within 100 ms.
 */
package com.galtarel.tiku.view;

public interface TapListener
{

	abstract public void onTap();

}
