/*
 * Handles the article add request. It binds the submitted Article from the request model and
 * parses its tags and sections from string parameters through AppUtil. It then stores the article
 * through ArticleBO only when the article's organisation matches the caller's. The article is sent
 * back as JSON in both outcomes.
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
import com.inet.xportal.web.util.XParamUtils;

import icloud.wiki.bo.editor.ArticleBO;
import icloud.wiki.model.editor.Article;
import icloud.wiki.service.AppAbstractService;
import icloud.wiki.utils.AppUtil;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("ICLOUD_WIKI_EDITOR_ARTICLE_ADD")
@XPortalDataService(roles={"community"}, description="Article - Add")
@XPortalPageRequest(uri="wiki/editor/article/add", inherit=true, transaction=true, result = "json-xstream")
public class ArticleAddDS extends AppAbstractService {
	
	@Inject
	private ArticleBO bo;

	protected WebDataService service(SiteDataModel webModel, SubFirmProfile subFirm, AbstractBaseAction webAction, Map<String, Object> params) throws WebOSBOException {
		String organId = subFirm.getOrganiId();
		// Only store articles that belong to the caller's organisation
		Article dto = webAction.getModel(Article.class);
		// Tags and sections arrive as flat strings and are converted before the organisation
		// check, so the returned article shows them parsed even when it is not stored.
		dto.setTags(AppUtil.getTags(XParamUtils.getString("tagsStr", params)));
		dto.setSections(AppUtil.generateArticleSections(XParamUtils.getString("sectionsStr", params)));
				
		// The organisation id compared here comes from the submitted model; when it differs from
		// the caller's, the same object is returned without calling add.
		if (organId.equals(dto.getOrganId())) {
			bo.add(dto);
			return new ObjectWebDataservice(dto);
		} else return new ObjectWebDataservice(dto);
	}
	
}
