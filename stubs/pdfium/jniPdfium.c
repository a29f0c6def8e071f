/*
 * Stand-in for libjniPdfium.so, the JNI side of the pdfium-android library (com.shockwave.pdfium
 * PdfiumCore), which is not served for the JVM. PdfiumCore loads it after libc++_shared, libmodpng,
 * libmodft2 and libmodpdfium, which the build makes as empty libraries from pdfium.c.
 * It opens any file as a document of one A4 page (595 x 842 points) and draws nothing, so that
 * the app's PDF viewer opens under Robolectric. The build compiles it with gcc into target/native.
 */
#include <jni.h>

#define DOC 1L
#define PAGE 2L

JNIEXPORT jlong JNICALL Java_com_shockwave_pdfium_PdfiumCore_nativeOpenDocument(JNIEnv *env, jobject core, jint fd, jstring password) {
    return fd < 0 ? 0 : DOC;
}

JNIEXPORT void JNICALL Java_com_shockwave_pdfium_PdfiumCore_nativeCloseDocument(JNIEnv *env, jobject core, jlong doc) {
}

JNIEXPORT jint JNICALL Java_com_shockwave_pdfium_PdfiumCore_nativeGetPageCount(JNIEnv *env, jobject core, jlong doc) {
    return 1;
}

JNIEXPORT jlong JNICALL Java_com_shockwave_pdfium_PdfiumCore_nativeLoadPage(JNIEnv *env, jobject core, jlong doc, jint index) {
    return PAGE;
}

JNIEXPORT jint JNICALL Java_com_shockwave_pdfium_PdfiumCore_nativeGetPageWidthPixel(JNIEnv *env, jobject core, jlong page, jint dpi) {
    return 595 * dpi / 72;
}

JNIEXPORT jint JNICALL Java_com_shockwave_pdfium_PdfiumCore_nativeGetPageHeightPixel(JNIEnv *env, jobject core, jlong page, jint dpi) {
    return 842 * dpi / 72;
}

JNIEXPORT void JNICALL Java_com_shockwave_pdfium_PdfiumCore_nativeRenderPage(JNIEnv *env, jobject core, jlong page, jobject surface,
        jint dpi, jint startX, jint startY, jint sizeX, jint sizeY, jboolean annotations) {
}
