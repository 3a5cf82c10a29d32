/*
 * Serves wiki/editor/folder/parent-list. Starting from the folder named by the uuid parameter, it
 * follows parentId links one folder at a time within the caller's organisation. It returns the
 * folders it meets as a list, with the requested folder first and the outermost ancestor reached
 * last. An empty or missing uuid gives an empty list.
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
import com.inet.xportal.web.util.XParamUtils;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;

import icloud.wiki.bo.editor.FolderBO;
import icloud.wiki.model.editor.Folder;
import icloud.wiki.service.AppAbstractService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Folder 之Path 查詢
 *
 */
@Named("ICLOUD_WIKI_EDITOR_FOLDER_PARENT_LIST")
@XPortalDataService(roles = "community", description = "Folder Parent - List")
@XPortalPageRequest(uri = "wiki/editor/folder/parent-list", inherit = true, result = "json-xstream")
public class FolderParentListDS extends AppAbstractService {
	@Inject
	private FolderBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteModel, SubFirmProfile firmModel, AbstractBaseAction action,
			Map<String, Object> params) throws WebOSBOException {
		String organiId = firmModel.getOrganiId();

		// Folders are appended as they are found. For C inside B inside A, where A has an empty
		// parentId, the reply is [C, B, A].
		List<Folder> result = new ArrayList<>();
		String uuid = XParamUtils.getString("uuid", params, "");
		if (uuid.equals("")) {
			return new ObjectWebDataservice(result);
		} else {

			String curUuid = uuid;
			Boolean flag = false;
			// Each pass looks up curUuid in the caller's organisation. The walk stops at a folder
			// with an empty parentId, at a parent that is not found there, or at a parent already
			// on the path, where the parent links form a cycle.
			while (!flag) {
				Query query = new QueryImpl();
				query.field("organId").equal(organiId);
				query.field("uuid").equal(curUuid);
				long n = bo.search(query).getTotal();
				if (n > 0) {
					// The same query runs a second time to read the matched folder. If several
					// folders matched, the first item returned is used.
					Folder model = (Folder) bo.search(query).getItems().get(0);
					result.add(model);
					if (!model.getParentId().equals("")) {
						curUuid = model.getParentId();
						// Example: A's parent is B and B's parent is A. Starting at A, A is added
						// and curUuid becomes B, which is not on the path. B is added and curUuid
						// becomes A, which is on the path, so the loop ends and [A, B] is
						// returned.
						flag = result.stream().map(Folder::getUuid).anyMatch(curUuid::equals);
					} else {
						return new ObjectWebDataservice(result);
					}
				} else {
					return new ObjectWebDataservice(result);
				}
			}

			// Reached only when the cycle check ends the loop, since the other exits return from
			// inside it.
			return new ObjectWebDataservice(result);
		}
	}
}
