package com.sydedex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.sydedex.standin.StandIn.FILES;
import static com.sydedex.standin.StandIn.FILES_YJ;
import static com.sydedex.standin.StandIn.MAIN;
import static com.sydedex.standin.StandIn.YJ;
import static com.sydedex.standin.StandIn.fail;
import static com.sydedex.standin.StandIn.ok;
import static com.sydedex.standin.Store.text;

/**
 * The emergency command server (yjzh, corp/jbxx, proxy57 weather) and its file hosts:
 * home statistics, event reports with photos and their handling log, organisations, experts,
 * the hazardous-chemicals library, live consultations (joining issues a call token), and the
 * government, enterprise and heavy-pollution-weather plans with their documents. Seed data:
 * yj.json (tables yjDepts, yjSupplies, yjCompanies, yjEvents, yjEventLogs, yjExperts, yjChemicals,
 * yjMeetings, yjMeetingMembers, yjWeather, yjGovPlans, yjWeatherPlans, yjCorpPlans, yjFiles).
 */
public final class YJArea implements Area {
    private static final String GIS = "yjzh/yjgis/yjzgisinterface/";
    private static final String HS = "yjzh/yjzhAirConsultationRecord/";

    @Override
    public String seed() {
        return "yj.json";
    }

    @Override
    public void register(StandIn s) {
        Store db = s.store;
        s.get(YJ, GIS + "getAppHello", r -> home(db));
        s.get(YJ, GIS + "getYjsjList", r -> {
            List<JsonObject> rows = db.where("yjEvents", e -> r.text("pkid").isEmpty() || text(e, "pkid").equals(r.text("pkid")));
            rows.sort(Comparator.comparing((JsonObject e) -> text(e, "bjsh")).reversed());
            return rows.isEmpty() && !r.text("pkid").isEmpty() ? fail(500, "事件不存在") : list(rows);
        });
        s.get(YJ, "yjzh/SGOPERLOG/list", r -> {
            List<JsonObject> rows = db.where("yjEventLogs", l -> text(l, "warnId").equals(r.text("warnId")));
            rows.sort(Comparator.comparing(l -> text(l, "createTime")));
            return list(rows);
        });
        s.post(YJ, GIS + "uploadFiles", r -> {
            if (r.files.isEmpty()) {
                return fail(500, "请选择要上传的文件");
            }
            JsonArray paths = new JsonArray();
            for (Request.Part p : r.files) {
                String path = "upload/" + db.newId() + ext(p.filename);
                JsonObject f = new JsonObject();
                f.addProperty("path", "yjzh/" + path);
                f.addProperty("data", Base64.getEncoder().encodeToString(p.data));
                db.insert("yjFiles", null, f);
                paths.add(path);
            }
            JsonObject o = ok("上传成功");
            o.add("data", paths);
            return o;
        });
        s.post(YJ, GIS + "addYjsj", r -> report(db, r.jsonObject()));
        s.get(YJ, GIS + "getQyAndFxwz", r -> {
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(db.where("yjCompanies", c -> text(c, "entername").contains(r.text("mc")))));
            return o;
        });
        s.get(YJ, "proxy57/getWeatherNow", r -> {
            List<JsonObject> rows = db.where("yjWeather", w -> text(w, "cityCode").equals(r.text("cityCode")));
            if (rows.isEmpty()) {
                return fail(500, "没有该城市的天气数据");
            }
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(rows));
            return o;
        });
        s.get(YJ, "yjzh/yjgis/zjkCondition", r -> {
            JsonObject data = new JsonObject();
            data.add("zj", distinct(db.table("yjExperts"), "zc"));
            data.add("zy", distinct(db.table("yjExperts"), "zjzy"));
            JsonObject o = ok("查询成功");
            o.add("data", data);
            return o;
        });
        s.get(YJ, "yjzh/yjgis/zjk", r -> list(db.where("yjExperts", e -> text(e, "xm").contains(r.text("xm"))
                && matches(e, "zc", r.text("zc")) && matches(e, "zjzy", r.text("zjzy")))));
        s.get(YJ, "yjzh/yjgis/whpck", r -> {
            String name = r.text("zwmc");
            Predicate<JsonObject> byName = "1".equals(r.text("islike"))
                    ? c -> text(c, "zwmc").contains(name) : c -> name.isEmpty() || text(c, "zwmc").equals(name);
            return paged(db.where("yjChemicals", c -> matches(c, "lb", r.text("lb")) && byName.test(c)), r);
        });
        s.get(YJ, "yjzh/yjgis/whpckLb", r -> {
            JsonArray data = new JsonArray();
            for (JsonElement lb : distinct(db.table("yjChemicals"), "lb")) {
                JsonObject row = new JsonObject();
                row.add("LB", lb);
                data.add(row);
            }
            JsonObject o = ok("查询成功");
            o.add("data", data);
            return o;
        });
        s.get(YJ, "corp/jbxx/app/yuanCount", r -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("zfya", String.valueOf(db.table("yjGovPlans").size()));
            vo.addProperty("qyya", String.valueOf(db.table("yjCorpPlans").size()));
            vo.addProperty("tqya", String.valueOf(db.table("yjWeatherPlans").size()));
            JsonObject o = ok("查询成功");
            o.add("vo", vo);
            return o;
        });
        s.get(YJ, "corp/jbxx/app/getyuancorp", r -> {
            Set<String> withPlans = db.table("yjCorpPlans").stream().map(p -> text(p, "qyid")).collect(Collectors.toSet());
            JsonObject o = paged(db.where("yjCompanies", c -> withPlans.contains(text(c, "id"))
                    && text(c, "entername").contains(r.text("qymc"))), r);
            o.addProperty("total", o.get("total").getAsString());
            o.addProperty("pageNum", o.get("pageNum").getAsString());
            return o;
        });
        s.get(YJ, "corp/jbxx/app/getyuan", r -> paged(db.where("yjCorpPlans", p -> text(p, "qyid").equals(r.text("deptId"))), r));
        s.get(YJ, "yjzh/yjzhYawd/list", r -> paged(db.where("yjWeatherPlans", p -> text(p, "wdmc").contains(r.text("wdmc"))
                && matches(p, "countrycode", r.text("countrycode"))), r));
        s.post(YJ, "yjzh/yjzhZfyjya/list", r -> list(db.where("yjGovPlans", p -> text(p, "yamc").contains(r.text("yamc")))));
        // The consultation and organisation calls are also made to the main server (AddressApi).
        for (String host : new String[]{YJ, MAIN}) {
            s.get(host, GIS + "yjzhDept", r -> {
                JsonObject o = ok("查询成功");
                o.add("data", Store.array(db.where("yjDepts", d -> text(d, "delFlag").equals(r.text("delFlag")))));
                return o;
            });
            s.get(host, HS + "list", r -> meetings(db, r));
            s.get(host, HS + "inter", r -> join(db, r));
            s.get(host, HS + "getHsList", r -> list(db.where("yjMeetingMembers", m -> text(m, "aid").equals(r.text("aid")))));
        }
        for (String path : new String[]{"yjzh/ossfile/yjzh/{name}", "yjzh/upload/{name}"}) {
            s.get(FILES, path, r -> file(db, r));
        }
        for (String path : new String[]{"yjzh/ossfile/corp/{name}", "yjzh/ossfile/yjzh/{name}"}) {
            s.get(FILES_YJ, path, r -> file(db, r));
        }
    }

    /** Counts of organisations, staff and supplies, and the risk sources by medium and level. */
    private static JsonObject home(Store db) {
        int depts = 0;
        int staff = 0;
        for (JsonObject d : db.table("yjDepts")) {
            depts += d.getAsJsonArray("deptList").size();
            staff += d.getAsJsonArray("userList").size();
        }
        JsonArray top = new JsonArray();
        top.add(top("应急机构", depts));
        top.add(top("应急人员", staff));
        top.add(top("应急物资", db.table("yjSupplies").size()));
        JsonObject risk = new JsonObject();
        String[][] keys = {{"water", "水"}, {"air", "气"}};
        String[][] levels = {{"ZD", "重大"}, {"JD", "较大"}, {"YB", "一般"}};
        for (String[] k : keys) {
            for (String[] l : levels) {
                risk.addProperty(k[0] + l[0], String.valueOf(db.where("yjCompanies",
                        c -> text(c, "fxlx").equals(k[1]) && text(c, "fxdj").equals(l[1])).size()));
            }
        }
        JsonObject data = new JsonObject();
        data.add("top", top);
        data.add("wxyfx", risk);
        data.addProperty("time", now());
        JsonObject o = ok("查询成功");
        o.add("data", data);
        return o;
    }

    private static JsonObject top(String name, int n) {
        JsonObject t = new JsonObject();
        t.addProperty("NAME", name);
        t.addProperty("NUM", String.valueOf(n));
        return t;
    }

    /** Saves a reported event (status 1, 未处理) with the first entry of its handling log. */
    private static JsonObject report(Store db, JsonObject in) {
        for (String[] need : new String[][]{{"sgmc", "事故名称"}, {"bjr", "上报人"}, {"bjsh", "发生时间"}, {"qymc", "企业"},
                {"wrws", "污染物"}, {"wrwtype", "风险物质类型"}}) {
            if (text(in, need[0]).isEmpty()) {
                return fail(500, need[1] + "不能为空");
            }
        }
        JsonObject e = new JsonObject();
        for (String k : new String[]{"jd", "wd", "sjdz", "sgdj", "bjsh", "bjr", "wjqkms", "qxqk", "yyfx", "kzcsms", "qzhg",
                "qyid", "qymc", "casno", "wrws", "sgmc", "wrwtype"}) {
            e.addProperty(k, text(in, k));
        }
        JsonArray files = in.has("filesArray") && in.get("filesArray").isJsonArray() ? in.getAsJsonArray("filesArray") : new JsonArray();
        e.add("filesArray", files);
        e.addProperty("fileString", files.size() == 0 ? "" : String.join(",", texts(files)));
        e.addProperty("status", 1);
        e.addProperty("updatetime", now());
        e.add("whps", new JsonArray());
        synchronized (db) {
            e.addProperty("pkid", db.newId());
            db.insert("yjEvents", null, e);
            JsonObject log = new JsonObject();
            log.addProperty("pkid", db.newId());
            log.addProperty("warnId", e.get("pkid").getAsLong());
            log.addProperty("operateType", 1);
            log.addProperty("content1", "事件上报");
            log.addProperty("content2", text(e, "bjr"));
            log.addProperty("content3", text(e, "qymc") + "：" + text(e, "sgmc"));
            log.addProperty("content4", text(e, "sjdz"));
            log.addProperty("createTime", now());
            log.add("params", new JsonObject());
            db.insert("yjEventLogs", null, log);
        }
        return ok("success");
    }

    /** Open consultations; with userid and type 3, the closed ones that user took part in. */
    private static JsonObject meetings(Store db, Request r) {
        boolean history = "3".equals(r.text("type"));
        String user = r.text("userid");
        List<JsonObject> rows = db.where("yjMeetings", m -> {
            boolean closed = !text(m, "closeTime").isEmpty();
            if (!history) {
                return !closed;
            }
            if (!closed) {
                return false;
            }
            for (JsonElement p : m.getAsJsonArray("participantsListMap")) {
                if (text(p.getAsJsonObject(), "id").equals(user)) {
                    return true;
                }
            }
            return false;
        });
        rows.sort(Comparator.comparing((JsonObject m) -> text(m, "meetingTime")).reversed());
        return list(rows);
    }

    /** Enters a user into an open consultation and gives them a call token (kept on re-entry). */
    private static JsonObject join(Store db, Request r) {
        JsonObject m = db.find("yjMeetings", "aid", r.text("aid"));
        if (m == null) {
            return fail(500, "会商不存在");
        }
        if (!text(m, "closeTime").isEmpty()) {
            return fail(500, "会商已结束");
        }
        if (r.text("userid").isEmpty()) {
            return fail(500, "用户信息不完整");
        }
        synchronized (db) {
            List<JsonObject> mine = db.where("yjMeetingMembers",
                    x -> text(x, "aid").equals(r.text("aid")) && text(x, "userid").equals(r.text("userid")));
            JsonObject member = mine.isEmpty() ? new JsonObject() : mine.get(0);
            if (mine.isEmpty()) {
                member.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
                member.addProperty("aid", Integer.parseInt(r.text("aid")));
                member.addProperty("userid", Integer.parseInt(r.text("userid")));
                member.addProperty("token", "006" + UUID.randomUUID().toString().replace("-", ""));
                member.addProperty("createTime", now());
                db.insert("yjMeetingMembers", null, member);
            }
            member.addProperty("status", r.number("status", 1));
        }
        return ok("进入会商");
    }

    private static Object file(Store db, Request r) {
        JsonObject f = db.find("yjFiles", "path", r.path);
        if (f == null) {
            return new Reply(404, fail(404, "文件不存在"));
        }
        return f.has("data") ? Base64.getDecoder().decode(text(f, "data")) : text(f, "text").getBytes(StandardCharsets.UTF_8);
    }

    /** All rows as {"code":0,"msg","pageNum":1,"rows","total"}. */
    private static JsonObject list(List<JsonObject> rows) {
        JsonObject o = StandIn.page(rows, 1, Math.max(1, rows.size()));
        o.addProperty("pageNum", 1);
        return o;
    }

    /** One page when pageNum and pageSize are given, else all rows. */
    private static JsonObject paged(List<JsonObject> rows, Request r) {
        int size = r.number("pageSize", 0);
        if (size <= 0) {
            return list(rows);
        }
        int num = r.number("pageNum", 1);
        JsonObject o = StandIn.page(rows, num, size);
        o.addProperty("pageNum", num);
        return o;
    }

    /** An empty filter matches every row. */
    private static boolean matches(JsonObject row, String field, String value) {
        return value.isEmpty() || text(row, field).equals(value);
    }

    private static JsonArray distinct(List<JsonObject> rows, String field) {
        Set<String> seen = new LinkedHashSet<>();
        rows.forEach(x -> seen.add(text(x, field)));
        JsonArray a = new JsonArray();
        seen.forEach(a::add);
        return a;
    }

    private static List<String> texts(JsonArray a) {
        List<String> out = new ArrayList<>();
        a.forEach(x -> out.add(x.isJsonNull() ? "" : x.getAsString()));
        return out;
    }

    private static String ext(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? ".jpg" : filename.substring(dot);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
