/*
 * Reads and writes Wiki records through the shared DB_CONTEXT content bean; on top of
 * MagicContentBO it fixes a data name, the entity class and five indexes. add and update delegate
 * directly, and search casts its query to QueryImpl before the base query call.
 */
package icloud.wiki.bo.editor;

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
import icloud.wiki.model.editor.Wiki;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("ICLOUD_WIKI_WikiBO")
public class WikiBO extends MagicContentBO<Wiki> implements BeanInitiateInvoke {

    private static final Logger logger = LoggerFactory.getLogger(Wiki.class);

    @Inject
    public WikiBO(@ContentContext(context = AppConstants.DB_CONTEXT) MagicContentBF bf){
        super(bf, "wiki_editor_wiki");
    }

    @Override
    public String add(Wiki data) throws WebOSBOException {
        return super.add(data);
    }

    @Override
    public void update(String uuid, Wiki data) throws WebOSBOException {
        super.update(uuid, data);
    }

    public SearchDTO<Wiki> search(Query<JSONDB> query) throws WebOSBOException {
        // Passing a query that is not a QueryImpl throws ClassCastException.
        return super.query((QueryImpl) query);
    }

    @Override
    public void init(){
        // These five names are the organId, code, name, sortIndex and inactive property names of
        // BaseDataModel and BaseMasterDataModel; keep them in step if those change.
        ensureIndex("organId");
        ensureIndex("code");
        ensureIndex("name");
        ensureIndex("sortIndex");
        ensureIndex("inactive");
    }

    @Override
    protected Class<Wiki> getClassConvetor() {
        return Wiki.class;
    }

}
