/*
 * Sends each message to the Android log under the fixed tag "GLog"; error and logError both log at
 * error level, and info and debug log at their own levels.
 */
package com.lorrevan.reader.api.utils;

import android.util.Log;

public class LogUtil {
	private static final String tag = "GLog";
    public static void error(String content){
    	Log.e(tag, content);
    }
    
    public static void info(String content){
    	Log.i(tag, content);
    }
    
    public static void debug(String content){
    	Log.d(tag, content);
    }
    
    public static void logError(String content){
         Log.e(tag, content);
    }
}
