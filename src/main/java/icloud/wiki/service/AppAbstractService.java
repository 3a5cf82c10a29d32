/*
 * Gives the wiki data services one shared base type with no members.
 */
package icloud.wiki.service;

import com.inet.xportal.module.web.plugin.dataservice.PluginSubfirmAbstraction;

public abstract class AppAbstractService extends PluginSubfirmAbstraction {
	
}
