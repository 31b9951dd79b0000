/*
 * Declares two image steps: upload a file as a temporary attachment, then build an image record
 * from such an attachment.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.file;

import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.image.ImageInfo;

import org.springframework.web.multipart.MultipartFile;

public interface IFilePreferencesService {

    /**
     * Returns the new attachment's id as a string.
     */
    String uploadLogoImage(MultipartFile logoImage, Integer imageType, String model, ErpPrincipal erpPrincipal);

    ImageInfo saveImage(TempAttachment tempAttachment, String imageType, String model, ErpPrincipal erpPrincipal);

}
