/*
 * Opens the two map screens from the home menu by their Thai labels. For the hospital map it reads
 * the GoogleMap state through CreatorImpl, which is installed before the screen opens. It checks
 * the camera target and zoom, and a single titled marker whose info window is shown. openFromHome
 * climbs from the found label to the nearest clickable ancestor, because the label itself need not
 * carry the listener.
 */
package com.welnozo.hosplatform.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.CreatorImpl;
import com.google.android.gms.maps.model.LatLng;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.MapsActivity;
import com.welnozo.hosplatform.activity.indoor.IndoorMap;

import org.junit.Test;

public class MapTest extends AppTest {

    /** Starts the app as the launcher does (terms accepted) and taps the home menu item of this name. */
    private static Activity openFromHome(String name) {
        Activity home = started();
        View item = find(home.getWindow().getDecorView(), name);
        // If no ancestor up to the root has a listener, casting a non-View parent throws
        // ClassCastException.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        tap(item);
        return next(home);
    }

    @Test
    public void theHospitalMapShowsTheHospitalsMarkerWithTheCameraOnIt() {
        // Installed first so that CreatorImpl is already in place when the map screen opens.
        CreatorImpl.install();
        Activity maps = openFromHome("แผนที่โรงพยาบาล");
        assertTrue(maps instanceof MapsActivity);
        SupportMapFragment fragment = (SupportMapFragment) ((FragmentActivity) maps).getSupportFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] ready = new GoogleMap[1];
        // The callback may arrive later, so the array carries the map out of the lambda and await
        // polls for it.
        fragment.getMapAsync(map -> ready[0] = map);
        await(() -> ready[0] != null);

        LatLng hospital = new LatLng(16.468212, 102.830086);
        // The camera must sit on the same point as the marker, at zoom 17 with a zero delta.
        assertEquals(hospital, ready[0].getCameraPosition().target);
        assertEquals(17f, ready[0].getCameraPosition().zoom, 0f);
        CreatorImpl.Map map = CreatorImpl.mapOf(ready[0]);
        assertEquals(1, map.markers.size());
        assertEquals(hospital, map.markers.get(0).options.getPosition());
        assertEquals("โรงพยาบาลตัวอย่าง", map.markers.get(0).options.getTitle());
        assertTrue(map.markers.get(0).infoWindowShown);
    }

    @Test
    public void theBuildingMapOpensFromTheHomeMenu() {
        assertTrue(openFromHome("แผนที่อาคาร") instanceof IndoorMap);
    }
}
