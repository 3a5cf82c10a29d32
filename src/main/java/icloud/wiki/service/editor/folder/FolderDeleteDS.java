/*
 * Handles wiki/editor/folder/delete in a transaction. It reads the uuid parameter, counts folders
 * matching that uuid within the caller's organisation, and removes the folder only when the count
 * is above zero. Both branches answer with an IdentityDTO holding the requested uuid, so a refused
 * or absent folder gives the same reply as a removed one.
 */
package icloud.wiki.service.editor.folder;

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

import icloud.wiki.bo.editor.FolderBO;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

/**
 * Folder 删除
 *
 */
@Named("ICLOUD_WIKI_EDITOR_FOLDER_DELETE")
@XPortalDataService(roles = "community", description = "Folder - Delete")
@XPortalPageRequest(uri = "wiki/editor/folder/delete", inherit = true, transaction = true, result = "json-xstream")
public class FolderDeleteDS extends AppAbstractService {
	/**
	 * Business object used both to count matching folders and to remove one by uuid.
	 */
	@Inject
	private FolderBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteModel, SubFirmProfile firmModel, AbstractBaseAction action,
			Map<String, Object> params) throws WebOSBOException {
		String organiId = firmModel.getOrganiId();
		String uuid = XParamUtils.getString("uuid", params);
		Query query = new QueryImpl();
		query.field("uuid").equal(uuid);
		// The organId condition scopes the existence check to the caller, since bo.remove below is
		// given only the uuid.
		query.field("organId").equal(organiId);
		long n = bo.search(query).getTotal();
		if (n > 0) {
			// Removal also requires a non-empty uuid, so an empty parameter never reaches
			// bo.remove.
			if (StringUtils.hasLength(uuid)) {
				bo.remove(uuid);
			}
			return new ObjectWebDataservice(new IdentityDTO(uuid));
		} else {
			return new ObjectWebDataservice(new IdentityDTO(uuid));
		}
	}
}
