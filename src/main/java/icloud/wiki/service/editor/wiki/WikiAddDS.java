/*
 * Handles the wiki add request. It binds the posted Wiki from the action and stores it through
 * WikiBO only when the Wiki's organId equals the caller's sub-firm organisation id. The request
 * runs inside a transaction, as set by its page-request annotation, and the bound Wiki is returned
 * as the JSON result whether or not it was stored.
 */
package icloud.wiki.service.editor.wiki;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;

import icloud.wiki.bo.editor.WikiBO;
import icloud.wiki.model.editor.Wiki;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * wiki the DataService
 *
 */
@Named("ICLOUD_WIKI_EDITOR_WIKI_ADD")
@XPortalDataService(roles={"community"},description = "Wiki - Add")
@XPortalPageRequest(
        uri = "wiki/editor/wiki/add",
        inherit = true,
        transaction = true,
        result = "json-xstream"
)
public class WikiAddDS extends AppAbstractService {
    @Inject
    private WikiBO bo;

    @Override
    protected WebDataService service(SiteDataModel site, SubFirmProfile sub, AbstractBaseAction action, Map<String, Object> paramMap) throws WebOSBOException {
        String organId = sub.getOrganiId();
        Wiki wiki = action.getModel(Wiki.class);
        // The caller's organId is the receiver here, so a Wiki with a null organId fails the check
        // and is not stored.
        if (organId.equals(wiki.getOrganId())) {
        	bo.add(wiki);
        	return new ObjectWebDataservice(wiki);
        }
        return new ObjectWebDataservice(wiki);
    }
}
