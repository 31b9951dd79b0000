/*
 * Integration test of the bill attachment HTTP endpoints under /upload/attach. A freshly
 * registered enterprise leader uploads a PNG to a random bill, and the test checks the stored
 * attachment and image rows and the enterprise's used space. It then covers listing, text
 * annotation in two request forms, and deletion. Helpers register through the enterprise Dubbo
 * provider, log in over HTTP, send bearer-authorised requests and read use_space straight from the
 * database, so each HTTP answer is compared with table state.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.dubbo.provider.api.enterprise.EnterpriseProvider;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.web.client.RestTemplate;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;

class BillAttachmentJobsTest extends ProviderTestSupport {

    @Autowired
    private TestRestTemplate http;

    /**
     * Registers a new user with a random mobile starting 1394, looks up the enterprise created for
     * that login and logs in, returning {enterpriseId, accessToken}. Each call yields a separate
     * enterprise, which the cross-enterprise visibility check relies on.
     */
    private String[] leader() {
        String mobile = randomMobile("1394");
        dubbo(EnterpriseProvider.class, null).register(mobile, "pw123456");
        String ent = jdbc.queryForObject("select company_id from pf_enterprise_user where login_name = ?", String.class, mobile);
        Map<?, ?> data = (Map<?, ?>) ErpLoginJobsTest.login(http, mobile, "pw123456").get("data");
        return new String[]{ent, (String) data.get("accessToken")};
    }

    /**
     * Sends a bearer-authorised request under /upload/attach and returns the JSON body as a map;
     * body is null for GET and DELETE here.
     */
    private Map<?, ?> call(HttpMethod method, String path, String token, Object body) {
        return http.exchange("/upload/attach" + path, method, new HttpEntity<>(body, ErpLoginJobsTest.bearer(token)), Map.class).getBody();
    }

    private long used(String ent) {
        return jdbc.queryForObject("select use_space from pf_enterprise where enterprise_id = ?", Long.class, ent);
    }

    @Test
    void attachmentIsUploadedListedAnnotatedAndDeleted() throws IOException {
        String[] leader = leader();
        String ent = leader[0], token = leader[1];
        // A random bill id below one billion makes a clash with attachment rows from earlier runs
        // unlikely.
        long bill = ThreadLocalRandom.current().nextLong(1_000_000_000L);
        // Used space is read before the upload so later checks can compare against the exact size
        // added and then removed.
        long before = used(ent);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40x20 image, wider than tall, encoded as PNG gives real image bytes; the answer's
        // imgStyle is expected to be imgWidth.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // Overriding getFilename gives the multipart part a filename, so the server receives it as
        // a file named a.png.
        form.add("file", new ByteArrayResource(png.toByteArray()) {
            @Override
            public String getFilename() {
                return "a.png";
            }
        });
        HttpHeaders headers = ErpLoginJobsTest.bearer(token);
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        // The first path segment, 1, is the bill type and the random number is the bill id,
        // matching the bill_type = 1 row queried below.
        Map<?, ?> added = http.postForObject("/upload/attach/1/" + bill, new HttpEntity<>(form, headers), Map.class);
        Map<?, ?> vo = (Map<?, ?>) ((List<?>) added.get("data")).get(0);
        assertThat(vo.get("imgStyle")).isEqualTo("imgWidth");
        Map<String, Object> row = jdbc.queryForMap("select * from pf_bill_attachment where bill_id = ? and bill_type = 1", bill);
        Map<String, Object> image = jdbc.queryForMap("select * from pf_image_info where id = ?", row.get("image_id"));
        assertThat(image.get("enterprise_id")).isEqualTo(ent);
        // Used space must grow by exactly the stored image size, and that size must be positive.
        assertThat(used(ent)).isEqualTo(before + (Long) image.get("size")).isGreaterThan(before);
        // the answer's url, cloudLocation + the stored key, is where a client fetches the file
        assertThat(vo.get("url")).isEqualTo(vo.get("cloudLocation") + "" + image.get("url"));
        // Fetching the URL with a plain RestTemplate, outside the test server, confirms bytes are
        // actually served from that location.
        assertThat(new RestTemplate().getForObject((String) vo.get("url"), byte[].class)).isNotEmpty();

        // Listing the same bill returns just the one attachment, with the same URL as the upload
        // answer.
        List<?> listed = (List<?>) call(HttpMethod.GET, "/1/" + bill, token, null).get("data");
        assertThat(listed).hasSize(1);
        assertThat(((Map<?, ?>) listed.get(0)).get("url")).isEqualTo(vo.get("url"));
        // 别的企业看不到这张单据的附件
        assertThat((List<?>) call(HttpMethod.GET, "/1/" + bill, leader()[1], null).get("data")).isEmpty();

        Object attachmentId = row.get("attachment_id");
        // The bulk form takes a list of bill id, bill type and attachment id with the new text.
        call(HttpMethod.PUT, "/infos", token, List.of(Map.of("billId", bill, "billType", 1, "attachmentId", attachmentId, "attachmentText", "备注一")));
        assertThat(jdbc.queryForObject("select attachment_text from pf_bill_attachment where bill_id = ?", String.class, bill)).isEqualTo("备注一");
        // The single-attachment form puts the new text in the last path segment and answers code
        // OK.
        assertThat(call(HttpMethod.PUT, "/1/" + bill + "/" + attachmentId + "/备注二", token, null).get("code")).isEqualTo("OK");
        assertThat(jdbc.queryForObject("select attachment_text from pf_bill_attachment where bill_id = ?", String.class, bill)).isEqualTo("备注二");

        // Deletion must remove both the attachment row and its image row and bring used space back
        // to the starting value.
        assertThat(call(HttpMethod.DELETE, "/1/" + bill + "/" + attachmentId, token, null).get("code")).isEqualTo("OK");
        assertThat(jdbc.queryForObject("select count(*) from pf_bill_attachment where bill_id = ?", Integer.class, bill)).isZero();
        assertThat(jdbc.queryForObject("select count(*) from pf_image_info where id = ?", Integer.class, row.get("image_id"))).isZero();
        assertThat(used(ent)).isEqualTo(before);
    }
}
