package android.support.v4.util;

/**
 * Stand-in for the Android support library's ArrayMap (com.android.support:support-v4 26.1.0,
 * served only by Google's Maven repository, which this build does not use), which the pdfium-android
 * library (com.shockwave.pdfium.PdfDocument) keeps its open pages in. It is androidx's ArrayMap,
 * the same class under its new name.
 */
public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
