/*
 * Lists system data records as a paged SearchDTO sorted by sortIndex. The list can be narrowed by
 * optional exact-match filters on dataCategory, uuid, value and name. It only reads through
 * SystemDataBO.search and declares no transaction.
 */
package icloud.wiki.service.sys.data;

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

import icloud.wiki.bo.sys.SystemDataBO;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("ICLOUD_WIKI_SYSTEM_DATA_LIST")
@XPortalDataService(roles={"community"}, description = "System Data - List")
@XPortalPageRequest(
        uri = "wiki/sys/system-data/list",
        inherit = true,
        result = "json-xstream"
)
public class SystemDataListDS extends AppAbstractService {

    @Inject
    private SystemDataBO bo;

    @Override
    protected WebDataService service(SiteDataModel site, SubFirmProfile sub, AbstractBaseAction action, Map<String, Object> paramMap) throws WebOSBOException {
        // Each text filter defaults to an empty string, and an empty value leaves that condition
        // out of the query.
        String dataCategory = XParamUtils.getString("dataCategory", paramMap,"");
        String uuid = XParamUtils.getString("uuid", paramMap, "");
        String value = XParamUtils.getString("value", paramMap, "");
        String name = XParamUtils.getString("name", paramMap,"");
        // limit defaults to -1 and offset to 0. Both are handed to the query as given, with no
        // range checks. For example, limit=20 with offset=40 asks for up to 20 sorted records
        // starting after the first 40.
        Integer limit = XParamUtils.getInteger("limit",paramMap, -1);
        Integer offset = XParamUtils.getInteger("offset",paramMap, 0);
        // Unlike the wiki list, no organId condition is added here, and the sub-firm argument is
        // unused.
        Query q = new QueryImpl();
        if (!dataCategory.equals("")) {
            q.field("dataCategory").equal(dataCategory);
        }
        if (!uuid.equals("")) {
            q.field("uuid").equal(uuid);
        }
        if (!value.equals("")) {
            q.field("value").equal(value);
        }
        if (!name.equals("")) {
            q.field("name").equal(name);
        }
        q.order("sortIndex");
        q.limit(limit);
        q.offset(offset);

        SearchDTO result = bo.search(q);
        // A null search result becomes an empty SearchDTO, so the response is never null.
        if (result == null) {
            result = new SearchDTO();
        }

        return new ObjectWebDataservice(result);
    }
}
