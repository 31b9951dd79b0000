/*
 * Maintains financial accounts. accountBalance changes a stored balance inside the database,
 * showAccounts filters by enterprise and type, and accountsInsert hands the entity to a custom
 * mapper insert. initialAccounts works with the subject and details services. It picks the next
 * free code under subject 1002 and saves a new child subject named after the opening bank. It then
 * records a zero opening-balance detail linked to that subject, all in one transaction, and
 * returns the new subject id.
 */
package com.lordavel.smdh.modules.financing.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.financing.FinancingAccounts;
import com.lordavel.smdh.entity.financing.FinancingDetails;
import com.lordavel.smdh.entity.financing.FinancingSubject;
import com.lordavel.smdh.modules.financing.mapper.FinancingAccountsMapper;
import com.lordavel.smdh.modules.financing.service.IFinancingAccountsService;
import com.lordavel.smdh.modules.financing.service.IFinancingDetailsService;
import com.lordavel.smdh.modules.financing.service.IFinancingSubjectService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 财务账户
 */
@Service("financingAccountsService")
public class FinancingAccountsServiceImpl extends ServiceImpl<FinancingAccountsMapper, FinancingAccounts> implements IFinancingAccountsService {

    /**
     * Computes the next code, finds parent 1002 and saves the new subject.
     */
    @Autowired
    private IFinancingSubjectService subjectService;
    /**
     * Stores the opening-balance detail row.
     */
    @Autowired
    private IFinancingDetailsService detailsService;

    @Override
    public void accountBalance(Integer accountsId, BigDecimal money) {
        UpdateWrapper<FinancingAccounts> uw = new UpdateWrapper<>();
        // The addition runs in SQL, so the result builds on the stored value rather than on one
        // read earlier; a null money throws NullPointerException here.
        uw.setSql("account_balance = account_balance + " + money.toString());
        uw.lambda().eq(FinancingAccounts::getId, accountsId);
        boolean b = this.update(new FinancingAccounts(), uw);
        // update returns false when no row has this id, for example an unknown or null accountsId,
        // and that becomes a BusinessException.
        if (!b) {
            throw new BusinessException();
        }
    }

    /**
     * 查询账户
     */
    @Override
    public List<FinancingAccounts> showAccounts(String enterpriseId, Integer type) {
        QueryWrapper<FinancingAccounts> qw = new QueryWrapper<>();
        // Both conditions must match for a row to be returned.
        qw.lambda().eq(FinancingAccounts :: getEnterpriseId, enterpriseId).eq(FinancingAccounts ::getAccountType,type);
        return baseMapper.selectList(qw);
    }

    /**
     * 科目期初
     */
    @Transactional(rollbackFor = RuntimeException.class)
    @Override
    public String initialAccounts(FinancingAccounts accounts) {

        //获取科目编码
        FinancingSubject financingNumber = new FinancingSubject();
        FinancingSubject parent = new FinancingSubject();
        // The probe's only criteria are the enterprise id and parent code 1002.
        financingNumber.setParent(parent);
        financingNumber.setEnterpriseId(accounts.getEnterpriseId());//设置该科目对象的侧企业ID
        financingNumber.getParent().setNumber("1002");
        // The subject service already maps a null result to 0, so 0 here means no child code
        // exists yet.
        Integer maxNumber = subjectService.getMaxNumberThree(financingNumber);
        // Next code is one past the current maximum, e.g. a maximum of 100201 gives "100202". With
        // no children the first code under 1002, "100201", is used.
        String tempNumber = (maxNumber == null || maxNumber == 0) ? "100201" : (maxNumber + 1) + "";
        // The parent is looked up by code alone, without the enterprise id. getOne returns null
        // when no row matches, and the getId call below then fails. It throws when several
        // subjects share the code.
        String number = "1002";
        //通过number获取到该父类科目的一个冗余对象
        FinancingSubject getSubject = subjectService.getNumberSubject(number);
        //添加相关科目义务
        FinancingSubject financingSubject = new FinancingSubject();
        financingSubject.setEnterpriseId(accounts.getEnterpriseId());//设置账户的企业ID字段值
        financingSubject.setName(accounts.getOpeningBank());//账户名：开户银行
        financingSubject.setNumber(tempNumber);//科目编码
        financingSubject.setBorrowLoan("借");//账户的余额方向
        financingSubject.setMnemonicCode(accounts.getMnemonicCode());//助记码
        financingSubject.setParentId(getSubject.getId()); //设置财务账目的父级对象为他的总 账目
        // The ancestor path is the parent's path plus its id and a comma; for example, path "0,"
        // and id 7 give "0,7,".
        financingSubject.setParentIds(getSubject.getParentIds() + getSubject.getId() + ",");//设置科目的父级字符串
        // One timestamp serves as both the create and update date of the subject and of the detail
        // row.
        Date date = new Date();
        financingSubject.setCreateDate(date);
        financingSubject.setUpdateDate(date);
        subjectService.save(financingSubject);//保存财务账目
        // save fills the generated key into the entity. That key links the detail row and is the
        // return value.
        Integer id = financingSubject.getId();//获取新增的财务帐户的ID


        //科目期初信息
        FinancingDetails detailsBegin = new FinancingDetails();
        // The enterprise id is stored as text here, and a null enterprise id throws.
        detailsBegin.setEnterpriseId(accounts.getEnterpriseId().toString());//设置企业ID
        detailsBegin.setDebtorMoney(BigDecimal.ZERO);//借方金额
        detailsBegin.setLenderMoney(BigDecimal.ZERO);//贷方金额
        detailsBegin.setDebtorAdd(BigDecimal.ZERO);//借增金额
        detailsBegin.setLenderAdd(BigDecimal.ZERO);//贷增金额
        detailsBegin.setBeginBalance(BigDecimal.ZERO);//期初余额为0
        detailsBegin.setEndBalance(BigDecimal.ZERO);//结存余额
        // parentType carries the new subject id, which ties this opening entry to the subject.
        detailsBegin.setParentType(id);//类型与关联题目类型
        detailsBegin.setDetailsType("期初");//明细类型期初
        detailsBegin.setCreateDate(date);
        detailsBegin.setUpdateDate(date);

        // Runs inside this method's transaction, so a runtime failure here also rolls back the
        // saved subject.
        detailsService.detailsInsert(detailsBegin);
        return id.toString();
    }
    @Transactional(rollbackFor = RuntimeException.class)
    @Override
    public void accountsInsert(FinancingAccounts account) {


        // The mapper's row count is not passed on; callers get no result.
        baseMapper.accountsInsert(account);

    }
}
