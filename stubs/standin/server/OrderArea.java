/*
 * Stand-in for the app's backend: orders and members: the store's orders (list with filters and
 * search, detail by id or pickup code, status changes, pickup-code verification, server date),
 * members (profile, often-bought drugs derived from their orders, favourites, validation) and the
 * help order placed for a member (basket drugs, the member's coupons, the store's gift activities,
 * saveOrder). Seed: seed-order.json (members, orders, coupons, giftActivities); the drugs are the
 * drug library's (seed-drug.json libraryDrugs).
 */
package standin.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class OrderArea implements Area {

    /** Status codes and their texts (the app's MainActivity.initOrderStatusMap). */
    static final Map<Integer, String> STATUS = new HashMap<>();

    static {
        STATUS.put(2, "待付款");
        STATUS.put(8, "待备货");
        STATUS.put(4, "待提货");
        STATUS.put(1, "待发货");
        STATUS.put(3, "待收货");
        STATUS.put(7, "已完成");
        STATUS.put(6, "已取消");
    }

    /** Member of the store chain (managed by the members' app; seeded). */
    public static final class Member {
        public int id;
        public String tel;
        public String name;
        public int sex;
        public String sexStr;
        public int ageGroups;
        public String ageGroupsStr;
        public String headPortraitFilesStr = "";
        public String qrCode;
        public List<String> drugstores = new ArrayList<>();
        /** drugIds of the member's favourites. */
        public List<Integer> collections = new ArrayList<>();
    }

    /** A drug on sale in stores: the drug library's seed rows (seed-drug.json libraryDrugs). */
    public static final class Drug {
        public int drugId;
        public String drugName;
        public double price;
        public String activePrice;
        public String packingSpec;
        public String approvalNumber;
        public List<String> attachFiles = new ArrayList<>();
        public int isMain;
        public List<String> stores = new ArrayList<>();

        Map<String, Object> json() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("drugId", drugId);
            m.put("drugName", drugName);
            m.put("price", price);
            m.put("activePrice", activePrice);
            m.put("packingSpec", packingSpec);
            m.put("approvalNumber", approvalNumber);
            m.put("attachFilesStr", attachFiles.isEmpty() ? "" : ServerData.IMG_BASE + attachFiles.get(0));
            m.put("isMain", isMain);
            return m;
        }
    }

    public static final class Line {
        public int drugId;
        public String drugName;
        public String approvalNumber;
        public String packingSpec;
        public double price;
        public int num;
        public boolean isGift;
        public String attachFilesStr = "";
    }

    public static final class Order {
        public int id;
        public String orderNo;
        public String drugstoreId;
        public int memberId;
        public String memberName;
        public String memberTel;
        public int memberSex;
        public String consignee;
        public String tel;
        public String address;
        public long orderDate;
        public int receiveType = 2;
        public int paymentMethod = 1;
        public int isValetOrder;
        public int saleUserId;
        public String saleUserName;
        public double originalPrice;
        public int couponId;
        public String couponCode;
        public int couponMoney;
        public int freight;
        public double payTotal;
        public int status;
        public String closeReason;
        public int verificateCode;
        public String operatorName;
        public int giftActiveId;
        public List<Line> orderDetailList = new ArrayList<>();
    }

    public static final class Coupon {
        public int id;
        public int couponId;
        public String code;
        public double couponMoney;
        public double fullMoney;
        public String endDateStr;
        public int memberId;
        public int groupId;
        public List<String> drugstores = new ArrayList<>();
        public int isUse;
        public String orderId;
    }

    public static final class GiftDrug {
        public int drugId;
        public int buyNum;
        public String drugName;
        public String packingSpec;
    }

    public static final class Gift {
        public int id;
        public String name;
        public int giftId;
        public String giftName;
        public String giftSpec;
        public int activeType;
        public int buyTotal;
        public int limitNum;
        public int usedNum;
        public int price;
        public String attachFilesStr = "";
        public String endDateStr;
        public String drugstoreId;
        public List<GiftDrug> giftActiveDetailList = new ArrayList<>();
    }

    /** This area's tables, kept per server. */
    public static final class OrderState {
        public final List<Member> members;
        public final List<Order> orders;
        public final List<Drug> drugs;
        public final List<Coupon> coupons;
        public final List<Gift> gifts;

        OrderState(ServerData d) {
            members = d.seedList("members", Member.class);
            orders = d.seedList("orders", Order.class);
            drugs = d.seedList("libraryDrugs", Drug.class);
            coupons = d.seedList("coupons", Coupon.class);
            gifts = d.seedList("giftActivities", Gift.class);
        }

        public Order order(int id) {
            for (Order o : orders) {
                if (o.id == id) {
                    return o;
                }
            }
            return null;
        }

        public Member member(int id) {
            for (Member m : members) {
                if (m.id == id) {
                    return m;
                }
            }
            return null;
        }

        Drug drug(int id) {
            for (Drug g : drugs) {
                if (g.drugId == id) {
                    return g;
                }
            }
            return null;
        }
    }

    private static final Gson GSON = new Gson();
    private final Random random = new Random();

    @Override
    public void register(Routes r) {
        r.session("order/getSystemDate", this::systemDate);
        r.session("order/list", this::orderList);
        r.session("order/view", this::orderView);
        r.session("order/updateOrderStatus", this::updateStatus);
        r.session("order/updateOrderVerificateStatus", this::verify);
        r.session("order/saveOrder", this::saveOrder);
        r.session("member/view", this::memberView);
        r.session("member/validationMember", this::validateMember);
        r.session("drugcounter/memberOftenBuy", this::oftenBuy);
        r.session("drugcounter/memberCollection", this::collection);
        r.session("drugcounter/memberCartData", this::cartData);
        r.session("couponUseRecord/getCouponUseRecordList", this::coupons);
        r.session("gift/giftList", this::gifts);
    }

    static OrderState state(ServerData d) {
        return d.state("order", OrderState::new);
    }

    private Object systemDate(Req req) {
        return Envelope.ok("查询成功", System.currentTimeMillis());
    }

    /** 43: the store's orders, newest first, filtered, paged. */
    private Object orderList(Req req) {
        OrderState s = state(req.data);
        String store = req.require("drugstoreId");
        String memberId = req.param("memberId", null);
        String param = req.param("param", null);
        long start = day(req.param("startDate", null), 0);
        long end = day(req.param("endDate", null), 24L * 3600 * 1000);
        String receiveType = req.param("receiveType", null);
        String status = req.param("status", null);
        boolean valet = "1".equals(req.param("isValetOrder", ""));
        List<Map<String, Object>> out = new ArrayList<>();
        List<Order> sorted = new ArrayList<>(s.orders);
        sorted.sort((a, b) -> Long.compare(b.orderDate, a.orderDate));
        for (Order o : sorted) {
            if (!store.equals(o.drugstoreId)
                    || memberId != null && !memberId.equals(String.valueOf(o.memberId))
                    || param != null && !(contains(o.orderNo, param) || contains(o.tel, param)
                    || contains(o.memberTel, param) || contains(o.memberName, param))
                    || start > 0 && o.orderDate < start
                    || end > 0 && o.orderDate >= end
                    || receiveType != null && !receiveType.equals(String.valueOf(o.receiveType))
                    || status != null && !status.equals(String.valueOf(o.status))
                    || valet && o.isValetOrder != 1) {
                continue;
            }
            out.add(json(o));
        }
        return Envelope.ok("查询成功", Envelope.page(out, req));
    }

    /** 44: one order, by id or by its pickup code within the store. */
    private Object orderView(Req req) {
        OrderState s = state(req.data);
        String orderId = req.param("orderId", null);
        String code = req.param("verificateCode", null);
        String store = req.param("drugstoreId", null);
        Order found = null;
        for (Order o : s.orders) {
            if (orderId != null ? orderId.equals(String.valueOf(o.id))
                    : code != null && code.equals(String.valueOf(o.verificateCode))
                    && (store == null || store.equals(o.drugstoreId))) {
                found = o;
                break;
            }
        }
        if (found == null) {
            throw new ApiError(Envelope.NOT_FOUND, "订单不存在");
        }
        return Envelope.ok("查询成功", json(found));
    }

    /** 45: the allowed status changes only. */
    private Object updateStatus(Req req) {
        Order o = requireOrder(req);
        int to = req.intParam("status", -1);
        int from = o.status;
        boolean ok = from == 8 && (to == 1 || to == 4)
                || from == 1 && to == 3
                || (from == 2 || from == 3 || from == 4) && to == 7
                || (from == 2 || from == 8) && to == 6;
        if (!ok) {
            throw new ApiError(Envelope.NOT_ALLOWED, "订单状态不允许此操作");
        }
        o.status = to;
        o.operatorName = req.param("userName", req.requireUser().name);
        if (to == 6) {
            o.closeReason = req.param("closeReason", null);
        }
        return Envelope.ok("操作成功");
    }

    /** 46: the pickup code must match an order awaiting pickup. */
    private Object verify(Req req) {
        Order o = requireOrder(req);
        if (!req.require("verificateCode").equals(String.valueOf(o.verificateCode))) {
            throw new ApiError(Envelope.NOT_ALLOWED, "取货码不正确");
        }
        if (o.status != 4) {
            throw new ApiError(Envelope.NOT_ALLOWED, "订单不是待提货状态");
        }
        o.status = 7;
        o.operatorName = req.param("userName", req.requireUser().name);
        return Envelope.ok("核销成功");
    }

    private Order requireOrder(Req req) {
        Order o;
        try {
            o = state(req.data).order(Integer.parseInt(req.require("orderId")));
        } catch (NumberFormatException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误: orderId");
        }
        if (o == null) {
            throw new ApiError(Envelope.NOT_FOUND, "订单不存在");
        }
        return o;
    }

    /** 42: a valet order for the member, awaiting the member's payment. */
    private Object saveOrder(Req req) {
        OrderState s = state(req.data);
        ServerData.User clerk = req.requireUser();
        Order o = new Order();
        int max = 0;
        for (Order x : s.orders) {
            max = Math.max(max, x.id);
        }
        o.id = max + 1;
        o.drugstoreId = req.require("drugstoreId");
        o.memberId = req.intParam("memberId", 0);
        Member m = s.member(o.memberId);
        if (m == null) {
            throw new ApiError(Envelope.NOT_FOUND, "会员不存在");
        }
        o.memberName = req.param("memberName", m.name);
        o.memberTel = req.param("memberTel", m.tel);
        o.memberSex = m.sex;
        o.consignee = o.memberName;
        o.tel = o.memberTel;
        o.isValetOrder = 1;
        o.saleUserId = clerk.id;
        o.saleUserName = req.param("userName", clerk.name);
        o.status = 2;
        o.orderDate = System.currentTimeMillis();
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(o.orderDate) + o.id;
        o.verificateCode = 100000 + random.nextInt(900000);
        JsonElement data;
        try {
            data = new JsonParser().parse(req.require("orderData"));
        } catch (RuntimeException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误: orderData");
        }
        if (!data.isJsonArray() || ((JsonArray) data).size() == 0) {
            throw new ApiError(Envelope.PARAM_ERROR, "订单没有药品");
        }
        for (JsonElement e : (JsonArray) data) {
            Line l = GSON.fromJson(e, Line.class);
            l.isGift = false;
            Drug d = s.drug(l.drugId);
            if (d != null) {
                l.attachFilesStr = (String) d.json().get("attachFilesStr");
                // priced from the drug data, at its active price where it has one (the app sends the base price)
                double active = d.activePrice == null || d.activePrice.isEmpty() ? 0 : Double.parseDouble(d.activePrice);
                l.price = active > 0 ? active : d.price;
            }
            o.orderDetailList.add(l);
            o.originalPrice += l.price * l.num;
        }
        String giftActiveId = req.param("giftActiveId", null);
        if (giftActiveId != null) {
            for (Gift g : s.gifts) {
                if (giftActiveId.equals(String.valueOf(g.id))) {
                    Line l = new Line();
                    l.drugId = g.giftId;
                    l.drugName = g.giftName;
                    l.packingSpec = g.giftSpec;
                    l.num = req.intParam("giftNum", 1);
                    l.isGift = true;
                    o.orderDetailList.add(l);
                    o.giftActiveId = g.id;
                    g.usedNum += l.num;
                }
            }
        }
        String couponId = req.param("couponId", null);
        if (couponId != null) {
            for (Coupon c : s.coupons) {
                if (couponId.equals(String.valueOf(c.id)) && c.memberId == o.memberId) {
                    if (c.isUse != 0) {
                        throw new ApiError(Envelope.NOT_ALLOWED, "优惠券已使用");
                    }
                    c.isUse = 1;
                    c.orderId = String.valueOf(o.id);
                    o.couponId = c.id;
                    o.couponCode = c.code;
                    o.couponMoney = (int) c.couponMoney;
                }
            }
        }
        o.payTotal = Math.max(0, o.originalPrice - o.couponMoney);
        s.orders.add(o);
        return Envelope.ok("下单成功", String.valueOf(o.id));
    }

    private Object memberView(Req req) {
        return Envelope.ok("查询成功", memberJson(findMember(req)));
    }

    /** 35: 200003 when no such member (the app offers to invite the customer). */
    private Object validateMember(Req req) {
        Member m;
        try {
            m = findMember(req);
        } catch (ApiError e) {
            return Envelope.fail("200003", "该顾客还不是会员");
        }
        return Envelope.ok("验证成功", memberJson(m));
    }

    private Member findMember(Req req) {
        String id = req.param("memberId", null);
        String tel = req.param("memberTel", null);
        if (id == null && tel == null) {
            throw new ApiError(Envelope.PARAM_ERROR, "缺少参数: memberId");
        }
        for (Member m : state(req.data).members) {
            if (id != null && (id.equals(String.valueOf(m.id)) || id.equals(m.qrCode))
                    || id == null && tel.equals(m.tel)) {
                return m;
            }
        }
        throw new ApiError(Envelope.NOT_FOUND, "会员不存在");
    }

    /** 37: the drugs the member bought most often in this store. */
    private Object oftenBuy(Req req) {
        OrderState s = state(req.data);
        String store = req.require("drugstoreId");
        int memberId = req.intParam("memberId", 0);
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        Map<Integer, String> names = new HashMap<>();
        for (Order o : s.orders) {
            if (o.memberId == memberId && store.equals(o.drugstoreId) && o.status != 6) {
                for (Line l : o.orderDetailList) {
                    if (!l.isGift) {
                        counts.merge(l.drugId, l.num, Integer::sum);
                        names.put(l.drugId, l.drugName);
                    }
                }
            }
        }
        List<Map.Entry<Integer, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : entries) {
            Drug d = s.drug(e.getKey());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("drugId", e.getKey());
            m.put("drugName", names.get(e.getKey()));
            m.put("isMain", d == null ? 0 : d.isMain);
            out.add(m);
        }
        return Envelope.ok("查询成功", out);
    }

    /** 38: the member's favourites. */
    private Object collection(Req req) {
        OrderState s = state(req.data);
        Member member = s.member(req.intParam("memberId", 0));
        List<Map<String, Object>> out = new ArrayList<>();
        if (member != null) {
            for (Integer id : member.collections) {
                Drug d = s.drug(id);
                if (d != null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("drugId", d.drugId);
                    m.put("drugName", d.drugName);
                    m.put("approvalNumber", d.approvalNumber);
                    m.put("isMain", d.isMain);
                    out.add(m);
                }
            }
        }
        return Envelope.ok("查询成功", out);
    }

    /** 39: the listed drugs still on sale in the store. */
    private Object cartData(Req req) {
        OrderState s = state(req.data);
        String store = req.require("drugstoreId");
        List<Object> out = new ArrayList<>();
        for (String id : req.param("drugIds", "").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            for (Drug d : s.drugs) {
                if (id.trim().equals(String.valueOf(d.drugId)) && d.stores.contains(store)) {
                    out.add(d.json());
                }
            }
        }
        return Envelope.ok("查询成功", out);
    }

    /** 40: the member's unused coupons valid in this store. */
    private Object coupons(Req req) {
        OrderState s = state(req.data);
        String store = req.require("drugstoreId");
        int memberId = req.intParam("memberId", 0);
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : s.coupons) {
            if (c.memberId == memberId && c.isUse == 0 && c.drugstores.contains(store)) {
                out.add(c);
            }
        }
        return Envelope.ok("查询成功", out);
    }

    /** 41: the store's running gift activities. */
    private Object gifts(Req req) {
        OrderState s = state(req.data);
        String store = req.require("drugstoreId");
        List<Gift> out = new ArrayList<>();
        for (Gift g : s.gifts) {
            if (store.equals(g.drugstoreId)) {
                out.add(g);
            }
        }
        return Envelope.ok("查询成功", out);
    }

    // ---- JSON ----

    private static JsonObject memberJson(Member m) {
        JsonObject o = GSON.toJsonTree(m).getAsJsonObject();
        o.remove("drugstores");
        o.remove("collections");
        return o;
    }

    /** An order as OrderItem / OrderMessage read it (whole numbers where OrderMessage has ints). */
    static Map<String, Object> json(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        JsonObject j = GSON.toJsonTree(o).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : j.entrySet()) {
            m.put(e.getKey(), e.getValue());
        }
        int goods = 0;
        for (Line l : o.orderDetailList) {
            goods += l.num;
        }
        m.put("goodsNum", goods);
        m.put("statusStr", STATUS.get(o.status));
        m.put("receiveTypeStr", o.receiveType == 1 ? "送货上门" : "到店自取");
        m.put("paymentMethodStr", "在线支付");
        m.put("orderDateStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(o.orderDate));
        m.put("originalPrice", String.format("%.2f", o.originalPrice));
        m.put("payTotalStr", String.format("%.2f", o.payTotal));
        m.put("headPortraitfilesStr", "");
        List<JsonObject> lines = new ArrayList<>();
        for (Line l : o.orderDetailList) {
            JsonObject lm = GSON.toJsonTree(l).getAsJsonObject();
            lm.addProperty("priceStr", String.format("%.2f", l.price));
            lines.add(lm);
        }
        m.put("orderDetailList", lines);
        m.remove("giftActiveId");
        return m;
    }

    private static boolean contains(String s, String part) {
        return s != null && s.contains(part);
    }

    /** A yyyy-MM-dd day's start (plus offset) in ms, or 0 when absent. */
    private static long day(String date, long offset) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date.trim()).getTime() + offset;
        } catch (ParseException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "日期格式错误");
        }
    }
}
