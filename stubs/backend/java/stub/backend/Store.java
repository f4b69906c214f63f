// Backend replacement for the app's server: in-memory tables of JSON rows (seeded from seed.json) with auto ids.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * One list of rows per table name. Rows are gson JsonObjects whose keys are the JSON keys the app
 * reads, so most list endpoints can return rows as they are. All access goes through this object's
 * lock: handlers that change a row they got from here do it inside synchronized (store).
 */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private JsonObject settings = new JsonObject();
    private String seedText = "";

    /** Reads the seed: system property backend.seed, else stubs/backend/seed.json from the working directory. */
    static Store loadSeed() throws IOException {
        Path path = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        if (!Files.isRegularFile(path)) {
            throw new IOException("Seed file not found: " + path.toAbsolutePath()
                    + " (run from /work/main or set -Dbackend.seed=PATH)");
        }
        Store store = new Store();
        store.seedText = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        JsonObject root = JsonParser.parseString(store.seedText).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().equals("settings")) {
                store.settings = e.getValue().getAsJsonObject();
            } else if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = store.table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject().deepCopy());
                }
            }
        }
        return store;
    }

    /** Text of the seed file, used to tell catalogue image names from unknown paths. */
    String seedText() {
        return seedText;
    }

    synchronized JsonObject settings() {
        return settings;
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A copy of the table's row list (the rows themselves are shared), in insertion order. */
    public synchronized List<JsonObject> rows(String table) {
        return new ArrayList<>(table(table));
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Rows whose key holds exactly this string value. */
    public synchronized List<JsonObject> where(String table, String key, String value) {
        return where(table, row -> value != null && value.equals(str(row, key)));
    }

    public synchronized JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Adds the row, giving it idKey = (largest numeric idKey in the table) + 1 as a string, and
     * returns the id.
     */
    public synchronized String insert(String table, String idKey, JsonObject row) {
        long max = 0;
        for (JsonObject r : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(r, idKey)));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not take part in numbering
            }
        }
        String id = String.valueOf(max + 1);
        row.addProperty(idKey, id);
        table(table).add(row);
        return id;
    }

    /** The key's value as a string ("" when missing or null). */
    public static String str(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }
}
