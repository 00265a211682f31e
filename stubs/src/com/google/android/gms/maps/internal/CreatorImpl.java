// Stand-in for the maps module of Google Play services (com.google.android.gms.maps.internal.CreatorImpl,
// which only Play services supplies and which cannot run here). play-services-maps asks that module for
// the delegates behind SupportMapFragment, GoogleMap, CameraUpdateFactory and Marker; this one keeps a map
// as plain values: the fragment shows an empty view, getMapAsync hands the callback a GoogleMap, and the
// camera and markers set on it can be read back with mapOf(GoogleMap). install() puts it in place of the
// module that the library would otherwise look for in Play services.
package com.google.android.gms.maps.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class CreatorImpl {

    /** One map: where its camera is and the markers put on it. */
    public static final class Map {
        public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
        public final List<Marker> markers = new ArrayList<>();
    }

    public static final class Marker {
        public final MarkerOptions options;
        public boolean infoWindowShown;

        Marker(MarkerOptions options) {
            this.options = options;
        }
    }

    private CreatorImpl() {
    }

    /** Makes play-services-maps use this module (the library keeps the module it found in a static field of zzca). */
    public static void install() {
        try {
            for (Field field : zzca.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == zzf.class) {
                    field.setAccessible(true);
                    field.set(null, creator());
                    return;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("play-services-maps keeps its module elsewhere");
    }

    /** The values behind a GoogleMap that this module made. */
    public static Map mapOf(GoogleMap map) {
        try {
            for (Field field : GoogleMap.class.getDeclaredFields()) {
                if (field.getType() == IGoogleMapDelegate.class) {
                    field.setAccessible(true);
                    return ((MapDelegate) ((Forward) Proxy.getInvocationHandler(field.get(map))).calls).map;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("not a GoogleMap of this module");
    }

    private static zzf creator() {
        return proxy(zzf.class, (method, args) -> {
            switch (method) {
                case "zze": // the CameraUpdateFactory delegate
                    return proxy(ICameraUpdateFactoryDelegate.class, (name, a) -> name.equals("newLatLngZoom")
                            ? ObjectWrapper.wrap(new CameraPosition((LatLng) a[0], (Float) a[1], 0f, 0f)) : null);
                case "zzf": // a SupportMapFragment's delegate
                    return mapFragment();
                case "zzj": // the BitmapDescriptorFactory delegate
                    return proxy(zzi.class, (name, a) -> null);
                default:
                    return null;
            }
        });
    }

    private static IMapFragmentDelegate mapFragment() {
        IGoogleMapDelegate map = proxy(IGoogleMapDelegate.class, new MapDelegate());
        return proxy(IMapFragmentDelegate.class, (method, args) -> {
            switch (method) {
                case "onCreateView":
                    LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return ObjectWrapper.wrap(new FrameLayout(inflater.getContext()));
                case "getMapAsync":
                    zzar callback = (zzar) args[0];
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            callback.zzb(map);
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                default:
                    return null;
            }
        });
    }

    private interface Calls {
        Object call(String method, Object[] args) throws Exception;
    }

    private static final class MapDelegate implements Calls {
        final Map map = new Map();

        @Override
        public Object call(String method, Object[] args) {
            switch (method) {
                case "moveCamera":
                case "animateCamera":
                    map.camera = (CameraPosition) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return null;
                case "getCameraPosition":
                    return map.camera;
                case "addMarker":
                    Marker marker = new Marker((MarkerOptions) args[0]);
                    map.markers.add(marker);
                    // Marker.showInfoWindow() calls zzB.
                    return proxy(zzx.class, (name, a) -> {
                        if (name.equals("zzB")) {
                            marker.infoWindowShown = true;
                        }
                        return null;
                    });
                default:
                    return null;
            }
        }
    }

    /** An implementation of the interface whose calls go to the given ones; a call they leave unanswered gives the type's default. */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Calls calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new Forward(calls));
    }

    private static final class Forward implements InvocationHandler {
        final Calls calls;

        Forward(Calls calls) {
            this.calls = calls;
        }

        @Override
        public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return method.getDeclaringClass().getName() + "@" + System.identityHashCode(proxy);
                }
            }
            Object result = calls.call(method.getName(), args);
            Class<?> type = method.getReturnType();
            if (result != null || !type.isPrimitive() || type == void.class) {
                return result;
            }
            return Array.get(Array.newInstance(type, 1), 0);
        }
    }
}
