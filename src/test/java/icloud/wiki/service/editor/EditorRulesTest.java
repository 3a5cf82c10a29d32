/*
 * Tests, through the host, the rules each editor job keeps for the four kinds. A write naming
 * another organisation stores nothing, and changes aimed at another organisation's uuid leave it
 * alone. Lists page by limit and offset while still counting every match. A folder's parent-list
 * stops at a missing, foreign or repeated parent, and malformed sections fail an article add
 * before it is stored.
 */
package icloud.wiki.service.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.web.exception.WebOSBOException;

import icloud.wiki.HostTestBase;
import icloud.wiki.model.editor.Folder;

import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The rules the editor jobs rest on: the caller's organisation, paging, and malformed input.
 */
class EditorRulesTest extends HostTestBase {

	/**
	 * An add or update naming a foreign organId must store nothing. Articles are checked on status
	 * and the other kinds on description.
	 */
	@ParameterizedTest
	@ValueSource(strings = { "wiki", "category", "folder", "article" })
	void addOrUpdateWithAnotherOrganIdStoresNothing(String kind) throws Exception {
		String other = organ + "-other";
		// The caller is still this test's organisation, so this organId does not match it; the
		// zero count below shows the add stored nothing.
		call("wiki/editor/" + kind + "/add", "organId", other);
		String uuid = add(kind, "description", "kept", "status", "kept");
		// Only the uuid is given, and the checks below expect the stored item, with its "kept"
		// value, to be unchanged.
		call("wiki/editor/" + kind + "/update", "organId", other, "uuid", uuid);
		assertEquals(0, ((SearchDTO<?>) callAs(other, "wiki/editor/" + kind + "/list")).getTotal());
		SearchDTO<?> result = search("wiki/editor/" + kind + "/list");
		assertEquals(1, result.getTotal());
		assertEquals("kept", field(result.getItems().get(0), kind.equals("article") ? "status" : "description"));
	}

	@ParameterizedTest
	@ValueSource(strings = { "wiki", "category", "folder", "article" })
	void updateOrDeleteOfAnotherOrganisationsUuidChangesNothing(String kind) throws Exception {
		String theirs = (String) field(callAs("someone-else", "wiki/editor/" + kind + "/add", "organId",
				"someone-else", "status", "kept", "description", "kept"), "uuid");
		call("wiki/editor/" + kind + "/update", "organId", organ, "uuid", theirs);
		call("wiki/editor/" + kind + "/delete", "uuid", theirs);
		SearchDTO<?> result = (SearchDTO<?>) callAs("someone-else", "wiki/editor/" + kind + "/list", "uuid", theirs);
		assertEquals(1, result.getTotal());
		assertEquals("kept", field(result.getItems().get(0), kind.equals("article") ? "status" : "description"));
		// Zero here shows the update did not file a copy of their item under the caller's
		// organisation.
		assertEquals(0, search("wiki/editor/" + kind + "/list").getTotal());
	}

	@Test
	void limitAndOffsetPageTheListWhileTotalCountsEveryMatch() throws Exception {
		// Added out of order, so a list sorted by sortIndex runs W10, W20, W30. Offset 1 with
		// limit 1 gives W20, and offset 1 alone gives W20 and W30; the total stays 3.
		for (int sortIndex : new int[] { 30, 10, 20 }) {
			add("wiki", "name", "W" + sortIndex, "sortIndex", String.valueOf(sortIndex));
		}
		SearchDTO<?> page = search("wiki/editor/wiki/list", "limit", "1", "offset", "1");
		assertEquals(3, page.getTotal());
		assertEquals(List.of("W20"), values("name", "wiki/editor/wiki/list", "limit", "1", "offset", "1"));
		assertEquals(List.of("W20", "W30"), values("name", "wiki/editor/wiki/list", "offset", "1"));
	}

	@Test
	void nameAndTitleFiltersMatchByContainsIgnoringCase() throws Exception {
		add("category", "name", "Getting Started");
		add("folder", "name", "Getting Started");
		add("article", "title", "Getting Started");
		for (String kind : new String[] { "category", "folder" }) {
			assertEquals(1, search("wiki/editor/" + kind + "/list", "name", "STARTED").getTotal(), kind);
			assertEquals(0, search("wiki/editor/" + kind + "/list", "name", "stopped").getTotal(), kind);
		}
		// "ting sta" matches across the space in "Getting Started", so the filter tests
		// substrings, not words or prefixes.
		assertEquals(1, search("wiki/editor/article/list", "title", "ting sta").getTotal());
		assertEquals(0, search("wiki/editor/article/list", "title", "stopped").getTotal());
	}

	/**
	 * A parentId naming no folder, or another organisation's folder, ends the path at the folder
	 * itself; with no uuid the path is empty.
	 */
	@Test
	void parentListStopsAtAParentThatIsNotFound() throws Exception {
		String theirs = (String) field(callAs("someone-else", "wiki/editor/folder/add", "organId", "someone-else"),
				"uuid");
		String orphan = add("folder", "name", "Orphan", "parentId", "missing");
		String child = add("folder", "name", "Child", "parentId", theirs);
		for (String uuid : new String[] { orphan, child }) {
			List<?> path = (List<?>) call("wiki/editor/folder/parent-list", "uuid", uuid);
			assertEquals(List.of(uuid), path.stream().map(f -> ((Folder) f).getUuid()).toList());
		}
		assertEquals(List.of(), call("wiki/editor/folder/parent-list"));
	}

	@Test
	void parentListStopsWhereTheParentLinksFormACycle() throws Exception {
		String a = add("folder", "name", "A");
		String b = add("folder", "name", "B", "parentId", a);
		// A's parent becomes B, making a loop; the walk must stop on reaching B again, and the
		// preemptive timeout turns an endless walk into a failure.
		call("wiki/editor/folder/update", "organId", organ, "uuid", a, "name", "A", "parentId", b);
		List<?> path = assertTimeoutPreemptively(Duration.ofSeconds(10),
				() -> (List<?>) call("wiki/editor/folder/parent-list", "uuid", b));
		assertEquals(List.of(b, a), path.stream().map(f -> ((Folder) f).getUuid()).toList());
	}

	@Test
	void articleAddWithMalformedSectionsFailsAndSavesNothing() throws Exception {
		assertThrows(WebOSBOException.class,
				() -> call("wiki/editor/article/add", "organId", organ, "sectionsStr", "[{\"title\": "));
		// The empty list shows the sections are read before anything is stored.
		assertEquals(0, search("wiki/editor/article/list").getTotal());
	}

}
