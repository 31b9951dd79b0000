package com.lordavel.smdh;

import com.lordavel.smdh.admin.wyeth.WyethAdminApplication;

import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

/**
 * Starts the Wyeth platform admin program (local profile, random HTTP port, no Dubbo) once per JVM,
 * beside the provider program's context; tests call it over HTTP.
 */
@SpringBootTest(classes = WyethAdminApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("local")
public abstract class WyethAdminTestSupport {

    @Autowired
    private SqlSessionFactory sqlSessionFactory;

    @BeforeEach
    void ownTableInfos() {
        ProviderTestSupport.ownTableInfos(sqlSessionFactory);
    }
}
