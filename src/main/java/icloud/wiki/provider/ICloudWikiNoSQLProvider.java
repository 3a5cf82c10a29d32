/*
 * Registers the NoSQL configuration provider for the icloud_wiki_db big-data context, built from
 * the cloud configuration bound under the ICloudWikiConfigBF context name.
 */
package icloud.wiki.provider;

import com.inet.xportal.nosql.web.provider.CloudConfigAbstraction;
import com.inet.xportal.nosql.web.provider.NoSQLConfigProviderAbstraction;
import com.inet.xportal.web.annotation.XPortalBigData;
import com.inet.xportal.web.context.ApplicationContext;

import javax.inject.Inject;

@ApplicationContext(context = "ICloudWikiNoSQLProvider")
@XPortalBigData(context = "icloud_wiki_db")
public class ICloudWikiNoSQLProvider extends NoSQLConfigProviderAbstraction {

	@Inject
	protected ICloudWikiNoSQLProvider(@ApplicationContext(context = "ICloudWikiConfigBF") CloudConfigAbstraction cloudConfig) {
		super(cloudConfig);
	}

	/**
	 * Always answers false, overriding whatever the base provider reports for this check.
	 */
	public boolean contextEnabled() {
		return false;
	}

}
