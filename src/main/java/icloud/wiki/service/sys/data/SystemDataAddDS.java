/*
 * Handles the system data add request. It binds the posted SystemData from the action, stores it
 * through SystemDataBO inside the request transaction, and returns the same object as the JSON
 * result.
 */
package icloud.wiki.service.sys.data;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;

import icloud.wiki.bo.sys.SystemDataBO;
import icloud.wiki.model.sys.SystemData;
import icloud.wiki.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("ICLOUD_WIKI_SYS_SYSTEM_DATA_ADD")
@XPortalDataService(roles={"community"}, description = "System Data - Add")
@XPortalPageRequest(
        uri = "wiki/sys/system-data/add",
        inherit = true,
        transaction = true,
        result = "json-xstream"
)
public class SystemDataAddDS extends AppAbstractService {
    @Inject
    private SystemDataBO bo;

    @Override
    protected WebDataService service(SiteDataModel site, SubFirmProfile sub, AbstractBaseAction action, Map<String, Object> paramMap) throws WebOSBOException {
    	// Unlike the wiki add service, no organisation check is made here. The site and sub-firm
    	// arguments go unused, and any caller holding the community role reaches bo.add.
    	SystemData systemData = action.getModel(SystemData.class);
        bo.add(systemData);
        return new ObjectWebDataservice(systemData);
    }
}
