/*
 * Counts launches in the private "apprater" preferences and, once at least seven launches and
 * three days since the first launch have passed, shows a rating dialog. Each choice writes back to
 * the same preferences. Rate and No both set the stop flag, so every later call returns at once.
 * Remind me later only resets the count, so the prompt needs seven more launches. The first-launch
 * time, once stored, is never reset.
 */
package com.cynovo.sprt.sports;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;

/**
 * Counts launches and, once both limits below are passed, asks the user to rate the app.
 */
public class AppRater {
	/**
	 * Both this and the launch limit must be reached before the prompt shows.
	 */
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;

	public static void app_launched(final Context mContext) {
		final SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false))
			return;
		// The count is incremented and saved before the check, so this launch counts; for example,
		// a stored 6 becomes 7 and meets the limit.
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// 0 means no time is stored yet, so the first call records now and later calls keep that
		// value.
		if (date_firstLaunch == 0)
			date_firstLaunch = System.currentTimeMillis();
		prefs.edit().putLong("launch_count", launch_count).putLong("date_firstlaunch", date_firstLaunch).apply();

		// Example: if the first launch was at time T, the prompt can show only once now >= T + 3 ×
		// 86,400,000 ms.
		if (launch_count >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= date_firstLaunch + DAYS_UNTIL_PROMPT * DateUtils.DAY_IN_MILLIS) {
			new AlertDialog.Builder(mContext)
					.setTitle("Rate this app")
					.setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
					.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							prefs.edit().putBoolean("dontshowagain", true).apply();
							mContext.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + mContext.getPackageName())));
						}
					})
					.setNeutralButton("Remind me later", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Leaves dontshowagain false and the first-launch time untouched, so
							// the date condition still holds and the prompt returns after seven
							// more launches.
							prefs.edit().putLong("launch_count", 0).apply();
						}
					})
					.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							prefs.edit().putBoolean("dontshowagain", true).apply();
						}
					})
					.show();
		}
	}
}
