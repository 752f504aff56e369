package com.sydedex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static com.sydedex.standin.StandIn.MAIN;
import static com.sydedex.standin.StandIn.YJ;
import static com.sydedex.standin.StandIn.ZF;
import static com.sydedex.standin.StandIn.fail;
import static com.sydedex.standin.StandIn.ok;
import static com.sydedex.standin.Store.text;

/**
 * The home and Me: the home dashboard (weather, city AQI, water CWQI and section classes, notices,
 * news, the IM log-in, the grid-staff check, the app's version file and its APK), environmental
 * bulletins and their files, the hazardous and solid waste statistics, feedback, the password
 * change and the upload of a law-enforcement certificate. Seed data: home.json (tables notices,
 * articles, weather, cityAqi, cwqi, waterSections, kbFiles, appVersions, gfCorps, gfWaste,
 * gfPlans). Grid staff (gridStaff) and certificates (zfStaff, zfFiles) are the tables the grid
 * and law-enforcement parts keep.
 */
public final class HomeArea implements Area {
    private static final String[] CLASSES = {"Ⅰ", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅴ", "劣Ⅴ"};

    @Override
    public String seed() {
        return "home.json";
    }

    @Override
    public void register(StandIn s) {
        Store db = s.store;
        s.get(MAIN, "system/cbic/gonggao", r -> {
            List<JsonObject> rows = db.where("notices", n -> r.text("type").isEmpty() || text(n, "type").equals(r.text("type")));
            rows.sort(Comparator.comparing((JsonObject n) -> text(n, "createtime")).reversed());
            JsonObject o = StandIn.page(rows, Math.max(1, r.number("start", 1)), r.number("limit", 10));
            o.addProperty("pageNum", Math.max(1, r.number("start", 1)));
            return o;
        });
        for (String host : new String[]{MAIN, ZF}) {
            s.get(host, "system/zhArticleManage/listLatest5", r -> latestArticles(s, db, r.text("addType")));
        }
        s.get(MAIN, "proxy57/getWeatherNow", r -> {
            List<JsonObject> rows = db.where("weather", w -> text(w, "cityCode").equals(r.text("cityCode")));
            if (rows.isEmpty()) {
                return fail(500, "没有该城市的天气数据");
            }
            return data(Store.array(rows));
        });
        s.get(MAIN, "interfa/airInfo/getCityLiveAqi", r -> {
            JsonObject row = db.find("cityAqi", "STATIONCODE", r.text("areaCode"));
            return row == null ? fail(500, "没有该地区的空气质量数据") : data(row);
        });
        s.get(MAIN, "hbt/gis/gisInter/getCWQI", r -> {
            List<JsonObject> rows = db.where("cwqi", c -> text(c, "type").equals(r.text("type"))
                    && (r.text("areaName").isEmpty() || text(c, "areaName").equals(r.text("areaName"))));
            return rows.stream().max(Comparator.comparing((JsonObject c) -> text(c, "time")))
                    .map(HomeArea::data).orElse(fail(500, "没有水质指数数据"));
        });
        s.get(MAIN, "rwpj/SZDMKHMB/tbasQwaterSectionMonthInfoCount", r -> sectionClasses(db));
        s.post(MAIN, "auth/imLogin", r -> {
            JsonObject o = new JsonObject();
            if (db.find("users", "userId", r.text("userId")) == null) {
                o.addProperty("code", 500);
                o.addProperty("message", "用户不存在");
                return o;
            }
            JsonObject result = new JsonObject();
            result.addProperty("userId", "im" + r.text("userId"));
            result.addProperty("token", java.util.UUID.randomUUID().toString().replace("-", ""));
            result.addProperty("register", false);
            o.addProperty("code", 0);
            o.addProperty("message", "");
            o.add("result", result);
            return o;
        });
        s.post(MAIN, "wgh/api/rwgl/getWgryxxByUserId", r -> {
            JsonObject staff = db.find("gridStaff", "userId", r.text("userId"));
            return staff == null ? fail(500, "该账号没有网格化权限，请联系管理员！") : data(staff);
        });
        s.post(MAIN, "system/cbic/resetPwdFromApp", r -> {
            if (r.text("password").length() < 8) {
                return fail(500, "新密码长度不能少于8位");
            }
            synchronized (db) {
                JsonObject user = db.find("users", "userId", r.text("userId"));
                if (user == null || !text(user, "loginName").equals(r.text("loginName"))) {
                    return fail(500, "用户不存在");
                }
                user.addProperty("password", r.text("password"));
            }
            return ok("密码修改成功，请重新登录");
        });
        s.post(MAIN, "system/feedback/save", r -> {
            if (r.text("content").trim().isEmpty()) {
                return fail(500, "反馈内容不能为空");
            }
            JsonObject f = new JsonObject();
            for (String k : new String[]{"name", "phone", "content"}) {
                f.addProperty(k, r.text(k));
            }
            f.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            db.insert("feedback", "id", f);
            return ok("提交成功");
        });
        s.get(MAIN, "rwpj/hbkbfile/page", r -> {
            List<JsonObject> rows = db.where("kbFiles", k -> true).stream().map(k -> {
                JsonObject c = k.deepCopy();
                c.remove("text");
                return c;
            }).sorted(Comparator.comparing((JsonObject k) -> text(k, "createTime")).reversed()).collect(Collectors.toList());
            return StandIn.page(rows, 1, Math.max(1, rows.size()));
        });
        s.get(YJ, "rwpj/hbkbfile/downkb", r -> {
            JsonObject file = db.find("kbFiles", "url", r.text("path"));
            if (file == null) {
                throw new Reply(404, fail(404, "文件不存在"));
            }
            return text(file, "text").getBytes(StandardCharsets.UTF_8);
        });
        s.get(YJ, "apks/app_version.json", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject app : db.table("appVersions")) {
                JsonObject a = app.deepCopy();
                a.remove("apk");
                a.addProperty("appurl", s.baseUrl() + "/203.0.113.10_91/apks/" + text(app, "apk"));
                out.add(a);
            }
            return out;
        });
        s.get(YJ, "apks/{name}", r -> {
            JsonObject app = db.find("appVersions", "apk", r.pathVars.get("name"));
            if (app == null) {
                throw new Reply(404, fail(404, "安装包不存在"));
            }
            // The body sent back is only the letters PK followed by the app name and version as
            // UTF-8 text, not an installable Android package; a real APK is a ZIP archive that
            // only begins with those two letters.
            return ("PK" + text(app, "appanme") + "-" + text(app, "versionName")).getBytes(StandardCharsets.UTF_8);
        });
        s.post(ZF, "ydzf/ydzfBase/uploadZjInfo", r -> uploadCertificate(db, r));
        registerWaste(s, db);
    }

    /** The latest five articles of a kind; "0" (the city bureau) takes its own news and its outside links ("4"). */
    private static JsonObject latestArticles(StandIn s, Store db, String addType) {
        List<JsonObject> rows = db.where("articles", a -> text(a, "addType").equals(addType)
                || ("0".equals(addType) && "4".equals(text(a, "addType"))));
        rows.sort(Comparator.comparing((JsonObject a) -> text(a, "time")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows.subList(0, Math.min(5, rows.size()))) {
            JsonObject c = a.deepCopy();
            if (!text(a, "outLink").isEmpty()) {
                c.addProperty("outLink", s.baseUrl() + "/203.0.113.10_49999/" + text(a, "outLink"));
            }
            out.add(c);
        }
        JsonObject o = ok("查询成功");
        o.addProperty("total", out.size());
        o.addProperty("pageNum", 1);
        o.add("rows", Store.array(out));
        return o;
    }

    /** Sections by water class this month: the total first, then Ⅰ to 劣Ⅴ; dbRate is the share meeting its target. */
    private static JsonObject sectionClasses(Store db) {
        List<JsonObject> sections = db.table("waterSections");
        JsonArray list = new JsonArray();
        list.add(classCount("全部", sections.size()));
        for (String k : CLASSES) {
            list.add(classCount(k, (int) sections.stream().filter(x -> text(x, "klass").equals(k)).count()));
        }
        long met = sections.stream().filter(x -> rank(text(x, "klass")) <= rank(text(x, "target"))).count();
        JsonObject vo = new JsonObject();
        vo.addProperty("all", sections.size());
        vo.addProperty("dbRate", sections.isEmpty() ? "0" : String.format("%.1f", met * 100.0 / sections.size()));
        vo.add("list", list);
        JsonObject o = ok("查询成功");
        o.add("vo", vo);
        return o;
    }

    private static int rank(String klass) {
        return java.util.Arrays.asList(CLASSES).indexOf(klass);
    }

    private static JsonObject classCount(String quality, int num) {
        JsonObject c = new JsonObject();
        c.addProperty("QUALITY", quality);
        c.addProperty("NUM", num);
        return c;
    }

    /** Stores the certificate's two photos and puts the number and photos on the user's certificate row. */
    private static JsonObject uploadCertificate(Store db, Request r) {
        String zfzbh = r.text("zfzbh").trim();
        if (zfzbh.isEmpty()) {
            return fail(500, "证件号不能为空");
        }
        if (r.files.size() < 2) {
            return fail(500, "请上传证件正反面照片");
        }
        synchronized (db) {
            JsonObject user = db.find("users", "userId", r.text("userId"));
            if (user == null) {
                return fail(500, "用户不存在");
            }
            JsonObject other = db.find("zfStaff", "zfzbh", zfzbh);
            if (other != null && !text(other, "userId").equals(r.text("userId"))) {
                return fail(500, "该证件号已被他人使用");
            }
            JsonObject row = db.find("zfStaff", "userId", r.text("userId"));
            if (row == null) {
                row = new JsonObject();
                for (String k : new String[]{"userId", "userName", "deptId", "deptName", "areacode"}) {
                    row.addProperty(k, text(user, k));
                }
                row.addProperty("isZg", "0");
                db.insert("zfStaff", null, row);
            }
            row.addProperty("zfzbh", zfzbh);
            String[] sides = {"front", "back"};
            for (int i = 0; i < 2; i++) {
                String name = zfzbh + "_" + sides[i] + ".jpg";
                db.remove("zfFiles", f -> text(f, "path").equals("upload/zj/" + name));
                JsonObject f = new JsonObject();
                f.addProperty("path", "upload/zj/" + name);
                f.addProperty("data", Base64.getEncoder().encodeToString(r.files.get(i).data));
                db.insert("zfFiles", null, f);
                row.addProperty(sides[i] + "Photo", "D:\\upload\\zj\\" + name);
            }
        }
        return ok("上传成功");
    }

    /** The hazardous and solid waste statistics, summed from the waste records, companies and management plans. */
    private static void registerWaste(StandIn s, Store db) {
        String gf = "gfwf/interface/";
        s.get(MAIN, gf + "getCorpByStatistics", r -> {
            JsonObject n = new JsonObject();
            for (String role : new String[]{"CF", "YS", "JY"}) {
                n.addProperty(role + "COUNT", db.where("gfCorps", c -> text(c, "role").equals(role)).size());
            }
            return data(n);
        });
        s.get(MAIN, gf + "getCslCount", r -> totals(db, "csl", "cslZs"));
        s.get(MAIN, gf + "getYdlCount", r -> totals(db, "ydl", "ydlZs"));
        s.get(MAIN, gf + "getCslByArea", r -> sums(db, w -> text(w, "area"), "csl", "NAME", "CSLCOUNT", false));
        s.get(MAIN, gf + "getYdlByArea", r -> sums(db, w -> text(w, "area"), "ydl", "NAME", "YDLCOUNT", true));
        s.get(MAIN, gf + "getCslByWxfwlb", r -> sums(db, w -> text(w, "category"), "csl", "DIC_NAME", "CSLCOUNT", false));
        s.get(MAIN, gf + "getWxfwcsyData", r -> sums(db, w -> {
            JsonObject corp = db.find("gfCorps", "corpId", text(w, "corpId"));
            return corp == null ? text(w, "corpId") : text(corp, "name");
        }, "csl", "DWMC", "CSL", false));
        s.get(MAIN, gf + "getZhlyCzqkData", r -> {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"dwnczl", "dwnlyl", "wdwczl", "wdwlyl"}) {
                row.addProperty(k.toUpperCase(), round(db.table("gfWaste").stream().mapToDouble(w -> w.get(k).getAsDouble()).sum()));
            }
            JsonArray list = new JsonArray();
            list.add(row);
            return data(list);
        });
        s.get(MAIN, gf + "getGljhData", r -> {
            Map<String, JsonObject> byArea = new LinkedHashMap<>();
            for (JsonObject p : db.table("gfPlans")) {
                JsonObject a = byArea.computeIfAbsent(text(p, "area"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("NAME", k);
                    for (String st : new String[]{"TG", "BTG", "WBA", "YBADSH"}) {
                        o.addProperty(st, 0);
                    }
                    return o;
                });
                a.addProperty(text(p, "status"), a.get(text(p, "status")).getAsInt() + 1);
            }
            for (JsonObject a : byArea.values()) {
                int all = a.get("TG").getAsInt() + a.get("BTG").getAsInt() + a.get("WBA").getAsInt() + a.get("YBADSH").getAsInt();
                a.addProperty("SBL", String.format("%.0f%%", (all - a.get("WBA").getAsInt()) * 100.0 / all));
            }
            return data(Store.array(new ArrayList<>(byArea.values())));
        });
    }

    /** The total of a field and its sum per month. */
    private static JsonObject totals(Store db, String field, String totalName) {
        Map<String, Double> months = new java.util.TreeMap<>();
        for (JsonObject w : db.table("gfWaste")) {
            months.merge(text(w, "month"), w.get(field).getAsDouble(), Double::sum);
        }
        JsonArray list = new JsonArray();
        months.forEach((m, v) -> {
            JsonObject o = new JsonObject();
            o.addProperty("MONTH", m);
            o.addProperty("MONTHCOUNT", round(v));
            list.add(o);
        });
        JsonObject d = new JsonObject();
        d.addProperty(totalName, round(months.values().stream().mapToDouble(Double::doubleValue).sum()));
        d.add("listMonth", list);
        return data(d);
    }

    /** The sum of a field per group, largest first. */
    private static JsonObject sums(Store db, Function<JsonObject, String> group, String field, String nameKey,
                                   String valueKey, boolean whole) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject w : db.table("gfWaste")) {
            sums.merge(group.apply(w), w.get(field).getAsDouble(), Double::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        sums.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed()).forEach(e -> {
            JsonObject o = new JsonObject();
            o.addProperty(nameKey, e.getKey());
            if (whole) {
                o.addProperty(valueKey, Math.round(e.getValue()));
            } else {
                o.addProperty(valueKey, round(e.getValue()));
            }
            rows.add(o);
        });
        return data(Store.array(rows));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject data(com.google.gson.JsonElement data) {
        JsonObject o = ok("查询成功");
        o.add("data", data);
        return o;
    }
}
