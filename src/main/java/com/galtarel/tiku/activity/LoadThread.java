package com.galtarel.tiku.activity;

/**
 * Runs LoadActivity.access$3200 on a separate thread, so that call must not touch views directly.
 */
final class LoadThread extends Thread {
	final LoadActivity activity;

	LoadThread(LoadActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		LoadActivity.access$3200(this.activity);
	}
}
