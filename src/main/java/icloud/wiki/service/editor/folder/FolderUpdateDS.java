/*
 * Handles wiki/editor/folder/update in a transaction. The submitted Folder overwrites the stored
 * one only when the model's organId is the caller's organisation and a folder with the model's
 * uuid already exists there. Every path returns the submitted model, so a skipped update is not
 * visible in the reply.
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
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;

import icloud.wiki.bo.editor.FolderBO;
import icloud.wiki.model.editor.Folder;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

/**
 * Folder 更新
 *
 */
@Named("ICLOUD_WIKI_EDITOR_FOLDER_UPDATE")
@XPortalDataService(roles = "community", description = "Folder - Update")
@XPortalPageRequest(uri = "wiki/editor/folder/update", inherit = true, transaction = true, result = "json-xstream")
public class FolderUpdateDS extends AppAbstractService {
	@Inject
	private FolderBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteModel, SubFirmProfile firmModel, AbstractBaseAction action,
			Map<String, Object> params) throws WebOSBOException {
		String organiId = firmModel.getOrganiId();
		Folder model = action.getModel(Folder.class);
		// This first check trusts only the organId in the request body. The query below adds the
		// check that the stored folder is in the same organisation.
		if (organiId.equals(model.getOrganId())) {
			String uuid = model.getUuid();
			// Without a non-empty uuid there is no stored folder to look up, so the update is
			// skipped.
			if (StringUtils.hasLength(uuid)) {
				Query query = new QueryImpl();
				query.field("uuid").equal(uuid);
				// A uuid that exists only in another organisation gives a count of zero here, and
				// bo.update is not called.
				query.field("organId").equal(organiId);
				long n = bo.search(query).getTotal();
				if (n > 0) {
					bo.update(uuid, model);
				}
			}
			return new ObjectWebDataservice(model);
		} else {
			return new ObjectWebDataservice(model);
		}
	}
}
