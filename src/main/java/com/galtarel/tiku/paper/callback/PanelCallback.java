/*
 * The response handlers call onOpen when a request starts and onClose when it ends.
 */
package com.galtarel.tiku.paper.callback;

public interface PanelCallback {
	void onOpen();
	
	void onClose();
}
