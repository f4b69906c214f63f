// Backend replacement for the app's server: products, schemes, crop schedules, testimonials, notifications and the sales achievement report.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.okList;
import static stub.backend.Store.str;

/**
 * Tables (all seeded, the office's data): product_categories, products, product_languages (one row
 * per product and language), scheme_types, schemes (with their schemeDetails), crop_schedules (with
 * details), testimonials, notifications (fld_user_type "all" or a user type), targets (a user's
 * monthly sales and collection targets: fld_year/fld_month, or neither for a standing target). The
 * achievement sums the user's orders (Sales) and payments (FieldWork) of that month.
 */
final class Catalogue {
    /** The product keys FragmentCategoryProduct reads with getString: each must be present. */
    private static final String[] PRODUCT_KEYS = {"fld_product_id", "fld_product_name", "fld_product_path",
            "fld_product_contents", "fld_product_dosage", "fld_product_short_details", "fld_product_content_hindi",
            "fld_product_content_marathi", "fld_product_name_marathi", "fld_product_name_hindi",
            "fld_product_name_kannad", "fld_product_content_kannad"};
    private final Store db;

    private Catalogue(BackendServer server) {
        this.db = server.store;
    }

    static void register(BackendServer s) {
        Catalogue c = new Catalogue(s);
        s.on("get_category_product_details", c::categoryProducts);
        s.on("getProductDetailsByProductId", c::productLanguages);
        s.on("getProductsForOrder", c::productsForOrder);
        s.on("getSchemeTypes", c::schemeTypes);
        s.on("getSchemes", c::schemes);
        s.on("getFarmerTestimonial", r -> okList("Testimonials found", "No testimonial found", copy(c.db.rows("testimonials"))));
        s.on("getCropsSchedule", r -> okList("Crop schedules found", "No crop schedule found", copy(c.db.rows("crop_schedules"))));
        s.on("getNotificationList", c::notifications);
        s.on("getEmployeeAchievement", c::achievement);
    }

    private static JsonArray copy(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(row -> out.add(row.deepCopy()));
        return out;
    }

    /** A bare array of categories, each with its products under "product". */
    private Object categoryProducts(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : db.rows("product_categories")) {
            JsonObject category = c.deepCopy();
            JsonArray products = new JsonArray();
            for (JsonObject p : db.where("products", "fld_category_id", str(c, "fld_category_id"))) {
                JsonObject product = new JsonObject();
                for (String key : PRODUCT_KEYS) {
                    product.addProperty(key, str(p, key));
                }
                products.add(product);
            }
            category.add("product", products);
            out.add(category);
        }
        return out;
    }

    /** The product's name and HTML description per language. */
    private Object productLanguages(Req r) {
        String productId = r.get("productId");
        if (db.find("products", "fld_product_id", productId) == null) {
            return fail("Unknown product");
        }
        return okList("Product details found", "No Records Found", copy(db.where("product_languages", "fld_product_id", productId)));
    }

    /** Categories with their products' ids and names (the farmer coupon's product picker). */
    private Object productsForOrder(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : db.rows("product_categories")) {
            JsonArray products = new JsonArray();
            for (JsonObject p : db.where("products", "fld_category_id", str(c, "fld_category_id"))) {
                JsonObject product = new JsonObject();
                product.addProperty("fld_product_id", str(p, "fld_product_id"));
                product.addProperty("fld_product_name", str(p, "fld_product_name"));
                products.add(product);
            }
            JsonObject category = new JsonObject();
            category.addProperty("fld_category_id", str(c, "fld_category_id"));
            category.addProperty("fld_category_name", str(c, "fld_category_name"));
            category.add("productDetails", products);
            out.add(category);
        }
        return okList("Products found", "No Match Record Found", out);
    }

    /** The scheme types after the "0" entry that FragmentSchemes treats as "not selected". */
    private Object schemeTypes(Req r) {
        JsonObject none = new JsonObject();
        none.addProperty("fld_scheme_type_id", "0");
        none.addProperty("fld_scheme_type", "Select Scheme Type");
        JsonArray out = new JsonArray();
        out.add(none);
        out.addAll(copy(db.rows("scheme_types")));
        return okList("Scheme types found", "No scheme type found", out);
    }

    /** Schemes of the type and state that run during some part of fromDate..toDate (dd-MM-yyyy), paged by startLimit. */
    private Object schemes(Req r) {
        Date from = date(r.get("fromDate"), "dd-MM-yyyy");
        Date to = date(r.get("toDate"), "dd-MM-yyyy");
        if (r.get("schemeTypeId").isEmpty() || r.get("stateId").isEmpty() || from == null || to == null || from.after(to)) {
            return fail("Please select scheme type, state and a valid date range");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : db.where("schemes", "fld_scheme_type_id", r.get("schemeTypeId"))) {
            Date start = date(str(s, "fld_from_date"), "yyyy-MM-dd");
            Date end = date(str(s, "fld_to_date"), "yyyy-MM-dd");
            if (str(s, "fld_state_id").equals(r.get("stateId"))
                    && (start == null || !start.after(to)) && (end == null || !end.before(from))) {
                JsonObject scheme = new JsonObject();
                scheme.addProperty("fld_scheme_id", str(s, "fld_scheme_id"));
                scheme.addProperty("fld_name", str(s, "fld_name"));
                scheme.add("schemeDetails", s.has("schemeDetails") ? s.get("schemeDetails").deepCopy() : new JsonArray());
                out.add(scheme);
            }
        }
        return okList("Schemes found", "No Schemes found", FieldWork.page(out, r.get("startLimit")));
    }

    private static Date date(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setLenient(false);
        try {
            return text.isEmpty() ? null : format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The notifications for everyone and, when logged in, those for the user's type; newest first. */
    private Object notifications(Req r) {
        boolean loggedIn = "true".equals(r.get("isLogin"));
        List<JsonObject> rows = db.rows("notifications");
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            String type = str(rows.get(i), "fld_user_type");
            if (type.equalsIgnoreCase("all") || (loggedIn && type.equalsIgnoreCase(r.get("userType")))) {
                out.add(rows.get(i).deepCopy());
            }
        }
        return out;
    }

    /** The month's sales target (targets) against the value of the user's orders placed in that month. */
    private Object achievement(Req r) {
        String userId = r.first("empId", "user_id", "userId");
        int month;
        int year;
        try {
            month = Integer.parseInt(r.get("monthNo").trim());
            year = Integer.parseInt(r.get("targetForYear").trim());
        } catch (NumberFormatException e) {
            return fail("Please select a month");
        }
        if (db.find("users", "fld_id", userId) == null || month < 1 || month > 12) {
            return fail("Unknown employee or month");
        }
        String y = String.valueOf(year);
        String m = String.valueOf(month);
        JsonObject target = null;
        for (JsonObject t : db.where("targets", "fld_user_id", userId)) {
            boolean thisMonth = y.equals(str(t, "fld_year")) && m.equals(str(t, "fld_month"));
            if (thisMonth || (target == null && str(t, "fld_month").isEmpty())) {
                target = t;
            }
        }
        String prefix = String.format(Locale.ROOT, "%04d-%02d", year, month);
        JsonObject result = new JsonObject();
        result.addProperty("target", number(str(target, "fld_sales_target")));
        result.addProperty("achievedSale", monthTotal("orders", "fld_emp_id", userId, "fld_order_date", prefix, "fld_grand_total"));
        result.addProperty("targetCollection", number(str(target, "fld_collection_target")));
        result.addProperty("achievedCollection",
                monthTotal("payments", "fld_pc_user_id", userId, "fld_pc_payment_date", prefix, "fld_pc_payment_amount"));
        result.add("details", new JsonArray());
        return ok("Target details found", result);
    }

    /** The sum of the amount column over the user's rows whose yyyy-MM-dd date falls in the month. */
    private double monthTotal(String table, String userKey, String userId, String dateKey, String month, String amountKey) {
        double total = 0;
        for (JsonObject row : db.where(table, userKey, userId)) {
            if (str(row, dateKey).startsWith(month)) {
                total += number(str(row, amountKey));
            }
        }
        return total;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
