/*
 * Serves a fixed description of the application as JSON. Each request builds a new AppAbout with
 * hard-coded name, version, author, release date and remark, and wraps it in an
 * ObjectWebDataservice without reading the request data or the profile.
 */
package icloud.wiki.service.sys.help;

import com.inet.xportal.module.web.plugin.dataservice.PluginSubfirmAbstraction;
import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;

import icloud.wiki.model.sys.AppAbout;

import java.util.Map;

import javax.inject.Named;

/**
 * Unlike the viewer services, this registration sets no roles attribute, so it declares no role
 * restriction of its own.
 */
@Named("ICLOUD_WIKI_SYS_HELP_ABOUT_GET")
@XPortalDataService(description = "iCloud Wiki About")
@XPortalPageRequest(uri = "wiki/sys/help/about/get", inherit = true, result = "json-xstream")
public class AppAboutDS
		extends PluginSubfirmAbstraction {

	@Override
	protected WebDataService service(SiteDataModel siteDataModel, SubFirmProfile subFirmProfile,
			AbstractBaseAction action, Map<String, Object> dataMap) throws WebOSBOException {
		// A new object is built on each call, so no instance is shared between requests.
		AppAbout item = new AppAbout();
		item.setName("iCloud Wiki");
		item.setVersion("0.1.0");
		item.setAuthor("iCloud");
		item.setReleaseDate("17 August 2020, 16:20:00");
		item.setRemark("Đang trong giai đoạn phát triển.");
		return new ObjectWebDataservice(item);
	}

}
