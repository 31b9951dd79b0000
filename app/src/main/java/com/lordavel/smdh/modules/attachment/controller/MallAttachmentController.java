/*
 * Serves attachment endpoints under /attach for callers identified by a platform path segment plus
 * a token. tokenComponent resolves these into a UserEntity, whose enterprise id scopes every
 * lookup. The bill type is fixed at 1 in listing and upload. The upload also requires an existing
 * enterprise whose used space does not exceed its total before it sends the single "attach" file
 * to cloud storage and records it. Delete and update take the BillAttachment from the request
 * body, check it exists for the enterprise, then act, with the same BusinessException and
 * SystemException handling as the ERP controller.
 */
package com.lordavel.smdh.modules.attachment.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.entity.image.constants.ImageSize;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.exception.SystemException;
import com.lordavel.smdh.components.file.cloud.service.FileCloudService;
import com.lordavel.smdh.components.file.cloud.service.utils.ImageCompressUtil;
import com.lordavel.smdh.components.webportal.http.RtnHttp;
import com.lordavel.smdh.entity.attachment.BillAttachment;
import com.lordavel.smdh.entity.enterprise.Enterprise;
import com.lordavel.smdh.entity.enterprise.EnterprisePreference;
import com.lordavel.smdh.entity.image.CloudInfo;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.attachment.result.BillAttachmentVo;
import com.lordavel.smdh.modules.attachment.mall.components.TokenComponent;
import com.lordavel.smdh.modules.attachment.mall.entity.UserEntity;
import com.lordavel.smdh.modules.attachment.service.IBillAttachmentService;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseService;
import com.lordavel.smdh.modules.enterprise.service.settings.IEnterprisePreferenceService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

@Controller
@RequestMapping(value = "/attach")
public class MallAttachmentController {
    @Autowired
    private IBillAttachmentService billAttachmentService;
    @Autowired
    @Qualifier("tokenComponent")
    private TokenComponent tokenComponent;
    /**
     * Used only by the upload, to load the caller's enterprise for the space check.
     */
    @Autowired
    @Qualifier("enterpriseService")
    private IEnterpriseService enterpiseService;
    @Autowired
    @Qualifier("enterprisePreferenceService")
    private IEnterprisePreferenceService enterprisePreferenceService;
    @Autowired
    @Qualifier("fileCloudServiceAliyunOssAdapter")
    private FileCloudService fileCloudService;

    @RequestMapping(value = "/order/{platform}/{billId}")
    @ResponseBody
    public RtnHttp<List<BillAttachmentVo>> listBillAttachmentByBillId(@PathVariable(value = "platform") String platform, @PathVariable(value = "billId") Long billId, ServletRequest request) {
        // An empty platform goes to the else branch and throws BUSINESS_UNKNOWN_ERROR. This
        // handler has no try, so exceptions from the token lookup propagate unwrapped.
        if (platform != null && !platform.isEmpty()) {
            UserEntity userEntity = tokenComponent.getUserEntity(platform, request);
            List<BillAttachment> billAttachmentList = billAttachmentService.listBillAttachmentByBillId(userEntity.getEnterpriseId(),billId, 1);
            List<BillAttachmentVo> resultList = new ArrayList<>();
            for(BillAttachment billAttachment : billAttachmentList){
                BillAttachmentVo billAttachmentVo = billAttachment.billAttachmentVo(billAttachment, CloudInfo.location);
                resultList.add(billAttachmentVo);
            }
            return RtnHttp.ok(resultList);
        } else {
            throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
        }
    }

    @RequestMapping(value = "/upload/{platform}/{billId}", method = RequestMethod.POST)
    @ResponseBody
    public RtnHttp<BillAttachmentVo> addAttachment(@PathVariable(value = "platform") String platform,
                                                 @PathVariable(value = "billId") Long billId, Byte type,
                                                 HttpServletRequest request) throws IllegalStateException, IOException {
        try {
            if (platform == null || platform.isEmpty()) {
                throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
            }
            UserEntity userEntity = tokenComponent.getUserEntity(platform, request);
            Enterprise enterprise = enterpiseService.getById(userEntity.getEnterpriseId());
            // A user whose enterprise id matches no enterprise is rejected before any file is
            // read.
            if (enterprise == null) {
                throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
            }
            // The comparison is strict, so usage equal to the total still passes. With use 100 and
            // total 100 the upload proceeds, while 101 against 100 gives NO_SPACE.
            if (enterprise.getUseSpace() > enterprise.getTotalSpace()) {
                throw new BusinessException(ErrorCode.NO_SPACE);
            }
            EnterprisePreference condition = new EnterprisePreference();
            condition.setEnterpriseId(userEntity.getEnterpriseId());
            QueryWrapper<EnterprisePreference> wrapper = new QueryWrapper(condition);
            EnterprisePreference ep = enterprisePreferenceService.getOne(wrapper);
            MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
            // getFile returns null when there is no "attach" part. The next call then throws a
            // NullPointerException, which the generic catch wraps as SystemException.
            MultipartFile multipartFile = multipartRequest.getFile("attach");
            String name = multipartFile.getOriginalFilename();
            // A blank original filename, for example "  ", is rejected before anything is
            // uploaded.
            if (name == null || name.trim().isEmpty()) {
                throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
            }
            ImageInfo imageInfo = fileCloudService.upload(multipartFile,
                    userEntity.getEnterpriseId(), ImageSize.image_type_common,
                    "orderAttachment");
            // The user id from the token is recorded as the creator, and the bill type is fixed at
            // 1.
            BillAttachment billAttachment = billAttachmentService.createBillAttachment(userEntity.getUserId(),
                    ImageCompressUtil.getImageDisplayStyle(multipartFile),
                    billId, 1, imageInfo);
            // The upload result is set on the record so the view object carries its URLs.
            billAttachment.setImageInfo(imageInfo);
            BillAttachmentVo billAttachmentVo = billAttachment.billAttachmentVo(billAttachment, CloudInfo.location);
            return RtnHttp.ok(billAttachmentVo);
        } catch (BusinessException e) {
            throw e;
        } catch (Exception e) {
            throw new SystemException(e);
        }
    }

    @RequestMapping(value = "/{platform}/del", method = RequestMethod.POST)
    @ResponseBody
    public RtnHttp delAttachment(@PathVariable(value = "platform") String platform,
                                 @RequestBody BillAttachment billAttachment,
                                 HttpServletRequest request) throws IllegalStateException, IOException {
        try {
            if (platform == null || platform.isEmpty()) {
                throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
            }
            UserEntity userEntity = tokenComponent.getUserEntity(platform, request);
            BillAttachment billAttachmentInDb = billAttachmentService.getBillAttachmentInfo(billAttachment, userEntity.getEnterpriseId());
            if (billAttachmentInDb == null) {
                throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
            }
            // Cloud files are deleted before the record. A failure here leaves the record in
            // place.
            fileCloudService.delete(new String[]{billAttachmentInDb.getImageInfo().getUrl(),
                    billAttachmentInDb.getImageInfo().getOriginalUrl(),
                    billAttachmentInDb.getImageInfo().getHighUrl()});
            billAttachmentService.delBillAttachment(billAttachmentInDb);
            return RtnHttp.ok();
        } catch (BusinessException e) {
            throw e;
        } catch (Exception e) {
            throw new SystemException(e);
        }

    }

    @RequestMapping(value = "/{platform}/put", method = RequestMethod.POST)
    @ResponseBody
    public RtnHttp updateBillAttachment(@PathVariable(value = "platform") String platform,
                                        @RequestBody BillAttachment billAttachment,
                                        HttpServletRequest request) {
        try {
            if (platform == null || platform.isEmpty()) {
                throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
            }
            UserEntity userEntity = tokenComponent.getUserEntity(platform, request);
            // The check scopes the body's ids to the caller's enterprise, so ids from another
            // enterprise give BUSINESS_UNKNOWN_ERROR.
            if (billAttachmentService.getBillAttachmentInfo(billAttachment, userEntity.getEnterpriseId()) == null) {
                throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
            }
            billAttachmentService.updateBillAttachment(billAttachment);
            return RtnHttp.ok();
        } catch (BusinessException e) {
            throw e;
        } catch (Exception e) {
            throw new SystemException(e);
        }
    }

}
