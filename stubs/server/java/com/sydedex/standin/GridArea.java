package com.sydedex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import static com.sydedex.standin.StandIn.MAIN;
import static com.sydedex.standin.StandIn.fail;
import static com.sydedex.standin.StandIn.ok;
import static com.sydedex.standin.Store.text;

/**
 * The grid (网格化) tables shared by the grid parts and the grid leader's task management:
 * grid staff of a user, grids with their levels and parents, sub-grids and their staff, task counts,
 * the picker lists (task and pollution types, enterprises, nature reserves, water sources), tasks I
 * created (to-do and closed), creating and assigning tasks (also for the 12369 and 12345
 * complaints), recall, delay approval, closing or rejecting a fed-back task, the task flow, and the
 * patrol problems reported up to my grid (receive, reply). Seed data: grid.json (tables grids,
 * gridStaff, enterprises, reserves, waterSources, taskTypes, pollutionTypes, tasks, taskFlows,
 * reports12369, reports12345, patrols).
 *
 * Task states (rwzt): 1 issued, 2 received, 5 fed back, 9 closed; a delay is pending while
 * sqyqTime is set and yqspTime is not. Patrol problems (xjrwzt): 1 reported to level 2, 2 received
 * there, 9 closed.
 */
public final class GridArea implements Area {

    @Override
    public String seed() {
        return "grid.json";
    }

    @Override
    public void register(StandIn s) {
        Store db = s.store;
        s.post(MAIN, "wgh/api/rwgl/getWgryxxByUserId", r -> {
            JsonObject staff = db.find("gridStaff", "userId", r.text("userId"));
            JsonObject data = new JsonObject();
            data.addProperty("userId", r.number("userId", 0));
            if (staff != null) {
                data.addProperty("wgryId", num(staff, "wgryId"));
                data.addProperty("sfwgz", num(staff, "sfwgz"));
                data.addProperty("wgryjb", text(staff, "wgryjb"));
                data.addProperty("status", "0");
            }
            JsonObject o = ok("查询成功");
            o.add("data", data);
            return o;
        });
        s.post(MAIN, "wgh/api/wgxx/getWgListByWgryId", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject m : db.where("gridStaff", m -> text(m, "wgryId").equals(r.text("wgryId")))) {
                JsonObject g = db.find("grids", "wgId", text(m, "wgId"));
                JsonObject row = new JsonObject();
                row.addProperty("WG_ID", text(g, "wgId"));
                row.addProperty("WGMC", text(g, "wgmc"));
                row.addProperty("WGJB", text(g, "wgjb"));
                row.addProperty("WGWYBM", text(g, "wgwybm"));
                row.addProperty("SFWGZ", text(m, "sfwgz"));
                row.addProperty("RYLX", "1".equals(text(m, "sfwgz")) ? "网格长" : "网格员");
                row.addProperty("WGRYID", text(m, "wgryId"));
                row.addProperty("USERID", text(m, "userId"));
                row.addProperty("USERNAME", text(m, "wgryMc"));
                rows.add(row);
            }
            return data(rows);
        });
        s.post(MAIN, "wgh/api/taskDetail/getWgDetail", r -> {
            JsonObject g = db.find("grids", "wgId", r.text("wgId"));
            if (g == null) {
                return fail(500, "网格不存在");
            }
            Set<String> area = subGrids(db, text(g, "wgId"));
            area.add(text(g, "wgId"));
            JsonObject parent = db.find("grids", "wgId", text(g, "parentId"));
            JsonObject d = new JsonObject();
            d.addProperty("WGMC", text(g, "wgmc"));
            d.addProperty("WGJB", text(g, "wgjb"));
            d.addProperty("WGWYBM", text(g, "wgwybm"));
            d.addProperty("PARENT_ID", num(g, "parentId"));
            d.addProperty("PARENTWGNAME", parent == null ? "无" : text(parent, "wgmc"));
            d.addProperty("XJWGCOUNT", String.valueOf(area.size() - 1));
            d.addProperty("CLRWCOUNT", db.where("tasks", t -> area.contains(text(t, "wgId")) && state(t) != 9).size());
            JsonArray staff = new JsonArray();
            for (JsonObject m : db.where("gridStaff", m -> text(m, "wgId").equals(text(g, "wgId")))) {
                JsonObject w = new JsonObject();
                w.addProperty("WGRY_ID", num(m, "wgryId"));
                w.addProperty("USER_ID", num(m, "userId"));
                w.addProperty("USER_NAME", text(m, "wgryMc"));
                w.addProperty("PHONENUMBER", text(m, "phone"));
                w.addProperty("SEX", text(m, "sex"));
                w.addProperty("SFWGZ", num(m, "sfwgz"));
                w.addProperty("WGJB", text(g, "wgjb"));
                w.addProperty("WGMC", text(g, "wgmc"));
                w.addProperty("WGWYBM", text(g, "wgwybm"));
                w.addProperty("JSCOUNT", db.where("tasks", t -> text(t, "wgryId").equals(text(m, "wgryId"))).size());
                w.addProperty("ZPCOUNT", db.where("tasks", t -> text(t, "createById").equals(text(m, "wgryId"))).size());
                staff.add(w);
            }
            d.add("wgryList", staff);
            JsonObject o = ok("查询成功");
            o.add("data", d);
            return o;
        });
        s.post(MAIN, "wgh/api/rwgl/countTaskByUser", r -> {
            String me = r.text("wgryId");
            List<JsonObject> mine = db.where("tasks", t -> text(t, "wgryId").equals(me) || text(t, "createById").equals(me));
            JsonObject c = new JsonObject();
            c.addProperty("DOINGCOUNT", mine.stream().filter(t -> state(t) != 9).count());
            c.addProperty("ENDCOUNT", mine.stream().filter(t -> state(t) == 9).count());
            c.addProperty("TOTALCOUNT", mine.size());
            JsonArray a = new JsonArray();
            a.add(c);
            return data(a);
        });
        s.post(MAIN, "wgh/api/wgxx/getSubWgListByWgryId", r -> {
            JsonArray rows = new JsonArray();
            Set<String> led = ledGrids(db, r.text("wgryId"));
            // A grid member who leads no grid reports on the grids they belong to (the patrol report).
            Set<String> grids = new HashSet<>();
            db.where("gridStaff", m -> text(m, "wgryId").equals(r.text("wgryId"))).forEach(m -> grids.add(text(m, "wgId")));
            for (String id : led.isEmpty() ? grids : subGrids(db, led)) {
                JsonObject g = db.find("grids", "wgId", id);
                JsonObject p = db.find("grids", "wgId", text(g, "parentId"));
                JsonObject row = new JsonObject();
                row.addProperty("wgId", num(g, "wgId"));
                row.addProperty("wgmc", text(g, "wgmc"));
                row.addProperty("wgjb", text(g, "wgjb"));
                row.addProperty("wgwybm", text(g, "wgwybm"));
                row.addProperty("parentId", num(g, "parentId"));
                row.addProperty("parentWgmc", text(p, "wgmc"));
                rows.add(row);
            }
            return data(rows);
        });
        s.post(MAIN, "wgh/api/wgxx/getSubRyListByWgryId", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject m : db.where("gridStaff", m -> text(m, "wgId").equals(r.text("wgId"))
                    && text(m, "wgryMc").contains(r.text("userName")))) {
                JsonObject row = new JsonObject();
                row.addProperty("wgryId", num(m, "wgryId"));
                row.addProperty("userId", num(m, "userId"));
                row.addProperty("userName", text(m, "wgryMc"));
                row.addProperty("loginName", text(m, "wgryMc"));
                row.addProperty("sex", text(m, "sex"));
                row.addProperty("sfwgz", num(m, "sfwgz"));
                row.addProperty("wgryjb", num(m, "wgryjb"));
                row.addProperty("wgmcs", text(m, "wgmc"));
                rows.add(row);
            }
            return data(rows);
        });
        s.get(MAIN, "wgh/api/rwgl/rwlxList", r -> rows(db.table("taskTypes")));
        s.get(MAIN, "wgh/api/rwgl/wrlxList", r -> rows(db.table("pollutionTypes")));
        s.post(MAIN, "wgh/api/rwgl/getBHQList", r -> rows(db.where("reserves", b -> text(b, "CORP_NAME").contains(r.text("name")))));
        s.post(MAIN, "wgh/api/rwgl/getSYDList", r -> rows(db.where("waterSources", w -> text(w, "SYDNAME").contains(r.text("name")))));
        s.post(MAIN, "wgh/api/xjrw/getEnterpriseListByEIAType", r -> rows(db.where("enterprises", e ->
                text(e, "DEVCOMPANY").contains(r.text("enterpriseName"))
                        && (r.text("xcId").isEmpty() || e.getAsJsonArray("xcIds").contains(new com.google.gson.JsonPrimitive(r.text("xcId")))))));
        s.post(MAIN, "wgh/api/taskDetail/countMyTask", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("jxzCount", created(db, r.text("wgryId"), t -> state(t) != 9).size());
            c.addProperty("ywcCount", created(db, r.text("wgryId"), t -> state(t) == 9).size());
            return data(c);
        });
        s.post(MAIN, "wgh/api/rwgl/getMyTaskList", r -> rows(created(db, r.text("wgryId"), t -> state(t) != 9)));
        s.post(MAIN, "wgh/api/rwgl/getMyEndTaskList", r -> rows(created(db, r.text("wgryId"), t -> state(t) == 9)));
        s.post(MAIN, "wgh/api/rwgl/list", r -> {
            List<JsonObject> rows = db.where("tasks", t -> text(t, "wgryId").equals(r.text("wgryId"))
                    && (r.text("rwzt").isEmpty() || text(t, "rwzt").equals(r.text("rwzt"))));
            rows.sort(newestFirst("createTime"));
            JsonObject o = StandIn.page(rows, r.number("pageNum", 1), r.number("pageSize", 10));
            o.addProperty("pageNum", r.number("pageNum", 1));
            return o;
        });
        s.get(MAIN, "wgh/api/rwgl/getTaskFlowList", r -> {
            List<JsonObject> rows = db.where("taskFlows", f -> text(f, "taskId").equals(r.text("taskId")));
            rows.sort(Comparator.comparingLong(f -> Long.parseLong(text(f, "flowId"))));
            return rows(rows);
        });
        s.post(MAIN, "wgh/api/rwgl/save", r -> save(db, r.jsonObject()));
        s.post(MAIN, "wgh/api/rwgl/delete", r -> {
            synchronized (db) {
                JsonObject task = db.find("tasks", "rwId", r.text("rwId"));
                String refused = refuse(task, r.text("wgryId"));
                if (refused != null) {
                    return fail(500, refused);
                }
                if (state(task) != 1) {
                    return fail(500, "任务已接收，不能撤回");
                }
                db.remove("tasks", t -> t == task);
                db.remove("taskFlows", f -> text(f, "taskId").equals(text(task, "rwId")));
                return ok("撤回成功");
            }
        });
        s.post(MAIN, "wgh/api/rwgl/yqsp", r -> {
            synchronized (db) {
                JsonObject task = db.find("tasks", "rwId", r.text("rwId"));
                String refused = refuse(task, r.text("wgryId"));
                if (refused != null) {
                    return fail(500, refused);
                }
                if (text(task, "sqyqTime").isEmpty() || !text(task, "yqspTime").isEmpty()) {
                    return fail(500, "没有待审批的延期申请");
                }
                boolean agree = "1".equals(r.text("approveResult"));
                if (!agree && r.text("yqspDesc").trim().isEmpty()) {
                    return fail(500, "请输入驳回原因");
                }
                task.addProperty("yqspTime", now());
                task.addProperty("approveResult", agree ? 1 : 0);
                task.addProperty("yqspDesc", r.text("yqspDesc"));
                flow(db, task, "延期审批", agree ? "同意延期" : "驳回延期申请：" + r.text("yqspDesc"));
                return ok(agree ? "已同意延期" : "已驳回延期申请");
            }
        });
        s.post(MAIN, "wgh/api/rwgl/confirm", r -> {
            synchronized (db) {
                JsonObject task = db.find("tasks", "rwId", r.text("rwId"));
                String refused = refuse(task, r.text("wgryId"));
                if (refused != null) {
                    return fail(500, refused);
                }
                if (state(task) != 5) {
                    return fail(500, "任务尚未反馈，不能办结");
                }
                boolean agree = "1".equals(r.text("approveResult"));
                if (!agree && r.text("endRemark").trim().isEmpty()) {
                    return fail(500, "请输入驳回原因");
                }
                task.addProperty("endRemark", r.text("endRemark"));
                if (agree) {
                    task.addProperty("rwzt", 9);
                    task.addProperty("rwbjsj", now());
                    flow(db, task, "任务办结", r.text("endRemark"));
                } else {
                    task.addProperty("rwzt", 2);
                    flow(db, task, "任务驳回", r.text("endRemark"));
                }
                return ok(agree ? "任务已办结" : "任务已驳回");
            }
        });
        s.get(MAIN, "wgh/api/WghGisInter/get12369List", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject report : db.table("reports12369")) {
                JsonObject row = report.deepCopy();
                row.add("task", taskOf(db, "12369任务", text(report, "id")));
                rows.add(row);
            }
            rows.sort(newestFirst("reoprttime"));
            JsonObject o = rows(rows);
            // The 12369 platform answers 200 for success.
            o.addProperty("code", 200);
            return o;
        });
        s.get(MAIN, "wgh/api/WghGisInter/get12345List", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject report : db.table("reports12345")) {
                JsonObject row = report.deepCopy();
                row.add("wghWggzRwgl", taskOf(db, "12345任务", text(report, "itemId")));
                rows.add(row);
            }
            rows.sort(newestFirst("registerDate"));
            return rows(rows);
        });
        s.get(MAIN, "wgh/api/WghGisInter/get12369Detail", r -> {
            JsonObject report = db.find("reports12369", "id", r.text("id"));
            if (report == null) {
                return fail(500, "没有这条投诉");
            }
            JsonObject d = new JsonObject();
            d.add("tsReportInfoVo", report);
            d.add("reportInfoDescList", new JsonArray());
            JsonObject o = data(d);
            o.addProperty("code", 200);
            return o;
        });
        s.get(MAIN, "wgh/api/WghGisInter/get12345Detail", r -> {
            JsonObject report = db.find("reports12345", "itemId", r.text("itemId"));
            return report == null ? fail(500, "没有这条工单") : data(report);
        });
        s.post(MAIN, "wgh/api/taskDetail/countTask", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("count12369ts", db.table("reports12369").stream()
                    .filter(t -> taskOf(db, "12369任务", text(t, "id")).isJsonNull()).count());
            c.addProperty("count12345ts", db.table("reports12345").stream()
                    .filter(t -> taskOf(db, "12345任务", text(t, "itemId")).isJsonNull()).count());
            c.addProperty("xjCount", problems(db, r.text("wgryId")).size());
            return data(c);
        });
        s.post(MAIN, "wgh/api/xjrw/getTaskProblemList", r -> rows(problems(db, r.text("wgryId"))));
        s.post(MAIN, "wgh/api/wtgl/rwjs", r -> {
            synchronized (db) {
                JsonObject p = problem(db, r.text("xjrwId"), r.text("wgryId"));
                if (p == null) {
                    return fail(500, "没有上报给您的这条问题");
                }
                if (num(p, "xjrwzt") == 9) {
                    return fail(500, "问题已办结");
                }
                if (num(p, "xjrwzt") == 1) {
                    p.addProperty("xjrwzt", 2);
                    p.addProperty("ejjsr", text(db.find("gridStaff", "wgryId", r.text("wgryId")), "wgryMc"));
                    p.addProperty("ejjssj", now());
                }
                return ok("接收成功");
            }
        });
        s.post(MAIN, "wgh/api/wtgl/update", r -> {
            synchronized (db) {
                JsonObject p = db.find("patrols", "xjrwId", r.text("xjrwId"));
                if (p == null) {
                    return fail(500, "问题不存在");
                }
                if (num(p, "xjrwzt") != 2) {
                    return fail(500, num(p, "xjrwzt") == 9 ? "问题已办结" : "请先接收问题");
                }
                if (!"2".equals(r.text("blqk"))) {
                    return fail(500, "办理情况不正确");
                }
                if (r.text("blqksm").trim().isEmpty()) {
                    return fail(500, "请填写回复信息");
                }
                p.addProperty("blqk", r.text("blqk"));
                p.addProperty("ejblqkhf", r.text("blqksm"));
                p.addProperty("ejblsj", now());
                p.addProperty("sfcf", r.text("sfcf"));
                p.addProperty("cfnr", r.text("cfnr"));
                p.addProperty("xjrwzt", 9);
                return ok("回复成功");
            }
        });
    }

    /** A new task from the form or from a complaint's assignment (the body of rwgl/save). */
    private static JsonObject save(Store db, JsonObject b) {
        synchronized (db) {
            JsonObject creator = db.find("gridStaff", "wgryId", text(b, "createBy"));
            if (creator == null) {
                return fail(500, "您不是网格人员，不能下发任务");
            }
            JsonObject grid = db.find("grids", "wgId", text(b, "wgId"));
            if (grid == null || !subGrids(db, ledGrids(db, text(creator, "wgryId"))).contains(text(grid, "wgId"))) {
                return fail(500, "请选择您管辖的下级网格");
            }
            List<JsonObject> staff = db.where("gridStaff", m -> text(m, "wgryId").equals(text(b, "wgryId"))
                    && text(m, "wgId").equals(text(grid, "wgId")));
            if (staff.isEmpty()) {
                return fail(500, "该网格人员不属于所选网格");
            }
            int days;
            try {
                days = Integer.parseInt(text(b, "blsx").trim());
            } catch (NumberFormatException e) {
                days = 0;
            }
            if (days <= 0) {
                return fail(500, "任务时限应为正整数");
            }
            if (text(b, "rwms").trim().isEmpty()) {
                return fail(500, "请输入任务描述");
            }
            String code = text(b, "tsCode");
            String kind = text(b, "rwlxName");
            if (!code.isEmpty()) {
                boolean hotline12369 = "12369任务".equals(kind);
                if (db.find(hotline12369 ? "reports12369" : "reports12345", hotline12369 ? "id" : "itemId", code) == null) {
                    return fail(500, "投诉不存在");
                }
                if (!taskOf(db, kind, code).isJsonNull()) {
                    return fail(500, "该投诉已指派");
                }
            }
            JsonObject type = db.find("pollutionTypes", "wrlxId", text(b, "pollutionType"));
            JsonObject t = b.deepCopy();
            t.addProperty("rwId", db.newId());
            t.addProperty("rwzt", 1);
            t.addProperty("blsx", days);
            t.addProperty("blsxdw", 2);
            t.addProperty("sfzd", "1".equals(text(b, "sfzd")) ? 1 : 0);
            t.addProperty("isXcjc", "1".equals(text(b, "isXcjc")) ? 1 : 0);
            t.addProperty("wgId", num(grid, "wgId"));
            t.addProperty("wgmc", text(grid, "wgmc"));
            t.addProperty("wgryId", num(staff.get(0), "wgryId"));
            t.addProperty("wgryMc", text(staff.get(0), "wgryMc"));
            t.addProperty("createById", text(creator, "wgryId"));
            t.addProperty("createBy", text(creator, "wgryMc"));
            t.addProperty("pollutionTypeName", text(type, "wrlxName"));
            t.addProperty("createTime", now());
            t.addProperty("rwxfsj", now());
            db.insert("tasks", null, t);
            flow(db, t, "任务下发", text(b, "rwms"));
            return ok("任务下发成功");
        }
    }

    /** Why this staff member may not act on the task as its creator, or null. */
    private static String refuse(JsonObject task, String wgryId) {
        if (task == null) {
            return "任务不存在";
        }
        return text(task, "createById").equals(wgryId) ? null : "只能处理您下发的任务";
    }

    /** Tasks the staff member created, newest first. */
    private static List<JsonObject> created(Store db, String wgryId, Predicate<JsonObject> test) {
        List<JsonObject> rows = db.where("tasks", t -> text(t, "createById").equals(wgryId) && test.test(t));
        rows.sort(newestFirst("createTime"));
        return rows;
    }

    /** The task of a complaint (12369 by its id, 12345 by its itemId), or JSON null. */
    private static JsonElement taskOf(Store db, String kind, String code) {
        for (JsonObject t : db.table("tasks")) {
            if (kind.equals(text(t, "rwlxName")) && code.equals(text(t, "tsCode"))) {
                return t;
            }
        }
        return com.google.gson.JsonNull.INSTANCE;
    }

    /** The grids this staff member leads. */
    private static Set<String> ledGrids(Store db, String wgryId) {
        Set<String> ids = new HashSet<>();
        db.where("gridStaff", m -> text(m, "wgryId").equals(wgryId) && "1".equals(text(m, "sfwgz")))
                .forEach(m -> ids.add(text(m, "wgId")));
        return ids;
    }

    /** Every grid below one of these (not these themselves). */
    private static Set<String> subGrids(Store db, Set<String> roots) {
        Set<String> found = new java.util.LinkedHashSet<>();
        List<String> todo = new ArrayList<>(roots);
        while (!todo.isEmpty()) {
            String id = todo.remove(0);
            for (JsonObject g : db.where("grids", g -> text(g, "parentId").equals(id))) {
                if (found.add(text(g, "wgId"))) {
                    todo.add(text(g, "wgId"));
                }
            }
        }
        return found;
    }

    private static Set<String> subGrids(Store db, String root) {
        Set<String> one = new HashSet<>();
        one.add(root);
        return subGrids(db, one);
    }

    /** Open problems reported up from the grids directly below the grids this staff member leads. */
    private static List<JsonObject> problems(Store db, String wgryId) {
        Set<String> led = ledGrids(db, wgryId);
        List<JsonObject> rows = db.where("patrols", p -> num(p, "sblx") == 1 && num(p, "xjrwzt") != 9
                && led.contains(parentOf(db, text(p, "wgId"))));
        rows.sort(newestFirst("createTime"));
        return rows;
    }

    private static String parentOf(Store db, String wgId) {
        JsonObject g = db.find("grids", "wgId", wgId);
        return g == null ? "" : text(g, "parentId");
    }

    private static JsonObject problem(Store db, String xjrwId, String wgryId) {
        for (JsonObject p : problems(db, wgryId)) {
            if (text(p, "xjrwId").equals(xjrwId)) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject flow(Store db, JsonObject task, String type, String remark) {
        JsonObject f = new JsonObject();
        f.addProperty("flowId", String.valueOf(db.newId()));
        f.addProperty("taskId", text(task, "rwId"));
        f.addProperty("operationType", type);
        f.addProperty("operator", text(task, "createBy"));
        f.addProperty("createTime", now());
        f.addProperty("remark", remark);
        f.addProperty("taskContent", text(task, "rwms"));
        return db.insert("taskFlows", null, f);
    }

    private static long state(JsonObject task) {
        return num(task, "rwzt");
    }

    private static long num(JsonObject row, String field) {
        try {
            return Long.parseLong(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Comparator<JsonObject> newestFirst(String field) {
        return Comparator.comparing((JsonObject o) -> text(o, field)).reversed();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject data(JsonElement d) {
        JsonObject o = ok("查询成功");
        o.add("data", d);
        return o;
    }

    private static JsonObject rows(List<JsonObject> rows) {
        JsonObject o = StandIn.page(rows, 1, Math.max(1, rows.size()));
        o.addProperty("pageNum", 1);
        return o;
    }
}
