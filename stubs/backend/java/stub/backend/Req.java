// Backend replacement for the app's server: one decoded request (form or multipart fields, stored uploads).
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.RequestContext;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields of a POST, whatever its encoding. url-encoded bodies are decoded by NanoHTTPD. Multipart
 * bodies are decoded by commons-fileupload, because NanoHTTPD 2.3.1 turns text parts that carry a
 * Content-Type into temp files, reads file parts without a Content-Type as text, and renames
 * repeated file parts. Text parts sent as application/json (Retrofit's Gson converter) are
 * JSON-decoded; file parts are saved in the upload folder under their base name.
 */
public final class Req {
    public final String endpoint;
    private final Map<String, List<String>> fields = new LinkedHashMap<>();
    private final Map<String, List<String>> files = new LinkedHashMap<>();

    private Req(String endpoint) {
        this.endpoint = endpoint;
    }

    static Req read(String endpoint, NanoHTTPD.IHTTPSession session, Path uploadDir) throws Exception {
        Req r = new Req(endpoint);
        String contentType = session.getHeaders().get("content-type");
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
            int length = Integer.parseInt(session.getHeaders().getOrDefault("content-length", "0").trim());
            byte[] body = session.getInputStream().readNBytes(length);
            FileItemIterator it = new FileUpload().getItemIterator(new RequestContext() {
                public String getCharacterEncoding() { return "UTF-8"; }
                public String getContentType() { return contentType; }
                @Deprecated public int getContentLength() { return body.length; }
                public InputStream getInputStream() { return new ByteArrayInputStream(body); }
            });
            while (it.hasNext()) {
                FileItemStream item = it.next();
                byte[] data;
                try (InputStream in = item.openStream()) {
                    data = in.readAllBytes();
                }
                if (item.getName() == null) {
                    String value = new String(data, StandardCharsets.UTF_8);
                    String partType = item.getContentType();
                    if (partType != null && partType.toLowerCase().startsWith("application/json")) {
                        value = jsonString(value);
                    }
                    r.add(r.fields, item.getFieldName(), value);
                } else if (!item.getName().isEmpty() || data.length > 0) {
                    String name = baseName(item.getName());
                    Files.write(uploadDir.resolve(name), data);
                    r.add(r.files, item.getFieldName(), name);
                }
            }
        } else {
            session.parseBody(new LinkedHashMap<>());
            for (Map.Entry<String, List<String>> e : session.getParameters().entrySet()) {
                for (String v : e.getValue()) {
                    r.add(r.fields, e.getKey(), v == null ? "" : v);
                }
            }
        }
        return r;
    }

    private void add(Map<String, List<String>> map, String key, String value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    /** A JSON string literal decoded ("\"abc\"" gives "abc"); anything else is returned unchanged. */
    private static String jsonString(String value) {
        try {
            JsonElement e = JsonParser.parseString(value);
            return e.isJsonPrimitive() ? e.getAsString() : value;
        } catch (RuntimeException notJson) {
            return value;
        }
    }

    /** "/storage/emulated/0/x y.jpg" gives "x_y.jpg": the last path segment, safe as a file name. */
    static String baseName(String fileName) {
        String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        return name.isEmpty() || name.startsWith(".") ? "upload" + name : name;
    }

    /** The first value of the field, or "" when it was not sent. */
    public String get(String key) {
        List<String> v = fields.get(key);
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    /** The first non-empty value among the keys (the app names the same thing userId, user_id or empId). */
    public String first(String... keys) {
        for (String k : keys) {
            if (!get(k).isEmpty()) {
                return get(k);
            }
        }
        return "";
    }

    public boolean has(String key) {
        return fields.containsKey(key);
    }

    /** Every value sent under the name, e.g. repeated "pictures[]". */
    public List<String> all(String key) {
        return fields.getOrDefault(key, Collections.emptyList());
    }

    /** Stored upload names (relative to the upload folder) sent under this part name. */
    public List<String> files(String part) {
        return files.getOrDefault(part, Collections.emptyList());
    }

    /** The first stored upload of this part, or "". */
    public String file(String part) {
        List<String> f = files(part);
        return f.isEmpty() ? "" : f.get(0);
    }

    /** All fields (first value each) and uploads (comma-joined names) as a new row. */
    public JsonObject row() {
        JsonObject row = new JsonObject();
        fields.forEach((k, v) -> row.addProperty(k, v.isEmpty() ? "" : v.get(0)));
        files.forEach((k, v) -> row.addProperty(k, String.join(",", v)));
        return row;
    }

    @Override
    public String toString() {
        return endpoint + " fields=" + fields.keySet() + (files.isEmpty() ? "" : " files=" + files);
    }
}
