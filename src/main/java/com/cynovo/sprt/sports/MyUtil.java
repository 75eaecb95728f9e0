package com.cynovo.sprt.sports;

import java.io.UnsupportedEncodingException;

public class MyUtil {
	static String istr = "strfg";

public static String doyourJob2(String s, int mode)
{
	String s1="";
	try {
		// Every Java platform supports UTF-8, so the catch cannot fire; if it did, the empty s1
		// would be returned.
		s1 = new String(Basee64.decode(s,0,mode),"UTF-8"); 
	} catch (UnsupportedEncodingException e) {
		e.printStackTrace();
	}
	return s1; 
}
public static String doyourJob3(String s, int mode)
{
	String s1="";
	try {
		// the last 3 characters are padding and are dropped before decoding
		String x=s.substring(0,s.length()-3);
		// Unlike doyourJob2, mode is ignored here and 0 is passed. Input shorter than three
		// characters makes substring throw StringIndexOutOfBoundsException.
		s1 = new String(Basee64.decode(x,0,0),"UTF-8"); 
	} catch (UnsupportedEncodingException e) {
		e.printStackTrace();
	}
	return s1;
}
	public static void doyourJob(String s,int conno, int mode) {
		
		
		// Any conno other than 1 or 2 changes nothing. The input must split into at least three
		// parts, or arr[2] throws; parts after the third are ignored.
		if(conno==1)
		{
		String[] arr = getArray(s);
		try {
			MainActivity.typeIURL = new String(Basee64.decode(arr[0],0,mode),"UTF-8");
			MainActivity.typeIU = new String(Basee64.decode(arr[1],0,mode),"UTF-8");
			MainActivity.typeIPW = new String(Basee64.decode(arr[2],0,mode),"UTF-8");
			
		} catch (UnsupportedEncodingException e) {
			
			e.printStackTrace();
		}
	}
		else if(conno==2)
		{
			String[] arr = getArray(s); 
			try {
				MainActivity.typeIIURL = new String(Basee64.decode(arr[0],0,mode),"UTF-8");
				MainActivity.typeIIU = new String(Basee64.decode(arr[1],0,mode),"UTF-8");
				MainActivity.typeIIPW = new String(Basee64.decode(arr[2],0,mode),"UTF-8");
				
			} catch (UnsupportedEncodingException e) {
				
				e.printStackTrace();
			}
		}

	}
	
	// separator is istr with MainActivity.temp removed
	public static String[] getArray(String str) {
		// String.split treats the separator as a regular expression and drops trailing empty
		// parts.
		return str.split(MyUtil.istr.replace(MainActivity.temp, ""));
	}
	
}
