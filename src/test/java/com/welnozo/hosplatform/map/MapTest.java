package com.welnozo.hosplatform.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.CreatorImpl;
import com.google.android.gms.maps.model.LatLng;
import com.welnozo.hosplatform.AppTest;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.MapsActivity;
import com.welnozo.hosplatform.activity.SplashActivity;
import com.welnozo.hosplatform.activity.indoor.IndoorMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

public class MapTest extends AppTest {

    /** Starts the app as the launcher does (terms accepted) and taps the home menu item of this name. */
    private static Activity openFromHome(String name) {
        Activity terms = next(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)));
        terms.findViewById(R.id.imgUnCheck).performClick();
        terms.findViewById(R.id.btnAccept).performClick();
        Activity home = next(next(terms));
        View item = find(home.getWindow().getDecorView(), name);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        item.performClick();
        return next(home);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theHospitalMapShowsTheHospitalsMarkerWithTheCameraOnIt() {
        CreatorImpl.install();
        Activity maps = openFromHome("แผนที่โรงพยาบาล");
        assertTrue(maps instanceof MapsActivity);
        SupportMapFragment fragment = (SupportMapFragment) ((FragmentActivity) maps).getSupportFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] ready = new GoogleMap[1];
        fragment.getMapAsync(map -> ready[0] = map);
        await(() -> ready[0] != null);

        LatLng hospital = new LatLng(16.468212, 102.830086);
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
