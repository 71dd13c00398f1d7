/*
 * Stand-in for the app's backend: the endpoints of the start and main screens and the discover
 * tab: device registration for push, the "latest prize draw" pop-up and its dismissal (the prize
 * draws themselves are LotteryArea's), the banner carousel, the news feed and their
 * details; and the update package that each published version's apkUrl names. Seed:
 * seed-start.json (banners, news, launchPrizeDraws).
 */
package standin.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartArea implements Area {

    /** A banner of the discover carousel; empty id lists mean every group / store / position. */
    public static final class Banner {
        public int id;
        public String title;
        public String content;
        public String sendDateStr;
        /** Relative image path; titleUrlStr is ServerData.IMG_BASE + it. */
        public String titleUrl;
        /** 0: opens the banner's detail (banner/view); 1: opens the prize draw prizeDrawId. */
        public int jumpType;
        public int prizeDrawId;
        public List<Integer> groupIds = new ArrayList<>();
        public List<String> drugstoreIds = new ArrayList<>();
        public List<Integer> positionKeys = new ArrayList<>();
    }

    /** A news article of the discover feed; empty id lists mean every group / store. */
    public static final class News {
        public int id;
        public String title;
        public String content;
        public String newsTypeStr;
        public String sendDateStr;
        /** Relative image path; homeIconStr is ServerData.IMG_BASE + it. */
        public String homeIcon;
        /** 1: small thumbnail row, 2: big image row. */
        public int homeIconType = 1;
        public List<Integer> groupIds = new ArrayList<>();
        public List<String> drugstoreIds = new ArrayList<>();
    }

    /**
     * A prize draw of the lottery area (LotteryArea.PrizeDraw, same id) that the main screen pops
     * up while it runs, with the pop-up's image.
     */
    public static final class LaunchPrizeDraw {
        public int prizeDrawId;
        /** Relative image path of the pop-up; pushImgStr is ServerData.IMG_BASE + it. */
        public String pushImg;
    }

    /** This area's tables, kept per server. */
    public static final class StartState {
        public final List<Banner> banners;
        public final List<News> news;
        public final List<LaunchPrizeDraw> launchPrizeDraws;
        /** "userId:prizeDrawId" of the pop-ups a user has closed or tapped. */
        public final Set<String> dismissed = new HashSet<>();

        StartState(ServerData d) {
            banners = d.seedList("banners", Banner.class);
            news = d.seedList("news", News.class);
            launchPrizeDraws = d.seedList("launchPrizeDraws", LaunchPrizeDraw.class);
        }
    }

    public static StartState state(ServerData d) {
        return d.state("start", StartState::new);
    }

    @Override
    public void register(Routes r) {
        r.session("user/updateEquipmentInfo", this::updateEquipmentInfo);
        r.session("prizeDraw/getLaunchPrizeDraw", this::launchPrizeDraw);
        r.session("prizeDraw/getUpdateLaunchPrizeDraw", this::dismissLaunchPrizeDraw);
        r.session("banner/list", this::bannerList);
        r.session("banner/view", this::bannerView);
        r.session("news/list", this::newsList);
        r.session("news/view", this::newsView);
    }

    /**
     * The update package that a published version's apkUrl names (https://dl.pharmacy.example/
     * Android/...): the stand-in has no real APK, so it answers a small description of that
     * version, which the app stores as the downloaded file and hands to the installer; null when
     * no version names the path.
     */
    static Map<String, Object> apkFile(ServerData data, String path) {
        synchronized (data) {
            for (ServerData.Version v : data.versions) {
                if (v.apkUrl != null && path.equals(Routes.normalize(java.net.URI.create(v.apkUrl).getPath()))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("package", "com.bramevio.ydgj");
                    m.put("versionCode", v.versionCode);
                    m.put("versionName", v.versionName);
                    return m;
                }
            }
        }
        return null;
    }

    /** 5: the phone's data and push token, kept on the user. */
    private Object updateEquipmentInfo(Req req) {
        ServerData.User u = req.user;
        u.uuid = req.param("uuid");
        u.mobileSystemType = req.param("mobileSystemType");
        u.mobileSystemVersion = req.param("mobileSystemVersion");
        u.mobileModel = req.param("mobileModel");
        u.mobileManufacturers = req.param("mobileManufacturers");
        u.packageName = req.param("packageName");
        u.appVersion = req.param("appVersion");
        u.deviceToken = req.require("deviceToken");
        return Envelope.ok("设备信息已更新");
    }

    /**
     * 80: the running prize draw of the store that is pushed (isPush) and the user has not
     * closed, or data null.
     */
    private Object launchPrizeDraw(Req req) {
        String store = req.require("drugstoreIds");
        StartState s = state(req.data);
        for (LaunchPrizeDraw l : s.launchPrizeDraws) {
            LotteryArea.PrizeDraw p = prizeDraw(req.data, l.prizeDrawId);
            if (p != null && p.status == 3 && p.drugstoreIds.contains(store)
                    && !s.dismissed.contains(req.user.id + ":" + p.id)) {
                return Envelope.ok("查询成功", prizeDrawJson(p, l));
            }
        }
        return Envelope.ok("暂无活动", null);
    }

    /** 82: the user closed (or tapped) the pop-up of this prize draw; 80 stops returning it. */
    private Object dismissLaunchPrizeDraw(Req req) {
        int id = req.intParam("prizeDrawId", 0);
        if (prizeDraw(req.data, id) == null) {
            return Envelope.fail(Envelope.NOT_FOUND, "活动不存在");
        }
        state(req.data).dismissed.add(req.user.id + ":" + id);
        return Envelope.ok("操作成功");
    }

    /** 88: the banners for the store, its group and the clerk's position. */
    private Object bannerList(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Banner b : state(req.data).banners) {
            if (visible(b.groupIds, b.drugstoreIds, req) && (b.positionKeys.isEmpty()
                    || b.positionKeys.contains(req.intParam("positionKey", -1)))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", b.id);
                m.put("title", ServerData.nz(b.title));
                m.put("titleUrlStr", url(b.titleUrl));
                m.put("jumpType", b.jumpType);
                m.put("prizeDrawId", b.prizeDrawId);
                list.add(m);
            }
        }
        return Envelope.ok("查询成功", list);
    }

    /** 90: one banner's detail. */
    private Object bannerView(Req req) {
        int id = Integer.parseInt(req.require("bannerId"));
        for (Banner b : state(req.data).banners) {
            if (b.id == id) {
                return Envelope.ok("查询成功", detail(b.title, b.content, b.sendDateStr));
            }
        }
        return Envelope.fail(Envelope.NOT_FOUND, "该内容不存在");
    }

    /** 89: one page of the news for the store and its group, newest first (seed order). */
    private Object newsList(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (News n : state(req.data).news) {
            if (visible(n.groupIds, n.drugstoreIds, req)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", n.id);
                m.put("title", ServerData.nz(n.title));
                m.put("newsTypeStr", ServerData.nz(n.newsTypeStr));
                m.put("homeIconStr", url(n.homeIcon));
                m.put("homeIconType", n.homeIconType);
                m.put("sendDateStr", ServerData.nz(n.sendDateStr));
                list.add(m);
            }
        }
        return Envelope.ok("查询成功", Envelope.page(list, req));
    }

    /** 91: one article. */
    private Object newsView(Req req) {
        int id = Integer.parseInt(req.require("newsId"));
        for (News n : state(req.data).news) {
            if (n.id == id) {
                return Envelope.ok("查询成功", detail(n.title, n.content, n.sendDateStr));
            }
        }
        return Envelope.fail(Envelope.NOT_FOUND, "该内容不存在");
    }

    /** Shown to the request's store and group; a store not the clerk's is refused. */
    private static boolean visible(List<Integer> groupIds, List<String> storeIds, Req req) {
        String store = req.require("drugstoreId");
        if (!req.user.stores.contains(store)) {
            throw new ApiError(Envelope.NOT_ALLOWED, "该门店不属于当前用户");
        }
        int group = req.data.stores.get(store).groupId;
        return (groupIds.isEmpty() || groupIds.contains(group))
                && (storeIds.isEmpty() || storeIds.contains(store));
    }

    private static Map<String, Object> prizeDrawJson(LotteryArea.PrizeDraw p, LaunchPrizeDraw l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("title", ServerData.nz(p.title));
        m.put("rule", ServerData.nz(p.rule));
        m.put("status", p.status);
        m.put("isPush", 1);
        m.put("participationType", p.participationType);
        m.put("eachConsumption", p.eachConsumption);
        m.put("pushImg", ServerData.nz(l.pushImg));
        m.put("pushImgStr", url(l.pushImg));
        m.put("titleImg", ServerData.nz(p.titleImg));
        m.put("titleImgStr", url(p.titleImg));
        m.put("themeImg", ServerData.nz(p.themeImg));
        m.put("themeImgStr", url(p.themeImg));
        m.put("releaseDatetimeStr", ServerData.nz(p.releaseDatetimeStr));
        m.put("drugstoreIds", String.join(",", p.drugstoreIds));
        return m;
    }

    private static Map<String, Object> detail(String title, String content, String date) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", ServerData.nz(title));
        m.put("content", ServerData.nz(content));
        m.put("sendDateStr", ServerData.nz(date));
        return m;
    }

    private static LotteryArea.PrizeDraw prizeDraw(ServerData d, int id) {
        for (LotteryArea.PrizeDraw p : LotteryArea.state(d).prizeDraws) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    private static String url(String path) {
        return path == null || path.isEmpty() ? "" : ServerData.IMG_BASE + path;
    }
}
