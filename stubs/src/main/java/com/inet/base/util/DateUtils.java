// Stand-in for the host platform's DateUtils: parses a date with a pattern.
package com.inet.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /** The parsed date, or null when the text does not parse with the pattern. */
    public static Date getDate(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException ex) {
            return null;
        }
    }
}
