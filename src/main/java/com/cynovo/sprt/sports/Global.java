/*
 * Process-wide settings shared by both activities. An ad flag enables its network only when it
 * equals "1", ignoring case. liveSchedule decides whether MainActivity opens the channel list.
 */
package com.cynovo.sprt.sports;

public class Global {

	//Google Adds Supported -Admob/Adwords
	//Start App Adds supported
	public static int GlobalAddCounter = 0;
	public static String admobBannerEnabled="0";
	public static String admobinterstitialEnabled="0";
	public static String vediobackclickintertitialenabled="0";
	public static String startappinterstitailenabled="0";
	public static String appnextAddsEnabled="0"; 
	public static String live="";
	public static String liveSchedule="";
	
}
