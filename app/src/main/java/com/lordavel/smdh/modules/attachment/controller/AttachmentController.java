/*
 * Serves the attachment endpoints under /upload/attach for bills, which are keyed by bill type and
 * bill id. Every handler gets the current principal from erpPrincipalChannel, and its enterprise
 * id scopes each upload and lookup. An upload sends each file to fileCloudService first and then
 * records it through billAttachmentService. A delete finds the stored record, removes its three
 * URLs from cloud storage and then deletes the record. Updates write only after the attachment is
 * found for the enterprise. Handlers with a try block pass BusinessException through unchanged and
 * wrap any other exception in SystemException.
 */
package com.lordavel.smdh.modules.attachment.controller;

import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.entity.image.constants.ImageSize;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.exception.SystemException;
import com.lordavel.smdh.components.file.cloud.service.FileCloudService;
import com.lordavel.smdh.components.file.cloud.service.utils.ImageCompressUtil;
import com.lordavel.smdh.components.webportal.http.RtnHttp;
import com.lordavel.smdh.entity.attachment.BillAttachment;
import com.lordavel.smdh.entity.image.CloudInfo;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.attachment.result.BillAttachmentRequest;
import com.lordavel.smdh.entity.vo.attachment.result.BillAttachmentVo;
import com.lordavel.smdh.modules.attachment.service.IBillAttachmentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

@Api(value = "AttachmentController", tags = "附件接口")
@RestController
@RequestMapping("/upload/attach")
public class AttachmentController {

    /**
     * The qualifier selects the bean named fileCloudServiceAliyunOssAdapter, and every upload and
     * delete in this controller goes through it.
     */
    @Autowired
    @Qualifier("fileCloudServiceAliyunOssAdapter")
    private FileCloudService fileCloudService;
    /**
     * Supplies the logged-in principal. Its enterprise id scopes every attachment query and
     * upload, and its id is recorded as the creator.
     */
    @Autowired
    private ErpPrincipalChannel erpPrincipalChannel;
    @Autowired
    private IBillAttachmentService billAttachmentService;

    @ApiOperation(value = "上传附件", notes = "上传附件")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "billType", value = "单据类型：1订单", required = true, paramType = "path"),
            @ApiImplicitParam(name = "billId", value = "单据id或者时间戳", required = true, paramType = "path")
    })
    @PostMapping(value = "/{billType}/{billId}")
    @ResponseBody
    public RtnHttp<List<BillAttachmentVo>> addAttachment(@PathVariable(value = "billType") Byte billType,
                                            @PathVariable(value = "billId") Long billId,
                                            HttpServletRequest request) throws IllegalStateException, IOException {
        try {
            ErpPrincipal erpPrincipal = erpPrincipalChannel.getPrincipal();
            // The cast only succeeds for a multipart request. Otherwise the ClassCastException
            // reaches the generic catch and becomes a SystemException.
            MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
            List<MultipartFile> multipartFiles = multipartRequest.getFiles("file");
            List<BillAttachmentVo> list = new ArrayList<>();
           // Each file is uploaded and recorded before the next one is read, so a failure part-way
           // leaves the earlier files already stored and recorded.
           for(MultipartFile multipartFile:multipartFiles){
                // The returned ImageInfo holds the stored URLs, which createBillAttachment
                // receives and the later delete reads back.
                ImageInfo imageInfo = fileCloudService.upload(multipartFile,
                        erpPrincipal.getEnterpriseId(), ImageSize.image_type_common,
                        "orderAttachment");
                // The principal id is passed as a string, the display style is computed from the
                // file itself, and the Byte bill type is widened to int for the service.
                BillAttachment billAttachment = billAttachmentService.createBillAttachment(erpPrincipal.getId().toString(),
                        ImageCompressUtil.getImageDisplayStyle(multipartFile),
                        billId, billType.intValue(), imageInfo);
                // Attaches the upload result to the returned record before it is converted, so the
                // view object is built with these URLs.
                billAttachment.setImageInfo(imageInfo);
               BillAttachmentVo billAttachmentVo = billAttachment.billAttachmentVo(billAttachment, CloudInfo.location);
               list.add(billAttachmentVo);
            }
            return RtnHttp.ok(list);
        } catch (BusinessException e) {
            // Rethrowing unchanged keeps business error codes intact. Everything else, including
            // IOException from the upload, is wrapped on the next branch.
            throw e;
        } catch (Exception e) {
            throw new SystemException(e);
        }
    }

    @ApiOperation(value = "删除附件", notes = "删除附件")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "billType", value = "单据类型：1订单", required = true, paramType = "path"),
            @ApiImplicitParam(name = "billId", value = "单据id或者时间戳", required = true, paramType = "path"),
            @ApiImplicitParam(name = "attachmentId", value = "附件id", required = true, paramType = "path")
    })
    @DeleteMapping(value = "/{billType}/{billId}/{attachmentId}")
    @ResponseBody
    public RtnHttp delAttachment(@PathVariable(value = "billType") Byte billType,
                                 @PathVariable(value = "billId") Long billId,
                                 @PathVariable(value = "attachmentId") Long attachmentId
                                  ) throws IllegalStateException, IOException {
        try {
            ErpPrincipal erpPrincipal = erpPrincipalChannel.getPrincipal();
            // The probe carries only type, bill id and attachment id. The lookup adds the
            // enterprise id, so an attachment from another enterprise is treated as missing.
            BillAttachment billAttachment = new BillAttachment();
            billAttachment.setBillType(billType.intValue());
            billAttachment.setBillId(billId);
            billAttachment.setAttachmentId(attachmentId);
            BillAttachment billAttachmentInDb = billAttachmentService.getBillAttachmentInfo(billAttachment, erpPrincipal.getEnterpriseId());
            if (billAttachmentInDb == null) {
                // A missing attachment gives BUSINESS_UNKNOWN_ERROR rather than a not-found code.
                throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
            }
            // The stored files go first. If the cloud delete throws, the record is never removed
            // and still points at the URLs.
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

    /**
     * 查询订单附件
     *
     * @param billId 单据id
     */
    @ApiOperation(value = "查询订单附件", notes = "查询订单附件")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "billType", value = "单据类型：1订单", required = true, paramType = "path"),
            @ApiImplicitParam(name = "billId", value = "单据id或者时间戳", required = true, paramType = "path")
    })
    @GetMapping(value = "/{billType}/{billId}")
    @ResponseBody
    public RtnHttp<List<BillAttachmentVo>> listBillAttachmentByBillId(@PathVariable(value = "billType") Integer billType, @PathVariable(value = "billId") Long billId) {
        ErpPrincipal erpPrincipal = erpPrincipalChannel.getPrincipal();
        List<BillAttachment> billAttachmentList = billAttachmentService.listBillAttachmentByBillId(erpPrincipal.getEnterpriseId(),billId, billType);
        List<BillAttachmentVo> resultList = new ArrayList<>();
        // Each stored record becomes a view object against CloudInfo.location. No records gives an
        // empty list.
        for(BillAttachment billAttachment : billAttachmentList){
            BillAttachmentVo billAttachmentVo = billAttachment.billAttachmentVo(billAttachment, CloudInfo.location);
            resultList.add(billAttachmentVo);
        }
        return RtnHttp.ok(resultList);
    }
    @ApiOperation(value = "更新附件备注", notes = "更新附件备注")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "billType", value = "单据类型：1订单", required = true, paramType = "path"),
            @ApiImplicitParam(name = "billId", value = "单据id或者时间戳", required = true, paramType = "path"),
            @ApiImplicitParam(name = "attachmentId", value = "附件id", required = true, paramType = "path"),
            @ApiImplicitParam(name = "attachmentText", value = "附件备注", readOnly = true, paramType = "path")
    })
    @PutMapping(value = "/{billType}/{billId}/{attachmentId}/{attachmentText}")
    @ResponseBody
    public RtnHttp updateBillAttachment(@PathVariable(value = "billType") Byte billType,
                                        @PathVariable(value = "billId") Long billId,
                                        @PathVariable(value = "attachmentId") Long attachmentId,
                                        @PathVariable(value = "attachmentText") String attachmentText) {
        try {
            BillAttachment billAttachment = new BillAttachment();
            billAttachment.setBillType(billType.intValue());
            billAttachment.setBillId(billId);
            billAttachment.setAttachmentId(attachmentId);
            billAttachment.setAttachmentText(attachmentText);
            ErpPrincipal erpPrincipal = erpPrincipalChannel.getPrincipal();
            // The existence check uses the same probe that already carries the new text. That same
            // probe, not the stored record, is what updateBillAttachment receives.
            if (billAttachmentService.getBillAttachmentInfo(billAttachment, erpPrincipal.getEnterpriseId()) == null) {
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

    @ApiOperation(value = "批量更新附件备注", notes = "批量更新附件备注")
    @PutMapping(value = "/infos")
    public RtnHttp updateBatchBillAttachment(@RequestBody List<BillAttachmentRequest> billAttachmentRequests) {
        // A null or empty body returns ok without resolving the principal or touching storage.
        if (billAttachmentRequests != null && billAttachmentRequests.size() > 0) {
            try {
                ErpPrincipal erpPrincipal = erpPrincipalChannel.getPrincipal();
                List<BillAttachment> billAttachments = new ArrayList<>();
                billAttachmentRequests.forEach(item -> {
                    BillAttachment billAttachment = new BillAttachment();
                    billAttachment.setBillType(item.getBillType());
                    billAttachment.setBillId(item.getBillId());
                    billAttachment.setAttachmentId(item.getAttachmentId());
                    billAttachment.setAttachmentText(item.getAttachmentText());
                    // A missing item throws out of the forEach. The batch update runs only after
                    // the loop, so nothing is written when any item is missing.
                    if (billAttachmentService.getBillAttachmentInfo(billAttachment, erpPrincipal.getEnterpriseId()) == null) {
                        throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
                    }
                    billAttachments.add(billAttachment);
                });
                // Receives probes built from the request items, each holding type, bill id,
                // attachment id and text.
                billAttachmentService.updateBatchBillAttachment(billAttachments);
            } catch (BusinessException e) {
                throw e;
            } catch (Exception e) {
                throw new SystemException(e);
            }
        }
        return RtnHttp.ok();
    }


}
