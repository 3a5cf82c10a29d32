/*
 * Reads and writes SystemData records through the same DB_CONTEXT content bean the editor BOs use,
 * under its own data name. add and update delegate unchanged, search requires a QueryImpl, and
 * init requests five indexes.
 */
package icloud.wiki.bo.sys;

import com.inet.xportal.nosql.web.bf.MagicContentBF;
import com.inet.xportal.nosql.web.bo.MagicContentBO;
import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.web.context.ContentContext;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.BeanInitiateInvoke;
import com.inet.xportal.xdb.persistence.JSONDB;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;

import icloud.wiki.AppConstants;
import icloud.wiki.model.sys.SystemData;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("ICLOUD_WIKI_SystemDataBO")
public class SystemDataBO extends MagicContentBO<SystemData> implements BeanInitiateInvoke {

    private static final Logger logger = LoggerFactory.getLogger(SystemData.class);

    @Inject
    public SystemDataBO(@ContentContext(context = AppConstants.DB_CONTEXT) MagicContentBF bf){
        // Kept distinct from the four editor BOs' literals, which share the same content bean.
        super(bf, "wiki_sys_system_data");
    }

    @Override
    public String add(SystemData data) throws WebOSBOException {
        return super.add(data);
    }

    @Override
    public void update(String uuid, SystemData data) throws WebOSBOException {
        super.update(uuid, data);
    }

    public SearchDTO<SystemData> search(Query<JSONDB> query) throws WebOSBOException {
        // A Query of any other implementation class fails this cast with ClassCastException.
        return super.query((QueryImpl) query);
    }

    @Override
    public void init(){
        // Each name is an unchecked string that must match SystemData's stored field spelling
        // exactly.
        ensureIndex("organId");
        ensureIndex("langCode");
        ensureIndex("value");
        ensureIndex("name");
        ensureIndex("sortIndex");
    }

    @Override
    protected Class<SystemData> getClassConvetor() {
        return SystemData.class;
    }

}
