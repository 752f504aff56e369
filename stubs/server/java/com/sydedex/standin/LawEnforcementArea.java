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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.sydedex.standin.StandIn.FILES;
import static com.sydedex.standin.StandIn.MAIN;
import static com.sydedex.standin.StandIn.ZF;
import static com.sydedex.standin.StandIn.fail;
import static com.sydedex.standin.StandIn.ok;
import static com.sydedex.standin.Store.text;

/**
 * The mobile law-enforcement server (ZF): staff and their certificates (photos on the
 * main server), enforcement statistics, companies to inspect, on-site inspection records
 * (现场勘查), inquiry records (问询笔录), on-site evidence uploads (现场取证), the environmental
 * handbook and its documents (on the file server). Seed data: zf.json (tables zfAreas, zfStaff,
 * zfCompanies, xckc, wxbl, zfEvidence, handbooks, zfFiles).
 *
 * A record's creator (cjr) is stored as the user id; the lists take cjr as that id or as the
 * creator's name. A list request that carries a token (Content-Range) must carry a valid one.
 */
public final class LawEnforcementArea implements Area {

    @Override
    public String seed() {
        return "zf.json";
    }

    @Override
    public void register(StandIn s) {
        Store db = s.store;
        s.get(ZF, "ydzf/ydzfBase/certificates", r -> {
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(db.where("zfStaff", p -> text(p, "userId").equals(r.text("userId")))));
            return o;
        });
        s.get(MAIN, "ydzf/upload/zj/{name}", r -> {
            r.requireUser();
            return file(db, "upload/zj/" + r.pathVars.get("name"));
        });
        s.get(ZF, "ydzf/ydzfGis/getGisZfryTot", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject area : db.table("zfAreas")) {
                String code = text(area, "AREACODE");
                List<JsonObject> staff = db.where("zfStaff", p -> inArea(db, text(p, "areacode"), code));
                JsonObject row = new JsonObject();
                row.addProperty("AREACODE", code);
                row.addProperty("AREANAME", text(area, "AREANAME"));
                row.addProperty("ZBRS", staff.size());
                row.addProperty("ZFRS", staff.stream().filter(p -> !text(p, "zfzbh").isEmpty()).count());
                row.addProperty("HYRS", staff.stream().filter(p -> !db.where("xckc", x -> text(x, "cjr").equals(text(p, "userId"))
                        && between(text(x, "kckssj"), r.text("startDate"), r.text("endDate"))).isEmpty()).count());
                data.add(row);
            }
            JsonObject o = ok("查询成功");
            o.add("data", data);
            return o;
        });
        s.get(ZF, "ydzf/ydzfBase/getZfryZfjlTot", r -> {
            String user = userIdOf(db, r.text("userId"), r.text("userName"));
            long kc = db.where("xckc", x -> text(x, "cjr").equals(user)).size();
            long wx = db.where("wxbl", x -> text(x, "cjr").equals(user)).size();
            JsonObject row = new JsonObject();
            row.addProperty("KCJLS", kc);
            row.addProperty("WXBLS", wx);
            row.addProperty("LJZFCS", kc + wx);
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(List.of(row)));
            return o;
        });
        s.get(ZF, "ydzf/ydzfBase/getZfcsByCounty", r -> {
            String user = userIdOf(db, r.text("userId"), r.text("userName"));
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String t : new String[]{"xckc", "wxbl"}) {
                for (JsonObject x : db.where(t, x -> text(x, "cjr").equals(user)
                        && text(x, "xckc".equals(t) ? "kckssj" : "kssj").startsWith(r.text("year")))) {
                    counts.merge(areaOf(db, x), 1, Integer::sum);
                }
            }
            JsonArray data = new JsonArray();
            counts.forEach((code, n) -> {
                JsonObject area = db.find("zfAreas", "AREACODE", code);
                JsonObject row = new JsonObject();
                row.addProperty("AREACODE", code);
                row.addProperty("AREANAME", area == null ? code : text(area, "AREANAME"));
                row.addProperty("SUM", n);
                data.add(row);
            });
            JsonObject o = ok("查询成功");
            o.add("data", data);
            return o;
        });
        s.get(ZF, "corp/gdyInfoCountry/list", r -> StandIn.page(db.where("zfCompanies",
                c -> (r.text("yqyd").isEmpty() || text(c, "yqyd").equals(r.text("yqyd")))
                        && text(c, "entername").contains(r.text("entername"))),
                r.number("pageNum", 1), r.number("pageSize", 10)));
        s.get(ZF, "ydzf/ydzfBase/selectZfryFromApp", r -> {
            Map<String, JsonArray> depts = new LinkedHashMap<>();
            for (JsonObject p : db.where("zfStaff", p -> !text(p, "zfzbh").isEmpty() && text(p, "userName").contains(r.text("userName")))) {
                depts.computeIfAbsent(text(p, "deptName"), k -> new JsonArray()).add(p);
            }
            JsonArray data = new JsonArray();
            depts.forEach((name, people) -> {
                JsonObject d = new JsonObject();
                d.addProperty("deptName", name);
                d.add("zfry", people);
                data.add(d);
            });
            JsonObject o = ok("查询成功");
            o.add("data", data);
            return o;
        });

        // 现场勘查
        s.get(ZF, "ydzf/xckcbl/listFromApp", r -> {
            tokenIfSent(r);
            List<JsonObject> rows = db.where("xckc", x -> createdBy(db, x, r.text("cjr"))
                    && text(x, "wrymc").contains(r.text("wrymc"))
                    && (r.text("wrybh").isEmpty() || text(x, "wrybh").equals(r.text("wrybh")))
                    && (!"1".equals(r.text("xyok")) || !text(x, "lat").isEmpty() && !text(x, "lon").isEmpty()));
            return StandIn.page(newestFirst(rows, "kckssj"), 1, rows.size());
        });
        s.get(ZF, "ydzf/xckcbl/list", r -> StandIn.page(newestFirst(db.where("xckc",
                x -> text(x, "wrybh").equals(r.text("wrybh"))), "kckssj"),
                r.number("pageNum", 1), r.number("pageSize", 10)));
        s.get(ZF, "ydzf/xckcbl/get/{bh}", r -> {
            JsonObject x = db.find("xckc", "bh", r.pathVars.get("bh"));
            if (x == null) {
                throw new Reply(404, fail(404, "勘查记录不存在"));
            }
            return x;
        });
        s.post(ZF, "ydzf/xckcbl/removeFromApp", r -> db.remove("xckc", x -> text(x, "bh").equals(r.text("id"))) > 0
                ? ok("删除成功") : fail(500, "勘查记录不存在"));
        s.post(ZF, "ydzf/xckcbl/saveFromApp", r -> {
            JsonObject in = r.jsonObject();
            JsonObject company = db.find("zfCompanies", "entercode", text(in, "wrybh"));
            if (company == null) {
                return fail(500, "请选择被检查单位");
            }
            if (names(in, "xwrList").isEmpty()) {
                return fail(500, "请添加检查人");
            }
            JsonObject x = in.deepCopy();
            x.remove("xwrList");
            x.remove("jlrList");
            x.addProperty("jcr", names(in, "xwrList"));
            x.addProperty("jlr", names(in, "jlrList"));
            if (text(x, "kcdd").isEmpty()) {
                x.addProperty("kcdd", text(in, "dwdz").isEmpty() ? text(company, "enteraddress") : text(in, "dwdz"));
            }
            JsonObject creator = db.find("zfStaff", "userId", text(in, "cjr"));
            x.addProperty("orgid", creator == null ? "" : text(creator, "deptName"));
            x.addProperty("zfzh1", creator == null ? "" : text(creator, "zfzbh"));
            x.addProperty("areacode", text(company, "codeRegion"));
            stamp(db, x, "XCKC");
            db.insert("xckc", null, x);
            return ok("保存成功");
        });

        // 问询笔录
        s.get(ZF, "ydzf/dcxwbl/listFromApp", r -> {
            tokenIfSent(r);
            List<JsonObject> rows = db.where("wxbl", x -> createdBy(db, x, r.text("cjr"))
                    && text(x, "wrymc").contains(r.text("wrymc"))
                    && (r.text("bh").isEmpty() || text(x, "bh").equals(r.text("bh"))));
            return StandIn.page(newestFirst(rows, "kssj"), r.number("pageNum", 1), r.number("pageSize", 10));
        });
        s.post(ZF, "ydzf/dcxwbl/save", r -> {
            JsonObject in = r.jsonObject();
            if (text(in, "bxwr").isEmpty()) {
                return fail(500, "请填写被询问人");
            }
            JsonObject x = in.deepCopy();
            x.remove("xwrList");
            x.remove("jlrList");
            x.addProperty("xwr", names(in, "xwrList"));
            x.addProperty("jlr", names(in, "jlrList"));
            stamp(db, x, "WXBL");
            db.insert("wxbl", null, x);
            return ok("保存成功");
        });

        // 现场取证
        s.post(ZF, "ydzf/ydzfBase/uploadXcqzInfo", r -> {
            if (db.find("xckc", "mainid", r.text("mainid")) == null) {
                return fail(500, "勘查记录不存在");
            }
            JsonObject e = new JsonObject();
            e.addProperty("mainid", r.text("mainid"));
            e.addProperty("wrymc", r.text("wrymc"));
            e.addProperty("wrybh", r.text("wrybh"));
            JsonArray files = new JsonArray();
            for (Request.Part p : r.files) {
                String path = "upload/xcqz/" + db.newId() + "_" + p.filename;
                JsonObject f = new JsonObject();
                f.addProperty("path", path);
                f.addProperty("data", Base64.getEncoder().encodeToString(p.data));
                db.insert("zfFiles", null, f);
                files.add(path);
            }
            e.add("files", files);
            e.addProperty("cjsj", now());
            db.insert("zfEvidence", "id", e);
            return ok("上传成功");
        });

        // 环保手册
        s.get(ZF, "system/commonFlfg/listFromApp", r -> {
            List<JsonObject> rows = db.where("handbooks", h -> (r.text("fgtype").isEmpty() || text(h, "fgtype").equals(r.text("fgtype")))
                    && text(h, "fgmc").contains(r.text("fgmc")));
            JsonObject o = StandIn.page(rows, r.number("start", 1), r.number("limit", 30));
            o.addProperty("count", String.valueOf(db.table("handbooks").size()));
            return o;
        });
        s.get(FILES, "system/ossfile/hbsc/{name}", r -> file(db, "hbsc/" + r.pathVars.get("name")));
    }

    /** The stored file at this path (text or base64 data); 404 when there is none. */
    private static byte[] file(Store db, String path) {
        JsonObject f = db.find("zfFiles", "path", path);
        if (f == null) {
            throw new Reply(404, fail(404, "文件不存在"));
        }
        return f.has("text") ? text(f, "text").getBytes(StandardCharsets.UTF_8) : Base64.getDecoder().decode(text(f, "data"));
    }

    private static void tokenIfSent(Request r) {
        if (r.header("Content-Range") != null) {
            r.requireUser();
        }
    }

    /** Whether the record was made by the user with this id or this name ("" takes every record). */
    private static boolean createdBy(Store db, JsonObject record, String cjr) {
        if (cjr.isEmpty() || text(record, "cjr").equals(cjr)) {
            return true;
        }
        JsonObject creator = db.find("zfStaff", "userId", text(record, "cjr"));
        return creator != null && text(creator, "userName").equals(cjr);
    }

    private static String userIdOf(Store db, String userId, String userName) {
        if (!userId.isEmpty()) {
            return userId;
        }
        JsonObject p = db.find("zfStaff", "userName", userName);
        return p == null ? "" : text(p, "userId");
    }

    /** A county is in itself and in its city. */
    private static boolean inArea(Store db, String code, String area) {
        JsonObject a = db.find("zfAreas", "AREACODE", code);
        return code.equals(area) || a != null && text(a, "PARENT").equals(area);
    }

    private static String areaOf(Store db, JsonObject record) {
        if (!text(record, "areacode").isEmpty()) {
            return text(record, "areacode");
        }
        JsonObject c = db.find("zfCompanies", "entercode", text(record, "wrybh"));
        return c == null ? "" : text(c, "codeRegion");
    }

    private static boolean between(String time, String start, String end) {
        return !time.isEmpty() && (start.isEmpty() || time.compareTo(start) >= 0) && (end.isEmpty() || time.compareTo(end + "~") <= 0);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject x) -> text(x, field)).reversed());
        return rows;
    }

    /** The names of a JSON array field, joined with commas. */
    private static String names(JsonObject in, String field) {
        JsonElement e = in.get(field);
        if (e == null || !e.isJsonArray()) {
            return "";
        }
        List<String> all = new ArrayList<>();
        e.getAsJsonArray().forEach(n -> all.add(n.getAsString()));
        return all.stream().filter(n -> !n.isEmpty()).collect(Collectors.joining(","));
    }

    /** Gives a new record its number (prefix, date and sequence), main id and creation time. */
    private static void stamp(Store db, JsonObject x, String prefix) {
        long id = db.newId();
        x.addProperty("bh", prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        x.addProperty("mainid", prefix.toLowerCase() + id);
        x.addProperty("cjsj", now());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
