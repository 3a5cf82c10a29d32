/*
 * Registers one container-wide config bean. It hands its base class the pair-value BO injected
 * from the CloudPairValue context, plus two fixed strings, the second naming a .properties file.
 */
package icloud.wiki.bf;

import com.inet.xportal.nosql.web.bo.AbstractPairValueBO;
import com.inet.xportal.nosql.web.provider.CloudConfigAbstraction;
import com.inet.xportal.web.context.ApplicationContext;
import com.inet.xportal.web.context.ContentContext;

import javax.enterprise.inject.Default;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Default
@Named("ICloudWikiConfigBF")
@ApplicationContext(context = "ICloudWikiConfigBF")
@Singleton
public class ICloudWikiConfigBF extends CloudConfigAbstraction {

	@Inject
	public ICloudWikiConfigBF(@ContentContext(context = "CloudPairValue") AbstractPairValueBO bo) {
		super(bo,  "icloud-wiki-config","icloud-wiki.properties");
	}
}
