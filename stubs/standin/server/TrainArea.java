/*
 * Stand-in for the app's backend: training and exams. The trainings, with their questions, come
 * from the seed section "trainings" (seed-train.json); a training belongs to a group (0: every
 * group), its type is a key of dictionary 11 (5 is an exam). What a clerk does is kept per user:
 * the answer records (one per training, with the answers, the coins credited, which also go to the
 * coin ledger of MallArea) and the favourites. A training has ended when its status is 3 or its end
 * date is past: then nobody who has not answered it can load its questions, and nobody can submit
 * (202003). Earlier records and favourites may be seeded too ("trainRecords", "trainFavourites").
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TrainArea implements Area {
    /** The training or exam has ended. */
    public static final String ENDED = "202003";
    /** Dictionary type of the training categories. */
    public static final int CATEGORY_DICT = 11;

    private static final Gson GSON = new Gson();

    /** One option of a question; isTrue 1 marks a right one. */
    public static final class Option {
        public int id;
        public String answer;
        public int isTrue;
    }

    /** One question. */
    public static final class Subject {
        public int id;
        public String name;
        public String analysis;
        public List<Option> answers = new ArrayList<>();
    }

    /** A training or an exam (type 5). */
    public static final class Training {
        public int id;
        /** The group whose stores see it; 0 for every group. */
        public int groupId;
        public int type;
        public String title;
        public String tag;
        /** 3 = ended. */
        public int status = 1;
        /** "yyyy-MM-dd"; the training is open through that day. */
        public String endDate;
        /** The coins for all answers right. */
        public int integral;
        /** Exam duration in minutes; 0 for none. */
        public int testTime;
        /** HTML content (text, video tags). */
        public String profile;
        /** Relative paths of the attached images; the first is the cover. */
        public List<String> attachFiles = new ArrayList<>();
        public List<Subject> subjects = new ArrayList<>();
    }

    /** One answer of a submitted training: subjectId, isTrue (1 right, 0 wrong, 2 unanswered), answer (option ids). */
    public static final class Answer {
        public int subjectId;
        public int isTrue;
        public String answer;
    }

    /** A clerk's answer record of one training. */
    public static final class Record {
        public int id;
        public int userId;
        public String userName;
        public int trainingId;
        public String trainingTitle;
        /** Coins credited (recomputed by the server). */
        public int cloudCoin;
        /** The coins the app said it computed. */
        public int sentCloudCoin;
        public long answerDate;
        public List<Answer> answers = new ArrayList<>();
    }

    /** A training in a clerk's favourites. */
    public static final class Favourite {
        public int id;
        public int userId;
        public String userName;
        public int trainingId;
        public String drugstoreId;
        public String groupId;
        public long time;
    }

    /** The area's tables. */
    public static final class TrainState {
        public final List<Training> trainings = new ArrayList<>();
        public final List<Record> records = new ArrayList<>();
        public final List<Favourite> favourites = new ArrayList<>();
        private int nextRecordId = 1;
        private int nextFavouriteId = 1;

        TrainState(ServerData d) {
            trainings.addAll(d.seedList("trainings", Training.class));
            records.addAll(d.seedList("trainRecords", Record.class));
            favourites.addAll(d.seedList("trainFavourites", Favourite.class));
            for (Record r : records) {
                nextRecordId = Math.max(nextRecordId, r.id + 1);
                if (r.answers == null) {
                    r.answers = new ArrayList<>();
                }
            }
            for (Favourite f : favourites) {
                nextFavouriteId = Math.max(nextFavouriteId, f.id + 1);
            }
            for (Training t : trainings) {
                if (t.attachFiles == null) {
                    t.attachFiles = new ArrayList<>();
                }
                if (t.subjects == null) {
                    t.subjects = new ArrayList<>();
                }
            }
        }

        public Training training(int id) {
            for (Training t : trainings) {
                if (t.id == id) {
                    return t;
                }
            }
            return null;
        }

        public Record record(int userId, int trainingId) {
            for (Record r : records) {
                if (r.userId == userId && r.trainingId == trainingId) {
                    return r;
                }
            }
            return null;
        }

        public Favourite favourite(int userId, int trainingId) {
            for (Favourite f : favourites) {
                if (f.userId == userId && f.trainingId == trainingId) {
                    return f;
                }
            }
            return null;
        }
    }

    public static TrainState state(ServerData data) {
        return data.state("train", TrainState::new);
    }

    @Override
    public void register(Routes r) {
        r.session("training/list", this::list);
        r.session("training/collectionList", this::collectionList);
        r.session("training/answerRecordList", this::recordList);
        r.session("training/trainingDetail", this::detail);
        r.session("training/subjectList", this::subjectList);
        r.session("training/submit", this::submit);
        r.session("training/collection", this::collect);
    }

    // ---- 48: the trainings of the store's group, by category or by title ----

    private Object list(Req req) {
        TrainState st = state(req.data);
        ServerData.Store store = req.data.stores.get(req.require("drugstoreId"));
        if (store == null || !req.user.stores.contains(store.id)) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "该门店不属于当前用户");
        }
        int type = req.intParam("type", 0);
        String search = req.param("serachContent", "").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Training t : newestFirst(st.trainings)) {
            if ((t.groupId == 0 || t.groupId == store.groupId)
                    && (type <= 0 || t.type == type)
                    && (search.isEmpty() || t.title.contains(search))) {
                out.add(item(req, st, t));
            }
        }
        return Envelope.ok("查询成功", Envelope.page(out, req));
    }

    // ---- 51 ----

    private Object detail(Req req) {
        TrainState st = state(req.data);
        Training t = requireTraining(req, st);
        Map<String, Object> m = item(req, st, t);
        m.put("profile", ServerData.nz(t.profile));
        m.put("testTime", t.testTime);
        return Envelope.ok("查询成功", m);
    }

    // ---- 52: the questions, with the clerk's last answers ----

    private Object subjectList(Req req) {
        TrainState st = state(req.data);
        Training t = requireTraining(req, st);
        Record rec = st.record(req.user.id, t.id);
        if (rec == null && ended(t)) {
            return Envelope.fail(ENDED, "培训已结束");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Subject s : t.subjects) {
            Answer a = rec == null ? null : answerOf(rec, s.id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.id);
            m.put("trainingId", t.id);
            m.put("name", ServerData.nz(s.name));
            m.put("analysis", ServerData.nz(s.analysis));
            m.put("userAnswers", a == null ? "" : ServerData.nz(a.answer));
            m.put("isTrue", a == null ? 2 : a.isTrue);
            List<Map<String, Object>> options = new ArrayList<>();
            for (Option o : s.answers) {
                Map<String, Object> om = new LinkedHashMap<>();
                om.put("id", o.id);
                om.put("subjectId", s.id);
                om.put("trainingId", t.id);
                om.put("answer", ServerData.nz(o.answer));
                om.put("isTrue", o.isTrue);
                om.put("isTrueStr", o.isTrue == 1 ? "正确" : "错误");
                options.add(om);
            }
            m.put("subJectAnswers", options);
            out.add(m);
        }
        return Envelope.ok("查询成功", out);
    }

    // ---- 53: store the answers, recompute and credit the coins ----

    private Object submit(Req req) {
        TrainState st = state(req.data);
        Training t = requireTraining(req, st);
        if (ended(t)) {
            return Envelope.fail(ENDED, "培训已结束");
        }
        if (st.record(req.user.id, t.id) != null) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "该培训已经答过了");
        }
        List<Answer> sent;
        try {
            sent = GSON.fromJson(req.require("answerData"), new TypeToken<List<Answer>>() {
            }.getType());
        } catch (JsonParseException e) {
            throw new ApiError(Envelope.PARAM_ERROR, "参数格式错误: answerData");
        }
        Record rec = new Record();
        int right = 0;
        for (Subject s : t.subjects) {
            Answer a = new Answer();
            a.subjectId = s.id;
            a.answer = "";
            for (Answer x : sent == null ? new ArrayList<Answer>() : sent) {
                if (x != null && x.subjectId == s.id && x.answer != null) {
                    a.answer = x.answer.trim();
                }
            }
            a.isTrue = a.answer.isEmpty() ? 2 : (isRight(s, a.answer) ? 1 : 0);
            if (a.isTrue == 1) {
                right++;
            }
            rec.answers.add(a);
        }
        rec.id = st.nextRecordId++;
        rec.userId = req.user.id;
        rec.userName = req.param("userName", ServerData.nz(req.user.name));
        rec.trainingId = t.id;
        rec.trainingTitle = t.title;
        // as the app computes it: correct / total × the training's coins, truncated
        rec.cloudCoin = t.subjects.isEmpty() ? 0 : (int) ((float) right / t.subjects.size() * t.integral);
        rec.sentCloudCoin = req.intParam("cloudCoin", 0);
        rec.answerDate = System.currentTimeMillis();
        st.records.add(rec);
        req.user.currentCoin += rec.cloudCoin;
        req.user.totalCoin += rec.cloudCoin;
        req.user.todayCoin += rec.cloudCoin;
        if (rec.cloudCoin > 0) {
            // the coin ledger (MallArea): source 2, a finished training or exam
            MallArea.state(req.data).log(req.user, rec.cloudCoin, 2, t.type == 5 ? "完成考试" : "完成培训练习");
        }
        return Envelope.ok("提交成功");
    }

    // ---- 54: add to or remove from the favourites ----

    private Object collect(Req req) {
        TrainState st = state(req.data);
        Training t = requireTraining(req, st);
        int type = req.intParam("type", 0);
        Favourite f = st.favourite(req.user.id, t.id);
        if (type == 1) {
            if (f != null) {
                return Envelope.fail(Envelope.NOT_ALLOWED, "已经收藏过了");
            }
            f = new Favourite();
            f.id = st.nextFavouriteId++;
            f.userId = req.user.id;
            f.userName = req.param("userName", ServerData.nz(req.user.userName));
            f.trainingId = t.id;
            f.drugstoreId = req.param("drugstoreId", "");
            f.groupId = req.param("groupId", "");
            f.time = System.currentTimeMillis();
            st.favourites.add(f);
            return Envelope.ok("收藏成功");
        }
        if (type == 2) {
            if (f == null) {
                return Envelope.fail(Envelope.NOT_FOUND, "没有收藏该培训");
            }
            st.favourites.remove(f);
            return Envelope.ok("取消收藏成功");
        }
        return Envelope.fail(Envelope.PARAM_ERROR, "参数格式错误: type");
    }

    // ---- 49: the clerk's favourites, newest first ----

    private Object collectionList(Req req) {
        TrainState st = state(req.data);
        String search = req.param("serachContent", "").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        List<Favourite> mine = new ArrayList<>();
        for (Favourite f : st.favourites) {
            if (f.userId == req.user.id) {
                mine.add(0, f);
            }
        }
        for (Favourite f : mine) {
            Training t = st.training(f.trainingId);
            if (t == null || !(search.isEmpty() || t.title.contains(search))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", f.id);
            m.put("trainingId", t.id);
            m.put("type", t.type);
            m.put("title", ServerData.nz(t.title));
            m.put("attachFilesStr", cover(t));
            m.put("endDateStr", ServerData.nz(t.endDate));
            out.add(m);
        }
        return Envelope.ok("查询成功", Envelope.page(out, req));
    }

    // ---- 50: the clerk's answer records, newest first ----

    private Object recordList(Req req) {
        TrainState st = state(req.data);
        String search = req.param("serachContent", "").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        List<Record> mine = new ArrayList<>();
        for (Record r : st.records) {
            if (r.userId == req.user.id) {
                mine.add(0, r);
            }
        }
        for (Record r : mine) {
            Training t = st.training(r.trainingId);
            if (t == null || !(search.isEmpty() || t.title.contains(search))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.id);
            m.put("trainingId", t.id);
            m.put("type", t.type);
            m.put("trainingTitle", ServerData.nz(t.title));
            m.put("cloudCoin", r.cloudCoin);
            m.put("answerDate", r.answerDate);
            m.put("answerDateStr", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(r.answerDate));
            m.put("attachFilesStr", cover(t));
            m.put("attachFilesStrs", urls(t));
            m.put("userId", r.userId);
            m.put("userName", ServerData.nz(r.userName));
            out.add(m);
        }
        return Envelope.ok("查询成功", Envelope.page(out, req));
    }

    // ---- helpers ----

    private static Training requireTraining(Req req, TrainState st) {
        req.require("trainingId");
        int id = req.intParam("trainingId", 0);
        Training t = st.training(id);
        if (t == null) {
            throw new ApiError(Envelope.NOT_FOUND, "培训不存在");
        }
        return t;
    }

    /** TrainItem (and the common part of TrainDetail) as the clerk sees it. */
    private static Map<String, Object> item(Req req, TrainState st, Training t) {
        Record rec = st.record(req.user.id, t.id);
        ServerData.Group g = req.data.groups.get(t.groupId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("title", ServerData.nz(t.title));
        m.put("type", t.type);
        m.put("typeName", typeName(req.data, t.type));
        m.put("tag", ServerData.nz(t.tag));
        m.put("status", t.status);
        m.put("isEnd", overdue(t) ? 1 : 0);
        m.put("isAnswered", rec == null ? 0 : 1);
        m.put("isCollected", st.favourite(req.user.id, t.id) == null ? 0 : 1);
        m.put("cloudCoin", rec == null ? 0 : rec.cloudCoin);
        m.put("integral", t.integral);
        m.put("endDate", t.endDate == null || t.endDate.isEmpty() ? 0L : endMillis(t) - 1);
        m.put("endDateStr", ServerData.nz(t.endDate));
        m.put("currentDate", System.currentTimeMillis());
        m.put("groupId", t.groupId);
        m.put("groupName", g == null ? "" : g.name);
        m.put("attachFiles", String.join(",", t.attachFiles));
        m.put("attachFilesStr", cover(t));
        m.put("attachFilesStrs", urls(t));
        return m;
    }

    /** The category's name: the value of the type's key in dictionary 11. */
    private static String typeName(ServerData data, int type) {
        for (DictArea.Entry e : data.state("dict", DictArea.Dicts::new).entries) {
            if (e.type == CATEGORY_DICT && e.key == type) {
                return ServerData.nz(e.value);
            }
        }
        return "";
    }

    private static List<Training> newestFirst(List<Training> all) {
        List<Training> list = new ArrayList<>(all);
        list.sort(Comparator.comparingInt((Training t) -> t.id).reversed());
        return list;
    }

    private static List<String> urls(Training t) {
        List<String> out = new ArrayList<>();
        for (String f : t.attachFiles) {
            out.add(ServerData.IMG_BASE + f);
        }
        return out;
    }

    private static String cover(Training t) {
        return t.attachFiles.isEmpty() ? "" : ServerData.IMG_BASE + t.attachFiles.get(0);
    }

    /** The first moment after the end date, or Long.MAX_VALUE when there is none. */
    private static long endMillis(Training t) {
        if (t.endDate == null || t.endDate.isEmpty()) {
            return Long.MAX_VALUE;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(t.endDate).getTime() + 24L * 3600 * 1000;
        } catch (ParseException e) {
            throw new IllegalStateException("seed: training " + t.id + " has a bad endDate " + t.endDate);
        }
    }

    private static boolean overdue(Training t) {
        return System.currentTimeMillis() >= endMillis(t);
    }

    public static boolean ended(Training t) {
        return t.status == 3 || overdue(t);
    }

    private static Answer answerOf(Record rec, int subjectId) {
        for (Answer a : rec.answers) {
            if (a.subjectId == subjectId) {
                return a;
            }
        }
        return null;
    }

    /** Right when the chosen option ids are exactly the right ones. */
    private static boolean isRight(Subject s, String answer) {
        Set<String> chosen = new HashSet<>(Arrays.asList(answer.replace(" ", "").split(",")));
        Set<String> right = new HashSet<>();
        for (Option o : s.answers) {
            if (o.isTrue == 1) {
                right.add(String.valueOf(o.id));
            }
        }
        return chosen.equals(right);
    }
}
