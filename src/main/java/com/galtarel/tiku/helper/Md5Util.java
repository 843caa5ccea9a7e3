/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or null when s is null or
 * hashing throws.
 */
package com.galtarel.tiku.helper;

import java.security.MessageDigest;

public final class Md5Util {

	public static final String md5( String s ){
		String result = null;
		
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
		
        try {
            // getBytes() uses the platform default charset, so non-ASCII input hashes in that
            // encoding.
            byte[] strTemp = s.getBytes();
            //使用MD5创建MessageDigest对象
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte b = md[i];
                // Each byte gives two digits, high nibble first: for byte 0xA7 the sign-extended
                // int shifted right by 4 and masked gives 0xA, then 0x7, producing "a7".
                str[k++] = hexDigits[b >>> 4 & 0xf];
                str[k++] = hexDigits[b & 0xf];
            }
            result = new String(str);
        } catch (Exception e) {
        	
        }
        
        return result;
	}
}
