/*
 * Manages product records and their menu links, and records enterprise purchases of free, buy-out
 * and timed products. Product rows go through the inherited CRUD, menu links through
 * productMenuService, and ownership rows through enterpriseProductService. Every purchase, and
 * every call to removeProductMenu, deletes the Redis key j2cache:menuList:<enterpriseId> for each
 * affected enterprise. Timed purchases and queryTimingDay both bound a product's end time by the
 * enterprise's base product end time. Buy-out and timed purchases call enterpriseBalanceService
 * after the ownership row is written.
 */
package com.lordavel.smdh.modules.enterprise.product.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.core.utils.DateUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.redis.wrapper.RedisTemplateWrapper;
import com.lordavel.smdh.components.redis.wrapper.StringRedisTemplateWrapper;
import com.lordavel.smdh.entity.enterprise.permission.EnterpriseProduct;
import com.lordavel.smdh.entity.enterprise.product.Product;
import com.lordavel.smdh.entity.enterprise.product.ProductMenu;
import com.lordavel.smdh.entity.enterprise.product.ProductPrice;
import com.lordavel.smdh.entity.enterprise.product.enums.BASE_PRODUCT_TIME;
import com.lordavel.smdh.entity.enterprise.product.enums.PRODUCT_ID;
import com.lordavel.smdh.entity.enterprise.product.product.BuyOutProduct;
import com.lordavel.smdh.entity.enterprise.product.product.FreeProduct;
import com.lordavel.smdh.entity.enterprise.product.product.TimingProduct;
import com.lordavel.smdh.modules.enterprise.product.mapper.ProductMapper;
import com.lordavel.smdh.modules.enterprise.product.service.IProductMenuService;
import com.lordavel.smdh.modules.enterprise.product.service.IProductService;
import com.lordavel.smdh.modules.enterprise.product.util.EnterpriseProductUtils;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseBalanceService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseProductService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("productService")
public class ProductServiceImpl extends ServiceImpl<ProductMapper, Product> implements IProductService {

	private static Logger logger = LoggerFactory.getLogger(ProductServiceImpl.class);

	@Autowired
	@Qualifier("productMenuService")
	private IProductMenuService productMenuService;

	/**
	 * Holds which enterprise owns which product and until when; purchases save or update its rows,
	 * and menu-cache clearing reads them.
	 */
	@Autowired
	@Qualifier("enterpriseProductService")
	private IEnterpriseProductService enterpriseProductService;

	/**
	 * Charges the enterprise for buy-out and timed purchases.
	 */
	@Autowired
	@Qualifier("enterpriseBalanceService")
	private IEnterpriseBalanceService enterpriseBalanceService;


	/**
	 * Used only to delete the per-enterprise menu-list cache keys.
	 */
	@Autowired
	@Qualifier("redisTemplateWrapper")
	private RedisTemplateWrapper redisTemplateWrapper;

	@Autowired
	@Qualifier("stringRedisTemplateWrapper")
	private StringRedisTemplateWrapper stringRedisTemplateWrapper;


	/**
	 * Throws a bare BusinessException when no product has this id. Otherwise it fills infoList
	 * from info and menuIdList from the link table.
	 */
	@Override
	public Product selectProductById(Integer productId) {

		Product product = getById(productId);
		if(product == null){
			throw new BusinessException();
		}

		// split drops trailing empty strings, so info "a;b;" gives [a, b]. Arrays.asList returns a
		// fixed-size list, so callers cannot add to it.
		if(product.getInfo()!=null){
			String[] info = product.getInfo().split(";");
			product.setInfoList(Arrays.asList(info));
		} else {
			// A null info still yields an empty list, unlike queryApiProductList, which leaves
			// infoList unset.
			product.setInfoList(new ArrayList<>());
		}

		//查询菜单
		List<Integer> menuIdList = productMenuService.queryMenuIdList(productId);
		product.setMenuIdList(menuIdList);

		return product;
	}

	/**
	 * Replaces all menu links of the product. removeProductMenu first clears the link rows and the
	 * cached menu lists of every owning enterprise, then the new rows are inserted in the same
	 * transaction.
	 */
	@Override
	@Transactional
	public void updateProductMenu(Product product){
		removeProductMenu(product.getId());
		//更新关系
		if(product.getMenuList()!=null && product.getMenuList().size()>0) {
			List<ProductMenu> productMenuList = product.getProductMenuList();
			//保存
			productMenuService.saveBatch(productMenuList);
		}
	}



	/**
	 * Writes the product and then rebuilds its menu links from menuIdList in one transaction. An
	 * unchecked exception from any step rolls back the product write as well.
	 */
	@Override
	@Transactional
	public void saveOrUpdateProduct(Product product) {

		// Joins infoList with ';' into info: ["a", "b"] builds "a;b;", and the trailing separator
		// is then cut to give "a;b".
		StringBuilder sb = new StringBuilder();

		if (product.getInfoList() == null || product.getInfoList().size() == 0) {

		} else {
			for (String info : product.getInfoList()) {
				sb.append(info).append(";");
			}
		}

		String info = sb.toString();
		// An empty or null infoList leaves the builder empty, so setInfo is skipped and the
		// product keeps whatever info it already carried.
		if(info.contains(";")){
			info = info.substring(0,info.lastIndexOf(";"));
			product.setInfo(info);
		}

		//判断ID
		if (null != product.getId()) {
			if (product.getId() <= PRODUCT_ID.MAX_ID.getId()) {
			}
			/**
			 * 定制产品基础产品可以保存
			 */
			UpdateWrapper<Product> wrapper = new UpdateWrapper<>();
			// The update matches both id and the stored price type. Changing priceType, or passing
			// an id with no row, updates nothing and raises PRODUCT_CAN_NOT_UPDATE_PRICE_TYPE.
			wrapper.lambda()
					.eq(Product::getId, product.getId())
					.eq(Product::getPriceType,product.getPriceType());
			if (!update(product, wrapper)) {
				throw new BusinessException(ErrorCode.PRODUCT_CAN_NOT_UPDATE_PRICE_TYPE);
			}
			// Old links are cleared only after the update succeeds. They are cleared even when
			// menuIdList is empty, which leaves the product with no menus.
			removeProductMenu(product.getId());
		} else {
			// The link rows built below read product.getId(), so for a new product they rely on
			// save having set the id on the entity.
			save(product);
		}

		//更新关系
		if (null != product.getMenuIdList() && product.getMenuIdList().size() > 0) {
			List<ProductMenu> productMenuList = new ArrayList<>();

			// Duplicate menu ids in the list produce duplicate link rows; nothing here removes
			// them.
			for (Integer menuId : product.getMenuIdList()) {

				ProductMenu productMenu = new ProductMenu();
				productMenu.setProductId(product.getId());
				productMenu.setMenuId(menuId);
				productMenuList.add(productMenu);
			}

			productMenuService.saveBatch(productMenuList);
		}
	}

	@Override
	public List<Product> queryProductList() {
		QueryWrapper<Product> wrapper = new QueryWrapper<>();
		// Only products whose open column equals 1 are returned, with no ordering applied.
		wrapper.eq("open",1);
		return list(wrapper);
	}

	/**
	 * Products with an id up to PRODUCT_ID.MAX_ID are refused with PRODUCT_SPECIAL. A null id
	 * throws NullPointerException when it is unboxed for that comparison.
	 */
	@Override
	public void deleteProduct(Integer id) {
		if (id <= PRODUCT_ID.MAX_ID.getId()) {
			throw new BusinessException(ErrorCode.PRODUCT_SPECIAL);
		}
		UpdateWrapper<Product> wrapper = new UpdateWrapper<>();
		// Only rows whose price_type is not 0 are deleted. A missing id and a product with price
		// type 0 both end in BUSINESS_UNKNOWN_ERROR.
		wrapper.ne("price_type", 0).eq("id", id);
		if (!remove(wrapper)) {
			throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
		}

		// Menu links and the owning enterprises' menu caches are cleared only after the product
		// row is gone.
		removeProductMenu(id);
	}

	/**
	 * Deletes the cache key of every enterprise that owns the product, then deletes the link rows.
	 * For enterprise 42 the key is j2cache:menuList:42, the same format
	 * removeEnterpriseProductMenu builds.
	 */
	@Override
	public void removeProductMenu(Integer productId) {
		List<EnterpriseProduct> list = enterpriseProductService.list( new QueryWrapper<EnterpriseProduct>().eq("product_id", productId));
		for(int i=0;i<list.size();i++){
			EnterpriseProduct enterpriseProduct = list.get(i);
			redisTemplateWrapper.delete("j2cache:menuList:{enterpriseId}".replace("{enterpriseId}",enterpriseProduct.getEnterpriseId()+""));
		}

		productMenuService.remove(new QueryWrapper<ProductMenu>().eq("product_id", productId));
	}


	/**
	 * Fills the given page with the records from ProductMapper.getList and returns that same page
	 * object.
	 */
	@Override
	public IPage<Product> getPage(IPage<Product> page) {
		return page.setRecords(this.baseMapper.getList(page));
	}

	/**
	 * Loads the product whose id is PRODUCT_ID.BASE; the result is null if that row is missing.
	 */
	@Override
	public Product getBaseProduct() {
		return getById(PRODUCT_ID.BASE.getId());
	}

	/**
	 * Only product ids up to PRODUCT_ID.MAX_ID are accepted, and larger ids get a bare
	 * BusinessException. The loaded product, which may be null, is handed to
	 * BASE_PRODUCT_TIME.getPriceList.
	 */
	@Override
	public List<ProductPrice> getBasePriceList(Integer productId) {
		/**
		 * 只允许基础产品。
		 */
		if(productId>PRODUCT_ID.MAX_ID.getId()){
			throw	new BusinessException();
		}
		Product product =  getById(productId);
		return BASE_PRODUCT_TIME.getPriceList(product);
	}

	@Override
	public List<ProductPrice> getBasePriceList() {
		return  BASE_PRODUCT_TIME.getPriceList(getBaseProduct());
	}

	/**
	 * An enterprise can own a free product once, so an existing ownership row raises
	 * PRODUCT_BUY_FREE. Otherwise a row running from now to DateUtils.getLastDate() is saved
	 * without any charge, and the enterprise's menu cache is cleared.
	 */
	@Override
	public void buyProduct(FreeProduct freeProduct) {
		EnterpriseProduct enterpriseProduct = getEnterpriseProduct(freeProduct);
		if(enterpriseProduct!=null){
			//免费产品只能买一次
			throw new BusinessException(ErrorCode.PRODUCT_BUY_FREE);
		}
		enterpriseProduct = EnterpriseProductUtils.create(freeProduct);
		enterpriseProduct.setStartTime(new Date());
		enterpriseProduct.setEndTime(DateUtils.getLastDate());
		enterpriseProductService.save(enterpriseProduct);
		removeEnterpriseProductMenu(freeProduct.getEnterpriseId());
	}

	/**
	 * Applies the same once-per-enterprise rule, raising PRODUCT_BUY_BUY_OUT, but the enterprise
	 * is charged after the row is saved. If charging throws an unchecked exception, the
	 * transaction rolls the row back.
	 */
	@Override
	@Transactional
	public void buyProduct(BuyOutProduct buyOutProduct) {
		EnterpriseProduct enterpriseProduct = getEnterpriseProduct(buyOutProduct);
		if(enterpriseProduct!=null){
			//买断产品只能买一次
			throw new BusinessException(ErrorCode.PRODUCT_BUY_BUY_OUT);
		}
		enterpriseProduct = EnterpriseProductUtils.create(buyOutProduct);
		enterpriseProduct.setStartTime(new Date());
		enterpriseProduct.setEndTime(DateUtils.getLastDate());
		enterpriseProductService.save(enterpriseProduct);
		//计费
		enterpriseBalanceService.balanceByProduct(buyOutProduct);
		removeEnterpriseProductMenu(buyOutProduct.getEnterpriseId());
	}

	@Override
	@Transactional
	public void buyProduct(TimingProduct timingProduct) {
		/**
		 * 定时长产品。需要考虑基础产品的有效期
		 * 如果购买的产品已有。且未过期。则计算叠加
		 */
		Date now = new Date();
		Date end = DateUtils.addDays(now, timingProduct.getDay());
		EnterpriseProduct enterpriseProduct =  getEnterpriseProduct(timingProduct);
		/**
		 * 如果产品服务存在。且过期时间大于当前时间
		 */
		if(enterpriseProduct!=null &&  enterpriseProduct.getEndTime().getTime() > now.getTime()){
			// Extension example: buying 30 days while the current row ends 10 days from now gives
			// an end 40 days from now. An expired or absent row counts the 30 days from now
			// instead.
			end = DateUtils.addDays(enterpriseProduct.getEndTime(),timingProduct.getDay());
		}

		// The end passes through DateUtils.getLastOfDate before it is compared with the base
		// product and saved.
		end = DateUtils.getLastOfDate(end) ;
		/**
		 * 如果购买的不是基础产品。则需要基础产品的有效期大于购买产品的有效期
		 */
		if(!Objects.equals(timingProduct.getId(), PRODUCT_ID.BASE.getId())) {
			EnterpriseProduct baseProduct =	enterpriseProductService.getBaseProduct(timingProduct.getEnterpriseId());
			if(end.getTime() > baseProduct.getEndTime().getTime()){
				throw new BusinessException(ErrorCode.PRODUCT_BUY_OUT_TIME);
			}
		}

		if(null == enterpriseProduct){
			enterpriseProduct = EnterpriseProductUtils.create(timingProduct);
			enterpriseProduct.setStartTime(now);
			enterpriseProduct.setEndTime(end);
			enterpriseProductService.save(enterpriseProduct);
		} else {
			// An expired row is renewed in place: only its end time changes, so it keeps its
			// original start time.
			enterpriseProduct.setEndTime(end);
			enterpriseProductService.updateEnterpriseProduct(enterpriseProduct);
		}
		//计费
		enterpriseBalanceService.balanceByProduct(timingProduct);

		removeEnterpriseProductMenu(timingProduct.getEnterpriseId());
	}

	/**
	 * Looks up the ownership row for the product's enterpriseId and id; callers treat null as not
	 * yet owned.
	 */
	private EnterpriseProduct getEnterpriseProduct(Product product){
		QueryWrapper<EnterpriseProduct> wrapper =  new QueryWrapper<EnterpriseProduct>();
		wrapper.eq("enterprise_id",product.getEnterpriseId()).eq("product_id",product.getId());
		return  enterpriseProductService.getOne(wrapper);
	}


	@Override
	public void removeEnterpriseProductMenu(Integer enterpriseId) {
		redisTemplateWrapper.delete("j2cache:menuList:{enterpriseId}".replace("{enterpriseId}",enterpriseId+""));
	}


	/**
	 * Lists products ordered by sort, filtered by typeId when it is set, and attaches the
	 * enterprise's ownership row to each product it owns.
	 */
	@Override
	public List<Product> queryApiProductList(Product params){
		/**
		 * 首先查询产品信息
		 */

		QueryWrapper<Product> productQueryWrapper = new QueryWrapper<>();
		if(params.getTypeId()==null) {
			productQueryWrapper.lambda().orderByAsc(Product::getSort);
		}else{
			productQueryWrapper.lambda().eq(Product::getTypeId,params.getTypeId()).orderByAsc(Product::getSort);
		}
		List<Product> list = list(productQueryWrapper);
		// One ownership query runs per product, so the number of queries grows with the length of
		// the product list.
		for(Product product:list){
			QueryWrapper<EnterpriseProduct> wrapper = new QueryWrapper<>();
			wrapper.lambda().eq(EnterpriseProduct::getEnterpriseId,params.getEnterpriseId()).eq(EnterpriseProduct::getProductId,product.getId());
			EnterpriseProduct enterpriseProduct = enterpriseProductService.getOne(wrapper);
			if(enterpriseProduct!=null){
				product.setEnterpriseProduct(enterpriseProduct);
			}

			// Unlike selectProductById, a null info leaves infoList unset rather than empty.
			if(product.getInfo()!=null){
				String[] info = product.getInfo().split(";");
				product.setInfoList(Arrays.asList(info));
			}
		}

		return list;
	}

	/**
	 * Reports how many days of a timed product the enterprise can still buy. The count runs from
	 * the product's current end time, or from now when the enterprise owns none, to the base
	 * product's end time. This matches the limit buyProduct(TimingProduct) enforces.
	 */
	@Override
	public Product queryTimingDay(Integer productId, Integer enterpriseId) {
		logger.info(productId+"");
		logger.info(enterpriseId+"");
		Product product = getById(productId);

		QueryWrapper<EnterpriseProduct> wrapper = new QueryWrapper<>();
		wrapper.lambda().eq(EnterpriseProduct::getEnterpriseId,enterpriseId).eq(EnterpriseProduct::getProductId,productId);
		EnterpriseProduct enterpriseProduct = enterpriseProductService.getOne(wrapper);

		EnterpriseProduct base = enterpriseProductService.getBaseProduct(enterpriseId);

		Date end  = new Date();

		// An enterprise whose base product has already ended gets
		// PRODUCT_ENTERPRISE_BASE_OUT_OF_TIME before any day count is made.
		if(end.getTime() > base.getEndTime().getTime()){
			throw  new BusinessException(ErrorCode.PRODUCT_ENTERPRISE_BASE_OUT_OF_TIME);
		}

		// endTime is set on the returned product only when an ownership row exists.
		if(enterpriseProduct!=null){
			end = enterpriseProduct.getEndTime();
			product.setEndTime(end);
		}
		product.setDay(DateUtils.diffDay(end,base.getEndTime()) );
		return product;
	}


}
