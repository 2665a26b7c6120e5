/*
 * Pairs an alias with a numeric type id. It implements Serializable, so both non-transient fields
 * are written when an instance is serialized.
 */
package com.bellezo.youyu_fc_base.model.vo;

import java.io.Serializable;

public class TypeVo implements Serializable {

    private String alias;
    private long typeId;

    public String getAlias() {
        return alias;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }
}
