/*
 * Checks DataPushUtil against stub platform classes: the handler list sizes before and after
 * clean(), when pushing is switched off, the JSON body posted to a local HTTP server, and the
 * midnight timestamp.
 */
package kd.isc.iscb.platform.core.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.sun.net.httpserver.HttpServer;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import org.junit.Test;

public class DataPushUtilTest {
    @Test
    public void handlers() {
        assertEquals(9, DataPushUtil.getHandlerOfDay().size());
        // The week list is asserted after clean(), so clean() is expected to empty only the day
        // list.
        new DataPushUtil().clean();
        assertEquals(0, DataPushUtil.getHandlerOfDay().size());
        assertEquals(3, DataPushUtil.getHandlerOfWeek().size());
    }

    @Test
    public void push() throws Exception {
        // No openapi_common_config row exists yet, because the stub loadSingle returns null for an
        // entity it does not hold, so pushing starts out disabled.
        assertTrue(DataPushUtil.disablePush());
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // Port 0 makes the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.write(exchange.getRequestBody().readAllBytes());
            exchange.sendResponseHeaders(200, -1);
        });
        server.start();
        Cipher aes = Cipher.getInstance("AES");
        // Uses the same algorithm and key as Cipher.decrypt, so that decrypting the stored value
        // gives back the server URL.
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("iscb.config.key!".getBytes("UTF-8"), "AES"));
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        String encrypted = Base64.getEncoder().encodeToString(aes.doFinal(url.getBytes("UTF-8")));
        DynamicObject row = new DynamicObject();
        row.put("common_value", encrypted);
        // ROWS is static, so this row stays in place for any later test in the same JVM.
        BusinessDataServiceHelper.ROWS.put("openapi_common_config", row);
        assertFalse(DataPushUtil.disablePush());
        DataPushUtil.pushData(Arrays.asList("数据", 1));
        // The server is stopped only after pushData returns, by which time NetUtil has already
        // read the response.
        server.stop(0);
        assertEquals("[\"数据\",1]", received.toString("UTF-8"));
        // "bad" cannot be decrypted, and the test expects that failure to disable pushing rather
        // than throw.
        row.put("common_value", "bad");
        assertTrue(DataPushUtil.disablePush());
        row.put("common_value", encrypted);
        // With a valid URL restored, this system property is the only change, and the test expects
        // it alone to disable pushing; the property stays set after the test.
        System.setProperty("ISC_JOIN_DATA_IMPROVEMENT", "FALSE");
        assertTrue(DataPushUtil.disablePush());
    }

    @Test
    public void midnight() {
        // With an argument of 1, the expected value is 00:00 of the previous day in the default
        // time zone.
        assertEquals(LocalDate.now().minusDays(1).atStartOfDay(), DataPushUtil.getMidNightTime(1).toLocalDateTime());
    }
}
