package com.sydedex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.sydedex.standin.StandIn.MAIN;
import static com.sydedex.standin.StandIn.fail;
import static com.sydedex.standin.StandIn.ok;
import static com.sydedex.standin.Store.text;

/**
 * The grid tools and the video monitoring: online monitoring of the outlets in a grid
 * (companies counted by status, the normal, over-limit and stopped lists, a company's latest
 * gas and water readings), discharge permits, the grid contacts (over the grid tables grids and
 * gridStaff of GridArea), mobile monitoring (device categories, vehicles, a lidar vehicle's runs
 * and their track points, tail-gas records judged against their limits) and the cameras.
 * Seed data: gridtools.json (tables onlineOutlets, gasReadings, waterReadings, permits,
 * monitorDevices, lidarRuns, trackPoints, tailGasRecords, cameras).
 *
 * An outlet's status is zc (normal), cb (over the limit) or tc (stopped); its type is 1 (gas) or
 * 2 (water). A grid holds the outlets whose wgId starts with the grid's code less its empty levels
 * (city 4 digits, county 6, township 9).
 */
public final class GridToolsArea implements Area {

    @Override
    public String seed() {
        return "gridtools.json";
    }

    @Override
    public void register(StandIn s) {
        Store db = s.store;
        String om = "wgh/api/onlineMonitor/";
        s.post(MAIN, om + "countCorpByStatus", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("normalCount", companies(outlets(db, r, "zc")));
            d.addProperty("outlineCount", companies(outlets(db, r, "cb")));
            d.addProperty("stopCount", companies(outlets(db, r, "tc")));
            return data(d);
        });
        s.post(MAIN, om + "getNormalCorpList", r -> StandIn.page(outlets(db, r, "zc"), 1, Integer.MAX_VALUE));
        s.post(MAIN, om + "getOverCorpList", r -> StandIn.page(outlets(db, r, "cb"), 1, Integer.MAX_VALUE));
        s.post(MAIN, om + "getStopCorpList", r -> StandIn.page(outlets(db, r, "tc"), 1, Integer.MAX_VALUE));
        s.get(MAIN, "wgh/api/WghGisInter/getFqfkList", r -> readings(db, "gasReadings", r.text("corpName")));
        s.get(MAIN, "wgh/api/WghGisInter/getFsfkList", r -> readings(db, "waterReadings", r.text("corpName")));
        s.get(MAIN, "wgh/api/WghGisInter/getXkzList", r -> StandIn.page(db.where("permits",
                p -> text(p, "xiancode").startsWith(r.text("countyCode")) && text(p, "pwdwmc").contains(r.text("corpName"))),
                r.number("pageNum", 1), r.number("pageSize", 10)));
        s.post(MAIN, "wgh/api/wgxx/getSubWgxxAndWgryByWgId", r -> contacts(db, r.text("wgId")));

        String zhc = "interfa/zhc/";
        s.get(MAIN, zhc + "getYdjcTj", r -> {
            Map<String, Integer> count = new LinkedHashMap<>();
            count.put("走航车", 0);
            count.put("无人机", 0);
            db.table("monitorDevices").forEach(d -> count.merge(text(d, "category"), 1, Integer::sum));
            JsonArray a = new JsonArray();
            count.forEach((name, n) -> {
                JsonObject c = new JsonObject();
                c.addProperty("NAME", name);
                c.addProperty("TOTAL", String.valueOf(n));
                a.add(c);
            });
            return data(a);
        });
        s.get(MAIN, zhc + "getZhcList", r -> data(Store.array(db.where("monitorDevices", d -> text(d, "category").equals("走航车"))
                .stream().map(d -> vehicle(db, d)).collect(Collectors.toList()))));
        s.get(MAIN, zhc + "getZhcTjList", r -> {
            JsonObject car = db.find("monitorDevices", "TYPE", r.text("type"));
            if (car == null) {
                return fail(500, "没有该类型的走航车");
            }
            List<JsonObject> runs = runs(db, text(car, "CPHM"));
            JsonObject o = data(Store.array(runs.stream().map(run -> {
                JsonObject row = run.deepCopy();
                row.addProperty("TOTAL", String.valueOf(db.where("trackPoints", p -> text(p, "TASK").equals(text(run, "CODE"))).size()));
                return row;
            }).collect(Collectors.toList())));
            o.add("jbxx", vehicle(db, car));
            return o;
        });
        s.get(MAIN, zhc + "getZhcAirListByTime", r -> track(db, r.text("time"), "1"));
        s.get(MAIN, zhc + "getZhcVocListByTime", r -> track(db, r.text("time"), "2"));
        s.get(MAIN, zhc + "getZhcYgList", r -> {
            JsonObject car = db.find("monitorDevices", "TYPE", "2");
            List<JsonObject> rows = db.where("tailGasRecords", t -> text(t, "CPHM").equals(text(car, "CPHM")));
            rows.sort(Comparator.comparing((JsonObject t) -> text(t, "JCRQ")).reversed());
            JsonObject o = data(Store.array(rows.stream().map(GridToolsArea::judged).collect(Collectors.toList())));
            o.add("jbxx", vehicle(db, car));
            return o;
        });

        String jk = "wgh/api/spjk/";
        s.get(MAIN, jk + "getHjjk", r -> data(tree(cameras(db, "hj"), new String[]{"jklx", "site"}, 0)));
        s.get(MAIN, jk + "getWryjk", r -> data(tree(cameras(db, "wry"), new String[]{"jklx", "county", "site"}, 0)));
        s.get(MAIN, jk + "getGfjk", r -> data(tree(cameras(db, "gf"), new String[]{"jklx", "county", "site", "area"}, 0)));
        s.get(MAIN, jk + "getUrlByZdmc", r -> data(Store.array(db.where("cameras", c -> text(c, "site").equals(r.text("zdmc")))
                .stream().map(GridToolsArea::camera).collect(Collectors.toList()))));
    }

    /** The outlets of the request's grid, type and name with this status. */
    private static List<JsonObject> outlets(Store db, Request r, String status) {
        String grid = gridPrefix(r.text("wgId"));
        return db.where("onlineOutlets", o -> text(o, "wgId").startsWith(grid) && text(o, "type").equals(r.text("type"))
                && text(o, "status").equals(status) && text(o, "corpName").contains(r.text("corpName")));
    }

    static String gridPrefix(String wgId) {
        for (int keep : new int[]{4, 6, 9}) {
            if (wgId.length() == 12 && wgId.substring(keep).matches("0+")) {
                return wgId.substring(0, keep);
            }
        }
        return wgId;
    }

    private static int companies(List<JsonObject> outlets) {
        return (int) outlets.stream().map(o -> text(o, "corpName")).distinct().count();
    }

    /** A company's readings, latest first, as {"code","count","data"}. */
    private static JsonObject readings(Store db, String table, String corpName) {
        List<JsonObject> rows = db.where(table, g -> text(g, "corpName").equals(corpName));
        rows.sort(Comparator.comparing((JsonObject g) -> text(g, "curdateTime")).reversed());
        JsonObject o = data(Store.array(rows));
        o.addProperty("count", rows.size());
        return o;
    }

    /** A grid's staff and its sub-grids, the grid named by its unique code. */
    private static JsonObject contacts(Store db, String code) {
        JsonObject grid = db.find("grids", "wgwybm", code);
        if (grid == null) {
            return fail(500, "网格不存在");
        }
        JsonArray staff = new JsonArray();
        for (JsonObject m : db.where("gridStaff", m -> text(m, "wgId").equals(text(grid, "wgId")))) {
            JsonObject w = new JsonObject();
            w.addProperty("WGRYID", Long.parseLong(text(m, "wgryId")));
            w.addProperty("USERID", Long.parseLong(text(m, "userId")));
            w.addProperty("USERNAME", text(m, "wgryMc"));
            w.addProperty("GENDER", text(m, "sex"));
            w.addProperty("PHONE", text(m, "phone"));
            w.addProperty("RYLX", "1".equals(text(m, "sfwgz")) ? "网格长" : "网格员");
            w.addProperty("WGJB", text(grid, "wgjb"));
            w.addProperty("WGMC", text(grid, "wgmc"));
            w.addProperty("WGWYBM", text(grid, "wgwybm"));
            staff.add(w);
        }
        JsonArray subs = new JsonArray();
        for (JsonObject g : db.where("grids", g -> text(g, "parentId").equals(text(grid, "wgId")))) {
            JsonObject x = new JsonObject();
            x.addProperty("PARENTID", Long.parseLong(text(grid, "wgId")));
            x.addProperty("WGJB", text(g, "wgjb"));
            x.addProperty("WGMC", text(g, "wgmc"));
            x.addProperty("WGWYBM", text(g, "wgwybm"));
            subs.add(x);
        }
        JsonObject d = new JsonObject();
        d.add("wgryList", staff);
        d.add("wgxxList", subs);
        return data(d);
    }

    /** A vehicle's runs, latest first. */
    private static List<JsonObject> runs(Store db, String plate) {
        List<JsonObject> runs = db.where("lidarRuns", run -> text(run, "CPHM").equals(plate));
        runs.sort(Comparator.comparing((JsonObject run) -> text(run, "TIME")).reversed());
        return runs;
    }

    /** A vehicle with its last time out and the number of days it went out (ljcq). */
    private static JsonObject vehicle(Store db, JsonObject car) {
        List<String> times = new ArrayList<>();
        runs(db, text(car, "CPHM")).forEach(run -> times.add(text(run, "TIME")));
        db.where("tailGasRecords", t -> text(t, "CPHM").equals(text(car, "CPHM"))).forEach(t -> times.add(text(t, "JCRQ")));
        times.sort(Comparator.reverseOrder());
        JsonObject v = new JsonObject();
        v.addProperty("NAME", text(car, "NAME"));
        v.addProperty("CPHM", text(car, "CPHM"));
        v.addProperty("TYPE", text(car, "TYPE"));
        v.addProperty("CLPP", text(car, "CLPP"));
        v.addProperty("TIME", times.isEmpty() ? "" : times.get(0));
        v.addProperty("ljcq", String.valueOf(times.stream().map(t -> t.split(" ")[0]).distinct().count()));
        return v;
    }

    /** The track points of the run that started at this time and measured this kind (1 air, 2 VOCs). */
    private static JsonObject track(Store db, String time, String kind) {
        JsonObject run = db.where("lidarRuns", x -> text(x, "TIME").equals(time) && text(x, "TYPE").equals(kind))
                .stream().findFirst().orElse(null);
        if (run == null) {
            return fail(500, "没有该时间的走航数据");
        }
        List<JsonObject> points = db.where("trackPoints", p -> text(p, "TASK").equals(text(run, "CODE")));
        points.sort(Comparator.comparing(p -> text(p, "TIME")));
        return data(Store.array(points));
    }

    /** A tail-gas record with its verdict PDJG: "1" when CO, HC and NO are within their limits, else "0". */
    static JsonObject judged(JsonObject t) {
        JsonObject row = t.deepCopy();
        boolean pass = within(t, "COJG", "COXZ") && within(t, "HCJG", "HDXZ") && within(t, "NOJG", "NOXZ");
        row.addProperty("PDJG", pass ? "1" : "0");
        return row;
    }

    private static boolean within(JsonObject t, String value, String limit) {
        return Double.parseDouble(text(t, value)) <= Double.parseDouble(text(t, limit));
    }

    /**
     * Cameras grouped by these fields, level by level (jklx first), each group with the number of
     * its cameras (jkdsl); solid-waste groups count monitoring areas (jksl), companies (qysl) and
     * cameras (sbsl), and their last level holds the cameras themselves.
     */
    private static JsonArray tree(List<JsonObject> cams, String[] levels, int level) {
        boolean gf = levels.length == 4;
        JsonArray a = new JsonArray();
        cams.stream().collect(Collectors.groupingBy(c -> text(c, levels[level]), LinkedHashMap::new, Collectors.toList()))
                .forEach((name, members) -> {
                    JsonObject n = new JsonObject();
                    n.addProperty(level == 0 ? "jklx" : "title", name);
                    if (gf) {
                        n.addProperty("jksl", members.stream().map(c -> text(c, "area")).distinct().count());
                        n.addProperty("qysl", members.stream().map(c -> text(c, "site")).distinct().count());
                        n.addProperty("sbsl", members.size());
                    } else {
                        n.addProperty("jkdsl", members.size());
                    }
                    if (level + 1 < levels.length) {
                        n.add("children", tree(members, levels, level + 1));
                    } else if (gf) {
                        n.add("children", Store.array(members.stream().map(GridToolsArea::camera).collect(Collectors.toList())));
                    }
                    a.add(n);
                });
        return a;
    }

    private static List<JsonObject> cameras(Store db, String kind) {
        return db.where("cameras", c -> text(c, "kind").equals(kind));
    }

    private static JsonObject camera(JsonObject c) {
        JsonObject v = new JsonObject();
        v.addProperty("title", text(c, "title"));
        v.addProperty("url", text(c, "url"));
        return v;
    }

    private static JsonObject data(com.google.gson.JsonElement d) {
        JsonObject o = ok("查询成功");
        o.add("data", d);
        return o;
    }
}
