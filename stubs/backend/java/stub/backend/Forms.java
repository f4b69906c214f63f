// Backend replacement for the app's server: expenses, leave and the marketing forms.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.okList;
import static stub.backend.BackendServer.timeNow;
import static stub.backend.BackendServer.today;
import static stub.backend.Store.str;

/**
 * Tables: vehicle_types, expense_parameters, drivers, crops, varieties (seed); expenses (one row per
 * user and date, the fields as sent), leaves (fld_status 0 pending, 1 approved, 2 rejected), and one
 * table per marketing form (complaint_forms, demo_distributions, ...), each row the fields and upload
 * names as sent. Vehicles carry today's km from the user's punches (Attendance's table).
 */
final class Forms {
    private final BackendServer server;
    private final Store db;

    private Forms(BackendServer server) {
        this.server = server;
        this.db = server.store;
    }

    static void register(BackendServer s) {
        Forms f = new Forms(s);
        s.on("getVehicleType", f::vehicleTypes);
        s.on("getExpenseParameters", r -> okList("Expense parameters found", "No expense parameters", array(f.db.rows("expense_parameters"))));
        s.on("add_expense_details", f::addExpense);
        s.on("getExpenses", f::expenses);
        s.on("getMonthlyExpenseLimit", f::monthlyExpense);
        s.on("getMonthlyFuelLimit", f::monthlyExpense);
        s.on("addLeaveDetails", f::addLeave);
        s.on("getLeaveDetails", f::leaves);
        s.on("getDriverDetails", r -> okList("Drivers found", "No driver found", array(f.db.rows("drivers"))));
        s.on("getCropsAndVariety", f::cropsAndVarieties);
        f.form("submitComplaintForm", "complaint_forms", "fld_complaint_id", "Complaint submitted successfully");
        f.form("submitDemoDistributorDetail", "demo_distributions", "fld_demo_id", "Demo details submitted successfully");
        f.form("submitFarmerCoupon", "farmer_coupons", "fld_coupon_id", "Farmer coupon booked successfully");
        f.form("submitFarmerMeetingDetails", "farmer_meetings", "fld_meeting_id", "Farmer meeting details submitted successfully");
        f.form("submitFieldDayProgram", "field_day_programs", "fld_field_day_id", "Field day programme submitted successfully");
        f.form("insertFieldVisitForm", "field_visits", "fld_field_visit_id", "Field visit submitted successfully");
        f.form("submitJeepCampaining", "jeep_campaigns", "fld_jeep_campaign_id", "Jeep campaign submitted successfully");
        f.form("submitDealerDistributor", "dealer_activities", "fld_dealer_activity_id", "Activity near dealer submitted successfully");
        f.form("insertCottonInspectionForm", "cotton_inspections", "fld_inspection_id", "Cotton inspection submitted successfully");
        f.form("insertFieldCropInspectionForm", "field_crop_inspections", "fld_inspection_id", "Field crop inspection submitted successfully");
        f.form("insertHybridReport", "hybrid_reports", "fld_report_id", "Hybrid report submitted successfully");
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private JsonObject user(String id) {
        return db.find("users", "fld_id", id);
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException notANumber) {
            return 0;
        }
    }

    // ---- I. Expenses ----

    /** Every vehicle type; the user's assigned one carries its id as fld_vehicle_type_id_admin, with today's km. */
    private Object vehicleTypes(Req r) {
        String userId = r.first("userId", "user_id");
        JsonObject user = user(userId);
        if (user == null) {
            return fail("Unknown user");
        }
        String assigned = str(user, "fld_vehicle_type_id_admin");
        String startKm = "", closeKm = "", date = today();
        for (JsonObject p : db.where("attendance", p -> userId.equals(str(p, "fld_user_id")) && date.equals(str(p, "fld_date")))) {
            if ("1".equals(str(p, "fld_in_out_status"))) {
                startKm = str(p, "fld_starting_km");
            } else {
                closeKm = str(p, "fld_closing_km");
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject v : db.rows("vehicle_types")) {
            JsonObject row = v.deepCopy();
            boolean mine = str(v, "fld_vehicle_type_id").equals(assigned);
            row.addProperty("fld_vehicle_type_id_admin", mine ? assigned : "0");
            row.addProperty("fld_starting_km", startKm);
            row.addProperty("fld_closing_km", closeKm);
            out.add(row);
        }
        return okList("Vehicle types found", "No vehicle type found", out);
    }

    /** One expense per user and date; the rows of expenseJson are kept as sent, with the bills in pictures[]. */
    private Object addExpense(Req r) {
        String userId = r.get("user_id");
        String date = r.get("expenses_date");
        if (user(userId) == null) {
            return fail("Unknown user");
        }
        if (date.isEmpty() || r.get("journy_from").isEmpty()) {
            return fail("Expense date and visited place are required");
        }
        if (num(r.get("total_amount")) <= 0 && !r.get("travaling_mode").startsWith("Company")) {
            return fail("Total amount should be greater than 0");
        }
        synchronized (db) {
            if (!db.where("expenses", e -> userId.equals(str(e, "user_id")) && date.equals(str(e, "expenses_date"))).isEmpty()) {
                return fail("Expense already submitted for " + date);
            }
            JsonObject row = r.row();
            row.addProperty("fld_status", "0");
            row.addProperty("fld_created", today() + " " + timeNow());
            String id = db.insert("expenses", "fld_expense_id", row);
            server.logActivity(r, userId, id);
            return ok("Expense added successfully", "success-" + id);
        }
    }

    /** The amounts of the expenseJson rows named like the head. */
    private static double head(JsonObject expense, String name) {
        double sum = 0;
        try {
            for (JsonElement e : JsonParser.parseString(str(expense, "expenseJson")).getAsJsonArray()) {
                if (str(e.getAsJsonObject(), "fld_exp_name").equalsIgnoreCase(name)) {
                    sum += num(str(e.getAsJsonObject(), "Amount"));
                }
            }
        } catch (RuntimeException notAnArray) {
            // nothing itemised
        }
        return sum;
    }

    /** Not called by the app: the user's expenses of a month (fromDate/month "yyyy-MM", else all), in the envelope. */
    private Object expenses(Req r) {
        String userId = r.first("userId", "user_id", "empId");
        String month = r.first("month", "fromDate");
        JsonArray out = new JsonArray();
        for (JsonObject e : db.where("expenses", "user_id", userId)) {
            if (!str(e, "expenses_date").startsWith(month)) {
                continue;
            }
            JsonObject x = new JsonObject();
            x.addProperty("fld_expense_date", str(e, "expenses_date"));
            x.addProperty("fld_visited_place", str(e, "visited_place"));
            x.addProperty("fld_travelling_mode", str(e, "travaling_mode"));
            x.addProperty("fld_travelling_expenses", str(e, "travaling_amount"));
            x.addProperty("fld_daily_allowance", String.valueOf(head(e, "Daily Allowance")));
            x.addProperty("fld_lodging_expenses", String.valueOf(head(e, "Lodging")));
            x.addProperty("fld_daily_tot", str(e, "total_amount"));
            x.addProperty("fld_status", str(e, "fld_status"));
            x.addProperty("fld_approve_amount", str(e, "fld_approve_amount"));
            x.addProperty("fld_daily_tot_paid", str(e, "fld_daily_tot_paid"));
            out.add(x);
        }
        JsonObject reply = okList("Expenses found", "No expenses found", out);
        reply.addProperty("response", true);
        return reply;
    }

    /** Not called by the app: what the user has spent this month and today, in total and on travel. */
    private Object monthlyExpense(Req r) {
        String userId = r.first("userId", "user_id", "empId");
        String date = today();
        double month = 0, monthFuel = 0, day = 0, dayFuel = 0;
        for (JsonObject e : db.where("expenses", "user_id", userId)) {
            String d = str(e, "expenses_date");
            if (d.startsWith(date.substring(0, 7))) {
                month += num(str(e, "total_amount"));
                monthFuel += num(str(e, "travaling_amount"));
            }
            if (d.equals(date)) {
                day += num(str(e, "total_amount"));
                dayFuel += num(str(e, "travaling_amount"));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("monthlyExpense", String.valueOf(month));
        result.addProperty("monthlyFuelExpense", String.valueOf(monthFuel));
        result.addProperty("dailyExpenseAmount", String.valueOf(day));
        result.addProperty("dailyFuelAmount", String.valueOf(dayFuel));
        return ok("Expense figures", result);
    }

    // ---- J. Leave ----

    private static Date leaveDate(String s) {
        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        f.setLenient(false);
        try {
            return f.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A pending leave; refused when its dates overlap a leave of the user that is not rejected. */
    private Object addLeave(Req r) {
        String userId = r.get("userId");
        Date from = leaveDate(r.get("fromdate")), to = leaveDate(r.get("todate"));
        if (user(userId) == null) {
            return fail("Unknown user");
        }
        if (from == null || to == null || from.after(to)) {
            return fail("Enter valid from and to dates (dd-MM-yyyy)");
        }
        if (r.get("leavetype").isEmpty() || r.get("reason").isEmpty()) {
            return fail("Leave type and reason are required");
        }
        synchronized (db) {
            for (JsonObject l : db.where("leaves", "fld_user_id", userId)) {
                Date lf = leaveDate(str(l, "fld_from_date")), lt = leaveDate(str(l, "fld_to_date"));
                if (!"2".equals(str(l, "fld_status")) && !from.after(lt) && !to.before(lf)) {
                    return fail("Leave already applied from " + str(l, "fld_from_date") + " to " + str(l, "fld_to_date"));
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("fld_user_id", userId);
            row.addProperty("fld_from_date", r.get("fromdate"));
            row.addProperty("fld_to_date", r.get("todate"));
            row.addProperty("fld_leave_type", r.get("leavetype"));
            row.addProperty("fld_leave_reason", r.get("leaveReason"));
            row.addProperty("fld_remark", r.get("reason"));
            row.addProperty("fld_status", "0");
            row.addProperty("fld_applied_date", today());
            String id = db.insert("leaves", "fld_leave_id", row);
            return ok("Leave applied successfully", id);
        }
    }

    /** The user's leaves, newest first. */
    private Object leaves(Req r) {
        String userId = r.first("userId", "user_id");
        List<JsonObject> mine = db.where("leaves", "fld_user_id", userId);
        JsonArray out = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            out.add(mine.get(i));
        }
        return okList("Leaves found", "No leave applied", out);
    }

    // ---- K. Marketing forms ----

    /** Crops with their varieties, as {strCropId, strCropName, varietyList:[{strVarietyId, strVarietyName}]}. */
    private Object cropsAndVarieties(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : db.rows("crops")) {
            JsonObject crop = new JsonObject();
            crop.addProperty("strCropId", str(c, "fld_crop_id"));
            crop.addProperty("strCropName", str(c, "fld_crop_name"));
            JsonArray varieties = new JsonArray();
            for (JsonObject v : db.where("varieties", "fld_crop_id", str(c, "fld_crop_id"))) {
                JsonObject variety = new JsonObject();
                variety.addProperty("strVarietyId", str(v, "fld_variety_id"));
                variety.addProperty("strVarietyName", str(v, "fld_variety_name"));
                varieties.add(variety);
            }
            crop.add("varietyList", varieties);
            out.add(crop);
        }
        return okList("Crops found", "No crops found", out);
    }

    /** The form's fields and upload names kept as one row of the user's; result "success-<id>". */
    private void form(String endpoint, String table, String idKey, String message) {
        server.on(endpoint, r -> {
            String userId = r.first("userId", "user_id");
            if (user(userId) == null) {
                return fail("Unknown user");
            }
            if (endpoint.equals("submitJeepCampaining") && db.find("drivers", "fld_driver_id", r.get("driverId")) == null) {
                return fail("Unknown driver");
            }
            JsonObject row = r.row();
            row.addProperty("fld_user_id", userId);
            row.addProperty("fld_date", today());
            row.addProperty("fld_time", timeNow());
            String id = db.insert(table, idKey, row);
            server.logActivity(r, userId, id);
            return ok(message, "success-" + id);
        });
    }
}
