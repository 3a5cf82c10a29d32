/*
 * Lists the caller organisation's wikis as a paged SearchDTO. The query is always scoped by the
 * sub-firm's organId and can be narrowed by optional exact-match filters on uuid, code, name and
 * inactive. It only reads through WikiBO.search and, unlike the add, update and delete services,
 * declares no transaction.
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
import com.inet.xportal.web.util.XParamUtils;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;

import icloud.wiki.bo.editor.WikiBO;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * wiki the DataService
 *
 */
@Named("ICLOUD_WIKI_EDITOR_WIKI_LIST")
@XPortalDataService(roles={"community"},description = "Wiki - List")
@XPortalPageRequest(
        uri = "wiki/editor/wiki/list",
        inherit = true,
        result = "json-xstream"
)
public class WikiListDS extends AppAbstractService {
    @Inject
    private WikiBO bo;

    @Override
    protected WebDataService service(SiteDataModel site, SubFirmProfile sub, AbstractBaseAction action, Map<String, Object> paramMap) throws WebOSBOException {
        String organId = sub.getOrganiId();
        // An empty string marks a text filter as absent, so sending uuid, code or name with an
        // empty value is the same as leaving it out.
        String uuid = XParamUtils.getString("uuid", paramMap, "");
        String code = XParamUtils.getString("code", paramMap, "");
        String name = XParamUtils.getString("name", paramMap, "");
        // inactive defaults to null rather than false, so when the parameter is missing, both
        // active and inactive wikis match.
        Boolean inactive = XParamUtils.getBoolean("inactive", paramMap, null);
        Integer limit = XParamUtils.getInteger("limit", paramMap, -1);
        Integer offset = XParamUtils.getInteger("offset", paramMap, 0);
        // Each filter adds one condition on its own field. For example, code=A1 with no other
        // filters gives conditions on organId equal to the caller's id and code equal to A1,
        // ordered by sortIndex.
        Query q = new QueryImpl();
        q.field("organId").equal(organId);
        if (!uuid.equals("")) {
            q.field("uuid").equal(uuid);
        }
        if (!code.equals("")) {
            q.field("code").equal(code);
        }
        if (!name.equals("")) {
            q.field("name").equal(name);
        }
        if (inactive != null) {
            q.field("inactive").equal(inactive);
        }
        q.order("sortIndex");
        q.limit(limit);
        q.offset(offset);
        
        SearchDTO result = bo.search(q);
        // A null search result is replaced by an empty SearchDTO, so the response body is never
        // null.
        if (result == null) {
            result = new SearchDTO();
        }
        
        return new ObjectWebDataservice(result);
    }
}
