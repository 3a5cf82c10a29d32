package icloud.wiki.model.editor;

import icloud.wiki.model.BaseMasterDataModel;

/**
 * Wiki record. Code, name, sortIndex and inactive come from BaseMasterDataModel.
 */
public class Wiki extends BaseMasterDataModel {

}
