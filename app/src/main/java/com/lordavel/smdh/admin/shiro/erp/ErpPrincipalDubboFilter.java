/*
 * Wraps each provider-side invocation so that code in the called service can read the caller's ERP
 * principal through ErpPrincipalChannel.
 */
package com.lordavel.smdh.admin.shiro.erp;

import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;

import org.apache.dubbo.common.constants.CommonConstants;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;

/**
 * 服务提供者过滤器：调用方在附件 "erpPrincipal" 中带来的 ErpPrincipal 在本次调用期间放入
 * ErpPrincipalChannel（dubbo 线程），调用结束后移除；没有该附件的调用不受影响
 */
@Activate(group = CommonConstants.PROVIDER)
public class ErpPrincipalDubboFilter implements Filter {

    public static final String ATTACHMENT = "erpPrincipal";

    /** 由 Dubbo 按名称从 Spring 容器注入 */
    private ErpPrincipalChannel erpPrincipalChannel;

    public void setErpPrincipalChannel(ErpPrincipalChannel erpPrincipalChannel) {
        this.erpPrincipalChannel = erpPrincipalChannel;
    }

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        Object principal = invocation.getObjectAttachment(ATTACHMENT);
        // A missing attachment, or an attachment of another type, passes straight through; nothing
        // is set or cleared.
        if (!(principal instanceof ErpPrincipal)) {
            return invoker.invoke(invocation);
        }
        erpPrincipalChannel.setDubboPrincipal((ErpPrincipal) principal);
        try {
            return invoker.invoke(invocation);
        } finally {
            erpPrincipalChannel.removeDubboPrincipal();
        }
    }
}
