/*
 * Handles the article update request. It binds the submitted Article, parses its tags and sections
 * through AppUtil, and stamps the modification time and the current principal. It passes the
 * article to ArticleBO.update only after confirming that a stored article with that uuid exists in
 * the caller's organisation. The stamped article is returned as JSON in every case, saved or not.
 */
package icloud.wiki.service.editor.article;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.inet.xportal.web.util.SecurityUtil;
import com.inet.xportal.web.util.XParamUtils;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;

import icloud.wiki.bo.editor.ArticleBO;
import icloud.wiki.model.editor.Article;
import icloud.wiki.service.AppAbstractService;
import icloud.wiki.utils.AppUtil;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named("ICLOUD_WIKI_EDITOR_ARTICLE_UPDATE")
@XPortalDataService(roles = { "community" }, description = "Article - Update")
@XPortalPageRequest(uri = "wiki/editor/article/update", inherit = true, transaction = true, result = "json-xstream")
public class ArticleUpdateDS extends AppAbstractService {
	
	@Inject
	private ArticleBO bo;

	protected WebDataService service(SiteDataModel webModel, SubFirmProfile subFirm, AbstractBaseAction webAction, Map<String, Object> params) throws WebOSBOException {
		String organId = subFirm.getOrganiId();
		// Only update articles that belong to the caller's organisation
		Article dto = webAction.getModel(Article.class);
		dto.setTags(AppUtil.getTags(XParamUtils.getString("tagsStr", params)));
		dto.setSections(AppUtil.generateArticleSections(XParamUtils.getString("sectionsStr", params)));
		// Stamping happens before any check, so a rejected request still returns the new
		// modifiedAt and modifiedByCode values.
		dto.setModifiedAt(System.currentTimeMillis());
		dto.setModifiedByCode(SecurityUtil.getPrincipal());

		if (organId.equals(dto.getOrganId())) {
			// Three gates must all pass before writing: the model's organId equals the caller's,
			// the uuid is non-empty, and a search on uuid plus organId finds at least one record.
			if (StringUtils.hasLength(dto.getUuid())) {
				Query query = new QueryImpl();
				query.field("uuid").equal(dto.getUuid());
				query.field("organId").equal(organId);
				if (bo.search(query).getTotal()>0) {
					bo.update(dto.getUuid(), dto);
				}
			}
			return new ObjectWebDataservice(dto);
		} else return new ObjectWebDataservice(dto);
	}

}
