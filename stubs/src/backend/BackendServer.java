/*
 * Stand-in for the app's backend, for the tests and the start command. A small HTTP server on
 * localhost that answers POST /<name> for every path the app calls (the Volley suffixes of
 * ClassGlobal.Base_Url and the @POST paths of utils.RetrofitAPI) and GET /uploads/products/<file>
 * with a plain placeholder PNG. It keeps all state in memory, loaded from stubs/seed.json (a
 * seed date written "today" or "today-N" means that many days before the day it is loaded), and
 * computes every answer from that state and from what each request carries.
 * Stored rows keep the field names the app sends; the server adds its own ids, dates and status.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {

    private static final String SEED = System.getProperty("calrenix.seed", "stubs/seed.json");
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm:ss a", Locale.ENGLISH);
    private static final Pattern TODAY = Pattern.compile("^today([+-]\\d+)?");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private JsonObject db;

    private record Upload(String filename, byte[] bytes) {
    }

    private BackendServer(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8585);
        System.out.println("Backend replacement on http://localhost:" + backend.port() + "/");
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The live rows of a table, e.g. "users", "outlets", "orders", "punches", "expenses". */
    public synchronized JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** Drops every change and loads the seed again. */
    public synchronized void reset() {
        try {
            db = (JsonObject) resolveDates(JsonParser.parseString(Files.readString(Paths.get(SEED), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) entry.setValue(resolveDates(entry.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, resolveDates(array.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TODAY.matcher(e.getAsString());
            if (m.find()) {
                LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                return new JsonPrimitive(day + e.getAsString().substring(m.end()));
            }
        }
        return e;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/uploads/products/")) {
                boolean known;
                synchronized (this) {
                    known = find("products", "fld_product_path", path.substring("/uploads/products/".length())) != null;
                }
                send(ex, known ? 200 : 404, "image/png", known ? placeholderPng() : new byte[0]);
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> form = new HashMap<>();
            Map<String, Upload> files = new HashMap<>();
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                parseMultipart(body, type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"), form, files);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            }
            JsonElement answer;
            synchronized (this) {
                answer = route(path.substring(1), form, files);
            }
            if (answer == null) send(ex, 404, "text/plain", ("No such path: " + path).getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static void parseForm(String body, Map<String, String> form) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form, Map<String, Upload> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte, so indices match
        String delimiter = "\r\n--" + boundary;
        int pos = all.indexOf("--" + boundary);
        while (pos >= 0) {
            int start = pos + boundary.length() + 2;
            if (all.startsWith("--", start)) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf(delimiter, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = all.substring(start, headEnd);
            String name = headerAttribute(head, "name");
            String filename = headerAttribute(head, "filename");
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            if (name != null && filename != null) files.put(name, new Upload(filename, content));
            else if (name != null) form.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next + 2;
        }
    }

    private static String headerAttribute(String head, String attribute) {
        Matcher m = Pattern.compile(";\\s*" + attribute + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] placeholderPng() {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, new Color(0x2E7D32).getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- endpoints

    private JsonElement route(String name, Map<String, String> f, Map<String, Upload> files) {
        switch (name) {
            case "user_login": return login(f);
            case "updateMobileInfo": return updateMobileInfo(f);
            case "getNotificationList": return notifications(f);
            case "get_state": return states();
            case "get_district_taluka": return districts(f);
            case "pin_location": return pinLocation(f);
            case "update_pin_location": return updatePinLocation(f);
            case "getTalukaWiseOutletForOrder": return outletsForOrder();
            case "getProducts": return categories();
            case "getProductDetailRates": return productRates(f);
            case "placeOrder": return placeOrder(f);
            case "getOrderList": return orderList(f);
            case "getDispatchDetails": return dispatchList(f);
            case "getLastTransactionForStatus": return lastTransaction(f);
            case "getVehicleTypeNew": return vehicles(f);
            case "addInoutDetails": return addPunch(f, files.get("startingKmImage"));
            case "addLocation": return addRows(f.get("userId"), f.get("strAllLocations"), "locations", f.get("dailyTranId"));
            case "addGpsInfo": return addRows(f.get("userId"), f.get("strAllGpsInfo"), "gpsInfo", null);
            case "getExpenseParameters": return expenseItems();
            case "getExpensesDateStatus": return expenseDateStatus(f);
            case "getDaAmount": return daAmounts(f);
            case "add_expense_details_new": return addExpense(f);
            case "getProductList": return productList();
            case "addEnquiry": return addEnquiry(f);
            default: return null;
        }
    }

    private JsonObject login(Map<String, String> f) {
        JsonObject r = new JsonObject();
        JsonObject user = find("users", "username", val(f, "username").trim());
        if (user == null || !s(user, "password").equals(val(f, "password"))) {
            r.addProperty("status", "invalid_user");
            return r;
        }
        if (!"1".equals(s(user, "active"))) {
            r.addProperty("status", "deactive_user");
            return r;
        }
        String userId = s(user, "user_id");
        r.addProperty("status", "success");
        r.addProperty("user_id", userId);
        r.addProperty("user_name", s(user, "user_name"));
        r.addProperty("user_type", s(user, "user_type"));
        if (!"Dealer".equals(s(user, "user_type"))) {
            JsonObject settings = db.getAsJsonObject("settings");
            r.add("minLocationRadius", settings.get("minLocationRadius"));
            r.add("minLocationCheckCount", settings.get("minLocationCheckCount"));
            r.add("locationTryTimeout", settings.get("locationTryTimeout"));
            double[] last = lastPosition(user);
            r.addProperty("lastLatitude", last[0]);
            r.addProperty("lastLongitude", last[1]);
            JsonObject punch = lastPunch(userId);
            r.addProperty("inPunch", String.valueOf(punch != null && "1".equals(s(punch, "in_out_status"))
                    && LocalDate.now().toString().equals(s(punch, "date"))));
        }
        return r;
    }

    /** The newest stored location of the user, else the newest punch, else the user's seed position. */
    private double[] lastPosition(JsonObject user) {
        String userId = s(user, "user_id");
        for (String[] source : new String[][]{{"locations", "userId"}, {"punches", "user_id"}}) {
            JsonArray rows = table(source[0]);
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject row = rows.get(i).getAsJsonObject();
                if (userId.equals(s(row, source[1])) && !s(row, "latitude").isEmpty()) {
                    try {
                        return new double[]{Double.parseDouble(s(row, "latitude")), Double.parseDouble(s(row, "longitude"))};
                    } catch (NumberFormatException ignored) {
                        // an unreadable row is skipped
                    }
                }
            }
        }
        return new double[]{user.get("lastLatitude").getAsDouble(), user.get("lastLongitude").getAsDouble()};
    }

    private JsonObject updateMobileInfo(Map<String, String> f) {
        JsonObject r = new JsonObject();
        if (find("users", "user_id", val(f, "userId")) == null) {
            r.addProperty("status", "error");
            r.addProperty("message", "Unknown user");
            return r;
        }
        JsonObject row = rowOf(f);
        row.addProperty("updated", LocalDateTime.now().toString());
        table("mobileInfo").add(row);
        r.addProperty("status", "success");
        r.addProperty("message", "Mobile info updated");
        return r;
    }

    private JsonArray notifications(Map<String, String> f) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : table("notifications")) {
            if (s(e.getAsJsonObject(), "user_id").equals(val(f, "userId"))) mine.add(e.getAsJsonObject());
        }
        mine.sort((a, b) -> s(b, "fld_date").compareTo(s(a, "fld_date")));
        JsonArray out = new JsonArray();
        for (JsonObject n : mine) {
            LocalDateTime at = LocalDateTime.parse(s(n, "fld_date").replace(' ', 'T'));
            JsonObject o = new JsonObject();
            o.addProperty("fld_notification_id", s(n, "fld_notification_id"));
            o.addProperty("fld_title", s(n, "fld_title"));
            o.addProperty("fld_message", s(n, "fld_message"));
            o.addProperty("notificationDate", at.format(DMY));
            o.addProperty("notificationTime", at.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)));
            out.add(o);
        }
        return out;
    }

    private JsonArray states() {
        JsonArray out = new JsonArray();
        for (JsonElement e : table("states")) {
            JsonObject o = new JsonObject();
            o.addProperty("fld_state_id", s(e.getAsJsonObject(), "fld_state_id"));
            o.addProperty("fld_name", s(e.getAsJsonObject(), "fld_name"));
            out.add(o);
        }
        return out;
    }

    private JsonArray districts(Map<String, String> f) {
        JsonObject state = find("states", "fld_state_id", val(f, "state_id"));
        return state == null ? new JsonArray() : state.getAsJsonArray("districts").deepCopy();
    }

    private JsonObject pinLocation(Map<String, String> f) {
        JsonObject r = new JsonObject();
        String name = val(f, "outlet_name").trim();
        String mobile = val(f, "mobile_no").trim();
        if (name.isEmpty() || mobile.isEmpty()) {
            r.addProperty("status", "error");
        } else if (duplicateOutlet(name, mobile, null)) {
            r.addProperty("status", "already_exists_delar");
        } else {
            JsonObject row = rowOf(f);
            row.addProperty("outlet_id", nextId("outlets", "outlet_id"));
            table("outlets").add(row);
            r.addProperty("status", "success");
            r.addProperty("outlet_id", s(row, "outlet_id"));
        }
        return r;
    }

    private JsonObject updatePinLocation(Map<String, String> f) {
        JsonObject r = new JsonObject();
        JsonObject outlet = find("outlets", "outlet_id", val(f, "outlet_id"));
        if (outlet == null || duplicateOutlet(val(f, "outlet_name").trim(), val(f, "mobile_no").trim(), outlet)) {
            r.addProperty("status", "error");
        } else {
            for (Map.Entry<String, String> e : f.entrySet()) outlet.addProperty(e.getKey(), e.getValue());
            r.addProperty("status", "success");
        }
        return r;
    }

    private boolean duplicateOutlet(String name, String mobile, JsonObject except) {
        for (JsonElement e : table("outlets")) {
            JsonObject o = e.getAsJsonObject();
            if (o != except && (s(o, "outlet_name").trim().equalsIgnoreCase(name) || s(o, "mobile_no").trim().equals(mobile))) return true;
        }
        return false;
    }

    private JsonObject outletsForOrder() {
        JsonArray out = new JsonArray();
        for (JsonElement e : table("outlets")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("outlet_id", s(o, "outlet_id"));
            d.addProperty("fld_outlet_name", s(o, "outlet_name"));
            d.addProperty("fld_outlet_person", s(o, "contact_person"));
            d.addProperty("fld_outlet_state", s(o, "state").isEmpty() ? "0" : s(o, "state"));
            out.add(d);
        }
        return retro(out.size() > 0, out.size() > 0 ? out.size() + " dealers found" : "No dealers found", out);
    }

    private JsonObject categories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : table("categories")) out.add(e.deepCopy());
        return retro(out.size() > 0, out.size() > 0 ? out.size() + " categories" : "No categories found", out);
    }

    private JsonObject productRates(Map<String, String> f) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!s(p, "fld_category_id").equals(val(f, "categoryId"))) continue;
            JsonObject m = new JsonObject();
            for (String key : new String[]{"fld_product_id", "fld_category_id", "fld_product_name", "fld_product_short_details", "fld_product_path"}) {
                m.addProperty(key, s(p, key));
            }
            JsonArray details = new JsonArray();
            for (JsonElement pe : p.getAsJsonArray("packings")) {
                JsonObject packing = pe.getAsJsonObject();
                JsonObject d = new JsonObject();
                for (String key : new String[]{"fld_product_details_id", "fld_packing", "fld_unit"}) d.addProperty(key, s(packing, key));
                d.add("fld_units_per_case", packing.get("fld_units_per_case"));
                JsonObject stateRates = packing.getAsJsonObject("stateRates");
                String state = val(f, "dealerStateId");
                d.add("fld_rate_with_gst", stateRates != null && stateRates.has(state) ? stateRates.get(state) : packing.get("fld_rate_with_gst"));
                details.add(d);
            }
            m.add("productDetails", details);
            out.add(m);
        }
        return retro(true, out.size() + " products", out);
    }

    /** The outlet's name, or the Dealer user's own name when a Dealer orders for itself; null if unknown. */
    private String customerName(String orderType, String id) {
        JsonObject dealerUser = "Dealer".equals(orderType) ? find("users", "user_id", id) : null;
        if (dealerUser != null && "Dealer".equals(s(dealerUser, "user_type"))) return s(dealerUser, "user_name");
        JsonObject outlet = find("outlets", "outlet_id", id);
        return outlet == null ? null : s(outlet, "outlet_name");
    }

    private JsonObject placeOrder(Map<String, String> f) {
        JsonArray lines = parseObjects(f.get("productJsonString"));
        if (find("users", "user_id", val(f, "empId")) == null) return retro(false, "Unknown user", null);
        if (lines == null) return retro(false, "Invalid product list", null);
        if (lines.size() == 0) return retro(false, "Order should contain at least one product", null);
        if (customerName(val(f, "orderType"), val(f, "orderTypeId")) == null) return retro(false, "Unknown dealer", null);
        JsonObject order = rowOf(f);
        order.remove("productJsonString");
        String id = nextId("orders", "order_id");
        order.addProperty("order_id", id);
        order.addProperty("order_no", String.format("ORD%05d", Integer.parseInt(id)));
        order.addProperty("order_date", LocalDate.now().toString());
        order.addProperty("status", "0");
        order.add("lines", lines);
        table("orders").add(order);
        return retro(true, "Order placed successfully (" + s(order, "order_no") + ")", new JsonPrimitive("success"));
    }

    private List<JsonObject> ordersOf(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : table("orders")) {
            if (s(e.getAsJsonObject(), "empId").equals(userId)) mine.add(0, e.getAsJsonObject());
        }
        return mine;
    }

    private JsonObject orderHeader(JsonObject order) {
        JsonObject o = new JsonObject();
        String name = customerName(s(order, "orderType"), s(order, "orderTypeId"));
        o.addProperty("fld_order_id", s(order, "order_id"));
        o.addProperty("fld_order_no", s(order, "order_no"));
        o.addProperty("fld_order_date", LocalDate.parse(s(order, "order_date")).format(DMY));
        o.addProperty("fld_outlet_name", name == null ? "" : name);
        return o;
    }

    private JsonObject orderList(Map<String, String> f) {
        JsonArray out = new JsonArray();
        for (JsonObject order : ordersOf(val(f, "empId"))) {
            JsonObject o = orderHeader(order);
            o.addProperty("fld_total_qty", s(order, "totalQuantity"));
            o.addProperty("fld_grand_total", s(order, "grandTotal"));
            o.addProperty("fld_status", s(order, "status"));
            JsonArray details = new JsonArray();
            for (JsonElement le : order.getAsJsonArray("lines")) {
                JsonObject line = le.getAsJsonObject();
                JsonObject packing = packing(s(line, "productDetailsId"));
                String[] size = s(line, "packingSize").split(" ", 2);
                JsonObject d = new JsonObject();
                d.addProperty("fld_product_details_id", s(line, "productDetailsId"));
                d.addProperty("fld_product_name", s(line, "productName"));
                d.addProperty("fld_packing", packing != null ? s(packing, "fld_packing") : size[0]);
                d.addProperty("fld_unit", packing != null ? s(packing, "fld_unit") : size.length > 1 ? size[1] : "");
                d.addProperty("fld_qty", s(line, "quantity"));
                d.addProperty("fld_total_case_quantity", s(line, "caseQuantity"));
                d.addProperty("fld_product_amt", s(line, "totalAmount"));
                d.addProperty("fld_product_path", s(line, "productImage"));
                details.add(d);
            }
            o.add("orderDetails", details);
            out.add(o);
        }
        return retro(true, out.size() > 0 ? out.size() + " orders" : "No orders found", out);
    }

    private JsonObject packing(String productDetailsId) {
        for (JsonElement e : table("products")) {
            for (JsonElement pe : e.getAsJsonObject().getAsJsonArray("packings")) {
                if (s(pe.getAsJsonObject(), "fld_product_details_id").equals(productDetailsId)) return pe.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's orders that have dispatches, with ordered and dispatched quantities per line. */
    private JsonObject dispatchList(Map<String, String> f) {
        JsonArray out = new JsonArray();
        for (JsonObject order : ordersOf(val(f, "userId"))) {
            List<JsonObject> dispatches = new ArrayList<>();
            for (JsonElement e : table("dispatches")) {
                if (s(e.getAsJsonObject(), "order_id").equals(s(order, "order_id"))) dispatches.add(e.getAsJsonObject());
            }
            if (dispatches.isEmpty()) continue;
            int total = 0, dispatched = 0;
            JsonArray details = new JsonArray();
            for (JsonElement le : order.getAsJsonArray("lines")) {
                JsonObject line = le.getAsJsonObject();
                int sent = 0;
                String remark = "";
                for (JsonObject dispatch : dispatches) {
                    for (JsonElement de : dispatch.getAsJsonArray("lines")) {
                        JsonObject d = de.getAsJsonObject();
                        if (!s(d, "productDetailsId").equals(s(line, "productDetailsId"))) continue;
                        sent += d.get("qty").getAsInt();
                        if (!s(d, "remark").isEmpty()) remark = s(d, "remark");
                    }
                }
                int qty = line.get("quantity").getAsInt();
                total += qty;
                dispatched += sent;
                JsonObject d = new JsonObject();
                d.addProperty("fld_product_name", s(line, "productName") + " " + s(line, "packingSize"));
                d.addProperty("fld_product_qty", qty);
                d.addProperty("fld_actual_dispatch_qty", sent);
                d.addProperty("fld_remark", remark);
                details.add(d);
            }
            JsonObject o = orderHeader(order);
            o.addProperty("fld_total_qty", total);
            o.addProperty("fld_total_dispatch_qty", dispatched);
            o.add("dispatchDetails", details);
            out.add(o);
        }
        return retro(true, out.size() > 0 ? out.size() + " dispatches" : "No dispatch details found", out);
    }

    // ---------------------------------------------------------------- punches, vehicles, tracking

    private JsonObject lastPunch(String userId) {
        JsonObject last = null;
        for (JsonElement e : table("punches")) {
            if (s(e.getAsJsonObject(), "user_id").equals(userId)) last = e.getAsJsonObject();
        }
        return last;
    }

    private List<JsonObject> punchesOn(String userId, String date) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table("punches")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "user_id").equals(userId) && s(p, "date").equals(date)) out.add(p);
        }
        return out;
    }

    private boolean claimed(String userId, String date) {
        for (JsonElement e : table("expenses")) {
            JsonObject x = e.getAsJsonObject();
            if (s(x, "user_id").equals(userId) && s(x, "expenses_date").equals(date)) return true;
        }
        return false;
    }

    private JsonObject lastTransaction(Map<String, String> f) {
        String userId = val(f, "userId");
        if (find("users", "user_id", userId) == null) return retro(false, "Unknown user", null);
        JsonObject p = lastPunch(userId);
        JsonObject r = new JsonObject();
        r.addProperty("fld_daily_tran_id", p == null ? "0" : s(p, "daily_tran_id"));
        r.addProperty("fld_date", p == null ? "" : s(p, "date"));
        r.addProperty("fld_time", p == null ? "" : s(p, "time"));
        r.addProperty("fld_in_out_status", p == null ? "0" : s(p, "in_out_status"));
        r.addProperty("fld_starting_km", p == null || s(p, "strStartingClosingKmAmount").isEmpty() ? "0" : s(p, "strStartingClosingKmAmount"));
        r.addProperty("fld_expense_status", p != null && claimed(userId, s(p, "date")) ? "1" : "0");
        return retro(true, p == null ? "No punch yet" : "Last punch", r);
    }

    /**
     * Every vehicle type; the user's admin-assigned type carries its id in fld_vehicle_type_id_admin;
     * every row carries the type of the day's in-punch in vehicle_type_id, and that type's row its
     * starting km (in-punch) and closing km (out-punch) of lastDate.
     */
    private JsonObject vehicles(Map<String, String> f) {
        JsonObject user = find("users", "user_id", val(f, "userId"));
        if (user == null) return retro(false, "Unknown user", null);
        String date = val(f, "lastDate").isEmpty() ? LocalDate.now().toString() : val(f, "lastDate");
        JsonObject in = null, out = null;
        for (JsonObject p : punchesOn(s(user, "user_id"), date)) {
            if ("1".equals(s(p, "in_out_status")) && in == null) in = p;
            if ("0".equals(s(p, "in_out_status"))) out = p;
        }
        String punchedType = in == null ? "0" : s(in, "strVehicleTypeId");
        JsonArray list = new JsonArray();
        for (JsonElement e : table("vehicles")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            String id = s(v, "fld_vehicle_type_id");
            boolean punched = id.equals(punchedType);
            v.addProperty("fld_vehicle_type_id_admin", id.equals(s(user, "vehicle_type_id")) ? id : "0");
            v.addProperty("vehicle_type_id", punchedType);
            v.addProperty("fld_starting_km", punched ? km(in) : "0");
            v.addProperty("fld_closing_km", punched && out != null ? km(out) : "0");
            list.add(v);
        }
        return retro(list.size() > 0, list.size() > 0 ? list.size() + " vehicles" : "No vehicles found", list);
    }

    private static String km(JsonObject punch) {
        return s(punch, "strStartingClosingKmAmount").isEmpty() ? "0" : s(punch, "strStartingClosingKmAmount");
    }

    private JsonObject addPunch(Map<String, String> f, Upload photo) {
        if (find("users", "user_id", val(f, "user_id")) == null) return retro(false, "Unknown user", null);
        JsonObject row = rowOf(f);
        if (val(f, "in_out_status").isEmpty()) row.addProperty("in_out_status", "1");
        String id = nextId("punches", "daily_tran_id");
        row.addProperty("daily_tran_id", id);
        row.addProperty("date", LocalDate.now().toString());
        row.addProperty("time", LocalTime.now().format(TIME));
        if (photo != null) {
            row.addProperty("startingKmImageName", photo.filename());
            row.addProperty("startingKmImageSize", photo.bytes().length);
            row.addProperty("startingKmImage", Base64.getEncoder().encodeToString(photo.bytes()));
        }
        table("punches").add(row);
        boolean in = "1".equals(s(row, "in_out_status"));
        return retro(true, in ? "Punched in successfully" : "Punched out successfully", new JsonPrimitive((in ? "PunchedIn" : "PunchedOut") + "-" + id));
    }

    /** Stores each object of a JSON list for the user; a list that is not a JSON array of objects answers status false. */
    private JsonObject addRows(String userId, String json, String tableName, String dailyTranId) {
        if (find("users", "user_id", userId == null ? "" : userId) == null) return retro(false, "Unknown user", null);
        JsonArray rows = parseObjects(json);
        if (rows == null) return retro(false, "Invalid list", null);
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("userId", userId);
            if (dailyTranId != null) row.addProperty("dailyTranId", dailyTranId);
            table(tableName).add(row);
        }
        int count = 0;
        for (JsonElement e : table(tableName)) if (userId.equals(s(e.getAsJsonObject(), "userId"))) count++;
        return retro(true, rows.size() + " stored, " + count + " in all", new JsonPrimitive(count));
    }

    // ---------------------------------------------------------------- expenses

    private JsonObject expenseItems() {
        JsonArray out = new JsonArray();
        for (JsonElement e : table("expenseItems")) out.add(e.deepCopy());
        return retro(out.size() > 0, out.size() > 0 ? out.size() + " expense items" : "No expense items found", out);
    }

    /** 0 the form may be filed, 1 already claimed, 2 the day is still punched in, 3 no in-punch that day. */
    private int dateStatus(String userId, String date) {
        if (claimed(userId, date)) return 1;
        List<JsonObject> day = punchesOn(userId, date);
        if (day.isEmpty()) return 3;
        return "1".equals(s(day.get(day.size() - 1), "in_out_status")) ? 2 : 0;
    }

    private JsonObject expenseDateStatus(Map<String, String> f) {
        if (find("users", "user_id", val(f, "user_id")) == null) return retro(false, "Unknown user", null);
        JsonObject r = new JsonObject();
        r.addProperty("exp_status", dateStatus(val(f, "user_id"), val(f, "expenses_date")));
        r.add("allow_day", db.getAsJsonObject("settings").get("expenseAllowDays"));
        return retro(true, "Expense date status", r);
    }

    private JsonObject daAmounts(Map<String, String> f) {
        JsonObject user = find("users", "user_id", val(f, "userId"));
        if (user == null) return retro(false, "Unknown user", null);
        JsonArray out = new JsonArray();
        for (JsonElement e : table("daAmounts")) {
            if (s(e.getAsJsonObject(), "fld_designation_id").equals(s(user, "designation_id"))) out.add(e.deepCopy());
        }
        return retro(true, out.size() > 0 ? "DA amounts" : "No DA amounts found", out);
    }

    private JsonObject addExpense(Map<String, String> f) {
        String userId = val(f, "user_id");
        if (find("users", "user_id", userId) == null) return retro(false, "Unknown user", null);
        switch (dateStatus(userId, val(f, "expenses_date"))) {
            case 1: return retro(false, "Expense already added for this date", null);
            case 2: return retro(false, "Please punch out before adding the expense", null);
            case 3: return retro(false, "No in-punch found for this date", null);
            default: break;
        }
        JsonArray items = f.containsKey("expenseJson") ? parseObjects(f.get("expenseJson")) : new JsonArray();
        if (items == null) return retro(false, "Invalid expense list", null);
        JsonObject row = rowOf(f);
        row.remove("expenseJson");
        row.addProperty("expense_id", nextId("expenses", "expense_id"));
        row.add("items", items);
        table("expenses").add(row);
        return retro(true, "Expense added successfully", new JsonPrimitive("success"));
    }

    // ---------------------------------------------------------------- catalogue and enquiry

    private JsonObject productList() {
        JsonArray out = new JsonArray();
        for (JsonElement e : table("products")) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"fld_product_id", "fld_category_id", "fld_product_name", "fld_product_name_marathi",
                    "fld_product_content_marathi", "fld_product_path"}) {
                o.addProperty(key, s(e.getAsJsonObject(), key));
            }
            out.add(o);
        }
        return retro(out.size() > 0, out.size() > 0 ? out.size() + " products" : "No products found", out);
    }

    private JsonObject addEnquiry(Map<String, String> f) {
        if (find("products", "fld_product_id", val(f, "product_id")) == null) return retro(false, "Unknown product", null);
        if (val(f, "name").trim().isEmpty() || val(f, "mobile_no").trim().isEmpty()) {
            return retro(false, "Name and mobile number are required", null);
        }
        JsonObject row = rowOf(f);
        row.addProperty("enquiry_id", nextId("enquiries", "enquiry_id"));
        row.addProperty("date", LocalDate.now().toString());
        table("enquiries").add(row);
        return retro(true, "Enquiry submitted successfully", new JsonPrimitive("success"));
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject retro(boolean status, String message, JsonElement result) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        if (result != null) r.add("result", result);
        return r;
    }

    private static String val(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static JsonObject rowOf(Map<String, String> f) {
        JsonObject row = new JsonObject();
        f.forEach(row::addProperty);
        return row;
    }

    /** A JSON array whose elements are all objects, or null. */
    private static JsonArray parseObjects(String json) {
        try {
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement e : array) if (!e.isJsonObject()) return null;
            return array;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject find(String tableName, String key, String value) {
        for (JsonElement e : table(tableName)) {
            if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private String nextId(String tableName, String key) {
        int max = 0;
        for (JsonElement e : table(tableName)) {
            try {
                max = Math.max(max, Integer.parseInt(s(e.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
                // rows without a numeric id do not count
            }
        }
        return String.valueOf(max + 1);
    }
}
