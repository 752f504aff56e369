/*
 * Stands in for the log-in server by registering handlers on a StandIn that read and write the
 * Store tables seeded from login.json, and by holding captcha answers, registration SMS codes and
 * reset codes in memory. The captcha handler keys a random four-digit answer by a random hex
 * randomStr. The three password log-ins share one check that removes that answer, so a captcha
 * works once. That check then compares the password, refuses a disabled account, and returns a
 * copy of the account without its password plus a new token. Fingerprint log-in skips the captcha.
 * Registration and password reset each need the code last stored for the phone. Password reset
 * updates every public and government account with that phone number. Phone log-in records are
 * replaced per phone and user id and listed newest first. reset() empties the three maps.
 */
package com.sydedex.standin;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import static com.sydedex.standin.StandIn.MAIN;
import static com.sydedex.standin.StandIn.fail;
import static com.sydedex.standin.StandIn.ok;
import static com.sydedex.standin.Store.text;

/**
 * Log-in: captcha, the three log-ins (government users, enterprise users, public users),
 * fingerprint log-in, saved accounts on a phone, public registration with an SMS code, password
 * reset, log-out; and the H5 portals. Seed data: login.json (tables users, corpUsers,
 * publicUsers, fingerprints, phoneLoginRecords).
 */
public final class LoginArea implements Area {
    private final SecureRandom random = new SecureRandom();
    /** Captcha answers by randomStr; SMS codes by phone (registration, password reset). */
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> resetCodes = new ConcurrentHashMap<>();

    /** The answer of the captcha sent with this randomStr (what the picture shows). */
    public String captcha(String randomStr) {
        return captchas.get(randomStr);
    }

    /** The SMS code last sent to this phone for registration (what the phone receives). */
    public String sms(String phone) {
        return smsCodes.get(phone);
    }

    @Override
    public void reset() {
        captchas.clear();
        smsCodes.clear();
        resetCodes.clear();
    }

    @Override
    public String seed() {
        return "login.json";
    }

    @Override
    public void register(StandIn s) {
        Store db = s.store;
        s.get(MAIN, "code3", r -> {
            String randomStr = Long.toHexString(random.nextLong());
            String answer = digits(4);
            captchas.put(randomStr, answer);
            return new Reply(200, ok(Base64.getEncoder().encodeToString(Captcha.png(answer)))).header("randomstr", randomStr);
        });
        s.post(MAIN, "auth/login", r -> login(s, r, db.find("users", "loginName", r.text("username"))));
        s.post(MAIN, "auth/clogin", r -> login(s, r, db.find("corpUsers", "loginName", r.text("username"))));
        s.post(MAIN, "auth/gzLogin", r -> login(s, r, db.find("publicUsers", "phoneNumber", r.text("username"))));
        s.post(MAIN, "auth/logout", r -> {
            r.requireUser();
            s.revokeToken(r.header("Content-Range"));
            return ok("退出成功");
        });
        s.post(MAIN, "auth/zwLogin", r -> {
            String name = r.text("username");
            boolean known = !db.where("fingerprints", f -> text(f, "loginName").equals(name)
                    && text(f, "zw").equals(r.text("zw"))).isEmpty();
            JsonObject user = db.find("users", "loginName", name);
            return known && user != null ? loggedIn(s, user) : fail(500, "指纹验证失败，请使用密码登录");
        });
        s.get(MAIN, "system/asuz/searchZw", r -> {
            List<JsonObject> rows = db.where("fingerprints", f -> text(f, "userId").equals(r.text("userId")));
            JsonObject o = ok("查询成功");
            o.addProperty("total", rows.size());
            o.addProperty("pageNum", 1);
            o.add("rows", Store.array(rows.stream().map(f -> f.get("zw")).collect(Collectors.toList())));
            return o;
        });
        s.post(MAIN, "system/asuz/save", r -> {
            if (r.text("userId").isEmpty() || r.text("zw").isEmpty()) {
                return fail(500, "指纹信息不完整");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userId", r.text("userId"));
            f.addProperty("loginName", r.text("loginName"));
            f.addProperty("zw", r.text("zw"));
            db.insert("fingerprints", null, f);
            return ok("指纹已开启");
        });
        s.post(MAIN, "system/asuz/remove", r ->
                db.remove("fingerprints", f -> text(f, "userId").equals(r.text("userId"))) > 0
                        ? ok("指纹已关闭") : fail(500, "没有指纹信息"));
        s.post(MAIN, "system/phoneLoginRecord/insertPhoneLoginRecord", r -> {
            synchronized (db) {
                db.remove("phoneLoginRecords", p -> samePhone(p, r) && text(p, "userid").equals(r.text("userid")));
                JsonObject p = new JsonObject();
                p.addProperty("phoneCode", r.text("phoneCode"));
                p.addProperty("loginType", r.text("loginType"));
                p.addProperty("userid", r.text("userid"));
                JsonObject user = db.find("users", "userId", r.text("userid"));
                p.addProperty("username", user != null ? text(user, "loginName") : r.text("username"));
                p.addProperty("ctime", db.newId());
                db.insert("phoneLoginRecords", null, p);
            }
            return count(1);
        });
        s.post(MAIN, "system/phoneLoginRecord/selectByPhoneCode", r -> {
            List<JsonObject> rows = db.where("phoneLoginRecords",
                    p -> samePhone(p, r) && text(p, "loginType").equals(r.text("loginType")));
            rows.sort(Comparator.comparingLong((JsonObject p) -> p.get("ctime").getAsLong()).reversed());
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(rows.stream().map(p -> {
                JsonObject u = p.deepCopy();
                u.addProperty("pwd", "");
                return u;
            }).collect(Collectors.toList())));
            return o;
        });
        s.post(MAIN, "system/phoneLoginRecord/deletePhoneLoginRecord", r -> count(
                db.remove("phoneLoginRecords", p -> samePhone(p, r) && text(p, "userid").equals(r.text("userid")))));
        s.get(MAIN, "system/user/getYzm", r -> {
            String phone = r.text("phonenumber");
            if (!phone.matches("1\\d{10}")) {
                return fail(500, "手机号格式不正确");
            }
            if (db.find("publicUsers", "phoneNumber", phone) != null) {
                return fail(500, "该手机号已注册");
            }
            smsCodes.put(phone, digits(6));
            return ok("短信验证码已发送至:" + phone);
        });
        s.post(MAIN, "system/user/gzRegister", r -> {
            String phone = r.text("phonenumber");
            if (r.text("yzm").isEmpty() || !r.text("yzm").equals(smsCodes.get(phone))) {
                return fail(500, "短信验证码错误");
            }
            synchronized (db) {
                if (db.find("publicUsers", "phoneNumber", phone) != null) {
                    return fail(500, "该手机号已注册");
                }
                JsonObject u = new JsonObject();
                u.addProperty("phoneNumber", phone);
                u.addProperty("password", r.text("password"));
                u.addProperty("userName", phone);
                db.insert("publicUsers", "userId", u);
                smsCodes.remove(phone);
                JsonObject o = ok("注册成功");
                o.addProperty("userId", Integer.parseInt(text(u, "userId")));
                return o;
            }
        });
        s.get(MAIN, "system/resetpaw/getYzm", r -> {
            String phone = r.text("phone");
            if (accountsOf(db, phone).isEmpty()) {
                return fail(500, "该手机号未注册");
            }
            String code = digits(6);
            resetCodes.put(phone, code);
            JsonObject o = ok("验证码已发送");
            o.addProperty("yzm", code);
            return o;
        });
        s.post(MAIN, "system/resetpaw/updatePaw", r -> {
            String phone = r.text("phone");
            if (r.text("yzm").isEmpty() || !r.text("yzm").equals(resetCodes.get(phone))) {
                return fail(500, "验证码错误");
            }
            if (r.text("newpaw").length() < 6) {
                return fail(500, "密码长度不能少于6位");
            }
            synchronized (db) {
                accountsOf(db, phone).forEach(u -> u.addProperty("password", r.text("newpaw")));
            }
            resetCodes.remove(phone);
            return ok("密码修改成功");
        });
        s.get(StandIn.H5, "", r -> portal());
        for (String h : new String[]{StandIn.H5, StandIn.H5_HX, StandIn.H5_VOTE, StandIn.VENDOR,
                StandIn.APP_VENDOR, StandIn.OA_WEB}) {
            s.pageHost(h);
        }
    }

    /** Checks the captcha, then the account and its password; on success a new token. */
    private JsonObject login(StandIn s, Request r, JsonObject account) {
        String answer = captchas.remove(r.text("randomStr"));
        if (answer == null) {
            return fail(500, "验证码已失效");
        }
        if (!answer.equals(r.text("captcha"))) {
            return fail(500, "验证码错误");
        }
        if (account == null || !text(account, "password").equals(r.text("password"))) {
            return fail(500, "用户不存在/密码错误");
        }
        if ("1".equals(text(account, "disabled"))) {
            return fail(500, "账号已停用，请联系管理员");
        }
        return loggedIn(s, account);
    }

    private static JsonObject loggedIn(StandIn s, JsonObject account) {
        JsonObject o = account.deepCopy();
        o.remove("password");
        o.addProperty("code", 0);
        o.addProperty("msg", "登录成功");
        o.addProperty("token", s.issueToken(account));
        o.addProperty("expire", 720);
        return o;
    }

    private static boolean samePhone(JsonObject record, Request r) {
        return text(record, "phoneCode").equals(r.text("phoneCode"));
    }

    private static List<JsonObject> accountsOf(Store db, String phone) {
        List<JsonObject> all = db.where("publicUsers", u -> !phone.isEmpty() && text(u, "phoneNumber").equals(phone));
        all.addAll(db.where("users", u -> !phone.isEmpty() && text(u, "phoneNumber").equals(phone)));
        return all;
    }

    private static JsonObject count(int n) {
        JsonObject o = ok(n > 0 ? "操作成功" : "没有这条记录");
        o.addProperty("data", n);
        return o;
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    /** The public (#/?type=2) and enterprise (#/?type=1&deptId=) portal; it talks to the app through AndroidView. */
    private static String portal() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>延安生态环境</title></head><body>"
                + "<h3 id=\"title\">延安生态环境</h3><p id=\"who\"></p>"
                + "<button onclick=\"AndroidView.toLogin()\" id=\"login\">登录</button> "
                + "<button onclick=\"AndroidView.loginOut()\">退出</button>"
                + "<script>var q=new URLSearchParams(location.hash.replace(/^#\\/\\?/,''));"
                + "document.getElementById('title').textContent=q.get('type')=='1'?'企业服务':'公众服务';"
                + "var u=JSON.parse(AndroidView.getUserInfo());"
                + "document.getElementById('who').textContent=u.token?('已登录: '+(u.userName||u.userPhone||'')):'未登录';"
                + "document.getElementById('login').style.display=q.get('type')=='1'||u.token?'none':'';</script>"
                + "</body></html>";
    }
}
