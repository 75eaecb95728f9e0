package com.cynovo.sprt.sports;

/**
 * Placeholder: decodes nothing. The app's hidden strings stay hidden (project rule), so decode
 * returns the text's bytes as given, and MyUtil's callers pass their values in plain form.
 */
public class Basee64 {

	public static byte[] decode(String str, int offset, int flags) {
		return str.getBytes();
	}
}
