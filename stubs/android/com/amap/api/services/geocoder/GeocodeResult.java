// Stand-in for AMap search SDK (com.amap.api.services.geocoder.GeocodeResult): the forward-geocode answer type,
// named by OnGeocodeSearchListener; the app starts no forward geocode.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
