/*
 * Handles the wiki update request by binding the posted Wiki. It writes the Wiki through
 * WikiBO.update only when three things hold: its organId matches the caller's organisation, its
 * uuid is non-empty, and a search finds that uuid already stored under the caller's organisation.
 * The request runs in a transaction, and the bound Wiki is echoed back as the result in every
 * branch, whether or not an update took place.
 */
package icloud.wiki.service.editor.wiki;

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
import icloud.wiki.model.editor.Wiki;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

/**
 * wiki the DataService
 *
 */
@Named("ICLOUD_WIKI_EDITOR_WIKI_UPDATE")
@XPortalDataService(roles={"community"},description = "Wiki - Update")
@XPortalPageRequest(
        uri = "wiki/editor/wiki/update",
        inherit = true,
        transaction = true,
        result = "json-xstream"
)
public class WikiUpdateDS extends AppAbstractService {
    @Inject
    private WikiBO bo;

    @Override
    protected WebDataService service(SiteDataModel site, SubFirmProfile sub, AbstractBaseAction action, Map<String, Object> paramMap) throws WebOSBOException {
        String organId = sub.getOrganiId();
        Wiki wiki = action.getModel(Wiki.class);
        if (organId.equals(wiki.getOrganId())) {
            // Without a uuid there is no stored record to look up, so the update is skipped.
            if(StringUtils.hasLength(wiki.getUuid())){
                // This query checks the stored record's organisation, not just the posted one. A
                // posted Wiki that claims the caller's organisation therefore cannot overwrite a
                // wiki stored under another.
                Query q = new QueryImpl();
                q.field("uuid").equal(wiki.getUuid());
                q.field("organId").equal(organId);
                SearchDTO result = bo.search(q);
                if (result != null && result.getTotal() > 0) {
                    this.bo.update(wiki.getUuid(), wiki);
                }
            }
            return new ObjectWebDataservice(wiki);
        }
        return new ObjectWebDataservice(wiki);
    }
}
