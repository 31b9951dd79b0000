/*
 * Serves line items of purchase receipt bills. It pages them through a mapper query, adds to a
 * line's returned quantity, and loads a line with its bill header attached. getById uses
 * procurementPutinService to find that header by the line's bill number and enterprise id.
 */
package com.lordavel.smdh.modules.procurement.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.procurement.ProcurementPutin;
import com.lordavel.smdh.entity.procurement.ProcurementPutinDetails;
import com.lordavel.smdh.modules.procurement.mapper.ProcurementPutinDetailsMapper;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutinDetailsService;
import com.lordavel.smdh.modules.procurement.service.IProcurementPutinService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 外采入库单明细表 服务实现类
 * </p>
 *
 */
@Service("procurementPutinDetailsService")
public class ProcurementPutinDetailsServiceImpl extends ServiceImpl<ProcurementPutinDetailsMapper, ProcurementPutinDetails> implements IProcurementPutinDetailsService {

    /**
     * Bill header service, used only by getById to attach the matching header record.
     */
    @Autowired
    @Qualifier("procurementPutinService")
    private IProcurementPutinService procurementPutinService;

    @Override
    public IPage<ProcurementPutinDetails> queryPageList(IPage<ProcurementPutinDetails> iPage,
                                                        Date startTime, Date endTime, String enterpriseId,
                                                        String wd, Map<String, Object> params) {
        // Filtering by date range, enterprise, keyword and extra params happens entirely in the
        // mapper's query.
        return baseMapper.queryPageList(iPage, startTime, endTime, enterpriseId, wd, params);
    }

    public void updateReturnInfo(Long putinDetailsId, String sourceNumber,
            BigDecimal number, String enterpriseId, String updateBy, Date updateDate) {
        UpdateWrapper<ProcurementPutinDetails> uw = new  UpdateWrapper<>();
        // The increment runs in SQL, not as a read-then-write in Java, so it builds on the stored
        // value: return_number 3 with number 2 becomes 5.
        uw.setSql("return_number = return_number+" + number)
                .set("update_by", updateBy)
                .setSql("update_date =\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(updateDate) + "\"");
        // The row must match the id, the enterprise and the bill number, so a detail from another
        // enterprise or bill is not changed.
        uw.lambda()
                .eq(ProcurementPutinDetails::getId, putinDetailsId)
                .eq(ProcurementPutinDetails::getEnterpriseId, enterpriseId)
                .eq(ProcurementPutinDetails::getBillsNumber, sourceNumber);
        // An empty entity is passed so the SET values come from the wrapper. update returns false
        // when no row matched, which becomes a BusinessException.
        if (!this.update(new ProcurementPutinDetails(), uw)) {
            throw new BusinessException();
        }
    }
	@Override
	public ProcurementPutinDetails getById(Integer id) {
		QueryWrapper<ProcurementPutinDetails> qw = new  QueryWrapper<>();
		qw.lambda().eq(ProcurementPutinDetails::getId, id);
		ProcurementPutinDetails detail = this.getOne(qw);
		// A missing id returns null with no header lookup.
		if(null!=detail) {
			QueryWrapper<ProcurementPutin> queryWrapper = new QueryWrapper<>();
			queryWrapper.lambda().eq(ProcurementPutin::getBillsNumber, detail.getBillsNumber())
			.eq(ProcurementPutin::getEnterpriseId, detail.getEnterpriseId());
			// The header is found by bill number plus enterprise, not by a foreign key. getOne
			// gives null if no header matches, and detail.putin is then null.
			ProcurementPutin check = procurementPutinService.getOne(queryWrapper);
			detail.setPutin(check);
		}
		return detail;
	}
   
}
