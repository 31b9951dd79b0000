/*
 * Stores uploaded images and videos in Aliyun OSS through the injected CloudStorageService, and
 * deletes stored objects by path. Each image upload decodes the bytes with toBufferedImage, gets
 * three destination paths from ImageCompressUtil.buildImageInfoPath, and uploads up to three
 * versions: a thumbnail bounded at 118 pixels, a medium image bounded by a per-type size, and the
 * raw bytes. The returned ImageInfo totals the sizes of what was uploaded. The image and delete
 * methods set the storage prefix from FileCloudServiceConfig before their first storage call.
 * Video uploads are checked for emptiness, size and extension, then streamed to a dated path.
 */
package com.lordavel.smdh.components.file.cloud.service.adapter;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.components.aliyun.oss.core.CloudStorageService;
import com.lordavel.smdh.components.core.utils.DateUtils;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.file.cloud.service.FileCloudService;
import com.lordavel.smdh.components.file.cloud.service.config.FileCloudServiceConfig;
import com.lordavel.smdh.components.file.cloud.service.entity.CompressImage;
import com.lordavel.smdh.components.file.cloud.service.utils.ImageCompressUtil;
import com.lordavel.smdh.entity.enterprise.Enterprise;
import com.lordavel.smdh.entity.enterprise.EnterprisePreference;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.image.constants.ImageSize;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseService;
import com.lordavel.smdh.modules.enterprise.service.settings.IEnterprisePreferenceService;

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
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.ImageIcon;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

// 阿里云实现
@Service("fileCloudServiceAliyunOssAdapter")
public class FileCloudServiceAliyunOssAdapter implements FileCloudService {
	/**
	 * Loads the enterprise so the upload can be refused when it is unknown or over its space
	 * quota.
	 */
	@Autowired
	@Qualifier("enterpriseService")
	private IEnterpriseService enterpiseService;

	/**
	 * Reads the per-enterprise settings whose "1" flags decide whether the raw original is kept
	 * for some image types.
	 */
	@Autowired
	@Qualifier("enterprisePreferenceService")
	private IEnterprisePreferenceService enterprisePreferenceService;

	/**
	 * OSS上传文件管理
	 */
	@Autowired
	@Qualifier("cloudStorageService")
	private CloudStorageService cloudStorageService;
	/**
	 * 200 * 1024 * 1024 = 209,715,200 bytes, which still fits in an int before it is widened to
	 * long; uploadVideo compares it against the file size.
	 */
	private static long upload_maxsize = 200 * 1024 * 1024;// 文件大小限制（暂定：200M）
	/**
	 * All entries are lowercase because checkFileType lowercases the file name before matching
	 * with endsWith.
	 */
	private static String[] allowFiles = { ".wmv", ".asf", ".asx", ".rm", ".rmvb", ".mpg", ".mpeg", ".mpe", ".3gp",
			".mov", ".mp4", ".m4v", ".avi", ".dat", ".mkv", ".flv", ".vob" };

	/**
	 * Enterprise image upload: the enterprise must exist and its used space must not exceed its
	 * total. The image type and the enterprise preference then choose the medium bound and which
	 * versions are uploaded. The enterprise and preference are read even when the file turns out
	 * to be null or empty, in which case null is returned.
	 */
	@Override
	public ImageInfo upload(MultipartFile multipartFile, String enterpriseId, Integer type, String folder)
			throws IOException {
		cloudStorageService.setPrefix(FileCloudServiceConfig.prefix);
		Enterprise enterprise = enterpiseService.getById(enterpriseId);
		if (null == enterprise) {
			throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
		}
		// Only a strictly greater used space is refused, so an enterprise exactly at its quota can
		// still upload, and the new file's size is not counted here.
		if (enterprise.getUseSpace() > enterprise.getTotalSpace()) {
			throw new BusinessException(ErrorCode.NO_SPACE);
		}
		// Query by example: the wrapper matches the preference row carrying this enterpriseId, and
		// getOne returns it.
		QueryWrapper<EnterprisePreference> wrapper = new QueryWrapper<EnterprisePreference>(
				new EnterprisePreference(enterpriseId));
		EnterprisePreference ep = enterprisePreferenceService.getOne(wrapper);
		ImageInfo imageInfo = new ImageInfo();
		// Preference values equal to "1" switch on keeping the raw original for that image type.
		String flag = "1";
		if (multipartFile != null && multipartFile.getSize() > 0) {
			Image src = Toolkit.getDefaultToolkit().createImage(multipartFile.getBytes());
			BufferedImage image = FileCloudServiceAliyunOssAdapter.toBufferedImage(src);// 根据获取图片信息
			int width = image.getWidth();
			int height = image.getHeight();
			imageInfo = ImageCompressUtil.buildImageInfoPath(enterpriseId, folder);// 重命名
			// Defaults: the thumbnail and medium versions are always produced and the raw original
			// is not, unless a preference flag below changes that.
			boolean sFlag = true;
			boolean mFlag = true;
			boolean hFlag = false;
			// Drives the URL rewriting near the end: ONE_ZIP drops highUrl, ONE_HIGH moves highUrl
			// into originalUrl, and TWO_ZIP_AND_HIGH keeps all three.
			ImageSize.Type imageSizeType = ImageSize.Type.ONE_ZIP;
			// Each branch sets only one bound, chosen by orientation, and leaves the other at 0. A
			// type that matches no branch reaches the medium resize with both at 0.
			int w = 0;
			int h = 0;
			// Example: a 1200x800 goods-head image has width >= height, so w = goods_image_width
			// and h stays 0. If getGoodsHeadZip() is "1", the raw bytes are uploaded too and all
			// three URLs are kept.
			if (ImageSize.ImageType.GOODS_HEAD.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.goods_image_width;
				} else {
					h = ImageSize.goods_image_height;
				}
				if (flag.equals(ep.getGoodsHeadZip())) {
					hFlag = true;
					imageSizeType = ImageSize.Type.TWO_ZIP_AND_HIGH;
				}
			} else if (ImageSize.ImageType.GOODS_DETAILS.getIndex() == type) {
				// Goods detail images are bounded by width alone, whatever their orientation.
				w = ImageSize.goods_details_width;
				if (flag.equals(ep.getGoodsDetailsZip())) {
					// With the flag on, the medium version is replaced by the raw original
					// (ONE_HIGH), so the w chosen above is not used.
					mFlag = false;
					hFlag = true;
					imageSizeType = ImageSize.Type.ONE_HIGH;
				}
			} else if (ImageSize.ImageType.GOODS_LIST.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.goods_image_width;
				} else {
					h = ImageSize.goods_image_height;
				}
				if (flag.equals(ep.getGoodsListZip())) {
					hFlag = true;
					imageSizeType = ImageSize.Type.TWO_ZIP_AND_HIGH;
				}
			} else if (ImageSize.ImageType.GOODS_TYPE.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.goods_type_width;
				} else {
					h = ImageSize.goods_type_height;
				}
			} else if (ImageSize.ImageType.ORDER_ATTACHMENT.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.accessory_image_width;
				} else {
					h = ImageSize.accessory_image_height;
				}
				if (flag.equals(ep.getOrderFileZip())) {
					mFlag = false;
					hFlag = true;
					imageSizeType = ImageSize.Type.ONE_HIGH;
				}
			} else if (ImageSize.ImageType.COMPANY_LOGO.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.company_logo_width;
				} else {
					h = ImageSize.company_logo_height;
				}
			} else if (ImageSize.ImageType.QR_CODE.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.quick_mark_width;
				} else {
					h = ImageSize.quick_mark_height;
				}
			} else if (ImageSize.ImageType.CUSTOMER_HEAD.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.customer_portrait_width;
				} else {
					h = ImageSize.customer_portrait_height;
				}
			} else {
				// This preference is checked before the nested type match. It therefore applies to
				// every type not handled above, including types that match none of the nested
				// branches.
				if (flag.equals(ep.getShopSettingZip())) {// 压缩 平台设置中的图片
					mFlag = false;
					hFlag = true;
					imageSizeType = ImageSize.Type.ONE_HIGH;
				}
				if (ImageSize.ImageType.BOTTOM_ADS_PICTURE.getIndex() == type) {
					if (width >= height) {
						w = ImageSize.bottom_image_width;
					} else {
						h = ImageSize.bottom_image_height;
					}
				} else if (ImageSize.ImageType.BOTTOM_CODE.getIndex() == type) {
					if (width >= height) {
						w = ImageSize.bottom_code_width;
					} else {
						h = ImageSize.bottom_code_height;
					}
				} else if (ImageSize.ImageType.HOME_ADS.getIndex() == type) {
					if (width >= height) {
						w = ImageSize.small_banner_width;
					} else {
						h = ImageSize.small_banner_height;
					}
				} else if (ImageSize.ImageType.ADS_PICTURE.getIndex() == type) {
					if (width >= height) {
						w = ImageSize.advertising_image_width;
					} else {
						h = ImageSize.advertising_image_height;
					}
				} else if (ImageSize.ImageType.SLIDE_SHOW.getIndex() == type) {
					if (width >= height) {
						w = ImageSize.slide_show_width;
					} else {
						h = ImageSize.slide_show_height;
					}
				} else if (ImageSize.ImageType.APP_HOME_ADS.getIndex() == type) {
					if (width >= height) {
						w = ImageSize.small_banner_app_width;
					} else {
						h = ImageSize.small_banner_app_height;
					}
				} else if (ImageSize.ImageType.APP_ADS_PICTURE.getIndex() == type) {
					if (width >= height) {
						w = ImageSize.advertising_image_app_width;
					} else {
						h = ImageSize.advertising_image_app_height;
					}
				} else if (ImageSize.ImageType.APP_SLIDE_SHOW.getIndex() == type) {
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
			// sFlag is never cleared in this method, so sImage is always set, which the size sum
			// below relies on.
			if (sFlag) {// 缩略图
				if (width >= height) {
					// Landscape or square images pass 118 as the width bound with height 0;
					// portrait images pass the reverse.
					sImage = ImageCompressUtil.ratioCompressImg(image, 118, 0);
				} else {
					sImage = ImageCompressUtil.ratioCompressImg(image, 0, 118);
				}
				// The thumbnail goes to url, the medium version to originalUrl, and the raw bytes
				// to highUrl.
				cloudStorageService.uploadSuffix(sImage.getInputStream(), imageInfo.getUrl());
			}
			if (mFlag) {// 中图
				mImage = ImageCompressUtil.ratioCompressImg(image, w, h);
				cloudStorageService.uploadSuffix(mImage.getInputStream(), imageInfo.getOriginalUrl());
			}
			if (hFlag) {// 原图
				hImage = new CompressImage();
				// The raw version is not re-encoded. Its recorded size is the upload's byte count
				// and its dimensions come from the decoded image.
				cloudStorageService.uploadSuffix(multipartFile.getBytes(), imageInfo.getHighUrl());
				hImage.setSize(multipartFile.getSize());
				hImage.setWidth(width);
				hImage.setHeight(height);
			}
			// Example: a 10,000-byte thumbnail, 80,000-byte medium and 500,000-byte raw total
			// 590,000. When both medium and raw exist, the medium's dimensions overwrite the raw's
			// in garment, so the raw's only remain under ONE_HIGH.
			Long size = sImage.getSize();
			if (null != hImage) {
				size += hImage.getSize();
				imageInfo.setGarment(hImage.wxh());
			}
			if (null != mImage) {
				size += mImage.getSize();
				imageInfo.setGarment(mImage.wxh());
			}
			imageInfo.setSize(size);
			if (imageSizeType.equals(ImageSize.Type.ONE_ZIP)) {

				// ONE_ZIP never uploads the raw version, so its path is removed from the result.
				imageInfo.setHighUrl(null);
			} else if (imageSizeType.equals(ImageSize.Type.ONE_HIGH)) {
				// Under ONE_HIGH no medium was uploaded, so originalUrl is pointed at the raw
				// object and highUrl cleared.
				imageInfo.setOriginalUrl(imageInfo.getHighUrl());
				imageInfo.setHighUrl(null);
			}
			return imageInfo;
		}
		// Reached for a null or zero-length file, after the enterprise checks have already passed.
		return null;
	}

	/**
	 * 转换成image
	 */
	public static BufferedImage toBufferedImage(Image image) {
		// An image that is already a BufferedImage is returned unchanged. Otherwise it is copied
		// into an opaque image, so any alpha channel is lost.
		if (image instanceof BufferedImage) {
			return (BufferedImage) image;
		}

		// Toolkit.createImage loads asynchronously. Passing the image through ImageIcon waits for
		// loading so that getWidth(null) and getHeight(null) return real sizes instead of -1.
		image = new ImageIcon(image).getImage();

		BufferedImage bimage = null;
		// Prefers an image compatible with the default screen. Without a display the call throws
		// HeadlessException, which leaves bimage null for the fallback below.
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		try {
			int transparency = Transparency.OPAQUE;
			GraphicsDevice gs = ge.getDefaultScreenDevice();
			GraphicsConfiguration gc = gs.getDefaultConfiguration();
			bimage = gc.createCompatibleImage(image.getWidth(null), image.getHeight(null), transparency);
		} catch (HeadlessException e) {
			// The system does not have a screen
		}

		if (bimage == null) {
			// Headless fallback: a plain RGB image of the same size, also opaque.
			int type = BufferedImage.TYPE_INT_RGB;
			bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), type);
		}

		Graphics g = bimage.createGraphics();
		// Copies the pixels at the origin. The graphics context is disposed right after because it
		// is not reused.
		g.drawImage(image, 0, 0, null);
		g.dispose();
		return bimage;

	}

	public String getWXh(Integer width, Integer height) {
		// Example: 800 and 600 give "800x600".
		return width + "x" + height;
	}

	public String getStyle(Integer width, Integer height) {
		// Strictly greater, so a square image gets "imgHeight", unlike the >= used when choosing
		// resize bounds.
		if (width > height) {
			return "imgWidth";
		} else {
			return "imgHeight";
		}

	}

	/**
	 * 删除 上传到阿里云OSS中的图片
	 */
	@Override
	public void delete(String... urls) {
		// A null varargs array is skipped. Otherwise each path is deleted in order, and a null
		// element is passed to the storage service as is.
		cloudStorageService.setPrefix(FileCloudServiceConfig.prefix);
		if (null != urls) {
			for (String url : urls) {
				cloudStorageService.delete(url);
			}
		}

	}

	/**
	 * Path is product/images/<year>/<month>/<day>/product_<nanoTime><suffix>, built from the
	 * DateUtils values at call time. Only .png and .jpg, in any letter case, are accepted.
	 */
	public String uploadProductImg(MultipartFile file) {
		cloudStorageService.setPrefix(FileCloudServiceConfig.prefix);
		StringBuilder url = new StringBuilder();
		url.append("product").append("/").append("images").append("/")
				.append(DateUtils.getYear()).append("/").append(DateUtils.getMonth())
				.append("/").append(DateUtils.getDay());
		// The suffix runs from the last dot and keeps its original case. "a.JPG" passes the check
		// and is stored as ".JPG". A name with no dot gives an empty suffix and fails the type
		// check.
		String suffix = file.getOriginalFilename().lastIndexOf(".") < 0 ? "" : file.getOriginalFilename().substring(file.getOriginalFilename().lastIndexOf("."));
		if(!".png".equals(suffix.toLowerCase())&&!".jpg".equals(suffix.toLowerCase())){
			throw new BusinessException(ErrorCode.NO_JPG_OR_PNG);
		}
		// The nanoTime value separates files stored in the same day folder.
		String address=url + "/product_"+System.nanoTime()+ suffix;
		try {
			cloudStorageService.uploadSuffix(file.getBytes(),address);
			// Returns the relative path that was written, not whatever uploadSuffix returns.
			return address;
		} catch (IllegalStateException | IOException e) {
			// I/O and state failures are logged and turned into IMAGE_UPLOAD_ERROR, so callers
			// only see BusinessException.
			e.printStackTrace();
			throw new BusinessException(ErrorCode.IMAGE_UPLOAD_ERROR);
		}}

	/**
	 * Platform upload under the "boss" folder with no enterprise or quota check. All three
	 * versions are always uploaded and kept, and the result is tagged with enterprise id "0".
	 */
	@Override
	public ImageInfo uploadForBoss(MultipartFile multipartFile, String isCover, String folder) throws IOException {
		cloudStorageService.setPrefix(FileCloudServiceConfig.prefix);
		ImageInfo imageInfo = new ImageInfo();
		if (multipartFile != null && multipartFile.getSize() > 0) {
			Image src = Toolkit.getDefaultToolkit().createImage(multipartFile.getBytes());
			BufferedImage image = FileCloudServiceAliyunOssAdapter.toBufferedImage(src);// 根据获取图片信息
			int width = image.getWidth();
			int height = image.getHeight();
			imageInfo = ImageCompressUtil.buildImageInfoPath("boss", folder);// 重命名
			boolean sFlag = true;
			boolean mFlag = true;
			boolean hFlag = true;
			// No type is given here, so both medium bounds stay 0 for the ratioCompressImg call.
			int w = 0;
			int h = 0;
			CompressImage sImage = null;
			CompressImage mImage = null;
			CompressImage hImage = null;
			if (sFlag) {// 缩略图
				if (width >= height) {
					sImage = ImageCompressUtil.ratioCompressImg(image, 118, 0);
				} else {
					sImage = ImageCompressUtil.ratioCompressImg(image, 0, 118);
				}
				cloudStorageService.uploadSuffix(sImage.getInputStream(), imageInfo.getUrl());
			}
			if (mFlag) {// 中图
				mImage = ImageCompressUtil.ratioCompressImg(image, w, h);
				cloudStorageService.uploadSuffix(mImage.getInputStream(), imageInfo.getOriginalUrl());
			}
			if (hFlag) {// 原图
				hImage = new CompressImage();
				cloudStorageService.uploadSuffix(multipartFile.getBytes(), imageInfo.getHighUrl());
				hImage.setSize(multipartFile.getSize());
				hImage.setWidth(width);
				hImage.setHeight(height);
			}
			// Always the sum of all three versions, because every flag is true. As in the
			// enterprise upload, the medium dimensions end up in garment.
			Long size = sImage.getSize();
			if (null != hImage) {
				size += hImage.getSize();
				imageInfo.setGarment(hImage.wxh());
			}
			if (null != mImage) {
				size += mImage.getSize();
				imageInfo.setGarment(mImage.wxh());
			}
			// isCover must be a decimal integer string; otherwise Integer.valueOf throws
			// NumberFormatException after the three uploads have already been made.
			imageInfo.setIsCoverImg(Integer.valueOf(isCover));
			imageInfo.setSize(size);
			imageInfo.setEnterpriseId("0");
			return imageInfo;
		}
		return null;
	}

	/**
	 * Platform upload under the "platform" folder without an enterprise lookup or preferences. All
	 * three versions are always uploaded and no URL is cleared or moved, whatever the type.
	 */
	@Override
	public ImageInfo upload(MultipartFile multipartFile, Integer type, String folder) throws IOException {
		cloudStorageService.setPrefix(FileCloudServiceConfig.prefix);
		ImageInfo imageInfo = new ImageInfo();
		if (multipartFile != null && multipartFile.getSize() > 0) {
			Image src = Toolkit.getDefaultToolkit().createImage(multipartFile.getBytes());
			BufferedImage image = FileCloudServiceAliyunOssAdapter.toBufferedImage(src);// 根据获取图片信息
			int width = image.getWidth();
			int height = image.getHeight();
			imageInfo = ImageCompressUtil.buildImageInfoPath("platform", folder);// 重命名
			boolean sFlag = true;
			boolean mFlag = true;
			boolean hFlag = true;
			ImageSize.Type imageSizeType = ImageSize.Type.ONE_ZIP;
			int w = 0;
			int h = 0;
			// Same bound table as the enterprise upload, except that the ad and banner types are
			// matched directly instead of inside a settings branch.
			if (ImageSize.ImageType.GOODS_HEAD.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.goods_image_width;
				} else {
					h = ImageSize.goods_image_height;
				}
			} else if (ImageSize.ImageType.GOODS_DETAILS.getIndex() == type) {
				w = ImageSize.goods_details_width;
			} else if (ImageSize.ImageType.GOODS_LIST.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.goods_image_width;
				} else {
					h = ImageSize.goods_image_height;
				}
			} else if (ImageSize.ImageType.GOODS_TYPE.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.goods_type_width;
				} else {
					h = ImageSize.goods_type_height;
				}
			} else if (ImageSize.ImageType.ORDER_ATTACHMENT.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.accessory_image_width;
				} else {
					h = ImageSize.accessory_image_height;
				}
			} else if (ImageSize.ImageType.COMPANY_LOGO.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.company_logo_width;
				} else {
					h = ImageSize.company_logo_height;
				}
			} else if (ImageSize.ImageType.QR_CODE.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.quick_mark_width;
				} else {
					h = ImageSize.quick_mark_height;
				}
			} else if (ImageSize.ImageType.CUSTOMER_HEAD.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.customer_portrait_width;
				} else {
					h = ImageSize.customer_portrait_height;
				}
			} else if (ImageSize.ImageType.BOTTOM_ADS_PICTURE.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.bottom_image_width;
				} else {
					h = ImageSize.bottom_image_height;
				}
			} else if (ImageSize.ImageType.BOTTOM_CODE.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.bottom_code_width;
				} else {
					h = ImageSize.bottom_code_height;
				}
			} else if (ImageSize.ImageType.HOME_ADS.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.small_banner_width;
				} else {
					h = ImageSize.small_banner_height;
				}
			} else if (ImageSize.ImageType.ADS_PICTURE.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.advertising_image_width;
				} else {
					h = ImageSize.advertising_image_height;
				}
			} else if (ImageSize.ImageType.SLIDE_SHOW.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.slide_show_width;
				} else {
					h = ImageSize.slide_show_height;
				}
			} else if (ImageSize.ImageType.APP_HOME_ADS.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.small_banner_app_width;
				} else {
					h = ImageSize.small_banner_app_height;
				}
			} else if (ImageSize.ImageType.APP_ADS_PICTURE.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.advertising_image_app_width;
				} else {
					h = ImageSize.advertising_image_app_height;
				}
			} else if (ImageSize.ImageType.APP_SLIDE_SHOW.getIndex() == type) {
				if (width >= height) {
					w = ImageSize.slide_show_app_width;
				} else {
					h = ImageSize.slide_show_app_height;
				}
			}
			CompressImage sImage = null;
			CompressImage mImage = null;
			CompressImage hImage = null;
			if (sFlag) {// 缩略图
				if (width >= height) {
					sImage = ImageCompressUtil.ratioCompressImg(image, 118, 0);
				} else {
					sImage = ImageCompressUtil.ratioCompressImg(image, 0, 118);
				}
				cloudStorageService.uploadSuffix(sImage.getInputStream(), imageInfo.getUrl());
			}
			if (mFlag) {// 中图
				mImage = ImageCompressUtil.ratioCompressImg(image, w, h);
				cloudStorageService.uploadSuffix(mImage.getInputStream(), imageInfo.getOriginalUrl());
			}
			if (hFlag) {// 原图
				hImage = new CompressImage();
				cloudStorageService.uploadSuffix(multipartFile.getBytes(), imageInfo.getHighUrl());
				hImage.setSize(multipartFile.getSize());
				hImage.setWidth(width);
				hImage.setHeight(height);
			}
			// Thumbnail, medium and raw sizes always all contribute here, since none of the three
			// flags is ever cleared.
			Long size = sImage.getSize();
			if (null != hImage) {
				size += hImage.getSize();
				imageInfo.setGarment(hImage.wxh());
			}
			if (null != mImage) {
				size += mImage.getSize();
				imageInfo.setGarment(mImage.wxh());
			}

			imageInfo.setSize(size);
			return imageInfo;
		}
		return null;
	}

	/**
	 * Order of checks: an empty file throws NO_VIDEO, an oversize file throws MAX_VIDEO_M, and an
	 * unlisted extension throws NO_VIDEO_FORMAT. Only then is the stream uploaded to a new path.
	 */
	@Override
	public String uploadVideo(MultipartFile multipartFile) throws IOException {
		boolean flag = false;
		String fileName = multipartFile.getOriginalFilename();
		if (multipartFile.getSize() == 0 || multipartFile.isEmpty()) {
			flag = false;
			System.out.println("视频上传为空");
			throw new BusinessException(ErrorCode.NO_VIDEO);
		}
		flag = true;
		// The limit is inclusive: a file of exactly 209,715,200 bytes is accepted.
		if (multipartFile.getSize() <= upload_maxsize) {
			flag = true;
			if (checkFileType(fileName)) {
				flag = true;
				if (flag) {
					// The stored name always ends in .mp4, whichever allowed extension the upload
					// had.
					String videoPath = getVideoPath("trainFile");
					InputStream input = null;
					try {
						input = multipartFile.getInputStream();
					} catch (IOException e) {
						e.printStackTrace();
						throw e;
					}
					// Start time for the log line below. The millisecond difference divided by
					// 1000 gives seconds, for example 2,500 ms prints as 2.5.
					Double time = Double.valueOf(System.currentTimeMillis());
					String ossUrl = cloudStorageService.uploadSuffix(input, videoPath);
					System.err
							.println("当前视频大小为：" + getSize(multipartFile.getSize()) + ",耗时：" + (Double.valueOf(System.currentTimeMillis()) - time) / 1000 + "秒");
					// The object path is returned only when the storage call returns a URL;
					// otherwise the caller gets null.
					if (null != ossUrl) {
						return videoPath;
					}
					return null;
				}
				return null;
			} else {
				flag = false;
				System.out.println("视频格式类型不支持");
				throw new BusinessException(ErrorCode.NO_VIDEO_FORMAT);
			}
		} else {
			flag = false;
			System.out.println("视频单个最大允许上传200M");
			throw new BusinessException(ErrorCode.MAX_VIDEO_M);
		}
	}

	/*
	 * 判断视频类型
	 */
	private boolean checkFileType(String fileName) {
		// Linear scan of the 17 allowed extensions. For example, "Clip.MP4" is lowercased to
		// "clip.mp4" and matches ".mp4".
		Iterator<String> type = Arrays.asList(FileCloudServiceAliyunOssAdapter.allowFiles).iterator();
		while (type.hasNext()) {
			String ext = type.next();
			if (fileName.toLowerCase().endsWith(ext)) {
				return true;
			}
		}
		return false;
	}

	/*
	 * 将大小转成正确的显示格式
	 */
	private String getSize(Long fileSize) {// 获取文件大小
		// Thresholds are powers of 1024: below 1024 is bytes, below 1,048,576 is KB, below
		// 1,073,741,824 is MB, otherwise GB.
		String size = "";
		// "#.00" always prints two decimals and drops a leading zero: 512 bytes gives "512.00BT",
		// 0 gives ".00BT", and 5,242,880 gives "5.00MB".
		DecimalFormat df = new DecimalFormat("#.00");
		if (fileSize < 1024) {
			size = df.format((double) fileSize) + "BT";
		} else if (fileSize < 1048576) {
			size = df.format((double) fileSize / (double) 1024) + "KB";
		} else if (fileSize < 1073741824) {
			size = df.format((double) fileSize / (double) 1048576) + "MB";
		} else {
			size = df.format((double) fileSize / (double) 1073741824) + "GB";
		}
		return size;
	}
	
	/**
	 * For folder "trainFile" the result is
	 * userfiles/boss/videos/trainFile/<year>/<month>/<day>/trainFileVideo_<nanoTime>.mp4, with the
	 * date parts taken from DateUtils at call time.
	 */
	private String getVideoPath(String folder) {
		StringBuilder videoName = new StringBuilder();
		videoName.append(folder + "Video_").append(System.nanoTime())
				.append(".mp4");
		StringBuilder videoUrl = new StringBuilder();
		videoUrl.append("userfiles").append("/")
				.append("boss").append("/")
				.append("videos").append("/").append(folder)
				.append("/")
				.append(DateUtils.getLocalYear()).append("/")
				.append(DateUtils.getLocalMonth()).append("/")
				.append(DateUtils.getLocalDay()).append("/")
				.append(videoName);
		return videoUrl.toString();
	}

}
