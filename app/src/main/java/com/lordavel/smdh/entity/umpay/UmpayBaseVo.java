/*
 * Holds a split percentage and a withdrawal remark, each with Bean Validation bounds, and gives
 * value equality, hashing and a text form over those two fields.
 */
package com.lordavel.smdh.entity.umpay;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

/**
 * 联动基础vo
 */
public class UmpayBaseVo  implements Serializable {

    @ApiModelProperty("分账比列 0 - 50 ")
    @Max(50)
    @Min(0)
    private Integer splitPercent;

    @ApiModelProperty("提现备注信息")
    @NotNull
    private String drawRemarks;

    public Integer getSplitPercent(){ return this.splitPercent; }

    public String getDrawRemarks(){ return this.drawRemarks; }

    public void setSplitPercent(Integer splitPercent){ this.splitPercent = splitPercent; }

    public void setDrawRemarks(String drawRemarks){ this.drawRemarks = drawRemarks; }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UmpayBaseVo)) return false;
        final UmpayBaseVo other = (UmpayBaseVo) o;
        // Lets a subclass that overrides canEqual refuse the match, so a.equals(b) and b.equals(a)
        // agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$splitPercent = this.getSplitPercent();
        final Object other$splitPercent = other.getSplitPercent();
        if (this$splitPercent == null ? other$splitPercent != null : !this$splitPercent.equals(other$splitPercent))
            return false;
        final Object this$drawRemarks = this.getDrawRemarks();
        final Object other$drawRemarks = other.getDrawRemarks();
        if (this$drawRemarks == null ? other$drawRemarks != null : !this$drawRemarks.equals(other$drawRemarks))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) { return other instanceof UmpayBaseVo; }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, using 43 for null, so both fields null
        // gives (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $splitPercent = this.getSplitPercent();
        result = result * PRIME + ($splitPercent == null ? 43 : $splitPercent.hashCode());
        final Object $drawRemarks = this.getDrawRemarks();
        result = result * PRIME + ($drawRemarks == null ? 43 : $drawRemarks.hashCode());
        return result;
    }

    @Override
    public String toString() { return "UmpayBaseVo(splitPercent=" + this.getSplitPercent() + ", drawRemarks=" + this.getDrawRemarks() + ")"; }
}
