/*
 * Checks login and registration fields. On the first failed check it shows a toast from messages
 * through DialogUtil and returns false, so true means every check passed.
 */
package com.galtarel.tiku.helper;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InputValidator {

	/**
	 * Raw list read by index with casts; the indexes used below depend on the order of these adds.
	 */
	private static List messages = new ArrayList();
	
	static {
		messages.add( "邮箱格式好像不正确..." );
		messages.add( "密码请至少输入6个字符" );
		messages.add( "亲，刷题不留名可不行啊！");
		messages.add( "请输入账号");
		messages.add( "请输入密码");
		messages.add( "姓名中请勿包含“@”");
	}
	
	public static boolean validateEmail( Context context , String email ){
		boolean result = true;
		
		if( email == null || "".equals(email) ){
			DialogUtil.showToast( context, (String) messages.get( 3 ));
			result = false;
		}else{
			Matcher matcher = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matcher(email);
			if( !matcher.matches() ){
				DialogUtil.showToast( context , (String) messages.get( 0 ) );
				result = false;
			}
		}
		
		return result;
	}
	
	public static boolean validatePassword( Context context , String password , int option ){
		boolean result = true;
		
		if( password == null || "".equals(password)){
			DialogUtil.showToast( context , (String) messages.get( 4 ));
			result = false;
		}else{
			//需要验证密码
			if( option == 1 ){
				// Only option 1 enforces the six-character minimum; any other value checks only
				// that the password is non-empty.
				if( password.length() < 6 ){
					DialogUtil.showToast( context , (String) messages.get( 1 ));
					result = false;
				}
			}
		}
		
		return result;
	}
	
	public static boolean validateName( Context context , String name ){
		boolean result = true;
		
		if( name == null || "".equals( name )){
			DialogUtil.showToast( context , (String) messages.get( 2 ));
			result = false;
		}else if( name.contains( "@" )){
			DialogUtil.showToast( context , (String) messages.get( 5 ));
			result = false;
		}
		
		return result;
	}
}
