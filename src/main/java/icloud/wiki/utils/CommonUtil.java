/*
 * Static helpers for dates, strings and random codes, with times read in the JVM default zone
 * returned by TimeZoneServer. getVNeseDate turns day/month patterns with a placeholder year into
 * epoch milliseconds, converting lunar dates to solar through VietCalendarUtil. The format methods
 * build compact zero-padded date and time stamps.
 */
package icloud.wiki.utils;

import com.inet.base.util.DateUtils;
import com.inet.xportal.web.util.VietCalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

public class CommonUtil {

	public static long getVNeseDate(String date) {
		boolean altlunar = false;

		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);

		// Năm bất kỳ, ví dụ ?/12/*=Ngày cuối tháng 12 âm
		if (date.equals("?/12/*")) {
			// This case is checked before the suffix handling because its "?" day could not be
			// parsed as dd. Lunar 01/01 of the current year is converted to solar, and one day is
			// subtracted to give the solar day before it.
			int[] solar = VietCalendarUtil.convertLunar2Solar(DateUtils.getDate("01/01/" + year, "dd/MM/yyyy"));
			cal.setTime(DateUtils.getDate(solar[0] + "/" + solar[1] + "/" + solar[2], "dd/MM/yyyy"));
			cal.add(Calendar.DAY_OF_YEAR, -1);
			return cal.getTime().getTime();
		}

		if (date.endsWith("*")) {
			altlunar = true;
		}

		if (date.endsWith("?") || date.endsWith("*")) {
			// Only the final marker character is replaced by the current year, so "25/12/?"
			// becomes "25/12/" followed by the year; input is expected as dd/MM/ plus the marker.
			date = date.substring(0, date.length() - 1) + year;
		}

		if (altlunar == true) {
			// The converted array is formatted as day/month/year, so solar[0], solar[1] and
			// solar[2] are read in that order.
			int[] solar = VietCalendarUtil.convertLunar2Solar(DateUtils.getDate(date, "dd/MM/yyyy"));
			return DateUtils.getDate(solar[0] + "/" + solar[1] + "/" + solar[2], "dd/MM/yyyy").getTime();
		} else {
			return DateUtils.getDate(date, "dd/MM/yyyy").getTime();
		}
	}

	/**
	 * Splits on commas and keeps empty middle entries, so "a,,b" gives [a, , b]. The appended
	 * comma makes an empty input give an empty list rather than one empty string, and null input
	 * throws.
	 */
	public static List<String> stringValues(String values) {
		String valueList = values;
		if (!valueList.endsWith(",")) {
			valueList += ",";
		}
		List<String> ratingValues = new ArrayList<String>();
		for (String value : valueList.split(",")) {
			try {
				ratingValues.add(value);
			} catch (Exception ex) {
			}
		}
		return ratingValues;
	}

	/**
	 * Left-pads with zeros up to number characters, so fillNumber(7, 3) gives "007"; a value
	 * already that long is returned unchanged.
	 */
	public static String fillNumber(int value, int number) {
		String str = String.valueOf(value);
		while (str.length() < number) {
			str = "0" + str;
		}
		return str;
	}

	public static String getRandomString(int len) {
		char[] chars = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
		StringBuilder sb = new StringBuilder();
		Random random = new Random();
		for (int i = 0; i < len; i++) {
			char c = chars[random.nextInt(chars.length)];
			sb.append(c);
		}
		// The output uses only A-Z and 0-9, and a len of zero or less gives an empty string.
		return sb.toString().toUpperCase();
	}

	public static Date now() {
		// Setting the zone does not change the instant, so the result is the current time.
		Calendar cal = Calendar.getInstance();
		cal.setTimeZone(TimeZoneServer());
		return cal.getTime();
	}

	public static TimeZone TimeZoneServer() {
		return TimeZone.getDefault();
	}

	public static String formatYYYYMMDD(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZoneServer());
		calendar.setTime(date);
		// Calendar months start at 0, hence the +1; month 3 and day 5 append "0305" after the
		// unpadded year.
		int iVal = calendar.get(Calendar.MONTH) + 1;
		String month = "";
		if (iVal > 9) {
			month += iVal;
		} else {
			month = "0" + iVal;
		}
		iVal = calendar.get(Calendar.DAY_OF_MONTH);
		String day = "";
		if (iVal > 9) {
			day += iVal;
		} else {
			day = "0" + iVal;
		}
		return String.format("%d%s%s", calendar.get(Calendar.YEAR), month, day);
	}

	public static String formatHHMMSSMLS(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZoneServer());
		calendar.setTime(date);
		int iVal = calendar.get(Calendar.HOUR_OF_DAY);
		String hour = "";
		if (iVal > 9) {
			hour += iVal;
		} else {
			hour = "0" + iVal;
		}
		iVal = calendar.get(Calendar.MINUTE);
		String minute = "";
		if (iVal > 9) {
			minute += iVal;
		} else {
			minute = "0" + iVal;
		}

		iVal = calendar.get(Calendar.SECOND);
		String second = "";
		if (iVal > 9) {
			second += iVal;
		} else {
			second = "0" + iVal;
		}

		// Milliseconds are padded to three digits, so 45 gives "045" and 7 gives "007";
		// 9:05:03.045 becomes "090503045".
		iVal = calendar.get(Calendar.MILLISECOND);
		String miliSecond = "";
		if (iVal > 99) {
			miliSecond += iVal;
		} else if (iVal > 9) {
			miliSecond = "0" + iVal;
		} else {
			miliSecond = "00" + iVal;
		}
		return String.format("%s%s%s%s", hour, minute, second, miliSecond);
	}

}
