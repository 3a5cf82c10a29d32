/*
 * Tests, as this test's own organisation, each editor job one at a time: add, list, update and
 * delete for the four kinds. It also covers each list's filters and order, an article's parsed
 * tags and sections and its modified stamp, and a folder's path up to its root. Items are read
 * back through the list job, often filtered by their new uuid.
 */
package icloud.wiki.service.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.inet.xportal.web.data.IdentityDTO;

import icloud.wiki.HostTestBase;
import icloud.wiki.model.editor.Article;
import icloud.wiki.model.editor.Folder;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * One test a job of the editor: add, list, update and delete of wikis, categories, folders and
 * articles, and a folder's path.
 */
class EditorServicesTest extends HostTestBase {

	/**
	 * Articles carry a title where the other kinds carry a name, so tests over all four kinds use
	 * this property.
	 */
	private static String nameOf(String kind) {
		return kind.equals("article") ? "title" : "name";
	}

	/**
	 * Articles have no name property, so only the three named kinds run here.
	 */
	@ParameterizedTest
	@ValueSource(strings = { "wiki", "category", "folder" })
	void addSavesTheItemWithANewUuid(String kind) throws Exception {
		String uuid = add(kind, "name", "First");
		assertNotNull(uuid);
		assertEquals(List.of("First"), values("name", "wiki/editor/" + kind + "/list", "uuid", uuid));
	}

	@ParameterizedTest
	@ValueSource(strings = { "wiki", "category", "folder", "article" })
	void updateStoresTheItem(String kind) throws Exception {
		String name = nameOf(kind);
		String uuid = add(kind, name, "Old");
		// The organId must be the caller's own; a mismatched one stores nothing.
		call("wiki/editor/" + kind + "/update", "organId", organ, "uuid", uuid, name, "New");
		assertEquals(List.of("New"), values(name, "wiki/editor/" + kind + "/list", "uuid", uuid));
	}

	@ParameterizedTest
	@ValueSource(strings = { "wiki", "category", "folder", "article" })
	void deleteRemovesTheItem(String kind) throws Exception {
		String uuid = add(kind);
		// Delete answers with an IdentityDTO holding the uuid it removed.
		IdentityDTO identity = (IdentityDTO) call("wiki/editor/" + kind + "/delete", "uuid", uuid);
		assertEquals(uuid, identity.getUuid());
		assertEquals(0, search("wiki/editor/" + kind + "/list").getTotal());
	}

	@Test
	void wikiListFiltersTheCallersWikisBySortIndex() throws Exception {
		add("wiki", "code", "B", "name", "Beta", "sortIndex", "20");
		add("wiki", "code", "A", "name", "Alpha", "sortIndex", "5");
		add("wiki", "code", "C", "name", "Gamma", "sortIndex", "1", "inactive", "true");
		callAs("someone-else", "wiki/editor/wiki/add", "organId", "someone-else", "name", "Theirs");
		// Sort indexes 1, 5 and 20 give Gamma, Alpha, Beta. Gamma is inactive yet listed when no
		// inactive filter is given, and the other organisation's wiki never shows.
		assertEquals(List.of("Gamma", "Alpha", "Beta"), values("name", "wiki/editor/wiki/list"));
		assertEquals(List.of("Alpha"), values("name", "wiki/editor/wiki/list", "code", "A"));
		assertEquals(List.of("Beta"), values("name", "wiki/editor/wiki/list", "name", "Beta"));
		assertEquals(List.of("Alpha", "Beta"), values("name", "wiki/editor/wiki/list", "inactive", "false"));
	}

	@Test
	void categoryListFiltersByContainsIgnoringCase() throws Exception {
		add("category", "name", "Guides", "wikiId", "W1", "wikiName", "Handbook", "parentId", "P1", "parentName",
				"Top");
		add("category", "name", "Notes", "wikiId", "W2", "wikiName", "Diary", "inactive", "true");
		// Each filter here matches by case-blind substring: "hand" finds Handbook, "TOP" finds
		// Top, "w1" finds W1 and "p" finds P1.
		assertEquals(List.of("Guides"), values("name", "wiki/editor/category/list", "wikiName", "hand"));
		assertEquals(List.of("Guides"), values("name", "wiki/editor/category/list", "parentName", "TOP"));
		assertEquals(List.of("Guides"), values("name", "wiki/editor/category/list", "wikiId", "w1"));
		assertEquals(List.of("Guides"), values("name", "wiki/editor/category/list", "parentId", "p"));
		assertEquals(List.of("Notes"), values("name", "wiki/editor/category/list", "inactive", "true"));
	}

	@Test
	void folderListGivesRootFoldersUnlessParentIdIsGivenOrAll() throws Exception {
		String root = add("folder", "name", "Root", "wikiId", "W1");
		add("folder", "name", "Child", "wikiId", "W1", "parentId", root);
		add("folder", "name", "Other", "wikiId", "W2");
		// With no parentId only root folders come back, Root before Other as added. A parentId
		// gives that folder's children, and "ALL" lifts the parent rule so all three count.
		assertEquals(List.of("Root", "Other"), values("name", "wiki/editor/folder/list"));
		assertEquals(List.of("Root"), values("name", "wiki/editor/folder/list", "wikiId", "W1"));
		assertEquals(List.of("Child"), values("name", "wiki/editor/folder/list", "parentId", root));
		assertEquals(3, search("wiki/editor/folder/list", "parentId", "ALL").getTotal());
		// The wikiId filter is case-sensitive here, unlike the category filters, so "w1" finds
		// none.
		assertEquals(0, search("wiki/editor/folder/list", "wikiId", "w1").getTotal());
	}

	@Test
	void folderParentListGivesTheFolderThenItsParents() throws Exception {
		String a = add("folder", "name", "A");
		String b = add("folder", "name", "B", "parentId", a);
		String c = add("folder", "name", "C", "parentId", b);
		// The path starts at the folder named by uuid and follows parentId upward: C, then B, then
		// A, which has no parent.
		List<?> path = (List<?>) call("wiki/editor/folder/parent-list", "uuid", c);
		assertEquals(List.of("C", "B", "A"), path.stream().map(f -> ((Folder) f).getName()).toList());
	}

	@Test
	void articleAddSavesTagsAndSections() throws Exception {
		// " java, ,wiki " is split on commas, trimmed and stripped of its blank entry, giving java
		// and wiki; the sections string is read as JSON into one section.
		Article article = (Article) call("wiki/editor/article/add", "organId", organ, "title", "Hello", "tagsStr",
				" java, ,wiki ", "sectionsStr", "[{\"title\":\"Intro\",\"content\":\"Hi\"}]");
		Article saved = (Article) search("wiki/editor/article/list", "uuid", article.getUuid()).getItems().get(0);
		assertEquals(List.of("java", "wiki"), saved.getTags());
		assertEquals("Intro", saved.getSections().get(0).getTitle());
		assertEquals("Hi", saved.getSections().get(0).getContent());
	}

	@Test
	void articleListFiltersByEachParam() throws Exception {
		add("article", "title", "Install Guide", "wikiId", "W1", "categoryId", "C1", "folderId", "F1", "status",
				"draft");
		add("article", "title", "Release notes", "wikiId", "W2", "categoryId", "C2", "folderId", "F2", "status",
				"published");
		String[][] filters = { { "wikiId", "W1" }, { "categoryId", "C1" }, { "folderId", "F1" },
				{ "status", "draft" }, { "title", "guide" } };
		for (String[] filter : filters) {
			// The two articles differ in every field, so each filter alone must pick Install
			// Guide; the filter's name is the failure message.
			assertEquals(List.of("Install Guide"), values("title", "wiki/editor/article/list", filter), filter[0]);
		}
	}

	@Test
	void articleUpdateStampsTheSignedInUserAndTime() throws Exception {
		String uuid = add("article", "title", "Hello");
		long before = System.currentTimeMillis();
		// The base class signs in user ann for each call, so modifiedByCode must be ann and
		// modifiedAt no earlier than the time taken just before. The tagsStr "x" becomes the
		// single tag.
		call("wiki/editor/article/update", "organId", organ, "uuid", uuid, "title", "Hello", "tagsStr", "x");
		Article saved = (Article) search("wiki/editor/article/list", "uuid", uuid).getItems().get(0);
		assertEquals("ann", saved.getModifiedByCode());
		assertTrue(saved.getModifiedAt() >= before);
		assertEquals(List.of("x"), saved.getTags());
	}

}
