// Stand-in for the host platform's PluginSubfirmAbstraction: the base of a data service.
package com.inet.xportal.module.web.plugin.dataservice;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.WebDataService;

import java.util.Map;

public abstract class PluginSubfirmAbstraction {

    protected abstract WebDataService service(SiteDataModel site, SubFirmProfile subFirm, AbstractBaseAction action,
            Map<String, Object> params) throws WebOSBOException;

    /** The host's entry into the service. */
    public WebDataService execute(SiteDataModel site, SubFirmProfile subFirm, AbstractBaseAction action,
            Map<String, Object> params) throws WebOSBOException {
        return service(site, subFirm, action, params);
    }
}
