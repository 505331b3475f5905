// Stand-in for Google Play services' GoogleMap, which no registry serves: keeps the markers and
// camera position the app sets and writes them as text into the fragment's TextView.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    private final List<String> titles = new ArrayList<String>();
    private final List<LatLng> positions = new ArrayList<LatLng>();
    private int infoWindowIndex = -1;
    private CameraUpdate camera;
    private TextView view;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        final int index = titles.size();
        titles.add(options.getTitle());
        positions.add(options.getPosition());
        render();
        return new Marker() {
            @Override
            protected void onShowInfoWindow() {
                infoWindowIndex = index;
                render();
            }
        };
    }

    /**
     * This stub stores the update and redraws the text at once, whereas the Maps SDK moves the
     * camera as an animation.
     */
    public void animateCamera(CameraUpdate update) {
        camera = update;
        render();
    }

    void attachView(TextView textView) {
        view = textView;
        render();
    }

    private void render() {
        if (view == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < titles.size(); i++) {
            LatLng p = positions.get(i);
            text.append(titles.get(i) != null ? titles.get(i) : "Marker")
                    .append(" at ").append(p.latitude).append(", ").append(p.longitude);
            if (i == infoWindowIndex) {
                text.append(" (info window shown)");
            }
            text.append('\n');
        }
        if (camera != null) {
            text.append("Camera: ").append(camera.target.latitude).append(", ")
                    .append(camera.target.longitude).append(", zoom ").append(camera.zoom);
        } else {
            text.append("Camera: not set");
        }
        view.setText(text.toString());
    }
}
