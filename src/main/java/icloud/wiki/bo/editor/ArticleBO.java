/*
 * Reads and writes Article records through the content bean bound to AppConstants.DB_CONTEXT,
 * fixing only a data name, the entity class and an index list on top of MagicContentBO. add and
 * update pass straight to the base class, search casts its query to QueryImpl before calling the
 * base query method, and init asks for one index per listed field.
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
import icloud.wiki.model.editor.Article;
import icloud.wiki.model.editor.Wiki;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("ICLOUD_WIKI_ArticleBO")
public class ArticleBO extends MagicContentBO<Article> implements BeanInitiateInvoke {

    private static final Logger logger = LoggerFactory.getLogger(Wiki.class);

    @Inject
    public ArticleBO(@ContentContext(context = AppConstants.DB_CONTEXT) MagicContentBF bf){
        // The literal differs in each of the five BOs, which otherwise share one content bean.
        super(bf, "wiki_editor_article");
    }

    @Override
    public String add(Article data) throws WebOSBOException {
        return super.add(data);
    }

    @Override
    public void update(String uuid, Article data) throws WebOSBOException {
        super.update(uuid, data);
    }

    public SearchDTO<Article> search(Query<JSONDB> query) throws WebOSBOException {
        // Only QueryImpl instances work here; any other Query implementation fails the cast with
        // ClassCastException.
        return super.query((QueryImpl) query);
    }

    @Override
    public void init(){
        // Names are plain strings, unchecked against Article; a misspelling indexes a different
        // field.
        ensureIndex("organId");
        ensureIndex("parentId");
        ensureIndex("sortIndex");
        ensureIndex("title");
        ensureIndex("published");
    }

    @Override
    protected Class<Article> getClassConvetor() {
        return Article.class;
    }

}
