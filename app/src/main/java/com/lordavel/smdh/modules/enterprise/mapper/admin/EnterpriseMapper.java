/*
 * Enterprise data access built on MyBatis-Plus, which supplies generic CRUD from BaseMapper and
 * adds named-parameter queries. getList takes an IPage first so the result is paged, with filters
 * passed under the name "params".
 */
package com.lordavel.smdh.modules.enterprise.mapper.admin;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.enterprise.Enterprise;
import com.lordavel.smdh.entity.vo.enterprise.product.rtn.RtnEnterpriseInfoVo;
import com.lordavel.smdh.entity.vo.enterprise.product.rtn.RtnEnterprisePageVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 企业Mapper类
 * </p>
 *
 */
public interface EnterpriseMapper extends BaseMapper<Enterprise> {
	
	/**
	 * 通过 enterpriseId 查询
	 * @param enterpriseId
	 * @return
	 */
	Enterprise getEnterpriseAndAppInfoById(@Param("appNumber") String appNumber, @Param("enterpriseId") String enterpriseId);

	/**
	 * Returns the number of rows updated, so 0 means no enterprise row matched.
	 */
	int updateEnterpriseImageSpace(Enterprise enterprise);

	/**
	 * 查询所有
	 * @param page
	 * @param param
	 * @return
	 */
	List<RtnEnterprisePageVo> getList(IPage page, @Param("params") Map<String, Object> param);

	/**
	 * Takes an integer id and returns a view object, unlike getEnterpriseAndAppInfoById, which
	 * takes string ids plus an app number.
	 */
	RtnEnterpriseInfoVo queryById(Integer id);
}
