/*
 * Stores images in Aliyun OSS through the shared CloudStorageService. The typed upload decodes the
 * multipart bytes into a BufferedImage and takes its dimensions. It then uploads a thumbnail
 * scaled with the 118 value, plus the original bytes under a second key. Finally it fills an
 * ImageInfo with the URLs, the summed size, the dimensions and the audit fields. The second upload
 * stores only the original, under a name built from a caller-given id. delete removes objects by
 * URL. Each upload or delete that sets the prefix does so first, before touching storage.
 */
package com.lordavel.smdh.components.wyeth.file;

import com.lordavel.smdh.components.aliyun.oss.core.CloudStorageService;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.file.cloud.service.config.FileCloudServiceConfig;
import com.lordavel.smdh.components.file.cloud.service.entity.CompressImage;
import com.lordavel.smdh.components.file.cloud.service.utils.ImageCompressUtil;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.image.constants.ImageSize;

import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import javax.swing.ImageIcon;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service(value = "fileCloudServiceWyethAliyunOssAdapterAdapter")
public class FileCloudServiceWyethAliyunOssAdapterAdapter implements FileCloudWyethService {
    /**
     * Shared storage client; the prefix is set on this bean rather than passed with each upload,
     * which is why each method sets it first.
     */
    @Autowired
    @Qualifier(value = "cloudStorageService")
    private CloudStorageService cloudStorageService;

    /**
     * 图片上传 ，根据图片生成不同的尺寸存储在阿里云
     *
     * @return
     */
    @Override
    public ImageInfo upload(MultipartFile multipartFile, Integer type, String folder) {
        // Any IOException raised in this block is turned into a BusinessException at the end. A
        // BusinessException thrown inside is not an IOException, so it passes through unchanged.
        try {
            // Set on every call because the storage bean is shared and holds the prefix as state.
            cloudStorageService.setPrefix(FileCloudServiceConfig.prefix);
            // 参数校验
            if (multipartFile == null || multipartFile.getSize() <= 0)
                throw new BusinessException("文件上传失败");
            // 获取图片
            Image src = Toolkit.getDefaultToolkit().createImage(multipartFile.getBytes());
            // A decode that yields no width or height makes toBufferedImage throw the same
            // upload-failed BusinessException.
            BufferedImage image = toBufferedImage(src);

            int width = image.getWidth();
            int height = image.getHeight();

            // Supplies the thumbnail URL and the high URL used as object keys below, with "wyeth"
            // and the caller's folder as inputs.
            ImageInfo imageInfo = ImageCompressUtil.buildImageInfoPath("wyeth", folder);
            imageInfo.setEnterpriseId(null);
            boolean sFlag = true;//小图标志
            boolean mFlag = true;//中图标志
            boolean hFlag = false;//高图标志

            ImageSize.Type imageSizeType = ImageSize.Type.ONE_ZIP;
            int w = 0;
            int h = 0;

            //商品头
            if (ImageSize.ImageType.GOODS_HEAD.getIndex() == type) {
                // 横屏
                if (width >= height) {
                    // In every branch, landscape and square images (width >= height) take the
                    // width constant and portrait images take the height constant. For example,
                    // 800x800 counts as landscape.
                    w = ImageSize.goods_image_width;
                } else {
                    h = ImageSize.goods_image_height;
                }
                hFlag = true;
                imageSizeType = ImageSize.Type.TWO_ZIP_AND_HIGH;
            }
            //商品详情
            else if (ImageSize.ImageType.GOODS_DETAILS.getIndex() == type) {
                w = ImageSize.goods_details_width;
                mFlag = false;
                hFlag = true;
                imageSizeType = ImageSize.Type.ONE_HIGH;
            }
            //商品列表
            else if (ImageSize.ImageType.GOODS_LIST.getIndex() == type) {
                // 横屏
                if (width >= height) {
                    w = ImageSize.goods_image_width;
                } else {
                    h = ImageSize.goods_image_height;
                }
                hFlag = true;
                imageSizeType = ImageSize.Type.TWO_ZIP_AND_HIGH;
            }
            //商品分类
            else if (ImageSize.ImageType.GOODS_TYPE.getIndex() == type) {
                // 横屏
                if (width >= height) {
                    w = ImageSize.goods_type_width;
                } else {
                    h = ImageSize.goods_type_height;
                }
            }
            //订单附件
            else if (ImageSize.ImageType.ORDER_ATTACHMENT.getIndex() == type) {
                // 横屏
                if (width >= height) {
                    w = ImageSize.accessory_image_width;
                } else {
                    h = ImageSize.accessory_image_height;
                }
                mFlag = false;
                hFlag = true;
                imageSizeType = ImageSize.Type.ONE_HIGH;
            }
            //公司logo
            else if (ImageSize.ImageType.COMPANY_LOGO.getIndex() == type) {
                // 横屏
                if (width >= height) {
                    w = ImageSize.company_logo_width;
                } else {
                    h = ImageSize.company_logo_height;
                }
            }
            //二维码图片
            else if (ImageSize.ImageType.QR_CODE.getIndex() == type) {
                // 横屏
                if (width >= height) {
                    w = ImageSize.quick_mark_width;
                } else {
                    h = ImageSize.quick_mark_height;
                }
            }
            //客户头像
            else if (ImageSize.ImageType.CUSTOMER_HEAD.getIndex() == type) {
                // 横屏
                if (width >= height) {
                    w = ImageSize.customer_portrait_width;
                } else {
                    h = ImageSize.customer_portrait_height;
                }
            } else {
                mFlag = false;
                hFlag = true;
                imageSizeType = ImageSize.Type.ONE_HIGH;
                //底部广告图片
                if (ImageSize.ImageType.BOTTOM_ADS_PICTURE.getIndex() == type) {
                    // 横屏
                    if (width >= height) {
                        w = ImageSize.bottom_image_width;
                    } else {
                        h = ImageSize.bottom_image_height;
                    }
                }
                //底部二维码图片
                else if (ImageSize.ImageType.BOTTOM_CODE.getIndex() == type) {
                    // 横屏
                    if (width >= height) {
                        w = ImageSize.bottom_code_width;
                    } else {
                        h = ImageSize.bottom_code_height;
                    }
                }
                //首页小广告图
                else if (ImageSize.ImageType.HOME_ADS.getIndex() == type) {
                    // 横屏
                    if (width >= height) {
                        w = ImageSize.small_banner_width;
                    } else {
                        h = ImageSize.small_banner_height;
                    }
                }
                //广告推广图片
                else if (ImageSize.ImageType.ADS_PICTURE.getIndex() == type) {
                    // 横屏
                    if (width >= height) {
                        w = ImageSize.advertising_image_width;
                    } else {
                        h = ImageSize.advertising_image_height;
                    }
                }
                //首页轮播图
                else if (ImageSize.ImageType.SLIDE_SHOW.getIndex() == type) {
                    // 横屏
                    if (width >= height) {
                        w = ImageSize.slide_show_width;
                    } else {
                        h = ImageSize.slide_show_height;
                    }
                }
                //app首页小广告图
                else if (ImageSize.ImageType.APP_HOME_ADS.getIndex() == type) {
                    // 横屏
                    if (width >= height) {
                        w = ImageSize.small_banner_app_width;
                    } else {
                        h = ImageSize.small_banner_app_height;
                    }
                }
                //app广告推广图片
                else if (ImageSize.ImageType.APP_ADS_PICTURE.getIndex() == type) {
                    // 横屏
                    if (width >= height) {
                        w = ImageSize.advertising_image_app_width;
                    } else {
                        h = ImageSize.advertising_image_app_height;
                    }
                }
                //app首页轮播图
                else if (ImageSize.ImageType.APP_SLIDE_SHOW.getIndex() == type) {
                    // 横屏
                    if (width >= height) {
                        w = ImageSize.slide_show_app_width;
                    } else {
                        h = ImageSize.slide_show_app_height;
                    }
                }
            }
            CompressImage sImage = null;
            CompressImage mImage = null;
            CompressImage hImage = null;
            // 压缩
            sFlag = true;
            // Both flags are set true here, so every call stores a thumbnail and the original,
            // whatever the type branches chose.
            hFlag = true;
            //小图
            if (sFlag) {
                // 横屏
                if (width >= height) {
                    // The 118 value goes on the longer side: a 1200x800 image passes (118, 0), and
                    // a 600x900 image passes (0, 118).
                    sImage = ImageCompressUtil.ratioCompressImg(image, 118, 0);
                } else {
                    sImage = ImageCompressUtil.ratioCompressImg(image, 0, 118);
                }
                cloudStorageService.uploadSuffix(sImage.getInputStream(), imageInfo.getUrl());
            }
            //高清图
            if (hFlag) {
                hImage = new CompressImage();
                // The raw multipart bytes are stored, not the redrawn BufferedImage, so the stored
                // original keeps its first encoding and file size.
                cloudStorageService.uploadSuffix(multipartFile.getBytes(), imageInfo.getHighUrl());
                hImage.setSize(multipartFile.getSize());
                hImage.setWidth(width);
                hImage.setHeight(height);
            }
            // Total size is the thumbnail plus the original. For example, 5000 + 200000 bytes
            // gives 205000.
            Long size = sImage.getSize();
            if (null != hImage) {
                size = size + hImage.getSize();
                // The dimensions come from the decoded image, not from any resized copy.
                imageInfo.setGarment(hImage.wxh());
            }
            if (null != mImage) {
                size = size + mImage.getSize();
                imageInfo.setGarment(mImage.wxh());
            }

            imageInfo.setSize(size);
            // The original's key moves to originalUrl and highUrl is cleared, so callers reach the
            // full-size object only through originalUrl.
            imageInfo.setOriginalUrl(imageInfo.getHighUrl());
            imageInfo.setHighUrl(null);
            // A random UUID replaces whatever name the path builder set; it is not the object key,
            // which stays in url and originalUrl.
            imageInfo.setName(UUID.randomUUID().toString());
            // Audit fields are fixed to "0", and the update date reuses the creation instant.
            imageInfo.setCreateBy("0");
            imageInfo.setUpdateBy("0");
            imageInfo.setCreateDate(new Date());
            imageInfo.setUpdateDate(imageInfo.getCreateDate());
            imageInfo.setDelFlag("0");
            return imageInfo;

        } catch (IOException e) {
            // The stack trace is printed and the cause is not passed on; callers get only the
            // generic message.
            e.printStackTrace();
            throw new BusinessException("文件上传失败");
        }
    }

    /**
     * 删除图片
     *
     * @param urls
     */
    @Override
    public void delete(String... urls) {
        // The prefix is set before the null check, so it changes even when there is nothing to
        // delete.
        cloudStorageService.setPrefix(FileCloudServiceConfig.prefix);
        // A null array is a no-op; otherwise each URL is passed to storage one at a time, in the
        // given order.
        if (urls != null) {
            for (String url : urls) {
                cloudStorageService.delete(url);
            }
        }
    }

    /**
     * Image转BufferedImage
     *
     * @param image
     * @return
     */
    private static BufferedImage toBufferedImage(Image image) {
        // Images that are already buffered are returned as they are, with no copy.
        if (image instanceof BufferedImage) {
            return (BufferedImage) image;
        }
        // Toolkit.createImage loads pixels in the background; wrapping the image in ImageIcon
        // waits for loading to finish, so the width and height below are real values instead of
        // -1.
        image = new ImageIcon(image).getImage();
        // A broken or non-image upload leaves the width or height at -1 or 0; it is rejected here
        // before any storage call.
        if (image.getWidth(null) <= 0 || image.getHeight(null) <= 0)
            throw new BusinessException("文件上传失败");
        BufferedImage bimage = null;
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        try {
            // OPAQUE means any alpha channel is dropped; transparent areas become solid in the
            // copy.
            int transparency = Transparency.OPAQUE;
            // On a headless server this throws HeadlessException, which is swallowed so the
            // fallback below runs.
            GraphicsDevice gs = ge.getDefaultScreenDevice();
            GraphicsConfiguration gc = gs.getDefaultConfiguration();
            bimage = gc.createCompatibleImage(image.getWidth(null), image.getHeight(null),
                    transparency);
        } catch (HeadlessException e) {
        }
        // The fallback builds a plain RGB image with the same dimensions, again with no alpha.
        if (bimage == null) {
            int type = BufferedImage.TYPE_INT_RGB;
            bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), type);
        }
        // Drawing at (0, 0) copies the loaded pixels; the Graphics object is disposed to free its
        // resources.
        Graphics g = bimage.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
        return bimage;
    }

    /**
     * 以指定名称上传原图到阿里云
     *
     * @return
     */
    public ImageInfo upload(MultipartFile multipartFile, String uuId) {
        // Unlike the typed overload, this one sets no prefix, does no size check and makes no
        // thumbnail: it stores only the raw bytes under uuId plus ".jpg".
        try {
            ImageInfo imageInfo = buildImageInfoPath(uuId);
            // The high URL equals the bare "<uuId>.jpg" name, so the key has no folder part.
            cloudStorageService.uploadSuffix(multipartFile.getBytes(), imageInfo.getHighUrl());
            imageInfo.setSize(multipartFile.getSize());
            return imageInfo;
        } catch (IOException e) {
            e.printStackTrace();
            throw new BusinessException("文件上传失败");
        }
    }


    /**
     * Uses one name for all four fields. For example, "a1b2" gives "a1b2.jpg" for name, url,
     * originalUrl and highUrl, and a null id gives "null.jpg".
     */
    public static ImageInfo buildImageInfoPath(String uuId) {

        StringBuilder name = new StringBuilder();
        name.append(uuId).append(".jpg");

        String url = name.toString();
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setName(url);
        imageInfo.setUrl(url);
        imageInfo.setOriginalUrl(url);
        imageInfo.setHighUrl(url);
        return imageInfo;
    }
}
