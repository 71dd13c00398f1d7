/*
 * Stand-in for the app's backend: user, account and store
 * endpoints that the app's start and password flows use.
 */
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UserArea implements Area {

    @Override
    public void register(Routes r) {
        r.open("user/login", this::login);
        r.open("user/getSMSVerificationCode", this::smsCode);
        r.open("user/updatePassword", this::updatePassword);
        r.session("user/updateBeforePassword", this::updateBeforePassword);
        r.session("drugstore/list", this::drugstoreList);
        r.session("user/updateUserDrugstore", this::updateUserDrugstore);
    }

    /** 1 and 2: user/login with or without longitude/latitude. */
    private Object login(Req req) {
        String userName = req.param("userName", "").trim();
        String passWord = req.param("passWord", "");
        if (userName.isEmpty() || passWord.isEmpty()) {
            return Envelope.fail(Envelope.LOGIN_FAILED, "用户名或密码不能为空");
        }
        ServerData.User u = req.data.userByTel(userName);
        if (u == null || !passWord.equals(u.passWord)) {
            return Envelope.fail(Envelope.LOGIN_FAILED, "用户名或密码错误");
        }
        if (u.status != 1) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "该账号已停用");
        }
        // A login with the initial password only leads to changing it: the first use of the
        // account is the first login with a password of the clerk's own.
        if (!passWord.equals(req.data.initialPassword)) {
            u.loginNum++;
            if (u.loginNum == 1 && u.firstLoginCoin > 0) {
                // Coins granted on the first login (the app shows them when loginNum <= 1).
                u.currentCoin += u.firstLoginCoin;
                u.totalCoin += u.firstLoginCoin;
                u.todayCoin += u.firstLoginCoin;
            }
        }
        u.loginTime = System.currentTimeMillis();
        if (req.param("longitude") != null || req.param("latitude") != null) {
            u.longitude = req.doubleParam("longitude", u.longitude);
            u.latitude = req.doubleParam("latitude", u.latitude);
        }
        String token = req.data.newSession(u);
        return Envelope.ok("登录成功", req.data.userMessage(u, token));
    }

    /** 3: the stores this clerk works in (ShopMsg, data never null). */
    private Object drugstoreList(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (ServerData.Store s : req.data.storesOf(req.user)) {
            list.add(req.data.storeJson(s));
        }
        return Envelope.ok("查询成功", list);
    }

    /** 4: switch the current store; a later login returns it as data.drugstoreId. */
    private Object updateUserDrugstore(Req req) {
        String storeId = req.require("drugstoreId");
        if (!req.user.stores.contains(storeId)) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "该门店不属于当前用户");
        }
        req.user.drugstoreId = storeId;
        return Envelope.ok("门店切换成功");
    }

    /** 8: set a new password by phone (forgot-password and initial-password flows, no session). */
    private Object updatePassword(Req req) {
        String tel = req.require("tel");
        String pwd = req.require("confirmPassword");
        ServerData.User u = req.data.userByTel(tel);
        if (u == null) {
            return Envelope.fail(Envelope.NOT_FOUND, "该手机号未注册");
        }
        checkNewPassword(req.data, pwd);
        u.passWord = pwd;
        return Envelope.ok("密码修改成功");
    }

    /** 9: change the password while logged in, after checking the old one. */
    private Object updateBeforePassword(Req req) {
        String old = req.require("passWord");
        String pwd = req.require("confirmPassword");
        if (!old.equals(req.user.passWord)) {
            return Envelope.fail(Envelope.NOT_ALLOWED, "原密码错误");
        }
        checkNewPassword(req.data, pwd);
        req.user.passWord = pwd;
        return Envelope.ok("密码修改成功");
    }

    private static void checkNewPassword(ServerData data, String pwd) {
        if (pwd.equals(data.initialPassword)) {
            throw new ApiError(Envelope.NOT_ALLOWED, "不能使用初始密码");
        }
        if (pwd.length() < 6 || pwd.length() > 12) {
            throw new ApiError(Envelope.PARAM_ERROR, "密码长度为6-12位");
        }
    }

    /**
     * 10: "send" an SMS code (logged) and return it, flat (GetCode). operateFlag 1: forgot
     * password, the phone must be a user's; 2: change phone (logged in), the phone must be free.
     */
    private Object smsCode(Req req) {
        String tel = req.require("tel");
        String flag = req.param("operateFlag", "1");
        if (!tel.matches("1\\d{10}")) {
            return Envelope.fail(Envelope.PARAM_ERROR, "手机号格式不正确");
        }
        if (flag.equals("1")) {
            if (req.data.userByTel(tel) == null) {
                return Envelope.fail(Envelope.NOT_FOUND, "该手机号未注册");
            }
        } else if (flag.equals("2")) {
            req.requireUser();
            if (req.data.userByTel(tel) != null) {
                return Envelope.fail(Envelope.NOT_ALLOWED, "该手机号已被使用");
            }
        } else {
            return Envelope.fail(Envelope.PARAM_ERROR, "参数格式错误: operateFlag");
        }
        ServerData.SmsCode c = req.data.newSmsCode(tel, flag);
        System.out.println("[standin] SMS to " + tel + ": verification code " + c.code);
        Map<String, Object> m = Envelope.ok("验证码已发送");
        m.put("smsCode", c.code);
        m.put("phone", tel);
        m.put("saveTime", c.saveTime);
        m.put("timeOut", c.timeOut);
        return m;
    }
}
