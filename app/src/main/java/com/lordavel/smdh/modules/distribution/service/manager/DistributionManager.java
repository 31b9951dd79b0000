/*
 * Creates the default distribution settings for a newly initialised shop, including a unique
 * random second-level domain. initialDistributionSetting fills fixed defaults, tries up to five
 * generated domains against getDistributionDomain until one is unused, then saves the setting. It
 * raises BusinessException when every attempt collides or when the save reports false.
 */
package com.lordavel.smdh.modules.distribution.service.manager;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.modules.distribution.service.IDistributionSettingService;
import com.fenyan.smdh.entity.distribution.DistributionSetting;

import java.util.Date;
import java.util.Random;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("distributionManager")
public class DistributionManager {
	
	@Autowired
	private IDistributionSettingService distributionSettingService;
	
	/**
	 * 商铺初始化后根据初始化的商铺创建分销设置信息
	 * @param enterpriseId 商铺ID
	 */
	@Transactional(rollbackFor = RuntimeException.class)
	public void initialDistributionSetting(String enterpriseId) {
		DistributionSetting distributionSetting = new DistributionSetting();
		distributionSetting.setEnterpriseId(enterpriseId);
		distributionSetting.setDistributionSystemName("商盟分销平台");
		distributionSetting.setSettlementCycle(1);
		distributionSetting.setTeamDistribution(0);
		distributionSetting.setGradeDistribution(0);
		distributionSetting.setState(0);
		distributionSetting.setStartTime(new Date());
		
	    // Each attempt builds drp plus four random digits and four random lowercase letters, e.g.
	    // drp0427kqzm, giving 10^4 × 26^4 = 4,569,760,000 possible names.
	    Random drpRand = new Random();  
	    StringBuilder drpRandomNumber = new StringBuilder();  
	    for(int i = 0;;i++){  
	    	// The builder is cleared at the start of each pass so a retry does not append to the
	    	// previous candidate.
	    	drpRandomNumber.delete(0, drpRandomNumber.length());
	    	drpRandomNumber.append("drp");
	        drpRandomNumber.append(drpRand.nextInt(10));  
	        drpRandomNumber.append(drpRand.nextInt(10));  
	        drpRandomNumber.append(drpRand.nextInt(10));  
	        drpRandomNumber.append(drpRand.nextInt(10));  
	        drpRandomNumber.append((char) ('a' + drpRand.nextInt(26)));  
	        drpRandomNumber.append((char) ('a' + drpRand.nextInt(26)));  
	        drpRandomNumber.append((char) ('a' + drpRand.nextInt(26)));  
	        drpRandomNumber.append((char) ('a' + drpRand.nextInt(26)));  
	        // 检查这个二级域名是否已经存在,如果已经存在,重新生成
	        DistributionSetting drpSetting = distributionSettingService.getDistributionDomain(drpRandomNumber.toString());
	        if (drpSetting == null) {
	        	distributionSetting.setSecondDomain(drpRandomNumber.toString());
	        	break;
	        } else {
	        	// Attempts are numbered 0 to 4, so the exception is thrown only when the fifth
	        	// candidate is also taken.
	        	if (i == 4) {
	        		throw new BusinessException(ErrorCode.INITIAL_DISTRIBUTION_SECOND_DOMAIN);
	        	}
	        }
        }
	    // save returns a Boolean, and a false result is turned into a BusinessException rather
	    // than ending normally.
	    Boolean bol = distributionSettingService.save(distributionSetting);
	    if (! bol) {
	    	throw new BusinessException(ErrorCode.INITIAL_DISTRIBUTION_SETTING);
	    }
	}
}
