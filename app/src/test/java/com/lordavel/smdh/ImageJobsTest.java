/*
 * Exercises the cloud upload adapter, the image info service and the image upload service against
 * a local object store and the database. Uploads are read back over HTTP with stored() and decoded
 * with storedImage() to check dimensions and bytes. enterprise() and used() set and read an
 * enterprise's use_space to follow how image rows charge and refund space.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.file.cloud.service.adapter.FileCloudServiceAliyunOssAdapter;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.modules.image.service.IImageInfoService;
import com.lordavel.smdh.modules.image.upload.service.IImageUploadService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.web.client.RestTemplate;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * 017 cloud uploads (boss and platform images, product images, videos), 124 image info, 125 image upload/update.
 */
class ImageJobsTest extends ProviderTestSupport {

    @Autowired
    private FileCloudServiceAliyunOssAdapter fileCloud;

    @Autowired
    private IImageInfoService imageInfoService;

    @Autowired
    private IImageUploadService imageUploadService;

    /**
     * A blank RGB PNG of the given size, encoded in memory and sent as multipart part "file". The
     * name's extension may differ from the content, which the tests use to show that checks go by
     * the name.
     */
    private static MockMultipartFile png(String name, int width, int height) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", bytes);
        return new MockMultipartFile("file", name, "image/png", bytes.toByteArray());
    }

    /**
     * Keys returned by the services are read under the bucket's test/ prefix; RestTemplate throws
     * on an error status, so an unreadable key fails the test.
     */
    private static byte[] stored(String key) {
        return new RestTemplate().getForObject("http://127.0.0.1:18080/oss/file-bucket/test/" + key, byte[].class);
    }

    private static BufferedImage storedImage(String key) throws IOException {
        return ImageIO.read(new ByteArrayInputStream(stored(key)));
    }

    /**
     * The large total keeps quota out of the way; used sets the starting use_space.
     */
    private String enterprise(long used) {
        return String.valueOf(insert("insert into pf_enterprise (total_space, use_space) values (1000000000, ?)", used));
    }

    private long used(String ent) {
        return jdbc.queryForObject("select use_space from pf_enterprise where enterprise_id = ?", Long.class, ent);
    }

    @Test
    void bossAndPlatformImagesGoUpInThreeSizes() throws IOException {
        MockMultipartFile file = png("b.png", 800, 600);
        // For an 800-wide boss image, url holds a 118-wide thumbnail, original keeps 800, and high
        // matches the upload byte for byte. Boss images belong to enterprise "0" and are cover
        // images.
        ImageInfo boss = fileCloud.uploadForBoss(file, "1", "banner");
        assertThat(boss.getUrl()).startsWith("userfiles/boss/images/banner/");
        assertThat(boss.getEnterpriseId()).isEqualTo("0");
        assertThat(boss.getIsCoverImg()).isEqualTo(1);
        assertThat(storedImage(boss.getUrl()).getWidth()).isEqualTo(118);
        assertThat(storedImage(boss.getOriginalUrl()).getWidth()).isEqualTo(800);
        assertThat(stored(boss.getHighUrl())).isEqualTo(file.getBytes());
        // The reported size is larger than the uploaded bytes alone.
        assertThat(boss.getSize()).isGreaterThan(file.getSize());

        MockMultipartFile big = png("p.png", 1600, 1200);
        // At 1600 wide the original is scaled to 800 and garment records its 800x600 size, while
        // high is still the unchanged upload.
        ImageInfo platform = fileCloud.upload(big, 1, "goods");
        assertThat(platform.getUrl()).startsWith("userfiles/platform/images/goods/");
        assertThat(storedImage(platform.getOriginalUrl()).getWidth()).isEqualTo(800);
        assertThat(platform.getGarment()).isEqualTo("800x600");
        assertThat(stored(platform.getHighUrl())).isEqualTo(big.getBytes());
    }

    @Test
    void productImagesAndVideosAreCheckedAndStored() throws IOException {
        MockMultipartFile image = png("shoe.JPG", 30, 20);
        // The key has three numeric folders and a product_ number and keeps the ".JPG" of the name
        // as given; the bytes are stored unchanged.
        String key = fileCloud.uploadProductImg(image);
        assertThat(key).matches("product/images/\\d+/\\d+/\\d+/product_\\d+\\.JPG");
        assertThat(stored(key)).isEqualTo(image.getBytes());
        // A name ending .gif is refused even though the content is a PNG, so the check goes by the
        // name.
        assertThatThrownBy(() -> fileCloud.uploadProductImg(png("a.gif", 3, 3)))
                .isInstanceOfSatisfying(BusinessException.class, e -> assertThat(e.getErrorCode().getCode()).isEqualTo(ErrorCode.NO_JPG_OR_PNG.getCode()));

        MockMultipartFile video = new MockMultipartFile("file", "clip.MP4", "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The ".MP4" name is accepted and the key ends in lowercase ".mp4".
        String videoKey = fileCloud.uploadVideo(video);
        assertThat(videoKey).startsWith("userfiles/boss/videos/trainFile/").endsWith(".mp4");
        assertThat(stored(videoKey)).isEqualTo(video.getBytes());
        // A non-video name is refused with NO_VIDEO_FORMAT, and an empty file with a .mp4 name is
        // refused with NO_VIDEO.
        assertThatThrownBy(() -> fileCloud.uploadVideo(new MockMultipartFile("file", "clip.txt", null, new byte[]{1})))
                .isInstanceOfSatisfying(BusinessException.class, e -> assertThat(e.getErrorCode().getCode()).isEqualTo(ErrorCode.NO_VIDEO_FORMAT.getCode()));
        assertThatThrownBy(() -> fileCloud.uploadVideo(new MockMultipartFile("file", "clip.mp4", null, new byte[0])))
                .isInstanceOfSatisfying(BusinessException.class, e -> assertThat(e.getErrorCode().getCode()).isEqualTo(ErrorCode.NO_VIDEO.getCode()));
    }

    @Test
    void imageInfoKeepsTheEnterpriseSpace() {
        String ent = enterprise(50);
        ImageInfo info = new ImageInfo();
        info.setEnterpriseId(ent);
        info.setUrl("u/1.jpg");
        info.setSize(100L);
        // createImageInfo adds the size: 50 + 100 = 150.
        String id = imageInfoService.createImageInfo(info);
        assertThat(used(ent)).isEqualTo(150);
        ImageInfo other = new ImageInfo();
        other.setEnterpriseId(ent);
        other.setUrl("u/2.jpg");
        other.setSize(7L);
        // saveImageInfo stores the row without charging its 7.
        String otherId = imageInfoService.saveImageInfo(other).getId();
        assertThat(used(ent)).isEqualTo(150);
        assertThat(imageInfoService.getInfoById(Long.valueOf(id)).getUrl()).isEqualTo("u/1.jpg");
        // getInfoByIds takes the ids joined by commas.
        assertThat(imageInfoService.getInfoByIds(id + "," + otherId)).extracting("url").containsExactlyInAnyOrder("u/1.jpg", "u/2.jpg");

        // Deleting refunds the 100 and removes the row.
        imageInfoService.deleteImageInfo(info);
        assertThat(used(ent)).isEqualTo(50);
        assertThat(imageInfoService.getById(id)).isNull();

        ImageInfo orphan = new ImageInfo();
        // Prefixing "-" gives an enterprise id with no pf_enterprise row; creation fails and
        // leaves no image row.
        orphan.setEnterpriseId("-" + ent);
        orphan.setUrl("u/orphan.jpg");
        orphan.setSize(1L);
        assertThatThrownBy(() -> imageInfoService.createImageInfo(orphan)).isInstanceOf(BusinessException.class);
        assertThat(jdbc.queryForObject("select count(*) from pf_image_info where url = 'u/orphan.jpg' and enterprise_id = ?", Integer.class, "-" + ent)).isZero();
    }

    @Test
    void uploadMakesTempAttachmentThatUpdateTurnsIntoTheImage() throws IOException {
        String ent = registeredEnterprise("1396");
        ImageInfo old = new ImageInfo();
        old.setEnterpriseId(ent);
        old.setUrl("u/old.jpg");
        old.setSize(30L);
        String oldId = imageInfoService.createImageInfo(old);

        // The upload stores the file and records a temp attachment; the last argument, 9, becomes
        // the image's creator once the attachment is turned into an image.
        TempAttachment temp = imageUploadService.upload(png("logo.png", 400, 300), 6, "logo", ent, 9);
        assertThat(stored(temp.getAttachmentUrl())).isNotEmpty();
        // update turns the temp attachment into an image row and deletes both the attachment and
        // the old image.
        String id = imageUploadService.update(ent, String.valueOf(temp.getAttachmentId()), oldId);

        ImageInfo image = imageInfoService.getById(id);
        assertThat(image.getUrl()).isEqualTo(temp.getAttachmentUrl()).startsWith("userfiles/" + ent + "/images/logo/");
        assertThat(image.getCreateBy()).isEqualTo("9");
        assertThat(jdbc.queryForObject("select count(*) from pf_temp_attachment where attachment_id = ?", Integer.class, temp.getAttachmentId())).isZero();
        assertThat(imageInfoService.getById(oldId)).isNull();
        // Afterwards use_space equals the new image's size alone, with the old image's 30 given
        // back.
        assertThat(used(ent)).isEqualTo(image.getSize()).isPositive();
    }
}
