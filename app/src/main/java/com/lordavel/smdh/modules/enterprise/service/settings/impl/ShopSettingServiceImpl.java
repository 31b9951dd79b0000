/*
 * Reads and initializes a shop's settings row, where a lookup by enterprise id or by second domain
 * returns one row or null. Initialization fills a new row with fixed defaults plus the caller's
 * vip grade, customer type and goods type ids. It then draws a random second domain and checks it
 * with queryBySecondDomain until it finds an unused one, giving up after five tries. Only then is
 * the row saved, inside a transaction.
 */
package com.lordavel.smdh.modules.enterprise.service.settings.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.enterprise.ShopSetting;
import com.lordavel.smdh.modules.enterprise.mapper.settings.ShopSettingMapper;
import com.lordavel.smdh.modules.enterprise.service.settings.IShopSettingService;

import java.util.Date;
import java.util.Random;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 商城设置服务实现类
 * </p>
 *
 */
@Service("shopSettingService")
public class ShopSettingServiceImpl extends ServiceImpl<ShopSettingMapper, ShopSetting> implements IShopSettingService {


    /**
     * 根据企业id查询商城设置
     */
    @Override
    public ShopSetting queryByEnterpriseId(Integer enterpriseId) {
        QueryWrapper entityWrapper = new QueryWrapper();
        entityWrapper.eq("enterprise_id", enterpriseId);
        // getOne gives null when the enterprise has no shop settings row.
        return this.getOne(entityWrapper);
    }

    /**
     * 根据二级域名查询商城
     */
    @Override
    public ShopSetting queryBySecondDomain(String domain) {
        QueryWrapper entityWrapper = new QueryWrapper();
        entityWrapper.eq("second_domain", domain);
        // A null result means no shop holds this domain yet, and initialShopSetting relies on that
        // to accept a candidate.
        return this.getOne(entityWrapper);
    }


    /**
     * 初始化商城设置
     */
    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void initialShopSetting(Integer enterpriseId, Integer vipId, Integer customerTypeId,
                                   Integer goodsTypeId) {

        Date date = new Date();

        ShopSetting shopSetting = new ShopSetting();
        shopSetting.setCreateDate(date);
        shopSetting.setUpdateDate(date);
        shopSetting.setSignStatus(0);
        shopSetting.setDepositStatus(0);
        shopSetting.setConsumeStatus(0);
        shopSetting.setSalesVolume(1);
        shopSetting.setStock(1);
        shopSetting.setLabel(1);
        shopSetting.setItemNoCode(3);
        shopSetting.setOrderAudit(3);
        shopSetting.setPriceSetting(2);
        shopSetting.setPriceGrade(0);
        shopSetting.setVipGrade(vipId);
        shopSetting.setCustomerType(customerTypeId);
        shopSetting.setIsCheck(1);
        shopSetting.setNoteInform(0);
        shopSetting.setSmsSum(500);
        shopSetting.setSmsSurplus(500);
        shopSetting.setGoodsSpecification(2);

        // The same goodsTypeId feeds both the cart type here and the goods detail type below.
        shopSetting.setShopTrolleyType(goodsTypeId);
        shopSetting.setShopTrolleyLabel(0);
        shopSetting.setShopTrolleySort(3);
        shopSetting.setPartialPayment(0);
        shopSetting.setShopBuyDecimal(0);

        shopSetting.setShopPinkage(0);
        shopSetting.setGoodsDetailsType(goodsTypeId);
        shopSetting.setGoodsDetailsLabel(0);
        shopSetting.setGoodsDetailsSort(3);
        shopSetting.setShopName("示例商城");
        shopSetting.setEnterpriseId(enterpriseId);



        Random rand = new Random();
        StringBuilder sb = new StringBuilder();

        // 生成未被占用的随机二级域名，最多尝试5次
        for (int i=0;i<5;i++){

            // The builder is cleared on each attempt so a retry starts from an empty candidate
            // rather than appending to the previous one.
            sb.delete(0,sb.length());
            sb.append("shop");

            // Each nextInt(10) adds one digit from 0 to 9, so four digits and four letters give
            // 10^4 × 26^4 = 4,569,760,000 possible candidates.
            sb.append(rand.nextInt(10));
            sb.append(rand.nextInt(10));
            sb.append(rand.nextInt(10));
            sb.append(rand.nextInt(10));

            // nextInt(26) yields 0..25, so letters run a..z. A full candidate is "shop", four
            // digits and four letters, e.g. shop0427abcd.
            sb.append((char) ('a' + rand.nextInt(26)));
            sb.append((char) ('a' + rand.nextInt(26)));
            sb.append((char) ('a' + rand.nextInt(26)));
            sb.append((char) ('a' + rand.nextInt(26)));

            ShopSetting shop = this.queryBySecondDomain(sb.toString());
            if (null == shop){
                // Only a candidate with no existing row is stored on the new settings, and break
                // stops further draws.
                shopSetting.setSecondDomain(sb.toString());
                break;
            }

            // This check follows the lookup, so all five candidates are tried before failing. The
            // fifth collision throws INITIAL_SHOP_SECOND_DOMAIN, and the row is never saved.
            if (i == 4){
                throw new BusinessException(ErrorCode.INITIAL_SHOP_SECOND_DOMAIN);
            }

        }

        Boolean bol = this.save(shopSetting);
        // A false return from save is turned into a BusinessException with INITIAL_SHOP_SETTING.
        if (!bol){
            throw new BusinessException(ErrorCode.INITIAL_SHOP_SETTING);
        }
    }
}
