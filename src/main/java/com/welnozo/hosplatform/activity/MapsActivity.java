/*
 * Shows a map with one fixed marker and a back button. onCreate inflates the layout, asks the map
 * fragment for its map asynchronously with this activity as the callback, and makes the back image
 * finish the screen; onMapReady runs later, then centres the camera and places the marker.
 */
package com.welnozo.hosplatform.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welnozo.hosplatform.R;

public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Set only in onMapReady, so it stays null until the map callback has fired.
     */
    private GoogleMap mMap;
    private ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady, so nothing in onCreate may touch mMap.
        mapFragment.getMapAsync(this);

        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        LatLng latLng = new LatLng(16.468212, 102.830086);
        // Zoom level 17 on the Maps scale is close to street level.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
        // showInfoWindow is called on the marker returned by addMarker, so the title and snippet
        // appear at once, without a tap.
        mMap.addMarker(new MarkerOptions().
                position(latLng).
                title("โรงพยาบาลตัวอย่าง").snippet("99 ถ.ตัวอย่าง ต.ตัวอย่าง อ.เมือง จ.ตัวอย่าง 10000")).
                showInfoWindow();

    }
}
