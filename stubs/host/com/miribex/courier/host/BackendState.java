/*
 * The in-memory state of the backend stand-in (BackendStandIn), loaded from stubs/host-data/backend-seed.json.
 */
package com.miribex.courier.host;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in state for the courier backend (see {@link BackendStandIn}): the seed file
 * backend-seed.json (stations, a cabinet with its boxes, express companies, dictionaries, known
 * waybills, articles, version, notices) plus everything the app sends while a run goes on. All
 * fields are public so tests can read and set them; the stand-in locks this object while it
 * answers a request.
 */
public class BackendState {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---- seed ----
    public String tenantMobile;
    public List<Account> couriers = new ArrayList<>();
    public List<Map<String, Object>> companies = new ArrayList<>();
    public List<Station> stations = new ArrayList<>();
    public List<Device> devices = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Waybill> waybills = new ArrayList<>();
    public Map<String, List<Map<String, String>>> dicts = new HashMap<>();
    public List<Map<String, Object>> articles = new ArrayList<>();
    public Map<String, Object> version = new HashMap<>();
    public List<Map<String, Object>> notices = new ArrayList<>();
    public List<Map<String, Object>> messages = new ArrayList<>();
    /** What the ID-card OCR service reads from any uploaded card photo: name, idCard, issue, expiry. */
    public Map<String, String> idCardReading = new HashMap<>();

    // ---- what the app sent ----
    public Map<String, Long> tokens = new HashMap<>();
    /** Last SMS code per "mobile:type", as the SMS gateway would deliver it. */
    public Map<String, String> smsCodes = new HashMap<>();
    public String lastSmsCode;
    /** Texts the SMS gateway sent to receivers: {mobile, content, time}. */
    public List<Map<String, Object>> smsSent = new ArrayList<>();
    public Map<String, byte[]> files = new LinkedHashMap<>();
    /** Cabinet login codes shown on the cabinets' screens: code → deviceNo. */
    public Map<String, String> loginCodes = new HashMap<>();
    /** deviceNo → courier id logged in on that cabinet. */
    public Map<String, Long> deviceLogins = new HashMap<>();
    public List<Map<String, Object>> interceptions = new ArrayList<>();
    public List<PayOrder> payOrders = new ArrayList<>();
    public List<Map<String, Object>> cabinetApplications = new ArrayList<>();
    public List<Map<String, Object>> boxApplications = new ArrayList<>();
    public List<Map<String, Object>> joinApplications = new ArrayList<>();
    public List<Map<String, Object>> feedbacks = new ArrayList<>();
    /** "METHOD path" of every request, in order. */
    public List<String> calls = new ArrayList<>();
    public long nextId = 900000;

    /** A courier account. */
    public static class Account {
        public long id;
        public String mobile, password, tenantId, realName, idCard, idCardFront, idCardBack, idCardStart, idCardEnd;
        public Integer isAuth = 0;
        public Integer expressId;
        public String expressCompany;
        public boolean deleted;
        /** Account type 1 (ACCOUNT_IN, recharged money) and 2 (ACCOUNT_OUT) balances. */
        public double recharge, income;
        public List<Integer> companies = new ArrayList<>();
        public List<Binding> stations = new ArrayList<>();
        public Set<Long> favourites = new HashSet<>();
        public Set<Long> readMessages = new HashSet<>();
        public List<Map<String, Object>> alipay = new ArrayList<>();
        public List<Map<String, Object>> trades = new ArrayList<>();
        public List<Map<String, Object>> withdrawals = new ArrayList<>();
        public List<Map<String, Object>> refunds = new ArrayList<>();
    }

    /** A courier's binding to a station, with its per-company delivery agreements. */
    public static class Binding {
        public long id;
        public long stationId;
        public List<Map<String, Object>> agreements = new ArrayList<>();
    }

    public static class Station {
        public long stationId;
        public String stationName, address, provinceName, cityName, regionName, townshipName, contactName, contactMobile;
        public double latitude, longitude;
        /** Post fee per box type ("1".."7"). */
        public Map<String, Double> fees = new HashMap<>();
        /** The express companies the station takes: {expressId, postFee}. */
        public List<Map<String, Object>> companies = new ArrayList<>();
        /** Receivers who refuse cabinet delivery: {mobile, name, remark}. */
        public List<Map<String, Object>> blocked = new ArrayList<>();
    }

    public static class Device {
        public String deviceNo, deviceName;
        public long deviceId, stationId;
        public int deviceType = 1;
        public List<Cabinet> cabinets = new ArrayList<>();
    }

    public static class Cabinet {
        public int cabinet, columns;
        /** Seed rows [boxNum, column, boxType, y, h]; turned into {@link #list} on load. */
        public int[][] boxes;
        public List<Box> list = new ArrayList<>();
    }

    public static class Box {
        public long id;
        public String deviceNo;
        public int cabinetNum, columnNum, boxNum, boxType, y, h;
        public int boxStatus;
        public Integer errorStatus = 0;
        public String orderNo;
        /** Courier who locked the box for a batch delivery. */
        public Long lockedBy;
        public boolean doorOpen;

        public String name() {
            return cabinetNum + "-" + boxNum;
        }
    }

    /** A delivery order; field names follow the app's order DTOs so a row serializes directly. */
    public static class Order {
        public Long id;
        public String orderNo, billCode, receiverMobile, inMobile, inName, expressName, stationName, deviceNo, deviceName;
        public Integer expressId, subDeviceIndex, boxNum, boxType, orderStatus, status, subStatus, smsSendStatus,
                isForced, canInBound, isRepeatPost = 0, kind = 1, smsType;
        public Long stationId, courierId;
        public String createTime, inTime, outTime, inPhoto, outPhoto, pickupCode, pickupCodeSecond, remark;
        /** Seed only: how long ago the parcel went in. */
        public Integer hoursAgo;
        public List<Map<String, Object>> orderLogVos = new ArrayList<>();
        public List<Map<String, Object>> orderSmsLogVos = new ArrayList<>();
        public List<Map<String, Object>> orderLogisticsLogVos = new ArrayList<>();
    }

    /** What the express companies' systems know about a bill. */
    public static class Waybill {
        public String billCode, phoneNumber, cannotInBoundReason;
        public int expressId, smsType = 1;
        public boolean canInBound = true, force;
        public List<Map<String, Object>> receivers = new ArrayList<>();
    }

    /** A recharge order; payStatus stays 0 (unpaid) until a test marks it paid. */
    public static class PayOrder {
        public String orderNo, phone, payTime, createTime, outTradeNo;
        public long courierId;
        public double orderAmount, refundAmount;
        public int payMethod, payStatus;
    }

    static BackendState load() {
        try (Reader in = new InputStreamReader(BackendState.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            BackendState s = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(in, BackendState.class);
            long boxId = 1;
            for (Device d : s.devices) {
                for (Cabinet c : d.cabinets) {
                    for (int[] row : c.boxes) {
                        Box b = new Box();
                        b.id = boxId++;
                        b.deviceNo = d.deviceNo;
                        b.cabinetNum = c.cabinet;
                        b.boxNum = row[0];
                        b.columnNum = row[1];
                        b.boxType = row[2];
                        b.y = row[3];
                        b.h = row[4];
                        c.list.add(b);
                    }
                }
            }
            // Seeded trade codes are read back as Integer (JSON whole numbers load as Long).
            s.couriers.forEach(a -> a.trades.forEach(t -> t.replaceAll((k, v) -> v instanceof Long ? (Object) ((Long) v).intValue() : v)));
            for (Order o : s.orders) {
                LocalDateTime at = LocalDateTime.now().minusHours(o.hoursAgo == null ? 1 : o.hoursAgo);
                o.createTime = o.inTime = at.format(TIME);
                o.hoursAgo = null;
                Box b = s.box(o.deviceNo, o.subDeviceIndex, o.boxNum);
                if (b != null && o.outTime == null) {
                    b.boxStatus = 1;
                    b.orderNo = o.orderNo;
                } else if (o.outTime != null) {
                    o.outTime = at.plusHours(2).format(TIME);
                }
            }
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("backend seed", e);
        }
    }

    public Account courier(long id) {
        return couriers.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    public Account courier(String mobile) {
        return couriers.stream().filter(c -> !c.deleted && c.mobile.equals(mobile)).findFirst().orElse(null);
    }

    public Station station(Long id) {
        return stations.stream().filter(s -> id != null && s.stationId == id).findFirst().orElse(null);
    }

    public Device device(String deviceNo) {
        return devices.stream().filter(d -> d.deviceNo.equals(deviceNo)).findFirst().orElse(null);
    }

    public Box box(String deviceNo, Integer cabinet, Integer boxNum) {
        return boxes(deviceNo).stream().filter(b -> cabinet != null && boxNum != null && b.cabinetNum == cabinet && b.boxNum == boxNum)
                .findFirst().orElse(null);
    }

    public List<Box> boxes(String deviceNo) {
        List<Box> all = new ArrayList<>();
        Device d = device(deviceNo);
        if (d != null) {
            d.cabinets.forEach(c -> all.addAll(c.list));
        }
        return all;
    }

    public Order order(String orderNo) {
        return orders.stream().filter(o -> o.orderNo.equals(orderNo)).findFirst().orElse(null);
    }

    public Waybill waybill(String billCode) {
        return waybills.stream().filter(w -> w.billCode.equals(billCode)).findFirst().orElse(null);
    }

    public String companyName(Integer id) {
        return companies.stream().filter(c -> id != null && ((Number) c.get("id")).intValue() == id)
                .map(c -> (String) c.get("name")).findFirst().orElse(null);
    }
}
