/*
 * Holds a mall's payment configuration: WeChat public-account, mini-program and merchant
 * credentials, Alipay switches and token, and the locations and uploaded files for an Alipay
 * verification file and a WeChat merchant certificate. Plain getters and setters carry the values.
 * equals, hashCode and toString each read the same fifteen fields in the same order through those
 * accessors, so a new field has to be added to all three to keep equal objects hashing alike.
 * Fields marked exist = false carry uploaded files and are not mapped to any column. The other
 * fields map to columns either by an explicit name or by the framework's default naming.
 */
package com.lordavel.smdh.entity.setting.mall;

import com.baomidou.mybatisplus.annotation.TableField;

import java.io.Serializable;

import org.springframework.web.multipart.MultipartFile;

/**
 * 支付相关
 *
 */
public class MallPaySetting implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to false, so WeChat payment starts switched off until a setter or the mapper sets
     * it. As a primitive it can never be null, which is why equals compares it with != instead of
     * a null-safe check.
     */
    private boolean wechatStatus=false;
    /**
     * Explicit column names override the default mapping; weChatPublicAppId, for instance, is
     * stored in wechat_app_id rather than in a column derived from its own name.
     */
    @TableField(value = "wechat_body")
    private String wechatBody;
    @TableField(value = "wechat_app_id")
    private String weChatPublicAppId;
    @TableField(value = "wechat_appsecret")
    private String weChatPublicAppSecret;
    /**
     * Has no column annotation, so this field and the merchant fields after it rely on the
     * framework's default field-to-column naming.
     */
    private String smallProgramAppId;
    private String smallProgramAppSecret;
    private String weChatPaymentMerchantNumber;
    private String weChatPaymentMerchantKey;
    /**
     * Alipay switch; like wechatStatus, it is off by default and never null.
     */
    private boolean alipayStatus=false;
    private String token;
    @TableField(value = "alipay_token_status")
    private boolean alipayTokenStatus=false;

    /**
     * 支付宝相关
     */
    /**
     * 支付宝认证 url 地址
     */
    @TableField(value = "url")
    private String verifyUrl;
    /**
     * 支付宝认证文件
     */
    @TableField(exist = false)
    private MultipartFile verifyFile;

    /**
     * 微信商户支付证书
     */
    @TableField(value = "cert_uri")
    private String certUri;

    /**
     * Like verifyFile, this is excluded from persistence by exist = false. Only certUri is stored,
     * so the uploaded certificate content itself is not saved as part of this object.
     */
    @TableField(exist = false)
    private MultipartFile certFile;

    /**
     * Boolean fields use is-prefixed accessors, and equals, hashCode and toString read them
     * through these rather than through the fields.
     */
    public boolean isWechatStatus() {
        return wechatStatus;
    }

    public String getWechatBody() {
        return wechatBody;
    }

    public String getWeChatPublicAppId() {
        return weChatPublicAppId;
    }

    public String getWeChatPublicAppSecret() {
        return weChatPublicAppSecret;
    }

    public String getSmallProgramAppId() {
        return smallProgramAppId;
    }

    public String getSmallProgramAppSecret() {
        return smallProgramAppSecret;
    }

    public String getWeChatPaymentMerchantNumber() {
        return weChatPaymentMerchantNumber;
    }

    public String getWeChatPaymentMerchantKey() {
        return weChatPaymentMerchantKey;
    }

    public boolean isAlipayStatus() {
        return alipayStatus;
    }

    public String getToken() {
        return token;
    }

    public boolean isAlipayTokenStatus() {
        return alipayTokenStatus;
    }

    public String getVerifyUrl() {
        return verifyUrl;
    }

    /**
     * Returns the upload held in memory; nothing from the table fills it, because the field has no
     * column mapping.
     */
    public MultipartFile getVerifyFile() {
        return verifyFile;
    }

    public String getCertUri() {
        return certUri;
    }

    public MultipartFile getCertFile() {
        return certFile;
    }

    public void setWechatStatus(boolean wechatStatus) {
        this.wechatStatus = wechatStatus;
    }

    public void setWechatBody(String wechatBody) {
        this.wechatBody = wechatBody;
    }

    public void setWeChatPublicAppId(String weChatPublicAppId) {
        this.weChatPublicAppId = weChatPublicAppId;
    }

    public void setWeChatPublicAppSecret(String weChatPublicAppSecret) {
        this.weChatPublicAppSecret = weChatPublicAppSecret;
    }

    public void setSmallProgramAppId(String smallProgramAppId) {
        this.smallProgramAppId = smallProgramAppId;
    }

    public void setSmallProgramAppSecret(String smallProgramAppSecret) {
        this.smallProgramAppSecret = smallProgramAppSecret;
    }

    public void setWeChatPaymentMerchantNumber(String weChatPaymentMerchantNumber) {
        this.weChatPaymentMerchantNumber = weChatPaymentMerchantNumber;
    }

    public void setWeChatPaymentMerchantKey(String weChatPaymentMerchantKey) {
        this.weChatPaymentMerchantKey = weChatPaymentMerchantKey;
    }

    public void setAlipayStatus(boolean alipayStatus) {
        this.alipayStatus = alipayStatus;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAlipayTokenStatus(boolean alipayTokenStatus) {
        this.alipayTokenStatus = alipayTokenStatus;
    }

    public void setVerifyUrl(String verifyUrl) {
        this.verifyUrl = verifyUrl;
    }

    public void setVerifyFile(MultipartFile verifyFile) {
        this.verifyFile = verifyFile;
    }

    public void setCertUri(String certUri) {
        this.certUri = certUri;
    }

    public void setCertFile(MultipartFile certFile) {
        this.certFile = certFile;
    }

    /**
     * Compares all fifteen fields. Booleans are compared with !=, and every reference field uses a
     * null-safe check in which two nulls match and a null never matches a non-null value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MallPaySetting)) return false;
        final MallPaySetting other = (MallPaySetting) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to reject plain MallPaySetting instances.
        if (!other.canEqual((Object) this)) return false;
        if (this.isWechatStatus() != other.isWechatStatus()) return false;
        final Object this$wechatBody = this.getWechatBody();
        final Object other$wechatBody = other.getWechatBody();
        if (this$wechatBody == null ? other$wechatBody != null : !this$wechatBody.equals(other$wechatBody)) return false;
        final Object this$weChatPublicAppId = this.getWeChatPublicAppId();
        final Object other$weChatPublicAppId = other.getWeChatPublicAppId();
        if (this$weChatPublicAppId == null ? other$weChatPublicAppId != null : !this$weChatPublicAppId.equals(other$weChatPublicAppId))
            return false;
        final Object this$weChatPublicAppSecret = this.getWeChatPublicAppSecret();
        final Object other$weChatPublicAppSecret = other.getWeChatPublicAppSecret();
        if (this$weChatPublicAppSecret == null ? other$weChatPublicAppSecret != null : !this$weChatPublicAppSecret.equals(other$weChatPublicAppSecret))
            return false;
        final Object this$smallProgramAppId = this.getSmallProgramAppId();
        final Object other$smallProgramAppId = other.getSmallProgramAppId();
        if (this$smallProgramAppId == null ? other$smallProgramAppId != null : !this$smallProgramAppId.equals(other$smallProgramAppId))
            return false;
        final Object this$smallProgramAppSecret = this.getSmallProgramAppSecret();
        final Object other$smallProgramAppSecret = other.getSmallProgramAppSecret();
        if (this$smallProgramAppSecret == null ? other$smallProgramAppSecret != null : !this$smallProgramAppSecret.equals(other$smallProgramAppSecret))
            return false;
        final Object this$weChatPaymentMerchantNumber = this.getWeChatPaymentMerchantNumber();
        final Object other$weChatPaymentMerchantNumber = other.getWeChatPaymentMerchantNumber();
        if (this$weChatPaymentMerchantNumber == null ? other$weChatPaymentMerchantNumber != null : !this$weChatPaymentMerchantNumber.equals(other$weChatPaymentMerchantNumber))
            return false;
        final Object this$weChatPaymentMerchantKey = this.getWeChatPaymentMerchantKey();
        final Object other$weChatPaymentMerchantKey = other.getWeChatPaymentMerchantKey();
        if (this$weChatPaymentMerchantKey == null ? other$weChatPaymentMerchantKey != null : !this$weChatPaymentMerchantKey.equals(other$weChatPaymentMerchantKey))
            return false;
        if (this.isAlipayStatus() != other.isAlipayStatus()) return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        if (this.isAlipayTokenStatus() != other.isAlipayTokenStatus()) return false;
        final Object this$verifyUrl = this.getVerifyUrl();
        final Object other$verifyUrl = other.getVerifyUrl();
        if (this$verifyUrl == null ? other$verifyUrl != null : !this$verifyUrl.equals(other$verifyUrl)) return false;
        // The uploaded files take part in equality. Two settings with identical credentials
        // therefore differ if they hold upload objects that the upload type's own equals does not
        // consider equal.
        final Object this$verifyFile = this.getVerifyFile();
        final Object other$verifyFile = other.getVerifyFile();
        if (this$verifyFile == null ? other$verifyFile != null : !this$verifyFile.equals(other$verifyFile))
            return false;
        final Object this$certUri = this.getCertUri();
        final Object other$certUri = other.getCertUri();
        if (this$certUri == null ? other$certUri != null : !this$certUri.equals(other$certUri)) return false;
        final Object this$certFile = this.getCertFile();
        final Object other$certFile = other.getCertFile();
        if (this$certFile == null ? other$certFile != null : !this$certFile.equals(other$certFile)) return false;
        return true;
    }

    /**
     * Hook for subclasses: a subclass that adds fields can return false here for base instances,
     * so it is never equal to a plain MallPaySetting.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MallPaySetting;
    }

    /**
     * Combines the same fields in the same order as equals, so objects that equals accepts always
     * produce the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's contribution: 79 for
        // true, 97 for false, 43 for null, otherwise the field's own hashCode; int overflow wraps
        // silently. For example, wechatStatus true gives 1*59+79 = 138, and a null wechatBody then
        // gives 138*59+43 = 8185.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isWechatStatus() ? 79 : 97);
        final Object $wechatBody = this.getWechatBody();
        result = result * PRIME + ($wechatBody == null ? 43 : $wechatBody.hashCode());
        final Object $weChatPublicAppId = this.getWeChatPublicAppId();
        result = result * PRIME + ($weChatPublicAppId == null ? 43 : $weChatPublicAppId.hashCode());
        final Object $weChatPublicAppSecret = this.getWeChatPublicAppSecret();
        result = result * PRIME + ($weChatPublicAppSecret == null ? 43 : $weChatPublicAppSecret.hashCode());
        final Object $smallProgramAppId = this.getSmallProgramAppId();
        result = result * PRIME + ($smallProgramAppId == null ? 43 : $smallProgramAppId.hashCode());
        final Object $smallProgramAppSecret = this.getSmallProgramAppSecret();
        result = result * PRIME + ($smallProgramAppSecret == null ? 43 : $smallProgramAppSecret.hashCode());
        final Object $weChatPaymentMerchantNumber = this.getWeChatPaymentMerchantNumber();
        result = result * PRIME + ($weChatPaymentMerchantNumber == null ? 43 : $weChatPaymentMerchantNumber.hashCode());
        final Object $weChatPaymentMerchantKey = this.getWeChatPaymentMerchantKey();
        result = result * PRIME + ($weChatPaymentMerchantKey == null ? 43 : $weChatPaymentMerchantKey.hashCode());
        result = result * PRIME + (this.isAlipayStatus() ? 79 : 97);
        final Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        result = result * PRIME + (this.isAlipayTokenStatus() ? 79 : 97);
        final Object $verifyUrl = this.getVerifyUrl();
        result = result * PRIME + ($verifyUrl == null ? 43 : $verifyUrl.hashCode());
        final Object $verifyFile = this.getVerifyFile();
        result = result * PRIME + ($verifyFile == null ? 43 : $verifyFile.hashCode());
        final Object $certUri = this.getCertUri();
        result = result * PRIME + ($certUri == null ? 43 : $certUri.hashCode());
        final Object $certFile = this.getCertFile();
        result = result * PRIME + ($certFile == null ? 43 : $certFile.hashCode());
        return result;
    }

    /**
     * Builds the text from every field in declaration order through the getters, credential
     * strings included. The upload objects appear through their own toString output.
     */
    public String toString() {
        return "MallPaySetting(wechatStatus=" + this.isWechatStatus() + ", wechatBody=" + this.getWechatBody() + ", weChatPublicAppId=" + this.getWeChatPublicAppId() + ", weChatPublicAppSecret=" + this.getWeChatPublicAppSecret() + ", smallProgramAppId=" + this.getSmallProgramAppId() + ", smallProgramAppSecret=" + this.getSmallProgramAppSecret() + ", weChatPaymentMerchantNumber=" + this.getWeChatPaymentMerchantNumber() + ", weChatPaymentMerchantKey=" + this.getWeChatPaymentMerchantKey() + ", alipayStatus=" + this.isAlipayStatus() + ", token=" + this.getToken() + ", alipayTokenStatus=" + this.isAlipayTokenStatus() + ", verifyUrl=" + this.getVerifyUrl() + ", verifyFile=" + this.getVerifyFile() + ", certUri=" + this.getCertUri() + ", certFile=" + this.getCertFile() + ")";
    }
}
