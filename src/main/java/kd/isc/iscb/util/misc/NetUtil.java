/*
 * Posts an object as JSON over a URL connection. The same charset names both the Content-Type
 * header and the byte encoding of the body, so the two always agree. Any IOException, including
 * one for an unknown charset name, is rethrown as an unchecked IllegalStateException.
 */
package kd.isc.iscb.util.misc;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import com.alibaba.fastjson.JSON;

public class NetUtil {
    public static void httpInvoke(String url, Object body, String charset) {
        try {
            URLConnection conn = new URL(url).openConnection();
            conn.setRequestProperty("Content-Type", "application/json;charset=" + charset);
            conn.setDoOutput(true);
            conn.getOutputStream().write(JSON.toJSONString(body).getBytes(charset));
            // The body is sent and the reply read only when the input stream is opened; for HTTP,
            // a status of 400 or higher throws here and is rethrown as IllegalStateException.
            conn.getInputStream().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
