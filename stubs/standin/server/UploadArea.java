/*
 * Stand-in for the app's backend: the file upload, an absolute URL on another host
 * (https://api.pharmacy.example/hyk/pages/uploadFileGjApp) that the address setting points here.
 * Multipart with one part (field "aFile"); the query holds raw userId, directory, type, sign
 * (SignUtils over the raw userId/directory/type with the raw token) and token. The bytes are kept
 * under directory/yyyyMMdd/NAME and the flat UpLoadFile {status, msg, filePath, fileName} answers
 * the relative path. Tests read the stored files through server.data().state("upload", ...). The
 * stored files, and the pictures the seed's records name (uploads/ beside this file), are what the
 * app's picture hosts serve: StandInServer answers a GET of their path with them.
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UploadArea implements Area {

    /** The stored files: relative path -> bytes. */
    public static final class Files {
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        private int seq;
    }

    public static Files files(ServerData data) {
        return data.state("upload", d -> new Files());
    }

    /** A stored file by its path: an upload, or a picture that came with the seed (uploads/ here); null if none. */
    static byte[] file(ServerData data, String path) throws java.io.IOException {
        synchronized (data) {
            byte[] uploaded = files(data).files.get(path);
            if (uploaded != null) {
                return uploaded;
            }
        }
        try (java.io.InputStream in = UploadArea.class.getResourceAsStream("uploads/" + path)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    public void register(Routes r) {
        r.external("hyk/pages/uploadFileGjApp", this::upload);
    }

    private Object upload(Req req) {
        ServerData.User u = req.data.userByToken(req.param("token"));
        if (u == null) {
            return Envelope.fail(Envelope.TOKEN_INVALID, "token失效");
        }
        Map<String, String> signed = new LinkedHashMap<>();
        for (String k : new String[]{"userId", "directory", "type"}) {
            if (req.params.containsKey(k)) {
                signed.put(k, req.params.get(k));
            }
        }
        if (!Codec.sign(signed, req.token == null ? req.param("token") : req.token).equals(req.param("sign"))) {
            return Envelope.fail(Envelope.TOKEN_INVALID, "签名错误");
        }
        if (!String.valueOf(u.id).equals(req.param("userId", "").trim())) {
            return Envelope.fail(Envelope.TOKEN_INVALID, "用户与token不符");
        }
        String directory = req.require("directory");
        if (!directory.matches("[A-Za-z]+")) {
            return Envelope.fail(Envelope.PARAM_ERROR, "参数格式错误: directory");
        }
        Part part = firstFilePart(req.contentType, req.body);
        if (part == null || part.bytes.length == 0) {
            return Envelope.fail(Envelope.PARAM_ERROR, "缺少文件");
        }
        Files store = files(req.data);
        if ("zip".equals(req.param("type"))) {
            // the drug error report's photos: unpacked and classified by DrugArea
            return DrugArea.unzipPictures(store, directory, u, part.bytes);
        }
        String ext = "";
        int dot = part.fileName.lastIndexOf('.');
        if (dot >= 0 && part.fileName.substring(dot).matches("\\.[A-Za-z0-9]{1,5}")) {
            ext = part.fileName.substring(dot);
        }
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String name = u.id + "_" + (++store.seq) + ext;
        String path = directory + "/" + day + "/" + name;
        store.files.put(path, part.bytes);
        Map<String, Object> m = Envelope.ok("文件上传成功");
        m.put("filePath", path);
        m.put("fileName", name);
        return m;
    }

    private static final class Part {
        String fileName = "";
        byte[] bytes;
    }

    /** The first part of a multipart/form-data body that carries a filename. */
    private static Part firstFilePart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        // ISO-8859-1 keeps one char per byte, so indexes are byte offsets
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = text.indexOf(delim);
        while (pos >= 0) {
            int headStart = pos + delim.length();
            if (text.startsWith("--", headStart)) {
                return null;
            }
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = text.indexOf("\r\n" + delim, headEnd < 0 ? headStart : headEnd);
            if (headEnd < 0 || next < 0) {
                return null;
            }
            String head = text.substring(headStart, headEnd);
            int fn = head.indexOf("filename=\"");
            if (fn >= 0) {
                Part p = new Part();
                String raw = head.substring(fn + 10, head.indexOf('"', fn + 10));
                p.fileName = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                p.bytes = Arrays.copyOfRange(body, headEnd + 4, next);
                return p;
            }
            pos = next + 2;
        }
        return null;
    }
}
