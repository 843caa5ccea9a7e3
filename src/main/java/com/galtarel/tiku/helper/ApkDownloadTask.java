/*
 * Downloads an APK on a worker thread for the ApkDownloader it was built with, reading its title,
 * downloadUrl and versionName and writing paths, sizes and progress back into that shared object.
 * Bytes go to a .tmp file that is renamed to the .apk name only when the stream ends. Each state
 * change reaches the owner's handler as a numbered message: 0 when there is no path, 1 after every
 * read, 2 when the APK is ready, 3 with error text.
 */
package com.galtarel.tiku.helper;

import android.os.Environment;
import android.os.Message;

import com.galtarel.tiku.config.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

final class ApkDownloadTask implements Runnable {
	final ApkDownloader dialog;

	ApkDownloadTask(ApkDownloader dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		try {
			String apkFileName = this.dialog.title + "_" + this.dialog.downloadUrl + "_" + ".apk";
			String tmpFileName = this.dialog.title + "_" + this.dialog.downloadUrl + "_" + ".tmp";
			// Paths are set only when external storage is mounted; otherwise apkPath keeps its
			// earlier value and the check below decides whether to go on.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				this.dialog.fileName = Constants.storagePath + "/";

				File dir = new File(this.dialog.fileName);
				if (!dir.exists())
					dir.mkdirs();
				this.dialog.apkPath = (this.dialog.fileName + apkFileName);
				this.dialog.downloadDir = (this.dialog.fileName + tmpFileName);
			}

			if ((this.dialog.apkPath == null) || (this.dialog.apkPath == "")) {
				this.dialog.handler.sendEmptyMessage(0);
			} else {
				File apkFile = new File(this.dialog.apkPath);
				// An APK already at the final path is reused with no download: the dialog is
				// dismissed and message 2 is sent at once.
				if (!apkFile.exists()) {
					File tmpFile = new File(this.dialog.downloadDir);
					FileOutputStream fos = new FileOutputStream(tmpFile);

					URL url = new URL(this.dialog.versionName);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.connect();
					int length = conn.getContentLength();
					InputStream is = conn.getInputStream();
					DecimalFormat df = new DecimalFormat("0.00");
					this.dialog.totalSize = (df.format(length / 1024.0F / 1024.0F) + "MB");
					int progress = 0;
					byte[] buf = new byte[1024];
					do {
						int numread = is.read(buf);

						progress += numread;

						this.dialog.downloadedSize = (df.format(progress / 1024.0F / 1024.0F) + "MB");
						// Percent is computed in float; for example, 524288 bytes read of a
						// 2097152-byte length gives 25.
						this.dialog.progress = ((int) ((float) progress / length * 100.0F));
						this.dialog.handler.sendEmptyMessage(1);
						// A read of zero or less marks the end of the stream, and message 2 is
						// sent only if the rename to the APK name succeeds.
						if (numread <= 0) {
							if (tmpFile.renameTo(apkFile)) {
								this.dialog.handler.sendEmptyMessage(2);
							}
							break;
						}

						fos.write(buf, 0, numread);
					} while (!this.dialog.userCancelled);
					fos.close();
					is.close();
				} else {
					this.dialog.downloadDialog.dismiss();
					this.dialog.handler.sendEmptyMessage(2);
				}
			}
		} catch (Exception ex) {
			// Any exception from the file, URL or stream steps is reported as what 3, with its
			// text in obj.
			Message msg = new Message();
			msg.what = 3;
			msg.obj = new String("下载出错: " + ex.toString());
			this.dialog.handler.sendMessage(msg);
		}
	}
}
