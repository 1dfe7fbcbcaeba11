// Stand-in backend (see StandInServer): the Aliyun OSS object store as the OSS Android SDK reaches
// it with an IP endpoint (path-style PUT/GET/HEAD/DELETE /bucket/key), kept in memory. Uploaded
// images (upload/img/auth, /userapp/upload/img) are stored here too and served by GET.
package vvserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.UUID;

final class ObjectStore {
    private static final long[] CRC_TABLE = new long[256];

    static {
        // CRC-64/ECMA-182 as OSS reports it (x-oss-hash-crc64ecma): reflected polynomial.
        for (int i = 0; i < 256; i++) {
            long c = i;
            for (int k = 0; k < 8; k++) c = (c & 1) != 0 ? (c >>> 1) ^ 0xC96C5795D7870F42L : c >>> 1;
            CRC_TABLE[i] = c;
        }
    }

    private final Store store;

    ObjectStore(Store store) {
        this.store = store;
    }

    /**
     * Serves every request without checking the Authorization signature. OSS verifies that
     * signature on requests to private buckets and answers 403 when it does not match.
     */
    Res handle(Req r) {
        String key = r.path;
        int slash = key.indexOf('/');
        if (slash <= 0 || slash == key.length() - 1) {
            return error(400, "InvalidObjectName", "The object name is missing.", key);
        }
        switch (r.method) {
            case "PUT": {
                String md5 = md5Base64(r.body);
                String sent = r.contentMd5;
                if (sent != null && !sent.equals(md5)) {
                    return error(400, "InvalidDigest", "The Content-MD5 you specified is not valid.", key);
                }
                String type = r.contentType.isEmpty() ? "application/octet-stream" : r.contentType;
                Store.StoredObject o = new Store.StoredObject(r.body, type, etag(r.body));
                store.objects.put(key, o);
                return meta(Res.bytes(new byte[0], "application/xml"), o);
            }
            case "GET":
            case "HEAD": {
                Store.StoredObject o = store.objects.get(key);
                if (o == null) return error(404, "NoSuchKey", "The specified key does not exist.", key);
                Res res = Res.bytes(o.bytes, o.type);
                // Every object reports the same fixed Last-Modified time here. OSS reports the
                // time the object was last written.
                res.header("Last-Modified", "Thu, 01 Jan 2025 00:00:00 GMT");
                return meta(res, o);
            }
            case "DELETE": {
                store.objects.remove(key);
                return Res.bytes(new byte[0], "application/xml").status(204).header("x-oss-request-id", requestId());
            }
            default:
                return error(405, "MethodNotAllowed", "The specified method is not allowed.", key);
        }
    }

    /** Whether objects were stored under the path's first segment (its bucket). */
    boolean knowsBucketOf(String path) {
        int slash = path.indexOf('/');
        if (slash <= 0) return false;
        String prefix = path.substring(0, slash + 1);
        for (String k : store.objects.keySet()) if (k.startsWith(prefix)) return true;
        return false;
    }

    /** Stores uploaded bytes under upload/&lt;uuid&gt;.&lt;ext&gt; and returns the key. */
    String storeUpload(byte[] bytes, String type, String ext) {
        String key = "upload/" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
        store.objects.put(key, new Store.StoredObject(bytes, type, etag(bytes)));
        return key;
    }

    private static Res meta(Res res, Store.StoredObject o) {
        return res.header("ETag", "\"" + o.etag + "\"")
                .header("x-oss-request-id", requestId())
                .header("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(o.bytes)));
    }

    private static Res error(int status, String code, String msg, String key) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + msg + "</Message>\n  <RequestId>" + requestId() + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n  <Key>"
                + key + "</Key>\n</Error>\n";
        return Res.bytes(xml.getBytes(StandardCharsets.UTF_8), "application/xml").status(status)
                .header("x-oss-request-id", requestId());
    }

    private static String requestId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase();
    }

    static long crc64(byte[] b) {
        long crc = ~0L;
        for (byte x : b) crc = CRC_TABLE[(int) ((crc ^ x) & 0xff)] ^ (crc >>> 8);
        return ~crc;
    }

    private static byte[] md5(byte[] b) {
        try {
            return MessageDigest.getInstance("MD5").digest(b);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String etag(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : md5(b)) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    private static String md5Base64(byte[] b) {
        return Base64.getEncoder().encodeToString(md5(b));
    }
}
