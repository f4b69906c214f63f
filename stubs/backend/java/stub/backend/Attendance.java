// Backend replacement for the app's server: login, punch in/out, device info and location tracking.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.okList;
import static stub.backend.BackendServer.timeNow;
import static stub.backend.BackendServer.today;
import static stub.backend.Store.str;

/**
 * Tables: users (seed; fld_id, username, password, fld_adm_name, user_type, fld_status,
 * fld_reporting_to_id, ...), attendance (one row per punch, id fld_daily_tran_id), location_points,
 * gps_info, shop_in_out, mobile_info, commands. The user's last known position (fld_last_latitude /
 * fld_last_longitude on the user row) follows punches and location uploads, and login returns it.
 */
final class Attendance {
    private final BackendServer server;
    private final Store db;

    private Attendance(BackendServer server) {
        this.server = server;
        this.db = server.store;
    }

    static void register(BackendServer s) {
        Attendance a = new Attendance(s);
        s.on("user_login", a::login);
        s.on("getLastTransactionInOutStatus", a::lastStatus);
        s.on("add_in_out_details", a::punch);
        s.on("getEmployeeListForSelfie", a::employeesForSelfie);
        s.on("addShopInOut", a::shopInOut);
        s.on("updateMobileInfo", a::mobileInfo);
        s.on("addLocation", a::addLocation);
        s.on("addGpsInfo", a::addGpsInfo);
        s.on("getReportingEmployees", a::reportingEmployees);
        s.on("getReportingEmployeeNames", a::reportingEmployees);
        s.on("sendCommand", a::sendCommand);
    }

    private JsonObject user(String id) {
        return db.find("users", "fld_id", id);
    }

    private String setting(JsonObject user, String key, String fallback) {
        String v = str(user, key);
        if (v.isEmpty()) {
            v = str(db.settings(), key);
        }
        return v.isEmpty() ? fallback : v;
    }

    /** The user's punches of today, oldest first. */
    private List<JsonObject> punchesToday(String userId) {
        String today = today();
        return db.where("attendance", r -> userId.equals(str(r, "fld_user_id")) && today.equals(str(r, "fld_date")));
    }

    private static JsonObject last(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** Volley, a flat object with a string status. */
    private Object login(Req r) {
        String username = r.get("username").trim();
        JsonObject user = db.find("users", "username", username);
        JsonObject out = new JsonObject();
        if (user == null || !str(user, "password").equals(r.get("password"))) {
            out.addProperty("status", "invalid_user");
            out.addProperty("message", "Invalid Username or password");
            return out;
        }
        if (!"active".equalsIgnoreCase(str(user, "fld_status"))) {
            out.addProperty("status", "deactive_user");
            out.addProperty("message", "Account Activation is required by Admin");
            return out;
        }
        String id = str(user, "fld_id");
        synchronized (db) {
            user.addProperty("fld_mobile_info", r.get("mobileInfo"));
            user.addProperty("fld_last_login", today() + " " + timeNow());
        }
        out.addProperty("status", "success");
        out.addProperty("message", "Login successful");
        out.addProperty("user_id", id);
        out.addProperty("user_name", str(user, "fld_adm_name"));
        out.addProperty("user_type", str(user, "user_type"));
        if (!"Dealer".equals(str(user, "user_type"))) {
            out.addProperty("fld_department_id", str(user, "fld_department_id"));
            out.addProperty("minLocationRadius", Integer.parseInt(setting(user, "minLocationRadius", "200")));
            out.addProperty("minLocationCheckCount", Integer.parseInt(setting(user, "minLocationCheckCount", "3")));
            out.addProperty("lastLatitude", Double.parseDouble(setting(user, "fld_last_latitude", "0")));
            out.addProperty("lastLongitude", Double.parseDouble(setting(user, "fld_last_longitude", "0")));
            out.addProperty("locationTryTimeout", Integer.parseInt(setting(user, "locationTryTimeout", "30")));
            out.addProperty("fld_is_reporting_to_emp", db.where("users", "fld_reporting_to_id", id).isEmpty() ? 0 : 1);
            JsonObject lastPunch = last(punchesToday(id));
            if (lastPunch != null && "1".equals(str(lastPunch, "fld_in_out_status"))) {
                out.addProperty("inPunch", str(lastPunch, "fld_time"));
            }
        }
        return out;
    }

    /** The envelope with a ModelDailyTrans2 object; "0" when the user has not punched today. */
    private Object lastStatus(Req r) {
        String userId = r.first("userId", "user_id");
        if (user(userId) == null) {
            return fail("Unknown user");
        }
        List<JsonObject> today = punchesToday(userId);
        JsonObject lastToday = last(today);
        JsonObject lastEver = last(db.where("attendance", "fld_user_id", userId));
        String startingKm = "";
        for (JsonObject p : today) {
            if ("1".equals(str(p, "fld_in_out_status"))) {
                startingKm = str(p, "fld_starting_km");
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("fld_daily_tran_id", lastToday == null ? "0" : str(lastToday, "fld_daily_tran_id"));
        result.addProperty("fld_date", lastEver == null ? "" : str(lastEver, "fld_date"));
        result.addProperty("fld_time", lastEver == null ? "" : str(lastEver, "fld_time"));
        result.addProperty("fld_in_out_status", lastToday == null ? "0" : str(lastToday, "fld_in_out_status"));
        result.addProperty("fld_starting_km", startingKm);
        String date = today();
        boolean expenseToday = !db.where("expenses", e -> userId.equals(str(e, "user_id"))
                && date.equals(str(e, "expenses_date"))).isEmpty();
        result.addProperty("fld_expense_status", expenseToday ? "1" : "0");
        return ok(lastToday == null ? "Not punched in today" : "Last transaction found", result);
    }

    /** Multipart (punch dialogs) or form (FragmentPinLocation); result "success-<dailyTranId>". */
    private Object punch(Req r) {
        String userId = r.first("user_id", "userId");
        String status = r.get("in_out_status");
        if (user(userId) == null) {
            return fail("Unknown user");
        }
        if (!status.equals("1") && !status.equals("2")) {
            return fail("in_out_status must be 1 (in) or 2 (out)");
        }
        String word = status.equals("1") ? "In" : "Out";
        synchronized (db) {
            JsonObject previous = last(punchesToday(userId));
            if (previous != null && status.equals(str(previous, "fld_in_out_status"))) {
                // a repeated request (Volley retries once) gets the same answer, not a second row
                return ok("Already Punched " + word, "success-" + str(previous, "fld_daily_tran_id"));
            }
            JsonObject row = r.row();
            row.addProperty("fld_user_id", userId);
            row.addProperty("fld_in_out_status", status);
            row.addProperty("fld_date", today());
            row.addProperty("fld_time", timeNow());
            row.addProperty(status.equals("1") ? "fld_starting_km" : "fld_closing_km", r.get("strStartingClosingKm"));
            row.addProperty("fld_latitude", r.get("latitude"));
            row.addProperty("fld_longitude", r.get("longitude"));
            row.addProperty("fld_geo_address", r.get("geoAddress"));
            row.addProperty("fld_remark", r.get("punchRemark"));
            row.addProperty("fld_selfie_image", r.file(status.equals("1") ? "startingKmImage" : "closingKmImage"));
            String id = db.insert("attendance", "fld_daily_tran_id", row);
            rememberPosition(userId, r.get("latitude"), r.get("longitude"));
            server.logActivity(r, userId, id);
            return ok("Punched " + word + " Successfully", "success-" + id);
        }
    }

    /** Keeps a non-zero fix as the user's last known position. */
    private void rememberPosition(String userId, String lat, String lng) {
        try {
            if (Double.parseDouble(lat) != 0 && Double.parseDouble(lng) != 0) {
                synchronized (db) {
                    user(userId).addProperty("fld_last_latitude", lat);
                    user(userId).addProperty("fld_last_longitude", lng);
                }
            }
        } catch (RuntimeException ignored) {
            // no usable fix sent
        }
    }

    /** Other active employees whose name contains searchText, as {fld_id, fld_user_name}. */
    private Object employeesForSelfie(Req r) {
        String userId = r.get("userId");
        String search = r.get("searchText").trim().toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonObject u : db.rows("users")) {
            if (!str(u, "fld_id").equals(userId) && !"Dealer".equals(str(u, "user_type"))
                    && "active".equalsIgnoreCase(str(u, "fld_status"))
                    && str(u, "fld_adm_name").toLowerCase().contains(search)) {
                JsonObject e = new JsonObject();
                e.addProperty("fld_id", str(u, "fld_id"));
                e.addProperty("fld_user_name", str(u, "fld_adm_name"));
                out.add(e);
            }
        }
        return okList("Employees found", "No employee found", out);
    }

    /** Stored; message carries the shop in/out status the app keeps. */
    private Object shopInOut(Req r) {
        JsonObject row = r.row();
        row.addProperty("fld_date", today());
        row.addProperty("fld_time", timeNow());
        String id = db.insert("shop_in_out", "fld_shop_in_out_id", row);
        rememberPosition(r.get("userId"), r.get("latitude"), r.get("longitude"));
        String status = r.get("shopInOutStatus");
        return ok(status.isEmpty() ? "0" : status, id);
    }

    /** Any text containing "success". One row per user, replaced on each call. */
    private Object mobileInfo(Req r) {
        String userId = r.first("userId", "user_id");
        JsonObject row = r.row();
        row.addProperty("fld_user_id", userId);
        row.addProperty("fld_date", today());
        row.addProperty("fld_time", timeNow());
        synchronized (db) {
            JsonObject old = db.find("mobile_info", "fld_user_id", userId);
            if (old != null) {
                for (String k : row.keySet()) {
                    old.add(k, row.get(k));
                }
            } else {
                db.insert("mobile_info", "fld_mobile_info_id", row);
            }
            JsonObject user = user(userId);
            if (user != null) {
                user.addProperty("fld_fcm_id", r.get("fcmId"));
                user.addProperty("fld_mobile_info", r.get("mobileInfo"));
            }
        }
        return ok("success", "success");
    }

    /** StrAllLocations, a JSON array of points, each stored as a row; result = number stored. */
    private Object addLocation(Req r) {
        String userId = r.first("userId", "user_id");
        int n = storePoints(r, "location_points", "fld_location_id", userId, r.get("strAllLocations"));
        synchronized (db) {
            List<JsonObject> mine = db.where("location_points", "fld_user_id", userId);
            JsonObject lastPoint = last(mine);
            if (lastPoint != null) {
                rememberPosition(userId, str(lastPoint, "latitude"), str(lastPoint, "longitude"));
            }
        }
        LiveSocket.uploaded(db, userId);
        return ok(n + " location(s) saved", n);
    }

    /** StrAllGpsInfo, a JSON array of GPS on/off records. */
    private Object addGpsInfo(Req r) {
        int n = storePoints(r, "gps_info", "fld_gps_info_id", r.first("userId", "user_id"), r.get("strAllGpsInfo"));
        return ok(n + " gps record(s) saved", n);
    }

    private int storePoints(Req r, String table, String idKey, String userId, String json) {
        JsonArray items;
        try {
            JsonElement e = JsonParser.parseString(json);
            items = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            if (!e.isJsonArray() && !e.isJsonNull()) {
                items.add(e);
            }
        } catch (RuntimeException notJson) {
            items = new JsonArray();
            items.add(new JsonPrimitive(json));
        }
        for (JsonElement item : items) {
            JsonObject row = item.isJsonObject() ? item.getAsJsonObject().deepCopy() : new JsonObject();
            if (!item.isJsonObject()) {
                row.add("raw", item);
            }
            row.addProperty("fld_user_id", userId);
            row.addProperty("fld_daily_tran_id", r.get("dailyTranId"));
            row.addProperty("fld_received", today() + " " + timeNow());
            db.insert(table, idKey, row);
        }
        return items.size();
    }

    /** The users reporting to user_id, as {fld_id, fld_adm_name}. */
    private Object reportingEmployees(Req r) {
        String userId = r.first("user_id", "userId", "empId");
        JsonArray out = new JsonArray();
        for (JsonObject u : db.where("users", "fld_reporting_to_id", userId)) {
            JsonObject e = new JsonObject();
            e.addProperty("fld_id", str(u, "fld_id"));
            e.addProperty("fld_adm_name", str(u, "fld_adm_name"));
            out.add(e);
        }
        return okList("Reporting employees found", "No reporting employees", out);
    }

    /** Call&lt;String&gt; with no envelope; the JSON string "OK" suits both converters. */
    private Object sendCommand(Req r) {
        JsonObject row = r.row();
        row.addProperty("fld_date", today());
        row.addProperty("fld_time", timeNow());
        db.insert("commands", "fld_command_id", row);
        return new JsonPrimitive("OK");
    }
}
