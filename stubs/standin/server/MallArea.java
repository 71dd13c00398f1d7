/*
 * Stand-in for the app's backend: the coin mall, exchange records,
 * shipping addresses, the area tree, the stores' free gifts and the coin ledger.
 * Seed: seed-mall.json (mallGoods, mallExchangeRecords, mallAddresses, mallAreas, storeGifts,
 * coinLogs). The ledger is shared with CashArea (cash-outs write a row too).
 */
package standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MallArea implements Area {

    /** A coin-mall goods item (ConvertibleGoods); type 1 real goods (shipped), else virtual. */
    public static final class Goods {
        public int id;
        public String name;
        public int type;
        public int requiredCoin;
        public int isLimit;
        public int limitNum;
        /** The count left (the app shows 剩余 N件). */
        public int presetNum;
        public int usedNum;
        public long endDate;
        public int isRecommend;
        public int status = 1;
        public String profile;
        public String remark;
        /** Relative image paths. */
        public List<String> attachFiles = new ArrayList<>();
    }

    /** One exchange of goods for coins (ConvertRecord); status 1 awaiting dispatch, 2 shipped, 3 completed. */
    public static final class ExchangeRecord {
        public int id;
        public int userId;
        public int goodsId;
        public String goodsName;
        public int requiredCoin;
        public String exchangeNumber;
        public long exchangeTime;
        public int status;
        public String sendWay;
        public String waybillNumber;
        public String address;
        public String name;
        public String accountNumber;
        public String accountName;
        public String drugstoreId;
        public int exchangeType;
        public int recordId;
    }

    /** A shipping address (UserAddress). */
    public static final class Address {
        public int id;
        public int userId;
        public String consignee;
        public String tel;
        public String cityAddress;
        public String address;
        public String code;
        public int isDefault;
    }

    /** A node of the area tree (Area). */
    public static final class AreaNode {
        public int id;
        public String name;
        public List<AreaNode> children = new ArrayList<>();
    }

    /** A gift of a store's gift activity (StoreGift with its GiftActive). */
    public static final class Gift {
        public int id;
        public int giftActiveId;
        public String drugstoreId;
        public String giftName;
        public String giftSpec;
        public String price;
        public String profile;
        public List<String> attachFiles = new ArrayList<>();
        public int activeType;
        public String activeName;
        public List<Map<String, Object>> details = new ArrayList<>();
    }

    /** One coin change (IntegrationRecord); type 1 income, 2 spending. */
    public static final class CoinLog {
        public int id;
        public int userId;
        public int coinNumber;
        public int type;
        public int sourceType;
        public String sourceTypeStr;
        public long operationTime;
        /** Seed only: the row's age in days, when operationTime is not given. */
        public int daysAgo;
    }

    /** This area's tables. */
    public static final class MallState {
        public final List<Goods> goods;
        public final List<ExchangeRecord> records;
        public final List<Address> addresses;
        public final List<AreaNode> areas;
        public final List<Gift> gifts;
        public final List<CoinLog> coinLogs;
        int nextId = 1000;

        MallState(ServerData d) {
            goods = d.seedList("mallGoods", Goods.class);
            records = d.seedList("mallExchangeRecords", ExchangeRecord.class);
            addresses = d.seedList("mallAddresses", Address.class);
            areas = d.seedList("mallAreas", AreaNode.class);
            gifts = d.seedList("storeGifts", Gift.class);
            coinLogs = d.seedList("coinLogs", CoinLog.class);
            for (CoinLog l : coinLogs) {
                if (l.operationTime == 0) {
                    l.operationTime = System.currentTimeMillis() - l.daysAgo * 86_400_000L;
                }
            }
            for (ExchangeRecord r : records) {
                if (r.exchangeTime == 0) {
                    r.exchangeTime = System.currentTimeMillis() - 86_400_000L * 3;
                }
            }
        }

        public Goods goods(int id) {
            for (Goods g : goods) {
                if (g.id == id) {
                    return g;
                }
            }
            return null;
        }

        public List<Address> addressesOf(int userId) {
            List<Address> out = new ArrayList<>();
            for (Address a : addresses) {
                if (a.userId == userId) {
                    if (a.isDefault == 1) {
                        out.add(0, a);
                    } else {
                        out.add(a);
                    }
                }
            }
            return out;
        }

        /** Adds a row to the coin ledger (positive: income, negative: spending). */
        public void log(ServerData.User u, int coins, int sourceType, String reason) {
            CoinLog l = new CoinLog();
            l.id = ++nextId;
            l.userId = u.id;
            l.coinNumber = Math.abs(coins);
            l.type = coins >= 0 ? 1 : 2;
            l.sourceType = sourceType;
            l.sourceTypeStr = reason;
            l.operationTime = System.currentTimeMillis();
            coinLogs.add(0, l);
        }
    }

    public static MallState state(ServerData d) {
        return d.state("mall", MallState::new);
    }

    @Override
    public void register(Routes r) {
        r.session("gift/list", this::giftList);
        r.session("gift/view", this::giftView);
        r.session("cloudCoinLog/todayCloudCoin", this::todayCoin);
        r.session("cloudCoinLog/statisticalCloudCoinLog", this::coinStatistics);
        r.session("cloudCoinLog/list", this::coinLogList);
        r.session("goods/list", this::goodsList);
        r.session("goods/view", this::goodsView);
        r.session("goods/exchange", this::exchange);
        r.session("goodsExchangeRecord/list", this::recordList);
        r.session("goodsExchangeRecord/confirmReceipt", this::confirmReceipt);
        r.session("userAddress/list", this::addressList);
        r.session("userAddress/add", this::addAddress);
        r.session("userAddress/update", this::updateAddress);
        r.session("userAddress/remove", this::removeAddress);
        r.session("userAddress/setDefault", this::setDefault);
        r.session("area/getAreaList", this::areaList);
    }

    // ---- gifts (55, 56) ----

    private Object giftList(Req req) {
        String store = req.param("drugstoreId", req.user.drugstoreId);
        String q = req.param("queryValue", "").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Gift g : state(req.data).gifts) {
            if (g.drugstoreId.equals(store) && (q.isEmpty() || g.giftName.contains(q))) {
                out.add(giftJson(g));
            }
        }
        return Envelope.ok("查询成功", Envelope.page(out, req));
    }

    private Object giftView(Req req) {
        int giftId = req.intParam("giftId", 0);
        int activeId = req.intParam("giftActiveId", 0);
        for (Gift g : state(req.data).gifts) {
            if (g.id == giftId && g.giftActiveId == activeId) {
                Map<String, Object> m = giftJson(g);
                Map<String, Object> active = new LinkedHashMap<>();
                active.put("id", g.giftActiveId);
                active.put("activeType", g.activeType);
                active.put("name", g.activeName);
                active.put("giftActiveDetailList", g.details);
                m.put("giftActive", active);
                return Envelope.ok("查询成功", m);
            }
        }
        return Envelope.fail(Envelope.NOT_FOUND, "礼品不存在");
    }

    private static Map<String, Object> giftJson(Gift g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("giftActiveId", String.valueOf(g.giftActiveId));
        m.put("giftActiveName", g.activeName);
        m.put("giftName", g.giftName);
        m.put("giftSpec", g.giftSpec);
        m.put("priceStr", g.price);
        m.put("profile", ServerData.nz(g.profile));
        m.put("attachFilesStrs", urls(g.attachFiles));
        return m;
    }

    private static List<String> urls(List<String> paths) {
        List<String> out = new ArrayList<>();
        if (paths != null) {
            for (String p : paths) {
                out.add(ServerData.IMG_BASE + p);
            }
        }
        return out;
    }

    // ---- coins (57, 58, 59) ----

    private Object todayCoin(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("todayCoin", req.user.todayCoin);
        m.put("currentCoin", req.user.currentCoin);
        m.put("totalCoin", req.user.totalCoin);
        return Envelope.ok("查询成功", m);
    }

    /** Coins earned per month over the last six months, oldest first. */
    private Object coinStatistics(Req req) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -5);
        List<String> keys = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int sum = 0;
            Calendar t = Calendar.getInstance();
            for (CoinLog l : state(req.data).coinLogs) {
                t.setTimeInMillis(l.operationTime);
                if (l.userId == req.user.id && l.type == 1 && t.get(Calendar.YEAR) == year && t.get(Calendar.MONTH) == month) {
                    sum += l.coinNumber;
                }
            }
            keys.add((month + 1) + "月");
            values.add(String.valueOf(sum));
            c.add(Calendar.MONTH, 1);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataKeys", String.join(",", keys));
        m.put("dataValues", String.join(",", values));
        return Envelope.ok("查询成功", m);
    }

    private Object coinLogList(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (CoinLog l : state(req.data).coinLogs) {
            if (l.userId == req.user.id) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", l.id);
                m.put("coinNumber", l.coinNumber);
                m.put("type", l.type);
                m.put("sourceType", l.sourceType);
                m.put("sourceTypeStr", l.sourceTypeStr);
                m.put("operationTime", l.operationTime);
                m.put("operationTimeStr", time(l.operationTime, "yyyy-MM-dd HH:mm"));
                m.put("recordDate", time(l.operationTime, "yyyy-MM-dd"));
                out.add(m);
            }
        }
        return Envelope.ok("查询成功", Envelope.page(out, req));
    }

    static String time(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    // ---- goods (60, 61, 62) ----

    private Object goodsList(Req req) {
        int coins = req.intParam("currentCoin", -1);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Goods g : state(req.data).goods) {
            if (g.status == 1 && (coins < 0 || g.requiredCoin <= coins)) {
                out.add(goodsJson(g));
            }
        }
        return Envelope.ok("查询成功", Envelope.page(out, req));
    }

    private Object goodsView(Req req) {
        Goods g = state(req.data).goods(req.intParam("goodsId", 0));
        if (g == null) {
            return Envelope.fail(Envelope.NOT_FOUND, "商品不存在");
        }
        return Envelope.ok("查询成功", goodsJson(g));
    }

    private static Map<String, Object> goodsJson(Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("name", g.name);
        m.put("type", g.type);
        m.put("requiredCoin", g.requiredCoin);
        m.put("isLimit", g.isLimit);
        m.put("limitNum", g.limitNum);
        m.put("presetNum", g.presetNum);
        m.put("usedNum", g.usedNum);
        m.put("endDate", g.endDate);
        m.put("endDateStr", g.endDate == 0 ? "" : time(g.endDate, "yyyy-MM-dd"));
        m.put("isRecommend", g.isRecommend);
        m.put("status", g.status);
        m.put("profile", ServerData.nz(g.profile));
        m.put("remark", ServerData.nz(g.remark));
        m.put("exchangeType", 1);
        m.put("recordId", 0);
        m.put("attachFilesStrs", urls(g.attachFiles));
        return m;
    }

    private Object exchange(Req req) {
        MallState s = state(req.data);
        ServerData.User u = req.user;
        Goods g = s.goods(req.intParam("goodsId", 0));
        if (g == null) {
            return Envelope.fail(Envelope.NOT_FOUND, "商品不存在");
        }
        int exchangeType = req.intParam("exchangeType", 1);
        ExchangeRecord r = new ExchangeRecord();
        if (exchangeType != 2) {
            if (u.currentCoin < g.requiredCoin) {
                return Envelope.fail(Envelope.NOT_ALLOWED, "云币不足");
            }
            // isLimit 0 with presetNum 0 is a goods without a stock limit
            if (g.presetNum <= 0 && g.isLimit != 0) {
                return Envelope.fail(Envelope.NOT_ALLOWED, "商品库存不足");
            }
            if (g.isLimit == 1) {
                int mine = 0;
                for (ExchangeRecord e : s.records) {
                    if (e.userId == u.id && e.goodsId == g.id && e.exchangeType != 2) {
                        mine++;
                    }
                }
                if (mine >= g.limitNum) {
                    return Envelope.fail(Envelope.NOT_ALLOWED, "已达兑换上限");
                }
            }
            if (g.type == 1 && req.param("address", "").isEmpty()) {
                return Envelope.fail(Envelope.PARAM_ERROR, "缺少参数: address");
            }
            u.currentCoin -= g.requiredCoin;
            u.useCoin += g.requiredCoin;
            s.log(u, -g.requiredCoin, 5, "兑换" + g.name);
            g.usedNum++;
            if (g.presetNum > 0) {
                g.presetNum--;
            }
            r.requiredCoin = g.requiredCoin;
        } else {
            LotteryArea.claim(req, req.intParam("recordId", 0));
        }
        r.id = ++s.nextId;
        r.userId = u.id;
        r.goodsId = g.id;
        r.goodsName = g.name;
        r.exchangeNumber = "DH" + System.currentTimeMillis() + r.id;
        r.exchangeTime = System.currentTimeMillis();
        r.status = 1;
        r.address = req.param("address");
        r.name = req.param("name");
        r.accountNumber = req.param("accountNumber");
        r.accountName = req.param("accountName");
        r.drugstoreId = req.param("drugstoreId");
        r.exchangeType = exchangeType;
        r.recordId = req.intParam("recordId", 0);
        s.records.add(0, r);
        return Envelope.ok("兑换成功");
    }

    // ---- exchange records (63, 64) ----

    private Object recordList(Req req) {
        MallState s = state(req.data);
        List<Map<String, Object>> out = new ArrayList<>();
        for (ExchangeRecord r : s.records) {
            if (r.userId == req.user.id) {
                Goods g = s.goods(r.goodsId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", r.id);
                m.put("goodsId", r.goodsId);
                m.put("goodsName", r.goodsName);
                m.put("requiredCoin", r.requiredCoin);
                m.put("exchangeNumber", r.exchangeNumber);
                m.put("exchangeTime", r.exchangeTime);
                m.put("exchangeTimeStr", time(r.exchangeTime, "yyyy-MM-dd HH:mm"));
                m.put("status", r.status);
                m.put("statusStr", r.status == 1 ? "待发货" : r.status == 2 ? "已发货" : "已完成");
                m.put("sendWay", ServerData.nz(r.sendWay));
                m.put("waybillNumber", ServerData.nz(r.waybillNumber));
                m.put("address", ServerData.nz(r.address));
                m.put("attachFilesStrs", urls(g == null ? null : g.attachFiles));
                out.add(m);
            }
        }
        return Envelope.ok("查询成功", Envelope.page(out, req));
    }

    private Object confirmReceipt(Req req) {
        int id = req.intParam("id", 0);
        for (ExchangeRecord r : state(req.data).records) {
            if (r.id == id && r.userId == req.user.id) {
                if (r.status != 2) {
                    return Envelope.fail(Envelope.NOT_ALLOWED, "该订单尚未发货");
                }
                r.status = 3;
                return Envelope.ok("确认收货成功");
            }
        }
        return Envelope.fail(Envelope.NOT_FOUND, "兑换记录不存在");
    }

    // ---- addresses (65-70) ----

    private Object addressList(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Address a : state(req.data).addressesOf(req.user.id)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("consignee", a.consignee);
            m.put("tel", a.tel);
            m.put("address", a.address);
            m.put("cityAddress", a.cityAddress);
            m.put("code", a.code);
            m.put("isDefault", a.isDefault);
            m.put("simpleAddress", a.cityAddress + " " + a.address);
            out.add(m);
        }
        return Envelope.ok("查询成功", Envelope.page(out, req));
    }

    private Object addAddress(Req req) {
        MallState s = state(req.data);
        Address a = new Address();
        a.id = ++s.nextId;
        a.userId = req.user.id;
        fill(a, req);
        a.isDefault = s.addressesOf(req.user.id).isEmpty() ? 1 : 0;
        s.addresses.add(a);
        return Envelope.ok("保存成功");
    }

    private Object updateAddress(Req req) {
        Address a = own(req);
        fill(a, req);
        return Envelope.ok("保存成功");
    }

    private static void fill(Address a, Req req) {
        a.consignee = req.require("consignee");
        a.tel = req.require("tel");
        a.cityAddress = req.require("cityAddress");
        a.address = req.require("address");
        a.code = req.require("code");
    }

    private Object removeAddress(Req req) {
        MallState s = state(req.data);
        Address a = own(req);
        s.addresses.remove(a);
        List<Address> left = s.addressesOf(req.user.id);
        if (a.isDefault == 1 && !left.isEmpty()) {
            left.get(0).isDefault = 1;
        }
        return Envelope.ok("删除成功");
    }

    private Object setDefault(Req req) {
        Address a = own(req);
        for (Address o : state(req.data).addressesOf(req.user.id)) {
            o.isDefault = 0;
        }
        a.isDefault = 1;
        return Envelope.ok("设置成功");
    }

    private static Address own(Req req) {
        int id = req.intParam("id", 0);
        for (Address a : state(req.data).addresses) {
            if (a.id == id && a.userId == req.user.id) {
                return a;
            }
        }
        throw new ApiError(Envelope.NOT_FOUND, "地址不存在");
    }

    private Object areaList(Req req) {
        return Envelope.ok("查询成功", state(req.data).areas);
    }
}
