package com.google.android.gms.maps;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int ambientEnabled = 2130968625;
        public static final int cameraBearing = 2130968736;
        public static final int cameraMaxZoomPreference = 2130968737;
        public static final int cameraMinZoomPreference = 2130968738;
        public static final int cameraTargetLat = 2130968739;
        public static final int cameraTargetLng = 2130968740;
        public static final int cameraTilt = 2130968741;
        public static final int cameraZoom = 2130968742;
        public static final int latLngBoundsNorthEastLatitude = 2130969352;
        public static final int latLngBoundsNorthEastLongitude = 2130969353;
        public static final int latLngBoundsSouthWestLatitude = 2130969354;
        public static final int latLngBoundsSouthWestLongitude = 2130969355;
        public static final int liteMode = 2130969452;
        public static final int mapType = 2130969482;
        public static final int uiCompass = 2130970227;
        public static final int uiMapToolbar = 2130970228;
        public static final int uiRotateGestures = 2130970229;
        public static final int uiScrollGestures = 2130970230;
        public static final int uiScrollGesturesDuringRotateOrZoom = 2130970231;
        public static final int uiTiltGestures = 2130970232;
        public static final int uiZoomControls = 2130970233;
        public static final int uiZoomGestures = 2130970234;
        public static final int useViewLifecycle = 2130970239;
        public static final int zOrderOnTop = 2130970272;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] MapAttrs = {attr.ambientEnabled, attr.cameraBearing, attr.cameraMaxZoomPreference, attr.cameraMinZoomPreference, attr.cameraTargetLat, attr.cameraTargetLng, attr.cameraTilt, attr.cameraZoom, attr.latLngBoundsNorthEastLatitude, attr.latLngBoundsNorthEastLongitude, attr.latLngBoundsSouthWestLatitude, attr.latLngBoundsSouthWestLongitude, attr.liteMode, attr.mapType, attr.uiCompass, attr.uiMapToolbar, attr.uiRotateGestures, attr.uiScrollGestures, attr.uiScrollGesturesDuringRotateOrZoom, attr.uiTiltGestures, attr.uiZoomControls, attr.uiZoomGestures, attr.useViewLifecycle, attr.zOrderOnTop};
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraMaxZoomPreference = 2;
        public static final int MapAttrs_cameraMinZoomPreference = 3;
        public static final int MapAttrs_cameraTargetLat = 4;
        public static final int MapAttrs_cameraTargetLng = 5;
        public static final int MapAttrs_cameraTilt = 6;
        public static final int MapAttrs_cameraZoom = 7;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 9;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 11;
        public static final int MapAttrs_liteMode = 12;
        public static final int MapAttrs_mapType = 13;
        public static final int MapAttrs_uiCompass = 14;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 16;
        public static final int MapAttrs_uiScrollGestures = 17;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 18;
        public static final int MapAttrs_uiTiltGestures = 19;
        public static final int MapAttrs_uiZoomControls = 20;
        public static final int MapAttrs_uiZoomGestures = 21;
        public static final int MapAttrs_useViewLifecycle = 22;
        public static final int MapAttrs_zOrderOnTop = 23;

        private styleable() {
        }
    }

    public static final class id {
        public static final int hybrid = 2131362646;
        public static final int none = 2131363320;
        public static final int normal = 2131363321;
        public static final int satellite = 2131363505;
        public static final int terrain = 2131363869;

        private id() {
        }
    }
}
