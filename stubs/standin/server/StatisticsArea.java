/*
 * Stand-in for the app's backend: the statistics endpoints. The figures are computed from the
 * area's own tables (seed file seed-statistics.json): the store orders (a sale counts when it is
 * paid: any status but 2 awaiting payment and 6 cancelled; a help order is one with isValetOrder 1)
 * and the members the clerks recommended. Seed dates are given as daysAgo + time and fixed against
 * today when the server starts, so "the last 7 days" always holds data.
 *
 * Scope: statisticalType 1 is the clerk's own sales (saleUserId) in the current store, 2 the whole
 * store (only for a clerk with drugstoreStatistics 1); the lists may narrow the store to one clerk
 * with queryUserId. queryType 1/2/3 are the last 7 days / 4 weeks / 6 months up to today, 4 a
 * custom range queryStartDate..queryEndDate (yyyy-MM-dd, both inclusive).
 */
package standin.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class StatisticsArea implements Area {

    /** An order of a store, as the statistics lists read it. */
    public static final class Order {
        public int id;
        public String orderNo;
        public String drugstoreId;
        /** The clerk who sold it (or placed it for the member). */
        public int saleUserId;
        public String memberName;
        public String tel;
        /** Seed only: the day, counted back from today, and the time of day (HH:mm). */
        public int daysAgo;
        public String time;
        /** ms; fixed from daysAgo/time at start when not given. */
        public long orderDate;
        public double payTotal;
        public int freight;
        public int goodsNum;
        public int isValetOrder;
        /** The order statuses: 2 awaiting payment, 6 cancelled, 7 completed ... */
        public int status;
    }

    /** A member a clerk recommended (brought to join). */
    public static final class Member {
        public int id;
        public String name;
        public String tel;
        /** 1 male, 2 female. */
        public int sex;
        public String ageGroupsStr;
        public String drugstoreId;
        public int recommendedUserId;
        public int daysAgo;
        public String time;
        public long joinDate;
    }

    /** The area's tables, kept per server. */
    public static final class State {
        public final List<Order> orders;
        public final List<Member> members;

        State(ServerData d) {
            orders = d.seedList("statOrders", Order.class);
            members = d.seedList("statMembers", Member.class);
            for (Order o : orders) {
                if (o.orderDate == 0) {
                    o.orderDate = seedTime(o.daysAgo, o.time);
                }
            }
            for (Member m : members) {
                if (m.joinDate == 0) {
                    m.joinDate = seedTime(m.daysAgo, m.time);
                }
            }
        }
    }

    public static State state(ServerData d) {
        return d.state("statistics", State::new);
    }

    @Override
    public void register(Routes r) {
        r.session("statistics/statisticsData", this::statisticsData);
        r.session("statistics/rankList", this::rankList);
        r.session("statistics/salesList", this::salesList);
        r.session("statistics/recommendMemberList", this::recommendMemberList);
        r.session("statistics/valetOrderList", this::valetOrderList);
        r.session("user/userList", this::userList);
    }

    // ---- the query every statistics call sends ----

    /** The checked scope and period of one request. */
    private static final class Query {
        ServerData.Store store;
        int statisticalType;
        int queryType;
        /** Inclusive day bounds (ms at 00:00); from may be Long.MIN_VALUE. */
        long from;
        long toExclusive;
        /** A clerk chosen in the staff filter, or null. */
        Integer queryUserId;
    }

    private static Query query(Req req, boolean staffFilter) {
        Query q = new Query();
        String storeId = req.require("drugstoreId");
        if (!req.user.stores.contains(storeId)) {
            throw new ApiError(Envelope.NOT_ALLOWED, "该门店不属于当前用户");
        }
        q.store = req.data.stores.get(storeId);
        q.statisticalType = req.intParam("statisticalType", 1);
        if (q.statisticalType != 1 && q.statisticalType != 2) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误: statisticalType");
        }
        if (q.statisticalType == 2 && req.user.drugstoreStatistics != 1) {
            throw new ApiError(Envelope.NOT_ALLOWED, "没有查看门店统计的权限");
        }
        q.queryType = req.intParam("queryType", 1);
        long today = startOfDay(System.currentTimeMillis());
        q.toExclusive = addDays(today, 1);
        switch (q.queryType) {
            case 1:
                q.from = addDays(today, -6);
                break;
            case 2:
                q.from = addDays(today, -27);
                break;
            case 3:
                q.from = firstOfMonth(today, -5);
                break;
            case 4:
                String start = req.param("queryStartDate", null);
                String end = req.param("queryEndDate", null);
                q.from = start == null ? Long.MIN_VALUE : parseDay(start, "queryStartDate");
                if (end != null) {
                    q.toExclusive = addDays(parseDay(end, "queryEndDate"), 1);
                }
                if (q.from >= q.toExclusive) {
                    throw new ApiError(Envelope.PARAM_ERROR, "开始日期不能晚于结束日期");
                }
                break;
            default:
                throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误: queryType");
        }
        if (staffFilter && q.statisticalType == 2 && req.param("queryUserId", null) != null) {
            int id = req.intParam("queryUserId", 0);
            ServerData.User u = req.data.users.get(id);
            if (u == null || !u.stores.contains(storeId)) {
                throw new ApiError(Envelope.NOT_FOUND, "该店员不存在");
            }
            q.queryUserId = id;
        }
        return q;
    }

    private static boolean inPeriod(Query q, long t) {
        return t >= q.from && t < q.toExclusive;
    }

    private static boolean isSale(Order o) {
        return o.status != 2 && o.status != 6;
    }

    /** The sales the query covers: paid orders of the store in the period, by clerk as asked. */
    private static List<Order> sales(Req req, Query q, Predicate<Order> also) {
        List<Order> out = new ArrayList<>();
        for (Order o : state(req.data).orders) {
            if (isSale(o) && o.drugstoreId.equals(q.store.id) && inPeriod(q, o.orderDate)
                    && (q.statisticalType == 2 || o.saleUserId == req.user.id)
                    && (q.queryUserId == null || o.saleUserId == q.queryUserId)
                    && also.test(o)) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparingLong((Order o) -> o.orderDate).reversed());
        return out;
    }

    private static List<Member> members(Req req, Query q) {
        List<Member> out = new ArrayList<>();
        for (Member m : state(req.data).members) {
            if (m.drugstoreId.equals(q.store.id) && inPeriod(q, m.joinDate)
                    && (q.statisticalType == 2 || m.recommendedUserId == req.user.id)
                    && (q.queryUserId == null || m.recommendedUserId == q.queryUserId)) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparingLong((Member m) -> m.joinDate).reversed());
        return out;
    }

    // ---- 29. statistics/statisticsData ----

    private Object statisticsData(Req req) {
        Query q = query(req, false);
        List<Order> sales = sales(req, q, o -> true);
        double amount = 0;
        int valet = 0;
        for (Order o : sales) {
            amount += o.payTotal;
            valet += o.isValetOrder == 1 ? 1 : 0;
        }
        // the chart: one point per day (7 days, short custom ranges), week (4 weeks) or month
        long from = q.from == Long.MIN_VALUE ? earliest(req, q) : q.from;
        List<long[]> buckets = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        if (q.queryType == 2) {
            for (long d = from; d < q.toExclusive; d = addDays(d, 7)) {
                buckets.add(new long[]{d, Math.min(addDays(d, 7), q.toExclusive)});
                keys.add(fmt("MM-dd", d));
            }
        } else if (q.queryType == 3 || (q.queryType == 4 && q.toExclusive - from > 62L * 86_400_000L)) {
            for (long d = firstOfMonth(from, 0); d < q.toExclusive; d = firstOfMonth(d, 1)) {
                buckets.add(new long[]{Math.max(d, from), Math.min(firstOfMonth(d, 1), q.toExclusive)});
                keys.add(fmt("yyyy-MM", d));
            }
        } else {
            for (long d = from; d < q.toExclusive; d = addDays(d, 1)) {
                buckets.add(new long[]{d, addDays(d, 1)});
                keys.add(fmt("MM-dd", d));
            }
        }
        List<String> values = new ArrayList<>();
        for (long[] b : buckets) {
            double sum = 0;
            for (Order o : sales) {
                if (o.orderDate >= b[0] && o.orderDate < b[1]) {
                    sum += o.payTotal;
                }
            }
            values.add(money(sum));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderAmount", money(amount));
        List<Map<String, Object>> ranks = ranking(req, q);
        String self = q.statisticalType == 1 ? String.valueOf(req.user.id) : q.store.id;
        int rank = 0;
        for (Map<String, Object> row : ranks) {
            if (String.valueOf(row.get("id")).equals(self)) {
                rank = (Integer) row.get("rank");
            }
        }
        data.put("rankCount", rank);
        data.put("memberCount", members(req, q).size());
        data.put("valetOrderCount", valet);
        data.put("dataKeys", String.join(",", keys));
        data.put("dataValues", String.join(",", values));
        data.put("startDate", fmt("yyyy-MM-dd", from));
        data.put("endDate", fmt("yyyy-MM-dd", addDays(q.toExclusive, -1)));
        return Envelope.ok("查询成功", data);
    }

    /** The day of the store's first order (an open custom range starts there). */
    private static long earliest(Req req, Query q) {
        long min = addDays(q.toExclusive, -1);
        for (Order o : state(req.data).orders) {
            if (o.drugstoreId.equals(q.store.id) && o.orderDate < min) {
                min = startOfDay(o.orderDate);
            }
        }
        return min;
    }

    // ---- 30. statistics/rankList ----

    /**
     * The ranking by paid sales in the period, highest first (ties by id): the clerks of the
     * store's group (type 1) or the group's stores (type 2).
     */
    private static List<Map<String, Object>> ranking(Req req, Query q) {
        int groupId = q.store.groupId;
        Map<String, Double> amounts = new LinkedHashMap<>();
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        if (q.statisticalType == 1) {
            for (ServerData.User u : req.data.users.values()) {
                for (ServerData.Store s : req.data.storesOf(u)) {
                    if (s.groupId == groupId) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("id", u.id);
                        row.put("name", ServerData.nz(u.name));
                        row.put("headPortraitStr", u.headPortrait == null || u.headPortrait.isEmpty()
                                ? "" : ServerData.IMG_BASE + u.headPortrait);
                        rows.put(String.valueOf(u.id), row);
                        amounts.put(String.valueOf(u.id), 0.0);
                        break;
                    }
                }
            }
        } else {
            for (ServerData.Store s : req.data.stores.values()) {
                if (s.groupId == groupId) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", Integer.parseInt(s.id));
                    row.put("name", s.name);
                    row.put("headPortraitStr", s.logo.isEmpty() ? "" : ServerData.IMG_BASE + s.logo);
                    rows.put(s.id, row);
                    amounts.put(s.id, 0.0);
                }
            }
        }
        for (Order o : state(req.data).orders) {
            ServerData.Store s = req.data.stores.get(o.drugstoreId);
            if (isSale(o) && s != null && s.groupId == groupId && inPeriod(q, o.orderDate)) {
                String key = q.statisticalType == 1 ? String.valueOf(o.saleUserId) : s.id;
                amounts.computeIfPresent(key, (k, v) -> v + o.payTotal);
            }
        }
        List<String> order = new ArrayList<>(rows.keySet());
        order.sort(Comparator.comparing((String k) -> -amounts.get(k)).thenComparingInt(Integer::parseInt));
        List<Map<String, Object>> out = new ArrayList<>();
        for (String k : order) {
            Map<String, Object> row = rows.get(k);
            row.put("rank", out.size() + 1);
            row.put("groupRank", out.size() + 1);
            row.put("salesAmount", money(amounts.get(k)));
            out.add(row);
        }
        return out;
    }

    private Object rankList(Req req) {
        return Envelope.ok("查询成功", Envelope.page(ranking(req, query(req, false)), req));
    }

    // ---- 31 and 33. statistics/salesList, statistics/valetOrderList ----

    private Object salesList(Req req) {
        return orderList(req, sales(req, query(req, true), o -> true), true);
    }

    private Object valetOrderList(Req req) {
        return orderList(req, sales(req, query(req, true), o -> o.isValetOrder == 1), false);
    }

    /** One page of orders; count holds, per day of the page, the day's money (or its number of orders). */
    private static Object orderList(Req req, List<Order> all, boolean money) {
        Map<String, Object> page = Envelope.page(all, req);
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> count = new LinkedHashMap<>();
        for (Object x : (List<?>) page.get("listData")) {
            Order o = (Order) x;
            ServerData.User clerk = req.data.users.get(o.saleUserId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", o.id);
            row.put("orderNo", ServerData.nz(o.orderNo));
            row.put("drugstoreId", o.drugstoreId);
            row.put("memberName", ServerData.nz(o.memberName));
            row.put("tel", ServerData.nz(o.tel));
            row.put("orderDate", o.orderDate);
            row.put("payTotal", o.payTotal);
            row.put("freight", o.freight);
            row.put("goodsNum", o.goodsNum);
            row.put("isValetOrder", o.isValetOrder);
            row.put("saleUserId", String.valueOf(o.saleUserId));
            row.put("saleUserName", clerk == null ? "" : ServerData.nz(clerk.name));
            rows.add(row);
            String day = fmt("yyyy-MM-dd", o.orderDate);
            if (!count.containsKey(day)) {
                double sum = 0;
                int n = 0;
                for (Order other : all) {
                    if (fmt("yyyy-MM-dd", other.orderDate).equals(day)) {
                        sum += other.payTotal;
                        n++;
                    }
                }
                count.put(day, money ? (Object) Double.valueOf(money(sum)) : (Object) n);
            }
        }
        page.put("listData", rows);
        Map<String, Object> m = Envelope.ok("查询成功", page);
        m.put("count", count);
        return m;
    }

    // ---- 32. statistics/recommendMemberList ----

    private Object recommendMemberList(Req req) {
        List<Member> all = members(req, query(req, true));
        Map<String, Object> page = Envelope.page(all, req);
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> count = new LinkedHashMap<>();
        for (Object x : (List<?>) page.get("listData")) {
            Member mb = (Member) x;
            ServerData.User clerk = req.data.users.get(mb.recommendedUserId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", mb.id);
            row.put("name", ServerData.nz(mb.name));
            row.put("tel", ServerData.nz(mb.tel));
            row.put("sex", mb.sex);
            row.put("sexStr", mb.sex == 1 ? "男" : "女");
            row.put("ageGroupsStr", ServerData.nz(mb.ageGroupsStr));
            row.put("headPortraitFilesStr", "");
            row.put("joinDate", mb.joinDate);
            row.put("joinDateString", fmt("yyyy-MM-dd HH:mm", mb.joinDate));
            row.put("recommendedName", clerk == null ? "" : ServerData.nz(clerk.name));
            rows.add(row);
            String day = fmt("yyyy-MM-dd", mb.joinDate);
            if (!count.containsKey(day)) {
                int n = 0;
                for (Member other : all) {
                    n += fmt("yyyy-MM-dd", other.joinDate).equals(day) ? 1 : 0;
                }
                count.put(day, n);
            }
        }
        page.put("listData", rows);
        Map<String, Object> m = Envelope.ok("查询成功", page);
        m.put("count", count);
        return m;
    }

    // ---- 34. user/userList ----

    /** The staff of the store (the staff filter of the store statistics). */
    private Object userList(Req req) {
        String storeId = req.require("drugstoreId");
        if (!req.user.stores.contains(storeId)) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "该门店不属于当前用户");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (ServerData.User u : req.data.users.values()) {
            if (u.stores.contains(storeId)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", u.id);
                row.put("name", ServerData.nz(u.name));
                list.add(row);
            }
        }
        return Envelope.ok("查询成功", list);
    }

    // ---- dates and money ----

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String fmt(String pattern, long t) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(t);
    }

    private static long parseDay(String s, String name) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        f.setLenient(false);
        try {
            return f.parse(s.trim()).getTime();
        } catch (ParseException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误: " + name);
        }
    }

    private static long startOfDay(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long addDays(long day, int n) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        c.add(Calendar.DAY_OF_MONTH, n);
        return c.getTimeInMillis();
    }

    private static long firstOfMonth(long day, int months) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startOfDay(day));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        return c.getTimeInMillis();
    }

    /** A seed time: today minus daysAgo, at HH:mm (default 10:00). */
    static long seedTime(int daysAgo, String time) {
        long day = addDays(startOfDay(System.currentTimeMillis()), -daysAgo);
        int h = 10;
        int m = 0;
        if (time != null && time.matches("\\d{1,2}:\\d{2}")) {
            h = Integer.parseInt(time.substring(0, time.indexOf(':')));
            m = Integer.parseInt(time.substring(time.indexOf(':') + 1));
        }
        return day + (h * 60L + m) * 60_000L;
    }
}
