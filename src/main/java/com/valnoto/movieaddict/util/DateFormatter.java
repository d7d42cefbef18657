package com.valnoto.movieaddict.util;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Readable dates for feed rows and detail screens.
 */
public class DateFormatter {

	/**
	 * Date and year in the device's locale; the time of day is left out.
	 */
	public static String formatDate(long millis, Context context) {
		return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
	}
}
