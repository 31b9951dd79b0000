/*
 * Holds the Umpay settings that Spring binds from configuration keys under the umpay prefix. Field
 * initializers act as fallbacks when a key is absent. As a component it is filled through the
 * setters and read by other beans through the getters. For example, the withdrawal manager takes
 * merId for mer_id and platformUrl for the notify address. equals, hashCode and toString each
 * cover all seven fields in declaration order.
 */
package com.lordavel.smdh.modules.umpay.constants;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "umpay")
public class UmpayProperties {

    /**
     * Every field keeps its initializer unless the matching umpay key is bound.
     */
    private String appId = "";
    private String appSecret = "";
    private String active = "test";
    private String merId = "90000002";
    private String platformAccountId = "00000";// 被分账人样例固定值
    /**
     * A boxed Double, so it can be bound to null, and equals and hashCode handle that case.
     */
    private Double splitPercent= 0.01;
    /**
     * Used as the prefix of the withdrawal notify URL by string concatenation, with nothing
     * trimmed from either side.
     */
    private String platformUrl = "https://service.example/app";// <本服务部署的外网域名或ip地址>


    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getActive() {
        return active;
    }

    public String getMerId() {
        return merId;
    }

    public String getPlatformAccountId() {
        return platformAccountId;
    }

    public Double getSplitPercent() {
        return splitPercent;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public void setPlatformAccountId(String platformAccountId) {
        this.platformAccountId = platformAccountId;
    }

    /**
     * The setters make the bean mutable, so its equals and hashCode results change after any
     * setter call.
     */
    public void setSplitPercent(Double splitPercent) {
        this.splitPercent = splitPercent;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    /**
     * Checks identity first, then type, then canEqual from the other side, and then compares the
     * seven fields in declaration order. Each field is compared null-safely, so two nulls count as
     * equal and a null never equals a value. It returns false at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UmpayProperties)) return false;
        final UmpayProperties other = (UmpayProperties) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$appSecret = this.getAppSecret();
        final Object other$appSecret = other.getAppSecret();
        if (this$appSecret == null ? other$appSecret != null : !this$appSecret.equals(other$appSecret)) return false;
        final Object this$active = this.getActive();
        final Object other$active = other.getActive();
        if (this$active == null ? other$active != null : !this$active.equals(other$active)) return false;
        final Object this$merId = this.getMerId();
        final Object other$merId = other.getMerId();
        if (this$merId == null ? other$merId != null : !this$merId.equals(other$merId)) return false;
        final Object this$platformAccountId = this.getPlatformAccountId();
        final Object other$platformAccountId = other.getPlatformAccountId();
        if (this$platformAccountId == null ? other$platformAccountId != null : !this$platformAccountId.equals(other$platformAccountId))
            return false;
        final Object this$splitPercent = this.getSplitPercent();
        final Object other$splitPercent = other.getSplitPercent();
        if (this$splitPercent == null ? other$splitPercent != null : !this$splitPercent.equals(other$splitPercent))
            return false;
        final Object this$platformUrl = this.getPlatformUrl();
        final Object other$platformUrl = other.getPlatformUrl();
        if (this$platformUrl == null ? other$platformUrl != null : !this$platformUrl.equals(other$platformUrl))
            return false;
        return true;
    }

    /**
     * Lets a subclass that overrides this refuse equality with a plain UmpayProperties, which
     * keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof UmpayProperties;
    }

    /**
     * Folds the same seven fields as equals, in the same order, so equal objects get equal hashes.
     * It starts at 1, then each step multiplies by 59 and adds the field's hash, or 43 for null.
     * For example, two null fields in a row give 1*59+43 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $appSecret = this.getAppSecret();
        result = result * PRIME + ($appSecret == null ? 43 : $appSecret.hashCode());
        final Object $active = this.getActive();
        result = result * PRIME + ($active == null ? 43 : $active.hashCode());
        final Object $merId = this.getMerId();
        result = result * PRIME + ($merId == null ? 43 : $merId.hashCode());
        final Object $platformAccountId = this.getPlatformAccountId();
        result = result * PRIME + ($platformAccountId == null ? 43 : $platformAccountId.hashCode());
        final Object $splitPercent = this.getSplitPercent();
        result = result * PRIME + ($splitPercent == null ? 43 : $splitPercent.hashCode());
        final Object $platformUrl = this.getPlatformUrl();
        result = result * PRIME + ($platformUrl == null ? 43 : $platformUrl.hashCode());
        return result;
    }

    /**
     * Prints every field by name, in declaration order, through the getters.
     */
    @Override
    public String toString() {
        return "UmpayProperties(appId=" + this.getAppId() + ", appSecret=" + this.getAppSecret() + ", active=" + this.getActive() + ", merId=" + this.getMerId() + ", platformAccountId=" + this.getPlatformAccountId() + ", splitPercent=" + this.getSplitPercent() + ", platformUrl=" + this.getPlatformUrl() + ")";
    }
}
