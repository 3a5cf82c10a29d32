/*
 * Serves wiki/editor/folder/list without a transaction. It builds one query from optional request
 * parameters, always scoped to the caller's organisation, sorts it by sortIndex, pages it by limit
 * and offset, and returns the resulting SearchDTO as JSON.
 */
package icloud.wiki.service.editor.folder;

import com.inet.xportal.nosql.web.data.SearchDTO;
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

import icloud.wiki.bo.editor.FolderBO;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Folder 查詢
 *
 */
@Named("ICLOUD_WIKI_EDITOR_FOLDER_LIST")
@XPortalDataService(roles = "community", description = "Folder - List")
@XPortalPageRequest(uri = "wiki/editor/folder/list", inherit = true, result = "json-xstream")
public class FolderListDS extends AppAbstractService {
	@Inject
	private FolderBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteModel, SubFirmProfile firmModel, AbstractBaseAction action,
			Map<String, Object> params) throws WebOSBOException {
		String organiId = firmModel.getOrganiId();
		// Empty strings are the defaults that mean "no filter" for the string checks below, except
		// for parentId, which follows its own rule.
		String uuid = XParamUtils.getString("uuid", params, "");
		String name = XParamUtils.getString("name", params, "");
		String wikiId = XParamUtils.getString("wikiId", params, "");
		String wikiName = XParamUtils.getString("wikiName", params, "");
		String parentId = XParamUtils.getString("parentId", params, "");
		String parentName = XParamUtils.getString("parentName", params, "");
		// inactive stays null when absent, so no inactive condition is added unless the parameter
		// is given.
		Boolean inactive = XParamUtils.getBoolean("inactive", params, null);
		// Without a limit parameter the query receives -1, and offset starts at 0.
		Integer limit = XParamUtils.getInteger("limit", params, -1);
		Integer offset = XParamUtils.getInteger("offset", params, 0);

		Query query = new QueryImpl();
		query.field("organId").equal(organiId);
		if (!uuid.equals("")) {
			query.field("uuid").equal(uuid);
		}
		if (!name.equals("")) {
			query.field("name").containsIgnoreCase(name);
		}
		if (!wikiId.equals("")) {
			// wikiId here is an exact match, unlike the substring match the category list uses for
			// the same field.
			query.field("wikiId").equal(wikiId);
		}
		if (!wikiName.equals("")) {
			query.field("wikiName").containsIgnoreCase(wikiName);
		}
		// parentId is compared exactly, and only the value "ALL" turns this filter off. Because
		// the default is the empty string, a request without parentId returns only folders whose
		// parentId is "". Those are the folders where FolderParentListDS ends its walk.
		if (!parentId.equals("ALL")) {
			query.field("parentId").equal(parentId);
		}
		if (!parentName.equals("")) {
			query.field("parentName").containsIgnoreCase(parentName);
		}
		if (inactive != null) {
			query.field("inactive").equal(inactive);
		}
		query.order("sortIndex");
		query.limit(limit);
		query.offset(offset);
		SearchDTO result = bo.search(query);
		// A null search result becomes an empty SearchDTO, so the response is never empty.
		if (result == null) {
			result = new SearchDTO();
		}
		return new ObjectWebDataservice(result);
	}
}
