/*
 * Maintains the goods-type hierarchy and each type's icon image. Saving can turn a temporary
 * attachment into a stored image before the type is inserted. Deleting removes the types that
 * totalElementList returns for the given id, then the type itself, together with each one's icon.
 * The read methods start from the type whose parent id is 0 and build either a recursive tree with
 * images or a two-level list, running one totalElementList query per node they expand.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.goods.GoodsType;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.goods.mapper.GoodsTypeWyethMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsTypeWyethService;
import com.lordavel.smdh.modules.image.wyeth.service.IImageInfoWyethService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsTypeWyethService")
public class GoodsTypeWyethServiceImpl extends ServiceImpl<GoodsTypeWyethMapper, GoodsType> implements IGoodsTypeWyethService {
    @Autowired
    ITempAttachmentService tempAttachmentService;

    @Autowired
    IImageInfoWyethService imageInfoWyethService;
    /**
     * A null temp id, or one with no attachment row, just inserts the type without an image.
     */
    @Override
    @Transactional
    public void save(GoodsType goodsType, Long tempImageId) {
        if (tempImageId != null) {
            TempAttachment attach = tempAttachmentService.getById(tempImageId);
            if (attach != null) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setCreateBy(goodsType.getCreateBy());
                // The creation date falls back to the update date when the caller set only the
                // update date.
                imageInfo.setCreateDate(goodsType.getCreateDate() == null ? goodsType.getUpdateDate() : goodsType.getCreateDate());
                imageInfo.setUpdateBy(imageInfo.getCreateBy());
                imageInfo.setUpdateDate(imageInfo.getCreateDate());
                imageInfo.setDelFlag("0");

                //图片保存
                saveImg(imageInfo, "pf_goods_type", "commodity", attach);
                // Relies on createImageInfo having filled the image's id.
                goodsType.setImageId(Long.valueOf(imageInfo.getId()));
                // Removes temp rows by attachment id, not by the temp row's own id, so every temp
                // row sharing that attachment id is deleted.
                tempAttachmentService.remove(new UpdateWrapper<TempAttachment>().lambda().eq(TempAttachment::getAttachmentId, attach.getAttachmentId()));
            }
        }
        // The insert comes last so the row is written once, already carrying the image id.
        baseMapper.insert(goodsType);
    }

    @Override
    @Transactional
    public void delete(GoodsType goodsType) {
        // flag records whether the list already held this type. If it did, the loop deletes it;
        // otherwise it is deleted after the loop, so it is removed once either way. Example: id 7
        // with list [8, 9] deletes 8, 9, then 7.
        List<GoodsType> goodsTypeList = totalElementList(goodsType.getId());
        boolean flag = true;
        if(goodsTypeList!=null&&goodsTypeList.size()>0){
            for (GoodsType item:goodsTypeList
            ) {
                if(Objects.equals(item.getId(), goodsType.getId())){
                    flag=false;
                }
                deleteExc(item);
            }
        }
        if(flag){
            deleteExc(goodsType);
        }
    }

    @Override
    @Transactional
    public void imageDelete(Long imageId, Long goodsTypeId, String userId) {
        // Both ids are required. If the image row is missing, the type's image id is left as it
        // is.
        if (imageId != null && goodsTypeId != null) {
            ImageInfo imageInfo = imageInfoWyethService.getById(imageId);
            if (imageInfo != null) {
                imageInfoWyethService.deleteImageInfo(imageInfo);
                UpdateWrapper<GoodsType> uw = new UpdateWrapper<GoodsType>();
                // Concatenating null gives the SQL text "image_id = null", which clears the column
                // for that one type.
                uw.setSql("image_id = " + null).lambda().eq(GoodsType::getId, goodsTypeId);
                this.baseMapper.update(new GoodsType(), uw);
            }
        }
    }

    /**
     * 得到所有分类集合
     * @param parentId
     * @return
     */
    @Override
    public List<GoodsType> totalElementList(Long parentId){
        return baseMapper.totalElementList(parentId);
    }

    /**
     * 删除对应的分类及图标
     * @param goodsType
     */
    private void deleteExc(GoodsType goodsType){
        // An image id of 0 is treated the same as null, meaning no icon.
        if (goodsType.getImageId() != null && goodsType.getImageId() != 0) {
            ImageInfo imageInfo = imageInfoWyethService.getById(goodsType.getImageId());
            if (imageInfo != null) {
                imageInfoWyethService.deleteImageInfo(imageInfo);
            }
        }
        this.baseMapper.deleteById(goodsType);
    }

    /**
     * 图片保存
     *
     * @param imageInfo
     * @param typeMarke
     * @param module
     * @param attachment
     */
    private void saveImg(ImageInfo imageInfo, String typeMarke, String module, TempAttachment attachment) {
        imageInfo.setType(typeMarke);
        imageInfo.setUrl(attachment.getAttachmentUrl());
        imageInfo.setOriginalUrl(attachment.getOriginalUrl());
        imageInfo.setHighUrl(attachment.getHighUrl());
        imageInfo.setName(attachment.getName());
        imageInfo.setSize(attachment.getSize());
        imageInfo.setGarment(attachment.getGarment());
        imageInfo.setModule(module);

        imageInfoWyethService.createImageInfo(imageInfo);
    }



    @Override
    public GoodsType top() {
        // The root is the type whose parent id is 0, and its image info is attached before it is
        // returned.
        QueryWrapper<GoodsType> wrapper = new QueryWrapper<>();
        wrapper.lambda().eq(GoodsType::getParentId,0);
        GoodsType top = this.getOne(wrapper);
        ImageInfoRtn image = imageInfoWyethService.getInfoById(top.getImageId());
        top.setImage(image);
        return top;
    }

    @Override
    public GoodsType tree() {
        // getTreeList sets children on each entity in place, so the list it is given already holds
        // the full tree even though its return value is not used.
        GoodsType goodsType = top();

        List<GoodsType> list = totalElementList(goodsType.getId());
        getTreeList(list);
        goodsType.setChildren(list);
        return goodsType;
    }

    @Override
    public List<GoodsType> secondTree() {
        // Returns the root's children, each with its own children loaded. It loads no deeper
        // levels and no images, and runs one query per child.
        GoodsType goodsType = top();
        List<GoodsType> list = totalElementList(goodsType.getId());
        for (GoodsType entity : list) {
            entity.setChildren(totalElementList(entity.getId()));
        }

        return list;
    }

    /**
     * 递归所有子集
     * @param typeList
     * @return
     */
    private List<GoodsType> getTreeList(List<GoodsType> typeList){
        // Works depth-first with one image lookup and one child query per node, and stops at a
        // node whose child list is empty. It returns a new list holding the same entities.
        List<GoodsType> subTypeList = new ArrayList<>();
        for (GoodsType entity : typeList) {
            ImageInfoRtn image = imageInfoWyethService.getInfoById(entity.getImageId());
            entity.setImage(image);
            entity.setChildren(getTreeList(totalElementList(entity.getId())));
            subTypeList.add(entity);
        }
        return subTypeList;
    }
}
