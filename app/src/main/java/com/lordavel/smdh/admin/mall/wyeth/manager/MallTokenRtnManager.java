/*
 * Builds the mall's login and token-check responses. At login, getRtnMallTokenVo issues a one-year
 * JWT, links the principal to a dealer's enterprise when the outlet config allows it, and caches
 * the principal in Redis keyed by outlets id. The other methods take the current principal from
 * WyethMallPrincipalChannel, which reads that cache, and turn its outlet status and enterprise
 * link into a status and message.
 */
package com.lordavel.smdh.admin.mall.wyeth.manager;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.admin.mall.wyeth.channel.WyethMallPrincipalChannel;
import com.lordavel.smdh.admin.mall.wyeth.entity.WyethMallPrincipal;
import com.lordavel.smdh.admin.mall.wyeth.vo.WyethMallTokenRtn;
import com.lordavel.smdh.admin.shiro.mall.jwt.MallJwtFactory;
import com.lordavel.smdh.admin.shiro.mall.jwt.MallJwtToken;
import com.lordavel.smdh.admin.shiro.mall.vo.rtn.RtnMallTokenVo;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.wrapper.FastJsonRedisTemplateWrapper;
import com.lordavel.smdh.components.webportal.http.RtnHttp;
import com.lordavel.smdh.entity.dealers.outlets.wyeth.DealersOutletsConfig;
import com.lordavel.smdh.entity.enterprise.Enterprise;
import com.lordavel.smdh.modules.dealers.outlets.wyeth.mapper.DealersOutletsConfigMapper;
import com.lordavel.smdh.modules.dealers.outlets.wyeth.service.IDealersOutletsConfigService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MallTokenRtnManager {

	@Autowired
	private WyethMallPrincipalChannel wyethPrincipalChannel;

	@Autowired
	private FastJsonRedisTemplateWrapper fastJsonRedisTemplateWrapper;

	@Autowired
	private IEnterpriseService enterpriseService;

	@Autowired
	private IDealersOutletsConfigService dealersOutletsConfigService;

	@Autowired
	private DealersOutletsConfigMapper dealersOutletsConfigMapper;

	public RtnHttp ok() {
		WyethMallPrincipal mallPrincipal = this.wyethPrincipalChannel.getPrincipal();
		// Any outlet error travels in the body's status, so the result is wrapped with RtnHttp.ok
		// even when that status is not 0.
		return RtnHttp.ok(checkOutletsStatusError(mallPrincipal));
	}

	public WyethMallTokenRtn oldMallRtn() {
		WyethMallPrincipal mallPrincipal = this.wyethPrincipalChannel.getPrincipal();
		return checkOutletsStatusError(mallPrincipal);
	}

	public WyethMallTokenRtn oldMallRtn(WyethMallPrincipal mallPrincipal) {
		return checkOutletsStatusError(mallPrincipal);
	}

	public WyethMallTokenRtn checkOutletsStatusError(WyethMallPrincipal mallPrincipal) {
		WyethMallTokenRtn wyethMallTokenRtn = new WyethMallTokenRtn();
		wyethMallTokenRtn.setMallJwtToken(mallPrincipal.getMallJwtToken());
		// An outlet status error takes priority, so the enterprise is only looked up when
		// getErrorCode returns null.
		ErrorCode errorCode = getErrorCode(mallPrincipal.getOutletsStatus());
		if (errorCode == null) {
			if (mallPrincipal.getEnterpriseId() == null) {
				errorCode = ErrorCode.WYETH_OUTLETS_SELECT_DEALERS;
			} else {
				String enterpriseId = mallPrincipal.getEnterpriseId();
				Enterprise enterprise = this.enterpriseService.getById(enterpriseId);
				// A missing or status-0 enterprise unlinks the principal and rewrites its cache
				// entry, so later checks also ask the outlet to select a dealer.
				if (enterprise == null || enterprise.getStatus() == 0) {
					errorCode = ErrorCode.WYETH_OUTLETS_SELECT_DEALERS;
					mallPrincipal.setEnterpriseId(null);
					// The key outletsId + "" matches the one getRtnMallTokenVo writes: an
					// outletsId of 42 gives "42".
					fastJsonRedisTemplateWrapper.put("OUTLETS_JWT_TOKEN", mallPrincipal.getOutletsId() + "", mallPrincipal);
				}
			}
		}

		if (errorCode == null) {
			wyethMallTokenRtn.setStatus(0);
			wyethMallTokenRtn.setMessage("登录成功");
		} else {
			// Parsing requires each ErrorCode code reaching here to be numeric; 0 marks success.
			wyethMallTokenRtn.setStatus(Integer.valueOf(errorCode.getCode()));
			wyethMallTokenRtn.setMessage(errorCode.getMessage());
		}
		return wyethMallTokenRtn;
	}

	/**
	 * Status 11, 12 and 13 map to the three UPDATE codes, 2 to CHECKING and -1 to CHECK_FAIL; any
	 * other value, such as 1, yields null so the enterprise check runs.
	 */
	public ErrorCode getErrorCode(Integer outletsStatus) {
		ErrorCode errorCode = null;
		if (outletsStatus == 11) {
			errorCode = ErrorCode.WYETH_OUTLETS_UPDATE_FIRST;
		} else if (outletsStatus == 12) {
			errorCode = ErrorCode.WYETH_OUTLETS_UPDATE_SECOND;
		} else if (outletsStatus == 13) {
			errorCode = ErrorCode.WYETH_OUTLETS_UPDATE_THIRD;
		} else if (outletsStatus == 2) {
			errorCode = ErrorCode.WYETH_OUTLETS_CHECKING;
		} else if (outletsStatus == -1) {
			errorCode = ErrorCode.WYETH_OUTLETS_CHECK_FAIL;
		}
		return errorCode;
	}


	public RtnMallTokenVo getRtnMallTokenVo(WyethMallPrincipal mallPrincipal) {
		// 365 * 24 * 60 * 60 = 31,536,000 seconds, one year of token validity.
		Integer seconds = 365 * 24 * 60 * 60;
		String outletsId = mallPrincipal.getOutletsId() + "";
		MallJwtToken mallJwtToken = MallJwtFactory.getMallToken(outletsId, seconds);
		mallPrincipal.setMallJwtToken(mallJwtToken);
		RtnMallTokenVo wyethRtnMallTokenVo = new RtnMallTokenVo(mallJwtToken);

		QueryWrapper<DealersOutletsConfig> queryWrapper = new QueryWrapper<>();
		queryWrapper.lambda().eq(DealersOutletsConfig::getOutletsId, outletsId);
		DealersOutletsConfig outletsDealers = dealersOutletsConfigMapper.selectOne(queryWrapper);
		// The enterprise link is copied only when the config row has an enterprise and the
		// service's record for it has customer status 0.
		if (outletsDealers != null && outletsDealers.getEnterpriseId() != null) {
			DealersOutletsConfig db = dealersOutletsConfigService.getByOutletsId(outletsDealers.getEnterpriseId(), outletsDealers.getOutletsId());
			if (db != null && db.getCustomerStatus() == 0) {
				mallPrincipal.setEnterpriseId(outletsDealers.getEnterpriseId());
				mallPrincipal.setConnectionId(outletsDealers.getConnectionId());
				mallPrincipal.setCustomerId(outletsDealers.getCustomerId());
			}
		}
		// The principal is cached even without a dealer link, so the channel can still resolve it
		// from the token and checkOutletsStatusError reports the missing link.
		fastJsonRedisTemplateWrapper.put("OUTLETS_JWT_TOKEN", outletsId, mallPrincipal);
		return wyethRtnMallTokenVo;
	}
}
