/*
 * Looks up articles by uuid for the viewer. It reads the uuid parameter from the request map and
 * limits the search to the caller's organization from the sub-firm profile. The query runs through
 * the injected ArticleBO and the resulting SearchDTO is returned as JSON, with a null result
 * replaced by an empty SearchDTO so the response always carries an object.
 */
package icloud.wiki.service.viewer;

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

@Named("ICLOUD_WIKI_VIEWER_ARTICLE_VIEW")
@XPortalDataService(roles = "community", description = "Viewer Article View")
@XPortalPageRequest(uri = "wiki/viewer/article-view", inherit = true, result = "json-xstream")
public class ArticleViewDS
		extends AppAbstractService {

	@Inject
	private ArticleBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteDataModel, SubFirmProfile subFirmProfile,
			AbstractBaseAction action, Map<String, Object> dataMap) throws WebOSBOException {
		String organiId = subFirmProfile.getOrganiId();
		// A missing uuid defaults to the empty string, so the query still runs and is matched
		// against records whose uuid equals "".
		String uuid = XParamUtils.getString("uuid", dataMap, "");

		Query query = new QueryImpl();
		// The stored field is organId while the profile getter is getOrganiId; this filter keeps
		// other organizations' articles out of the result.
		query.field("organId").equal(organiId);
		query.field("uuid").equal(uuid);
		SearchDTO dto = bo.search(query);
		if (dto == null) {
			dto = new SearchDTO();
		}
		return new ObjectWebDataservice(dto);
	}

}
