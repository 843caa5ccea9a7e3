/*
 * Thin wrappers over android.util.Log that write only while the static enabled flag is true,
 * returning Log's result, or 0 when logging is off.
 */
package com.galtarel.tiku.helper;

import android.util.Log;

public final class Logger {
	
	/**
	 * Public and mutable, so any caller can turn all output of this class on or off at runtime.
	 */
	public static boolean enabled = true;
	
	public static int debug(String tag, String msg) {
		  int i = 0;
		  if (enabled)
		      i = Log.d(tag, msg);
		 return i;
	}
	
	public static int logException(String tag, String msg, Exception exception) {
		int i = 0;
		if (enabled)
			i = Log.e(tag, msg, exception);
		return i;
	}
	
    public static int logThrowable(String tag, String msg, Throwable throwable) {
    	int i = 0;
    	if (enabled)
    		i = Log.e(tag, msg, throwable);
    	return i;
    }
	
  public static int info(String tag, String msg) {
	  int i = 0;
	  if (enabled)
		  i= Log.i(tag, msg);
	  return i;
  }
  
  public static int error(String tag, String msg) {
	  int i = 0;
	  if (enabled)
		  i = Log.e(tag, msg);
	  return i;
  }
  
}
