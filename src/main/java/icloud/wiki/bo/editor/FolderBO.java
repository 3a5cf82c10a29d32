/*
 * Reads and writes Folder records through the shared DB_CONTEXT content bean, adding to
 * MagicContentBO only a data name, the entity class and an index list. add and update pass through
 * unchanged, search narrows the query to QueryImpl before calling the base query, and init
 * requests the same seven indexes as CategoryBO.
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
import icloud.wiki.model.editor.Folder;
import icloud.wiki.model.editor.Wiki;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("ICLOUD_WIKI_FolderBO")
public class FolderBO extends MagicContentBO<Folder> implements BeanInitiateInvoke {

    private static final Logger logger = LoggerFactory.getLogger(Wiki.class);

    @Inject
    public FolderBO(@ContentContext(context = AppConstants.DB_CONTEXT) MagicContentBF bf){
        // Unique literal among the five BOs in this code.
        super(bf, "wiki_editor_folder");
    }

    @Override
    public String add(Folder data) throws WebOSBOException {
        return super.add(data);
    }

    @Override
    public void update(String uuid, Folder data) throws WebOSBOException {
        super.update(uuid, data);
    }

    public SearchDTO<Folder> search(Query<JSONDB> query) throws WebOSBOException {
        // Any Query that is not a QueryImpl fails here with ClassCastException.
        return super.query((QueryImpl) query);
    }

    @Override
    public void init(){
        // Names are plain strings, so a rename in Folder needs the same change here.
        ensureIndex("organId");
        ensureIndex("name");
        ensureIndex("parentId");
        ensureIndex("parentName");
        ensureIndex("description");
        ensureIndex("sortIndex");
        ensureIndex("inactive");
    }

    @Override
    protected Class<Folder> getClassConvetor() {
        return Folder.class;
    }

}
