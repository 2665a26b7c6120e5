package com.bellezo.youyu_fc_base.model.vo;

/**
 * Face segmentation result. Both images are base64 strings, null until set, and are decoded by
 * the caller.
 */
public class FaceSegmentVo {

    private String faceBase64;
    private String watermarkFaceBase64;

    public String getFaceBase64() {
        return faceBase64;
    }

    public String getWatermarkFaceBase64() {
        return watermarkFaceBase64;
    }

    public void setFaceBase64(String faceBase64) {
        this.faceBase64 = faceBase64;
    }

    public void setWatermarkFaceBase64(String watermarkFaceBase64) {
        this.watermarkFaceBase64 = watermarkFaceBase64;
    }
}
