/*
 * Holds display configuration values as a plain mutable bean: contact texts, titles, tip texts
 * with their URLs, VIP privilege icons and a watermark URL. Each field is read and written only
 * through its own getter and setter, and no method derives one field from another. The three list
 * fields carry SelectModel entries. Only the more-tips list has a null-safe getter; the other two
 * return whatever was set.
 */
package com.bellezo.youyu_fc_base.model.vo;

import com.bellezo.youyu_fc_base.model.SelectModel;

import java.util.ArrayList;
import java.util.List;

public class OtherConfigVo {

    private String contact;
    private String contactTimeTips;
    private String contactTips;
    private String facialFeatureTitle;
    private String logoutTitle;
    /**
     * Null until setMoreTipsUrls runs; getMoreTipsUrls hides that null from callers.
     */
    private List<SelectModel> moreTipsUrls;
    private String photoAlbumTips;
    /**
     * A single URL kept apart from photoAlbumTipsUrls below; no code copies values between the
     * single form and the list form.
     */
    private String photoAlbumTipsUrl;
    private List<SelectModel> photoAlbumTipsUrls;
    private List<SelectModel> vipPrivilegeIcons;
    private String vipPrivilegeTips;
    private String watermarkUrl;

    public String getContact() {
        return contact;
    }

    public String getContactTimeTips() {
        return contactTimeTips;
    }

    public String getContactTips() {
        return contactTips;
    }

    public String getFacialFeatureTitle() {
        return facialFeatureTitle;
    }

    public String getLogoutTitle() {
        return logoutTitle;
    }

    /**
     * When no list has been set, a new empty ArrayList is built on each call and is not stored in
     * the field. Callers can loop without a null check, but entries added to that returned list
     * are not kept. Once a list is set, the same list object is returned, so changes to it are
     * visible here.
     */
    public List<SelectModel> getMoreTipsUrls() {
        return this.moreTipsUrls == null ? new ArrayList<>() : moreTipsUrls;
    }

    public String getPhotoAlbumTips() {
        return photoAlbumTips;
    }

    public String getPhotoAlbumTipsUrl() {
        return photoAlbumTipsUrl;
    }

    /**
     * Unlike getMoreTipsUrls, this returns null when nothing has been set, so callers must check
     * before iterating.
     */
    public List<SelectModel> getPhotoAlbumTipsUrls() {
        return photoAlbumTipsUrls;
    }

    /**
     * Returns null when unset, like getPhotoAlbumTipsUrls.
     */
    public List<SelectModel> getVipPrivilegeIcons() {
        return vipPrivilegeIcons;
    }

    public String getVipPrivilegeTips() {
        return vipPrivilegeTips;
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactTimeTips(String contactTimeTips) {
        this.contactTimeTips = contactTimeTips;
    }

    public void setContactTips(String contactTips) {
        this.contactTips = contactTips;
    }

    public void setFacialFeatureTitle(String facialFeatureTitle) {
        this.facialFeatureTitle = facialFeatureTitle;
    }

    public void setLogoutTitle(String logoutTitle) {
        this.logoutTitle = logoutTitle;
    }

    public void setMoreTipsUrls(List<SelectModel> moreTipsUrls) {
        this.moreTipsUrls = moreTipsUrls;
    }

    public void setPhotoAlbumTips(String photoAlbumTips) {
        this.photoAlbumTips = photoAlbumTips;
    }

    public void setPhotoAlbumTipsUrl(String photoAlbumTipsUrl) {
        this.photoAlbumTipsUrl = photoAlbumTipsUrl;
    }

    public void setPhotoAlbumTipsUrls(List<SelectModel> photoAlbumTipsUrls) {
        this.photoAlbumTipsUrls = photoAlbumTipsUrls;
    }

    public void setVipPrivilegeIcons(List<SelectModel> vipPrivilegeIcons) {
        this.vipPrivilegeIcons = vipPrivilegeIcons;
    }

    public void setVipPrivilegeTips(String vipPrivilegeTips) {
        this.vipPrivilegeTips = vipPrivilegeTips;
    }

    public void setWatermarkUrl(String watermarkUrl) {
        this.watermarkUrl = watermarkUrl;
    }
}
