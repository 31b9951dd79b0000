package com.lordavel.smdh;

import com.lordavel.smdh.admin.mall.wyeth.WyethMallApplication;

import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

/**
 * Starts the Wyeth outlets mall program (local profile, random HTTP port, no Dubbo) once per JVM;
 * tests call its HTTP paths and its login beans.
 */
@SpringBootTest(classes = WyethMallApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("local")
public abstract class WyethMallTestSupport {

    @Autowired
    private SqlSessionFactory sqlSessionFactory;

    @BeforeEach
    void ownTableInfos() {
        ProviderTestSupport.ownTableInfos(sqlSessionFactory);
    }
}
