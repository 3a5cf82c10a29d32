/*
 * Serves wiki/editor/category/list without a transaction. It turns optional request parameters
 * into one query scoped to the caller's organisation, sorted by sortIndex and paged by limit and
 * offset. The SearchDTO from the business object is returned as JSON.
 */
package icloud.wiki.service.editor.category;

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

import icloud.wiki.bo.editor.CategoryBO;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Category 查詢
 *
 */
@Named("ICLOUD_WIKI_EDITOR_CATEGORY_LIST")
@XPortalDataService(roles = "community", description = "Category - List")
@XPortalPageRequest(uri = "wiki/editor/category/list", inherit = true, result = "json-xstream")
public class CategoryListDS extends AppAbstractService {
	@Inject
	private CategoryBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteModel, SubFirmProfile firmModel, AbstractBaseAction action,
			Map<String, Object> params) throws WebOSBOException {

		String organiId = firmModel.getOrganiId();
		// String filters default to the empty string, which the checks below treat as not given,
		// so an explicitly empty parameter also adds no condition.
		String uuid = XParamUtils.getString("uuid", params, "");
		String name = XParamUtils.getString("name", params, "");
		String wikiId = XParamUtils.getString("wikiId", params, "");
		String wikiName = XParamUtils.getString("wikiName", params, "");
		String parentId = XParamUtils.getString("parentId", params, "");
		String parentName = XParamUtils.getString("parentName", params, "");
		// inactive defaults to null, which makes the flag three-way: when it is absent no inactive
		// condition is added, and true or false selects one kind.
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
			// Every filter except uuid and inactive is a case-insensitive substring match, IDs
			// included. For example, wikiId "12" also matches a stored wikiId "A123".
			query.field("name").containsIgnoreCase(name);
		}
		if (!wikiId.equals("")) {
			query.field("wikiId").containsIgnoreCase(wikiId);
		}
		if (!wikiName.equals("")) {
			query.field("wikiName").containsIgnoreCase(wikiName);
		}
		if (!parentId.equals("")) {
			query.field("parentId").containsIgnoreCase(parentId);
		}
		if (!parentName.equals("")) {
			query.field("parentName").containsIgnoreCase(parentName);
		}
		if (inactive != null) {
			query.field("inactive").equal(inactive);
		}
		// The paging values go to the query exactly as received, with no range check on negative
		// or very large numbers.
		query.order("sortIndex");
		query.limit(limit);
		query.offset(offset);
		SearchDTO result = bo.search(query);
		// A null search result is replaced by an empty SearchDTO, so the client receives an object
		// rather than nothing.
		if (result == null) {
			result = new SearchDTO();
		}
		return new ObjectWebDataservice(result);
	}
}
