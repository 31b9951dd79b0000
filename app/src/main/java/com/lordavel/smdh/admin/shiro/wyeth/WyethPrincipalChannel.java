/*
 * Returns the principal of the Subject bound to the current thread, which the realms store as a
 * WyethAuth, so callers never receive null.
 */
package com.lordavel.smdh.admin.shiro.wyeth;

import com.lordavel.smdh.admin.shiro.wyeth.entity.WyethAuth;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.subject.Subject;
import org.springframework.stereotype.Component;

@Component
public class WyethPrincipalChannel {

  /**
   * 获取当前登录用户，未登录时返回空对象
   */
  public WyethAuth getUser() {

    Subject subject = SecurityUtils.getSubject();
    WyethAuth user = (WyethAuth) subject.getPrincipal();
    if (user == null) {
      // Anonymous callers get an empty WyethAuth, so check its fields rather than testing for
      // null.
      user = new WyethAuth();
    }
    return user;
  }
}
