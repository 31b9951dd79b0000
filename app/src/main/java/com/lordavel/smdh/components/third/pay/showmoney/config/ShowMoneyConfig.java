/*
 * Exposes one Spring bean named showMoney, a ShowMoney object whose properties are bound from
 * configuration keys under the showmoney prefix.
 */
package com.lordavel.smdh.components.third.pay.showmoney.config;

import com.lordavel.smdh.components.third.pay.showmoney.entity.ShowMoney;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Component;

@Component
public class ShowMoneyConfig {
    @Bean("showMoney")
    @ConfigurationProperties(prefix = "showmoney")
    public ShowMoney ShowMoney(){
        return new ShowMoney();
    }
}
