/*
 * Runs the nearby-places screens end to end under Robolectric. setUp grants permissions, starts
 * the test server, logs in a new phone and places it at a fixed GPS position, so every expected
 * distance is measured from that point. Most tests reach the nearby map through openNearby, pick a
 * type from the bar, then check markers, cards, the detail panel, fee tables, bubbles and the
 * intents fired for navigation and charging. The helpers find views the screen builds at runtime
 * and simulate taps and drags. They idle the main looper so posted work runs before each
 * assertion.
 */
package com.fenrerex.vvuser.nearby;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapTouch;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AmapRouteActivity;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.SearchNeighborhoodActivity;
import com.fenrerex.vvuser.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.fenrerex.vvuser.TestSupport.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Nearby charging stations and places (MainActivity's menu, "附近"): the map screen with its type bar, station
 * cards, detail and fees, the places search, navigation and "start charging"; the text search screen; against the
 * stand-in server's station list and the AMap stand-in, with the phone in central Shenzhen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xxhdpi")
public class NearbyTest {

    /** The server's stations within 20 km of the phone, nearest first. */
    private static final String[] STATIONS = {"智联充电站(市民中心)", "智联充电站(会展中心)", "智联充电站(华强北)",
            "智联充电站(车公庙)", "智联充电站(深圳北站)", "智联充电站(科技园)"};

    /**
     * Set again for each test in setUp; the permission grants, package-manager shadows and
     * started-activity checks all go through it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test builds its activities only after setUp, so these grants are in place before
        // any screen asks for them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        TestSupport.server();
        TestSupport.loggedIn(TestSupport.newPhone(), "林充电");
        // The reference point for all distances below, at 22.5431, 114.0579. The first station at
        // 22.5445, 114.0595 is 0.0014° north (about 0.156 km) and 0.0016° east (about 0.165 km at
        // this latitude), which comes to about 0.227 km and shows as 0.23km.
        Location shenzhen = new Location(LocationManager.GPS_PROVIDER);
        shenzhen.setLatitude(22.5431);
        shenzhen.setLongitude(114.0579);
        // Gives the location the current time instead of leaving it at zero.
        shenzhen.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, shenzhen);
        // Cleared so getTextOfLatestToast only sees toasts raised by the current test.
        ShadowToast.reset();
    }

    // ---- the map screen ------------------------------------------------------------------

    @Test
    public void chargingStationsNearMeShowAsMarkersAndCardsAndACardShowsItsDetailAndFees() {
        DriverSearchNeighborhoodActivity near = openNearby();
        clickType(near, "充电站");
        RecyclerView cards = near.findViewById(R.id.site_recycleView);
        // Cards arrive after the station request, so the test waits for a non-empty adapter before
        // counting.
        TestSupport.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);

        assertEquals(STATIONS.length, cards.getAdapter().getItemCount());
        List<Marker> markers = map(near).getMapScreenMarkers();
        // Marker 0 is the phone's own position, so station i sits at marker i + 1 and the total is
        // 6 + 1 = 7.
        assertEquals(STATIONS.length + 1, markers.size());
        for (int i = 0; i < STATIONS.length; i++) {
            assertEquals(STATIONS[i], markers.get(i + 1).getTitle());
        }
        // The snippet holds the address and phone joined by a comma; the bubble splits it, as the
        // bare-snippet test shows.
        assertEquals("福中三路市民中心停车场,0755-83001001", markers.get(1).getOptions().getSnippet());
        View card = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(STATIONS[0], text(card, R.id.tv_nearbysite_name));
        assertEquals("空闲5个", text(card, R.id.tv_zlkc_free_num));
        assertEquals("共8个", text(card, R.id.tv_zlkc_all_num));
        assertEquals("空闲4个", text(card, R.id.tv_jlkc_free_num));
        assertEquals("共4个", text(card, R.id.tv_jlkc_all_num));
        assertEquals("距离0.23km", text(card, R.id.tv_kilo));
        assertEquals(3, ((RecyclerView) card.findViewById(R.id.label_recyclerView)).getAdapter().getItemCount());

        card.findViewById(R.id.rl_site_detail_info).performClick();
        // Looked up through detailPanel because the cards hold views with the same ids, and a
        // search from the activity could hit a card instead.
        View detail = detailPanel(near);
        TestSupport.waitFor(() -> detail.getVisibility() == View.VISIBLE);
        // The detail panel and the card list take turns: while one is visible the other is gone.
        assertEquals(View.GONE, cards.getVisibility());
        assertEquals(STATIONS[0], text(detail, R.id.tv_nearbysite_name));
        assertEquals("空闲5个", text(detail, R.id.tv_zlkc_free_num));
        assertEquals("共4个", text(detail, R.id.tv_jlkc_all_num));
        assertEquals("距离0.23km", text(detail, R.id.tv_kilo));
        ListView fees = detail.findViewById(R.id.fee_list);
        assertEquals(4, fees.getAdapter().getCount());
        String[] periods = {"峰期", "平期", "谷期", "尖期"};
        String[][] prices = {{"直流1.75元/分钟", "交流1.5元/分钟"}, {"直流1.5元/分钟", "交流1.25元/分钟"},
                {"直流0.75元/分钟", "交流0.5元/分钟"}, {"直流2.0元/分钟", "交流1.75元/分钟"}};
        for (int i = 0; i < periods.length; i++) {
            // Rows are built straight from the adapter, so the check does not depend on which rows
            // the ListView has laid out. Each period row nests a list with the DC price first and
            // the AC price second.
            View row = fees.getAdapter().getView(i, null, fees);
            assertEquals(periods[i], text(row, R.id.tv_type));
            ListView child = row.findViewById(R.id.type_child_fee_list);
            for (int j = 0; j < 2; j++) {
                assertEquals(prices[i][j], text(child.getAdapter().getView(j, null, child), R.id.tv_type_fee));
            }
        }

        // "收起" goes back to the cards; the card's navigation offers the in-app route page.
        click(detail.findViewById(R.id.tv_down));
        assertEquals(View.VISIBLE, cards.getVisibility());
        assertEquals(View.GONE, detail.getVisibility());
        click(card.findViewById(R.id.linear_navi));
        click(popup().getContentView().findViewById(R.id.tv_inner_gaode));
        // The route page gets the station name as endName and its position as a latitude,
        // longitude pair in end. The map screen finishes once it has started that page.
        Intent route = TestSupport.nextScreen(near);
        assertEquals(AmapRouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals(STATIONS[0], route.getStringExtra("endName"));
        assertArrayEquals(new double[]{22.5445, 114.0595}, route.getDoubleArrayExtra("end"), 1e-9);
        assertTrue(near.isFinishing());
    }

    @Test
    public void otherTypesFindPlacesWithin2kmAndTheBubbleLeadsToTheMapApps() {
        DriverSearchNeighborhoodActivity near = openNearby();
        clickType(near, "停车场");
        AMap map = map(near);
        // The first marker is the phone's position. The wait ends once at least one place marker
        // has been added.
        TestSupport.waitFor(() -> map.getMapScreenMarkers().size() > 1);
        // Runs posts delayed up to 600 ms so the marker set has settled before it is counted.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        // Of the two car parks only the one 0.6 km away is within 2 km; no station cards.
        List<Marker> markers = map.getMapScreenMarkers();
        // The phone marker plus one car park. The car park at 22.538, 114.06 is about 0.568 km
        // south and 0.216 km east, about 0.61 km in total, so it passes the 2 km limit.
        assertEquals(2, markers.size());
        assertEquals("福田中心区停车场", markers.get(1).getTitle());
        assertEquals(View.GONE, near.findViewById(R.id.site_recycleView).getVisibility());
        MapTouch.tap(mapView(near), markers.get(1));
        // The bubble is added through the main looper, so the looper is drained before infoWindow
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        View bubble = infoWindow(near);
        assertNotNull(bubble);
        assertEquals("福田中心区停车场", text(bubble, R.id.tv_name));
        assertEquals("地址:福华一路", text(bubble, R.id.tv_address));
        assertEquals("电话:---", text(bubble, R.id.tv_phone));

        // "到这去": the AMap app and Baidu map are not installed (a note, the screen stays), then AMap is.
        click(bubble.findViewById(R.id.item_gaode));
        click(popup().getContentView().findViewById(R.id.tv_three_gaode));
        assertEquals("您尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        click(bubble.findViewById(R.id.item_gaode));
        click(popup().getContentView().findViewById(R.id.tv_three_baidu));
        assertEquals("您尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        // Failing to find a map app only raises a note; the screen stays open until a launch
        // succeeds.
        assertFalse(near.isFinishing());

        // From here, a VIEW intent with the androidamap scheme resolves to an activity in the
        // package manager.
        installMapApp("com.autonavi.minimap", "androidamap");
        click(bubble.findViewById(R.id.item_gaode));
        click(popup().getContentView().findViewById(R.id.tv_three_gaode));
        Intent amap = shadowOf(near).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, amap.getAction());
        // The data string is passed as the message so a failure shows the actual URI. startsWith
        // lets further parameters follow lon.
        assertTrue(amap.getDataString(), amap.getDataString().startsWith("androidamap://navi?sourceApplication=VVUser"
                + "&poiname=" + android.net.Uri.encode("福田中心区停车场") + "&lat=22.538&lon=114.06"));
        assertTrue(near.isFinishing());
    }

    @Test
    public void startChargingOpensTheChargingAppOrElseItsDownload() {
        DriverSearchNeighborhoodActivity near = openNearby();
        clickType(near, "充电站");
        RecyclerView cards = near.findViewById(R.id.site_recycleView);
        TestSupport.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);

        click(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_start_charge));
        // Without the charging package installed, the card's start button opens the download URL
        // as a VIEW intent.
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://charge.zhiliangroup.com/download/APP/apk/primeunioncharge.apk", download.getDataString());

        PackageInfo charging = new PackageInfo();
        charging.packageName = "com.primeunion.primeunioncharge";
        // Registering just a PackageInfo with that name is enough for the next press to launch the
        // app instead of the download.
        shadowOf(app.getPackageManager()).installPackage(charging);
        click(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_site_detail_info));
        View detail = detailPanel(near);
        TestSupport.waitFor(() -> detail.getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tv_start_charge));
        Intent open = shadowOf(app).getNextStartedActivity();
        // The detail panel's start button targets the app's splash activity by explicit component
        // and passes a type extra.
        assertEquals(new ComponentName("com.primeunion.primeunioncharge", "com.zl.newenergy.ui.activity.SplashActivity"),
                open.getComponent());
        assertEquals("110", open.getStringExtra("type"));
    }

    @Test
    public void markersAndCardsFollowEachOtherAndShortFeeTablesAndBareSnippetsShow() {
        DriverSearchNeighborhoodActivity near = openNearby();
        clickType(near, "充电站");
        RecyclerView cards = near.findViewById(R.id.site_recycleView);
        TestSupport.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        List<Marker> markers = map(near).getMapScreenMarkers();

        // Tapping the third station's marker brings up its card, with that marker highlighted.
        MapTouch.tap(mapView(near), markers.get(3));
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayoutManager pages = (LinearLayoutManager) cards.getLayoutManager();
        assertEquals(2, pages.findFirstCompletelyVisibleItemPosition());
        assertEquals(STATIONS[2], text(cards.findViewHolderForAdapterPosition(2).itemView, R.id.tv_nearbysite_name));
        // Only the selected station's marker carries the big icon; the others are compared the
        // same way and are not big.
        assertTrue(isBig(markers.get(3)));
        assertFalse(isBig(markers.get(1)));

        // Swiping the cards one page on highlights the next station's marker.
        swipeLeft(cards);
        assertEquals(3, pages.findFirstCompletelyVisibleItemPosition());
        assertTrue(isBig(markers.get(4)));
        assertFalse(isBig(markers.get(3)));

        // A station with only two fee periods shows two rows.
        swipeRight(cards);
        swipeRight(cards);
        click(cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_site_detail_info));
        View detail = detailPanel(near);
        // Waits on the name, since the panel's content is filled in after the click.
        TestSupport.waitFor(() -> STATIONS[1].equals(text(detail, R.id.tv_nearbysite_name)));
        ListView fees = detail.findViewById(R.id.fee_list);
        assertEquals(2, fees.getAdapter().getCount());
        assertEquals("平期", text(fees.getAdapter().getView(1, null, fees), R.id.tv_type));

        // A bubble whose snippet has no phone part shows it all as the address.
        Marker bare = map(near).addMarker(new MarkerOptions().position(new LatLng(22.5500, 114.0700))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.page_icon_zb_wxz_small))
                .title("无电话站点").snippet("深南大道"));
        MapTouch.tap(mapView(near), bare);
        shadowOf(Looper.getMainLooper()).idle();
        View bubble = infoWindow(near);
        assertEquals("地址:深南大道", text(bubble, R.id.tv_address));
        assertEquals("电话:---", text(bubble, R.id.tv_phone));
    }

    // ---- the text search -----------------------------------------------------------------

    @Test
    public void textSearchListsStationsOrPlacesWithDistanceAndARowOffersNavigation() {
        DriverSearchNeighborhoodActivity near = openNearby();
        click(near.findViewById(R.id.linear_search));
        DriverSearchNearbySiteActivity search = TestSupport.open(near, DriverSearchNearbySiteActivity.class);
        settle();
        EditText input = search.findViewById(R.id.et_search);
        ListView list = search.findViewById(R.id.nearbysite_listview);

        // An empty input does not search; it only raises a note.
        click(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索位置", ShadowToast.getTextOfLatestToast());

        // "充电" searches the stations around the phone: all of them, the nearest first.
        input.setText("附近充电桩");
        // Typing any text shows the clear button.
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_close).getVisibility());
        click(search.findViewById(R.id.tv_search));
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
        // Text containing 充电 lists the same six stations as the map, nearest first. The last one,
        // at position 5, is the farthest at 10.59 km.
        assertEquals(STATIONS.length, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals(STATIONS[0], text(first, R.id.tv_nearbysite_name));
        assertEquals("福中三路市民中心停车场", text(first, R.id.tv_nearbysite_address));
        assertEquals("0.23km", text(first, R.id.tv_nearbysite_kilo));
        assertEquals("10.59km", text(list.getAdapter().getView(5, null, list), R.id.tv_nearbysite_kilo));

        // Other text gets the input tips, every one of them.
        click(search.findViewById(R.id.iv_close));
        // The clear button empties the input.
        assertEquals("", input.getText().toString());
        input.setText("华强北");
        click(search.findViewById(R.id.tv_search));
        // Any other text lists the input tips, here exactly two, each with its distance from the
        // phone.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("华强北商业街", text(list.getAdapter().getView(0, null, list), R.id.tv_nearbysite_name));
        assertEquals("2.86km", text(list.getAdapter().getView(0, null, list), R.id.tv_nearbysite_kilo));
        assertEquals("麦当劳(华强北店)", text(list.getAdapter().getView(1, null, list), R.id.tv_nearbysite_name));

        // A row opens the navigation choice; the in-app route page goes to that place.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        click(popup().getContentView().findViewById(R.id.tv_inner_gaode));
        Intent route = TestSupport.nextScreen(search);
        assertEquals(AmapRouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("麦当劳(华强北店)", route.getStringExtra("endName"));
        assertArrayEquals(new double[]{22.545, 114.086}, route.getDoubleArrayExtra("end"), 1e-9);
    }

    // ---- the older map screen ------------------------------------------------------------

    @Test
    public void olderNearbyScreenIsRegisteredAndOpensOnMyLocation() {
        Intent intent = new Intent(app, SearchNeighborhoodActivity.class);
        // A non-null resolve shows the activity is declared in the manifest.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        SearchNeighborhoodActivity old = Robolectric.buildActivity(SearchNeighborhoodActivity.class, intent).setup().get();
        AMap map = ((AMapNaviView) old.findViewById(R.id.navi_view)).getMap();
        // A single marker means only the phone's own position has been drawn. Its latitude must
        // match the one set in setUp.
        TestSupport.waitFor(() -> map.getMapScreenMarkers().size() == 1);
        assertEquals(22.5431, map.getMapScreenMarkers().get(0).getPosition().latitude, 1e-9);
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** MainActivity (as the launcher opens it for a stored user), its menu, "附近"; then waits for my position. */
    private DriverSearchNeighborhoodActivity openNearby() {
        // setup() takes the activity through create, start and resume, as a normal launch would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                .setup().get();
        click(main.findViewById(R.id.iv_more_pop));
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.ll_near));
        DriverSearchNeighborhoodActivity near = TestSupport.open(main, DriverSearchNeighborhoodActivity.class);
        // Returns only after the phone's own marker appears, so every test starts from a located
        // map.
        TestSupport.waitFor(() -> map(near).getMapScreenMarkers().size() == 1);
        return near;
    }

    private static AMap map(DriverSearchNeighborhoodActivity near) {
        return ((AMapNaviView) near.findViewById(R.id.navi_view)).getMap();
    }

    private static MapView mapView(DriverSearchNeighborhoodActivity near) {
        // The MapView is the navi view's first child; taps and the bubble both go through it.
        return (MapView) ((ViewGroup) near.findViewById(R.id.navi_view)).getChildAt(0);
    }

    /** The marker bubble the map shows (a child of the map view after its own drawing). */
    private static View infoWindow(DriverSearchNeighborhoodActivity near) {
        MapView view = mapView(near);
        // Returns null when the map view has no children. Otherwise the bubble is taken to be the
        // last child, since it is added after the map's own views.
        return view.getChildCount() > 0 ? view.getChildAt(view.getChildCount() - 1) : null;
    }

    /** The screen's station detail panel (the cards hold views with the same ids). */
    private static View detailPanel(DriverSearchNeighborhoodActivity near) {
        ViewGroup root = near.findViewById(R.id.root_view);
        View panel = root.getChildAt(root.getChildCount() - 1);
        // Fails early if the last child of the root is not the detail panel, for example after a
        // layout change.
        assertEquals(R.id.rl_site_detail_info, panel.getId());
        return panel;
    }

    private static void clickType(DriverSearchNeighborhoodActivity near, String type) {
        RecyclerView bar = near.findViewById(R.id.recycleView);
        // Only searches the bar's laid-out children, not the whole adapter, so a type scrolled out
        // of view counts as missing. Each child is cast to TextView.
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView item = (TextView) bar.getChildAt(i);
            if (type.equals(item.getText().toString())) {
                click(item);
                return;
            }
        }
        throw new AssertionError("no type " + type);
    }

    private static PopupWindow popup() {
        // Takes the most recent popup the application has shown and fails if it is not currently
        // showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup's window attaches on the next frame; a ButterKnife click before that would never re-enable clicks.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return popup;
    }

    private static boolean isBig(Marker marker) {
        // sameAs compares size, config and pixels with the big icon decoded fresh from the same
        // resource.
        return marker.getOptions().getIcon().getBitmap()
                .sameAs(BitmapDescriptorFactory.fromResource(R.mipmap.page_icon_zb_wxz_big).getBitmap());
    }

    private void installMapApp(String packageName, String scheme) {
        // The activity name is built as the package name plus .MapActivity;
        // addActivityIfNotPresent leaves an existing entry alone.
        ComponentName component = new ComponentName(packageName, packageName + ".MapActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // startActivity adds CATEGORY_DEFAULT to implicit intents, so the filter must declare it
        // or the intent would not match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private static void swipeLeft(RecyclerView list) {
        // Drags from 80% to 20% of the width, a leftward move of 60% that pages forward.
        drag(list, list.getWidth() * 0.8f, list.getWidth() * 0.2f);
    }

    private static void swipeRight(RecyclerView list) {
        // The mirror of swipeLeft: a rightward drag of 60% of the width that pages back.
        drag(list, list.getWidth() * 0.2f, list.getWidth() * 0.8f);
    }

    /** A finger drag across the list, then the paging settles. */
    private static void drag(RecyclerView list, float fromX, float toX) {
        // Drags along the vertical middle, so the events land inside the cards.
        float y = list.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart step linearly from fromX to toX. For swipeLeft on a 400 px
            // list, move 5 is at 240 px and t + 50 ms.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, y, 0));
        }
        // Lifts 10 ms after the last move, at toX. The list sees this as a quick fling in the drag
        // direction.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, toX, y, 0));
        // Two seconds of looper time lets the snap and scroll animation finish before positions
        // are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Lets background work (the search screen locates on a thread) reach the main looper. */
    private static void settle() {
        // About 200 ms in all: twenty rounds of draining the looper, each followed by a 10 ms
        // sleep that gives the background thread time to post its result.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which the catch would otherwise clear.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static String text(View parent, int id) {
        // Casts whatever view has the id to TextView; it throws if the parent has no such view.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
