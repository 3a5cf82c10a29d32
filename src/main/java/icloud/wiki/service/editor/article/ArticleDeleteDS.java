/*
 * Handles the article delete request. It looks up an article by the uuid parameter, restricted to
 * the caller's organisation, and removes it through ArticleBO only when that lookup finds a match.
 * The response is the requested uuid wrapped in an IdentityDTO whether or not anything was
 * removed.
 */
package icloud.wiki.service.editor.article;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.data.IdentityDTO;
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

import org.apache.shiro.util.StringUtils;

@Named("ICLOUD_WIKI_EDITOR_ARTICLE_DELETE")
@XPortalDataService(roles = { "community" }, description = "Article - Delete")
@XPortalPageRequest(uri = "wiki/editor/article/delete", inherit = true, transaction = true, result = "json-xstream")
public class ArticleDeleteDS extends AppAbstractService {
	
	@Inject
	private ArticleBO bo;

	protected WebDataService service(SiteDataModel webModel, SubFirmProfile subFirm, AbstractBaseAction webAction, Map<String, Object> params) throws WebOSBOException {
		String organId = subFirm.getOrganiId();
		String uuid = XParamUtils.getString("uuid", params);
		// Matching on both uuid and organId means that an article belonging to another
		// organisation counts as not found, even when its uuid is valid.
		Query query = new QueryImpl();
		query.field("uuid").equal(uuid);
		query.field("organId").equal(organId);
		if (bo.search(query).getTotal()>0) {
			// Removal also needs a non-empty uuid, so a blank value never reaches remove even if
			// the search counted records.
			if (StringUtils.hasLength(uuid)) {
				bo.remove(uuid);
			}
			return new ObjectWebDataservice(new IdentityDTO(uuid));
		} else return new ObjectWebDataservice(new IdentityDTO(uuid));
	}

}
