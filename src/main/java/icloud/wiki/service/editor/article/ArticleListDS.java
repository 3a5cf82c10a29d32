/*
 * Handles the article list request. It turns optional filter parameters into one query scoped to
 * the caller's organisation, runs that query through ArticleBO, and returns the resulting
 * SearchDTO as JSON. It only reads, and unlike the add, update and delete services it is not
 * marked transactional.
 */
package icloud.wiki.service.editor.article;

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

import icloud.wiki.bo.editor.ArticleBO;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("ICLOUD_WIKI_EDITOR_ARTICLE_LIST")
@XPortalDataService(roles = { "community" }, description = "Article - List")
@XPortalPageRequest(uri = "wiki/editor/article/list", inherit = true, result = "json-xstream")
public class ArticleListDS extends AppAbstractService {
	
	@Inject
	private ArticleBO bo;

	protected WebDataService service(SiteDataModel webModel, SubFirmProfile subFirm, AbstractBaseAction webAction, Map<String, Object> params) throws WebOSBOException {
		String organId = subFirm.getOrganiId();
		// Missing filters default to an empty string, which the checks below treat as no filter,
		// so each condition is added only when its parameter carries a value.
		String uuid = XParamUtils.getString("uuid", params, "");
		String wikiId = XParamUtils.getString("wikiId", params, "");
		String categoryId = XParamUtils.getString("categoryId", params, "");
		String folderId = XParamUtils.getString("folderId", params, "");
		String title = XParamUtils.getString("title", params, "");
		String status = XParamUtils.getString("status", params, "");
		// Limit defaults to -1 and offset to 0, and both are passed to the query unchanged.
		Integer limit = XParamUtils.getInteger("limit", params, -1);
		Integer offset = XParamUtils.getInteger("offset", params, 0);

		Query query = new QueryImpl();
		// The organisation condition is added unconditionally, so no combination of parameters
		// reaches another organisation's articles.
		query.field("organId").equal(organId);

		if (!uuid.equals("")) {
			query.field("uuid").equal(uuid);
		}
		if (!wikiId.equals("")) {
			query.field("wikiId").equal(wikiId);
		}
		if (!categoryId.equals("")) {
			query.field("categoryId").equal(categoryId);
		}
		if (!folderId.equals("")) {
			query.field("folderId").equal(folderId);
		}
		if (!status.equals("")) {
			query.field("status").equal(status);
		}
		// Title is matched as a case-insensitive substring: title=intro with wikiId=w1 selects
		// that wiki's articles titled Intro or Introduction.
		if (!title.equals("")) {
			query.field("title").containsIgnoreCase(title);
		}
		query.order("sortIndex");
		query.limit(limit);
		query.offset(offset);

		SearchDTO result = bo.search(query);
		// A null search result becomes an empty SearchDTO, so the response always carries an
		// object.
		if (result == null) result = new SearchDTO();
		return new ObjectWebDataservice(result);
	}

}
