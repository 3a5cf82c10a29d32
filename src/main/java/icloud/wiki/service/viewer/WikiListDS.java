/*
 * Lists the active wikis of the caller's organization in sortIndex order for the viewer. It takes
 * no request parameters: the organization id comes from the sub-firm profile, the query goes
 * through the injected WikiBO, and the SearchDTO it returns is sent as JSON.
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
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;

import icloud.wiki.bo.editor.WikiBO;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("ICLOUD_WIKI_VIEWER_WIKI_LIST")
@XPortalDataService(roles = "community", description = "Viewer Wiki - List")
@XPortalPageRequest(uri = "wiki/viewer/wiki-list", inherit = true, result = "json-xstream")
public class WikiListDS
		extends AppAbstractService {

	@Inject
	private WikiBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteDataModel, SubFirmProfile subFirmProfile,
			AbstractBaseAction action, Map<String, Object> dataMap) throws WebOSBOException {
		String organiId = subFirmProfile.getOrganiId();

		Query query = new QueryImpl();
		query.field("organId").equal(organiId);
		// Inactive wikis are excluded by matching the flag against the boolean false.
		query.field("inactive").equal(false);
		query.order("sortIndex");

		SearchDTO dto = bo.search(query);
		// A null search result becomes an empty SearchDTO, so the client receives an empty result
		// object instead of a null body.
		if (dto == null) {
			dto = new SearchDTO();
		}
		return new ObjectWebDataservice(dto);
	}

}
