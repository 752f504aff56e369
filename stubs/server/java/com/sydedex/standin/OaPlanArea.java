/*
 * Registers GET and POST handlers for schedules, the staff list, work plans and summaries, votes
 * and assessment checks on the StandIn, all reading and writing the shared Store that seed()
 * fills. Each handler finds the caller with requireUser and answers a refused or invalid request
 * with a fail reply; the owner and ownCheck helpers throw that reply as a Reply instead. The
 * assessment handlers rebuild their answers from checkPersons, oaDepts and checkScores on every
 * call, so the person who scores someone is worked out from department leaders and never stored.
 * The schedule update and the urge handler change the rows they find in place.
 */
package com.sydedex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import static com.sydedex.standin.StandIn.FILES;
import static com.sydedex.standin.StandIn.OA_OTHER;
import static com.sydedex.standin.StandIn.fail;
import static com.sydedex.standin.Store.text;

/**
 * The OA's schedule and plans: the user's schedule (OA_OTHER, OaOtherRetrofitUtils); and on the server of
 * RetrofitUtilsTwo (FILES, the user's token in the "token" header) the staff list, work plans and
 * reports (write, mine, received, detail), votes (lists, detail with counts, voting) and
 * assessments (checks, counts, rights, departments and urging, the staff a leader scores, items,
 * scores, score sheets and monthly statistics). Every call needs a valid token. Seed data:
 * oa_plans.json (tables oaStaff, oaDepts, oaSchedules, workPlans, workSummaries, votes,
 * voteRecords, checks, checkItems, checkPersons, checkScores).
 */
public final class OaPlanArea implements Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] LEVELS = {"YCOUNT", "LCOUNT", "ZCOUNT", "CCOUNT"};

    @Override
    public String seed() {
        return "oa_plans.json";
    }

    @Override
    public void register(StandIn s) {
        Store db = s.store;
        String sch = "oa/oaPersonalSchedule/";
        s.get(OA_OTHER, sch + "getScheduleList", r -> {
            String me = owner(r);
            LocalDate day = LocalDate.parse(r.text("date"), DateTimeFormatter.ofPattern("yyyy-M-d"));
            List<JsonObject> rows = db.where("oaSchedules", x -> text(x, "userId").equals(me)
                    && !day.isBefore(start(x).toLocalDate()) && !day.isAfter(end(x).toLocalDate()));
            rows.sort(Comparator.comparing(x -> text(x, "starttime")));
            return data(Store.array(rows.stream().map(OaPlanArea::schedule).collect(Collectors.toList())));
        });
        s.get(OA_OTHER, sch + "getScheduleListMonth", r -> {
            String me = owner(r);
            YearMonth month = YearMonth.parse(r.text("date"), DateTimeFormatter.ofPattern("yyyy-M"));
            Set<Integer> days = new TreeSet<>();
            for (JsonObject x : db.where("oaSchedules", x -> text(x, "userId").equals(me))) {
                for (LocalDate d = start(x).toLocalDate(); !d.isAfter(end(x).toLocalDate()); d = d.plusDays(1)) {
                    if (YearMonth.from(d).equals(month)) {
                        days.add(d.getDayOfMonth());
                    }
                }
            }
            JsonArray a = new JsonArray();
            days.forEach(d -> a.add(String.valueOf(d)));
            return data(a);
        });
        s.post(OA_OTHER, sch + "save", r -> {
            JsonObject row = new JsonObject();
            row.addProperty("userId", text(r.requireUser(), "userId"));
            row.addProperty("createTime", now());
            JsonObject bad = fillSchedule(row, r);
            if (bad != null) {
                return bad;
            }
            db.insert("oaSchedules", "id", row);
            return StandIn.ok("success");
        });
        s.post(OA_OTHER, sch + "update", r -> {
            JsonObject row = mySchedule(db, r, r.text("id"));
            if (row == null) {
                return fail(500, "日程不存在");
            }
            JsonObject edited = row.deepCopy();
            JsonObject bad = fillSchedule(edited, r);
            if (bad != null) {
                return bad;
            }
            edited.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
            return StandIn.ok("success");
        });
        s.post(OA_OTHER, sch + "remove", r -> {
            List<String> ids = Arrays.asList(r.text("ids").split(","));
            String me = text(r.requireUser(), "userId");
            int removed = db.remove("oaSchedules", x -> ids.contains(text(x, "id")) && text(x, "userId").equals(me));
            return removed == 0 ? fail(500, "日程不存在") : StandIn.ok("success");
        });

        s.get(FILES, "system/user/list", r -> {
            String me = text(r.requireUser(), "userId");
            List<JsonObject> rows = db.where("oaStaff", x -> !text(x, "userId").equals(me)).stream().map(x -> {
                JsonObject p = x.deepCopy();
                JsonObject dept = new JsonObject();
                dept.add("deptId", x.get("deptId"));
                dept.add("deptName", x.get("deptName"));
                p.add("dept", dept);
                p.addProperty("status", "0");
                p.addProperty("delFlag", "0");
                p.add("roleIds", new JsonArray());
                p.add("roles", new JsonArray());
                return p;
            }).collect(Collectors.toList());
            return StandIn.page(rows, r.number("pageNum", 1), r.number("pageSize", 20));
        });

        for (String[] kind : new String[][]{{"workPlan", "workPlans", "WorkPlan"}, {"workSummary", "workSummaries", "WorkSummary"}}) {
            String path = "oa/" + kind[0] + "/";
            String table = kind[1];
            s.get(FILES, path + kind[0] + "List", r -> {
                String me = text(r.requireUser(), "userId");
                boolean received = "2".equals(r.text("searchType"));
                List<JsonObject> rows = db.where(table, x -> received ? recipients(x).contains(me) : text(x, "personId").equals(me));
                rows.sort(Comparator.comparing((JsonObject x) -> text(x, "createTime")).reversed());
                JsonObject o = StandIn.page(rows.stream().map(x -> plan(db, x)).collect(Collectors.toList()),
                        r.number("pageNum", 1), r.number("pageSize", 20));
                o.addProperty("pageNum", r.number("pageNum", 1));
                return o;
            });
            s.get(FILES, path + kind[0] + "/{id}", r -> {
                String me = text(r.requireUser(), "userId");
                JsonObject x = db.find(table, "id", r.pathVars.get("id"));
                if (x == null || !(text(x, "personId").equals(me) || recipients(x).contains(me))) {
                    return fail(404, "记录不存在");
                }
                JsonObject o = StandIn.ok("查询成功");
                o.add("vo", plan(db, x));
                return o;
            });
            s.post(FILES, path + "save" + kind[2], r -> {
                JsonObject me = r.requireUser();
                String type = r.text("type");
                List<String> to = Arrays.stream(r.text("personArry").split(",")).map(String::trim)
                        .filter(id -> db.find("oaStaff", "userId", id) != null).distinct().collect(Collectors.toList());
                if (!Arrays.asList("1", "2", "3").contains(type)) {
                    return fail(500, "类型错误");
                }
                if (r.text("content").trim().isEmpty()) {
                    return fail(500, "内容不能为空");
                }
                if (to.isEmpty()) {
                    return fail(500, "请选择汇报人");
                }
                JsonObject row = new JsonObject();
                row.addProperty("type", type);
                for (String f : new String[]{"content", "cs", "insufficient"}) {
                    if (r.param(f) != null) {
                        row.addProperty(f, r.text(f).trim());
                    }
                }
                row.addProperty("personId", text(me, "userId"));
                row.addProperty("personName", text(me, "userName"));
                row.addProperty("personArry", String.join(",", to));
                row.addProperty("createTime", now());
                db.insert(table, "id", row);
                JsonObject o = StandIn.ok("保存成功");
                o.addProperty("vo", text(row, "id"));
                return o;
            });
        }

        s.get(FILES, "oa/vote/voteList", r -> {
            String me = text(r.requireUser(), "userId");
            List<JsonObject> rows = db.where("votes", v -> voters(v).contains(me)
                    && (r.text("status").isEmpty() || text(v, "status").equals(r.text("status")))
                    && text(v, "project").contains(r.text("project")) && text(v, "theme").contains(r.text("theme")));
            rows.sort(Comparator.comparing((JsonObject v) -> text(v, "createTime")).reversed());
            JsonObject o = StandIn.ok("success");
            o.addProperty("total", rows.size());
            o.add("rows", Store.array(rows.stream().map(v -> vote(db, v, me)).collect(Collectors.toList())));
            return o;
        });
        s.get(FILES, "oa/vote/geVote/{id}", r -> {
            String me = text(r.requireUser(), "userId");
            JsonObject v = db.find("votes", "id", r.pathVars.get("id"));
            if (v == null || !(voters(v).contains(me) || text(v, "personId").equals(me))) {
                return fail(404, "投票不存在");
            }
            JsonObject o = StandIn.ok("success");
            o.add("vo", vote(db, v, me));
            return o;
        });
        s.post(FILES, "oa/vote/personVote", r -> {
            String me = text(r.requireUser(), "userId");
            Set<String> items = new LinkedHashSet<>();
            JsonElement his = r.jsonObject().get("hisList");
            if (his != null && his.isJsonArray()) {
                his.getAsJsonArray().forEach(h -> items.add(text(h.getAsJsonObject(), "itemId")));
            }
            if (items.isEmpty()) {
                return fail(500, "请选择投票选项");
            }
            List<JsonObject> votes = db.where("votes", v -> items.stream().anyMatch(i -> itemIds(v).contains(i)));
            if (votes.size() != 1 || !itemIds(votes.get(0)).containsAll(items)) {
                return fail(500, "投票选项错误");
            }
            JsonObject v = votes.get(0);
            String id = text(v, "id");
            if (!voters(v).contains(me)) {
                return fail(403, "您不在本次投票范围内");
            }
            if (!"2".equals(text(v, "status"))) {
                return fail(500, "投票已结束");
            }
            if (!db.where("voteRecords", x -> text(x, "voteId").equals(id) && text(x, "personId").equals(me)).isEmpty()) {
                return fail(500, "您已投过票");
            }
            if ("1".equals(text(v, "selectMode")) && items.size() != 1) {
                return fail(500, "本投票为单选");
            }
            for (String item : items) {
                JsonObject rec = new JsonObject();
                rec.addProperty("voteId", id);
                rec.addProperty("personId", me);
                rec.addProperty("itemId", item);
                db.insert("voteRecords", null, rec);
            }
            return StandIn.ok("success");
        });

        s.get(FILES, "oa/check/list", r -> {
            String me = text(r.requireUser(), "userId");
            List<JsonObject> rows = db.where("checks", c -> concerns(db, c, me)
                    && (r.text("status").isEmpty() || text(c, "status").equals(r.text("status")))
                    && text(c, "name").contains(r.text("checkName")));
            rows.sort(Comparator.comparing((JsonObject c) -> text(c, "createTime")).reversed());
            JsonObject o = StandIn.page(rows.stream().map(c -> check(db, c)).collect(Collectors.toList()),
                    r.number("pageNum", 1), r.number("pageSize", 20));
            o.addProperty("msg", "success");
            return o;
        });
        s.get(FILES, "oa/check/cheStatusCount", r -> {
            String me = text(r.requireUser(), "userId");
            JsonObject vo = new JsonObject();
            for (int i = 1; i <= 3; i++) {
                String status = String.valueOf(i);
                vo.addProperty("status" + i, db.where("checks", c -> concerns(db, c, me) && text(c, "status").equals(status)).size());
            }
            JsonObject o = StandIn.ok("success");
            o.add("vo", vo);
            return o;
        });
        s.get(FILES, "oa/check/valiJurisdiction", r -> {
            String me = text(r.requireUser(), "userId");
            JsonObject c = db.find("checks", "id", r.text("checkId"));
            if (c == null) {
                return fail(404, "考核不存在");
            }
            boolean allowed;
            switch (r.text("type")) {
                case "1":
                    allowed = text(c, "createBy").equals(me);
                    break;
                case "2":
                    allowed = persons(db, c).stream().anyMatch(p -> rater(db, c, p).equals(me));
                    break;
                default:
                    allowed = persons(db, c).contains(me);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("jurisdiction", allowed);
            JsonObject o = StandIn.ok("success");
            o.add("vo", vo);
            return o;
        });
        s.get(FILES, "oa/check/deptCheck", r -> {
            JsonObject c = ownCheck(db, r, r.text("id"));
            JsonArray rows = new JsonArray();
            for (String dept : strings(c, "deptIds")) {
                JsonObject d = db.find("oaDepts", "deptId", dept);
                List<String> people = persons(db, c).stream().filter(p -> deptOf(db, p).equals(dept)).collect(Collectors.toList());
                long done = people.stream().filter(p -> score(db, c, p) != null).count();
                JsonObject row = new JsonObject();
                row.addProperty("deptId", dept);
                row.addProperty("deptName", text(d, "deptName"));
                row.addProperty("userName", text(db.find("oaStaff", "userId", text(d, "leaderId")), "userName"));
                row.addProperty("pcount", people.size());
                row.addProperty("ycount", done);
                row.addProperty("isUrge", strings(c, "urgedDepts").contains(dept) ? "2" : done < people.size() ? "1" : "0");
                rows.add(row);
            }
            JsonObject o = StandIn.ok("success");
            o.add("rows", rows);
            return o;
        });
        s.post(FILES, "oa/check/urge", r -> {
            JsonObject c = ownCheck(db, r, r.text("id"));
            List<String> depts = strings(c, "deptIds").stream().filter(d -> r.text("deptId").isEmpty() || d.equals(r.text("deptId")))
                    .filter(d -> persons(db, c).stream().anyMatch(p -> deptOf(db, p).equals(d) && score(db, c, p) == null))
                    .collect(Collectors.toList());
            if (depts.isEmpty()) {
                return fail(500, "没有需要催办的部门");
            }
            if (!c.has("urgedDepts")) {
                c.add("urgedDepts", new JsonArray());
            }
            depts.stream().filter(d -> !strings(c, "urgedDepts").contains(d)).forEach(d -> c.getAsJsonArray("urgedDepts").add(d));
            c.addProperty("isUrge", "2");
            c.addProperty("urgeDate", now());
            c.addProperty("urgeContent", r.text("urgeContent"));
            return StandIn.ok("success");
        });
        s.get(FILES, "oa/check/getCheckDeptP", r -> {
            String me = text(r.requireUser(), "userId");
            JsonObject c = db.find("checks", "id", r.text("checkId"));
            if (c == null) {
                return fail(404, "考核不存在");
            }
            String dept = r.text("deptId");
            JsonArray rows = new JsonArray();
            for (String p : persons(db, c)) {
                if (dept.isEmpty() ? !rater(db, c, p).equals(me) : !deptOf(db, p).equals(dept)) {
                    continue;
                }
                JsonObject staff = db.find("oaStaff", "userId", p);
                JsonObject sc = score(db, c, p);
                JsonObject row = new JsonObject();
                row.addProperty("STATUS", sc == null ? "0" : "1");
                row.add("USER_ID", staff.get("userId"));
                row.addProperty("USER_NAME", text(staff, "userName"));
                row.addProperty("POSITON_NAME", text(staff, "postName"));
                row.addProperty("FRACTION", sc == null ? "" : String.valueOf(total(sc)));
                rows.add(row);
            }
            JsonObject o = StandIn.ok("查询成功");
            o.add("rows", rows);
            o.addProperty("total", rows.size());
            return o;
        });
        s.get(FILES, "oa/checkHis/checkScoreList", r -> {
            r.requireUser();
            JsonArray rows = new JsonArray();
            items(db, r.text("checkId")).forEach(i -> {
                JsonObject row = new JsonObject();
                row.add("id", i.get("id"));
                row.add("content", i.get("content"));
                row.add("weights", i.get("weights"));
                rows.add(row);
            });
            JsonObject o = StandIn.ok("success");
            o.add("rows", rows);
            return o;
        });
        s.post(FILES, "oa/check/score", r -> {
            String me = text(r.requireUser(), "userId");
            JsonObject body = r.jsonObject();
            JsonObject c = db.find("checks", "id", text(body, "id"));
            String person = text(body, "personId");
            if (c == null || !persons(db, c).contains(person)) {
                return fail(404, "考核对象不存在");
            }
            if (!rater(db, c, person).equals(me)) {
                return fail(403, "无权评分");
            }
            if (!"2".equals(text(c, "status"))) {
                return fail(500, "考核已结束");
            }
            JsonArray data = body.has("scoreData") ? body.getAsJsonArray("scoreData") : new JsonArray();
            List<JsonObject> items = items(db, text(c, "id"));
            for (JsonObject item : items) {
                List<JsonObject> given = new ArrayList<>();
                data.forEach(d -> {
                    if (text(d.getAsJsonObject(), "objId").equals(text(item, "id"))) {
                        given.add(d.getAsJsonObject());
                    }
                });
                if (given.size() != 1) {
                    return fail(500, "还有未评分选项");
                }
                int fraction;
                try {
                    fraction = Integer.parseInt(text(given.get(0), "fraction"));
                } catch (NumberFormatException e) {
                    return fail(500, "分数格式错误");
                }
                if (fraction < 0 || fraction > item.get("weights").getAsDouble()) {
                    return fail(500, "分数超出范围：" + text(item, "content"));
                }
            }
            if (data.size() != items.size()) {
                return fail(500, "评分项不属于本考核");
            }
            db.remove("checkScores", x -> text(x, "checkId").equals(text(c, "id")) && text(x, "personId").equals(person));
            JsonObject row = new JsonObject();
            row.addProperty("checkId", text(c, "id"));
            row.addProperty("personId", person);
            row.addProperty("raterId", me);
            row.addProperty("time", now());
            row.add("scoreData", data);
            db.insert("checkScores", null, row);
            return StandIn.ok("success");
        });
        s.get(FILES, "oa/checkPerson/getPersonDetail", r -> {
            r.requireUser();
            JsonObject c = db.find("checks", "id", r.text("checkId"));
            String person = r.text("personId");
            if (c == null || !persons(db, c).contains(person)) {
                return fail(404, "未参与该考核");
            }
            JsonObject sc = score(db, c, person);
            JsonObject vo = new JsonObject();
            vo.addProperty("ID", text(c, "id"));
            vo.addProperty("NAME", text(c, "name"));
            vo.addProperty("FRACTION", sc == null ? "--" : String.valueOf(total(sc)));
            vo.addProperty("DEPT_NAME", text(db.find("oaStaff", "userId", person), "deptName"));
            vo.addProperty("CHECK_PERSON", text(db.find("oaStaff", "userId", rater(db, c, person)), "userName"));
            vo.addProperty("START_DATE", text(c, "createTime"));
            vo.addProperty("END_DATE", text(c, "endDate"));
            vo.addProperty("MODE_NAME", text(c, "modeName"));
            JsonObject o = StandIn.ok("success");
            o.add("vo", vo);
            return o;
        });
        s.get(FILES, "oa/checkPerson/list", r -> {
            r.requireUser();
            JsonObject c = db.find("checks", "id", r.text("checkId"));
            String person = r.text("personId");
            if (c == null || !persons(db, c).contains(person)) {
                return fail(404, "未参与该考核");
            }
            JsonObject sc = score(db, c, person);
            JsonArray rows = new JsonArray();
            for (JsonObject item : items(db, text(c, "id"))) {
                JsonObject given = given(sc, text(item, "id"));
                JsonObject row = new JsonObject();
                row.addProperty("content", text(item, "content"));
                row.addProperty("fraction", given == null ? "--" : text(given, "fraction"));
                row.addProperty("evaluateLevel", given == null ? "" : text(given, "evaluateLevel"));
                row.addProperty("ycount", given == null ? "0" : "1");
                row.addProperty("ccount", "1");
                rows.add(row);
            }
            JsonObject o = StandIn.ok("success");
            o.addProperty("commentType", text(c, "commentType"));
            o.add("rows", rows);
            return o;
        });
        s.get(FILES, "oa/check/getCheckHistoryP", r -> {
            r.requireUser();
            String person = r.text("personId");
            JsonObject staff = db.find("oaStaff", "userId", person);
            if (staff == null) {
                return fail(404, "人员不存在");
            }
            List<JsonObject> scores = db.where("checkScores", x -> text(x, "personId").equals(person)
                    && text(x, "time").startsWith(r.text("yearMonth")));
            scores.sort(Comparator.comparing(x -> text(x, "time")));
            JsonArray data = new JsonArray();
            int reached = 0;
            for (JsonObject sc : scores) {
                JsonObject c = db.find("checks", "id", text(sc, "checkId"));
                int total = total(sc);
                reached += total >= 60 ? 1 : 0;
                JsonObject row = new JsonObject();
                row.addProperty("ID", text(c, "id"));
                row.addProperty("NAME", text(c, "name"));
                row.addProperty("COMMENT_TYPE", text(c, "commentType"));
                row.addProperty("FRACTION", String.valueOf(total));
                row.addProperty("UPDATE_TIME", text(sc, "time"));
                for (int i = 0; i < LEVELS.length; i++) {
                    String level = String.valueOf(i + 1);
                    long n = 0;
                    for (JsonElement d : sc.getAsJsonArray("scoreData")) {
                        n += text(d.getAsJsonObject(), "evaluateLevel").equals(level) ? 1 : 0;
                    }
                    row.addProperty(LEVELS[i], String.valueOf(n));
                }
                data.add(row);
            }
            JsonObject o = new JsonObject();
            o.addProperty("userName", text(staff, "userName"));
            o.addProperty("deptName", text(staff, "deptName"));
            o.addProperty("postName", text(staff, "postName"));
            o.addProperty("zkhcs", String.valueOf(scores.size()));
            o.addProperty("dbcs", String.valueOf(reached));
            o.addProperty("wdbcs", String.valueOf(scores.size() - reached));
            o.add("data", data);
            return o;
        });
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = StandIn.ok("success");
        o.add("data", data);
        return o;
    }

    // ---- schedule

    /** The token's user, who must be the userId the request names. */
    private static String owner(Request r) {
        String me = text(r.requireUser(), "userId");
        if (!me.equals(r.text("userId"))) {
            throw new Reply(200, fail(403, "无权查看他人日程"));
        }
        return me;
    }

    private static LocalDateTime start(JsonObject x) {
        return LocalDateTime.parse(text(x, "starttime"), TIME);
    }

    private static LocalDateTime end(JsonObject x) {
        return LocalDateTime.parse(text(x, "endtime"), TIME);
    }

    private static JsonObject schedule(JsonObject x) {
        JsonObject o = x.deepCopy();
        o.add("params", new JsonObject());
        return o;
    }

    private static JsonObject mySchedule(Store db, Request r, String id) {
        String me = text(r.requireUser(), "userId");
        JsonObject row = db.find("oaSchedules", "id", id);
        return row != null && text(row, "userId").equals(me) ? row : null;
    }

    /** Copies the submitted fields into row; a failure reply when they are not a valid schedule. */
    private static JsonObject fillSchedule(JsonObject row, Request r) {
        for (String f : new String[]{"title", "description", "starttime", "endtime", "remind", "repeat", "allday"}) {
            row.addProperty(f, r.text(f).trim());
        }
        if (text(row, "title").isEmpty()) {
            return fail(500, "日程名不能为空");
        }
        try {
            if (end(row).isBefore(start(row))) {
                return fail(500, "结束时间不能小于开始时间");
            }
        } catch (DateTimeParseException e) {
            return fail(500, "时间格式错误");
        }
        return null;
    }

    // ---- plans and reports

    private static List<String> recipients(JsonObject x) {
        return Arrays.asList(text(x, "personArry").split(","));
    }

    private static JsonObject plan(Store db, JsonObject x) {
        JsonObject o = x.deepCopy();
        JsonArray reports = new JsonArray();
        List<String> names = new ArrayList<>();
        int order = 0;
        for (String id : recipients(x)) {
            JsonObject staff = db.find("oaStaff", "userId", id);
            names.add(text(staff, "userName"));
            JsonObject rep = new JsonObject();
            rep.addProperty("id", text(x, "id") + "-" + id);
            rep.addProperty("name", text(staff, "userName"));
            rep.addProperty("personId", id);
            rep.addProperty("type", text(x, "type"));
            rep.addProperty("workPlanId", text(x, "id"));
            rep.addProperty("orders", order++);
            rep.addProperty("createBy", text(x, "personId"));
            rep.addProperty("createTime", text(x, "createTime"));
            reports.add(rep);
        }
        o.addProperty("reportNamnes", String.join(",", names));
        o.add("reportList", reports);
        o.add("fileList", new JsonArray());
        o.add("commentList", new JsonArray());
        return o;
    }

    // ---- votes

    private static List<String> voters(JsonObject v) {
        return strings(v, "voters");
    }

    private static List<String> itemIds(JsonObject v) {
        List<String> ids = new ArrayList<>();
        v.getAsJsonArray("items").forEach(i -> ids.add(text(i.getAsJsonObject(), "id")));
        return ids;
    }

    /** A vote as the lists and the detail show it: items with their counts and shares. */
    private static JsonObject vote(Store db, JsonObject v, String me) {
        String id = text(v, "id");
        List<JsonObject> records = db.where("voteRecords", x -> text(x, "voteId").equals(id));
        long voted = records.stream().map(x -> text(x, "personId")).distinct().count();
        JsonObject o = v.deepCopy();
        o.remove("items");
        o.remove("voters");
        JsonArray items = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            long n = records.stream().filter(x -> text(x, "itemId").equals(text(item, "id"))).count();
            item.addProperty("voteId", id);
            item.addProperty("curVoteNum", n);
            item.addProperty("proportion", (voted == 0 ? 0 : Math.round(n * 100.0 / voted)) + "%");
            item.add("params", new JsonObject());
            items.add(item);
        }
        boolean mine = records.stream().anyMatch(x -> text(x, "personId").equals(me));
        o.add("itemList", items);
        o.addProperty("voteCount", voted);
        o.addProperty("whetherVote", !mine && "2".equals(text(v, "status")) ? "1" : "0");
        o.addProperty("jurisdiction", "1");
        o.add("params", new JsonObject());
        o.add("deptList", new JsonArray());
        o.add("personList", new JsonArray());
        o.add("fileList", new JsonArray());
        return o;
    }

    // ---- assessments

    private static List<String> strings(JsonObject row, String field) {
        List<String> out = new ArrayList<>();
        if (row.has(field)) {
            row.getAsJsonArray(field).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private static List<String> persons(Store db, JsonObject c) {
        return db.where("checkPersons", x -> text(x, "checkId").equals(text(c, "id"))).stream()
                .map(x -> text(x, "userId")).collect(Collectors.toList());
    }

    private static String deptOf(Store db, String person) {
        return text(db.find("oaStaff", "userId", person), "deptId");
    }

    /** Who scores a person: the leader of the person's department, or the check's creator for a leader. */
    private static String rater(Store db, JsonObject c, String person) {
        String leader = text(db.find("oaDepts", "deptId", deptOf(db, person)), "leaderId");
        return leader.equals(person) ? text(c, "createBy") : leader;
    }

    /** The user started the check, scores someone in it, or is scored in it. */
    private static boolean concerns(Store db, JsonObject c, String me) {
        return text(c, "createBy").equals(me) || persons(db, c).stream().anyMatch(p -> p.equals(me) || rater(db, c, p).equals(me));
    }

    private static JsonObject ownCheck(Store db, Request r, String id) {
        String me = text(r.requireUser(), "userId");
        JsonObject c = db.find("checks", "id", id);
        if (c == null || !text(c, "createBy").equals(me)) {
            throw new Reply(200, fail(403, "无此权限"));
        }
        return c;
    }

    private static List<JsonObject> items(Store db, String checkId) {
        return db.where("checkItems", i -> text(i, "checkId").equals(checkId));
    }

    private static JsonObject score(Store db, JsonObject c, String person) {
        List<JsonObject> found = db.where("checkScores", x -> text(x, "checkId").equals(text(c, "id"))
                && text(x, "personId").equals(person));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject given(JsonObject score, String itemId) {
        if (score != null) {
            for (JsonElement d : score.getAsJsonArray("scoreData")) {
                if (text(d.getAsJsonObject(), "objId").equals(itemId)) {
                    return d.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static int total(JsonObject score) {
        int sum = 0;
        for (JsonElement d : score.getAsJsonArray("scoreData")) {
            sum += Integer.parseInt(text(d.getAsJsonObject(), "fraction"));
        }
        return sum;
    }

    private static JsonObject check(Store db, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("deptNames", strings(c, "deptIds").stream()
                .map(d -> text(db.find("oaDepts", "deptId", d), "deptName")).collect(Collectors.joining("、")));
        o.remove("deptIds");
        o.remove("urgedDepts");
        return o;
    }
}
