/*
 * Tests the system-data add and list jobs, the about job and the viewer's wiki list, folder view
 * and article view. System data is filed under a dataCategory equal to this test's organisation
 * id, so lists see only this test's rows in the JVM-wide store.
 */
package icloud.wiki.service.viewer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import icloud.wiki.HostTestBase;
import icloud.wiki.model.sys.AppAbout;
import icloud.wiki.model.viewer.FolderView;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * One test a job of system data, the about page and the viewer.
 */
class SysAndViewerServicesTest extends HostTestBase {

	@Test
	void systemDataAddGivesTheItemAUuid() throws Exception {
		Object item = call("wiki/sys/system-data/add", "dataCategory", organ, "value", "V1", "name", "One");
		String uuid = (String) field(item, "uuid");
		assertEquals(List.of("One"), values("name", "wiki/sys/system-data/list", "uuid", uuid));
	}

	@Test
	void systemDataListFiltersByEachParam() throws Exception {
		call("wiki/sys/system-data/add", "dataCategory", organ, "value", "V2", "name", "Two", "sortIndex", "2");
		call("wiki/sys/system-data/add", "dataCategory", organ, "value", "V1", "name", "One", "sortIndex", "1");
		// Added with sortIndex 2 before 1 yet listed One then Two, so the list orders by
		// sortIndex; value or name then narrows it to one row.
		assertEquals(List.of("One", "Two"), values("name", "wiki/sys/system-data/list", "dataCategory", organ));
		assertEquals(List.of("Two"), values("name", "wiki/sys/system-data/list", "dataCategory", organ, "value", "V2"));
		assertEquals(List.of("One"), values("name", "wiki/sys/system-data/list", "dataCategory", organ, "name", "One"));
	}

	@Test
	void aboutAnswersWithoutSignIn() throws Exception {
		// A null organisation also passes a null user, so about is asked with nobody signed in.
		AppAbout about = (AppAbout) callAs(null, "wiki/sys/help/about/get");
		assertEquals("iCloud Wiki", about.getName());
		assertEquals("0.1.0", about.getVersion());
	}

	@Test
	void wikiListGivesTheActiveWikis() throws Exception {
		add("wiki", "name", "Open", "sortIndex", "2");
		add("wiki", "name", "Closed", "inactive", "true");
		add("wiki", "name", "First", "sortIndex", "1");
		// Closed is inactive and dropped; First at sortIndex 1 comes before Open at 2.
		assertEquals(List.of("First", "Open"), values("name", "wiki/viewer/wiki-list"));
	}

	@Test
	void folderViewGivesActiveSubfoldersAndTheFoldersArticles() throws Exception {
		String root = add("folder", "name", "Root", "wikiId", "W1");
		add("folder", "name", "Sub", "wikiId", "W1", "parentId", root);
		add("folder", "name", "Hidden", "wikiId", "W1", "parentId", root, "inactive", "true");
		add("folder", "name", "Elsewhere", "wikiId", "W2", "parentId", root);
		add("article", "title", "Inside", "wikiId", "W1", "folderId", root);
		add("article", "title", "Outside", "wikiId", "W1", "folderId", "other");
		FolderView view = (FolderView) call("wiki/viewer/folder-view", "wikiId", "W1", "folderId", root);
		// Of Root's subfolders, Hidden is inactive and Elsewhere sits in wiki W2, leaving Sub;
		// only Inside has Root as its folder.
		assertEquals(List.of("Sub"), view.getFolders().stream().map(f -> f.getName()).toList());
		assertEquals(List.of("Inside"), view.getArticles().stream().map(a -> a.getTitle()).toList());
		view = (FolderView) call("wiki/viewer/folder-view", "wikiId", "W1");
		// With no folderId the view gives the wiki's root folders.
		assertEquals(List.of("Root"), view.getFolders().stream().map(f -> f.getName()).toList());
	}

	@Test
	void articleViewGivesThatArticle() throws Exception {
		String uuid = add("article", "title", "Read me");
		add("article", "title", "Not me");
		assertEquals(List.of("Read me"), values("title", "wiki/viewer/article-view", "uuid", uuid));
	}

}
