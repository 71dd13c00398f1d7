/*
 * Stand-in for the app's backend: the data,
 * kept in memory and loaded at start from the seed file standin/server/seed.json on the class
 * path. Handlers run one at a time (the server synchronizes on this object), so the tables are
 * plain collections. A later area keeps its tables here too, or reads its own seed section with
 * seedList().
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class ServerData {
    public static final String SEED_RESOURCE = "standin/server/seed.json";
    /** The app builds avatar URLs as this + filePath; the server does the same. */
    public static final String IMG_BASE = "https://img.example/";

    /** A clerk (LoginResult.UserMessage). */
    public static final class User {
        public int id;
        public String userName;
        public String passWord;
        public String name;
        public String tel;
        /** Ids of the stores this clerk works in, in display order. */
        public List<String> stores = new ArrayList<>();
        /** The current store, one of stores ("" when there is none). */
        public String drugstoreId;
        public int position;
        public String roleName;
        public int drugstoreStatistics;
        public int groupRank;
        public int drugstoreRank;
        public int currentCoin;
        public int totalCoin;
        public int todayCoin;
        public int useCoin;
        public int firstLoginCoin;
        public String cashMoney = "0";
        public String monthMoney = "0";
        public int loginNum;
        public long loginTime;
        public int isRealName;
        public String realName;
        public String idCardNo;
        /** Relative avatar path; headPortraitStr is IMG_BASE + it. */
        public String headPortrait;
        public String wxOpenid;
        public String wxUnionid;
        public String wxNickname;
        public String wxSex;
        public String wxProvince;
        public String wxCity;
        public String wxCountry;
        public String aliPayeeAccount;
        public double longitude;
        public double latitude;
        public int status = 1;
        public String remark;
        public String uuid;
        public String mobileSystemType;
        public String mobileSystemVersion;
        public String mobileModel;
        public String mobileManufacturers;
        public String packageName;
        public String appVersion;
        public String deviceToken;
    }

    /** A drugstore (ShopDetailMsg). */
    public static final class Store {
        public String id;
        public String name;
        public int groupId;
        public String address;
        /** Relative logo path, or "" for none. */
        public String logo = "";
    }

    /** A chain / group of stores. */
    public static final class Group {
        public int id;
        public String name;
    }

    /** One entry of the version file (NewVersionBean). */
    public static final class Version {
        public int versionCode;
        public String versionName;
        public String info;
        public String apkUrl;
    }

    /** An SMS code that was "sent" (logged and returned in GetCode.smsCode). */
    public static final class SmsCode {
        public String tel;
        public String code;
        public String operateFlag;
        public long saveTime;
        /** Validity in minutes. */
        public int timeOut;
    }

    private static final class Seed {
        String initialPassword;
        List<Group> groups = new ArrayList<>();
        List<Store> drugstores = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Version> versions = new ArrayList<>();
    }

    private static final Gson GSON = new Gson();

    /** The whole seed file, for areas that read their own sections (seedList). */
    public final JsonObject seed;
    /** A password the server gives new accounts; a user must change it, and may not set it back. */
    public final String initialPassword;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Store> stores = new LinkedHashMap<>();
    public final Map<Integer, Group> groups = new LinkedHashMap<>();
    public final List<Version> versions = new ArrayList<>();
    /** token -> user id; tokens do not expire. */
    public final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Object> areaStates = new HashMap<>();
    /** tel -> the last code sent to it. */
    public final Map<String, SmsCode> smsCodes = new HashMap<>();

    private final SecureRandom random = new SecureRandom();

    private ServerData(JsonObject seed) {
        this.seed = seed;
        Seed s = GSON.fromJson(seed, Seed.class);
        this.initialPassword = s.initialPassword;
        for (Group g : s.groups) {
            groups.put(g.id, g);
        }
        for (Store st : s.drugstores) {
            if (!groups.containsKey(st.groupId)) {
                throw new IllegalArgumentException("seed: store " + st.id + " has unknown group " + st.groupId);
            }
            if (st.logo == null) {
                st.logo = "";
            }
            stores.put(st.id, st);
        }
        for (User u : s.users) {
            if (u.stores == null) {
                u.stores = new ArrayList<>();
            }
            for (String sid : u.stores) {
                if (!stores.containsKey(sid)) {
                    throw new IllegalArgumentException("seed: user " + u.id + " has unknown store " + sid);
                }
            }
            if (u.drugstoreId == null || !u.stores.contains(u.drugstoreId)) {
                u.drugstoreId = u.stores.isEmpty() ? "" : u.stores.get(0);
            }
            if (users.put(u.id, u) != null) {
                throw new IllegalArgumentException("seed: user id " + u.id + " twice");
            }
        }
        versions.addAll(s.versions);
    }

    /** Loads the seed from the class path (standin/server/seed.json). */
    public static ServerData loadDefault() {
        InputStream in = ServerData.class.getClassLoader().getResourceAsStream(SEED_RESOURCE);
        if (in == null) {
            throw new IllegalStateException("seed not on the class path: " + SEED_RESOURCE);
        }
        JsonObject seed = readJson(in, SEED_RESOURCE);
        // an area's sections may stand in a seed file of its own, named in "include"
        JsonElement include = seed.remove("include");
        if (include != null) {
            for (JsonElement name : include.getAsJsonArray()) {
                String resource = "standin/server/" + name.getAsString();
                InputStream part = ServerData.class.getClassLoader().getResourceAsStream(resource);
                if (part == null) {
                    throw new IllegalStateException("seed not on the class path: " + resource);
                }
                for (Map.Entry<String, JsonElement> e : readJson(part, resource).entrySet()) {
                    seed.add(e.getKey(), e.getValue());
                }
            }
        }
        return fromJson(seed);
    }

    private static JsonObject readJson(InputStream in, String resource) {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    /** An area's own tables: made once per server (from the seed), then kept with the rest. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T state(String area, Function<ServerData, T> make) {
        Object state = areaStates.get(area);
        if (state == null) {
            state = make.apply(this);
            areaStates.put(area, state);
        }
        return (T) state;
    }

    public static ServerData fromJson(JsonObject seed) {
        return new ServerData(seed);
    }

    /** A seed section read into an area's own class; empty when the section is absent. */
    public <T> List<T> seedList(String key, Class<T> type) {
        JsonElement e = seed.get(key);
        if (e == null || !e.isJsonArray()) {
            return new ArrayList<>();
        }
        List<T> out = new ArrayList<>();
        for (JsonElement item : (JsonArray) e) {
            out.add(GSON.fromJson(item, type));
        }
        return out;
    }

    // ---- users and sessions ----

    public User userByName(String userName) {
        for (User u : users.values()) {
            if (userName.equals(u.userName)) {
                return u;
            }
        }
        return null;
    }

    /** By phone: tel, or userName (the app uses the phone as the user name). */
    public User userByTel(String tel) {
        for (User u : users.values()) {
            if (tel.equals(u.tel)) {
                return u;
            }
        }
        return userByName(tel);
    }

    public String newSession(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        String token = sb.toString();
        sessions.put(token, u.id);
        return token;
    }

    public User userByToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    public SmsCode newSmsCode(String tel, String operateFlag) {
        SmsCode c = new SmsCode();
        c.tel = tel;
        c.code = String.format("%06d", random.nextInt(1000000));
        c.operateFlag = operateFlag;
        c.saveTime = System.currentTimeMillis();
        c.timeOut = 5;
        smsCodes.put(tel, c);
        return c;
    }

    // ---- stores ----

    public List<Store> storesOf(User u) {
        List<Store> out = new ArrayList<>();
        for (String id : u.stores) {
            out.add(stores.get(id));
        }
        return out;
    }

    /** ShopDetailMsg as the app reads it; id as a string, headPortraitStr never null. */
    public Map<String, Object> storeJson(Store s) {
        Group g = groups.get(s.groupId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("name", s.name);
        m.put("groupId", s.groupId);
        m.put("groupName", g == null ? "" : g.name);
        m.put("address", nz(s.address));
        m.put("headPortrait", nz(s.logo));
        m.put("headPortraitStr", s.logo.isEmpty() ? "" : IMG_BASE + s.logo);
        return m;
    }

    /** LoginResult.UserMessage for u with the given session token. */
    public Map<String, Object> userMessage(User u, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("token", token);
        m.put("userName", nz(u.userName));
        m.put("name", nz(u.name));
        m.put("tel", nz(u.tel));
        m.put("drugstoreId", nz(u.drugstoreId));
        m.put("drugstoreIds", String.join(",", u.stores));
        List<String> groupIds = new ArrayList<>();
        for (Store s : storesOf(u)) {
            String gid = String.valueOf(s.groupId);
            if (!groupIds.contains(gid)) {
                groupIds.add(gid);
            }
        }
        m.put("groupIds", String.join(",", groupIds));
        m.put("headPortrait", nz(u.headPortrait));
        m.put("headPortraitStr", u.headPortrait == null || u.headPortrait.isEmpty() ? "" : IMG_BASE + u.headPortrait);
        m.put("currentCoin", u.currentCoin);
        m.put("totalCoin", u.totalCoin);
        m.put("todayCoin", u.todayCoin);
        m.put("useCoin", u.useCoin);
        m.put("firstLoginCoin", u.firstLoginCoin);
        m.put("loginNum", u.loginNum);
        m.put("loginTime", u.loginTime);
        m.put("cashMoney", u.cashMoney == null || u.cashMoney.isEmpty() ? "0" : u.cashMoney);
        m.put("monthMoney", u.monthMoney == null || u.monthMoney.isEmpty() ? "0" : u.monthMoney);
        m.put("isRealName", u.isRealName);
        m.put("realName", nz(u.realName));
        m.put("showRealName", maskName(u.realName));
        m.put("showIdCardNo", maskIdCard(u.idCardNo));
        m.put("position", u.position);
        m.put("roleName", nz(u.roleName));
        m.put("drugstoreStatistics", u.drugstoreStatistics);
        m.put("groupRank", u.groupRank);
        m.put("drugstoreRank", u.drugstoreRank);
        m.put("wxOpenid", nz(u.wxOpenid));
        m.put("wxUnionid", nz(u.wxUnionid));
        m.put("wxNickname", nz(u.wxNickname));
        m.put("aliPayeeAccount", nz(u.aliPayeeAccount));
        m.put("longitude", u.longitude);
        m.put("latitude", u.latitude);
        m.put("status", u.status);
        m.put("remark", nz(u.remark));
        m.put("packageName", nz(u.packageName));
        m.put("qrCode", "");
        return m;
    }

    public static String nz(String s) {
        return s == null ? "" : s;
    }

    static String maskName(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        return name.charAt(0) + String.join("", Collections.nCopies(name.length() - 1, "*"));
    }

    static String maskIdCard(String no) {
        if (no == null || no.length() < 8) {
            return "";
        }
        return no.substring(0, 4) + String.join("", Collections.nCopies(no.length() - 8, "*"))
                + no.substring(no.length() - 4);
    }
}
