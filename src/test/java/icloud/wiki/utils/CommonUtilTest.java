/*
 * Checks CommonUtil's date, list, padding, random-string, clock and formatting helpers against
 * fixed expectations. It also checks its reading of day/month/year strings whose year place holds
 * a mark, against a table of Tết dates.
 */
package icloud.wiki.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CommonUtilTest {

	/** Solar day and month of lunar new year (Tết) in the Vietnamese calendar. */
	private static final Map<Integer, int[]> TET = Map.of(2026, new int[] { 17, 2 }, 2027, new int[] { 6, 2 },
			2028, new int[] { 26, 1 }, 2029, new int[] { 13, 2 });

	/**
	 * GregorianCalendar months count from zero, hence month - 1; the time is local midnight.
	 */
	private static long millis(int year, int month, int day) {
		return new GregorianCalendar(year, month - 1, day).getTimeInMillis();
	}

	@Test
	void publicHelpersGiveDatesListsAndStrings() {
		assertEquals(millis(2024, 2, 29), CommonUtil.getVNeseDate("29/02/2024"));
		// Unlike AppUtil.getTags, the empty entry between the commas is kept.
		assertEquals(List.of("a", "", "b"), CommonUtil.stringValues("a,,b"));
		assertEquals("007", CommonUtil.fillNumber(7, 3));
		assertTrue(CommonUtil.getRandomString(12).matches("[A-Z0-9]{12}"));
		assertTrue(Math.abs(CommonUtil.now().getTime() - System.currentTimeMillis()) < 5000);
		GregorianCalendar time = new GregorianCalendar(2026, Calendar.MARCH, 4, 9, 5, 7);
		time.set(Calendar.MILLISECOND, 42);
		assertEquals("20260304", CommonUtil.formatYYYYMMDD(time.getTime()));
		// The hour, minute and second come as 09, 05 and 07, then the milliseconds as three
		// digits, 042.
		assertEquals("090507042", CommonUtil.formatHHMMSSMLS(time.getTime()));
	}

	@Test
	void vneseDateReadsSolarAndLunarDatesOfThisYear() {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		int[] tet = TET.get(year);
		// The table holds only 2026 to 2029, so in other years this assertion fails.
		assertNotNull(tet, "Tết of " + year + " is missing from the table");
		assertEquals(millis(year, 9, 2), CommonUtil.getVNeseDate("02/09/?"));
		assertEquals(millis(year, tet[1], tet[0]), CommonUtil.getVNeseDate("01/01/*"));
		assertEquals(millis(year, tet[1], tet[0] - 1), CommonUtil.getVNeseDate("?/12/*"));
	}

}
