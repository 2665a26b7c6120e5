/*
 * Holds the text and button setup of the dialog shown when a membership check fails, plus the pay
 * source code tied to it. Every setter returns this, so the three static factories build a
 * complete configuration in one chained expression. Each factory call creates a new object, so
 * changing a returned instance never affects later calls. The class is Serializable so the whole
 * configuration can be stored or passed as one value.
 */
package com.bellezo.youyu_fc_base.model;

import app.types.VipPageType;

import java.io.Serializable;

public class CheckVipConfig implements Serializable {
    //付费来源
    private int paySource;
    //检验是否是vip失败后标题
    private String title;
    //检验是否是vip失败后内容
    private String content;
    //检验是否是vip失败后左侧按钮
    private String leftText;
    //检验是否是vip失败后左侧按钮类型 0：成为会员，1：看广告
    private int leftType;
    //检验是否是vip失败后右侧按钮
    private String rightText;
    //检验是否是vip失败后右侧按钮类型 0：成为会员，1：看广告
    private int rightTyep;
    //检验是否是vip失败后只显示广告
    private boolean isShowAdOnly;

    /**
     * Ad-removal prompt: the left "not now" button gets type -1, which is neither of the two types
     * listed for the field, and the right button gets type 0 to become a member.
     */
    public static CheckVipConfig getAdInstance() {
        return new CheckVipConfig()
                .setPaySource(VipPageType.CLEAD_AD.getCode())
                .setTitle("只有会员用户才能免广告")
                .setContent("成为会员即可免去全场广告，节省等待时间，是否成为会员？")
                .setLeftText("暂不考虑")
                .setLeftType(-1)
                .setRightText("成为会员")
                .setRightTyep(0);

    }

    /**
     * Offers both ways in: the left button (type 1) watches an ad and the right button (type 0)
     * becomes a member; effectName fills both %s slots, and a null name prints as the text null.
     */
    public static CheckVipConfig getEffectA(String effectName) {
        return new CheckVipConfig()
                .setPaySource(VipPageType.VIP_EFFECT.getCode())
                .setTitle(String.format("只有会员用户才能使用该%s", effectName))
                .setContent(String.format("您愿意观看一段广告视频，生成这个%s吗？", effectName))
                .setLeftText("看广告")
                .setLeftType(1)
                .setRightText("成为会员")
                .setRightTyep(0);
    }

    /**
     * Sets no left button, so leftText stays null and leftType keeps its default 0; only the
     * member button on the right is configured, and the content names the same effectName as the
     * title.
     */
    public static CheckVipConfig getEffectB(String effectName) {
        return new CheckVipConfig()
                .setPaySource(VipPageType.VIP_EFFECT.getCode())
                .setTitle(String.format("只有会员用户才能使用该%s", effectName))
                .setContent(String.format("点击成为会员，解锁使用全部%s。", effectName))
                .setRightText("成为会员")
                .setRightTyep(0);
    }

    public String getContent() {
        return content;
    }

    public String getLeftText() {
        return leftText;
    }

    public int getLeftType() {
        return leftType;
    }

    public int getPaySource() {
        return paySource;
    }

    public String getRightText() {
        return rightText;
    }

    public int getRightTyep() {
        return rightTyep;
    }

    public String getTitle() {
        return title;
    }

    public CheckVipConfig setContent(String content) {
        this.content = content;
        return this;
    }

    public CheckVipConfig setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public CheckVipConfig setLeftType(int leftType) {
        this.leftType = leftType;
        return this;
    }

    public CheckVipConfig setPaySource(int paySource) {
        this.paySource = paySource;
        return this;
    }

    public CheckVipConfig setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public CheckVipConfig setRightTyep(int rightTyep) {
        this.rightTyep = rightTyep;
        return this;
    }

    /**
     * No getter for this flag is declared in the class, and no factory sets it, so it stays false
     * unless this is called.
     */
    public CheckVipConfig setShowAdOnly(boolean showAdOnly) {
        isShowAdOnly = showAdOnly;
        return this;
    }

    public CheckVipConfig setTitle(String title) {
        this.title = title;
        return this;
    }
}
