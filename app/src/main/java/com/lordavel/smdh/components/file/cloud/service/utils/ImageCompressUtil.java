/*
 * Builds storage paths for JPEG images, resizes BufferedImages and re-encodes them as JPEG bytes.
 * thumbnail and originalGraphCompress choose a target size and call ratioCompressImg or
 * fixationCompressImg. ratioCompressImg turns target sizes into one scale factor and passes the
 * scaled size on to fixationCompressImg, which is the only method that draws, encodes and wraps
 * the bytes in a CompressImage. buildImageInfoPath derives three URLs from one path template.
 * getImageDisplayStyle decodes an upload only to classify its orientation. No state is kept
 * between calls.
 */
package com.lordavel.smdh.components.file.cloud.service.utils;

import com.lordavel.smdh.components.core.utils.DateUtils;
import com.lordavel.smdh.components.file.cloud.service.entity.CompressImage;
import com.lordavel.smdh.entity.image.ImageInfo;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.springframework.web.multipart.MultipartFile;

/**
 * 图片压缩工具
 *
 * @包名：com.lordavel.smdh.components.file.cloud.service.utils
 */
public class ImageCompressUtil {

	/**
	 * The file name is the folder followed by Image_ and System.nanoTime, so images saved under
	 * the same folder on the same day are told apart only by that timestamp.
	 */
	public static ImageInfo buildImageInfoPath(String enterpriseId, String folder) {
		StringBuilder name = new StringBuilder();
		name.append(folder + "Image_").append(System.nanoTime()).append(".jpg");
		StringBuilder path = new StringBuilder();
		path.append("userfiles/");
		path.append(enterpriseId).append("/");
		path.append("FILE_TYPE").append("/");
		path.append(folder).append("/");
		path.append(DateUtils.getLocalYear()).append("/");
		path.append(DateUtils.getLocalMonth()).append("/");
		path.append(DateUtils.getLocalDay()).append("/");
		path.append(name);
		// replace swaps every FILE_TYPE occurrence, so an enterpriseId or folder containing that
		// text is rewritten too. For enterpriseId e1 and folder avatar, the URLs differ only in
		// their third segment: images, originalImages or highPrecisionImages.
		String url = path.toString().replace("FILE_TYPE", "images");
		String originalUrl = path.toString().replace("FILE_TYPE", "originalImages");
		String highUrl = path.toString().replace("FILE_TYPE", "highPrecisionImages");
		ImageInfo imageInfo = new ImageInfo();
		imageInfo.setEnterpriseId(enterpriseId);
		imageInfo.setName(name.toString());
		imageInfo.setUrl(url);
		imageInfo.setOriginalUrl(originalUrl);
		imageInfo.setHighUrl(highUrl);
		return imageInfo;
	}
	/**
	 * 缩略图
	 * @param bufferedImage
	 * @return
	 * @throws IOException
	 */
	public static CompressImage thumbnail(BufferedImage bufferedImage) throws IOException {
		int width = bufferedImage.getWidth();
		int height = bufferedImage.getHeight();
		// The longer side is bound to 118, and a square takes the width branch. For example,
		// 400x200 gives a scale of 118/400 = 0.295, which yields 118x59.
		if (width >= height) {
			return ratioCompressImg(bufferedImage, 118, 0);
		}else {
			return ratioCompressImg(bufferedImage, 0, 118);
		}
	}
	/**
	 * 原图
	 * @param bufferedImage
	 * @return
	 * @throws IOException
	 */
	public static CompressImage originalGraphCompress(BufferedImage bufferedImage, Integer w,Integer h,Integer compressType) throws IOException {
		int width = bufferedImage.getWidth();
		int height = bufferedImage.getHeight();
		/**
		 * 1按长边等比压缩 2固定宽高 3按宽度等比压缩 其他固定宽高
		 */
		if(compressType == 1) {
			if (width >= height) {
				return ratioCompressImg(bufferedImage, w, 0);
			} else {
				return ratioCompressImg(bufferedImage, 0, h);
			}
		}else if(compressType == 2) {
			return fixationCompressImg(bufferedImage, w, h);
		}else if(compressType == 3) {
			return ratioCompressImg(bufferedImage, w, 0);
		}
		return fixationCompressImg(bufferedImage, w, h);
	}
	
	/**
	 * 图片按原比例压缩
	 * @param bufferedImage 原图
	 * @param width 宽度，0为不按宽度缩放
	 * @param height 高度，0为不按高度缩放
	 * @return
	 * @throws IOException 
	 */
	public static CompressImage ratioCompressImg(BufferedImage bufferedImage, int width, int height) throws IOException {
		double srcWidth = bufferedImage.getWidth();
		double srcHeight = bufferedImage.getHeight();
		
		// With width only or height only, that side sets the scale. With both, the smaller ratio
		// wins so the result fits inside the box: 1000x500 with 300x300 gives 0.3 and so 300x150.
		// With neither, the scale stays 1 and the image is only re-encoded.
		double scale = 1;
		if(width > 0) {
			scale = width / srcWidth;
		}
		if(height > 0) {
			scale =  height / srcHeight;
		}
		if(width > 0 && height > 0) {	
			scale=height/srcHeight<width/srcWidth?height/srcHeight:width/srcWidth;
		}
		
		// The casts truncate, so a very thin image can reach 0 on one side, and the BufferedImage
		// constructor then throws IllegalArgumentException.
		return fixationCompressImg(bufferedImage,(int)(srcWidth * scale),(int)(srcHeight  * scale));
	}
	
	/**
	 * 图片固定压缩
	 * @param bufferedImage 原图
	 * @param width 宽度
	 * @param height 高度
	 * @return
	 * @throws IOException 
	 */
	public static CompressImage fixationCompressImg(BufferedImage bufferedImage, int width, int height) throws IOException {
		//缩放到指定宽高
		Image image = bufferedImage.getScaledInstance(width, height, BufferedImage.SCALE_SMOOTH);
		// A plain RGB target is used, since JPEG has no alpha channel and BufferedImage
		// rejects TYPE_CUSTOM with IllegalArgumentException.
		BufferedImage tag = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = tag.getGraphics();
		g.drawImage(image, 0, 0, null); // 绘制缩小后的图
		g.dispose();
		
		Iterator<ImageWriter> iterator = ImageIO.getImageWritersByFormatName("jpeg");
		// This takes the first registered JPEG writer. next throws NoSuchElementException if none
		// is registered.
		ImageWriter imageWriter = iterator.next();
		
		ImageWriteParam iwp = imageWriter.getDefaultWriteParam();
		// 设置图片的压缩方式
		iwp.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		// 设置图片的压缩质量
		iwp.setCompressionQuality(1);
		
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		ImageOutputStream imageOutputStream = ImageIO.createImageOutputStream(byteArrayOutputStream);
		try {
			imageWriter.setOutput(imageOutputStream);
			IIOImage iio_image = new IIOImage(tag, null, null);
			imageWriter.write(null, iio_image, iwp);
		} finally {
			// Closing the ImageOutputStream flushes its cached bytes into byteArrayOutputStream,
			// so toByteArray must run after this block.
			imageWriter.dispose();
			imageOutputStream.close();
		}
		
		InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
		
		CompressImage compressImage  = new CompressImage();
		compressImage.setWidth  (width);
		compressImage.setHeight (height);
		// The size is the encoded JPEG byte count, not the pixel count.
		compressImage.setSize((long) byteArrayOutputStream.toByteArray().length);
		compressImage.setInputStream(inputStream);
		return compressImage;
	}
	
	/** 
	 * @Description :  获取图片显示样式
	 * @param file
	 * @return
	 * @throws IOException 
	 */
	public static String getImageDisplayStyle(MultipartFile file) throws IOException {
		if (file != null && file.getSize() > 0) {
			BufferedImage image;
			try (InputStream inputStream = file.getInputStream()) {
				image = ImageIO.read(inputStream);
			}
			// ImageIO.read returns null when no registered reader recognizes the bytes.
			if (image == null) {
				return "";
			}
			int width = image.getWidth();
			int height = image.getHeight();
			if (width > height) {
				return "imgWidth";
			} else if (width < height) {
				return "imgHeight";
			}
		}
		// This is reached for square images and for a null or empty file; unreadable images also return "".
		return "";
	}
}
