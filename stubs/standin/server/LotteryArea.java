/*
 * Stand-in for the app's backend: the prize draws. The draw is the server's: a prize is drawn from
 * the activity's prizes in stock (weighted by the stock left), the coins are charged
 * (participationType 1) or a draw is used up (2), a coin prize is credited and the win is recorded;
 * prizeDraw/view and the records list return the records; a goods prize is claimed through
 * goods/exchange (claim). Seed: seed-lottery.json ("prizeDraws", and earlier wins in
 * "prizeDrawRecords"). Tests reach the tables through server.data().state("lottery", ...)
 * (LotteryArea.state).
 */
package standin.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class LotteryArea implements Area {

    /** One slot of the wheel; prizeType 1 is a coin prize, goodsId != 0 a goods prize, else "thanks". */
    public static final class Prize {
        public int id;
        public int prizeType;
        public int cloudCoinNum;
        public int goodsId;
        public int goodsType;
        public String goodsName;
        public String prizeImg;
        public int residueNum;
    }

    /** An activity (PrizeActiveBean / LotteryDetail). */
    public static final class PrizeDraw {
        public int id;
        public String title;
        public String rule;
        public String titleImg;
        public String themeImg;
        /** 3: running. */
        public int status;
        /** 1: each draw costs eachConsumption coins; 2: timeNum draws per user. */
        public int participationType;
        public int eachConsumption;
        public int timeNum;
        public String releaseDatetimeStr;
        public List<String> drugstoreIds = new ArrayList<>();
        public List<Prize> prizes = new ArrayList<>();
    }

    /** One win (of the slot prizeId, of its prizeType). isExchange 0: a goods prize not yet redeemed. */
    public static final class Record {
        public int id;
        public int prizeDrawId;
        public int prizeId;
        public int userId;
        public String prizeName;
        public int prizeType;
        public int cloudCoinNum;
        public int goodsId;
        public int goodsType;
        public String prizeImg;
        public int isExchange;
        public String prizeDrawDatetimeStr;
    }

    public static final class LotteryState {
        public final List<PrizeDraw> prizeDraws;
        public final List<Record> records;
        /** "userId:prizeDrawId" -> draws used. */
        public final Map<String, Integer> used = new HashMap<>();
        /** Replaceable by a test for a known outcome. */
        public Random random = new SecureRandom();

        LotteryState(ServerData d) {
            prizeDraws = d.seedList("prizeDraws", PrizeDraw.class);
            records = d.seedList("prizeDrawRecords", Record.class);
        }
    }

    public static LotteryState state(ServerData d) {
        return d.state("lottery", LotteryState::new);
    }

    @Override
    public void register(Routes r) {
        r.session("prizeDraw/list", this::list);
        r.session("prizeDraw/view", this::view);
        r.session("prizeDraw/prizeDraw", this::draw);
        r.session("prizeDraw/getPrizeDrawRecordList", this::records);
        r.session("prizeDraw/getPrizeDrawLimitOne", this::limitOne);
    }

    private static String url(String path) {
        return path == null || path.isEmpty() ? "" : ServerData.IMG_BASE + path;
    }

    private static boolean forStore(PrizeDraw p, String storeIds) {
        for (String s : storeIds.split(",")) {
            if (p.drugstoreIds.contains(s.trim())) {
                return true;
            }
        }
        return false;
    }

    private static PrizeDraw find(Req req) {
        int id = req.intParam("prizeDrawId", 0);
        for (PrizeDraw p : state(req.data).prizeDraws) {
            if (p.id == id) {
                for (String s : req.user.stores) {
                    if (p.drugstoreIds.contains(s)) {
                        return p;
                    }
                }
            }
        }
        throw new ApiError(Envelope.NOT_FOUND, "活动不存在");
    }

    private static Map<String, Object> activeJson(PrizeDraw p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("title", ServerData.nz(p.title));
        m.put("rule", ServerData.nz(p.rule));
        m.put("status", p.status);
        m.put("participationType", p.participationType);
        m.put("eachConsumption", p.eachConsumption);
        m.put("titleImg", ServerData.nz(p.titleImg));
        m.put("titleImgStr", url(p.titleImg));
        m.put("themeImg", ServerData.nz(p.themeImg));
        m.put("themeImgStr", url(p.themeImg));
        m.put("releaseDatetimeStr", ServerData.nz(p.releaseDatetimeStr));
        m.put("drugstoreIds", String.join(",", p.drugstoreIds));
        return m;
    }

    private static Map<String, Object> prizeJson(Prize z) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", z.id);
        m.put("prizeType", z.prizeType);
        m.put("cloudCoinNum", z.cloudCoinNum);
        m.put("goodsId", z.goodsId);
        m.put("goodsType", z.goodsType);
        m.put("goodsName", ServerData.nz(z.goodsName));
        m.put("residueNum", z.residueNum);
        m.put("prizeImg", ServerData.nz(z.prizeImg));
        m.put("prizeImgStr", url(z.prizeImg));
        return m;
    }

    private static List<Map<String, Object>> prizesJson(PrizeDraw p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Prize z : p.prizes) {
            out.add(prizeJson(z));
        }
        return out;
    }

    private static Map<String, Object> recordJson(ServerData data, Record r) {
        Map<String, Object> m = new LinkedHashMap<>();
        ServerData.User u = data.users.get(r.userId);
        m.put("id", r.id);
        m.put("prizeDrawId", r.prizeDrawId);
        // the prize's goods id and goods type, as the app claims the win with them (PrizeRecordPresenter.convertPrize)
        m.put("prizeId", r.goodsId);
        m.put("userId", r.userId);
        m.put("name", u == null ? "" : ServerData.nz(u.name));
        m.put("tel", u == null ? "" : ServerData.nz(u.tel));
        m.put("prizeName", ServerData.nz(r.prizeName));
        m.put("prizeType", r.goodsType);
        m.put("cloudCoinNum", r.cloudCoinNum);
        m.put("prizeImg", ServerData.nz(r.prizeImg));
        m.put("prizeImgStr", url(r.prizeImg));
        m.put("isExchange", r.isExchange);
        m.put("prizeDrawDatetimeStr", r.prizeDrawDatetimeStr);
        return m;
    }

    private static Map<String, Object> drawUser(LotteryState s, PrizeDraw p, ServerData.User u) {
        int used = s.used.getOrDefault(u.id + ":" + p.id, 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("timeNum", p.timeNum);
        m.put("residueTimeNum", Math.max(0, p.timeNum - used));
        return m;
    }

    /** 76: the store's activities, newest first. */
    private Object list(Req req) {
        String stores = req.param("drugstoreIds", req.user.drugstoreId);
        List<Map<String, Object>> rows = new ArrayList<>();
        List<PrizeDraw> all = state(req.data).prizeDraws;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (forStore(all.get(i), stores)) {
                Map<String, Object> m = activeJson(all.get(i));
                m.put("prizeDrawPrizeList", new ArrayList<>());
                m.put("prizeDrawRecordList", new ArrayList<>());
                m.put("prizeDrawUserList", new ArrayList<>());
                rows.add(m);
            }
        }
        return Envelope.ok("查询成功", Envelope.page(rows, req));
    }

    /** 77: the wheel, the recent winners, this user's draws left and coins. */
    private Object view(Req req) {
        PrizeDraw p = find(req);
        LotteryState s = state(req.data);
        Map<String, Object> m = activeJson(p);
        m.put("prizeDrawPrizeList", prizesJson(p));
        List<Map<String, Object>> recent = new ArrayList<>();
        for (int i = s.records.size() - 1; i >= 0 && recent.size() < 20; i--) {
            Record r = s.records.get(i);
            if (r.prizeDrawId == p.id && (r.prizeType == 1 || r.goodsId != 0)) {
                recent.add(recordJson(req.data, r));
            }
        }
        m.put("prizeDrawRecordList", recent);
        m.put("prizeDrawUser", drawUser(s, p, req.user));
        m.put("user", req.data.userMessage(req.user, req.token));
        return Envelope.ok("查询成功", m);
    }

    /** 78: the server's draw. */
    private Object draw(Req req) {
        PrizeDraw p = find(req);
        LotteryState s = state(req.data);
        ServerData.User u = req.user;
        if (p.status != 3) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "活动已结束");
        }
        String key = u.id + ":" + p.id;
        if (p.participationType == 2) {
            if (s.used.getOrDefault(key, 0) >= p.timeNum) {
                return Envelope.fail(Envelope.NOT_ALLOWED, "抽奖次数已用完");
            }
        } else if (u.currentCoin < p.eachConsumption) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "云币不足");
        }
        int stock = 0;
        for (Prize z : p.prizes) {
            stock += Math.max(0, z.residueNum);
        }
        if (stock == 0) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "奖品已抽完");
        }
        int pick = s.random.nextInt(stock);
        Prize won = null;
        for (Prize z : p.prizes) {
            pick -= Math.max(0, z.residueNum);
            if (pick < 0) {
                won = z;
                break;
            }
        }
        won.residueNum--;
        if (p.participationType == 2) {
            s.used.put(key, s.used.getOrDefault(key, 0) + 1);
        } else {
            u.currentCoin -= p.eachConsumption;
            u.useCoin += p.eachConsumption;
        }
        // the app's coin dialog counts the coins won up from the balance it is sent
        Map<String, Object> user = req.data.userMessage(u, req.token);
        if (won.prizeType == 1) {
            u.currentCoin += won.cloudCoinNum;
            u.totalCoin += won.cloudCoinNum;
            u.todayCoin += won.cloudCoinNum;
        }
        Record r = new Record();
        r.id = s.records.size() + 1;
        r.prizeDrawId = p.id;
        r.prizeId = won.id;
        r.userId = u.id;
        r.prizeName = won.prizeType == 1 ? won.cloudCoinNum + "云币" : ServerData.nz(won.goodsName);
        r.prizeType = won.prizeType;
        r.cloudCoinNum = won.prizeType == 1 ? won.cloudCoinNum : 0;
        r.goodsId = won.goodsId;
        r.goodsType = won.goodsType;
        r.prizeImg = won.prizeImg;
        r.isExchange = won.goodsId != 0 && won.prizeType != 1 ? 0 : 1;
        r.prizeDrawDatetimeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        s.records.add(r);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("prizeDrawPrize", prizeJson(won));
        m.put("prizeDrawRecord", recordJson(req.data, r));
        m.put("prizeDrawUser", drawUser(s, p, u));
        m.put("prizeDrawPrizeList", prizesJson(p));
        m.put("user", user);
        return Envelope.ok("抽奖成功", m);
    }

    /** A goods prize redeemed through the mall (goods/exchange with exchangeType 2 and recordId). */
    static void claim(Req req, int recordId) {
        for (Record r : state(req.data).records) {
            if (r.id == recordId && r.userId == req.user.id && r.goodsId != 0 && r.prizeType != 1) {
                if (r.isExchange != 0) {
                    throw new ApiError(Envelope.NOT_ALLOWED, "奖品已领取");
                }
                r.isExchange = 1;
                return;
            }
        }
        throw new ApiError(Envelope.NOT_FOUND, "中奖记录不存在");
    }

    /** 79: this user's wins in the activity (a plain list, newest first; "thanks" slots left out). */
    private Object records(Req req) {
        PrizeDraw p = find(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Record> all = state(req.data).records;
        for (int i = all.size() - 1; i >= 0; i--) {
            Record r = all.get(i);
            if (r.prizeDrawId == p.id && r.userId == req.user.id && (r.prizeType == 1 || r.goodsId != 0)) {
                rows.add(recordJson(req.data, r));
            }
        }
        return Envelope.ok("查询成功", rows);
    }

    /** 81: the latest running activity of the store (mall header), or data null. */
    private Object limitOne(Req req) {
        String stores = req.require("drugstoreIds");
        List<PrizeDraw> all = state(req.data).prizeDraws;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).status == 3 && forStore(all.get(i), stores)) {
                return Envelope.ok("查询成功", activeJson(all.get(i)));
            }
        }
        return Envelope.ok("暂无活动", null);
    }
}
