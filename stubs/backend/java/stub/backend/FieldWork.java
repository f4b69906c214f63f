// Backend replacement for the app's server: farmers, dealers/outlets, collections and geography lookups.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.okList;
import static stub.backend.BackendServer.timeNow;
import static stub.backend.BackendServer.today;
import static stub.backend.Store.str;

/**
 * Tables: farmers (id fld_farmer_id, owner fld_user_id), farmer_remarks, outlets (seed + pinned;
 * id fld_outlet_id, owner fld_user_id), dealer_remarks, payments (id fld_pc_id); reference data from
 * the seed: states, districts, talukas, person_categories, crops, cattle, irrigation, products,
 * remarks, banks, bank_accounts. Lists are paged by startLimit in pages of 25.
 */
final class FieldWork {
    private static final int PAGE = 25;
    private final BackendServer server;
    private final Store db;

    private FieldWork(BackendServer server) {
        this.server = server;
        this.db = server.store;
    }

    static void register(BackendServer s) {
        FieldWork f = new FieldWork(s);
        s.on("getFarmerDetails", f::farmers);
        s.on("add_farmer_details", f::addFarmer);
        s.on("update_farmer_details", f::updateFarmer);
        s.on("get_person_category", r -> copy(f.db.rows("person_categories")));
        s.on("getCropAndIrigationDetails", f::cropAndIrrigation);
        s.on("farmer_remark_list", r -> f.remarks("farmer_remarks", "fld_farmer_id", r.get("farmer_id")));
        s.on("add_remark_farmer", f::addFarmerRemark);
        s.on("getNearByOutlets", f::nearbyOutlets);
        s.on("pin_location", f::pinOutlet);
        s.on("update_pin_location", f::updateOutlet);
        s.on("addExistingDealerLocation", f::setOutletLocation);
        s.on("getRemarkList", r -> okList("Remarks found", "No remarks", copy(f.db.rows("remarks"))));
        s.on("remark_list", r -> f.remarks("dealer_remarks", "fld_outlet_id", r.get("outlet_id")));
        s.on("add_remark", f::addDealerRemark);
        s.on("getTalukaWiseOutletForOrder", f::outletsForOrder);
        s.on("submitPaymentDetails", f::addPayment);
        s.on("getBankDetails", r -> okList("Banks found", "No bank found",
                copy(f.db.where("banks", b -> contains(b, r.get("searchText"), "fld_bank_name")))));
        s.on("getAccountDetails", r -> okList("Accounts found", "No account found",
                copy(f.db.where("bank_accounts", "fld_bank_id", r.get("bankId")))));
        s.on("getCollectionList", f::collections);
        s.on("getDealerwiseOutstanding", f::outstanding);
        s.on("get_state", r -> okList("States found", "No state found",
                copy(f.db.where("states", x -> contains(x, r.get("searchText"), "fld_name")))));
        s.on("get_district", r -> okList("Districts found", "No district found", copy(f.db.where("districts",
                x -> under(x, "fld_state_id", r.get("state_id")) && contains(x, r.get("searchText"), "fld_dist_name")))));
        s.on("get_taluka", r -> okList("Talukas found", "No taluka found", copy(f.db.where("talukas",
                x -> under(x, "fld_dist_id", r.get("district_id")) && contains(x, r.get("searchText"), "fld_name")))));
    }

    // ---- helpers ----

    private static JsonArray copy(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(row -> out.add(row.deepCopy()));
        return out;
    }

    /** Whether any of the keys holds the search text (case-insensitive); "" matches all. */
    private static boolean contains(JsonObject row, String search, String... keys) {
        String s = search.trim().toLowerCase();
        return s.isEmpty() || Arrays.stream(keys).anyMatch(k -> str(row, k).toLowerCase().contains(s));
    }

    /** A child row of the parent id; an empty parent id (edit-mode prefill) matches all. */
    private static boolean under(JsonObject row, String parentKey, String parentId) {
        return parentId.isEmpty() || parentId.equals(str(row, parentKey));
    }

    static JsonArray page(List<JsonObject> rows, String startLimit) {
        int start = startLimit.isEmpty() ? 0 : (int) Double.parseDouble(startLimit);
        return copy(rows.subList(Math.min(start, rows.size()), Math.min(start + PAGE, rows.size())));
    }

    /** "3,7" or "3, 7" gives "3, 7": the joined form the edit screen splits on ", ". */
    private static String commaSpace(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.joining(", "));
    }

    private String name(String table, String idKey, String id, String nameKey) {
        return str(db.find(table, idKey, id), nameKey);
    }

    private JsonObject user(String id) {
        return db.find("users", "fld_id", id);
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Great-circle distance in metres; a missing location counts as 0,0. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A remark row for the remark lists, filled from the request and the user. */
    private JsonObject remarkRow(Req r, String userId) {
        JsonObject row = r.row();
        row.addProperty("fld_user_id", userId);
        row.addProperty("fld_adm_name", str(user(userId), "fld_adm_name"));
        row.addProperty("fld_remark", r.get("remark"));
        row.addProperty("fld_date", today());
        row.addProperty("fld_time", timeNow());
        return row;
    }

    /** {"status":"success","data":[...]} newest first, or {"status":"no_records"}. */
    private Object remarks(String table, String key, String id) {
        List<JsonObject> rows = db.where(table, key, id);
        JsonObject out = new JsonObject();
        if (rows.isEmpty()) {
            out.addProperty("status", "no_records");
            return out;
        }
        List<JsonObject> newest = new ArrayList<>(rows);
        java.util.Collections.reverse(newest);
        out.addProperty("status", "success");
        out.add("data", copy(newest));
        return out;
    }

    // ---- C. Farmers ----

    /** The user's farmers (name or mobile matching searchText), with place names joined in. */
    private Object farmers(Req r) {
        String userId = r.first("user_id", "userId");
        List<JsonObject> rows = db.where("farmers", f -> userId.equals(str(f, "fld_user_id"))
                && contains(f, r.get("searchText"), "fld_farmer_name", "fld_mobile_no"));
        JsonArray out = page(rows, r.get("startLimit"));
        for (int i = 0; i < out.size(); i++) {
            JsonObject f = out.get(i).getAsJsonObject();
            f.addProperty("stateName", name("states", "fld_state_id", str(f, "fld_state_id"), "fld_name"));
            f.addProperty("fld_dist_name", name("districts", "fld_dist_id", str(f, "fld_dist_id"), "fld_dist_name"));
            f.addProperty("talukaName", name("talukas", "fld_taluka_id", str(f, "fld_taluka_id"), "fld_name"));
            f.addProperty("fld_category_name", name("person_categories", "fld_category_id", str(f, "fld_category_id"), "fld_category_name"));
        }
        return okList("Farmers found", "No Record Found", out);
    }

    /** Fields shared by a new and an updated farmer, from the request into the farmer row (the update renames some). */
    private static void farmerFields(JsonObject f, Req r, boolean update) {
        f.addProperty("fld_farmer_name", r.get(update ? "farmer_name" : "fld_farmer_name"));
        f.addProperty("fld_mobile_no", r.get(update ? "mobile_no" : "fld_mobile_no"));
        f.addProperty("fld_category_id", r.get(update ? "category_id" : "fld_category_id"));
        f.addProperty("fld_state_id", r.get("state"));
        f.addProperty("fld_dist_id", r.get("district"));
        f.addProperty("fld_taluka_id", r.get("taluka"));
        f.addProperty("fld_crop_id", commaSpace(r.get("selectedCropId")));
        f.addProperty("fld_acre", commaSpace(r.get("selectedAcers")));
        f.addProperty("fld_irrigation_id", commaSpace(r.get("selectedIrrigationId")));
        f.addProperty("fld_product_id", r.get("selectedProductId").replace(" ", ""));
        f.addProperty("fld_cattle_id", commaSpace(r.get("selectedCattleId")));
        f.addProperty("fld_cattle_count", commaSpace(r.get("selectedCattleCount")));
        f.addProperty("fld_contact_person_name", r.get("contactPersonName"));
        f.addProperty("fld_meeting_location", r.get("meetingLocation"));
        f.addProperty("fld_market_nearby", r.get("marketNearby"));
        f.addProperty("fld_discuss_crop_and_variety", r.get("CropDiscussion"));
        f.addProperty("fld_farmer_commitment", r.get("farmerCommitment"));
        f.addProperty("fld_latitude", r.get("latitude"));
        f.addProperty("fld_longitude", r.get("longitude"));
        f.addProperty("fld_geo_address", r.get("geoAddress"));
    }

    private String placeError(Req r) {
        if (db.find("states", "fld_state_id", r.get("state")) == null
                || db.find("districts", "fld_dist_id", r.get("district")) == null
                || db.find("talukas", "fld_taluka_id", r.get("taluka")) == null) {
            return "Please select a valid state, district and taluka";
        }
        return null;
    }

    /** A new farmer; a mobile number already registered is refused. result "success-<id>". */
    private Object addFarmer(Req r) {
        String userId = r.get("user_id");
        String mobile = r.get("fld_mobile_no").trim();
        if (user(userId) == null) {
            return fail("Unknown user");
        }
        if (r.get("fld_farmer_name").trim().isEmpty() || mobile.length() < 10) {
            return fail("Farmer name and a valid mobile number are required");
        }
        String placeError = placeError(r);
        if (placeError != null) {
            return fail(placeError);
        }
        synchronized (db) {
            if (db.find("farmers", "fld_mobile_no", mobile) != null) {
                return fail("Farmer with mobile number " + mobile + " is already registered");
            }
            JsonObject f = new JsonObject();
            f.addProperty("fld_user_id", userId);
            farmerFields(f, r, false);
            f.addProperty("fld_city", r.get("fld_village"));
            f.addProperty("fld_total_acre", r.get("fld_total_acre"));
            for (String k : new String[]{"fld_address", "fld_mobile_no2", "fld_email_id", "fld_aadhaar_no",
                    "fld_current_product_used", "fld_commitment_about_booking"}) {
                f.addProperty(k, "");
            }
            f.addProperty("fld_km_reading_image", r.file("kmReadingImage"));
            f.addProperty("fld_farmer_image", r.file("farmerImage"));
            f.addProperty("fld_photo_with_farmer", r.file("photoWithFarmer"));
            f.addProperty("fld_date", today());
            String id = db.insert("farmers", "fld_farmer_id", f);
            server.logActivity(r, userId, id);
            return ok("Farmer Added Successfully", "success-" + id);
        }
    }

    /** Status "success", or "error" for an unknown farmer or place. */
    private Object updateFarmer(Req r) {
        JsonObject out = new JsonObject();
        synchronized (db) {
            JsonObject f = db.find("farmers", "fld_farmer_id", r.get("farmerID"));
            if (f == null || placeError(r) != null || r.get("farmer_name").trim().isEmpty()) {
                out.addProperty("status", "error");
                return out;
            }
            String village = str(f, "fld_city");
            farmerFields(f, r, true);
            f.addProperty("fld_city", village);
            f.addProperty("fld_address", r.get("address"));
            f.addProperty("fld_mobile_no2", r.get("mobile_no2"));
            f.addProperty("fld_email_id", r.get("email_id"));
            f.addProperty("fld_aadhaar_no", r.get("aadhaarNo"));
            f.addProperty("fld_current_product_used", r.get("currentProductUsed"));
            f.addProperty("fld_commitment_about_booking", r.get("BookingCommitment"));
            f.addProperty("fld_updated", today() + " " + timeNow());
        }
        out.addProperty("status", "success");
        return out;
    }

    /** The four pickers' lists under the keys the screen reads. */
    private Object cropAndIrrigation(Req r) {
        JsonObject out = new JsonObject();
        out.add("cropDetailsData", pick("crops", "fld_crop_id", "fld_crop_name", "fld_crop_id", "fld_crop_name"));
        out.add("cattleDetailsData", pick("cattle", "fld_cattle_id", "fld_cattle_name", "fld_crop_id", "fld_crop_name"));
        out.add("irrigationDetailsData", pick("irrigation", "fld_id", "fld_irrigation_name", "fld_id", "fld_irrigation_name"));
        out.add("productDetailsData", pick("products", "fld_product_id", "fld_product_name", "fld_product_id", "fld_product_name"));
        return out;
    }

    private JsonArray pick(String table, String idKey, String nameKey, String outId, String outName) {
        JsonArray out = new JsonArray();
        for (JsonObject row : db.rows(table)) {
            JsonObject o = new JsonObject();
            o.addProperty(outId, str(row, idKey));
            o.addProperty(outName, str(row, nameKey));
            out.add(o);
        }
        return out;
    }

    /** A remark on a farmer; result "success-<id>". */
    private Object addFarmerRemark(Req r) {
        String userId = r.get("user_id");
        JsonObject farmer = db.find("farmers", "fld_farmer_id", r.get("farmer_id"));
        if (user(userId) == null || farmer == null) {
            return fail("Unknown user or farmer");
        }
        if (r.get("remark").trim().isEmpty()) {
            return fail("Please enter a remark");
        }
        JsonObject row = remarkRow(r, userId);
        row.addProperty("fld_farmer_id", str(farmer, "fld_farmer_id"));
        row.addProperty("fld_farmer_name", str(farmer, "fld_farmer_name"));
        row.addProperty("fld_selfie_image", r.file("selfie_capture_image"));
        String id = db.insert("farmer_remarks", "fld_farmer_remark_id", row);
        server.logActivity(r, userId, id);
        return ok("Remark Added Successfully", "success-" + id);
    }

    // ---- D. Dealers / outlets ----

    /** Outlets the user works with: a Dealer user's own outlet, else those registered by or assigned to the user. */
    private List<JsonObject> outletsOf(String userId, String search) {
        JsonObject u = user(userId);
        boolean dealer = "Dealer".equalsIgnoreCase(str(u, "user_type"));
        return db.where("outlets", o -> (dealer ? str(o, "fld_outlet_id").equals(str(u, "fld_outlet_id"))
                : userId.equals(str(o, "fld_user_id")))
                && contains(o, search, "fld_outlet_name", "fld_outlet_person", "fld_outletper_mobile"));
    }

    /** The user's outlets, nearest first, with the distance in metres and the radius a remark needs. */
    private Object nearbyOutlets(Req r) {
        String userId = r.first("user_id", "userId");
        double lat = number(r.get("latitude")), lng = number(r.get("longitude"));
        JsonObject u = user(userId);
        String radius = str(u, "minLocationRadius").isEmpty() ? str(db.settings(), "minLocationRadius") : str(u, "minLocationRadius");
        Function<JsonObject, Double> distance = o -> metres(lat, lng, number(str(o, "fld_latitude")), number(str(o, "fld_longitude")));
        List<JsonObject> rows = new ArrayList<>(outletsOf(userId, r.get("searchText")));
        rows.sort(Comparator.comparing(distance));
        JsonArray out = page(rows, r.get("startLimit"));
        for (int i = 0; i < out.size(); i++) {
            JsonObject o = out.get(i).getAsJsonObject();
            o.addProperty("definedRadius", radius.isEmpty() ? "200" : radius);
            o.addProperty("outletDistance", String.valueOf(Math.round(distance.apply(o))));
        }
        return okList("Dealers found", "No Record Found", out);
    }

    /** A new outlet, registered by the user at the sent location; result "success-<id>". */
    private Object pinOutlet(Req r) {
        String userId = r.get("user_id");
        String mobile = r.get("mobile_no").trim();
        if (user(userId) == null) {
            return fail("Unknown user");
        }
        if (r.get("outlet_name").trim().isEmpty() || mobile.length() < 10) {
            return fail("Dealer name and a valid mobile number are required");
        }
        String placeError = placeError(r);
        if (placeError != null) {
            return fail(placeError);
        }
        synchronized (db) {
            if (db.find("outlets", "fld_outletper_mobile", mobile) != null) {
                return fail("Dealer with mobile number " + mobile + " is already registered");
            }
            JsonObject o = new JsonObject();
            o.addProperty("fld_outlet_name", r.get("outlet_name"));
            o.addProperty("fld_outlet_person", r.get("contact_person"));
            o.addProperty("fld_outletper_mobile", mobile);
            for (String k : new String[]{"fld_outlet_mobile", "fld_outlet_address", "fld_gst_no", "fld_outletper_email"}) {
                o.addProperty(k, "");
            }
            o.addProperty("fld_latitude", r.get("latitude"));
            o.addProperty("fld_longitude", r.get("longitude"));
            o.addProperty("fld_geo_address", r.get("geoAddress"));
            o.addProperty("fld_outlet_state", r.get("state"));
            o.addProperty("fld_outlet_district", r.get("district"));
            o.addProperty("fld_outlet_taluka", r.get("taluka"));
            o.addProperty("fld_market", r.get("market"));
            o.addProperty("fld_registration_type", "Dealer");
            o.addProperty("fld_user_id", userId);
            o.addProperty("fld_follow_up_type", r.get("followUpType"));
            o.addProperty("fld_km_reading", r.get("kmReading"));
            o.addProperty("fld_manual_distance", r.get("manualDistance"));
            o.addProperty("fld_dealer_proof", r.file("dealerProof"));
            o.addProperty("fld_km_reading_image", r.file("kmReadingImage"));
            o.addProperty("fld_shop_image", r.file("shopImage"));
            o.addProperty("fld_date", today());
            String id = db.insert("outlets", "fld_outlet_id", o);
            server.logActivity(r, userId, id);
            return ok("Dealer Added Successfully", "success-" + id);
        }
    }

    /** "success", "already_exists_mobile_no" or "error"; a 0 location leaves the stored one. */
    private Object updateOutlet(Req r) {
        JsonObject out = new JsonObject();
        String mobile = r.get("mobile_no").trim();
        synchronized (db) {
            JsonObject o = db.find("outlets", "fld_outlet_id", r.get("outlet_id"));
            if (o == null || r.get("outlet_name").trim().isEmpty() || placeError(r) != null) {
                out.addProperty("status", "error");
                return out;
            }
            JsonObject other = db.find("outlets", "fld_outletper_mobile", mobile);
            if (other != null && other != o) {
                out.addProperty("status", "already_exists_mobile_no");
                return out;
            }
            o.addProperty("fld_outlet_name", r.get("outlet_name"));
            o.addProperty("fld_outlet_person", r.get("contact_person"));
            o.addProperty("fld_outletper_mobile", mobile);
            o.addProperty("fld_outlet_mobile", r.get("mobile_no2"));
            o.addProperty("fld_gst_no", r.get("gst_no"));
            o.addProperty("fld_outletper_email", r.get("email_id"));
            o.addProperty("fld_outlet_address", r.get("address"));
            o.addProperty("fld_outlet_state", r.get("state"));
            o.addProperty("fld_outlet_district", r.get("district"));
            o.addProperty("fld_outlet_taluka", r.get("taluka"));
            o.addProperty("fld_market", r.get("market"));
            o.addProperty("fld_remark", r.get("remark"));
            o.addProperty("fld_remark_id", r.get("remarkId"));
            if (number(r.get("latitude")) != 0 && number(r.get("longitude")) != 0) {
                o.addProperty("fld_latitude", r.get("latitude"));
                o.addProperty("fld_longitude", r.get("longitude"));
                o.addProperty("fld_geo_address", r.get("geoAddress"));
            }
        }
        out.addProperty("status", "success");
        return out;
    }

    /** Sets an outlet's location from the user's fix. */
    private Object setOutletLocation(Req r) {
        if (number(r.get("latitude")) == 0 || number(r.get("longitude")) == 0) {
            return fail("Unable to get current location");
        }
        synchronized (db) {
            JsonObject o = db.find("outlets", "fld_outlet_id", r.get("dealerId"));
            if (o == null) {
                return fail("Unknown dealer");
            }
            o.addProperty("fld_latitude", r.get("latitude"));
            o.addProperty("fld_longitude", r.get("longitude"));
            o.addProperty("fld_geo_address", r.get("geoAddress"));
            o.addProperty("fld_location_set_by", r.get("userId"));
        }
        return ok("Dealer Location Updated Successfully", r.get("dealerId"));
    }

    /** {"status":"success-<id>"} or "error-<reason>". */
    private Object addDealerRemark(Req r) {
        String userId = r.get("user_id");
        JsonObject outlet = db.find("outlets", "fld_outlet_id", r.get("outlet_id"));
        JsonObject out = new JsonObject();
        if (user(userId) == null || outlet == null || r.get("remark").trim().isEmpty()) {
            out.addProperty("status", "error-" + (r.get("remark").trim().isEmpty() ? "no_remark" : "unknown"));
            return out;
        }
        JsonObject row = remarkRow(r, userId);
        row.addProperty("fld_outlet_id", str(outlet, "fld_outlet_id"));
        row.addProperty("fld_outlet_name", str(outlet, "fld_outlet_name"));
        String id = db.insert("dealer_remarks", "fld_dealer_remark_id", row);
        server.logActivity(r, userId, id);
        out.addProperty("status", "success-" + id);
        return out;
    }

    /** The user's outlets, each with both DealerName and DealerNameList keys. */
    private Object outletsForOrder(Req r) {
        String userId = r.first("user_id", "userId");
        List<JsonObject> rows = outletsOf(userId, r.get("searchText"));
        JsonArray out = r.has("startLimit") ? page(rows, r.get("startLimit")) : copy(rows);
        for (int i = 0; i < out.size(); i++) {
            JsonObject o = out.get(i).getAsJsonObject();
            o.addProperty("dealerId", str(o, "fld_outlet_id"));
            o.addProperty("dealerName", str(o, "fld_outlet_name"));
        }
        return okList("Dealers found", "No dealer found", out);
    }

    // ---- O. Collections ----

    /** A payment collected from a dealer. */
    private Object addPayment(Req r) {
        String userId = r.get("userId");
        JsonObject outlet = db.find("outlets", "fld_outlet_id", r.get("dealerId"));
        if (user(userId) == null || outlet == null) {
            return fail("Please select a dealer");
        }
        if (number(r.get("strAmount")) <= 0) {
            return fail("Please enter a valid amount");
        }
        JsonObject p = r.row();
        p.addProperty("fld_pc_user_id", userId);
        p.addProperty("fld_pc_outlet_id", str(outlet, "fld_outlet_id"));
        p.addProperty("fld_pc_payment_mode", r.get("strPaymentMode"));
        p.addProperty("fld_pc_payment_amount", r.get("strAmount"));
        p.addProperty("fld_pc_bank_name", r.get("strBankName"));
        p.addProperty("fld_pc_branch_name", r.get("strDepositBranchName"));
        p.addProperty("fld_pc_deposit_bank_name", name("banks", "fld_bank_id", r.get("strDepositBankId"), "fld_bank_name"));
        p.addProperty("fld_pc_cheque_date", r.get("strChequeDate"));
        p.addProperty("fld_transaction_no", r.get("strTransactionNo"));
        p.addProperty("fld_pc_pictures", String.join(",", r.files("pictures[]")));
        p.addProperty("fld_pc_payment_date", today());
        p.addProperty("fld_status", "0");
        String id = db.insert("payments", "fld_pc_id", p);
        server.logActivity(r, userId, id);
        return ok("Payment Details Submitted Successfully", id);
    }

    /** The user's payments with the dealer's name. */
    private Object collections(Req r) {
        String userId = r.first("userId", "user_id", "empId");
        JsonArray out = copy(db.where("payments", "fld_pc_user_id", userId));
        for (int i = 0; i < out.size(); i++) {
            JsonObject p = out.get(i).getAsJsonObject();
            p.addProperty("fld_outlet_name", name("outlets", "fld_outlet_id", str(p, "fld_pc_outlet_id"), "fld_outlet_name"));
            p.addProperty("fld_pc_cheque_no", "Cheque".equalsIgnoreCase(str(p, "fld_pc_payment_mode")) ? str(p, "fld_transaction_no") : "");
            p.addProperty("fld_grand_total", str(p, "fld_pc_payment_amount"));
        }
        return okList("Collections found", "No Record Found", out);
    }

    /**
     * Per outlet of the employee, the value of its orders (orders table, key outlet_id or dealerId)
     * and the payments collected from it.
     */
    private Object outstanding(Req r) {
        String userId = r.first("empId", "user_id", "userId");
        JsonArray out = new JsonArray();
        for (JsonObject o : outletsOf(userId, "")) {
            String id = str(o, "fld_outlet_id");
            double paid = db.where("payments", "fld_pc_outlet_id", id).stream()
                    .mapToDouble(p -> number(str(p, "fld_pc_payment_amount"))).sum();
            double dispatched = db.where("orders", "fld_outlet_id", id).stream()
                    .mapToDouble(x -> number(str(x, "fld_grand_total"))).sum();
            JsonObject row = new JsonObject();
            row.addProperty("fld_dealer_id", id);
            row.addProperty("fld_outlet_name", str(o, "fld_outlet_name"));
            row.addProperty("dispatchAmount", String.format(java.util.Locale.ROOT, "%.2f", dispatched));
            row.addProperty("totalPaid", String.format(java.util.Locale.ROOT, "%.2f", paid));
            out.add(row);
        }
        return okList("Outstanding found", "No Record Found", out);
    }
}
