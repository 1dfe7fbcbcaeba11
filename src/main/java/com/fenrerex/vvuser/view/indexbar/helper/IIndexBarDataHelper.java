/*
 * Declares a chainable helper over lists of BaseIndexPinyinBean: each operation takes the list and
 * returns the helper itself, so calls can be strung together, and getSortedIndexDatas also
 * receives a list of index strings.
 */
package com.fenrerex.vvuser.view.indexbar.helper;

import com.fenrerex.vvuser.view.indexbar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * <pre>
 *     desc  : interface of IndexBar data helper
 * </pre>
 */
public interface IIndexBarDataHelper {

    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas);

    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas);

    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> datas, List<String> indexDatas);

    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas);
}
