package com.bellezo.youyu_fc_base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.bellezo.youyu_fc_base.model.vo.ModelListModularVo;
import com.bellezo.youyu_fc_base.model.vo.TargetVo;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One entry of a multi-type list adapter, holding either a module with its module and target info
 * or a native ad object from the Tencent ad SDK with a position. The adapter asks getItemType
 * which view type to use; all other members are plain accessors. The class is not Serializable,
 * unlike several other models here.
 */
public class ModelResponse implements MultiItemEntity {
    //模块类型
    private int modularType;
    //模块信息
    private ModelListModularVo modularVo;
    //目标模块信息
    private TargetVo targetVo;
    //广告数据
    private NativeUnifiedADData nativeUnifiedADData;

    /**
     * Defaults to 0 when setAdPosition is never called, so an unset position reads the same as
     * position 0.
     */
    private int adPosition;

    public int getAdPosition() {
        return adPosition;
    }

    //模块类型为 3 时使用条目类型 1，其余为 0
    @Override
    public int getItemType() {
        // Example: modularType 3 gives view type 1, while 0, 2 or any other value gives 0, so only
        // two view types exist and another module type needs its own branch here to get a separate
        // layout.
        return modularType == 3 ? 1 : 0;
    }

    /**
     * 获取 modularType
     *
     * @return modularType modularType
     */
    public int getModularType() {
        return modularType;
    }

    /**
     * 获取 modularVo
     *
     * @return modularVo modularVo
     */
    public ModelListModularVo getModularVo() {
        return modularVo;
    }

    /**
     * 获取 nativeUnifiedADData
     *
     * @return nativeUnifiedADData nativeUnifiedADData
     */
    public NativeUnifiedADData getNativeUnifiedADData() {
        return nativeUnifiedADData;
    }

    /**
     * 获取 targetVo
     *
     * @return targetVo targetVo
     */
    public TargetVo getTargetVo() {
        return targetVo;
    }

    /**
     * 设置 modularType
     */
    public void setModularType(int modularType) {
        this.modularType = modularType;
    }

    /**
     * 设置 modularVo
     */
    public void setModularVo(ModelListModularVo modularVo) {
        this.modularVo = modularVo;
    }

    /**
     * 设置 nativeUnifiedADData
     */
    public void setNativeUnifiedADData(NativeUnifiedADData nativeUnifiedADData) {
        this.nativeUnifiedADData = nativeUnifiedADData;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * 设置 targetVo
     */
    public void setTargetVo(TargetVo targetVo) {
        this.targetVo = targetVo;
    }
}
