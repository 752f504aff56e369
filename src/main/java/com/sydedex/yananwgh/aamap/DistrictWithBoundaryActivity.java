/*
 * Shows a map held inside a fixed latitude/longitude rectangle, looks up named districts through
 * the AMap district search, and draws each district's boundary as filled polygons. When the map
 * finishes loading, twelve markers are placed at coordinates from Constants, each with a zIndex
 * equal to its list position. Tapping a marker turns that zIndex into a district name and code
 * through a switch, calls setUpMap, and pans to the marker. setUpMap stores the code in flag, and
 * onDistrictSearched reads it when the result arrives to pick the zoom and fill colour, so flag
 * always reflects the latest setUpMap call.
 */
package com.sydedex.yananwgh.aamap;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.sydedex.yanan.utils.ZFThreadUtil;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.utils.Constants;
import com.sydedex.yananwgh.utils.ToastKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示指定行政区和边界的地图
 */
public class DistrictWithBoundaryActivity extends Activity implements DistrictSearch.OnDistrictSearchListener {

    private MapView mMapView;
    private AMap aMap;

    private static final int MAX_SHOW_WEATHER_MARKER_ZOOM = 9;
    // 要限制的可见区域的西南角和东北角经纬度
    private LatLng southwestLatLng = new LatLng(31.40224385651397,105.369974509318);
    /**
     * Together with southwestLatLng this forms the LatLngBounds that onCreate passes to
     * setMapStatusLimits, which keeps the camera within this rectangle.
     */
    private LatLng northeastLatLng = new LatLng(39.73259001315464,111.475371450483);

    /**
     * Filled by initMarker, where a point's index becomes its marker's zIndex, which the click
     * switch reads back; nothing clears it, so each initMarker call appends twelve more points.
     */
    List<LatLng> latLngList = new ArrayList<>();

    /**
     * Holds the code from the latest setUpMap call: 0 clears the map and zooms the result to 7,
     * and any other value zooms to 10; it also selects the fill colour as an index modulo
     * cityColors.length.
     */
    int flag = 0;  //标识现在标记的是哪个区县

    /**
     * Twelve entries indexed by flag % 12: code 12 maps to index 0 (0xFF888888), and code 10 maps
     * to index 10 (0xFF00FFFF).
     */
    private int[]cityColors = {
            0xFF888888, 0xFF444444, 0xFFCCCCCC, 0xFFFFFFFF, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF,
            0xFFFFFF00, 0xFF00FFFF, 0xFF0000FF, 0xFF00FFFF, 0xFFFFFFFF
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.district_boundary_activity);
        mMapView = findViewById(com.sydedex.yanan.R.id.map);
        //获取地图对象
        mMapView.onCreate(savedInstanceState);
        // Has to run after mMapView.onCreate so that getMap returns a map, and before
        // setMapStatusLimits, because aMap is assigned inside init.
        init();
        //构造显示地图的边界对象
        LatLngBounds shanxiBounds = new LatLngBounds(southwestLatLng, northeastLatLng);
        //设置地图的显示范围
        aMap.setMapStatusLimits(shanxiBounds);

    }


    /**
     * 初始化地图
     */
    private void init() {
        // The map is fetched and the province search started only while aMap is still null, but
        // the three listeners below are registered on every call.
        if (aMap == null) {
            aMap = mMapView.getMap();

            // Code 0 makes setUpMap clear the map, and the result handler then zooms to 7.
            setUpMap("陕西省",0);

        }


        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Markers are added only once the map reports it has loaded; text labels are
                // hidden here and shown again when the next camera move finishes.
                initMarker();

                aMap.moveCamera(CameraUpdateFactory.zoomTo(5));

                // 隐藏地图文字标注
                aMap.showMapText(false);
            }
        });

        //处理markerClick 事件
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Casts the marker's zIndex back to the list index set in initMarker. Cases 1–9
                // pass their own index as the code, case 0 passes 10, and cases 10 and 11 pass 11
                // and 12, so no tap sends code 0 and earlier polygons and markers stay on the map.
                switch ((int) marker.getZIndex()){
                    case 0:
                        setUpMap("西安市", 10);

                        break;
                    case 1:
                        setUpMap("商洛市",1);
                        break;
                    case 2:
                        setUpMap("汉中市",2);
                        break;
                    case 3:
                        setUpMap("铜川市",3);
                        break;
                    case 4:
                        setUpMap("榆林市",4);
                        break;
                    case 5:
                        setUpMap("延安市",5);
                        break;
                    case 6:
                        setUpMap("宝鸡市",6);

                        break;
                    case 7:
                        setUpMap("渭南市",7);
                        break;
                    case 8:
                        setUpMap("咸阳市",8);
                        break;
                    case 9:
                        setUpMap("安康市",9);
                        break;
                    case 10:
                        setUpMap("安塞区",11);
                        break;
                    case 11:
                        setUpMap("化子坪镇",12);
                        break;
                    default:
                        break;
                }


                //将地图中心点移动到该marker位置
                if (marker != null) {
                    // Pans to the marker at zoom 10 while the search is in flight; the result
                    // handler then moves the camera again to the district centre at zoom 10.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 10f));
                }

                // Returning false leaves the click unconsumed, so AMap also runs its default
                // marker-click handling.
                return false;
            }
        });

        //设置地图监听
        //用于监听地图变化。
        //onCameraChangeFinish是地图视角改变结束后回调的方法，可以得到视角变化的最终位置即CameraPosition对象。
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //控制地图文字显示或隐藏
                aMap.showMapText(true);
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
        });

    }



    private void initMarker(){
        // The order here must match the cases of the marker-click switch, because each point's
        // index becomes its marker's zIndex.
        latLngList.add(Constants.Companion.getXIAN());
        latLngList.add(Constants.Companion.getSHANGLUO());
        latLngList.add(Constants.Companion.getHANZHONG());
        latLngList.add(Constants.Companion.getTONGCHUAN());
        latLngList.add(Constants.Companion.getYULIN());
        latLngList.add(Constants.Companion.getYANAN());
        latLngList.add(Constants.Companion.getBAOJI());
        latLngList.add(Constants.Companion.getWEINAN());
        latLngList.add(Constants.Companion.getXIANYANG());
        latLngList.add(Constants.Companion.getANKANG());
        latLngList.add(Constants.Companion.getANSAI());
        latLngList.add(Constants.Companion.getHZP());

        for (int i = 0;i<latLngList.size();i++){
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLngList.get(i));
            markerOption.zIndex(i);
            aMap.addMarker(markerOption);
        }

     }


    /**
     * 查询行政区及其边界
     */
    private void setUpMap(String name,int num) {

        flag = num; //标识要标记的是哪一个区县

        // Only the province query (code 0) clears the map; marker-driven queries add onto what is
        // already drawn.
        if (num == 0)
            aMap.clear();

        DistrictSearch districtSearch = new DistrictSearch(getApplicationContext());
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();

        //传入区域名
        districtSearchQuery.setKeywords(name);
        districtSearchQuery.setShowBoundary(true);//是否返回边界值
        // Child districts are requested as well, but onDistrictSearched reads only the first
        // top-level item.
        districtSearchQuery.setShowChild(true);

        districtSearch.setQuery(districtSearchQuery);
        districtSearch.setOnDistrictSearchListener(this);//绑定监听器
        // Each call creates a new DistrictSearch; its result arrives in onDistrictSearched through
        // the listener bound just above.
        districtSearch.searchDistrictAsyn();//开始搜索
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each Activity lifecycle event passed on to it; this method and the three
        // below forward resume, pause, state saving and destroy.
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();

    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if ((districtResult != null) && (districtResult.getDistrict() != null)) {

            Log.e("msg", "返回值="+ districtResult.toString());

            // 如果某些商业行为需要在行政区划查询成功时进行，
            // 可以在此方法中进行。 此处keyword使用的是调用行政区划接口传入的keyword
            if (districtResult.getAMapException() != null
                    && districtResult.getAMapException().getErrorCode() == 1000) {
                // Reached only when the result's exception carries code 1000, which this method
                // treats as success; only the first matching district is drawn, even when the
                // keyword matches several.
                DistrictItem districtItem = districtResult.getDistrict().get(0);
                if (districtItem == null) {
                    return;
                }
                LatLonPoint centerPoint = districtItem.getCenter();
                // A district with no centre skips the camera move but still has its boundary
                // drawn.
                if (centerPoint != null) {
                    //此标记区及省市的
                    if (flag == 0)
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                                centerPoint.getLatitude(), centerPoint.getLongitude()), 7));
                    else
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                                centerPoint.getLatitude(), centerPoint.getLongitude()), 10));
                }

                // Parsing and polygon building are handed to ZFThreadUtil's execute; districtItem
                // is effectively final, so the Runnable can capture it.
                ZFThreadUtil.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Each string is one ring of points separated by ';', with each point
                        // written as "lng,lat".
                        String[] boundarys = districtItem.districtBoundary();

                        if (boundarys == null || boundarys.length == 0) {
                            return;
                        }

                        //绘制多边形,逐个添加
                        for(String ss : boundarys) {
                            String[] string = ss.split(";");

                            PolygonOptions polygonOptions = new PolygonOptions();
                            //处理数据，每隔20个取一个
                            int len = string.length;

                            // i counts from 1, so only points 20, 40, 60… are kept. A ring of 105
                            // points keeps 5; a ring of fewer than 20 keeps none, first stays
                            // null, and the polygon is added with no points.
                            int i = 0;

                            LatLng first = null;

                            boolean flag2 = true;

                            for(String st : string){
                                i++;
                                if (i%20 == 0){
                                    String[] xy = st.split(",");
                                    if (flag2){
                                        // xy[0] is the longitude and xy[1] the latitude, so they
                                        // are swapped into LatLng(lat, lng).
                                        first = new LatLng(Double.parseDouble(xy[1]),Double.parseDouble(xy[0]));
                                        flag2 = false;
                                    }
                                    polygonOptions.add(new LatLng(Double.parseDouble(xy[1]),Double.parseDouble(xy[0])));
                                }
                            }

                            //为了闭合多边形，把第一个点也放进去
                            if (first != null)
                                polygonOptions.add(first);

                            // The fill uses the flag read at run time, so a setUpMap call made in
                            // between changes the colour of this district.
                            polygonOptions.strokeWidth(10) // 多边形的边框
                                    .strokeColor(Color.BLUE)  //线的颜色
                                    .fillColor(cityColors[flag % cityColors.length]);   // 多边形的填充色

                            aMap.addPolygon(polygonOptions);
                        }
                    }
                });


            } else {
                if (districtResult.getAMapException() != null) {
                    // Any non-1000 error code is shown to the user as a bare number in a toast.
                    ToastKt.toast(this, String.valueOf(districtResult.getAMapException().getErrorCode()));
                }
            }
        }
    }
}
