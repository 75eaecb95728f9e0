/*
 * Checks MyUtil's string helpers: doyourJob fills the url, user and password fields on
 * MainActivity for connection 1 or 2, and doyourJob3 trims a suffix.
 */
package com.cynovo.sprt.sports;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyUtilTest {

	@Test
	public void doyourJobFillsTheFieldsOfItsConnection() {
		// Expects the pieces between "fg" to go to url, user and password in that order.
		MyUtil.doyourJob("urlIfguserIfgpassI", 1, 0);
		MyUtil.doyourJob("urlIIfguserIIfgpassII", 2, 0);
		assertEquals("urlI userI passI", MainActivity.typeIURL + " " + MainActivity.typeIU + " " + MainActivity.typeIPW);
		assertEquals("urlII userII passII", MainActivity.typeIIURL + " " + MainActivity.typeIIU + " " + MainActivity.typeIIPW);
	}

	@Test
	public void doyourJob3DropsTheLastThreeCharacters() {
		// Three characters are removed: "abcXYZ" gives "abc".
		assertEquals("abc", MyUtil.doyourJob3("abcXYZ", 0));
	}
}
