// Backend replacement for the app's server: orders, dispatch, sales returns and dealer stock.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.function.Predicate;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.okList;
import static stub.backend.BackendServer.timeNow;
import static stub.backend.BackendServer.today;
import static stub.backend.Store.str;

/**
 * Tables: orders / order_details (placeOrder), complaints, dispatch_requests / dispatch_request_details
 * (submitDispatchRequest), sales_returns / sales_return_details, stock_entries / dealer_stock (addStock,
 * one row per dealer x pack with its closing stock). dispatches / dispatch_details are what the office
 * dispatches against an order (fld_order_id) or a dispatch request (fld_dispatch_request_id); each
 * dispatch line names the order or request line (fld_details_id) and its fld_actual_dispatch_qty.
 * Dates are kept as yyyy-MM-dd; line quantities are units, as the app counts them.
 */
final class Sales {
    private final BackendServer server;
    private final Store db;

    private Sales(BackendServer server) {
        this.server = server;
        this.db = server.store;
    }

    static void register(BackendServer s) {
        Sales a = new Sales(s);
        s.on("getCategoriesForOrder", a::categories);
        s.on("getProducts", a::categoriesWithProducts);
        s.on("getProductDetailRates", a::productRates);
        s.on("placeOrder", a::placeOrder);
        s.on("getOrderList", a::orderList);
        s.on("addComplaintGrievances", a::complaint);
        s.on("getDispatchDetails", a::orderDispatches);
        s.on("submitDispatchRequest", a::submitDispatchRequest);
        s.on("getDispatchRequestDetails", a::dispatchRequests);
        s.on("submitSalesReturnRequest", a::submitSalesReturn);
        s.on("getSalesReturnDetails", a::salesReturns);
        s.on("getProductsForStock", a::stockCategories);
        s.on("getProductStock", a::productStock);
        s.on("addStock", a::addStock);
    }

    // ---- catalogue for ordering ----

    private Object categories(Req r) {
        JsonArray out = new JsonArray();
        db.rows("product_categories").forEach(c -> out.add(c.deepCopy()));
        return okList("Categories found", "No categories found", out);
    }

    /** E7o: categories, each with its products as {fld_product_id, fld_product_name, ...}. */
    private Object categoriesWithProducts(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : db.rows("product_categories")) {
            JsonObject o = c.deepCopy();
            JsonArray products = new JsonArray();
            db.where("products", "fld_category_id", str(c, "fld_category_id")).forEach(p -> products.add(p.deepCopy()));
            o.add("product", products);
            out.add(o);
        }
        return okList("Categories found", "No categories found", out);
    }

    /** E2o: the category's products, each with its pack variants (productDetails). */
    private Object productRates(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : db.where("products", "fld_category_id", r.get("categoryId"))) {
            JsonObject o = p.deepCopy();
            JsonArray packs = new JsonArray();
            db.where("product_details", "fld_product_id", str(p, "fld_product_id")).forEach(d -> packs.add(d.deepCopy()));
            o.add("productDetails", packs);
            out.add(o);
        }
        return okList("Products found", "No products found", out);
    }

    // ---- orders ----

    /** The outlet an order, request or return is for: a Dealer user orders for their own outlet. */
    private JsonObject outlet(String orderType, String orderTypeId) {
        if ("Dealer".equalsIgnoreCase(orderType)) {
            JsonObject user = db.find("users", "fld_id", orderTypeId);
            if (user != null && !str(user, "fld_outlet_id").isEmpty()) {
                return db.find("outlets", "fld_outlet_id", str(user, "fld_outlet_id"));
            }
        }
        return db.find("outlets", "fld_outlet_id", orderTypeId);
    }

    /** The cart rows of productJsonString, or null when it is not a JSON array. */
    private static JsonArray cart(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : null;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    private static int num(String s) {
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }

    /**
     * Checks what every cart submit needs and returns the refusal, or null when the request can be kept.
     * An empty cart, a cart row of zero quantity, an unknown user or no dealer are refused.
     */
    private String refusal(Req r, JsonArray rows, String what) {
        if (db.find("users", "fld_id", r.get("empId")) == null) {
            return "Unknown user";
        }
        if (outlet(r.get("orderType"), r.get("orderTypeId")) == null) {
            return "Please select dealer";
        }
        if (rows == null || rows.size() == 0) {
            return what + " should contain at least one product.!";
        }
        for (JsonElement e : rows) {
            if (!e.isJsonObject() || num(str(e.getAsJsonObject(), "quantity")) <= 0) {
                return "Quantity can't be zero";
            }
        }
        return null;
    }

    /**
     * Keeps a submitted cart as a header row (outlet, totals, remark, signature name, uploads) and one
     * line per cart row; returns the header id. Header keys get the prefix (fld_order / fld_sales_return
     * / fld_dispatch_request) for id, number and date.
     */
    private String keepCart(Req r, JsonArray rows, String table, String linesTable, String prefix, String numberPrefix) {
        JsonObject outlet = outlet(r.get("orderType"), r.get("orderTypeId"));
        int units = 0;
        for (JsonElement e : rows) {
            units += num(str(e.getAsJsonObject(), "quantity"));
        }
        JsonObject h = new JsonObject();
        h.addProperty("fld_emp_id", r.get("empId"));
        h.addProperty("fld_outlet_id", str(outlet, "fld_outlet_id"));
        h.addProperty("fld_order_type", r.get("orderType"));
        h.addProperty(prefix + "_date", today());
        h.addProperty(prefix + "_time", timeNow());
        h.addProperty("fld_total_qty", String.valueOf(units));
        h.addProperty("fld_grand_total", r.get("grandTotal"));
        h.addProperty("fld_status", "0");
        h.addProperty("fld_remark", r.get("remark"));
        h.addProperty("fld_cancel_reason", "");
        h.addProperty("fld_digital_signature", r.get("digitalSignature"));
        h.addProperty("fld_dealer_image", r.file(r.file("dealerImage").isEmpty() ? "uploadImage1" : "dealerImage"));
        h.addProperty("fld_pictures", String.join(",", r.files("pictures[]")));
        synchronized (db) {
            String id = db.insert(table, prefix + "_id", h);
            h.addProperty(prefix + "_no", numberPrefix + String.format("%05d", Integer.parseInt(id)));
            for (JsonElement e : rows) {
                JsonObject c = e.getAsJsonObject();
                String[] pack = str(c, "packingSize").split(" ", 2);
                JsonObject line = new JsonObject();
                line.addProperty(prefix + "_id", id);
                line.addProperty("fld_product_id", str(c, "productId"));
                line.addProperty("fld_product_details_id", str(c, "productDetailsId"));
                line.addProperty("fld_product_name", str(c, "productName"));
                line.addProperty("fld_product_path", str(c, "productImage"));
                line.addProperty("fld_packing", pack[0]);
                line.addProperty("fld_unit", pack.length > 1 ? pack[1] : "");
                line.addProperty("fld_rate", str(c, "mrp"));
                line.addProperty("fld_product_qty", String.valueOf(num(str(c, "quantity"))));
                line.addProperty("fld_total_case_quantity", str(c, "caseQuantity"));
                line.addProperty("fld_product_amt", str(c, "totalAmount"));
                line.addProperty("fld_lot_no", str(c, "lotNo"));
                db.insert(linesTable, "fld_details_id", line);
            }
            server.logActivity(r, r.get("empId"), id);
            return id;
        }
    }

    /** E3o: the form (confirm screen) and the multipart (cart with photo) variants alike. */
    private Object placeOrder(Req r) {
        JsonArray rows = cart(r.get("productJsonString"));
        String refused = refusal(r, rows, "Order");
        if (refused != null) {
            return fail(refused);
        }
        keepCart(r, rows, "orders", "order_details", "fld_order", "ORD");
        return ok("Order Placed Successfully", "success");
    }

    private String userName(String id) {
        return str(db.find("users", "fld_id", id), "fld_adm_name");
    }

    /** A header row as the lists show it: a copy with the outlet's name and address. */
    private JsonObject withOutlet(JsonObject h) {
        JsonObject o = h.deepCopy();
        JsonObject outlet = db.find("outlets", "fld_outlet_id", str(h, "fld_outlet_id"));
        o.addProperty("fld_outlet_name", str(outlet, "fld_outlet_name"));
        o.addProperty("fld_address", str(outlet, "fld_outlet_address"));
        return o;
    }

    private static JsonArray copies(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(x -> out.add(x.deepCopy()));
        return out;
    }

    /** Newest first, by numeric id. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows, String idKey) {
        rows.sort((a, b) -> Integer.compare(num(str(b, idKey)), num(str(a, idKey))));
        return rows;
    }

    /** E4o: the employee's orders with their lines. */
    private Object orderList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject h : newestFirst(db.where("orders", "fld_emp_id", r.get("empId")), "fld_order_id")) {
            JsonObject o = withOutlet(h);
            o.addProperty("fld_adm_name", userName(str(h, "fld_emp_id")));
            o.addProperty("fld_scheme_type", str(h, "fld_scheme_type"));
            o.add("orderDetails", copies(db.where("order_details", "fld_order_id", str(h, "fld_order_id"))));
            out.add(o);
        }
        return okList("Orders found", "No Orders found.!", out);
    }

    /** E5o: a complaint on an order. */
    private Object complaint(Req r) {
        if (db.find("orders", "fld_order_id", r.get("orderId")) == null) {
            return fail("Order not found");
        }
        if (r.get("message").trim().isEmpty()) {
            return fail("Please Enter Remark.!");
        }
        JsonObject row = r.row();
        row.addProperty("fld_created", today() + " " + timeNow());
        String id = db.insert("complaints", "fld_complaint_id", row);
        return ok("Complaint submitted successfully", id);
    }

    // ---- dispatch ----

    /** Whether the header row passes the list filters: status (when sent) and date range (when sent). */
    private static Predicate<JsonObject> filter(Req r, String userKey, String dateKey) {
        String user = r.get("userId"), status = r.get("orderStatusId"), from = r.get("fromDate"), to = r.get("toDate");
        return h -> user.equals(str(h, userKey))
                && (status.isEmpty() || status.equals(str(h, "fld_status").isEmpty() ? "0" : str(h, "fld_status")))
                && (from.isEmpty() || str(h, dateKey).compareTo(from) >= 0)
                && (to.isEmpty() || str(h, dateKey).compareTo(to) <= 0);
    }

    /**
     * The office's dispatches of one order or request (parentKey = its id key), oldest first, each with
     * its lines: product, line quantity, quantity in this dispatch, quantity still pending after all
     * dispatches. Quantities are numbers when asInt, else numeric strings.
     */
    private JsonArray dispatches(String parentKey, String parentId, String linesTable, int orderedQty, boolean asInt) {
        JsonArray out = new JsonArray();
        for (JsonObject d : db.where("dispatches", parentKey, parentId)) {
            JsonObject o = d.deepCopy();
            JsonArray lines = new JsonArray();
            int total = 0;
            for (JsonObject dl : db.where("dispatch_details", "fld_dispatch_order_id", str(d, "fld_dispatch_order_id"))) {
                JsonObject line = db.find(linesTable, "fld_details_id", str(dl, "fld_details_id"));
                int qty = num(str(line, "fld_product_qty")), sent = num(str(dl, "fld_actual_dispatch_qty"));
                int allSent = 0;
                for (JsonObject other : db.where("dispatch_details", "fld_details_id", str(dl, "fld_details_id"))) {
                    if (parentId.equals(str(db.find("dispatches", "fld_dispatch_order_id", str(other, "fld_dispatch_order_id")), parentKey))) {
                        allSent += num(str(other, "fld_actual_dispatch_qty"));
                    }
                }
                JsonObject l = new JsonObject();
                l.addProperty(parentKey, parentId);
                l.addProperty("fld_details_id", str(dl, "fld_details_id"));
                l.addProperty("fld_product_name", str(line, "fld_product_name") + " " + str(line, "fld_packing") + " " + str(line, "fld_unit"));
                l.addProperty("fld_remark", str(dl, "fld_remark"));
                if (asInt) {
                    l.addProperty("fld_product_qty", qty);
                    l.addProperty("fld_actual_dispatch_qty", sent);
                    l.addProperty("fld_pending_qty", qty - allSent);
                } else {
                    l.addProperty("fld_product_qty", String.valueOf(qty));
                    l.addProperty("fld_actual_dispatch_qty", String.valueOf(sent));
                    l.addProperty("fld_pending_qty", String.valueOf(qty - allSent));
                }
                lines.add(l);
                total += sent;
            }
            if (asInt) {
                o.addProperty("fld_total_qty", orderedQty);
                o.addProperty("fld_total_dispatch_qty", total);
            } else {
                o.addProperty("fld_total_dispatch_qty", String.valueOf(total));
            }
            o.add("dispatchDetails", lines);
            out.add(o);
        }
        return out;
    }

    /** The user's orders with what has been dispatched against each. */
    private Object orderDispatches(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject h : newestFirst(db.where("orders", filter(r, "fld_emp_id", "fld_order_date")), "fld_order_id")) {
            JsonObject o = withOutlet(h);
            int ordered = num(str(h, "fld_total_qty"));
            o.addProperty("fld_total_qty", ordered);
            JsonArray ds = dispatches("fld_order_id", str(h, "fld_order_id"), "order_details", ordered, true);
            ds.forEach(d -> d.getAsJsonObject().addProperty("fld_outlet_name", str(o, "fld_outlet_name")));
            o.add("dispatch", ds);
            out.add(o);
        }
        return okList("Orders found", "No Orders found.!", out);
    }

    /** Multipart; result must be exactly "success". */
    private Object submitDispatchRequest(Req r) {
        JsonArray rows = cart(r.get("productJsonString"));
        String refused = refusal(r, rows, "Dispatch");
        if (refused != null) {
            return fail(refused);
        }
        keepCart(r, rows, "dispatch_requests", "dispatch_request_details", "fld_dispatch_request", "DR");
        return ok("Dispatch Request Submitted Successfully", "success");
    }

    /** The user's dispatch requests with the office's dispatches; the last dispatch is also on the row. */
    private Object dispatchRequests(Req r) {
        JsonArray out = new JsonArray();
        List<JsonObject> rows = db.where("dispatch_requests", filter(r, "fld_emp_id", "fld_dispatch_request_date"));
        for (JsonObject h : newestFirst(rows, "fld_dispatch_request_id")) {
            JsonObject o = withOutlet(h);
            JsonArray ds = dispatches("fld_dispatch_request_id", str(h, "fld_dispatch_request_id"), "dispatch_request_details", 0, false);
            JsonObject last = ds.size() == 0 ? new JsonObject() : ds.get(ds.size() - 1).getAsJsonObject();
            for (String k : new String[]{"fld_dispatch_no", "fld_dispatch_date", "fld_dispatch_time", "fld_total_dispatch_qty"}) {
                o.addProperty(k, str(last, k));
            }
            o.add("dispatch", ds);
            out.add(o);
        }
        return okList("Dispatch requests found", "No Dispatch Request found.!", out);
    }

    // ---- sales return ----

    /** Multipart; result must be exactly "success". */
    private Object submitSalesReturn(Req r) {
        JsonArray rows = cart(r.get("productJsonString"));
        String refused = refusal(r, rows, "Return Request");
        if (refused != null) {
            return fail(refused);
        }
        String id = keepCart(r, rows, "sales_returns", "sales_return_details", "fld_sales_return", "SR");
        synchronized (db) {
            JsonObject h = db.find("sales_returns", "fld_sales_return_id", id);
            h.addProperty("fld_order_date", str(h, "fld_sales_return_date"));
        }
        return ok("Sales Return Request Submitted Successfully", "success");
    }

    /** The user's sales returns (by return date); each line's fld_unit is its packing size. */
    private Object salesReturns(Req r) {
        JsonArray out = new JsonArray();
        List<JsonObject> rows = db.where("sales_returns", filter(r, "fld_emp_id", "fld_sales_return_date"));
        for (JsonObject h : newestFirst(rows, "fld_sales_return_id")) {
            JsonObject o = withOutlet(h);
            JsonArray lines = new JsonArray();
            for (JsonObject l : db.where("sales_return_details", "fld_sales_return_id", str(h, "fld_sales_return_id"))) {
                JsonObject c = l.deepCopy();
                c.addProperty("fld_sales_return_det_id", str(l, "fld_details_id"));
                c.addProperty("fld_unit", (str(l, "fld_packing") + " " + str(l, "fld_unit")).trim());
                lines.add(c);
            }
            o.add("salesReturnDetails", lines);
            out.add(o);
        }
        return okList("Sales returns found", "No Sales Return found.!", out);
    }

    // ---- dealer stock ----

    /** Categories with an int id (the app's Category.fld_category_id is an int). */
    private Object stockCategories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : db.rows("product_categories")) {
            JsonObject o = new JsonObject();
            o.addProperty("fld_category_id", num(str(c, "fld_category_id")));
            o.addProperty("fld_category_name", str(c, "fld_category_name"));
            o.add("subcategories", new JsonArray());
            o.add("products", new JsonArray());
            out.add(o);
        }
        return okList("Categories found", "No categories found", out);
    }

    /** "14-12-2026" gives "2026-12-14"; anything else gives "". */
    private static String isoDate(String ddMMyyyy) {
        String[] p = ddMMyyyy.trim().split("-");
        return p.length == 3 && p[2].length() == 4 ? p[2] + "-" + p[1] + "-" + p[0] : "";
    }

    /** Each pack of the category with the dealer's latest closing stock on or before stockDate. */
    private Object productStock(Req r) {
        String dealerId = r.get("dealerId"), date = isoDate(r.get("stockDate"));
        if (db.find("outlets", "fld_outlet_id", dealerId) == null) {
            return fail("Please select dealer.!");
        }
        if (date.isEmpty()) {
            return fail("Please select stock date.!");
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : db.where("products", "fld_category_id", r.get("categoryId"))) {
            for (JsonObject d : db.where("product_details", "fld_product_id", str(p, "fld_product_id"))) {
                String pack = str(d, "fld_product_details_id");
                JsonObject last = null;
                for (JsonObject s : db.where("dealer_stock", s -> dealerId.equals(str(s, "fld_dealer_id"))
                        && pack.equals(str(s, "fld_product_details_id")) && str(s, "fld_stock_date").compareTo(date) <= 0)) {
                    if (last == null || str(s, "fld_stock_date").compareTo(str(last, "fld_stock_date")) >= 0) {
                        last = s;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("fld_product_id", num(str(p, "fld_product_id")));
                o.addProperty("fld_product_details_id", num(pack));
                o.addProperty("fld_product_name", str(p, "fld_product_name"));
                o.addProperty("fld_product_code", str(p, "fld_product_code"));
                o.addProperty("fld_product_path", str(p, "fld_product_path"));
                o.addProperty("fld_category_id", str(p, "fld_category_id"));
                o.addProperty("fld_packing", str(d, "fld_packing"));
                o.addProperty("fld_unit", str(d, "fld_unit"));
                o.addProperty("fld_units_per_case", num(str(d, "fld_units_per_case")));
                o.addProperty("fld_rate", str(d, "fld_rate_with_gst"));
                for (String k : new String[]{"fld_closing_stock", "fld_closing_stock_cases", "fld_closing_stock_units"}) {
                    o.addProperty(k, last == null ? 0 : Double.parseDouble(str(last, k)));
                }
                out.add(o);
            }
        }
        return out.size() == 0 ? fail("No products found.!") : ok("Products found", out);
    }

    /**
     * One entry with a closing-stock row per pack sent. The app counts a row's closing stock in
     * units in closingStockUnits (cases x units per case + units); that total is what is kept.
     */
    private Object addStock(Req r) {
        String dealerId = r.get("dealerId"), date = isoDate(r.get("stockDate"));
        JsonArray rows = cart(r.get("productsJson"));
        if (db.find("users", "fld_id", r.get("empId")) == null) {
            return fail("Unknown user");
        }
        if (db.find("outlets", "fld_outlet_id", dealerId) == null) {
            return fail("Please select dealer.!");
        }
        if (date.isEmpty()) {
            return fail("Please select stock date.!");
        }
        if (rows == null || rows.size() == 0) {
            return fail("Please Add Stock For Atleast One Item");
        }
        synchronized (db) {
            JsonObject entry = r.row();
            entry.remove("productsJson");
            entry.addProperty("fld_stock_date", date);
            entry.addProperty("fld_created", today() + " " + timeNow());
            String id = db.insert("stock_entries", "fld_stock_entry_id", entry);
            for (JsonElement e : rows) {
                JsonObject s = e.getAsJsonObject();
                double units = Double.parseDouble(str(s, "closingStockUnits").isEmpty() ? "0" : str(s, "closingStockUnits"));
                double perCase = Double.parseDouble(str(s, "unitsPerCase").isEmpty() ? "0" : str(s, "unitsPerCase"));
                JsonObject row = new JsonObject();
                row.addProperty("fld_stock_entry_id", id);
                row.addProperty("fld_dealer_id", dealerId);
                row.addProperty("fld_emp_id", r.get("empId"));
                row.addProperty("fld_stock_date", date);
                row.addProperty("fld_product_id", str(s, "productId"));
                row.addProperty("fld_product_details_id", str(s, "productDetailsId"));
                row.addProperty("fld_product_name", str(s, "productName"));
                row.addProperty("fld_opening_stock", str(s, "openingStock"));
                row.addProperty("fld_closing_stock", String.valueOf(units));
                row.addProperty("fld_closing_stock_units", String.valueOf(units));
                row.addProperty("fld_closing_stock_cases", String.valueOf(perCase > 0 ? Math.floor(units / perCase) : 0));
                row.addProperty("fld_units_rate", str(s, "unitsRate"));
                row.addProperty("fld_closing_stock_value", str(s, "closingStockValue"));
                db.insert("dealer_stock", "fld_stock_id", row);
            }
            return ok("Stock Added Successfully", id);
        }
    }
}
