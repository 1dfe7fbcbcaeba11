// Stand-in for AMap's place data (not part of the AMap SDK): the small place list that the search, geocode,
// input-tip and location stand-ins answer from, around Shenzhen (GCJ-02 coordinates, approximate).
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {

    public static final String PROVINCE = "广东省";
    public static final String CITY = "深圳市";
    public static final String CITY_CODE = "0755";

    /** name | type | address | district | adCode | business area | lat | lng | tel */
    private static final String[] ROWS = {
            "深圳市民中心|政府机构及社会团体;政府机关|福中三路市民中心|福田区|440304|市民中心|22.543096|114.057865|",
            "华强北商业街|购物服务;特色商业街|华强北路|福田区|440304|华强北|22.545553|114.085631|",
            "福田高铁站|交通设施服务;火车站|深南大道与益田路交汇处地下|福田区|440304|福田中心区|22.538980|114.054890|",
            "深圳北站|交通设施服务;火车站|致远中路28号|龙华区|440309|民治|22.609296|114.029311|",
            "深圳站|交通设施服务;火车站|建设路1003号|罗湖区|440303|东门|22.531826|114.117734|",
            "深圳宝安国际机场|交通设施服务;机场|航站四路|宝安区|440306|福永|22.639258|113.810664|",
            "深圳湾公园|风景名胜;公园|望海路滨海大道|南山区|440305|后海|22.520530|113.952110|",
            "世界之窗|风景名胜;景点|深南大道9037号|南山区|440305|华侨城|22.536400|113.973700|",
            "欢乐谷|风景名胜;景点|侨城西街18号|南山区|440305|华侨城|22.541200|113.982300|",
            "深圳大学|科教文化服务;高等院校|南海大道3688号|南山区|440305|南头|22.535000|113.931000|",
            "腾讯滨海大厦|商务住宅;楼宇;写字楼|滨海大道33号|南山区|440305|后海|22.522400|113.935500|",
            "海岸城购物中心|购物服务;商场|文心五路33号|南山区|440305|后海|22.517000|113.936600|",
            "万象城|购物服务;商场|宝安南路1881号|罗湖区|440303|蔡屋围|22.537500|114.110500|",
            "东门老街|购物服务;特色商业街|解放路东门步行街|罗湖区|440303|东门|22.546000|114.121000|",
            "沃尔玛(香蜜湖店)|购物服务;超市|农林路69号|福田区|440304|香蜜湖|22.547000|114.028000|",
            "中国石化加油站(深南大道)|汽车服务;加油站|深南大道7002号|福田区|440304|车公庙|22.540300|114.023000|",
            "中国石油加油站(南山大道)|汽车服务;加油站|南山大道2098号|南山区|440305|南头|22.530000|113.929000|",
            "特来电充电站(车公庙)|汽车服务;充电站|泰然九路与深南大道交汇处|福田区|440304|车公庙|22.536800|114.026000|",
            "南方电网充电站(科技园)|汽车服务;充电站|科技南十二路|南山区|440305|科技园|22.542000|113.953000|",
            "福田中心区停车场|交通设施服务;停车场|福华一路|福田区|440304|福田中心区|22.538000|114.060000|",
            "深圳湾口岸停车场|交通设施服务;停车场|东滨路|南山区|440305|后海|22.504000|113.945000|",
            "车公庙汽车维修中心|汽车维修;汽车综合维修|泰然四路|福田区|440304|车公庙|22.535500|114.029500|",
            "北京大学深圳医院|医疗保健服务;综合医院|莲花路1120号|福田区|440304|莲花|22.560500|114.040700|",
            "深圳市人民医院|医疗保健服务;综合医院|东门北路1017号|罗湖区|440303|东门|22.556000|114.119000|",
            "中国银行(深南中路支行)|金融保险服务;银行|深南中路3009号|福田区|440304|华强北|22.544000|114.087000|",
            "招商银行大厦|金融保险服务;银行|深南大道7088号|福田区|440304|车公庙|22.539000|114.021500|",
            "香格里拉大酒店(福田)|住宿服务;宾馆酒店|益田路4088号|福田区|440304|福田中心区|22.536500|114.063000|",
            "华侨城洲际大酒店|住宿服务;宾馆酒店|深南大道9009号|南山区|440305|华侨城|22.538000|113.979000|",
            "海底捞火锅(海岸城店)|餐饮服务;中餐厅;火锅|文心五路海岸城4楼|南山区|440305|后海|22.516800|113.936200|",
            "麦当劳(华强北店)|餐饮服务;快餐厅|华强北路1002号|福田区|440304|华强北|22.545000|114.086000|",
            "大梅沙海滨公园|风景名胜;海滩|盐梅路9号|盐田区|440308|大梅沙|22.595000|114.303000|",
            "龙岗万达广场|购物服务;商场|龙翔大道7188号|龙岗区|440307|龙岗中心城|22.720000|114.246000|",
    };

    private Places() {
    }

    /** Fresh copies of all places, in list order. */
    public static List<PoiItem> all() {
        List<PoiItem> list = new ArrayList<>();
        for (int i = 0; i < ROWS.length; i++) {
            // The -1 limit keeps trailing empty fields, so f[8] exists for rows ending in '|'.
            String[] f = ROWS[i].split("\\|", -1);
            // Ids come from the row index (the first row is SZ1000), so inserting or reordering
            // rows changes the ids of later places.
            PoiItem p = new PoiItem("SZ" + (1000 + i), new LatLonPoint(Double.parseDouble(f[6]),
                    Double.parseDouble(f[7])), f[0], f[2]);
            p.typeDes = f[1];
            p.setAdName(f[3]);
            p.setAdCode(f[4]);
            p.setBusinessArea(f[5]);
            p.tel = f[8];
            p.setProvinceName(PROVINCE);
            p.setCityName(CITY);
            p.setCityCode(CITY_CODE);
            list.add(p);
        }
        return list;
    }

    /**
     * Places matching the keyword and category (empty matches all). With a centre, those within radius metres
     * (distance set, nearest first when sorted); without one, those in the city.
     */
    public static List<PoiItem> search(String keyword, String category, String city, LatLonPoint center,
                                       int radius, boolean sortByDistance) {
        List<PoiItem> hits = new ArrayList<>();
        for (PoiItem p : all()) {
            if (!matches(p, keyword) || !matches(p, category)) {
                continue;
            }
            if (center != null) {
                double d = metres(center.getLatitude(), center.getLongitude(),
                        p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude());
                if (d > radius) {
                    continue;
                }
                p.distance = (int) Math.round(d);
            } else if (!inCity(city)) {
                continue;
            }
            hits.add(p);
        }
        if (center != null && sortByDistance) {
            Collections.sort(hits, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return a.getDistance() - b.getDistance();
                }
            });
        }
        return hits;
    }

    /** Nearest place within maxMetres of the point, or null. */
    public static PoiItem nearest(double lat, double lng, double maxMetres) {
        PoiItem best = null;
        double bestD = maxMetres;
        for (PoiItem p : all()) {
            double d = metres(lat, lng, p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude());
            // With <=, a place at exactly maxMetres can win, and on equal distance the later row
            // replaces the earlier.
            if (d <= bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371008.8;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // min(1, …) keeps asin's argument in range when rounding pushes sqrt(a) just above 1.
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Whether the city name names the place list's city ("深圳" and "深圳市" both do); empty means any. */
    public static boolean inCity(String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        String c = city.trim();
        // Prefixes count both ways: 深圳 and 深圳市福田区 both pass, as does 0755.
        return CITY.startsWith(c) || c.startsWith(CITY) || CITY_CODE.equals(c);
    }

    /** Whether a place matches the keyword by name, type or address. */
    public static boolean matches(PoiItem p, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim();
        // The last test also matches a keyword containing a whole title, so 去深圳北站 finds 深圳北站.
        return p.getTitle().contains(k) || p.typeDes.contains(k) || p.getSnippet().contains(k)
                || k.contains(p.getTitle());
    }
}
