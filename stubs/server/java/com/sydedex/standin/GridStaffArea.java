package com.sydedex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static com.sydedex.standin.StandIn.MAIN;
import static com.sydedex.standin.StandIn.fail;
import static com.sydedex.standin.StandIn.ok;
import static com.sydedex.standin.Store.text;

/**
 * Grid staff: a grid member's to-do and done tasks with their counts, a task by its id,
 * receiving a task, applying for a delay, feedback with photos or with uploaded files, the on-site
 * check of a task, the monthly patrol items with their counts, patrol reports and the closed
 * patrols; and the stored files. It works on the grid tables of GridArea (gridStaff, tasks,
 * taskFlows, enterprises, patrols, the complaints), which also answers the task flow, the complaint
 * details and the enterprises of a patrol item. Seed data: gridstaff.json (more rows of those
 * tables, and patrolItems, ossFiles).
 *
 * Task states (rwzt): 1 issued, 2 received, 5 fed back, 9 closed; a delay is applied for once (sqyqTime).
 * Patrols (xjrwzt): 9 closed on the spot (sblx 2), 1 reported up (sblx 1).
 */
public final class GridStaffArea implements Area {

    @Override
    public String seed() {
        return "gridstaff.json";
    }

    @Override
    public void register(StandIn s) {
        Store db = s.store;
        s.post(MAIN, "wgh/api/taskDetail/countTodoTask", r -> {
            List<JsonObject> mine = tasksOf(db, r.text("wgryId"), t -> true);
            JsonObject data = new JsonObject();
            data.addProperty("jxzCount", mine.stream().filter(GridStaffArea::open).count());
            data.addProperty("ywcCount", mine.stream().filter(t -> state(t) == 9).count());
            JsonObject o = ok("查询成功");
            o.add("data", data);
            return o;
        });
        s.post(MAIN, "wgh/api/rwgl/getTaskTodoList", r -> all(tasksOf(db, r.text("wgryId"), GridStaffArea::open)));
        s.post(MAIN, "wgh/api/rwgl/getEndTaskList", r -> all(tasksOf(db, r.text("wgryId"), t -> state(t) == 9)));
        s.get(MAIN, "wgh/api/rwgl/get", r -> {
            JsonObject task = db.find("tasks", "rwId", r.text("rwId"));
            return task == null ? fail(500, "任务不存在") : task;
        });
        s.post(MAIN, "wgh/api/rwgl/receive", r -> {
            synchronized (db) {
                JsonObject task = db.find("tasks", "rwId", r.text("rwId"));
                String refused = refuse(task, r.text("wgryId"));
                if (refused != null) {
                    return fail(500, refused);
                }
                if (state(task) != 1) {
                    return fail(500, "任务已接收");
                }
                task.addProperty("rwzt", 2);
                task.addProperty("rwjssj", now());
                flow(db, task, "任务接收", "网格员已接收任务");
                return ok("接收成功");
            }
        });
        s.post(MAIN, "wgh/api/rwgl/yqsq", r -> {
            synchronized (db) {
                JsonObject task = db.find("tasks", "rwId", r.text("rwId"));
                String refused = refuse(task, r.text("wgryId"));
                if (refused != null) {
                    return fail(500, refused);
                }
                if (state(task) != 2 && state(task) != 5) {
                    return fail(500, "当前状态不能申请延期");
                }
                if (!text(task, "sqyqTime").isEmpty()) {
                    return fail(500, "不能重复申请");
                }
                if (r.text("yqyy").trim().isEmpty()) {
                    return fail(500, "请输入任务延期原因");
                }
                task.addProperty("sqyqTime", now());
                task.addProperty("yqyy", r.text("yqyy"));
                flow(db, task, "申请延期", r.text("yqyy"));
                return ok("申请成功");
            }
        });
        s.post(MAIN, "wgh/api/rwgl/uploadFileAttach", r -> {
            if (r.files.isEmpty()) {
                return fail(500, "请选择文件");
            }
            List<String> names = new ArrayList<>();
            for (Request.Part p : r.files) {
                names.add(save(db, r.text("model").replace('\\', '/'), p));
            }
            JsonObject o = ok("上传成功");
            o.addProperty("filePath", String.join(";", names));
            return o;
        });
        s.post(MAIN, "wgh/api/rwgl/feedback", r -> {
            synchronized (db) {
                JsonObject task = db.find("tasks", "rwId", r.text("rwId"));
                String refused = refuse(task, r.text("wgryId"));
                if (refused != null) {
                    return fail(500, refused);
                }
                if (state(task) < 2 || state(task) == 9) {
                    return fail(500, state(task) == 9 ? "任务已办结" : "请先接收任务");
                }
                if (r.text("fkms").trim().isEmpty()) {
                    return fail(500, "请输入描述信息");
                }
                List<String> photos = new ArrayList<>();
                for (Request.Part p : r.files) {
                    photos.add(save(db, "wgh-rwgl", p));
                }
                task.addProperty("rwzt", 5);
                task.addProperty("fkms", r.text("fkms"));
                task.addProperty("rwfksj", now());
                task.addProperty("feedBackFileAttach", r.text("feedBackFileAttach"));
                JsonObject f = flow(db, task, "任务反馈", "");
                f.addProperty("fkms", r.text("fkms"));
                f.addProperty("imgurl", String.join(",", photos));
                f.addProperty("feedBackFileAttach", r.text("feedBackFileAttach"));
                return ok("反馈成功");
            }
        });
        s.post(MAIN, "wgh/api/xcjc/save", r -> {
            synchronized (db) {
                JsonObject task = db.find("tasks", "rwId", r.text("rwId"));
                if (task == null) {
                    return fail(500, "任务不存在");
                }
                if (r.files.isEmpty()) {
                    return fail(500, "请上传现场照片");
                }
                JsonObject c = new JsonObject();
                for (String k : new String[]{"checkDept", "checkPlace", "checkUser", "checkUserName", "checkdContent",
                        "gridName", "inspectedDept", "opinionDesc", "problemDesc", "punishContent", "remark", "rwName"}) {
                    c.addProperty(k, r.text(k));
                }
                for (String k : new String[]{"gridId", "isPunish", "isSolve", "rwId", "createUser"}) {
                    c.add(k, number(r.text(k)));
                }
                List<String> photos = new ArrayList<>();
                for (Request.Part p : r.files) {
                    photos.add(save(db, "wgh-rwgl", p));
                }
                c.addProperty("imgUrl", String.join(",", photos));
                c.addProperty("createTime", now());
                c.addProperty("delFlag", 0);
                c.addProperty("isProblem", r.text("problemDesc").isEmpty() ? 0 : 1);
                c.addProperty("xcjcId", db.newId());
                db.insert("siteChecks", null, c);
                task.add("xcjcId", c.get("xcjcId"));
                flow(db, task, "现场检查", r.text("checkPlace") + " " + r.text("checkdContent"))
                        .addProperty("imgurl", text(c, "imgUrl"));
                JsonObject o = ok("保存成功");
                o.add("data", c);
                return o;
            }
        });
        s.post(MAIN, "wgh/api/WghGisInter/countXjsxByWgIdAndMonth", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : db.where("patrolItems", i -> true)) {
                JsonObject row = item.deepCopy();
                long done = db.where("patrols", p -> text(p, "wgId").equals(r.text("wgId"))
                        && text(p, "xcdl").equals(text(item, "xcId"))
                        && text(p, "createTime").startsWith(r.text("yearMonth"))).size();
                row.addProperty("mouthFinishedCount", String.valueOf(done));
                rows.add(row);
            }
            rows.sort(Comparator.comparingInt(i -> i.get("xcztOrder").getAsInt()));
            return all(rows);
        });
        s.post(MAIN, "wgh/api/xjrw/save", r -> {
            synchronized (db) {
                JsonObject staff = db.find("gridStaff", "wgryId", r.text("userId"));
                if (staff == null) {
                    return fail(500, "网格员不存在");
                }
                if (r.text("wgId").isEmpty() || r.text("jcdxmc").isEmpty()) {
                    return fail(500, "请选择网格和排污企业");
                }
                JsonObject item = db.find("patrolItems", "xcId", r.text("xcdl"));
                JsonObject p = new JsonObject();
                for (String k : new String[]{"jcdxmc", "xcdl", "xjcs", "wgmc", "wtms", "zgcs", "sbyy", "longitude", "latitude"}) {
                    p.addProperty(k, r.text(k));
                }
                for (String k : new String[]{"wgId", "ifzdy", "ifyc", "hjwflb", "sblx", "userId"}) {
                    p.add(k, number(r.text(k)));
                }
                p.addProperty("xcdlmc", item == null ? "" : text(item, "xcztName"));
                p.addProperty("createBy", text(staff, "wgryMc"));
                p.addProperty("createTime", now());
                p.addProperty("xjrwzt", "2".equals(r.text("sblx")) ? 9 : 1);
                List<String> photos = new ArrayList<>();
                for (Request.Part f : r.files) {
                    photos.add(save(db, "wgh-xjrw", f));
                }
                p.addProperty("url", String.join(",", photos));
                p.addProperty("xjrwId", db.newId());
                db.insert("patrols", null, p);
                return ok("上报成功");
            }
        });
        s.post(MAIN, "wgh/api/xjrw/list", r -> {
            List<JsonObject> rows = db.where("patrols", p -> text(p, "userId").equals(r.text("userId"))
                    && text(p, "xjrwzt").equals(r.text("xjrwzt")));
            rows.sort(Comparator.comparing((JsonObject p) -> text(p, "createTime")).reversed());
            return all(rows);
        });
        StandIn.Handler file = r -> {
            JsonObject f = db.find("ossFiles", "path", r.path.substring("wgh/ossfile/".length()));
            return f == null ? new Reply(404, fail(404, "文件不存在")) : Base64.getDecoder().decode(text(f, "data"));
        };
        s.get(MAIN, "wgh/ossfile/{folder}/{name}", file);
        s.get(MAIN, "wgh/ossfile/{folder}/{model}/{action}/{name}", file);
    }

    /** Why this grid member may not act on the task (null when they may); an empty wgryId is the app's own id-less call. */
    private static String refuse(JsonObject task, String wgryId) {
        if (task == null) {
            return "任务不存在";
        }
        if (!wgryId.isEmpty() && !text(task, "wgryId").equals(wgryId)) {
            return "该任务不属于您";
        }
        return null;
    }

    private static List<JsonObject> tasksOf(Store db, String wgryId, Predicate<JsonObject> test) {
        List<JsonObject> rows = db.where("tasks", t -> !wgryId.isEmpty() && text(t, "wgryId").equals(wgryId) && test.test(t));
        rows.sort(Comparator.comparing((JsonObject t) -> text(t, "createTime")).reversed());
        return rows;
    }

    private static int state(JsonObject task) {
        return task.get("rwzt").getAsInt();
    }

    /** Issued to the grid member and not yet closed. */
    private static boolean open(JsonObject task) {
        return state(task) > 0 && state(task) != 9;
    }

    /** A new step of the task's flow, by its grid member. */
    private static JsonObject flow(Store db, JsonObject task, String type, String remark) {
        JsonObject f = new JsonObject();
        f.addProperty("flowId", String.valueOf(db.newId()));
        f.addProperty("taskId", text(task, "rwId"));
        f.addProperty("operationType", type);
        f.addProperty("operator", text(task, "wgryMc"));
        f.addProperty("createTime", now());
        f.addProperty("remark", remark);
        f.addProperty("taskContent", text(task, "rwms"));
        f.add("params", new JsonObject());
        return db.insert("taskFlows", null, f);
    }

    /** Stores an uploaded file under folder; returns its name there (URL-encoded names decoded, clashes numbered). */
    private static String save(Store db, String folder, Request.Part part) {
        String name = URLDecoder.decode(part.filename, StandardCharsets.UTF_8);
        name = name.substring(name.lastIndexOf('/') + 1);
        if (db.find("ossFiles", "path", folder + "/" + name) != null) {
            name = db.newId() + "_" + name;
        }
        JsonObject f = new JsonObject();
        f.addProperty("path", folder + "/" + name);
        f.addProperty("data", Base64.getEncoder().encodeToString(part.data));
        db.insert("ossFiles", null, f);
        return name;
    }

    private static JsonObject all(List<JsonObject> rows) {
        return StandIn.page(rows, 1, Math.max(1, rows.size()));
    }


    /** A number field from a parameter (null when it is not one). */
    private static JsonElement number(String v) {
        return v.matches("-?\\d+") ? new JsonPrimitive(Long.parseLong(v)) : JsonNull.INSTANCE;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
