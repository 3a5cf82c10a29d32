/*
 * Builds one level of a wiki's folder tree for the viewer. It returns the active folders whose
 * parentId equals folderId, in sortIndex order, and the articles whose folderId equals it, both
 * scoped to the caller's organization and the requested wiki. The two queries run in sequence
 * against FolderBO and ArticleBO, and their item lists are stored together in a FolderView
 * returned as JSON.
 */
package icloud.wiki.service.viewer;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.inet.xportal.web.util.XParamUtils;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;

import icloud.wiki.bo.editor.ArticleBO;
import icloud.wiki.bo.editor.FolderBO;
import icloud.wiki.model.viewer.FolderView;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("ICLOUD_WIKI_VIEWER_FOLDER_VIEW")
@XPortalDataService(roles = "community", description = "Viewer Folder View")
@XPortalPageRequest(uri = "wiki/viewer/folder-view", inherit = true, result = "json-xstream")
public class FolderViewDS
		extends AppAbstractService {

	@Inject
	private FolderBO folderBO;

	@Inject
	private ArticleBO articleBO;

	@Override
	protected WebDataService service(SiteDataModel siteDataModel, SubFirmProfile subFirmProfile,
			AbstractBaseAction action, Map<String, Object> dataMap) throws WebOSBOException {
		String organiId = subFirmProfile.getOrganiId();
		String wikiId = XParamUtils.getString("wikiId", dataMap, "");
		// Defaults to "", in which case both queries match records whose parentId or folderId is
		// the empty string.
		String folderId = XParamUtils.getString("folderId", dataMap, "");

		Query query = new QueryImpl();
		query.field("organId").equal(organiId);
		query.field("wikiId").equal(wikiId);
		if (folderId.equals("")) {
			query.field("parentId").equal(folderId);
		} else {
			query.field("parentId").equal(folderId);
		}
		// Only active folders are listed; the article query below carries no inactive condition.
		query.field("inactive").equal(false);
		query.order("sortIndex");

		FolderView data = new FolderView();
		data.setFolders(folderBO.search(query).getItems());

		// A fresh QueryImpl is required because the first query's parentId, inactive and order
		// conditions would otherwise also be applied to articles, which link to their folder
		// through folderId.
		query = new QueryImpl();
		query.field("organId").equal(organiId);
		query.field("wikiId").equal(wikiId);
		query.field("folderId").equal(folderId);
		data.setArticles(articleBO.search(query).getItems());

		return new ObjectWebDataservice(data);
	}

}
