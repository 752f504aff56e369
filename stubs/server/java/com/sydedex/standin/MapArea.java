/*
 * Stands in for the maps server by registering GET handlers that read the maps.json tables and
 * turn each row's "hoursAgo" or "daysAgo" into a time counted back from the current hour or day.
 * Outlet exceedances pair a day's scnd array by position with the device type's items, sorted by
 * "order", and test each value against the matching limit's SX and XX. A water section's class is
 * the worst class among its latest reading's five indicators. The class of an indicator is the
 * first of stand1 to stand5 that the reading meets. Warnings are counted and listed by day windows
 * that include today. A missing outlet makes the handler throw a Reply carrying a failure.
 */
package com.sydedex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.sydedex.standin.StandIn.MAIN;
import static com.sydedex.standin.StandIn.fail;
import static com.sydedex.standin.StandIn.ok;
import static com.sydedex.standin.Store.text;

/**
 * The maps tab. Enterprises and their outlets with daily monitoring data (exceedances
 * are the days over the outlet type's limits), air and VOC stations with live and hourly data,
 * water sections whose quality class comes from their latest reading and the GB 3838 standards,
 * air and water warnings, and the mobile-source test stations and remote-sensing points with
 * their records. Seed data: maps.json. Times in the seed are "hoursAgo" / "daysAgo" from now.
 */
public final class MapArea implements Area {
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final String[] CLASSES = {"Ⅰ", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅴ", "劣Ⅴ"};
    /** Water indicators that set a section's class: standard key, reading field, name. */
    private static final String[][] WATER_ITEMS = {
            {"rjy", "RJY", "溶解氧"}, {"gmsj", "GMSYZS", "高锰酸盐指数"}, {"ad", "AD", "氨氮"},
            {"zl", "ZL", "总磷"}, {"zd", "ZD", "总氮"}};

    @Override
    public String seed() {
        return "maps.json";
    }

    @Override
    public void register(StandIn s) {
        Store db = s.store;
        // Pollution sources
        s.get(MAIN, "hbt/gis/gisInter/getCorpInfoGis", r -> {
            String area = cityPrefix(r.text("cityCode"));
            String key = r.text("nameOrAddr");
            List<JsonObject> rows = db.where("mapCorps", c -> text(c, "AREA_CODE").startsWith(area)
                    && (!"1".equals(r.text("isOnline")) || "1".equals(text(c, "IS_ONLINE")))
                    && (key.isEmpty() || text(c, "CORP_NAME").contains(key) || text(c, "ADRESS").contains(key)));
            JsonObject o = ok("success");
            o.add("data", Store.array(rows));
            return o;
        });
        s.get(MAIN, "gis/aqi/getDevList", r -> {
            int days = r.number("cbts", 7);
            List<JsonObject> fs = new ArrayList<>();
            List<JsonObject> fq = new ArrayList<>();
            List<JsonObject> cb = new ArrayList<>();
            for (JsonObject d : db.where("mapDevices", d -> text(d, "CORP_ID").equals(r.text("corpId")))) {
                JsonObject dev = d.deepCopy();
                boolean over = !exceedances(db, d, days).isEmpty();
                dev.addProperty("ISCB", over ? "超标" : "正常");
                if (WATER.equals(text(d, "DEV_TYPE"))) {
                    fs.add(dev);
                    if (over) {
                        cb.add(dev);
                    }
                } else {
                    fq.add(dev);
                }
            }
            JsonObject o = ok("查询成功");
            o.add("fs", Store.array(fs));
            o.addProperty("fsNum", fs.size());
            o.add("fq", Store.array(fq));
            o.addProperty("fqNum", fq.size());
            o.add("cb", Store.array(cb));
            o.addProperty("cbNum", cb.size());
            return o;
        });
        s.get(MAIN, "gis/aqi/getChaoBiaoList", r -> {
            JsonObject d = device(db, r.text("outputcode"));
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(exceedances(db, d, r.number("cblistts", 7))));
            return o;
        });
        s.get(MAIN, "hbt/gis/zxsj/getHistoryDayList", r -> {
            JsonObject d = device(db, r.text("jcdId"));
            if (!text(d, "DEV_TYPE").equals(r.text("type"))) {
                return fail(500, "排口类型不符");
            }
            LocalDate from = LocalDate.parse(r.text("startDate"), DAY);
            LocalDate to = LocalDate.parse(r.text("endDate"), DAY);
            List<JsonObject> items = items(db, d);
            List<JsonObject> days = db.where("mapDayData", x -> text(x, "DEVID").equals(text(d, "DEVID")));
            days.removeIf(x -> dayOf(x).isBefore(from) || dayOf(x).isAfter(to));
            days.sort(Comparator.comparing(MapArea::dayOf));
            if (!"asc".equals(r.text("order"))) {
                java.util.Collections.reverse(days);
            }
            JsonArray data = new JsonArray();
            for (JsonObject x : days) {
                JsonObject day = new JsonObject();
                day.addProperty("jcdid", text(d, "DEVID"));
                day.addProperty("sjfbrq", dayOf(x).format(DAY));
                JsonArray wrw = new JsonArray();
                JsonArray values = x.getAsJsonArray("scnd");
                for (int i = 0; i < items.size(); i++) {
                    JsonObject w = new JsonObject();
                    w.addProperty("jcxmmc", text(items.get(i), "jcxmmc"));
                    w.addProperty("wrwbm", text(items.get(i), "wrwbm"));
                    w.add("scnd", values.get(i));
                    wrw.add(w);
                }
                day.add("wrwData", wrw);
                data.add(day);
            }
            JsonObject o = ok("查询成功");
            o.add("data", data);
            return o;
        });
        s.get(MAIN, "hbt/interface/appInter/selectXzData", r -> {
            JsonObject d = device(db, r.text("code"));
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(limits(db, d)));
            return o;
        });
        // Air and VOC stations
        s.get(MAIN, "interfa/weizhan/getAirWzLive", r -> {
            String name = r.text("name");
            String type = r.text("type");
            List<JsonObject> rows = db.where("mapAirStations", a -> text(a, "POSITIONNAME").contains(name)
                    && (type.isEmpty() || text(a, "STATIONATTRI").equals(type)));
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(rows.stream().map(a -> {
                JsonObject live = a.deepCopy();
                live.addProperty("QUALITY", quality(Integer.parseInt(text(a, "AQI"))));
                live.addProperty("TIMEPOINT", hour(0).format(SECOND));
                return live;
            }).collect(Collectors.toList())));
            return o;
        });
        StandIn.Handler history = r -> {
            if (db.find("mapAirStations", "STATIONCODE", r.text("stationcode")) == null) {
                return fail(500, "站点不存在");
            }
            List<JsonObject> rows = db.where("mapAirHourly", h -> text(h, "STATIONCODE").equals(r.text("stationcode"))
                    && h.get("hoursAgo").getAsInt() < 24);
            rows.sort(Comparator.comparingInt((JsonObject h) -> h.get("hoursAgo").getAsInt()).reversed());
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(rows.stream().map(h -> {
                JsonObject x = new JsonObject();
                for (String k : new String[]{"aqi", "co", "no2", "pm10", "o3", "pm2_5", "so2"}) {
                    x.add(k, h.get(k.toUpperCase(Locale.ROOT)));
                }
                x.add("PRIMARYPOLLUTANT", h.get("PRIMARYPOLLUTANT"));
                x.addProperty("QUALITY", quality(h.get("AQI").getAsInt()));
                x.addProperty("timepoint", hour(h.get("hoursAgo").getAsInt()).format(SECOND));
                return x;
            }).collect(Collectors.toList())));
            return o;
        };
        s.get(MAIN, "gis/aqi/get24hAqi", history);
        s.get(MAIN, "interfa/weizhan/getAirWzHistory", history);
        s.get(MAIN, "interfa/airVocs/getVocs", r -> {
            List<JsonObject> rows = db.where("mapVocStations", v -> text(v, "POSITIONNAME").contains(r.text("name")));
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(rows.stream().map(v -> {
                JsonObject live = v.deepCopy();
                live.addProperty("TIMEPOINT", hour(0).format(SECOND));
                return live;
            }).collect(Collectors.toList())));
            return o;
        });
        s.get(MAIN, "interfa/airVocs/getVocsHistory", r -> {
            JsonObject station = db.find("mapVocStations", "STATIONCODE", r.text("stationcode"));
            if (station == null) {
                return fail(500, "站点不存在");
            }
            LocalDateTime from = LocalDate.parse(r.text("timestart"), DAY).atStartOfDay();
            LocalDateTime to = LocalDate.parse(r.text("timeend"), DAY).plusDays(1).atStartOfDay();
            List<JsonObject> rows = db.where("mapVocHourly", h -> text(h, "STATIONCODE").equals(text(station, "STATIONCODE")));
            rows.removeIf(h -> hour(h.get("hoursAgo").getAsInt()).isBefore(from) || !hour(h.get("hoursAgo").getAsInt()).isBefore(to));
            rows.sort(Comparator.comparingInt(h -> h.get("hoursAgo").getAsInt()));
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(rows.stream().map(h -> {
                JsonObject x = h.deepCopy();
                x.remove("hoursAgo");
                x.remove("STATIONCODE");
                x.addProperty("MNNAME", text(station, "POSITIONNAME"));
                x.addProperty("MONITORTIME", hour(h.get("hoursAgo").getAsInt()).format(SECOND));
                return x;
            }).collect(Collectors.toList())));
            return o;
        });
        // Water sections
        s.get(MAIN, "interfa/weizhan/getWaterWzLive", r -> {
            String type = r.text("type");
            String river = r.text("rivername");
            List<JsonObject> rows = db.where("mapWaterStations", w -> text(w, "mnname").contains(r.text("name"))
                    && (type.isEmpty() || text(w, "property").equals(type))
                    && (river.isEmpty() || text(w, "rivername").equals(river)));
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(rows.stream().map(w -> waterLive(db, w)).collect(Collectors.toList())));
            return o;
        });
        s.get(MAIN, "interfa/weizhan/getWaterRivers", r -> {
            Set<String> rivers = new LinkedHashSet<>();
            db.table("mapWaterStations").forEach(w -> rivers.add(text(w, "rivername")));
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(rivers.stream().map(n -> {
                JsonObject x = new JsonObject();
                x.addProperty("RIVERS", n);
                return x;
            }).collect(Collectors.toList())));
            return o;
        });
        s.get(MAIN, "interfa/weizhan/getWaterWzHistory", r -> {
            JsonObject w = db.find("mapWaterStations", "mn", r.text("stationcode"));
            if (w == null) {
                return fail(500, "断面不存在");
            }
            List<JsonObject> rows = readings(db, w);
            if ("1".equals(r.text("isnew")) && !rows.isEmpty()) {
                rows = rows.subList(rows.size() - 1, rows.size());
            }
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(rows.stream().map(x -> {
                JsonObject y = x.deepCopy();
                y.remove("hoursAgo");
                y.remove("mn");
                y.addProperty("MNNAME", text(w, "mnname"));
                y.addProperty("MONITORTIME", hour(x.get("hoursAgo").getAsInt()).format(SECOND));
                return y;
            }).collect(Collectors.toList())));
            return o;
        });
        s.get(MAIN, "hbt/gis/waterStandard/getStandard", r -> {
            JsonObject data = new JsonObject();
            for (JsonObject st : db.table("mapWaterStandard")) {
                JsonObject x = st.deepCopy();
                x.remove("key");
                data.add(text(st, "key"), x);
            }
            JsonObject o = ok("查询成功");
            o.add("data", data);
            return o;
        });
        s.get(MAIN, "hbt/gis/gisInter/getChaobiaoWrw", r -> {
            String area = cityPrefix(r.text("cityCode"));
            JsonObject w = db.find("mapWaterStations", "mn", r.text("mn"));
            List<JsonObject> out = new ArrayList<>();
            if (w != null && text(w, "areacode").startsWith(area)) {
                int target = classIndex(text(w, "szlb"));
                List<JsonObject> rows = readings(db, w);
                rows.removeIf(x -> x.get("hoursAgo").getAsInt() >= 24 * 7);
                for (int i = rows.size() - 1; i >= 0; i--) {
                    JsonObject x = rows.get(i);
                    for (String[] item : WATER_ITEMS) {
                        JsonObject st = db.find("mapWaterStandard", "key", item[0]);
                        double v = x.get(item[1]).getAsDouble();
                        int cls = waterClass(st, v);
                        if (cls <= target) {
                            continue;
                        }
                        double limit = st.get("stand" + (target + 1)).getAsDouble();
                        JsonObject c = new JsonObject();
                        c.addProperty("ID", out.size() + 1);
                        c.addProperty("ROWNUM", out.size() + 1);
                        c.addProperty("MN", text(w, "mn"));
                        c.addProperty("MNNAME", text(w, "mnname"));
                        c.addProperty("RIVERNAME", text(w, "rivername"));
                        c.addProperty("AREACODE", text(w, "areacode"));
                        c.addProperty("AREANAME", text(w, "areaname"));
                        c.addProperty("MONITORTIME", hour(x.get("hoursAgo").getAsInt()).format(MINUTE));
                        c.addProperty("CREATE_TIME", hour(x.get("hoursAgo").getAsInt()).format(SECOND));
                        c.addProperty("WRW", item[2]);
                        c.addProperty("VALUE", text(x, item[1]));
                        c.addProperty("CBBS", String.format(Locale.ROOT, "%.2f", Math.abs(v - limit) / limit));
                        c.addProperty("SZLB", CLASSES[cls]);
                        c.addProperty("SZLBBZ", CLASSES[target]);
                        c.addProperty("CB_LEVEL", cls - target);
                        c.addProperty("ZDQK", "正常");
                        out.add(c);
                    }
                }
            }
            JsonObject o = ok("查询成功");
            o.add("data", Store.array(out));
            return o;
        });
        // Warnings
        s.get(MAIN, "wgh/api/WghGisInter/countAirCbyj", r -> warnCount(db, "mapAirWarnings"));
        s.get(MAIN, "wgh/api/WghGisInter/countWaterCbyj", r -> warnCount(db, "mapWaterWarnings"));
        s.get(MAIN, "wgh/api/WghGisInter/getAirCbyjlist", r -> warnList(db, "mapAirWarnings", r, r.text("bjdj")));
        s.get(MAIN, "wgh/api/WghGisInter/getWaterCbyjlist", r -> warnList(db, "mapWaterWarnings", r, r.text("szlb")));
        // Mobile sources
        s.get(MAIN, "offgas/hlw/getJcjg", r -> rows(db.where("mapTestStations", t -> text(t, "jcjg").contains(r.text("jcjg")))));
        s.get(MAIN, "offgas/hlw/getYgdw", r -> rows(db.where("mapRemotePoints", p -> text(p, "dwmc").contains(r.text("jcjg")))));
        s.get(MAIN, "offgas/hlw/getJcjl", r -> {
            String state = r.text("teststate");
            Predicate<JsonObject> pick = "8".equals(state) ? t -> "1".equals(text(t, "cb"))
                    : "9".equals(state) ? t -> "1".equals(text(t, "fj")) : t -> true;
            List<JsonObject> list = newestFirst(db.where("mapTestRecords", t -> text(t, "tsno").equals(r.text("tsno")) && pick.test(t)));
            return page(list.stream().map(t -> {
                JsonObject x = t.deepCopy();
                x.remove("cb");
                x.remove("fj");
                x.remove("hoursAgo");
                x.addProperty("teststartdate", hour(t.get("hoursAgo").getAsInt()).format(SECOND));
                x.addProperty("testenddate", hour(t.get("hoursAgo").getAsInt()).plusMinutes(25).format(SECOND));
                return x;
            }).collect(Collectors.toList()), r);
        });
        s.get(MAIN, "offgas/hlw/getTjByTsno", r -> {
            List<JsonObject> list = db.where("mapTestRecords", t -> text(t, "tsno").equals(r.text("tsno")));
            int cb = (int) list.stream().filter(t -> "1".equals(text(t, "cb"))).count();
            JsonObject vo = new JsonObject();
            vo.addProperty("jctotal", list.size());
            vo.addProperty("chaobiao", cb);
            vo.addProperty("hege", list.size() - cb);
            vo.addProperty("fujian", (int) list.stream().filter(t -> "1".equals(text(t, "fj"))).count());
            JsonObject o = ok("查询成功");
            o.add("vo", vo);
            return o;
        });
        s.get(MAIN, "offgas/hlw/getYgjl", r -> {
            List<JsonObject> list = newestFirst(db.where("mapRemoteRecords", t -> text(t, "dwbh").equals(r.text("dwbh"))));
            return page(list.stream().map(t -> {
                JsonObject x = t.deepCopy();
                x.remove("hoursAgo");
                x.addProperty("jcrq", hour(t.get("hoursAgo").getAsInt()).format(SECOND));
                return x;
            }).collect(Collectors.toList()), r);
        });
        s.get(MAIN, "offgas/hlw/getTjByYgbh", r -> {
            JsonObject point = db.find("mapRemotePoints", "dwbh", r.text("dwbh"));
            if (point == null) {
                return fail(500, "点位不存在");
            }
            List<JsonObject> list = db.where("mapRemoteRecords", t -> text(t, "dwbh").equals(r.text("dwbh")));
            int cb = (int) list.stream().filter(t -> "不合格".equals(text(t, "pdjg"))).count();
            JsonObject vo = new JsonObject();
            vo.addProperty("cdsl", point.get("cdsl").getAsInt());
            vo.addProperty("num", list.size());
            vo.addProperty("chaobiao", cb);
            vo.addProperty("hege", list.size() - cb);
            JsonObject o = ok("查询成功");
            o.add("vo", vo);
            return o;
        });
    }

    private static final String WATER = "2";

    /** "610600" (a city) matches its counties "6106xx"; a county code matches itself. */
    private static String cityPrefix(String code) {
        return code.endsWith("00") ? code.substring(0, code.length() - 2) : code;
    }

    private static JsonObject device(Store db, String devId) {
        JsonObject d = db.find("mapDevices", "DEVID", devId);
        if (d == null) {
            throw new Reply(200, fail(500, "排口不存在"));
        }
        return d;
    }

    /** The monitored items of the device's type, in the order the server lists them. */
    private static List<JsonObject> items(Store db, JsonObject device) {
        List<JsonObject> items = db.where("mapItems", i -> text(i, "DEV_TYPE").equals(text(device, "DEV_TYPE")));
        items.sort(Comparator.comparingInt(i -> i.get("order").getAsInt()));
        return items;
    }

    private static List<JsonObject> limits(Store db, JsonObject device) {
        return db.where("mapLimits", l -> text(l, "DEV_TYPE").equals(text(device, "DEV_TYPE"))).stream().map(l -> {
            JsonObject x = l.deepCopy();
            x.remove("DEV_TYPE");
            return x;
        }).collect(Collectors.toList());
    }

    /** The days of the last `days` on which an item of the device was over its limit (or under its lower limit), newest first. */
    private static List<JsonObject> exceedances(Store db, JsonObject device, int days) {
        List<JsonObject> items = items(db, device);
        List<JsonObject> limits = db.where("mapLimits", l -> text(l, "DEV_TYPE").equals(text(device, "DEV_TYPE")));
        LocalDate since = LocalDate.now().minusDays(days);
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> data = db.where("mapDayData", x -> text(x, "DEVID").equals(text(device, "DEVID")) && dayOf(x).isAfter(since));
        data.sort(Comparator.comparing(MapArea::dayOf).reversed());
        for (JsonObject x : data) {
            for (int i = 0; i < items.size(); i++) {
                String name = text(items.get(i), "jcxmmc");
                String raw = x.getAsJsonArray("scnd").get(i).getAsString();
                JsonObject limit = limits.stream().filter(l -> text(l, "ZBMC").equals(name)).findFirst().orElse(null);
                if (limit == null || raw.isEmpty()) {
                    continue;
                }
                double v = Double.parseDouble(raw);
                double upper = Double.parseDouble(text(limit, "SX"));
                String lowerText = text(limit, "XX");
                double bound = v > upper ? upper : !lowerText.isEmpty() && v < Double.parseDouble(lowerText) ? Double.parseDouble(lowerText) : Double.NaN;
                if (Double.isNaN(bound)) {
                    continue;
                }
                JsonObject c = new JsonObject();
                c.addProperty("WRWMC", name);
                c.addProperty("MONITORTIME", dayOf(x).atStartOfDay().format(SECOND));
                c.addProperty("AVGSTREHGTH", v);
                c.addProperty("STANDARD_VAL", bound);
                c.addProperty("EXCESS_VAL", Math.round(Math.abs(v - bound) / bound * 100) / 100.0);
                out.add(c);
            }
        }
        return out;
    }

    private static LocalDate dayOf(JsonObject row) {
        return LocalDate.now().minusDays(row.get("daysAgo").getAsInt());
    }

    /** The start of the hour `hoursAgo` hours before this one. */
    private static LocalDateTime hour(int hoursAgo) {
        return LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).minusHours(hoursAgo);
    }

    /** The air quality level of an AQI (HJ 633). */
    static String quality(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染"
                : aqi <= 300 ? "重度污染" : "严重污染";
    }

    private static int classIndex(String roman) {
        for (int i = 0; i < CLASSES.length; i++) {
            if (CLASSES[i].equals(roman)) {
                return i;
            }
        }
        return 2;
    }

    /** The class (0 for Ⅰ … 5 for 劣Ⅴ) of a reading: the first standard it meets. */
    private static int waterClass(JsonObject standard, double v) {
        boolean atLeast = "ge".equals(text(standard, "type"));
        for (int k = 1; k <= 5; k++) {
            double s = standard.get("stand" + k).getAsDouble();
            if (atLeast ? v >= s : v <= s) {
                return k - 1;
            }
        }
        return 5;
    }

    /** The section's readings, oldest first. */
    private static List<JsonObject> readings(Store db, JsonObject w) {
        List<JsonObject> rows = db.where("mapWaterReadings", x -> text(x, "mn").equals(text(w, "mn")));
        rows.sort(Comparator.comparingInt((JsonObject x) -> x.get("hoursAgo").getAsInt()).reversed());
        return rows;
    }

    /** The section with its latest reading and the class that reading gives (the worst of its indicators). */
    private static JsonObject waterLive(Store db, JsonObject w) {
        JsonObject live = w.deepCopy();
        List<JsonObject> rows = readings(db, w);
        if (rows.isEmpty()) {
            live.addProperty("quality", "");
            return live;
        }
        JsonObject x = rows.get(rows.size() - 1);
        int worst = 0;
        for (String[] item : WATER_ITEMS) {
            worst = Math.max(worst, waterClass(db.find("mapWaterStandard", "key", item[0]), x.get(item[1]).getAsDouble()));
        }
        for (String k : new String[]{"AD", "GMSYZS", "PH", "RJY", "ZD", "ZL", "SD"}) {
            live.add(k.toLowerCase(Locale.ROOT), x.get(k));
        }
        live.add("ddl", x.get("DDLV"));
        live.addProperty("monitortime", hour(x.get("hoursAgo").getAsInt()).format(SECOND));
        live.addProperty("quality", CLASSES[worst]);
        return live;
    }

    private static JsonObject warnCount(Store db, String table) {
        List<JsonObject> rows = db.table(table);
        JsonObject data = new JsonObject();
        data.addProperty("JYTYJSL", String.valueOf(rows.stream().filter(w -> within(w, 1)).count()));
        data.addProperty("JQTYJSL", String.valueOf(rows.stream().filter(w -> within(w, 7)).count()));
        JsonObject o = ok("查询成功");
        o.add("data", data);
        return o;
    }

    /** Warnings of the last `range` days ("1" today, "7" this week), newest first, a page when asked. */
    private static JsonObject warnList(Store db, String table, Request r, String range) {
        int days = "7".equals(range) ? 7 : 1;
        List<JsonObject> rows = newestFirst(db.where(table, w -> within(w, days)));
        rows = rows.stream().map(w -> {
            JsonObject x = w.deepCopy();
            x.remove("hoursAgo");
            x.addProperty("bjtime", hour(w.get("hoursAgo").getAsInt()).format(SECOND));
            x.addProperty("createdate", hour(w.get("hoursAgo").getAsInt()).format(SECOND));
            return x;
        }).collect(Collectors.toList());
        int size = r.number("pageSize", 0);
        if (size > 0) {
            int from = Math.min(rows.size(), (Math.max(1, r.number("pageNum", 1)) - 1) * size);
            rows = rows.subList(from, Math.min(rows.size(), from + size));
        }
        JsonObject o = ok("查询成功");
        o.add("data", Store.array(rows));
        return o;
    }

    /** Whether the row's time falls on one of the last `days` days, today included. */
    private static boolean within(JsonObject row, int days) {
        return !hour(row.get("hoursAgo").getAsInt()).toLocalDate().isBefore(LocalDate.now().minusDays(days - 1));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt(t -> t.get("hoursAgo").getAsInt()));
        return rows;
    }

    private static JsonObject rows(List<JsonObject> rows) {
        JsonObject o = ok("查询成功");
        o.addProperty("pageNum", 1);
        o.addProperty("total", rows.size());
        o.add("rows", Store.array(rows));
        return o;
    }

    private static JsonObject page(List<JsonObject> rows, Request r) {
        int num = Math.max(1, r.number("pageNum", 1));
        JsonObject o = StandIn.page(rows, num, r.number("pageSize", 10));
        o.addProperty("pageNum", num);
        return o;
    }
}
