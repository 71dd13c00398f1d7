/*
 * Stand-in for the app's backend: cash-out of coins, binding a WeChat account and real-name
 * verification, and WeChat's own sign-in calls (api.weixin.qq.com, reached through the address
 * setting).
 * Seed: seed-cash.json (cashRecords; wxAccounts: the WeChat users WeChat's server knows).
 * A WeChat sign-in the user confirms gives a one-time code (authorize, the part WeChat's app and
 * server play); the code gives an access token; the token gives the user's profile.
 */
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CashArea implements Area {
    /** Real-name verification is needed for this cash-out (the app opens the real-name page). */
    public static final String REAL_NAME_REQUIRED = "208001";
    /** user/realNameAuth: the user is verified already (the app reads it as success). */
    public static final String ALREADY_VERIFIED = "100007";
    static final BigDecimal TAX_FREE_PER_MONTH = new BigDecimal("800");
    static final BigDecimal TAX_RATE = new BigDecimal("0.2");

    /** One cash-out (RecordList / ExchangeDetail); status 1 processing, 2 paid out. */
    public static final class CashRecord {
        public int id;
        public int userId;
        public String billNo;
        public int accountType;
        public String accountName;
        public long extractDatetime;
        public int cloudCoinNum;
        public BigDecimal extractMoney;
        public BigDecimal taxesMoney;
        public BigDecimal arriveMoney;
        public int status;
        public long actualDatetime;
        /** Seed only: the record's age in days. */
        public int daysAgo;
    }

    /** A WeChat user as WeChat's server knows it (sns/userinfo). */
    public static final class WxAccount {
        public String openid;
        public String unionid;
        public String nickname;
        public int sex;
        public String province;
        public String city;
        public String country;
    }

    /** This area's tables. */
    public static final class CashState {
        public final List<CashRecord> records;
        public final List<WxAccount> wxAccounts;
        /** One-time sign-in codes and access tokens, each to its WeChat openid. */
        final Map<String, String> codes = new HashMap<>();
        final Map<String, String> accessTokens = new HashMap<>();
        /** user id -> the uploaded ID-card photo of the user's real-name verification. */
        public final Map<Integer, String> idCardImgs = new HashMap<>();
        int nextId = 5000;

        CashState(ServerData d) {
            records = d.seedList("cashRecords", CashRecord.class);
            wxAccounts = d.seedList("wxAccounts", WxAccount.class);
            for (CashRecord r : records) {
                r.extractDatetime = System.currentTimeMillis() - r.daysAgo * 86_400_000L;
                if (r.status == 2) {
                    r.actualDatetime = r.extractDatetime + 86_400_000L;
                }
            }
        }

        /** The WeChat user confirms the app's sign-in: WeChat issues a one-time code. */
        public String authorize(String openid) {
            if (wxAccount(openid) == null) {
                throw new IllegalArgumentException("no WeChat account " + openid);
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            codes.put(code, openid);
            return code;
        }

        public WxAccount wxAccount(String openid) {
            for (WxAccount a : wxAccounts) {
                if (a.openid.equals(openid)) {
                    return a;
                }
            }
            return null;
        }

        public List<CashRecord> recordsOf(int userId) {
            List<CashRecord> out = new ArrayList<>();
            for (CashRecord r : records) {
                if (r.userId == userId) {
                    out.add(r);
                }
            }
            out.sort((a, b) -> Long.compare(b.extractDatetime, a.extractDatetime));
            return out;
        }
    }

    public static CashState state(ServerData d) {
        return d.state("cash", CashState::new);
    }

    @Override
    public void register(Routes r) {
        r.session("user/getUserCurrentCoin", this::currentCoin);
        r.session("cash/getTaxesMoney", this::taxes);
        r.session("cash/addCash", this::addCash);
        r.session("cash/list", this::list);
        r.session("cash/view", this::view);
        r.session("user/bindingWX", this::bindWx);
        r.session("user/realNameAuth", this::realNameAuth);
        r.external("sns/oauth2/access_token", this::wxAccessToken);
        r.external("sns/userinfo", this::wxUserInfo);
    }

    /** 71: the fresh user (coins, cash-out amounts, real-name state). */
    private Object currentCoin(Req req) {
        return Envelope.ok("查询成功", req.data.userMessage(req.user, req.token));
    }

    /** 72: the tax of cashing out currentCoinNum coins, as a string. */
    private Object taxes(Req req) {
        int coins = coins(req);
        return Envelope.ok("查询成功", tax(req.user, money(coins)).toPlainString());
    }

    /** 73: cash out to the bound account. */
    private Object addCash(Req req) {
        ServerData.User u = req.user;
        int coins = coins(req);
        int accountType = req.intParam("accountType", 1);
        BigDecimal money = money(coins);
        if (coins < 5) {
            return Envelope.fail(Envelope.PARAM_ERROR, "兑换数量不能低于5个云币");
        }
        if (coins > u.currentCoin) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "数量超过现有云币数量");
        }
        if (new BigDecimal(u.cashMoney).add(money).compareTo(new BigDecimal("100")) > 0 && u.isRealName == 0) {
            return Envelope.fail(REAL_NAME_REQUIRED, "请先完成实名认证");
        }
        if (new BigDecimal(u.monthMoney).add(money).compareTo(new BigDecimal("20000")) > 0) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "每月累计兑现金额最多20000元");
        }
        String account = accountType == 1 ? u.wxNickname : u.aliPayeeAccount;
        if ((accountType == 1 ? u.wxOpenid : u.aliPayeeAccount) == null) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "请先绑定提现账号");
        }
        CashState s = state(req.data);
        CashRecord r = new CashRecord();
        r.id = ++s.nextId;
        r.userId = u.id;
        r.billNo = "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + r.id;
        r.accountType = accountType;
        r.accountName = account;
        r.extractDatetime = System.currentTimeMillis();
        r.cloudCoinNum = coins;
        r.extractMoney = money;
        r.taxesMoney = tax(u, money);
        r.arriveMoney = money.subtract(r.taxesMoney);
        r.status = 1;
        s.records.add(r);
        u.currentCoin -= coins;
        u.useCoin += coins;
        u.cashMoney = new BigDecimal(u.cashMoney).add(money).toPlainString();
        u.monthMoney = new BigDecimal(u.monthMoney).add(money).toPlainString();
        MallArea.state(req.data).log(u, -coins, 6, "云币兑现");
        return Envelope.ok("兑现申请已提交", json(r));
    }

    /** 74: the user's cash-outs, newest first, paged. */
    private Object list(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CashRecord r : state(req.data).recordsOf(req.user.id)) {
            rows.add(json(r));
        }
        return Envelope.ok("查询成功", Envelope.page(rows, req));
    }

    /** 75: one cash-out of the user (BaseJson2; data null when it is not the user's). */
    private Object view(Req req) {
        int id = req.intParam("cashId", 0);
        for (CashRecord r : state(req.data).recordsOf(req.user.id)) {
            if (r.id == id) {
                return Envelope.ok("查询成功", json(r));
            }
        }
        return Envelope.fail(Envelope.NOT_FOUND, "兑现记录不存在");
    }

    /** 6: bind the WeChat user the app signed in with; the updated user comes back. */
    private Object bindWx(Req req) {
        ServerData.User u = req.user;
        u.wxOpenid = req.require("openid");
        u.wxUnionid = req.param("unionid");
        u.wxNickname = req.param("nickname");
        u.wxSex = req.param("sex");
        u.wxProvince = req.param("province");
        u.wxCity = req.param("city");
        u.wxCountry = req.param("country");
        return Envelope.ok("绑定成功", req.data.userMessage(u, req.token));
    }

    /** 7: real-name verification with the uploaded ID-card photo. */
    private Object realNameAuth(Req req) {
        String name = req.require("realName");
        String idCardNo = req.require("idCardNo").toUpperCase();
        String img = req.require("idCardImg");
        if (!idCardNo.matches("\\d{17}[0-9X]")) {
            return Envelope.fail(Envelope.PARAM_ERROR, "身份证号格式不正确");
        }
        ServerData.User u = req.user;
        if (u.isRealName == 1 && name.equals(u.realName) && idCardNo.equals(u.idCardNo)) {
            return Envelope.fail(ALREADY_VERIFIED, "已实名认证");
        }
        u.isRealName = 1;
        u.realName = name;
        u.idCardNo = idCardNo;
        state(req.data).idCardImgs.put(u.id, img);
        return Envelope.ok("认证成功");
    }

    /** 95: WeChat's code for an access token (errcode 40029 for an unknown or used code). */
    private Object wxAccessToken(Req req) {
        String openid = state(req.data).codes.remove(req.param("code", ""));
        if (openid == null) {
            return wxError(40029, "invalid code");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        state(req.data).accessTokens.put(token, openid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", token);
        m.put("expires_in", 7200);
        m.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        m.put("openid", openid);
        m.put("scope", "snsapi_userinfo");
        m.put("unionid", state(req.data).wxAccount(openid).unionid);
        return m;
    }

    /** 96: the WeChat user's profile (errcode 40003 for a token not given for this openid). */
    private Object wxUserInfo(Req req) {
        String openid = req.param("openid", "");
        if (!openid.equals(state(req.data).accessTokens.get(req.param("access_token", "")))) {
            return wxError(40003, "invalid openid");
        }
        return state(req.data).wxAccount(openid);
    }

    private static Map<String, Object> wxError(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errcode", code);
        m.put("errmsg", msg);
        return m;
    }

    private static int coins(Req req) {
        req.require("currentCoinNum");
        return req.intParam("currentCoinNum", 0);
    }

    /** Ten coins make one yuan. */
    static BigDecimal money(int coins) {
        return new BigDecimal(coins).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
    }

    /** Labour-income style: free up to 800 a month, then 20 % of the excess. */
    static BigDecimal tax(ServerData.User u, BigDecimal money) {
        BigDecimal before = new BigDecimal(u.monthMoney);
        BigDecimal taxable = before.add(money).subtract(TAX_FREE_PER_MONTH.max(before));
        return taxable.signum() <= 0 ? new BigDecimal("0.00")
                : taxable.multiply(TAX_RATE).setScale(2, RoundingMode.HALF_UP);
    }

    private static Map<String, Object> json(CashRecord r) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("userId", r.userId);
        m.put("billNo", r.billNo);
        m.put("accountType", r.accountType);
        m.put("accountTypeStr", r.accountType == 1 ? "微信钱包" : "支付宝");
        m.put("accountName", ServerData.nz(r.accountName));
        m.put("extractDatetime", r.extractDatetime);
        m.put("extractDatetimeStr", f.format(new Date(r.extractDatetime)));
        m.put("cloudCoinNum", r.cloudCoinNum);
        m.put("extractMoney", r.extractMoney);
        m.put("taxesMoney", r.taxesMoney);
        m.put("arriveMoney", r.arriveMoney);
        m.put("status", r.status);
        m.put("statusStr", r.status == 2 ? "已到账" : "处理中");
        m.put("reviewStatus", r.status == 2 ? 2 : 1);
        m.put("actualDatetime", r.actualDatetime);
        m.put("actualDatetimeStr", r.actualDatetime == 0 ? "" : f.format(new Date(r.actualDatetime)));
        return m;
    }
}
