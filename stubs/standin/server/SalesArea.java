/*
 * Stand-in for the app's backend: sales records, the receipts a
 * clerk uploads to earn coins. The store's reward drugs and the seeded
 * records come from seed-sales.json ("salesDrugs", "salesRecords"); what addOrUpdate and complaint
 * send is stored and comes back from getSalesList and view, each photo with its imgFlag (0: the
 * clerk may replace it, e.g. one the review did not accept; 1: kept as it is). The review is
 * back-office work: tests and runs call Sales.review (it credits the coins of approved rows).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SalesArea implements Area {
    /** A complaint is not allowed (the app shows msg and re-enables its button). */
    public static final String COMPLAINT_NOT_ALLOWED = "207004";
    /** The app's edit screen strips this prefix from imgStrs to get the paths back. */
    public static final String IMG_PREFIX = "https://media.example//";

    /** A drug that earns coins in a store (SalesDrugBean.DataBean). */
    public static final class SalesDrug {
        public long id;
        public String drugstoreId;
        public long drugId;
        public String drugName;
        public String packingSpec;
        public int clerkCloudCoin;
        public int storeManagerCloudCoin;
        public double storeManagerPercentage;
    }

    /** One row of a record (salesDetailList). */
    public static final class Line {
        public long id;
        public long drugId;
        public String drugName;
        public String packingSpec;
        public int num;
        /** 0 pending, 1 approved (coins credited), 2+ not approved. */
        public int status;
        public int cloudCoin;
    }

    /** A sales record. */
    public static final class Record {
        public long id;
        public int userId;
        public String drugstoreId;
        public String salesNo;
        public long uploadDatetime;
        public long reviewDatetime;
        /** 1 pending, 2 approved, 3 partly approved, 4 rejected. */
        public int reviewStatus = 1;
        /** 0 none, 1 appealing, 2 appeal rejected, 3 appeal approved. */
        public int appealStatus;
        public int isAppeal;
        public String reviewRejectedReason = "";
        public String desc = "";
        /** Relative image paths. */
        public List<String> img = new ArrayList<>();
        /** Per photo of img: 0 may be replaced, 1 not (missing: 1). */
        public List<Integer> imgFlag = new ArrayList<>();
        public long parentId;
        public String parentIds;
        public List<Line> lines = new ArrayList<>();
    }

    /** The area's tables (server.data().state("sales", Sales::new)). */
    public static final class Sales {
        public final List<SalesDrug> drugs;
        public final Map<Long, Record> records = new LinkedHashMap<>();
        private long nextId = 1;
        private long nextLineId = 1;

        Sales(ServerData d) {
            drugs = d.seedList("salesDrugs", SalesDrug.class);
            for (Record r : d.seedList("salesRecords", Record.class)) {
                add(r);
            }
        }

        private void add(Record r) {
            if (r.id == 0) {
                r.id = nextId;
            }
            nextId = Math.max(nextId, r.id + 1);
            if (r.parentIds == null || r.parentIds.isEmpty()) {
                r.parentIds = String.valueOf(r.id);
            }
            if (r.salesNo == null) {
                r.salesNo = String.format("XS%08d", r.id);
            }
            for (Line l : r.lines) {
                if (l.id == 0) {
                    l.id = nextLineId;
                }
                nextLineId = Math.max(nextLineId, l.id + 1);
            }
            records.put(r.id, r);
        }

        public SalesDrug drug(String storeId, long drugId) {
            for (SalesDrug s : drugs) {
                if (s.drugstoreId.equals(storeId) && s.drugId == drugId) {
                    return s;
                }
            }
            return null;
        }

        /**
         * The back office's review: each row gets its status (1 approved, 2 not), the record
         * 2 (all approved), 4 (none) or 3 (some); approved rows credit their coins to the clerk.
         */
        public void review(ServerData data, long id, int[] lineStatus, String reason) {
            Record r = records.get(id);
            int approved = 0;
            for (int i = 0; i < r.lines.size(); i++) {
                Line l = r.lines.get(i);
                l.status = lineStatus[i];
                if (l.status == 1) {
                    approved++;
                    ServerData.User u = data.users.get(r.userId);
                    int coins = l.num * l.cloudCoin;
                    u.currentCoin += coins;
                    u.totalCoin += coins;
                    u.todayCoin += coins;
                }
            }
            r.reviewStatus = approved == r.lines.size() ? 2 : approved == 0 ? 4 : 3;
            r.reviewDatetime = System.currentTimeMillis();
            r.reviewRejectedReason = reason == null ? "" : reason;
            if (r.parentId != 0) {
                Record parent = records.get(r.parentId);
                parent.appealStatus = r.reviewStatus == 4 ? 2 : 3;
            }
        }
    }

    public static Sales sales(ServerData data) {
        return data.state("sales", Sales::new);
    }

    @Override
    public void register(Routes r) {
        r.session("salesDrug/list", this::drugList);
        r.session("sales/getSalesList", this::list);
        r.session("sales/view", this::view);
        r.session("sales/addOrUpdate", this::addOrUpdate);
        r.session("sales/complaint", this::complaint);
    }

    /** 24: the drugs that earn coins in the store (the picker's list). */
    private Object drugList(Req req) {
        String store = store(req);
        List<Map<String, Object>> out = new ArrayList<>();
        for (SalesDrug s : sales(req.data).drugs) {
            if (s.drugstoreId.equals(store)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", s.id);
                m.put("drugstoreId", Long.parseLong(s.drugstoreId));
                m.put("drugstoreName", req.data.stores.get(s.drugstoreId).name);
                m.put("groupId", req.data.stores.get(s.drugstoreId).groupId);
                m.put("drugId", s.drugId);
                m.put("drugName", s.drugName);
                m.put("packingSpec", s.packingSpec);
                m.put("clerkCloudCoin", s.clerkCloudCoin);
                m.put("storeManagerCloudCoin", s.storeManagerCloudCoin);
                m.put("storeManagerPercentage", s.storeManagerPercentage);
                out.add(m);
            }
        }
        return Envelope.ok("查询成功", out);
    }

    /** 27: the clerk's records in the store, newest first, paged. */
    private Object list(Req req) {
        String store = store(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Record> all = new ArrayList<>(sales(req.data).records.values());
        all.sort((a, b) -> a.uploadDatetime != b.uploadDatetime
                ? Long.compare(b.uploadDatetime, a.uploadDatetime) : Long.compare(b.id, a.id));
        for (Record r : all) {
            if (r.userId == req.user.id && r.drugstoreId.equals(store)) {
                rows.add(json(req.data, r));
            }
        }
        return Envelope.ok("查询成功", Envelope.page(rows, req));
    }

    /** 28: one record of the clerk's. */
    private Object view(Req req) {
        return Envelope.ok("查询成功", json(req.data, own(req, req.require("salesId"))));
    }

    /** 25: a new record, or (with id) a pending one replaced. */
    private Object addOrUpdate(Req req) {
        Sales sales = sales(req.data);
        String store = store(req);
        String id = req.param("id", null);
        Record r;
        if (id == null) {
            r = new Record();
            r.userId = req.user.id;
            r.drugstoreId = store;
        } else {
            r = own(req, id);
            if (r.reviewStatus != 1 || r.appealStatus != 0) {
                return Envelope.fail(Envelope.NOT_ALLOWED, "该记录已审核，不能修改");
            }
        }
        List<String> img = images(req, id == null ? 2 : 4);
        List<Line> lines = lines(req, sales, r.drugstoreId);
        r.imgFlag = flags(img, r);
        r.img = img;
        r.lines = lines;
        r.desc = req.param("desc", "");
        r.uploadDatetime = System.currentTimeMillis();
        if (id == null) {
            sales.add(r);
            return Envelope.ok("销售记录提交成功");
        }
        for (Line l : r.lines) {
            l.id = sales.nextLineId++;
        }
        return Envelope.ok("销售记录修改成功");
    }

    /** 26: an appeal against a (partly) rejected record: a new record under the parent. */
    private Object complaint(Req req) {
        Sales sales = sales(req.data);
        store(req);
        Record parent = own(req, req.require("parentId"));
        if (!(parent.reviewStatus == 3 || parent.reviewStatus == 4)
                || !(parent.appealStatus == 0 || parent.appealStatus == 2)) {
            return Envelope.fail(COMPLAINT_NOT_ALLOWED, "该记录不能申诉");
        }
        if (parent.parentIds.split(",").length > 2) {
            return Envelope.fail(COMPLAINT_NOT_ALLOWED, "申诉次数已用完，请联系客服");
        }
        Record r = new Record();
        r.userId = req.user.id;
        r.drugstoreId = parent.drugstoreId;
        r.img = images(req, 4);
        r.imgFlag = flags(r.img, parent);
        r.lines = lines(req, sales, parent.drugstoreId);
        r.desc = req.param("desc", "");
        r.uploadDatetime = System.currentTimeMillis();
        r.parentId = parent.id;
        r.id = sales.nextId;
        r.parentIds = parent.parentIds + "," + r.id;
        sales.add(r);
        parent.appealStatus = 1;
        parent.isAppeal = 1;
        return Envelope.ok("申诉提交成功");
    }

    // ---- helpers ----

    /** The sent drugstoreId, which must be one of the clerk's stores. */
    private static String store(Req req) {
        String store = req.require("drugstoreId");
        if (!req.user.stores.contains(store)) {
            throw new ApiError(Envelope.NOT_ALLOWED, "该门店不属于当前用户");
        }
        return store;
    }

    private static Record own(Req req, String id) {
        Record r;
        try {
            r = sales(req.data).records.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误: id");
        }
        if (r == null || r.userId != req.user.id) {
            throw new ApiError(Envelope.NOT_FOUND, "销售记录不存在");
        }
        return r;
    }

    /** img: a comma list of uploaded paths (an absolute URL of one is taken back to its path). */
    private static List<String> images(Req req, int max) {
        List<String> out = new ArrayList<>();
        for (String s : req.require("img").split(",")) {
            String p = s.trim().replaceFirst("^https?://[^/]+/+", "");
            if (p.isEmpty()) {
                continue;
            }
            if (!UploadArea.files(req.data).files.containsKey(p) && !seeded(req.data, p)) {
                throw new ApiError(Envelope.PARAM_ERROR, "票据图片不存在: " + p);
            }
            out.add(p);
        }
        if (out.isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请上传票据图片");
        }
        if (out.size() > max) {
            throw new ApiError(Envelope.PARAM_ERROR, "票据图片最多" + max + "张");
        }
        return out;
    }

    /** Each sent photo's flag: one the record (or the appealed one) had keeps its flag, a new one 1. */
    private static List<Integer> flags(List<String> img, Record before) {
        List<Integer> out = new ArrayList<>();
        for (String p : img) {
            int i = before.img.indexOf(p);
            out.add(i >= 0 && i < before.imgFlag.size() ? before.imgFlag.get(i) : 1);
        }
        return out;
    }

    private static boolean seeded(ServerData data, String path) {
        for (Record r : sales(data).records.values()) {
            if (r.img.contains(path)) {
                return true;
            }
        }
        return false;
    }

    /** drugData: [{"drugId":"12","num":"3"[,"status":"0"]}], each a reward drug of the store. */
    private static List<Line> lines(Req req, Sales sales, String store) {
        JsonArray arr;
        try {
            arr = JsonParser.parseString(req.require("drugData")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误: drugData");
        }
        List<Line> out = new ArrayList<>();
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            long drugId;
            int num;
            try {
                drugId = Long.parseLong(o.get("drugId").getAsString().trim());
                num = Integer.parseInt(o.get("num").getAsString().trim());
            } catch (RuntimeException ex) {
                throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误: drugData");
            }
            SalesDrug d = sales.drug(store, drugId);
            if (d == null) {
                throw new ApiError(Envelope.NOT_FOUND, "药品不在本店奖励目录中");
            }
            if (num < 1) {
                throw new ApiError(Envelope.PARAM_ERROR, "药品数量不可为0");
            }
            Line l = new Line();
            l.id = sales.nextLineId++;
            l.drugId = drugId;
            l.drugName = d.drugName;
            l.packingSpec = d.packingSpec;
            l.num = num;
            l.cloudCoin = d.clerkCloudCoin;
            out.add(l);
        }
        if (out.isEmpty()) {
            throw new ApiError(Envelope.PARAM_ERROR, "请选择药品");
        }
        return out;
    }

    private static final String[] REVIEW = {"", "待审核", "审核通过", "部分通过", "审核未通过"};
    private static final String[] LINE = {"待审核", "已通过", "未通过"};

    /** A record as the list row and SalesDetailBean.DataBean read it. */
    static Map<String, Object> json(ServerData data, Record r) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        ServerData.Store s = data.stores.get(r.drugstoreId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("userId", r.userId);
        m.put("drugstoreId", Long.parseLong(r.drugstoreId));
        m.put("drugstoreName", s == null ? "" : s.name);
        m.put("groupId", s == null ? 0 : s.groupId);
        m.put("salesNo", r.salesNo);
        m.put("salesNoStr", r.salesNo);
        m.put("uploadDatetime", r.uploadDatetime);
        m.put("uploadDatetimeStr", fmt.format(new Date(r.uploadDatetime)));
        m.put("reviewStatus", r.reviewStatus);
        m.put("reviewStatusStr", REVIEW[r.reviewStatus]);
        m.put("reviewDatetimeStr", r.reviewDatetime == 0 ? "" : fmt.format(new Date(r.reviewDatetime)));
        m.put("reviewRejectedReason", r.reviewRejectedReason);
        m.put("appealStatus", r.appealStatus);
        m.put("isAppeal", r.isAppeal);
        m.put("desc", r.desc);
        m.put("parentId", r.parentId);
        m.put("parentIds", r.parentIds);
        m.put("img", String.join(",", r.img));
        List<String> urls = new ArrayList<>();
        List<String> flags = new ArrayList<>();
        for (int i = 0; i < r.img.size(); i++) {
            urls.add(IMG_PREFIX + r.img.get(i));
            flags.add(i < r.imgFlag.size() ? String.valueOf(r.imgFlag.get(i)) : "1");
        }
        m.put("imgStrs", urls);
        m.put("imgFlag", String.join(",", flags));
        int expect = 0;
        int actual = 0;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Line l : r.lines) {
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("id", l.id);
            x.put("salesId", r.id);
            x.put("drugId", l.drugId);
            x.put("drugName", l.drugName);
            x.put("packingSpec", l.packingSpec);
            x.put("num", l.num);
            x.put("status", l.status);
            x.put("statusStr", LINE[Math.min(l.status, 2)]);
            x.put("cloudCoin", l.cloudCoin);
            x.put("totalCloudCoin", l.num * l.cloudCoin);
            expect += l.num * l.cloudCoin;
            if (l.status == 1) {
                actual += l.num * l.cloudCoin;
            }
            lines.add(x);
        }
        m.put("expectCloudCoin", expect);
        m.put("actualCloudCoin", String.valueOf(actual));
        m.put("salesDetailList", lines);
        return m;
    }
}
