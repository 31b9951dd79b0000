/*
 * Supplies the current ERP user principal. A per-thread value set for Dubbo calls wins, and
 * otherwise the principal comes from the Shiro subject bound to the thread. Callers that set a
 * value must remove it when done.
 */
package com.lordavel.smdh.admin.shiro.erp;

import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.api.admin.SmdhPrincipalChannel;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.subject.Subject;
import org.springframework.stereotype.Component;

/**
 * dubbo程序调用用户信息threadLocal
 */
@Component
public class ErpPrincipalChannel implements SmdhPrincipalChannel {

    /**
     * Each thread sees only its own value, so without removeDubboPrincipal a pooled thread keeps
     * returning its previous caller's principal.
     */
    private ThreadLocal<ErpPrincipal> threadLocal  = new ThreadLocal<>();

    @Override
    public ErpPrincipal getPrincipal() {
        try {
            ErpPrincipal erpPrincipal = threadLocal.get();
            if(erpPrincipal == null) {
                Subject subject = SecurityUtils.getSubject();
                erpPrincipal = (ErpPrincipal) subject.getPrincipal();
            }
            return erpPrincipal;
        } catch (Exception e) {
            return null;
        }
    }

    public void setDubboPrincipal(ErpPrincipal erpPrincipal) {
        threadLocal.set(erpPrincipal);
    }

    public void removeDubboPrincipal() {
        threadLocal.remove();
    }
}
