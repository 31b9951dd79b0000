/*
 * Reads three directory paths from Spring properties and, once injection finishes, copies them
 * into WyethExcelConstant's static fields so that static code can read them. It also captures a
 * yyyyMMdd date stamp once, when the bean is built.
 */
package com.lordavel.smdh.components.wyeth.config;

import com.lordavel.smdh.components.wyeth.constant.WyethExcelConstant;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class FtpConfig {

    @Value("${ftp.download-local-dir}")
    private String dataDir;

    @Value("${ftp.upload-local-dir}")
    private String upDir;

    @Value("${ftp.upload-img_local-dir}")
    private String imageUpDir;

    /**
     * Computed once when the bean is built, so the stamp stays fixed for the life of the process.
     */
    private String pre = new SimpleDateFormat("yyyyMMdd").format(new Date());

    @PostConstruct
    public void init() {
        // Runs after the @Value fields are filled, so the static fields get the real paths.
        WyethExcelConstant.EXPORT_DIR = upDir;
        WyethExcelConstant.INPORT_DIR = dataDir;
        WyethExcelConstant.EXPORT_IMAGE_DIR = imageUpDir;
    }

    public String getDataDir() {
        return dataDir;
    }

    public String getUpDir() {
        return upDir;
    }

    public String getImageUpDir() {
        return imageUpDir;
    }

    public String getPre() {
        return pre;
    }
}
