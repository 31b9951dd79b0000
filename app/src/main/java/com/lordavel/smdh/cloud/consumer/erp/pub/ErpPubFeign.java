/*
 * Declares a Spring Cloud OpenFeign client whose methods each send a POST with request parameters
 * and return the reply body as a String; being an interface, it keeps no state, so calls can come
 * in any order.
 */
package com.lordavel.smdh.cloud.consumer.erp.pub;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Calls go to the "smdh-erp" service with "/shop" prefixed, so the first method posts to
 * /shop/erp/pub/pendingCustomerIncr. When a call fails, the fallback answers instead.
 */
@FeignClient(value = "smdh-erp", fallback = ErpPubFeignHystric.class, path = "/shop")
public interface ErpPubFeign {
    @PostMapping("/erp/pub/pendingCustomerIncr")
    public String pendingCustomerIncr(@RequestParam("enterpriseId") String enterpriseId, @RequestParam("customerName") String customerName);

    /**
     * Sends only enterpriseId, unlike its Incr counterpart above, which also sends customerName.
     */
    @PostMapping("/erp/pub/pendingCustomerDecr")
    public String pendingCustomerDecr(@RequestParam("enterpriseId") String enterpriseId);

    /**
     * Three parameters go out here, and orderNumber is sent only by this method.
     */
    @PostMapping("/erp/pub/pendingOrderIncr")
    public String pendingOrderIncr(@RequestParam("enterpriseId") String enterpriseId,
                                   @RequestParam("orderNumber") String orderNumber, @RequestParam("customerName") String customerName);

    @PostMapping("/erp/pub/pendingOrderDecr")
    public String pendingOrderDecr(@RequestParam("enterpriseId") String enterpriseId);

    @PostMapping("/erp/pub/pendingUnconfirmedPaymentIncr")
    public String pendingUnconfirmedPaymentIncr(@RequestParam("enterpriseId") String enterpriseId);

    @PostMapping("/erp/pub/pendingUnconfirmedPaymentDecr")
    public String pendingUnconfirmedPaymentDecr(@RequestParam("enterpriseId") String enterpriseId);
}
