// Stand-in for the host platform's VietCalendarUtil: lunar to solar dates of the Vietnamese
// calendar, by icu4j's ChineseCalendar reckoned in UTC+7.
package com.inet.xportal.web.util;

import com.ibm.icu.util.ChineseCalendar;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.SimpleTimeZone;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;

import java.util.Calendar;
import java.util.Date;

public class VietCalendarUtil {
    private static final TimeZone VIETNAM = new SimpleTimeZone(7 * 60 * 60 * 1000, "UTC+7");

    /** Reads the date's day/month/year as a lunar date (not a leap month): {day, month, year}. */
    public static int[] convertLunar2Solar(Date lunarDate) {
        Calendar in = Calendar.getInstance();
        in.setTime(lunarDate);
        ChineseCalendar lunar = new ChineseCalendar(TimeZone.GMT_ZONE, ULocale.ROOT, -2636, VIETNAM) {
        };
        lunar.clear();
        lunar.set(ChineseCalendar.EXTENDED_YEAR, in.get(Calendar.YEAR) + 2637);
        lunar.set(ChineseCalendar.MONTH, in.get(Calendar.MONTH));
        lunar.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        lunar.set(ChineseCalendar.DAY_OF_MONTH, in.get(Calendar.DAY_OF_MONTH));
        GregorianCalendar solar = new GregorianCalendar(TimeZone.GMT_ZONE);
        solar.setTimeInMillis(lunar.getTimeInMillis());
        return new int[] { solar.get(GregorianCalendar.DAY_OF_MONTH), solar.get(GregorianCalendar.MONTH) + 1,
                solar.get(GregorianCalendar.YEAR) };
    }
}
