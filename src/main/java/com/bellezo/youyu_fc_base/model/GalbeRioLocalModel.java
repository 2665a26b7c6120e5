package com.bellezo.youyu_fc_base.model;

import java.io.Serializable;

/**
 * 换脸信息数据类
 */
public class GalbeRioLocalModel implements Serializable {
    //原图路径
    private String originPicPath;
    //面部区域图路径
    private String faceAreaPicPath;
    //头像框路径
    private String rectFacePicPath;

    /**
     * 获取 faceAreaPicPath
     *
     * @return faceAreaPicPath faceAreaPicPath
     */
    public String getFaceAreaPicPath() {
        // All three paths are stored and returned exactly as given, with no null or existence
        // check. Each is null until set.
        return faceAreaPicPath;
    }

    /**
     * 设置 faceAreaPicPath
     */
    public void setFaceAreaPicPath(String faceAreaPicPath) {
        this.faceAreaPicPath = faceAreaPicPath;
    }

    /**
     * 获取 originPicPath
     *
     * @return originPicPath originPicPath
     */
    public String getOriginPicPath() {
        return originPicPath;
    }

    /**
     * 设置 originPicPath
     */
    public void setOriginPicPath(String originPicPath) {
        // Serializing this object writes only the path strings, not the image files they point to.
        this.originPicPath = originPicPath;
    }

    /**
     * 获取 rectFacePicPath
     *
     * @return rectFacePicPath rectFacePicPath
     */
    public String getRectFacePicPath() {
        return rectFacePicPath;
    }

    /**
     * 设置 rectFacePicPath
     */
    public void setRectFacePicPath(String rectFacePicPath) {
        this.rectFacePicPath = rectFacePicPath;
    }
}
