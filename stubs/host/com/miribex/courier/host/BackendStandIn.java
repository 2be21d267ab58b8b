/*
 * Stand-in for the courier backend server, which commands the real cabinets and is not rebuilt here:
 * it answers the app's API on this machine from a seed file and what the app sends.
 */
package com.miribex.courier.host;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.miribex.courier.enums.BizTypeEnum;
import com.miribex.courier.enums.BoxStatusEnum;
import com.miribex.courier.enums.ErrorCodeEnum;
import com.miribex.courier.enums.OrderStatusEnum;
import com.miribex.courier.enums.OrderSubStatusEnum;
import com.miribex.courier.enums.SendSmsTypeEnum;
import com.miribex.courier.enums.SmsStatusEnum;
import com.miribex.courier.enums.StatusEnum;
import com.miribex.courier.host.BackendState.Account;
import com.miribex.courier.host.BackendState.Binding;
import com.miribex.courier.host.BackendState.Box;
import com.miribex.courier.host.BackendState.Device;
import com.miribex.courier.host.BackendState.Order;
import com.miribex.courier.host.BackendState.PayOrder;
import com.miribex.courier.host.BackendState.Station;
import com.miribex.courier.host.BackendState.Waybill;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the courier backend server (the API of communication/http/ApiService). The real
 * server commands the cabinets, so it is not rebuilt: this plain stand-in serves the endpoints the
 * app calls on 127.0.0.1:18080 (okhttp's MockWebServer with a route table) and answers with the
 * app's {"code","msg","data"} Result JSON, from state it keeps in memory ({@link BackendState}: the
 * seed file plus what the app sent). It also plays the SMS gateway (codes are kept, see
 * {@link #lastSmsCode()}), the ID-card OCR service, and the payment channel, whose orders stay
 * unpaid (only test code may mark one paid). Uploaded files are kept and served back
 * under /files/.
 */
public final class BackendStandIn {

    /** The port of the app's API address setting (courier.api.url, which surefire points at this machine). */
    public static final int PORT = java.net.URI.create(System.getProperty("courier.api.url", "http://127.0.0.1:18080/")).getPort();
    public static final String BASE = "http://127.0.0.1:" + PORT + "/";

    private static BackendStandIn running;
    /** Kept so the quieted request log level sticks. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Random random = new Random();
    private final List<Route> routes = new ArrayList<>();
    private volatile BackendState state = BackendState.load();

    /**
     * Starts the stand-in once per JVM and returns it. Robolectric loads this class once per
     * sandbox, so every test that uses it must share one sandbox (same sdk, looper and graphics
     * mode); a second sandbox finds the port taken.
     */
    public static synchronized BackendStandIn start() throws IOException {
        if (running == null) {
            SERVER_LOG.setLevel(Level.WARNING);
            BackendStandIn s = new BackendStandIn();
            s.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return s.answer(request);
                }
            });
            try {
                s.server.start(InetAddress.getByName("127.0.0.1"), PORT);
            } catch (IOException e) {
                throw new IOException("port " + PORT + " is taken (another Robolectric sandbox or process runs a backend stand-in)", e);
            }
            running = s;
        }
        return running;
    }

    // ---------------------------------------------------------------- API for tests

    /** Drops everything the app sent and reloads the seed. */
    public synchronized void reset() {
        state = BackendState.load();
        putUpdateApk();
    }

    /** The live state, to read; change it through {@link #edit}. */
    public BackendState state() {
        return state;
    }

    /** Changes the state between two requests (as the station or the cabinets would change it). */
    public synchronized void edit(Consumer<BackendState> change) {
        change.accept(state);
    }

    /** Whether a request ("METHOD path", e.g. "GET api/v1/express/personnel/getInfo") has been answered. */
    public synchronized boolean called(String methodAndPath) {
        return state.calls.contains(methodAndPath);
    }

    /** The last SMS code the gateway sent, to any number. */
    public synchronized String lastSmsCode() {
        return state.lastSmsCode;
    }

    /** The last SMS code sent to a mobile for a {@link SendSmsTypeEnum} type. */
    public synchronized String smsCode(String mobile, int type) {
        return state.smsCodes.get(mobile + ":" + type);
    }

    /** The courier closes the door of a box (the door sensor reports it closed). */
    public synchronized void closeDoor(String deviceNo, int cabinetNum, int boxNum) {
        state.box(deviceNo, cabinetNum, boxNum).doorOpen = false;
    }

    /** Closes every open door of a cabinet. */
    public synchronized void closeAllDoors(String deviceNo) {
        state.boxes(deviceNo).forEach(b -> b.doorOpen = false);
    }

    /** A fresh login code, as the cabinet shows it in its QR code. */
    public synchronized String loginCode(String deviceNo) {
        String code = UUID.randomUUID().toString().replace("-", "");
        state.loginCodes.put(code, deviceNo);
        return code;
    }

    /**
     * The box the courier's current batch parcel goes into: the first box of the sub-cabinet that
     * is locked for a batch delivery and still empty, as (boxNum, boxType); null when none is left.
     */
    public synchronized Map.Entry<Integer, Integer> lockedBox(String deviceNo, Integer cabinetNum) {
        return state.boxes(deviceNo).stream().filter(b -> b.lockedBy != null && b.orderNo == null && Objects.equals(b.cabinetNum, cabinetNum))
                .findFirst().map(b -> Map.entry(b.boxNum, b.boxType)).orElse(null);
    }

    /** Publishes a newer app version; its APK is served from this machine. */
    public synchronized void publishVersion(String versionCode, String desc, int ifForce) {
        state.version.put("versionCode", versionCode);
        state.version.put("versionName", versionCode);
        state.version.put("versionDesc", desc);
        state.version.put("ifForce", ifForce);
        putUpdateApk();
    }

    /** Stores a file as an upload would and returns its URL on this machine. */
    public synchronized String putFile(String name, byte[] bytes) {
        String key = (state.nextId++) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        state.files.put(key, bytes);
        return BASE + "files/" + key;
    }

    /** The bytes of an uploaded or served file, by its URL. */
    public synchronized byte[] file(String url) {
        return state.files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    /**
     * A parcel delivered as the single-delivery screens deliver it: createExpressOrder with the
     * body they send for a known waybill (a free box of the type opens), the door closes, then
     * confirmExpressOrder. Returns the order number.
     */
    public synchronized String deliver(String courierMobile, String deviceNo, String billCode, String receiverMobile, int boxType, String inPhoto) {
        Q q = new Q();
        q.me = state.courier(courierMobile);
        Waybill w = state.waybill(billCode);
        JsonObject r = gson.toJsonTree(m("expressCompanyId", w.expressId, "billCode", billCode, "isInputBillCode", 0,
                "canInBound", w.canInBound ? 1 : 0, "isForce", !w.canInBound && w.force ? 1 : 0, "receiverMobile", receiverMobile,
                "stationId", state.device(deviceNo).stationId, "deviceNo", deviceNo, "smsType", w.smsType, "boxType", boxType,
                "inPhoto", inPhoto, "isSearch", 1)).getAsJsonObject();
        Map<String, Object> no = refuse(q, r, boxType);
        Box b = state.boxes(deviceNo).stream().filter(x -> free(x) && x.boxType == boxType).findFirst().orElse(null);
        if (no != null || b == null) {
            throw new IllegalStateException(no == null ? "no free box of type " + boxType : String.valueOf(no.get("msg")));
        }
        Order order = newOrder(q, r, b, null);
        b.doorOpen = false;
        deliver(order, q.me);
        return order.orderNo;
    }

    // ---------------------------------------------------------------- routing

    private interface Handler {
        Object handle(Q q) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.segs = path.split("/");
            this.open = open;
            this.handler = handler;
        }
    }

    /** One request: query, form and path values, JSON or multipart body, and the logged-in courier. */
    private final class Q {
        RecordedRequest r;
        HttpUrl url;
        byte[] body;
        Map<String, String> form = new HashMap<>();
        List<String> vars = new ArrayList<>();
        Account me;
        String token;

        String s(String name) {
            String v = url.queryParameter(name);
            return v != null ? v : form.get(name);
        }

        Integer i(String name) {
            String v = s(name);
            return v == null || v.isEmpty() ? null : Integer.valueOf(v);
        }

        Long l(String name) {
            String v = s(name);
            return v == null || v.isEmpty() ? null : Long.valueOf(v);
        }

        String v(int index) {
            return vars.get(index);
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        JsonArray array() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray();
        }

        /** The first multipart part: [file name, bytes]. */
        Object[] part() {
            String type = r.getHeader("Content-Type");
            byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, boundary, 0) + boundary.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = indexOf(body, ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            int fn = head.indexOf("filename=\"");
            String name = fn < 0 ? "file" : head.substring(fn + 10, head.indexOf('"', fn + 10));
            byte[] bytes = new byte[end - headEnd - 4];
            System.arraycopy(body, headEnd + 4, bytes, 0, bytes.length);
            return new Object[]{name, bytes};
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void on(String route, Handler handler) {
        String[] p = route.split(" ");
        routes.add(new Route(p[0], p[1], false, handler));
    }

    /** A route that needs no login (used on the login and register screens). */
    private void open(String route, Handler handler) {
        String[] p = route.split(" ");
        routes.add(new Route(p[0], p[1], true, handler));
    }

    private synchronized MockResponse answer(RecordedRequest r) {
        MockResponse response = route(r);
        state.calls.add(r.getMethod() + " " + String.join("/", r.getRequestUrl().pathSegments()));
        return response;
    }

    private MockResponse route(RecordedRequest r) {
        Q q = new Q();
        q.r = r;
        q.url = r.getRequestUrl();
        q.body = r.getBody().readByteArray();
        String type = r.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String kv : new String(q.body, StandardCharsets.UTF_8).split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    q.form.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        List<String> segs = q.url.pathSegments();
        for (Route route : routes) {
            if (!route.method.equals(r.getMethod()) || route.segs.length != segs.size()) {
                continue;
            }
            List<String> vars = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < segs.size() && match; i++) {
                if (route.segs[i].equals("*")) {
                    vars.add(segs.get(i));
                } else {
                    match = route.segs[i].equals(segs.get(i));
                }
            }
            if (!match) {
                continue;
            }
            q.vars = vars;
            String auth = r.getHeader("Authorization");
            q.token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
            Long id = q.token == null ? null : state.tokens.get(q.token);
            q.me = id == null ? null : state.courier(id);
            try {
                Object out = !route.open && q.me == null ? fail(401, "认证失败，无法访问系统资源") : route.handler.handle(q);
                if (out instanceof MockResponse) {
                    return (MockResponse) out;
                }
                if (out instanceof byte[]) {
                    return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write((byte[]) out));
                }
                return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(gson.toJson(out));
            } catch (Exception e) {
                return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                        .setBody(gson.toJson(fail(500, "服务器内部错误：" + e)));
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    private static Map<String, Object> ok(Object data) {
        return result(200, "操作成功", data);
    }

    private static Map<String, Object> fail(int code, String msg) {
        return result(code, msg, null);
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** A page of rows as the app's Page / PageRes / list DTOs read it: {total, rows, code, msg}. */
    private static Map<String, Object> page(List<?> all, Integer pageNum, Integer pageSize) {
        int size = pageSize == null || pageSize <= 0 ? 10 : pageSize;
        int from = Math.min(all.size(), ((pageNum == null || pageNum < 1 ? 1 : pageNum) - 1) * size);
        return m("total", all.size(), "rows", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "code", 200, "msg", "查询成功");
    }

    private static Integer intOf(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    private static Long longOf(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    private static String strOf(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String now() {
        return LocalDateTime.now().format(BackendState.TIME);
    }

    private long id() {
        return state.nextId++;
    }

    private String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    /** Sends an SMS code as the gateway would and keeps it for the check and for tests. */
    private void sendSms(String mobile, int type) {
        String code = code(6);
        state.smsCodes.put(mobile + ":" + type, code);
        state.lastSmsCode = code;
        state.smsSent.add(m("mobile", mobile, "content", "您的验证码为" + code + "，5分钟内有效。", "time", now()));
    }

    private boolean checkSms(String mobile, int type, String code) {
        boolean match = code != null && code.equals(state.smsCodes.get(mobile + ":" + type));
        if (match) {
            state.smsCodes.remove(mobile + ":" + type);
        }
        return match;
    }

    /** Moves money on one of the courier's two accounts and writes the trade record. */
    private void money(Account a, int accountType, double amount, BizTypeEnum biz) {
        double after;
        if (accountType == 1) {
            after = a.recharge = round(a.recharge + amount);
        } else {
            after = a.income = round(a.income + amount);
        }
        a.trades.add(0, m("changeAccountType", accountType, "fundDirection", amount >= 0 ? 1 : 2, "changeAmount", Math.abs(amount),
                "bizType", biz.getCode(), "createTime", now(), "afterBalance", after));
    }

    /** Takes an amount from the income account first, then from the recharged money. */
    private void charge(Account a, double amount, BizTypeEnum biz) {
        double fromIncome = Math.min(Math.max(a.income, 0), amount);
        if (fromIncome > 0) {
            money(a, 2, -fromIncome, biz);
        }
        if (amount - fromIncome > 0) {
            money(a, 1, -round(amount - fromIncome), biz);
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private void log(Order o, String remark, Account a) {
        o.orderLogVos.add(m("id", id(), "operatorId", a == null ? null : a.id, "operatorAccount", a == null ? null : a.mobile,
                "operatorName", a == null ? "系统" : a.realName, "remark", remark, "createTime", now(), "billCode", o.billCode));
    }

    /** The pickup SMS to the receiver, through the gateway. */
    private void pickupSms(Order o, int status) {
        String content = "【快递柜】您的" + o.expressName + "包裹（" + o.billCode + "）已存入" + o.stationName + o.deviceName + o.subDeviceIndex + "-" + o.boxNum
                + "号格口，取件码" + o.pickupCode + "。";
        state.smsSent.add(m("mobile", o.receiverMobile, "content", content, "time", now()));
        o.smsSendStatus = status;
        o.orderSmsLogVos.add(m("id", id(), "smsSendType", 1, "smsContent", content, "smsStatus", status, "smsSendTime", now(),
                "smsSendSuccessTime", now(), "smsChannel", "短信", "stationId", o.stationId, "stationName", o.stationName,
                "createTime", now(), "billCode", o.billCode));
    }

    private static boolean inCabinet(Order o) {
        return Objects.equals(o.orderStatus, OrderStatusEnum.CREATE_SUCCESS.getCode()) && o.outTime == null
                && Objects.equals(o.status, StatusEnum.NOT_SIGN_RECEIVED.getCode());
    }

    /** In the cabinet for 24 hours or more without being picked up. */
    private static boolean overtime(Order o) {
        return inCabinet(o) && LocalDateTime.parse(o.inTime, BackendState.TIME).isBefore(LocalDateTime.now().minusHours(24));
    }

    private static boolean retained(Order o) {
        return inCabinet(o) && Objects.equals(o.subStatus, OrderSubStatusEnum.RETENTION.getCode());
    }

    private List<Order> mine(Q q) {
        return state.orders.stream().filter(o -> Objects.equals(o.courierId, q.me.id))
                .sorted(Comparator.comparing((Order o) -> o.createTime).reversed()).collect(Collectors.toList());
    }

    private Order myOrder(Q q, String orderNo) {
        Order o = state.order(orderNo == null ? "" : orderNo);
        return o != null && Objects.equals(o.courierId, q.me.id) ? o : null;
    }

    /** Keys of a record query that must equal the order's field of the same name when sent. */
    private static final String[] FILTERS = {"orderStatus", "status", "subStatus", "smsSendStatus", "expressId", "stationId",
            "deviceNo", "canInBound", "isForced", "kind", "billCode", "receiverMobile"};

    /** Filters orders by a RecordReq / SignedBo body: equal fields, search text and dates. */
    private List<Order> filter(List<Order> orders, JsonObject req) {
        String text = strOf(req, "queryString");
        String from = strOf(req, "startDate");
        String to = strOf(req, "endDate");
        return orders.stream().filter(o -> {
            JsonObject row = gson.toJsonTree(o).getAsJsonObject();
            for (String key : FILTERS) {
                JsonElement want = req.get(key);
                if (want != null && !want.isJsonNull() && !(want.isJsonPrimitive() && want.getAsString().isEmpty())
                        && (row.get(key) == null || !row.get(key).getAsString().equals(want.getAsString()))) {
                    return false;
                }
            }
            if (text != null && !text.isEmpty() && !(o.billCode.contains(text) || o.receiverMobile.contains(text))) {
                return false;
            }
            String day = o.inTime == null ? o.createTime : o.inTime;
            return (from == null || from.isEmpty() || day.compareTo(from) >= 0)
                    && (to == null || to.isEmpty() || day.substring(0, Math.min(day.length(), to.length())).compareTo(to) <= 0);
        }).collect(Collectors.toList());
    }

    /**
     * Per-station counts of the courier's orders, as CourierStationOrderGroupVo. A list of one kind
     * (retention, overtime, not taken) carries only that kind's count; null keeps them all.
     */
    private List<Map<String, Object>> groups(Q q, Predicate<Order> which, String count) {
        Map<Long, List<Order>> byStation = mine(q).stream().filter(which)
                .collect(Collectors.groupingBy(o -> o.stationId, LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> rows = new ArrayList<>();
        byStation.forEach((id, list) -> rows.add(group(state.station(id), list)));
        rows.forEach(r -> r.keySet().removeIf(k -> count != null && k.endsWith("Count") && !k.equals(count)));
        return rows;
    }

    private Map<String, Object> group(Station s, List<Order> list) {
        return m("stationId", s == null ? null : String.valueOf(s.stationId), "stationName", s == null ? null : s.stationName,
                "stationAddress", s == null ? null : s.address,
                "orderCount", (int) list.stream().filter(o -> Objects.equals(o.orderStatus, OrderStatusEnum.CREATE_SUCCESS.getCode())).count(),
                "residenceCount", (int) list.stream().filter(BackendStandIn::retained).count(),
                "overtimeCount", (int) list.stream().filter(BackendStandIn::overtime).count(),
                "noTakeCount", (int) list.stream().filter(BackendStandIn::inCabinet).count());
    }

    private Map<String, Object> courierInfo(Account a) {
        return m("id", a.id, "idCardRealName", a.realName, "expressId", a.expressId, "expressCompany", a.expressCompany,
                "accountMobile", a.mobile, "isAuth", a.isAuth, "idCardNo", a.idCard);
    }

    private Map<String, Object> stationInfo(Station s) {
        return m("stationId", s.stationId, "stationName", s.stationName, "address", s.address, "provinceName", s.provinceName,
                "cityName", s.cityName, "regionName", s.regionName, "townshipName", s.townshipName, "contactName", s.contactName,
                "contactMobile", s.contactMobile);
    }

    private double fee(Station s, int boxType) {
        return s == null ? 0 : s.fees.getOrDefault(String.valueOf(boxType), 0.0);
    }

    private static boolean free(Box b) {
        return b.boxStatus == BoxStatusEnum.FREE.getCode() && b.boxType < 100;
    }

    /** Free boxes of a device per box type: {boxType: count}, types in ascending order. */
    private Map<Integer, Integer> freeCounts(String deviceNo, Integer cabinet) {
        Map<Integer, Integer> counts = new java.util.TreeMap<>();
        for (Box b : state.boxes(deviceNo)) {
            if (b.boxType < 100 && (cabinet == null || b.cabinetNum == cabinet)) {
                counts.merge(b.boxType, free(b) ? 1 : 0, Integer::sum);
            }
        }
        return counts;
    }

    private Map<String, Object> nearby(Station s, Account me, Double lat, Double lng) {
        List<Map<String, Object>> devices = new ArrayList<>();
        for (Device d : state.devices) {
            if (d.stationId == s.stationId) {
                List<Map<String, Object>> types = new ArrayList<>();
                freeCounts(d.deviceNo, null).forEach((t, n) -> types.add(m("deviceNo", d.deviceNo, "boxType", t, "countBoxType", n)));
                devices.add(m("deviceType", d.deviceType, "deviceNo", d.deviceNo, "deviceName", d.deviceName, "address", s.address,
                        "freeDeviceBoxVoList", types));
            }
        }
        Double distance = null;
        if (lat != null && lng != null) {
            double dLat = Math.toRadians(s.latitude - lat);
            double dLng = Math.toRadians(s.longitude - lng);
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(s.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            distance = round(6371.0 * 2 * Math.asin(Math.sqrt(h)));
        }
        return m("stationId", s.stationId, "stationName", s.stationName, "distance", distance, "provinceName", s.provinceName,
                "cityName", s.cityName, "regionName", s.regionName, "townshipName", s.townshipName, "address", s.address,
                "freeDeviceVoList", devices, "status", me.favourites.contains(s.stationId) ? 1 : 0);
    }

    private List<Map<String, Object>> search(Q q) {
        String name = q.s("stationName");
        Double lat = q.s("latitude") == null ? null : Double.valueOf(q.s("latitude"));
        Double lng = q.s("longitude") == null ? null : Double.valueOf(q.s("longitude"));
        return state.stations.stream().filter(s -> name == null || name.isEmpty() || s.stationName.contains(name))
                .map(s -> nearby(s, q.me, lat, lng))
                .sorted(Comparator.comparing(r -> r.get("distance") == null ? 0.0 : (Double) r.get("distance")))
                .collect(Collectors.toList());
    }

    private Map<String, Object> box(Box b, Account me) {
        Order o = b.orderNo == null ? null : state.order(b.orderNo);
        return m("id", b.id, "deviceNo", b.deviceNo, "columnNum", b.columnNum, "cabinetNum", b.cabinetNum, "boxNum", b.boxNum,
                "lockIndex", b.boxNum, "boardIndex", b.cabinetNum, "boxName", b.name(), "boxStatus", b.boxStatus,
                "errorStatus", b.errorStatus, "orderNo", b.orderNo, "isSelf", o != null && Objects.equals(o.courierId, me.id) ? 1 : 0,
                "courierMobile", o == null ? null : o.inMobile, "boxType", b.boxType,
                "boxLocation", gson.toJson(m("x", b.columnNum - 1, "y", b.y, "w", 1, "h", b.h, "i", b.boxNum)),
                "billCode", o == null ? null : o.billCode, "receiverMobile", o == null ? null : o.receiverMobile,
                "inTime", o == null ? null : o.inTime, "doorStatus", b.doorOpen ? 101 : 102, "countBoxType", 1);
    }

    /**
     * The answer to a waybill lookup: the express company's record, or intercepted / unknown. At a
     * station that does not take the bill's express company the station is not reported for it.
     */
    private Map<String, Object> bill(String billCode, Long stationId) {
        Waybill w = state.waybill(billCode);
        if (w == null) {
            return null;
        }
        boolean intercepted = state.interceptions.stream().anyMatch(i -> billCode.equals(i.get("expressNumber")));
        Station s = state.station(stationId);
        boolean unreported = w.canInBound && !intercepted && s != null
                && s.companies.stream().noneMatch(c -> ((Number) c.get("expressId")).intValue() == w.expressId);
        return m("canInBound", w.canInBound && !intercepted && !unreported,
                "cannotInBoundReason", intercepted ? "该快递已被拦截，不可入柜" : unreported ? "站点未报备" : w.cannotInBoundReason,
                "force", !intercepted && w.force, "expressId", w.expressId, "expressName", state.companyName(w.expressId),
                "phoneNumber", w.phoneNumber, "smsType", w.smsType);
    }

    /**
     * Checks before a delivery order is made: the cabinet, parcels waiting to be recycled (2006),
     * receivers who refuse cabinet delivery (2014) and the balance for the post fee.
     */
    private Map<String, Object> refuse(Q q, JsonObject req, Integer boxType) {
        Device d = state.device(strOf(req, "deviceNo"));
        if (d == null) {
            return fail(500, "柜机不存在");
        }
        long waiting = state.orders.stream().filter(o -> Objects.equals(o.courierId, q.me.id) && d.deviceNo.equals(o.deviceNo)
                && (retained(o) || Objects.equals(o.status, StatusEnum.REJECTED.getCode()) && o.outTime == null && o.boxNum != null)).count();
        if (waiting > 0) {
            return fail(2006, "您在该柜机有" + waiting + "件滞留/拒收包裹，请先回收");
        }
        Station s = state.station(d.stationId);
        String mobile = strOf(req, "receiverMobile");
        List<Map<String, Object>> blocked = s.blocked.stream().filter(b -> b.get("mobile").equals(mobile)).map(b -> m("id", id(),
                "mobile", b.get("mobile"), "name", b.get("name"), "remark", b.get("remark"), "status", 1, "stationId", s.stationId,
                "stationName", s.stationName)).collect(Collectors.toList());
        JsonElement check = req.get("isDisableCustomer");
        if (!blocked.isEmpty() && (check == null || check.isJsonNull() || check.getAsBoolean())) {
            return result(2014, "该收件人已设置禁止投柜", m("disableCustomerVos", blocked));
        }
        if (boxType != null && q.me.recharge + q.me.income < fee(s, boxType)) {
            return fail(500, "账户余额不足，请先充值");
        }
        return null;
    }

    /** Makes a delivery order (status CREATE_INIT) in a box, or without a box for batch delivery. */
    private Order newOrder(Q q, JsonObject req, Box b, Integer cabinet) {
        Device d = state.device(strOf(req, "deviceNo"));
        Station s = state.station(d.stationId);
        Order o = new Order();
        o.id = id();
        o.orderNo = "E" + LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        o.billCode = strOf(req, "billCode");
        o.smsSendStatus = SmsStatusEnum.UN_SEND.getCode();
        o.receiverMobile = strOf(req, "receiverMobile");
        o.expressId = intOf(req, "expressCompanyId");
        o.expressName = state.companyName(o.expressId);
        o.stationId = s.stationId;
        o.stationName = s.stationName;
        o.deviceNo = d.deviceNo;
        o.deviceName = d.deviceName;
        o.courierId = q.me.id;
        o.inMobile = q.me.mobile;
        o.inName = q.me.realName;
        o.canInBound = intOf(req, "canInBound");
        o.isForced = intOf(req, "isForce");
        o.smsType = intOf(req, "smsType");
        o.inPhoto = strOf(req, "inPhoto");
        o.orderStatus = OrderStatusEnum.CREATE_INIT.getCode();
        o.status = StatusEnum.NOT_SIGN_RECEIVED.getCode();
        o.createTime = now();
        o.pickupCode = code(6);
        o.subDeviceIndex = b != null ? b.cabinetNum : cabinet;
        if (b != null) {
            o.boxNum = b.boxNum;
            o.boxType = b.boxType;
            b.boxStatus = BoxStatusEnum.DISPATCH_OCCUPIED.getCode();
            b.orderNo = o.orderNo;
            b.doorOpen = true;
        }
        log(o, "快递员创建投递订单", q.me);
        state.orders.add(o);
        return o;
    }

    /** The parcel is in its closed box: the order is delivered, the receiver told, the fee taken. */
    private void deliver(Order o, Account a) {
        o.orderStatus = OrderStatusEnum.CREATE_SUCCESS.getCode();
        o.status = StatusEnum.NOT_SIGN_RECEIVED.getCode();
        o.subStatus = OrderSubStatusEnum.COURIER_CABINET_DELIVERED.getCode();
        o.inTime = now();
        log(o, "快递员投柜", a);
        pickupSms(o, SmsStatusEnum.SEND_SUCCESS.getCode());
        charge(a, fee(state.station(o.stationId), o.boxType), BizTypeEnum.DELIVERY_DEDUCTION);
    }

    /** The parcel leaves its box (taken back by the courier): the box is free again. */
    private void takeOut(Order o, int status, int subStatus, String remark, Account a) {
        Box b = state.box(o.deviceNo, o.subDeviceIndex, o.boxNum);
        if (b != null && o.orderNo.equals(b.orderNo)) {
            b.boxStatus = BoxStatusEnum.FREE.getCode();
            b.orderNo = null;
            b.doorOpen = true;
        }
        o.status = status;
        o.subStatus = subStatus;
        o.outTime = now();
        log(o, remark, a);
    }

    private Map<String, Object> stats(Q q, boolean today) {
        String day = LocalDate.now().toString();
        List<Order> orders = mine(q);
        List<Map<String, Object>> trades = q.me.trades.stream().filter(t -> ((String) t.get("createTime")).startsWith(day)).collect(Collectors.toList());
        List<Order> forced = orders.stream().filter(o -> Objects.equals(o.isForced, 1)).collect(Collectors.toList());
        return m("notSignOrderCount", (int) orders.stream().filter(BackendStandIn::inCabinet).count(),
                "overtimeOrderCount", (int) orders.stream().filter(BackendStandIn::overtime).count(),
                "detentionOrderCount", (int) orders.stream().filter(BackendStandIn::retained).count(),
                "notPushOrderCount", (int) forced.stream().filter(o -> !Objects.equals(o.subStatus, OrderSubStatusEnum.COURIER_LOGISTICS_SIGN_RECEIVED.getCode())).count(),
                "isPushOrderCount", (int) forced.stream().filter(o -> Objects.equals(o.subStatus, OrderSubStatusEnum.COURIER_LOGISTICS_SIGN_RECEIVED.getCode())).count(),
                "rejectedOrderCount", (int) orders.stream().filter(o -> Objects.equals(o.status, StatusEnum.REJECTED.getCode())).count(),
                "sendSmsErrorCount", (int) orders.stream().filter(o -> Objects.equals(o.smsSendStatus, SmsStatusEnum.SEND_FAIL.getCode())).count(),
                "enterCount", (int) orders.stream().filter(o -> o.inTime != null && Objects.equals(o.orderStatus, OrderStatusEnum.CREATE_SUCCESS.getCode())
                        && (!today || o.inTime.startsWith(day))).count(),
                "todayPayment", round(trades.stream().filter(t -> (int) t.get("fundDirection") == 2 && (int) t.get("bizType") != BizTypeEnum.WITHDRAW.getCode())
                        .mapToDouble(t -> (double) t.get("changeAmount")).sum()),
                "todayIncome", round(trades.stream().filter(t -> (int) t.get("fundDirection") == 1 && (int) t.get("bizType") != BizTypeEnum.RECHARGE.getCode())
                        .mapToDouble(t -> (double) t.get("changeAmount")).sum()));
    }

    /** The OCR service reads a card only from a picture it can decode. */
    private static boolean cardPhoto(Q q) throws IOException {
        return javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream((byte[]) q.part()[1])) != null;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "")) : 0, i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "")) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /** The update APK served for the published version: the build's resource APK of this app, signed with the release key. */
    private void putUpdateApk() {
        String name = "courier-" + state.version.get("versionCode") + ".apk";
        state.version.put("appUrl", BASE + "files/" + name);
        if (state.files.containsKey(name)) {
            return;
        }
        try (InputStream in = getClass().getResourceAsStream("/com/android/tools/test_config.properties")) {
            Properties p = new Properties();
            if (in != null) {
                p.load(in);
                state.files.put(name, signed(java.nio.file.Paths.get(p.getProperty("android_resource_apk"))));
            }
        } catch (IOException | RuntimeException | java.security.GeneralSecurityException e) {
            // No build APK: the download answers 404.
        }
    }

    private static String pem(String type) throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/release-signing.pem")) {
            String text = new String(in.readAllBytes(), StandardCharsets.US_ASCII);
            String begin = "-----BEGIN " + type + "-----";
            return text.substring(text.indexOf(begin) + begin.length(), text.indexOf("-----END " + type + "-----")).replaceAll("\\s", "");
        }
    }

    /** The certificate of the release key (stubs/host-data/release-signing.pem) that signs the app and its updates. */
    public static java.security.cert.X509Certificate releaseCertificate() throws IOException, java.security.GeneralSecurityException {
        return (java.security.cert.X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(pem("CERTIFICATE"))));
    }

    /** An APK signed (JAR signature) with the release key, as the publisher's build signs it. */
    private static byte[] signed(java.nio.file.Path apk) throws IOException, java.security.GeneralSecurityException {
        java.security.PrivateKey key = java.security.KeyFactory.getInstance("EC")
                .generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(java.util.Base64.getDecoder().decode(pem("PRIVATE KEY"))));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(apk.toFile())) {
            new jdk.security.jarsigner.JarSigner.Builder(key, java.security.cert.CertificateFactory.getInstance("X.509")
                    .generateCertPath(List.of(releaseCertificate()))).build().sign(zip, out);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- endpoints

    private BackendStandIn() {
        putUpdateApk();
        String p = "api/v1/express/personnel/";
        String c = "api/v1/express/common/";
        String o = "api/v1/express/order/";
        String so = "api/v1/sendOrder/";
        String ap = "api/v1/express/appPersonnel/";

        open("GET files/*", q -> {
            byte[] bytes = state.files.get(q.v(0));
            return bytes != null ? bytes : new MockResponse().setResponseCode(404).setBody(gson.toJson(fail(404, "文件不存在")));
        });

        // ---- account
        open("POST " + p + "login", q -> {
            Account a = state.courier(q.s("loginMobile") == null ? "" : q.s("loginMobile"));
            if (a == null || !a.password.equals(q.s("loginPwd"))) {
                return fail(500, "账号或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            state.tokens.put(token, a.id);
            return ok(m("token", token));
        });
        on("GET " + p + "getInfo", q -> ok(courierInfo(q.me)));
        on("POST " + p + "logout", q -> {
            state.tokens.remove(q.token);
            return ok(null);
        });
        on("POST " + p + "del", q -> {
            q.me.deleted = true;
            state.tokens.values().removeIf(id -> id == q.me.id);
            return ok(null);
        });
        open("POST " + c + "sms/sendCode", q -> {
            String mobile = q.s("phoneNum");
            int type = q.i("type");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return fail(500, "手机号格式错误");
            }
            if (type == SendSmsTypeEnum.EXPRESS_PERSONNEL_REGISTER.getType() && state.courier(mobile) != null) {
                return fail(500, "该手机号已注册");
            }
            if (type == SendSmsTypeEnum.EXPRESS_PERSONNEL_RETRIEVE.getType() && state.courier(mobile) == null) {
                return fail(500, "该手机号未注册");
            }
            sendSms(mobile, type);
            return ok("验证码已发送");
        });
        open("POST " + p + "register", q -> {
            JsonObject r = q.json();
            String mobile = strOf(r, "accountMobile");
            if (state.courier(mobile) != null) {
                return fail(500, "该手机号已注册");
            }
            if (!checkSms(mobile, SendSmsTypeEnum.EXPRESS_PERSONNEL_REGISTER.getType(), strOf(r, "checkCode"))) {
                return fail(500, "验证码错误或已失效");
            }
            Account a = new Account();
            a.id = id();
            a.mobile = mobile;
            a.password = strOf(r, "accountPwd");
            a.tenantId = strOf(r, "tenantId");
            a.expressId = intOf(r, "expressCompanyId");
            a.expressCompany = strOf(r, "expressCompanyName");
            if (a.expressId != null) {
                a.companies.add(a.expressId);
            }
            state.couriers.add(a);
            return ok("注册成功");
        });
        open("POST " + p + "retrievePwd", q -> {
            String mobile = q.s("phoneNum");
            Account a = state.courier(mobile == null ? "" : mobile);
            if (a == null) {
                return fail(500, "该手机号未注册");
            }
            if (!checkSms(mobile, SendSmsTypeEnum.EXPRESS_PERSONNEL_RETRIEVE.getType(), q.s("checkCode"))) {
                return fail(500, "验证码错误或已失效");
            }
            a.password = q.s("newPwd");
            return ok(null);
        });
        on("POST " + p + "changePwd", q -> {
            if (!q.me.password.equals(q.s("oldPwd"))) {
                return fail(500, "原密码错误");
            }
            if (q.s("newPwd") == null || q.s("newPwd").isBlank()) {
                return fail(500, "新密码不能为空");
            }
            q.me.password = q.s("newPwd");
            return ok(null);
        });

        // ---- certification (the OCR service reads the seeded ID card)
        on("POST " + c + "uploadFile", q -> {
            Object[] part = q.part();
            String url = putFile((String) part[0], (byte[]) part[1]);
            return ok(m("ossId", String.valueOf(state.nextId - 1), "url", url, "fileName", part[0]));
        });
        on("POST " + c + "uploadExpressPhoto", q -> {
            Object[] part = q.part();
            String url = putFile((String) part[0], (byte[]) part[1]);
            return ok(m("ossId", String.valueOf(state.nextId - 1), "url", url, "fileName", part[0]));
        });
        on("POST " + p + "idcardFront", q -> {
            if (!cardPhoto(q)) {
                return fail(500, "未识别到身份证，请重新上传");
            }
            // The name and number come from the seed whatever the card picture shows, and the only
            // check is that the upload decodes as an image; an OCR service reads them from the
            // picture itself.
            return ok(m("name", state.idCardReading.get("name"), "idCard", state.idCardReading.get("idCard"), "imageStatus", "normal"));
        });
        on("POST " + p + "idcardBack", q -> {
            if (!cardPhoto(q)) {
                return fail(500, "未识别到身份证，请重新上传");
            }
            return ok(gson.toJson(m("image_status", "normal", "words_result_num", 3, "words_result",
                    m("签发机关", m("words", state.idCardReading.get("authority")), "签发日期", m("words", state.idCardReading.get("issue")),
                            "失效日期", m("words", state.idCardReading.get("expiry"))))));
        });
        on("POST " + p + "saveIdCardAuth", q -> {
            JsonObject r = q.json();
            if (strOf(r, "idCardFront") == null || file(strOf(r, "idCardFront")) == null || strOf(r, "idCardBack") == null || file(strOf(r, "idCardBack")) == null) {
                return fail(500, "请上传身份证正反面照片");
            }
            if (strOf(r, "realName") == null || strOf(r, "realName").isEmpty() || strOf(r, "idCard") == null || !strOf(r, "idCard").matches("\\d{17}[\\dXx]")) {
                return fail(500, "请填写正确的姓名和身份证号");
            }
            q.me.realName = strOf(r, "realName");
            q.me.idCard = strOf(r, "idCard");
            q.me.idCardFront = strOf(r, "idCardFront");
            q.me.idCardBack = strOf(r, "idCardBack");
            q.me.idCardStart = strOf(r, "idcardEffectStartTime");
            q.me.idCardEnd = strOf(r, "idcardEffectEndTime");
            q.me.isAuth = 1;
            return ok("认证成功");
        });

        // ---- common data
        open("GET " + p + "getExpressCompany", q -> ok(page(state.companies, q.i("pageNum"), q.i("pageSize"))));
        on("POST " + p + "queryExpressCompany", q -> state.companies);
        on("GET " + p + "dict/*", q -> ok(state.dicts.getOrDefault(q.v(0), new ArrayList<>())));
        // The service number travels in msg (the app reads it there), not in data.
        on("GET " + c + "getTenantMobile", q -> result(200, state.tenantMobile, null));
        open("GET " + c + "article/*/*/*", q -> state.articles.stream().filter(a -> q.v(2).equals(a.get("code"))).findFirst()
                .<Object>map(BackendStandIn::ok).orElse(fail(500, "未找到相关内容")));
        on("POST " + c + "getNewVersion", q -> {
            String sent = strOf(q.json(), "versionCode");
            boolean newer = sent != null && compareVersions(sent, (String) state.version.get("versionCode")) < 0;
            return ok(newer ? state.version : null);
        });
        on("POST " + c + "feedback", q -> {
            JsonObject r = q.json();
            state.feedbacks.add(m("courierId", q.me.id, "feedbackType", intOf(r, "feedbackType"), "content", strOf(r, "content"),
                    "images", strOf(r, "images"), "platform", intOf(r, "platform"), "createTime", now()));
            return ok(null);
        });

        // ---- notices and messages
        on("POST " + c + "queryNoticeList", q -> ok(page(state.notices, q.i("pageNum"), q.i("pageSize"))));
        on("POST " + c + "queryMessageList", q -> ok(page(state.messages.stream()
                .filter(msg -> msg.get("courierId") == null || ((Number) msg.get("courierId")).longValue() == q.me.id)
                .map(msg -> {
                    Map<String, Object> row = new LinkedHashMap<>(msg);
                    row.put("isRead", q.me.readMessages.contains(((Number) msg.get("id")).longValue()) ? 0 : 1);
                    return row;
                }).collect(Collectors.toList()), q.i("pageNum"), q.i("pageSize"))));
        on("GET " + c + "isRead", q -> {
            q.me.readMessages.add(q.l("id"));
            return ok(null);
        });
        on("POST " + c + "getNotReadMessageCount", q -> ok((int) state.messages.stream()
                .filter(msg -> msg.get("courierId") == null || ((Number) msg.get("courierId")).longValue() == q.me.id)
                .filter(msg -> !q.me.readMessages.contains(((Number) msg.get("id")).longValue())).count()));

        // ---- express companies of the courier
        on("GET " + p + "expressPersonnelPostCompanyList", q -> ok(page(q.me.companies.stream().map(id -> m("id", q.me.id * 1000 + id,
                "personnelId", q.me.id, "expressId", id, "expressName", state.companyName(id), "isSelf", Objects.equals(id, q.me.expressId) ? 1 : 0,
                "tenantId", q.me.tenantId)).collect(Collectors.toList()), q.i("pageNum"), q.i("pageSize"))));
        on("POST " + p + "addExpressPersonnelPostCompany", q -> {
            for (JsonElement e : q.array()) {
                Integer id = intOf(e.getAsJsonObject(), "expressId");
                if (id != null && !q.me.companies.contains(id)) {
                    q.me.companies.add(id);
                }
            }
            return ok(null);
        });
        on("POST " + p + "removeExpressPersonnelPostCompany", q -> {
            q.url.queryParameterValues("expressIds").forEach(id -> q.me.companies.remove(Integer.valueOf(id)));
            return ok(null);
        });

        // ---- stations
        on("GET " + p + "queryStationInfo", q -> {
            Station s = state.station(q.l("stationId"));
            return s == null ? fail(500, "未查询到站点信息") : ok(stationInfo(s));
        });
        on("POST " + p + "bindStation", q -> {
            Long id = longOf(q.json(), "stationId");
            if (state.station(id) == null) {
                return fail(500, "未查询到站点信息");
            }
            if (q.me.stations.stream().anyMatch(b -> b.stationId == id)) {
                return fail(500, "您已绑定该站点");
            }
            Binding b = new Binding();
            b.id = id();
            b.stationId = id;
            q.me.stations.add(b);
            return ok(null);
        });
        on("POST " + p + "getBindStationList", q -> {
            Long only = q.l("stationId");
            return ok(page(q.me.stations.stream().filter(b -> only == null || b.stationId == only).map(b -> {
                Station s = state.station(b.stationId);
                return m("id", b.id, "personnelId", q.me.id, "stationId", b.stationId, "stationName", s.stationName, "address", s.address,
                        "expressPersonnelAgreementVoList", b.agreements);
            }).collect(Collectors.toList()), q.i("pageNum"), q.i("pageSize")));
        });
        on("POST " + p + "getExpressCompanyList", q -> {
            Station s = state.station(q.l("stationId"));
            return s == null ? fail(500, "未查询到站点信息") : ok(s.companies.stream().map(co -> m("id", s.stationId * 100 + ((Number) co.get("expressId")).longValue(),
                    "expressId", co.get("expressId"), "expressName", state.companyName(((Number) co.get("expressId")).intValue()),
                    "postFee", co.get("postFee"), "stationId", s.stationId, "status", 1)).collect(Collectors.toList()));
        });
        on("POST " + p + "addExpressPersonnelAgreementCompany", q -> {
            JsonObject r = q.json();
            Long bindingId = longOf(r, "personnelStationId");
            Binding b = q.me.stations.stream().filter(x -> bindingId != null && x.id == bindingId).findFirst().orElse(null);
            if (b == null) {
                return fail(500, "请先绑定站点");
            }
            Long expressId = longOf(r, "expressId");
            Map<String, Object> a = b.agreements.stream().filter(x -> ((Number) x.get("expressId")).longValue() == expressId).findFirst().orElse(null);
            if (a != null && ((Number) a.get("status")).intValue() != 2 && ((Number) a.get("status")).intValue() != 3) {
                return fail(500, "该快递公司已申请配送");
            }
            if (a == null) {
                a = m("id", id(), "expressId", expressId, "personnelStationId", b.id);
                b.agreements.add(a);
            }
            a.put("expressCompany", strOf(r, "expressCompany"));
            a.put("postFee", r.get("postFee") == null || r.get("postFee").isJsonNull() ? null : r.get("postFee").getAsDouble());
            a.put("status", 0);
            return ok(null);
        });
        on("POST " + p + "terminationCooperation", q -> {
            Long bindingId = q.l("personnelStationId");
            Long expressId = q.l("expressId");
            for (Binding b : q.me.stations) {
                for (Map<String, Object> a : b.agreements) {
                    if (b.id == bindingId && ((Number) a.get("expressId")).longValue() == expressId) {
                        // Parcels of this company still in the station's cabinets keep the cooperation.
                        if (state.orders.stream().anyMatch(x -> inCabinet(x) && Objects.equals(x.stationId, b.stationId)
                                && x.expressId != null && x.expressId.longValue() == expressId)) {
                            return fail(500, "该快递公司在此站点还有未取出的包裹，暂不能解除合作");
                        }
                        a.put("status", 3);
                        return ok(null);
                    }
                }
            }
            return fail(500, "未找到合作记录");
        });
        on("POST " + p + "collectStation", q -> {
            q.me.favourites.add(q.l("stationId"));
            return ok(null);
        });
        on("POST " + p + "cancelCollectStation", q -> {
            q.me.favourites.remove(q.l("stationId"));
            return ok(null);
        });
        on("GET " + p + "collectStationList", q -> ok(state.stations.stream().filter(s -> q.me.favourites.contains(s.stationId))
                .map(s -> nearby(s, q.me, null, null)).collect(Collectors.toList())));
        on("GET " + ap + "searchNearbyStation", q -> ok(search(q)));
        on("GET " + ap + "searchNearbyStationAndStationName", q -> ok(search(q)));
        on("POST " + p + "getFreeDeviceBoxCountAndPostFee", q -> {
            Station s = state.station(q.l("stationId"));
            List<Map<String, Object>> types = new ArrayList<>();
            freeCounts(q.s("deviceNo"), null).forEach((t, n) -> types.add(m("deviceNo", q.s("deviceNo"), "boxType", t, "countBoxType", n)));
            Map<String, Object> fees = m("stationId", s == null ? null : s.stationId, "isStationAccountFree", 0,
                    "ultraSmallPostFee", fee(s, 1), "miniPostFee", fee(s, 2), "smallPostFee", fee(s, 3), "middlePostFee", fee(s, 4),
                    "bigPostFee", fee(s, 5), "hugePostFee", fee(s, 6), "largePostFee", fee(s, 7));
            return ok(m("deviceBoxVoList", types, "stationFeePostConfigVo", fees));
        });

        // ---- cabinet login
        on("POST " + p + "scanLoginCode", q -> {
            String deviceNo = state.loginCodes.get(q.s("loginCode") == null ? "" : q.s("loginCode"));
            if (deviceNo == null) {
                return fail(500, "登录码无效或已过期，请刷新柜机二维码");
            }
            return ok(m("uuidString", q.s("loginCode"), "deviceNo", deviceNo, "status", 1, "stationId", state.device(deviceNo).stationId,
                    "token", q.token));
        });
        on("POST " + p + "authorizeLoginOnDevice", q -> {
            String deviceNo = state.loginCodes.remove(q.s("loginCode") == null ? "" : q.s("loginCode"));
            if (deviceNo == null) {
                return fail(500, "登录码无效或已过期，请刷新柜机二维码");
            }
            state.deviceLogins.put(deviceNo, q.me.id);
            return ok(null);
        });

        // ---- single delivery (the server opens the door of the box it assigns)
        on("POST api/v1/postFee/getFreeDeviceBoxCountAndPostFee", q -> {
            Station s = state.station(q.l("stationId") == null || q.l("stationId") == 0 ? state.device(q.s("deviceNo")).stationId : q.l("stationId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            freeCounts(q.s("deviceNo"), null).forEach((t, n) -> rows.add(m("boxType", t, "countBox", n, "boxFee", fee(s, t))));
            return ok(rows);
        });
        on("GET " + o + "queryWaybillNoInfo", q -> {
            Map<String, Object> info = bill(q.s("expressNumber"), q.l("stationId"));
            return info == null ? fail(ErrorCodeEnum.NOT_FOUND_WAYBILL_INFO.getCode(), ErrorCodeEnum.NOT_FOUND_WAYBILL_INFO.getMsg()) : ok(info);
        });
        on("GET api/express/order/v2/queryWaybillNoInfo", q -> {
            Map<String, Object> info = bill(q.s("expressNumber"), q.l("stationId"));
            return info == null ? fail(ErrorCodeEnum.NOT_FOUND_WAYBILL_INFO.getCode(), ErrorCodeEnum.NOT_FOUND_WAYBILL_INFO.getMsg())
                    : ok(m("resultData", info, "receivers", state.waybill(q.s("expressNumber")).receivers));
        });
        on("GET " + p + "queryInterceptionWaybillNoInfo", q -> {
            Map<String, Object> info = bill(q.s("expressNumber"), null);
            return info == null ? fail(ErrorCodeEnum.NOT_FOUND_WAYBILL_INFO.getCode(), ErrorCodeEnum.NOT_FOUND_WAYBILL_INFO.getMsg()) : ok(info);
        });
        on("POST " + o + "createExpressOrder", q -> {
            JsonObject r = q.json();
            Integer boxType = intOf(r, "boxType");
            Map<String, Object> no = refuse(q, r, boxType);
            if (no != null) {
                return no;
            }
            Box b = state.boxes(strOf(r, "deviceNo")).stream().filter(x -> free(x) && boxType != null && x.boxType == boxType).findFirst().orElse(null);
            if (b == null) {
                return fail(500, "该类型格口已满，请选择其他格口类型");
            }
            Order order = newOrder(q, r, b, null);
            return ok(m("orderNo", order.orderNo, "subDeviceIndex", order.subDeviceIndex, "boxNum", order.boxNum));
        });
        on("POST " + so + "createVisualizationExpressOrder", q -> {
            JsonObject r = q.json();
            Box b = state.box(strOf(r, "deviceNo"), intOf(r, "cabinetNum"), intOf(r, "boxNum"));
            if (b == null || !free(b)) {
                return fail(500, "该格口不可用，请重新选择格口");
            }
            Map<String, Object> no = refuse(q, r, b.boxType);
            if (no != null) {
                return no;
            }
            Order order = newOrder(q, r, b, null);
            return ok(m("orderNo", order.orderNo, "subDeviceIndex", order.subDeviceIndex, "billCode", order.billCode,
                    "receiverMobile", order.receiverMobile, "boxNum", order.boxNum, "pickupCode", order.pickupCode));
        });
        on("POST " + o + "confirmExpressOrder", q -> {
            Order order = myOrder(q, q.s("orderNo"));
            if (order == null || !Objects.equals(order.orderStatus, OrderStatusEnum.CREATE_INIT.getCode())) {
                return fail(500, "订单不存在或已处理");
            }
            if (state.box(order.deviceNo, order.subDeviceIndex, order.boxNum).doorOpen) {
                return fail(ErrorCodeEnum.CLOSE_DOOR_ERROR.getCode(), ErrorCodeEnum.CLOSE_DOOR_ERROR.getMsg());
            }
            deliver(order, q.me);
            return ok(null);
        });
        on("POST " + so + "cancelInterception", q -> {
            Order order = myOrder(q, q.s("orderNo"));
            if (order == null || Objects.equals(order.orderStatus, OrderStatusEnum.CANCEL.getCode())) {
                return fail(500, "订单不存在或已取消");
            }
            Box b = state.box(order.deviceNo, order.subDeviceIndex, order.boxNum);
            if (b != null && order.orderNo.equals(b.orderNo)) {
                b.orderNo = null;
                b.boxStatus = b.lockedBy != null ? BoxStatusEnum.PRE_LOCKED_CELL.getCode() : BoxStatusEnum.FREE.getCode();
            }
            order.orderStatus = OrderStatusEnum.CANCEL.getCode();
            log(order, "快递员取消投递", q.me);
            return ok(null);
        });
        on("POST " + so + "reportFault", q -> {
            JsonObject r = q.json();
            Box b = state.box(strOf(r, "deviceNo"), intOf(r, "cabinetNum"), intOf(r, "boxNum"));
            if (b == null) {
                return fail(500, "格口不存在");
            }
            b.boxStatus = BoxStatusEnum.MALFUNCTION_CELL.getCode();
            b.errorStatus = 1;
            return ok(m("deviceNo", b.deviceNo, "cabinetNum", b.cabinetNum, "boxType", b.boxType, "boxNum", b.boxNum));
        });
        on("POST " + p + "openDoor", q -> {
            Box b = state.box(q.s("deviceNo"), q.i("cabinetNum"), q.i("boxNum"));
            if (b == null) {
                return fail(500, "格口不存在");
            }
            b.doorOpen = true;
            return ok(null);
        });

        // ---- visible and batch delivery
        on("GET " + so + "getSmartBoxCellDetail/*", q -> {
            Device d = state.device(q.v(0));
            if (d == null) {
                return fail(500, "柜机不存在");
            }
            return ok(d.cabinets.stream().map(cab -> m("cabinet", cab.cabinet, "countColumn", cab.columns, "deviceBoxCabinets",
                    cab.list.stream().map(b -> box(b, q.me)).collect(Collectors.toList()))).collect(Collectors.toList()));
        });
        on("GET " + so + "batchExpressInGetCellInfo/*", q -> {
            long stationId = Long.parseLong(q.v(0));
            String[] names = {"ultraSmallCount", "miniCount", "smallCount", "middleCount", "bigCount", "hugeCount", "largeCount"};
            Map<String, Object> all = new LinkedHashMap<>();
            List<Map<String, Object>> devices = new ArrayList<>();
            for (Device d : state.devices) {
                if (d.stationId != stationId) {
                    continue;
                }
                List<Map<String, Object>> cabinets = new ArrayList<>();
                d.cabinets.forEach(cab -> {
                    Map<String, Object> row = m("cabinetNum", cab.cabinet);
                    for (int t = 1; t <= 7; t++) {
                        row.put(names[t - 1], freeCounts(d.deviceNo, cab.cabinet).getOrDefault(t, 0));
                        String total = "all" + Character.toUpperCase(names[t - 1].charAt(0)) + names[t - 1].substring(1);
                        all.merge(total, row.get(names[t - 1]), (x, y) -> (int) x + (int) y);
                    }
                    cabinets.add(row);
                });
                devices.add(m("deviceId", d.deviceId, "deviceNo", d.deviceNo, "containerNo", d.cabinets.size(), "isValid", 1, "subsidiaryInfoVoList", cabinets));
            }
            if (devices.isEmpty()) {
                return fail(500, "该站点暂无柜机");
            }
            all.put("deviceInfoVos", devices);
            return ok(all);
        });
        on("POST " + so + "batchExpressInLockCell", q -> {
            List<Map<String, Object>> locked = new ArrayList<>();
            for (Box b : state.boxes(q.s("deviceNo"))) {
                if (free(b) && Objects.equals(b.cabinetNum, q.i("subsidiaryCode"))) {
                    b.boxStatus = BoxStatusEnum.PRE_LOCKED_CELL.getCode();
                    b.lockedBy = q.me.id;
                    locked.add(box(b, q.me));
                }
            }
            return locked.isEmpty() ? fail(500, "该副柜暂无空闲格口") : ok(locked);
        });
        on("POST " + so + "batchExpressInUnlockCell", q -> {
            for (JsonElement e : q.array()) {
                state.devices.forEach(d -> state.boxes(d.deviceNo).stream().filter(b -> b.id == e.getAsLong() && Objects.equals(b.lockedBy, q.me.id))
                        .forEach(b -> {
                            b.lockedBy = null;
                            if (b.orderNo == null) {
                                b.boxStatus = BoxStatusEnum.FREE.getCode();
                            }
                        }));
            }
            return ok(null);
        });
        on("POST " + so + "createBatchExpressOrder", q -> {
            JsonObject r = q.json();
            Map<String, Object> no = refuse(q, r, null);
            if (no != null) {
                return no;
            }
            Order order = newOrder(q, r, null, intOf(r, "cabinetNum"));
            return ok(m("orderNo", order.orderNo, "subDeviceIndex", order.subDeviceIndex, "billCode", order.billCode,
                    "receiverMobile", order.receiverMobile, "pickupCode", order.pickupCode));
        });
        on("POST " + so + "confirmExpressOrderForStation", q -> {
            Order order = myOrder(q, q.s("orderNo"));
            if (order == null || !Objects.equals(order.orderStatus, OrderStatusEnum.CREATE_INIT.getCode())) {
                return fail(500, "订单不存在或已处理");
            }
            Box b = state.box(order.deviceNo, order.subDeviceIndex, q.i("boxNum"));
            if (b == null || b.orderNo != null || !(free(b) || Objects.equals(b.lockedBy, q.me.id))) {
                return fail(500, "该格口不可用");
            }
            b.boxStatus = BoxStatusEnum.DISPATCH_OCCUPIED.getCode();
            b.orderNo = order.orderNo;
            b.lockedBy = null;
            order.boxNum = b.boxNum;
            order.boxType = b.boxType;
            deliver(order, q.me);
            return ok(null);
        });

        // ---- orders and records
        on("POST " + o + "getOrderDetails", q -> {
            JsonObject r = q.json();
            List<Order> rows = filter(mine(q), r);
            return ok(page(rows, intOf(r, "pageNum"), intOf(r, "pageSize")));
        });
        on("GET " + o + "getOrderDetail", q -> {
            Order order = myOrder(q, q.s("orderNo"));
            if (order == null) {
                return fail(500, "订单不存在");
            }
            Map<String, Object> row = gson.fromJson(gson.toJson(order), Map.class);
            row.put("serviceTel", state.tenantMobile);
            return ok(row);
        });
        on("POST " + o + "getInCabinetOrder", q -> {
            JsonObject r = new JsonObject();
            r.addProperty("deviceNo", q.s("deviceNo"));
            r.addProperty("queryString", q.s("queryString"));
            return ok(page(filter(mine(q), r).stream().filter(BackendStandIn::inCabinet).collect(Collectors.toList()), q.i("pageNum"), q.i("pageSize")));
        });
        on("POST " + o + "queryCourierOrderCount", q -> ok(group(null, mine(q))));
        on("POST " + o + "queryRetentionStationList", q -> ok(page(groups(q, BackendStandIn::retained, "residenceCount"), intOf(q.json(), "pageNum"), intOf(q.json(), "pageSize"))));
        on("POST " + o + "queryReceiverTimeoutStationList", q -> ok(page(groups(q, BackendStandIn::overtime, "overtimeCount"), intOf(q.json(), "pageNum"), intOf(q.json(), "pageSize"))));
        on("POST " + o + "queryNoTakeStationList", q -> ok(page(groups(q, BackendStandIn::inCabinet, "noTakeCount"), intOf(q.json(), "pageNum"), intOf(q.json(), "pageSize"))));
        on("POST " + o + "queryUsedStationListByCourier", q -> ok(page(groups(q, x -> true, null), intOf(q.json(), "pageNum"), intOf(q.json(), "pageSize"))));
        on("POST " + o + "getReceiverTimeOutOrder", q -> {
            JsonObject r = q.json();
            Long stationId = longOf(r, "stationId");
            return ok(page(mine(q).stream().filter(x -> overtime(x) && (stationId == null || stationId.equals(x.stationId))).collect(Collectors.toList()),
                    intOf(r, "pageNum"), intOf(r, "pageSize")));
        });
        on("POST " + o + "getOrderDetailsBySigned", q -> {
            JsonObject r = q.json();
            return ok(page(filter(mine(q), r), intOf(r, "pageNum"), intOf(r, "pageSize")));
        });
        on("POST " + o + "queryUnprocessedPackages", q -> {
            JsonObject r = q.json();
            return ok(page(filter(mine(q), r).stream().filter(x -> !Objects.equals(x.subStatus, OrderSubStatusEnum.COURIER_LOGISTICS_SIGN_RECEIVED.getCode()))
                    .collect(Collectors.toList()), intOf(r, "pageNum"), intOf(r, "pageSize")));
        });
        on("POST " + p + "markSigned", q -> {
            Order order = myOrder(q, q.s("orderNo"));
            if (order == null) {
                return fail(500, "订单不存在");
            }
            order.subStatus = OrderSubStatusEnum.COURIER_LOGISTICS_SIGN_RECEIVED.getCode();
            order.orderLogisticsLogVos.add(m("id", id(), "pushPlatform", order.expressName, "pushType", 1, "pushResult", 1,
                    "remark", "物流已签收", "createTime", now(), "billCode", order.billCode));
            return ok(null);
        });
        on("POST " + p + "getSecondPickupCode", q -> {
            Order order = myOrder(q, q.s("orderNo"));
            if (order == null || !inCabinet(order)) {
                return fail(500, "该包裹不在柜中");
            }
            order.pickupCodeSecond = code(6);
            log(order, "快递员申请二次取件码", q.me);
            // The code travels as the message (OrderDetailActivity shows result.getMsg()).
            return result(200, order.pickupCodeSecond, order.pickupCodeSecond);
        });
        on("GET " + p + "repeatSendSms", q -> {
            Order order = myOrder(q, q.s("orderNo"));
            if (order == null || !inCabinet(order)) {
                return fail(500, "该包裹不在柜中");
            }
            pickupSms(order, SmsStatusEnum.RESEND_SUCCESS.getCode());
            return ok(null);
        });
        on("POST " + o + "updateReceiverMobile", q -> {
            Order order = myOrder(q, q.s("orderNo"));
            String mobile = q.s("mobile");
            if (order == null) {
                return fail(500, "订单不存在");
            }
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return fail(500, "手机号格式错误");
            }
            order.receiverMobile = mobile;
            log(order, "快递员修改收件人手机号", q.me);
            if (inCabinet(order)) {
                pickupSms(order, SmsStatusEnum.SEND_SUCCESS.getCode());
            }
            return ok(null);
        });
        on("POST " + p + "recycledWaitRecoveryOrder", q -> {
            Order order = myOrder(q, q.s("orderNo"));
            if (order == null || !inCabinet(order) && !(Objects.equals(order.status, StatusEnum.REJECTED.getCode()) && order.outTime == null)) {
                return fail(500, "该包裹不在柜中");
            }
            takeOut(order, StatusEnum.RETURNED.getCode(), OrderSubStatusEnum.COURIER_RECYCLED.getCode(), "快递员回收", q.me);
            return ok(null);
        });
        on("POST " + p + "leaveWarehouseOrder", q -> {
            Order order = myOrder(q, q.s("orderNo"));
            if (order == null || !inCabinet(order) && !(Objects.equals(order.status, StatusEnum.REJECTED.getCode()) && order.outTime == null)) {
                return fail(500, "该包裹不在柜中");
            }
            takeOut(order, StatusEnum.RETURNED.getCode(), OrderSubStatusEnum.COURIER_CABINET_RETURNED.getCode(), "快递员退柜", q.me);
            return ok(null);
        });
        on("POST " + p + "repeatWaitRecoveryOrder", q -> {
            Order order = myOrder(q, q.s("orderNo"));
            if (order == null || !inCabinet(order)) {
                return fail(500, "该包裹不在柜中");
            }
            order.subStatus = OrderSubStatusEnum.COURIER_CABINET_DELIVERED.getCode();
            order.isRepeatPost = 1;
            order.inTime = now();
            log(order, "快递员重新投递", q.me);
            pickupSms(order, SmsStatusEnum.SEND_SUCCESS.getCode());
            return ok(null);
        });

        // ---- interceptions
        on("POST " + p + "addInterception", q -> {
            JsonObject r = q.json();
            String bill = strOf(r, "expressNumber");
            if (bill == null || bill.isEmpty()) {
                return fail(500, "请输入快递单号");
            }
            if (state.interceptions.stream().anyMatch(i -> bill.equals(i.get("expressNumber")) && Objects.equals(i.get("courierId"), q.me.id))) {
                return fail(500, "该快递单号已拦截");
            }
            Integer company = intOf(r, "expressCompanyId");
            state.interceptions.add(0, m("id", id(), "stationId", longOf(r, "stationId"), "courierId", q.me.id, "expressNumber", bill,
                    "expressCompanyId", company, "expressCompanyName", strOf(r, "expressCompanyName") != null ? strOf(r, "expressCompanyName") : state.companyName(company),
                    "createTime", now()));
            return ok(null);
        });
        on("POST " + p + "queryAllInterceptionByCourierId", q -> {
            String text = q.s("searchValue");
            return ok(state.interceptions.stream().filter(i -> Objects.equals(i.get("courierId"), q.me.id)
                    && (text == null || ((String) i.get("expressNumber")).contains(text))).collect(Collectors.toList()));
        });
        on("POST " + p + "queryInterception", q -> ok(state.interceptions.stream()
                .filter(i -> Objects.equals(i.get("courierId"), q.me.id) && i.get("expressNumber").equals(q.s("billNo"))).findFirst().orElse(null)));
        on("POST " + p + "delInterception", q -> {
            boolean removed = state.interceptions.removeIf(i -> Objects.equals(i.get("courierId"), q.me.id) && i.get("expressNumber").equals(q.s("billCode")));
            return removed ? ok(null) : fail(500, "拦截记录不存在");
        });

        // ---- statistics
        on("GET " + ap + "getToday", q -> ok(stats(q, true)));
        on("GET " + ap + "getPostCount", q -> ok(stats(q, false)));

        // ---- money
        on("POST " + p + "getAccountBalance/*", q -> {
            int type = Integer.parseInt(q.v(0));
            String day = LocalDate.now().toString();
            List<Map<String, Object>> t = q.me.trades.stream().filter(x -> (int) x.get("changeAccountType") == type).collect(Collectors.toList());
            return ok(m("id", q.me.id * 10 + type, "infoId", q.me.id, "infoType", 1, "accountType", type,
                    "amount", type == 1 ? q.me.recharge : q.me.income, "freezeAmount", 0.0, "status", "0",
                    "totalAddAmount", round(t.stream().filter(x -> (int) x.get("fundDirection") == 1).mapToDouble(x -> (double) x.get("changeAmount")).sum()),
                    "totalSubAmount", round(t.stream().filter(x -> (int) x.get("fundDirection") == 2).mapToDouble(x -> (double) x.get("changeAmount")).sum()),
                    "todayAddAmount", round(t.stream().filter(x -> (int) x.get("fundDirection") == 1 && ((String) x.get("createTime")).startsWith(day))
                            .mapToDouble(x -> (double) x.get("changeAmount")).sum()),
                    "todaySubAmount", round(t.stream().filter(x -> (int) x.get("fundDirection") == 2 && ((String) x.get("createTime")).startsWith(day))
                            .mapToDouble(x -> (double) x.get("changeAmount")).sum())));
        });
        on("POST " + ap + "transactionDetails", q -> {
            String date = q.s("queryDate") == null ? "" : q.s("queryDate");
            List<Map<String, Object>> rows = q.me.trades.stream().filter(t -> ((String) t.get("createTime")).startsWith(date)).collect(Collectors.toList());
            return ok(m("sumIncome", round(rows.stream().filter(t -> (int) t.get("fundDirection") == 1).mapToDouble(t -> (double) t.get("changeAmount")).sum()),
                    "sumPayment", round(rows.stream().filter(t -> (int) t.get("fundDirection") == 2).mapToDouble(t -> (double) t.get("changeAmount")).sum()),
                    "accountHistoryVos", rows));
        });
        on("POST " + p + "submitOrder", q -> {
            JsonObject r = q.json();
            double amount = r.get("rechargeAmount") == null ? 0 : r.get("rechargeAmount").getAsDouble();
            if (amount <= 0) {
                return fail(500, "充值金额必须大于0");
            }
            PayOrder pay = new PayOrder();
            pay.orderNo = "R" + id();
            pay.courierId = q.me.id;
            pay.phone = q.me.mobile;
            pay.orderAmount = amount;
            pay.payMethod = intOf(r, "payType") == null ? 0 : intOf(r, "payType");
            pay.createTime = now();
            state.payOrders.add(0, pay);
            // In this stub payData points at a cashier page on this machine that no route serves,
            // so opening it gives 404; a payment channel's pay link leads to a page that takes the
            // payment.
            return ok(m("code", 0, "msg", "SUCCESS", "data", m("payOrderId", "P" + pay.orderNo, "mchOrderNo", pay.orderNo,
                    "payData", BASE + "cashier/" + pay.orderNo, "payDataType", "payurl", "orderState", 1)));
        });
        on("POST " + p + "queryPayStatus", q -> {
            PayOrder pay = state.payOrders.stream().filter(x -> x.orderNo.equals(q.s("orderNo")) && x.courierId == q.me.id).findFirst().orElse(null);
            return pay == null ? fail(500, "订单不存在")
                    : ok(m("orderNo", pay.orderNo, "payStatus", pay.payStatus, "payTime", pay.payTime, "createTime", pay.createTime));
        });
        on("POST " + p + "queryReChargerOrder", q -> {
            JsonObject r = q.json();
            return ok(page(state.payOrders.stream().filter(x -> x.courierId == q.me.id && x.payStatus == 1).collect(Collectors.toList()),
                    intOf(r, "pageNum"), intOf(r, "pageSize")));
        });
        on("POST " + p + "applyForRefund", q -> {
            JsonObject r = q.json();
            String code = strOf(r, "checkCode");
            String key = state.smsCodes.entrySet().stream().filter(e -> e.getKey().endsWith(":" + SendSmsTypeEnum.COURIER_REFUND_RECHARGE.getType())
                    && e.getValue().equals(code)).map(Map.Entry::getKey).findFirst().orElse(null);
            if (key == null) {
                return fail(500, "验证码错误或已失效");
            }
            PayOrder pay = state.payOrders.stream().filter(x -> x.orderNo.equals(strOf(r, "rechargeNo")) && x.courierId == q.me.id && x.payStatus == 1)
                    .findFirst().orElse(null);
            double amount = r.get("refundAmount") == null ? 0 : r.get("refundAmount").getAsDouble();
            if (pay == null) {
                return fail(500, "充值订单不存在");
            }
            if (amount <= 0 || amount > pay.orderAmount - pay.refundAmount || amount > q.me.recharge) {
                return fail(500, "退款金额超出可退金额");
            }
            state.smsCodes.remove(key);
            pay.refundAmount = round(pay.refundAmount + amount);
            money(q.me, 1, -amount, BizTypeEnum.REFUND_COURIER_FEE);
            q.me.refunds.add(0, m("state", 1, "refundAmount", Math.round(amount * 100), "refundChannel", 10, "createTime", now(), "rechargeNo", pay.orderNo));
            return ok(null);
        });
        on("POST " + p + "getRefundOrderList", q -> {
            JsonObject r = q.json();
            return ok(page(q.me.refunds, intOf(r, "pageNum"), intOf(r, "pageSize")));
        });
        on("GET " + p + "getUserAccountNumber/*", q -> ok(q.me.alipay.stream()
                .filter(a -> String.valueOf(a.get("accountType")).equals(q.v(0))).collect(Collectors.toList())));
        on("POST " + p + "bindAlipayPay", q -> {
            JsonObject r = q.json();
            if (strOf(r, "accountNo") == null || strOf(r, "accountNo").isEmpty() || strOf(r, "realName") == null || strOf(r, "realName").isEmpty()) {
                return fail(500, "请填写支付宝账号和真实姓名");
            }
            q.me.alipay.clear();
            q.me.alipay.add(m("id", id(), "userId", q.me.id, "ifBind", 1, "realName", strOf(r, "realName"), "accountType", 1,
                    "accountNo", strOf(r, "accountNo"), "ifDefault", 1));
            return ok(null);
        });
        on("POST " + p + "unBindAlipayPay", q -> {
            q.me.alipay.clear();
            return ok(null);
        });
        on("POST " + p + "applyWithdrawal", q -> {
            JsonObject r = q.json();
            Long accountId = longOf(r, "accountNoId");
            Map<String, Object> account = q.me.alipay.stream().filter(a -> accountId != null && ((Number) a.get("id")).longValue() == accountId).findFirst().orElse(null);
            long cents = longOf(r, "withdrawalAmount") == null ? 0 : longOf(r, "withdrawalAmount");
            if (account == null) {
                return fail(500, "请先绑定支付宝账号");
            }
            if (cents <= 0 || cents / 100.0 > q.me.recharge + q.me.income) {
                return fail(500, "可提现余额不足");
            }
            charge(q.me, cents / 100.0, BizTypeEnum.WITHDRAW);
            q.me.withdrawals.add(0, m("id", id(), "infoId", q.me.id, "infoType", 1, "amount", cents / 100.0, "realName", account.get("realName"),
                    "accountType", 1, "accountNo", account.get("accountNo"), "applyTime", now(), "status", 0, "orderNo", "W" + state.nextId));
            return ok(null);
        });
        on("GET " + p + "getWithdrawalList", q -> ok(page(q.me.withdrawals, q.i("pageNum"), q.i("pageSize"))));

        // ---- franchise applications
        on("POST " + p + "cabinetApplication", q -> {
            Map<String, Object> row = gson.fromJson(q.json(), Map.class);
            row.put("id", id());
            row.put("personnelId", q.me.id);
            row.put("status", 2);
            row.put("remark", row.remove("remake"));
            state.cabinetApplications.add(0, row);
            return ok(null);
        });
        on("POST " + p + "cabinetApplicationList", q -> ok(page(state.cabinetApplications.stream().filter(a -> Objects.equals(a.get("personnelId"), q.me.id)
                && (q.i("status") == null || ((Number) a.get("status")).intValue() == q.i("status"))).collect(Collectors.toList()), q.i("pageNum"), q.i("pageSize"))));
        on("POST " + p + "boxApplication", q -> {
            Map<String, Object> row = gson.fromJson(q.json(), Map.class);
            row.put("personnelId", q.me.id);
            row.put("status", 2);
            row.put("createTime", now());
            state.boxApplications.add(0, row);
            return ok(null);
        });
        on("POST " + p + "boxApplicationList", q -> ok(page(state.boxApplications.stream().filter(a -> Objects.equals(a.get("personnelId"), q.me.id)
                && (q.i("status") == null || ((Number) a.get("status")).intValue() == q.i("status"))).collect(Collectors.toList()), q.i("pageNum"), q.i("pageSize"))));
        on("POST " + p + "joinApplication", q -> {
            Map<String, Object> row = gson.fromJson(q.json(), Map.class);
            row.put("personnelId", q.me.id);
            row.put("createTime", now());
            state.joinApplications.add(row);
            return ok(null);
        });
    }
}
