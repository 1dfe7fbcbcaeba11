package com.fenrerex.vvuser.view.indexbar.bean;

/**
 * Base of the beans an IIndexBarDataHelper works on: convert fills baseIndexPinyin from getTarget(),
 * fillInexTag sets baseIndexTag (the index letter).
 */
public abstract class BaseIndexPinyinBean {
    private String baseIndexPinyin;
    private String baseIndexTag;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    /**
     * The text whose pinyin the index bar sorts and groups by.
     */
    public abstract String getTarget();
}
