/*
 * Builds a login token by MD5-hashing the password wrapped in a fixed prefix and suffix.
 */
package com.galtarel.tiku.helper;

public class PasswordEncoder {

	private static String TAG = PasswordEncoder.class.getName();
	
	public static String buildToken( String password ){
		return Md5Util.md5("ti" + password + "zi");
	}
}
