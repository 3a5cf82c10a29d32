/*
 * Reads and writes Category records through the shared DB_CONTEXT content bean, differing from the
 * other BOs only in its data name, entity class and indexes. add and update delegate unchanged,
 * search casts its query to QueryImpl before the base query call, and init requests seven indexes.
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
import icloud.wiki.model.editor.Category;
import icloud.wiki.model.editor.Wiki;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("ICLOUD_WIKI_CategoryBO")
public class CategoryBO extends MagicContentBO<Category> implements BeanInitiateInvoke {

    private static final Logger logger = LoggerFactory.getLogger(Wiki.class);

    @Inject
    public CategoryBO(@ContentContext(context = AppConstants.DB_CONTEXT) MagicContentBF bf){
        // Its index list matches FolderBO's field for field, so this data name and the entity
        // class are what separate the two.
        super(bf, "wiki_editor_category");
    }

    @Override
    public String add(Category data) throws WebOSBOException {
        return super.add(data);
    }

    @Override
    public void update(String uuid, Category data) throws WebOSBOException {
        super.update(uuid, data);
    }

    public SearchDTO<Category> search(Query<JSONDB> query) throws WebOSBOException {
        // Throws ClassCastException unless the query is a QueryImpl.
        return super.query((QueryImpl) query);
    }

    @Override
    public void init(){
        // One ensureIndex call per field, in list order; names are unchecked strings.
        ensureIndex("organId");
        ensureIndex("name");
        ensureIndex("parentId");
        ensureIndex("parentName");
        ensureIndex("description");
        ensureIndex("sortIndex");
        ensureIndex("inactive");
    }

    @Override
    protected Class<Category> getClassConvetor() {
        return Category.class;
    }

}
