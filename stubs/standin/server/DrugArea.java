/*
 * Stand-in for the app's backend: the drug library, drug counter, error reports and main-push drugs
 * (the photo upload comes through UploadArea's route, which hands its ZIP to unzipPictures). Seed:
 * seed-drug.json (drugSorts, libraryDrugs, mainPushDrugs, drugErrorReports). A drug row is a base
 * drug with its store rows: it is listed for the stores named in its "stores".
 */
package standin.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class DrugArea implements Area {

    /** A category; first-level ones have children. */
    public static final class Sort {
        public int id;
        public String name;
        public String icon;
        public List<Sort> children = new ArrayList<>();
    }

    /** A base drug with its store rows (id = the store-drug row id, same in every store). */
    public static final class Drug {
        public int id;
        public int drugId;
        public String drugName;
        public String generalName;
        public String drugNamePhonetic;
        public String barCode;
        public String approvalNumber;
        public String packingSpec;
        public double price;
        public String activePrice = "0";
        public int drugSortId;
        public String formulation;
        public String manufacturer;
        public String functionIndications;
        public String ingredients;
        public String indication;
        public String usageDosage;
        public String untowardEffect;
        public String notes;
        public String medicationTaboo;
        public String interaction;
        public String agedTaboo;
        public String childrenTaboo;
        public String pregnantTaboo;
        public int isPrescription;
        public int hot;
        public List<String> attachFiles = new ArrayList<>();
        public List<String> stores = new ArrayList<>();
        public String remark;
        /** drugIds of the same drug in other packing specs. */
        public List<Integer> siblings = new ArrayList<>();
    }

    /** A featured drug pushed to stores from startDate to endDate (yyyy-MM-dd, inclusive). */
    public static final class MainPush {
        public int id;
        public int drugId;
        public String startDate;
        public String endDate;
        public String remark;
        public List<String> stores = new ArrayList<>();
    }

    /** A clerk's report of an error in a drug's data; status 0 pending, 1 reviewed. */
    public static final class ErrorReport {
        public int id;
        public int userId;
        public String drugId;
        public String drugName;
        public String approvalNumber;
        public String packingSpec;
        public String remark;
        /** Comma lists of relative paths (UploadArea). */
        public String barCodePicture = "";
        public String drugInfoPicture = "";
        public String drugPicture = "";
        public long reportTime;
        public int status;
        public int cloudCoin;
        public String operatorName;
        public long operationTime;
        public int approvalNumberAccept;
        public int packingSpecAccept;
        public int barCodeAccept;
        public int drugNameAccept;
        /** Comma lists of 0/1 flags, one per picture. */
        public String drugInfoAccept = "";
        public String drugPictureAccept = "";
    }

    public static final class State {
        public final List<Sort> sorts;
        public final List<Drug> drugs;
        public final List<MainPush> mainPushes;
        public final List<ErrorReport> reports;
        private int nextReportId = 1;

        State(ServerData d) {
            sorts = d.seedList("drugSorts", Sort.class);
            drugs = d.seedList("libraryDrugs", Drug.class);
            mainPushes = d.seedList("mainPushDrugs", MainPush.class);
            reports = d.seedList("drugErrorReports", ErrorReport.class);
            for (ErrorReport r : reports) {
                nextReportId = Math.max(nextReportId, r.id + 1);
            }
        }

        public Drug drug(int drugId) {
            for (Drug g : drugs) {
                if (g.drugId == drugId) {
                    return g;
                }
            }
            return null;
        }

        Sort sort(int id) {
            for (Sort s : sorts) {
                if (s.id == id) {
                    return s;
                }
                for (Sort c : s.children) {
                    if (c.id == id) {
                        return c;
                    }
                }
            }
            return null;
        }

        Sort parentOf(int id) {
            for (Sort s : sorts) {
                for (Sort c : s.children) {
                    if (c.id == id) {
                        return s;
                    }
                }
            }
            return null;
        }

        /** Marks a report reviewed (the admin's review), crediting the coins to its clerk. */
        public void review(ServerData data, int reportId, int coins, int approvalNumberAccept,
                           int packingSpecAccept, int barCodeAccept) {
            for (ErrorReport r : reports) {
                if (r.id == reportId) {
                    r.status = 1;
                    r.cloudCoin = coins;
                    r.approvalNumberAccept = approvalNumberAccept;
                    r.packingSpecAccept = packingSpecAccept;
                    r.barCodeAccept = barCodeAccept;
                    r.drugInfoAccept = flags(r.drugInfoPicture, 1);
                    r.drugPictureAccept = flags(r.drugPicture, 1);
                    r.operatorName = "审核员";
                    r.operationTime = System.currentTimeMillis();
                    ServerData.User u = data.users.get(r.userId);
                    if (u != null) {
                        u.currentCoin += coins;
                        u.totalCoin += coins;
                        u.todayCoin += coins;
                    }
                }
            }
        }
    }

    public static State state(ServerData data) {
        return data.state("drug", State::new);
    }

    @Override
    public void register(Routes r) {
        r.session("drugsort/treelist", this::categoryTree);
        r.session("drugsort/list", this::categoryList);
        r.session("drugcounter/hotList", this::hotList);
        r.session("drugcounter/list", this::search);
        r.session("drugcounter/drugView", this::drugView);
        r.session("mainPushDrug/list", this::mainPushList);
        r.session("mainPushDrug/view", this::mainPushView);
        r.session("drugReview/list", this::reportList);
        r.session("drugReview/submit", this::submitReport);
        r.session("drugReview/view", this::reportView);
    }

    // ---- categories ----

    /** 13: the two-level tree (DrugAllCategory). */
    private Object categoryTree(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Sort s : state(req.data).sorts) {
            Map<String, Object> m = sortJson(s, 0);
            List<Map<String, Object>> children = new ArrayList<>();
            for (Sort c : s.children) {
                children.add(sortJson(c, s.id));
            }
            m.put("childList", children);
            list.add(m);
        }
        return Envelope.ok("查询成功", list);
    }

    /** 14: the first level only (DrugsCategory; its childList is a String there, so left out). */
    private Object categoryList(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Sort s : state(req.data).sorts) {
            list.add(sortJson(s, 0));
        }
        return Envelope.ok("查询成功", list);
    }

    private static Map<String, Object> sortJson(Sort s, int parentId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("name", s.name);
        m.put("parentId", parentId);
        m.put("levels", parentId == 0 ? 1 : 2);
        m.put("status", 1);
        m.put("icon", ServerData.nz(s.icon));
        m.put("iconStr", s.icon == null || s.icon.isEmpty() ? "" : ServerData.IMG_BASE + s.icon);
        return m;
    }

    // ---- store drugs ----

    private static ServerData.Store store(Req req) {
        String id = req.require("drugstoreId");
        if (!req.user.stores.contains(id)) {
            throw new ApiError(Envelope.NOT_ALLOWED, "该门店不属于当前用户");
        }
        return req.data.stores.get(id);
    }

    /** 15: the store's hot drugs (HotDrugs). */
    private Object hotList(Req req) {
        ServerData.Store store = store(req);
        State st = state(req.data);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Drug g : st.drugs) {
            if (g.hot == 1 && g.stores.contains(store.id)) {
                list.add(drugJson(req.data, st, g, store));
            }
        }
        return Envelope.ok("查询成功", list);
    }

    /** 16: the store's drugs by keyword and/or category, paged (SearchDrug). */
    private Object search(Req req) {
        ServerData.Store store = store(req);
        State st = state(req.data);
        String keyword = req.param("searchValue", "").trim().toLowerCase(Locale.ROOT);
        int sortId = req.intParam("drugSortId", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Drug g : st.drugs) {
            if (!g.stores.contains(store.id)) {
                continue;
            }
            if (sortId != 0) {
                Sort parent = st.parentOf(g.drugSortId);
                if (g.drugSortId != sortId && (parent == null || parent.id != sortId)) {
                    continue;
                }
            }
            if (!keyword.isEmpty() && !matches(keyword, g.drugName, g.generalName, g.drugNamePhonetic, g.barCode)) {
                continue;
            }
            list.add(drugJson(req.data, st, g, store));
        }
        return Envelope.ok("查询成功", Envelope.page(list, req));
    }

    private static boolean matches(String keyword, String... values) {
        for (String v : values) {
            if (v != null && v.toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** 17: one drug of the store (DrugDetail). */
    private Object drugView(Req req) {
        ServerData.Store store = store(req);
        State st = state(req.data);
        Drug g = st.drug(req.intParam("drugId", 0));
        if (g == null || !g.stores.contains(store.id)) {
            return Envelope.fail(Envelope.NOT_FOUND, "该药品不存在");
        }
        return Envelope.ok("查询成功", drugJson(req.data, st, g, store));
    }

    /** A store-drug row as HotDrugs.DataBean / SearchDrug.ListDataBean / DrugDetail.DataBean read it. */
    private static Map<String, Object> drugJson(ServerData data, State st, Drug g, ServerData.Store store) {
        Map<String, Object> m = new LinkedHashMap<>();
        Sort sort = st.sort(g.drugSortId);
        m.put("id", g.id);
        m.put("drugId", g.drugId);
        m.put("baseDrugId", String.valueOf(g.drugId));
        m.put("groupDrugId", g.id);
        m.put("groupId", store.groupId);
        ServerData.Group group = data.groups.get(store.groupId);
        m.put("groupName", group == null ? "" : group.name);
        m.put("drugstoreId", store.id);
        m.put("drugstoreName", store.name);
        m.put("drugName", g.drugName);
        m.put("generalName", ServerData.nz(g.generalName));
        m.put("drugNamePhonetic", ServerData.nz(g.drugNamePhonetic));
        m.put("barCode", ServerData.nz(g.barCode));
        m.put("approvalNumber", g.approvalNumber);
        m.put("packingSpec", g.packingSpec);
        m.put("unitPrice", g.price);
        m.put("price", g.price);
        m.put("activePrice", g.activePrice == null || g.activePrice.isEmpty() ? "0" : g.activePrice);
        m.put("status", 1);
        m.put("hotStatus", g.hot);
        m.put("isMain", activePush(st, g.drugId, store.id) != null ? 1 : 0);
        m.put("drugSortId", g.drugSortId);
        m.put("drugSortName", sort == null ? "" : sort.name);
        for (String[] f : new String[][]{
                {"formulation", g.formulation}, {"manufacturer", g.manufacturer},
                {"functionIndications", g.functionIndications}, {"ingredients", g.ingredients},
                {"indication", g.indication}, {"usageDosage", g.usageDosage},
                {"untowardEffect", g.untowardEffect}, {"notes", g.notes},
                {"medicationTaboo", g.medicationTaboo}, {"interaction", g.interaction},
                {"agedTaboo", g.agedTaboo}, {"childrenTaboo", g.childrenTaboo},
                {"pregnantTaboo", g.pregnantTaboo}, {"remark", g.remark}}) {
            m.put(f[0], ServerData.nz(f[1]));
        }
        m.put("isPrescription", g.isPrescription);
        m.put("attachFiles", String.join(",", g.attachFiles));
        List<String> urls = urls(g.attachFiles);
        m.put("attachFilesStr", urls.isEmpty() ? "" : urls.get(0));
        m.put("attachFilesStrs", urls);
        // the ###-lists run over this drug's packing specs in the store: itself first, then its siblings
        List<String> specs = new ArrayList<>();
        List<String> prices = new ArrayList<>();
        List<String> activePrices = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        List<Drug> all = new ArrayList<>();
        all.add(g);
        for (int id : g.siblings) {
            Drug s = st.drug(id);
            if (s != null && s.stores.contains(store.id)) {
                all.add(s);
            }
        }
        for (Drug s : all) {
            specs.add(s.packingSpec);
            prices.add(String.valueOf(s.price));
            activePrices.add(s.activePrice == null || s.activePrice.isEmpty() ? "0" : s.activePrice);
            ids.add(String.valueOf(s.drugId));
        }
        m.put("packingSpecs", String.join("###", specs));
        m.put("prices", String.join("###", prices));
        m.put("activePrices", String.join("###", activePrices));
        m.put("drugIds", String.join("###", ids));
        m.put("baseDrugIds", String.join("###", ids));
        return m;
    }

    private static List<String> urls(List<String> paths) {
        List<String> out = new ArrayList<>();
        for (String p : paths) {
            if (p != null && !p.trim().isEmpty()) {
                out.add(ServerData.IMG_BASE + p.trim());
            }
        }
        return out;
    }

    private static List<String> urls(String commaList) {
        return urls(commaList == null ? new ArrayList<>() : Arrays.asList(commaList.split(",")));
    }

    // ---- main-push drugs ----

    private static MainPush activePush(State st, int drugId, String storeId) {
        for (MainPush p : st.mainPushes) {
            if (p.drugId == drugId && p.stores.contains(storeId) && isActive(p)) {
                return p;
            }
        }
        return null;
    }

    private static boolean isActive(MainPush p) {
        long now = System.currentTimeMillis();
        return day(p.startDate) <= now && now < day(p.endDate) + 24L * 3600 * 1000;
    }

    private static long day(String yyyyMMdd) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(yyyyMMdd).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("seed: bad date " + yyyyMMdd);
        }
    }

    /** 18: the featured drugs active for the store, searched by queryValue, paged. */
    private Object mainPushList(Req req) {
        ServerData.Store store = store(req);
        State st = state(req.data);
        String keyword = req.param("queryValue", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (MainPush p : st.mainPushes) {
            Drug g = st.drug(p.drugId);
            if (g == null || !p.stores.contains(store.id) || !isActive(p)) {
                continue;
            }
            if (!keyword.isEmpty() && !matches(keyword, g.drugName, g.generalName, g.drugNamePhonetic,
                    g.barCode, g.approvalNumber)) {
                continue;
            }
            list.add(mainPushJson(req.data, p, g));
        }
        return Envelope.ok("查询成功", Envelope.page(list, req));
    }

    /** 19: one featured drug of the store. */
    private Object mainPushView(Req req) {
        ServerData.Store store = store(req);
        State st = state(req.data);
        int id = req.intParam("mainPushDrugId", 0);
        for (MainPush p : st.mainPushes) {
            if (p.id == id && p.stores.contains(store.id) && st.drug(p.drugId) != null) {
                return Envelope.ok("查询成功", mainPushJson(req.data, p, st.drug(p.drugId)));
            }
        }
        return Envelope.fail(Envelope.NOT_FOUND, "该主推药品不存在");
    }

    private static Map<String, Object> mainPushJson(ServerData data, MainPush p, Drug g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("drugId", g.drugId);
        m.put("drugName", g.drugName);
        m.put("approvalNumber", g.approvalNumber);
        m.put("functionIndications", ServerData.nz(g.functionIndications));
        m.put("indication", ServerData.nz(g.indication));
        m.put("packingSpec", g.packingSpec);
        m.put("price", g.price);
        m.put("priceStr", String.format(Locale.ROOT, "%.2f", g.price));
        m.put("remark", ServerData.nz(p.remark));
        m.put("startDate", day(p.startDate));
        m.put("startDateStr", p.startDate);
        m.put("endDate", day(p.endDate));
        m.put("endDateStr", p.endDate);
        m.put("attachFiles", String.join(",", g.attachFiles));
        List<String> urls = urls(g.attachFiles);
        m.put("attachFilesStrs", urls);
        m.put("attachFilesStr", urls.isEmpty() ? "" : urls.get(0));
        boolean active = isActive(p);
        m.put("status", active ? 1 : 0);
        m.put("statusStr", active ? "推送中" : "已结束");
        m.put("drugstoreIds", String.join(",", p.stores));
        List<String> names = new ArrayList<>();
        for (String s : p.stores) {
            ServerData.Store store = data.stores.get(s);
            names.add(store == null ? s : store.name);
        }
        m.put("drugstoreNames", String.join(",", names));
        m.put("isPrescription", g.isPrescription);
        return m;
    }

    // ---- error reports ----

    /** 22: a new report (pending) from the edited drug data and the uploaded pictures. */
    private Object submitReport(Req req) {
        State st = state(req.data);
        ErrorReport r = new ErrorReport();
        r.drugId = req.require("drugId");
        try {
            if (st.drug(Integer.parseInt(r.drugId)) == null) {
                return Envelope.fail(Envelope.NOT_FOUND, "该药品不存在");
            }
        } catch (NumberFormatException e) {
            return Envelope.fail(Envelope.PARAM_ERROR, "参数格式错误: drugId");
        }
        r.drugName = req.require("drugName");
        r.approvalNumber = req.require("approvalNumber");
        r.packingSpec = req.require("packingSpec");
        r.remark = req.param("remark", "");
        r.barCodePicture = pictures(req, "barCodePicture");
        r.drugInfoPicture = pictures(req, "drugInfoPicture");
        r.drugPicture = pictures(req, "drugPicture");
        r.userId = req.user.id;
        r.id = st.nextReportId++;
        r.reportTime = System.currentTimeMillis();
        r.status = 0;
        st.reports.add(r);
        return Envelope.ok("提交成功");
    }

    /** A comma list of stored paths (UploadArea); an unknown path is refused. */
    private static String pictures(Req req, String name) {
        String v = req.param(name, "");
        Map<String, byte[]> files = UploadArea.files(req.data).files;
        for (String p : v.split(",")) {
            if (!p.trim().isEmpty() && !files.containsKey(p.trim())) {
                throw new ApiError(Envelope.NOT_FOUND, "图片不存在: " + p.trim());
            }
        }
        return v;
    }

    /** 20: my reports, newest first, paged (DrugErrorReportList). */
    private Object reportList(Req req) {
        State st = state(req.data);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = st.reports.size() - 1; i >= 0; i--) {
            ErrorReport r = st.reports.get(i);
            if (r.userId == req.user.id) {
                list.add(reportJson(req.data, r));
            }
        }
        return Envelope.ok("查询成功", Envelope.page(list, req));
    }

    /** 23: one of my reports (ErrorReportDetail). */
    private Object reportView(Req req) {
        int id = req.intParam("drugReviewId", 0);
        for (ErrorReport r : state(req.data).reports) {
            if (r.id == id && r.userId == req.user.id) {
                return Envelope.ok("查询成功", reportJson(req.data, r));
            }
        }
        return Envelope.fail(Envelope.NOT_FOUND, "该报错记录不存在");
    }

    private static Map<String, Object> reportJson(ServerData data, ErrorReport r) {
        ServerData.User u = data.users.get(r.userId);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("userId", r.userId);
        m.put("userName", u == null ? "" : ServerData.nz(u.name));
        m.put("userTel", u == null ? "" : ServerData.nz(u.tel));
        m.put("drugId", r.drugId);
        m.put("drugName", r.drugName);
        m.put("approvalNumber", r.approvalNumber);
        m.put("packingSpec", r.packingSpec);
        m.put("remark", ServerData.nz(r.remark));
        m.put("barCodePicture", r.barCodePicture);
        m.put("drugInfoPicture", r.drugInfoPicture);
        m.put("drugPicture", r.drugPicture);
        m.put("barCodePictureStrs", urls(r.barCodePicture));
        m.put("drugInfoPictureStrs", urls(r.drugInfoPicture));
        m.put("drugPictureStrs", urls(r.drugPicture));
        List<String> all = new ArrayList<>(urls(r.barCodePicture));
        all.addAll(urls(r.drugInfoPicture));
        all.addAll(urls(r.drugPicture));
        m.put("attachFilesStrs", all);
        m.put("status", r.status);
        m.put("statusX", r.status);
        m.put("statusStr", r.status == 0 ? "待审核" : "已审核");
        m.put("reportTime", r.reportTime);
        m.put("reportTimeStr", fmt.format(r.reportTime));
        m.put("operatorName", ServerData.nz(r.operatorName));
        m.put("operationTime", r.operationTime);
        m.put("operationTimeStr", r.operationTime == 0 ? "" : fmt.format(r.operationTime));
        m.put("cloudCoin", r.cloudCoin);
        m.put("approvalNumberAccept", r.approvalNumberAccept);
        m.put("packingSpecAccept", r.packingSpecAccept);
        m.put("barCodeAccept", r.barCodeAccept);
        m.put("drugNameAccept", r.drugNameAccept);
        m.put("drugInfoAccept", ServerData.nz(r.drugInfoAccept));
        m.put("drugPictureAccept", ServerData.nz(r.drugPictureAccept));
        m.put("drugInfoAcceptStrs", split(r.drugInfoAccept));
        m.put("drugPictureAcceptStrs", split(r.drugPictureAccept));
        return m;
    }

    private static List<String> split(String commaList) {
        List<String> out = new ArrayList<>();
        for (String s : ServerData.nz(commaList).split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static final String[] PICTURE_KINDS = {"barCodePicture", "drugInfoPicture", "drugPicture"};

    /**
     * 21: the error report's ZIP; each entry is stored under directory/yyyyMMdd/ and the stored
     * paths are grouped by the entry name's prefix (barCodePicture_, drugInfoPicture_,
     * drugPicture_) into comma lists (UpLodErrorDrugFile).
     */
    static Object unzipPictures(UploadArea.Files store, String directory, ServerData.User u, byte[] zip) {
        Map<String, List<String>> byKind = new LinkedHashMap<>();
        for (String k : PICTURE_KINDS) {
            byKind.put(k, new ArrayList<>());
        }
        String day = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
        int entries = 0;
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) {
                    continue;
                }
                entries++;
                String name = e.getName().substring(e.getName().lastIndexOf('/') + 1);
                String kind = name.contains("_") ? name.substring(0, name.indexOf('_')) : "";
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                if (byKind.containsKey(kind) && name.matches("[A-Za-z0-9._-]+")) {
                    String path = directory + "/" + day + "/" + u.id + "_" + (store.files.size() + 1) + "_" + name;
                    store.files.put(path, bytes.toByteArray());
                    byKind.get(kind).add(path);
                }
            }
        } catch (IOException e) {
            entries = 0;
        }
        if (entries == 0) {
            return Envelope.fail(Envelope.PARAM_ERROR, "压缩包无法解压");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : byKind.entrySet()) {
            data.put(e.getKey(), String.join(",", e.getValue()));
        }
        return Envelope.ok("上传成功", data);
    }

    /** n flags of value v for a comma list of n paths. */
    static String flags(String commaList, int v) {
        List<String> out = new ArrayList<>();
        for (String s : ServerData.nz(commaList).split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(String.valueOf(v));
            }
        }
        return String.join(",", out);
    }
}
