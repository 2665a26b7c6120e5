package com.bellezo.youyu_fc_base.model;

import java.io.Serializable;

/**
 * Paths of the last used picture. Serializing it writes only these strings and the id, not the
 * files.
 */
public class LastUsedPicModel implements Serializable {
    //模板列表ID
    private long modelListId;
    //原图路径
    private String picPath;
    //原图网络路径
    private String picUrl;
    //最终生成路径
    private String effectPicPath;


    /**
     * This is the only constructor, so every instance starts with picUrl. picPath and
     * effectPicPath stay null, and modelListId stays 0, until their setters run.
     */
    public LastUsedPicModel(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * 获取 effectPicPath
     *
     * @return effectPicPath effectPicPath
     */
    public String getEffectPicPath() {
        return effectPicPath;
    }

    /**
     * 获取 modelListId
     *
     * @return modelListId modelListId
     */
    public long getModelListId() {
        return modelListId;
    }

    /**
     * 获取 picPath
     *
     * @return picPath picPath
     */
    public String getPicPath() {
        return picPath;
    }

    /**
     * 获取 picUrl
     *
     * @return picUrl picUrl
     */
    public String getPicUrl() {
        return picUrl;
    }

    /**
     * 设置 effectPicPath
     */
    public void setEffectPicPath(String effectPicPath) {
        this.effectPicPath = effectPicPath;
    }

    /**
     * 设置 modelListId
     */
    public void setModelListId(long modelListId) {
        this.modelListId = modelListId;
    }

    /**
     * 设置 picPath
     */
    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    /**
     * 设置 picUrl
     */
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
