/*
 * Handles wiki/editor/folder/add inside a transaction. The submitted Folder is stored only when
 * its organId matches the caller's organisation. The same model is returned as JSON in both
 * outcomes.
 */
package icloud.wiki.service.editor.folder;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;

import icloud.wiki.bo.editor.FolderBO;
import icloud.wiki.model.editor.Folder;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Folder 添加
 *
 */
@Named("ICLOUD_WIKI_EDITOR_FOLDER_ADD")
@XPortalDataService(roles = "community", description = "Folder - Add")
@XPortalPageRequest(uri = "wiki/editor/folder/add", inherit = true, transaction = true, result = "json-xstream")
public class FolderAddDS extends AppAbstractService {
	/**
	 * Business object that performs the insert for this request.
	 */
	@Inject
	private FolderBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteModel, SubFirmProfile firmModel, AbstractBaseAction action,
			Map<String, Object> params) throws WebOSBOException {
		String organiId = firmModel.getOrganiId();
		Folder model = action.getModel(Folder.class);
		// The organisation compared here comes from the request body. A mismatch skips bo.add but
		// still returns the model, so the reply alone does not tell the client that nothing was
		// saved.
		if (organiId.equals(model.getOrganId())) {
			bo.add(model);
			return new ObjectWebDataservice(model);
		} else {
			return new ObjectWebDataservice(model);
		}
	}
}
