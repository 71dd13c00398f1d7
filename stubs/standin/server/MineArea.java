/*
 * Stand-in for the app's backend: the Mine tab's endpoints: profile update, the personal QR code,
 * notices with a read state per user, and feedback. Seed: seed-mine.json ("notices", "feedbacks").
 * Tests reach the tables through server.data().state("mine", ...) (MineArea.state).
 */
package standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MineArea implements Area {

    /** A notice sent to a chain's stores; empty drugstoreIds means every store of the group. */
    public static final class Notice {
        public int id;
        public int groupId;
        public List<String> drugstoreIds = new ArrayList<>();
        public String title;
        public String content;
        public String sendDateStr;
        public String expireDateStr;
        public int isEnd;
    }

    /** One feedback a clerk sent (status 0 待处理, 1 已处理). */
    public static final class Feedback {
        public int id;
        public int userId;
        public String drugstoreId;
        public String email;
        public String description;
        public String userTel;
        public String feedbackTimeStr;
        public int status;
        public String opinions = "";
    }

    public static final class MineState {
        public final List<Notice> notices;
        public final List<Feedback> feedbacks;
        /** "userId:noticeId" of the notices a user has opened. */
        public final Set<String> read = new HashSet<>();

        MineState(ServerData d) {
            notices = d.seedList("notices", Notice.class);
            feedbacks = d.seedList("feedbacks", Feedback.class);
        }
    }

    public static MineState state(ServerData d) {
        return d.state("mine", MineState::new);
    }

    @Override
    public void register(Routes r) {
        r.session("user/update", this::updateUser);
        r.session("user/qrCode", this::qrCode);
        r.session("notice/list", this::noticeList);
        r.session("notice/view", this::noticeView);
        r.session("notice/getUnreadNoticeCount", this::unreadCount);
        r.session("problemFeedback/submit", this::submitFeedback);
        r.session("problemFeedback/list", this::feedbackList);
    }

    /** 11: only the fields sent (name, headPortrait, tel) are changed. */
    private Object updateUser(Req req) {
        ServerData.User u = req.user;
        String name = req.param("name");
        String head = req.param("headPortrait");
        String tel = req.param("tel");
        if (name == null && head == null && tel == null) {
            return Envelope.fail(Envelope.PARAM_ERROR, "缺少参数");
        }
        if (name != null && name.trim().isEmpty()) {
            return Envelope.fail(Envelope.PARAM_ERROR, "姓名不能为空");
        }
        if (tel != null) {
            if (!tel.matches("1\\d{10}")) {
                return Envelope.fail(Envelope.PARAM_ERROR, "手机号格式不正确");
            }
            ServerData.User other = req.data.userByTel(tel);
            if (other != null && other != u) {
                return Envelope.fail(Envelope.NOT_ALLOWED, "该手机号已被使用");
            }
        }
        if (head != null && !UploadArea.files(req.data).files.containsKey(head)) {
            return Envelope.fail(Envelope.NOT_FOUND, "头像文件不存在");
        }
        if (name != null) {
            u.name = name.trim();
        }
        if (head != null) {
            u.headPortrait = head;
        }
        if (tel != null) {
            u.tel = tel;
            u.userName = tel;
        }
        return Envelope.ok("修改成功");
    }

    /** 12: the text of the clerk's recommendation code for the current store (flat Code2d). */
    private Object qrCode(Req req) {
        String store = req.param("drugstoreId", req.user.drugstoreId);
        if (!req.user.stores.contains(store)) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "该门店不属于当前用户");
        }
        Map<String, Object> m = Envelope.ok("查询成功");
        m.put("qrCode", "https://member.pharmacy.example/join?userId=" + req.user.id + "&drugstoreId=" + store);
        return m;
    }

    private static boolean visible(ServerData data, Notice n, String storeId) {
        ServerData.Store s = data.stores.get(storeId);
        if (s == null || s.groupId != n.groupId) {
            return false;
        }
        return n.drugstoreIds == null || n.drugstoreIds.isEmpty() || n.drugstoreIds.contains(storeId);
    }

    private List<Notice> noticesFor(Req req, String storeIds) {
        List<Notice> out = new ArrayList<>();
        for (Notice n : state(req.data).notices) {
            for (String id : storeIds.split(",")) {
                if (req.user.stores.contains(id.trim()) && visible(req.data, n, id.trim())) {
                    out.add(n);
                    break;
                }
            }
        }
        out.sort((a, b) -> b.sendDateStr.compareTo(a.sendDateStr));
        return out;
    }

    private Map<String, Object> noticeJson(ServerData data, Notice n, ServerData.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", n.id);
        m.put("groupId", n.groupId);
        ServerData.Group g = data.groups.get(n.groupId);
        m.put("groupName", g == null ? "" : g.name);
        m.put("drugstoreIds", n.drugstoreIds == null ? "" : String.join(",", n.drugstoreIds));
        m.put("title", n.title);
        m.put("content", n.content);
        m.put("sendDateStr", n.sendDateStr);
        m.put("expireDateStr", ServerData.nz(n.expireDateStr));
        m.put("isEnd", n.isEnd);
        m.put("status", 1);
        boolean read = state(data).read.contains(u.id + ":" + n.id);
        m.put("isRead", read ? 1 : 0);
        return m;
    }

    /** 83: the notices of the given stores, newest first, with isRead for this user. */
    private Object noticeList(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Notice n : noticesFor(req, req.param("drugstoreIds", req.user.drugstoreId))) {
            rows.add(noticeJson(req.data, n, req.user));
        }
        return Envelope.ok("查询成功", Envelope.page(rows, req));
    }

    /** 84: one notice; opening it marks it read. */
    private Object noticeView(Req req) {
        int id = req.intParam("noticeId", 0);
        for (Notice n : state(req.data).notices) {
            if (n.id == id) {
                boolean mine = false;
                for (String s : req.user.stores) {
                    mine |= visible(req.data, n, s);
                }
                if (!mine) {
                    break;
                }
                state(req.data).read.add(req.user.id + ":" + n.id);
                Map<String, Object> m = noticeJson(req.data, n, req.user);
                m.put("isRead", "1");
                m.put("isReadStr", "已读");
                return Envelope.ok("查询成功", m);
            }
        }
        return Envelope.fail(Envelope.NOT_FOUND, "公告不存在");
    }

    /** 85: how many of the store's notices this user has not opened. */
    private Object unreadCount(Req req) {
        int count = 0;
        for (Notice n : noticesFor(req, req.param("drugstoreId", req.user.drugstoreId))) {
            if (!state(req.data).read.contains(req.user.id + ":" + n.id)) {
                count++;
            }
        }
        return Envelope.ok("查询成功", count);
    }

    /** 86: stored as pending (status 0). */
    private Object submitFeedback(Req req) {
        Feedback f = new Feedback();
        f.description = req.require("description");
        f.userTel = req.param("userTel", "");
        f.email = req.param("email", "");
        f.drugstoreId = req.param("drugstoreid", req.user.drugstoreId);
        if (!req.user.stores.contains(f.drugstoreId)) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "该门店不属于当前用户");
        }
        MineState s = state(req.data);
        int max = 0;
        for (Feedback x : s.feedbacks) {
            max = Math.max(max, x.id);
        }
        f.id = max + 1;
        f.userId = req.user.id;
        f.feedbackTimeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        s.feedbacks.add(f);
        return Envelope.ok("提交成功");
    }

    /** 87: this user's feedback, newest first. */
    private Object feedbackList(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Feedback> all = state(req.data).feedbacks;
        for (int i = all.size() - 1; i >= 0; i--) {
            Feedback f = all.get(i);
            if (f.userId != req.user.id) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", f.id);
            m.put("userId", f.userId);
            m.put("userName", ServerData.nz(req.user.name));
            m.put("userTel", ServerData.nz(f.userTel));
            m.put("Email", ServerData.nz(f.email));
            m.put("drugstoreId", f.drugstoreId);
            ServerData.Store st = req.data.stores.get(f.drugstoreId);
            m.put("drugstoreName", st == null ? "" : st.name);
            m.put("description", f.description);
            m.put("feedbackTimeStr", f.feedbackTimeStr);
            m.put("status", f.status);
            m.put("statusStr", f.status == 0 ? "待处理" : "已处理");
            m.put("opinions", ServerData.nz(f.opinions));
            rows.add(m);
        }
        return Envelope.ok("查询成功", Envelope.page(rows, req));
    }
}
