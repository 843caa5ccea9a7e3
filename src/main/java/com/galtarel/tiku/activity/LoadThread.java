package com.galtarel.tiku.activity;

/**
 * Runs LoadActivity.loadDataAndStart on a separate thread, so that call must not touch views directly.
 */
final class LoadThread extends Thread {
	final LoadActivity activity;

	LoadThread(LoadActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.loadDataAndStart();
	}
}
