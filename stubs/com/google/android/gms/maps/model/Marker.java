// Stand-in for Google Play services' Marker, which no registry serves: the handle GoogleMap
// returns from addMarker; showInfoWindow marks it as the one whose info window is shown.
package com.google.android.gms.maps.model;

public class Marker {

    /** Only GoogleMap creates markers, as subclasses that redraw the map. */
    protected Marker() {
    }

    public void showInfoWindow() {
        onShowInfoWindow();
    }

    protected void onShowInfoWindow() {
    }
}
