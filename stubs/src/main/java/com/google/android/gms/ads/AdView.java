// Stand-in for Google Play services' banner ad: only a field type.
package com.google.android.gms.ads;
/**
 * A plain class here; the public AdView is a ViewGroup.
 */
public class AdView {}
