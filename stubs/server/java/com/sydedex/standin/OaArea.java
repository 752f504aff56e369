/*
 * Registers request handlers on a StandIn that answer from the shared Store tables, in two reply
 * shapes: o2 for the process platform, and data, rows or StandIn.page for the office server. The
 * log-in handler puts each issued token in xTokens. On later OA calls and stored-file reads,
 * person looks the token up and throws a 401 Reply when it is missing; reset empties that map, so
 * tokens issued before a reset stop working. The clock-in save checks for an existing record for
 * that day and inserts a new one inside a single lock on the Store, so a second punch for the same
 * day is refused.
 */
package com.sydedex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.sydedex.standin.StandIn.OA;
import static com.sydedex.standin.StandIn.OA_OTHER;
import static com.sydedex.standin.StandIn.YJ;
import static com.sydedex.standin.StandIn.fail;
import static com.sydedex.standin.Store.text;

/**
 * The OA servers. OA (the process platform, OaRetrofitUtils): log-in issuing an x-token,
 * counts, starting a process, to-do / done tasks, to-read / read documents and the records of a
 * work; every call but the log-in needs a valid x-token (401 otherwise). OA_OTHER (the office
 * server, OaOtherRetrofitUtils, with the user's token): clock rule, clock-in and out-of-office
 * records and their statistics, personal files (upload, list, delete), knowledge base, rules,
 * laws and the suggestion box. YJ (:91) serves the stored files under oa/ossfile and
 * system/ossfile. Seed data: oa.json.
 */
public final class OaArea implements Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String SUCCESS = "success";
    /** OA log-ins by x-token. */
    final Map<String, JsonObject> xTokens = new ConcurrentHashMap<>();

    @Override
    public String seed() {
        return "oa.json";
    }

    @Override
    public void reset() {
        xTokens.clear();
    }

    @Override
    public void register(StandIn s) {
        Store db = s.store;
        String surface = "x_processplatform_assemble_surface/jaxrs/";
        s.post(OA, "x_organization_assemble_authentication/jaxrs/authentication", r -> {
            JsonObject p = db.find("oaPersons", "credential", r.text("credential"));
            if (p == null || !text(p, "password").equals(r.text("password"))) {
                return new Reply(500, o2("error", "用户名或密码错误", null));
            }
            String token = UUID.randomUUID().toString();
            xTokens.put(token, p);
            JsonObject d = p.deepCopy();
            d.remove("password");
            d.addProperty("token", token);
            d.addProperty("tokenType", "user");
            d.addProperty("lastLoginTime", now());
            return o2(SUCCESS, "", d);
        });
        s.get(OA, surface + "work/count/{dn}", r -> {
            String me = person(r);
            if (!me.equals(r.pathVars.get("dn"))) {
                return new Reply(403, o2("error", "无权查看", null));
            }
            JsonObject c = new JsonObject();
            c.addProperty("task", db.where("oaTasks", mine(me, false)).size());
            c.addProperty("taskCompleted", db.where("oaTasks", mine(me, true)).size());
            c.addProperty("read", db.where("oaReads", mine(me, false)).size());
            c.addProperty("readCompleted", db.where("oaReads", mine(me, true)).size());
            c.addProperty("review", 0);
            return o2(SUCCESS, "", c);
        });
        s.post(OA, surface + "work/process/{id}", r -> {
            String me = person(r);
            JsonObject process = db.find("oaProcesses", "id", r.pathVars.get("id"));
            if (process == null) {
                return new Reply(404, o2("error", "流程不存在", null));
            }
            if (r.text("title").isEmpty() || r.text("identity").isEmpty()) {
                return new Reply(400, o2("error", "标题和身份不能为空", null));
            }
            JsonObject w = new JsonObject();
            w.addProperty("id", "w-" + db.newId());
            w.addProperty("job", "j-" + db.newId());
            w.addProperty("title", r.text("title"));
            w.addProperty("processName", text(process, "name"));
            w.addProperty("process", text(process, "id"));
            w.addProperty("application", text(process, "application"));
            w.addProperty("creatorPerson", me);
            w.addProperty("creatorIdentity", r.text("identity"));
            w.addProperty("activityName", "拟稿");
            w.addProperty("startTime", now());
            w.addProperty("updateTime", now());
            db.insert("oaWorks", null, w);
            JsonObject t = new JsonObject();
            t.addProperty("work", text(w, "id"));
            t.addProperty("person", me);
            t.addProperty("activityName", "拟稿");
            t.addProperty("startTime", now());
            t.addProperty("completed", false);
            db.insert("oaTasks", "id", t);
            JsonObject d = w.deepCopy();
            d.addProperty("work", text(w, "id"));
            return o2(SUCCESS, "", Store.array(List.of(d)));
        });
        s.get(OA, surface + "task/list/(0)/next/999", r -> items(db, "oaTasks", mine(person(r), false)));
        s.get(OA, surface + "taskcompleted/list/(0)/next/999", r -> items(db, "oaTasks", mine(person(r), true)));
        s.post(OA, surface + "read/v2/list/paging/{paging}/size/{size}", r -> paged(r, items(db, "oaReads", mine(person(r), false))));
        s.post(OA, surface + "readcompleted/v2/list/paging/{paging}/size/{size}",
                r -> paged(r, items(db, "oaReads", mine(person(r), true))));
        s.get(OA, surface + "record/list/workorworkcompleted/{workid}", r -> {
            person(r);
            String work = work(db, r.pathVars.get("workid"));
            List<JsonObject> rows = db.where("oaRecords", x -> text(x, "work").equals(work));
            rows.sort(Comparator.comparing(x -> text(x, "recordTime")));
            return o2(SUCCESS, "", Store.array(rows));
        });
        s.get(OA, surface + "readrecord/list/workorworkcompleted/{workid}", r -> {
            person(r);
            String work = work(db, r.pathVars.get("workid"));
            return items(db, "oaReads", x -> text(x, "work").equals(work) && x.get("completed").getAsBoolean());
        });

        // The office server: the user's token, and userId parameters from the app.
        s.get(OA_OTHER, "oa/oaClockRule/getUserClockRule/{userid}", r -> {
            r.requireUser();
            JsonObject rule = rule(db, r.pathVars.get("userid"));
            return rule == null ? StandIn.fail(500, "未设置考勤规则") : data(rule);
        });
        s.get(OA_OTHER, "oa/oaClockInRecord/getClockInRecord/{userid}", r -> {
            r.requireUser();
            return data(dayRecord(db, r.pathVars.get("userid"), LocalDate.now()));
        });
        s.post(OA_OTHER, "oa/oaClockInRecord/save", r -> {
            r.requireUser();
            String userId = r.text("userId");
            String first = r.text("gowork").isEmpty() ? r.text("offwork") : r.text("gowork");
            LocalDate day = LocalDateTime.parse(first, TIME).toLocalDate();
            JsonObject rule = rule(db, userId);
            synchronized (db) {
                if (dayRecord(db, userId, day) != null) {
                    return StandIn.fail(500, "今日已打卡");
                }
                JsonObject rec = new JsonObject();
                rec.addProperty("userId", userId);
                rec.addProperty("recordDate", day.toString());
                rec.addProperty("createTime", now());
                stamp(rec, rule, r.text("gowork"), r.text("offwork"));
                db.insert("oaClockIn", "id", rec);
            }
            return StandIn.ok(SUCCESS);
        });
        s.post(OA_OTHER, "oa/oaClockInRecord/update", r -> {
            r.requireUser();
            JsonObject rec = db.find("oaClockIn", "id", r.text("id"));
            if (rec == null) {
                return StandIn.fail(500, "打卡记录不存在");
            }
            synchronized (db) {
                stamp(rec, rule(db, text(rec, "userId")), r.text("gowork"), r.text("offwork"));
                rec.addProperty("updateTime", now());
            }
            return StandIn.ok(SUCCESS);
        });
        s.get(OA_OTHER, "oa/oaClockInRecord/getClockRecord", r -> {
            r.requireUser();
            LocalDate day = day(r.text("date"));
            JsonObject in = dayRecord(db, r.text("userId"), day);
            JsonObject d = new JsonObject();
            d.add("in", in == null ? new JsonObject() : in);
            d.add("out", Store.array(outs(db, r.text("userId"), day)));
            return data(d);
        });
        s.get(OA_OTHER, "oa/oaClockInRecord/getPersonalCount", r -> {
            r.requireUser();
            YearMonth month = YearMonth.parse(r.text("yearmonth"));
            List<JsonObject> recs = db.where("oaClockIn", x -> text(x, "userId").equals(r.text("userId"))
                    && text(x, "recordDate").startsWith(month.toString()));
            long minutes = 0;
            JsonArray days = new JsonArray();
            for (JsonObject x : recs) {
                days.add(String.valueOf(LocalDate.parse(text(x, "recordDate")).getDayOfMonth()));
                if (!text(x, "gowork").isEmpty() && !text(x, "offwork").isEmpty()) {
                    minutes += java.time.Duration.between(LocalDateTime.parse(text(x, "gowork"), TIME),
                            LocalDateTime.parse(text(x, "offwork"), TIME)).toMinutes();
                }
            }
            JsonObject cdZt = new JsonObject();
            cdZt.addProperty("CDCOUNT", String.valueOf(recs.stream().filter(x -> "1".equals(text(x, "late"))).count()));
            cdZt.addProperty("ZTCOUNT", String.valueOf(recs.stream().filter(x -> "1".equals(text(x, "early"))).count()));
            JsonObject d = new JsonObject();
            d.add("cqRecord", days);
            d.addProperty("totalTime", String.format("%.1f", minutes / 60.0));
            d.add("cdZt", cdZt);
            return data(d);
        });
        s.get(OA_OTHER, "oa/oaClockOutRecord/getClockOutRecordList/{userid}", r -> {
            r.requireUser();
            return data(Store.array(outs(db, r.pathVars.get("userid"), LocalDate.now())));
        });
        s.post(OA_OTHER, "oa/oaClockOutRecord/save", r -> {
            r.requireUser();
            if (r.text("clockTime").isEmpty() || r.text("clockAddr").isEmpty()) {
                return StandIn.fail(500, "外出打卡时间和地点不能为空");
            }
            JsonObject out = new JsonObject();
            for (String k : new String[]{"userId", "clockTime", "clockAddr", "longitude", "latitude", "remark"}) {
                out.addProperty(k, r.text(k));
            }
            JsonObject in = dayRecord(db, r.text("userId"), LocalDateTime.parse(r.text("clockTime"), TIME).toLocalDate());
            out.addProperty("relId", in == null ? "" : text(in, "id"));
            out.addProperty("createTime", now());
            db.insert("oaClockOut", "id", out);
            return StandIn.ok(SUCCESS);
        });

        s.get(OA_OTHER, "oa/oaArchivesFile/getPersonalFileList", r -> {
            r.requireUser();
            List<JsonObject> rows = db.where("oaPersonalFiles", f -> text(f, "userId").equals(r.text("userId"))
                    && text(f, "fileType").equals(r.text("fileType")));
            rows.sort(Comparator.comparing((JsonObject f) -> text(f, "createTime")).reversed());
            return data(Store.array(rows));
        });
        s.post(OA_OTHER, "oa/oaArchivesFile/upload", r -> {
            JsonObject user = r.requireUser();
            if (r.files.isEmpty()) {
                return StandIn.fail(500, "请选择文件");
            }
            JsonArray detail = new JsonArray();
            StringBuilder urls = new StringBuilder();
            StringBuilder names = new StringBuilder();
            for (Request.Part part : r.files) {
                String name = part.filename;
                String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
                String fileId = "f-" + db.newId();
                String url = r.text("fileModule") + "\\" + UUID.randomUUID().toString().substring(0, 8) + suffix;
                JsonObject oss = new JsonObject();
                oss.addProperty("url", "oa/ossfile/" + url.replace('\\', '/'));
                oss.addProperty("base64", Base64.getEncoder().encodeToString(part.data));
                db.insert("oaOssFiles", null, oss);
                if ("personal_document".equals(r.text("fileFrom"))) {
                    JsonObject f = new JsonObject();
                    f.addProperty("fileId", fileId);
                    f.addProperty("userId", r.text("businessId"));
                    f.addProperty("originalFileName", name);
                    f.addProperty("fileSuffix", suffix);
                    f.addProperty("fileType", kind(suffix));
                    f.addProperty("fileUrl", url);
                    f.addProperty("fileSize", String.valueOf(part.data.length));
                    f.addProperty("fileModule", r.text("fileModule"));
                    f.addProperty("fileFrom", r.text("fileFrom"));
                    f.addProperty("businessId", r.text("businessId"));
                    f.addProperty("createUser", text(user, "userName"));
                    f.addProperty("createTime", now());
                    db.insert("oaPersonalFiles", null, f);
                }
                JsonObject d = new JsonObject();
                d.addProperty("fileName", name);
                d.addProperty("fileUrl", url);
                d.addProperty("fileId", fileId);
                detail.add(d);
                urls.append(urls.length() == 0 ? "" : ",").append(url);
                names.append(names.length() == 0 ? "" : ",").append(name);
            }
            JsonObject d = new JsonObject();
            d.addProperty("fileUrls", urls.toString());
            d.addProperty("fileNames", names.toString());
            d.add("detail", detail);
            return data(d);
        });
        s.post(OA_OTHER, "oa/oaArchivesFile/deletePersonalFile", r -> {
            JsonObject user = r.requireUser();
            List<String> ids = new java.util.ArrayList<>();
            if (r.json() != null && r.json().isJsonArray()) {
                r.json().getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
            }
            int n = db.remove("oaPersonalFiles", f -> ids.contains(text(f, "fileId")) && text(f, "userId").equals(text(user, "userId")));
            return n > 0 ? StandIn.ok(SUCCESS) : StandIn.fail(500, "没有可删除的文件");
        });

        s.get(OA_OTHER, "oa/oaKNOWLEDGE/list", r -> {
            r.requireUser();
            return rows(r, db.where("oaKnowledge", k -> text(k, "knowledgeTitle").contains(r.text("knowledgeTitle"))));
        });
        s.get(OA_OTHER, "oa/oaREGULATIONS/list", r -> {
            r.requireUser();
            return rows(r, db.where("oaRegulations", k -> text(k, "regulationsTitle").contains(r.text("regulationsTitle"))
                    && text(k, "regulationsType").contains(r.text("regulationsType"))));
        });
        s.post(OA_OTHER, "oa/oaREGULATIONS/save", r -> save(db, r, "oaRegulations", "regulationsTitle"));
        s.post(OA_OTHER, "oa/oaREGULATIONS/update", r -> update(db, r, "oaRegulations"));
        s.post(OA_OTHER, "oa/oaREGULATIONS/remove", r -> remove(db, r, "oaRegulations"));
        s.get(OA_OTHER, "oa/commonFlfg/list", r -> {
            r.requireUser();
            List<JsonObject> rows = db.where("oaLaws", l -> text(l, "fgmc").contains(r.text("fgmc"))
                    && text(l, "fgtype").contains(r.text("fgtype")));
            JsonObject o = StandIn.page(rows, r.number("pageNum", 1), r.number("pageSize", 20));
            o.addProperty("pageNum", r.number("pageNum", 1));
            return o;
        });
        s.get(OA_OTHER, "oa/oaAdvice/list", r -> {
            r.requireUser();
            return rows(r, db.where("oaAdvices", x -> true));
        });
        s.post(OA_OTHER, "oa/oaAdvice/save", r -> save(db, r, "oaAdvices", "adviceTarget"));
        s.post(OA_OTHER, "oa/oaAdvice/update", r -> update(db, r, "oaAdvices"));
        s.post(OA_OTHER, "oa/oaAdvice/remove", r -> remove(db, r, "oaAdvices"));

        // Stored files, for those who are logged in to OA.
        for (String base : new String[]{"oa/ossfile", "system/ossfile"}) {
            StringBuilder pattern = new StringBuilder(base);
            for (int depth = 1; depth <= 5; depth++) {
                pattern.append("/{p").append(depth).append('}');
                s.get(YJ, pattern.toString(), r -> {
                    person(r);
                    JsonObject f = db.find("oaOssFiles", "url", r.path);
                    if (f == null) {
                        return new Reply(404, fail(404, "文件不存在"));
                    }
                    return f.has("base64") ? Base64.getDecoder().decode(text(f, "base64"))
                            : text(f, "text").getBytes(StandardCharsets.UTF_8);
                });
            }
        }
    }

    /** The OA person of the request's x-token; a 401 reply when it has none that is valid. */
    private String person(Request r) {
        String token = r.header("x-token");
        JsonObject p = token == null ? null : xTokens.get(token);
        if (p == null) {
            throw new Reply(401, o2("error", "用户未登录或登录已过期", null));
        }
        return text(p, "distinguishedName");
    }

    private static Predicate<JsonObject> mine(String person, boolean completed) {
        return x -> text(x, "person").equals(person) && x.get("completed").getAsBoolean() == completed;
    }

    /** The work of a work id (or of a job id). */
    private static String work(Store db, String id) {
        JsonObject w = db.find("oaWorks", "job", id);
        return w == null ? id : text(w, "id");
    }

    /** Task or read rows joined with their work, newest first, in the platform's list reply. */
    private static JsonObject items(Store db, String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = db.where(table, test).stream().map(x -> {
            JsonObject w = db.find("oaWorks", "id", text(x, "work"));
            JsonObject o = x.deepCopy();
            for (String k : new String[]{"title", "job", "processName", "application", "creatorPerson"}) {
                o.addProperty(k, w == null ? "" : text(w, k));
            }
            o.addProperty("updateTime", w == null ? "" : text(w, "updateTime"));
            o.addProperty("read", text(x, "completed"));
            return o;
        }).sorted(Comparator.comparing((JsonObject o) -> text(o, "startTime")).reversed()).collect(Collectors.toList());
        JsonObject reply = o2(SUCCESS, "", Store.array(rows));
        reply.addProperty("count", rows.size());
        return reply;
    }

    private static JsonObject paged(Request r, JsonObject all) {
        JsonArray rows = all.getAsJsonArray("data");
        int page = Math.max(1, Integer.parseInt(r.pathVars.get("paging")));
        int size = Integer.parseInt(r.pathVars.get("size"));
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            part.add(rows.get(i));
        }
        all.add("data", part);
        return all;
    }

    /** The platform's reply: {"type","message","date","spent","size","count","position","data"}. */
    private static JsonObject o2(String type, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("message", message);
        o.addProperty("date", now());
        o.addProperty("spent", 3);
        o.addProperty("size", -1);
        o.addProperty("count", 0);
        o.addProperty("position", 0);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** The office server's reply: {"code":0,"msg":"success","data":data}. */
    private static JsonObject data(JsonElement data) {
        JsonObject o = StandIn.ok(SUCCESS);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** One page of rows (pageNum, pageSize), newest first, as {"code","msg","total","rows","pageNum"}. */
    private static JsonObject rows(Request r, List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject x) -> text(x, "createTime")).reversed());
        JsonObject o = StandIn.page(rows, r.number("pageNum", 1), r.number("pageSize", 20));
        o.addProperty("msg", SUCCESS);
        o.addProperty("pageNum", r.number("pageNum", 1));
        return o;
    }

    /** Saves the submitted fields (empty ones left out) as a new row; the title field is required. */
    private static JsonObject save(Store db, Request r, String table, String titleField) {
        r.requireUser();
        if (r.text(titleField).trim().isEmpty()) {
            return StandIn.fail(500, "标题不能为空");
        }
        JsonObject row = new JsonObject();
        r.params.forEach((k, v) -> {
            if (!v.isEmpty() && !"pkid".equals(k)) {
                row.addProperty(k, v);
            }
        });
        row.addProperty("pkid", table.substring(2, 3).toLowerCase() + "-" + db.newId());
        row.addProperty("createTime", now());
        db.insert(table, null, row);
        return StandIn.ok(SUCCESS);
    }

    private static JsonObject update(Store db, Request r, String table) {
        r.requireUser();
        JsonObject row = db.find(table, "pkid", r.text("pkid"));
        if (row == null) {
            return StandIn.fail(500, "记录不存在");
        }
        synchronized (db) {
            r.params.forEach((k, v) -> {
                if (!"pkid".equals(k)) {
                    row.addProperty(k, v);
                }
            });
            row.addProperty("updateTime", now());
        }
        return StandIn.ok(SUCCESS);
    }

    private static JsonObject remove(Store db, Request r, String table) {
        r.requireUser();
        List<String> ids = List.of(r.text("ids").split(","));
        return db.remove(table, x -> ids.contains(text(x, "pkid"))) > 0 ? StandIn.ok(SUCCESS) : StandIn.fail(500, "记录不存在");
    }

    /** The clock rule of the user's department. */
    private static JsonObject rule(Store db, String userId) {
        JsonObject user = db.find("users", "userId", userId);
        return user == null ? null : db.find("oaClockRules", "deptId", text(user, "deptId"));
    }

    private static JsonObject dayRecord(Store db, String userId, LocalDate day) {
        List<JsonObject> rows = db.where("oaClockIn", x -> text(x, "userId").equals(userId) && text(x, "recordDate").equals(day.toString()));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<JsonObject> outs(Store db, String userId, LocalDate day) {
        List<JsonObject> rows = db.where("oaClockOut", x -> text(x, "userId").equals(userId) && text(x, "clockTime").startsWith(day.toString()));
        rows.sort(Comparator.comparing(x -> text(x, "clockTime")));
        return rows;
    }

    /**
     * Sets the punch times given and judges them by minutes against the rule, as the clock screen
     * does: a check-in at or after the start time is late, a check-out at or before the end time
     * leaves early. An empty time leaves the punch as it was.
     */
    private static void stamp(JsonObject rec, JsonObject rule, String gowork, String offwork) {
        if (!gowork.isEmpty()) {
            rec.addProperty("gowork", gowork);
            rec.addProperty("goType", "0");
            rec.addProperty("late", minutes(gowork.substring(11)) >= minutes(text(rule, "gotime")) ? "1" : "0");
        }
        if (!offwork.isEmpty()) {
            rec.addProperty("offwork", offwork);
            rec.addProperty("offType", "0");
            rec.addProperty("early", minutes(offwork.substring(11)) <= minutes(text(rule, "offtime")) ? "1" : "0");
        }
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0].trim()) * 60 + Integer.parseInt(p[1].trim());
    }

    /** A day as the statistics screen sends it: year-month-day, month and day unpadded. */
    private static LocalDate day(String date) {
        String[] p = date.split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    /** The category of a file by its suffix, as the file screens list them. */
    private static String kind(String suffix) {
        String s = suffix.toLowerCase();
        if (s.matches("\\.(jpg|jpeg|png|gif|bmp)")) {
            return "图片";
        }
        if (s.matches("\\.(mp3|wav|wma|ogg|ape|flac|amr)")) {
            return "音频";
        }
        if (s.matches("\\.(mp4|mov|3gp|avi|wmv|flv)")) {
            return "影音";
        }
        return "文件";
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
