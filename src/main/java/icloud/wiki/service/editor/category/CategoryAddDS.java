/*
 * Handles the wiki/editor/category/add request inside a transaction. The submitted Category is
 * stored only when its organId equals the caller's organisation. The same model object is sent
 * back as JSON in both outcomes.
 */
package icloud.wiki.service.editor.category;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;

import icloud.wiki.bo.editor.CategoryBO;
import icloud.wiki.model.editor.Category;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Category 添加
 *
 */
@Named("ICLOUD_WIKI_EDITOR_CATEGORY_ADD")
@XPortalDataService(roles = "community", description = "Category - Add")
@XPortalPageRequest(uri = "wiki/editor/category/add", inherit = true, transaction = true, result = "json-xstream")
public class CategoryAddDS extends AppAbstractService {
	/**
	 * Business object that performs the insert for this request.
	 */
	@Inject
	private CategoryBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteModel, SubFirmProfile firmModel, AbstractBaseAction action,
			Map<String, Object> params) throws WebOSBOException {
		String organiId = firmModel.getOrganiId();
		Category model = action.getModel(Category.class);
		// The check compares the organId carried in the request body with the caller's
		// organisation, so a client must set it to its own organisation or nothing is written. The
		// reply does not show which branch ran.
		if (organiId.equals(model.getOrganId())) {
			bo.add(model);
			return new ObjectWebDataservice(model);
		} else {
			return new ObjectWebDataservice(model);
		}
	}
}
