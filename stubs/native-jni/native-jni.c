/*
 * Stand-in for libnative-jni.so, the native library behind com.torteria.android.crypto.KeyStore
 * (System.loadLibrary("native-jni")), which holds the key the session tokens are encrypted with
 * and is not served for the JVM. Its one function, KeyStore.getKey(), returns the value of the
 * setting backoffice.cryptoKey (a Java system property), or null when it is not set; the build
 * compiles it with gcc into target/native, next to the pdfium stand-in.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_torteria_android_crypto_KeyStore_getKey(JNIEnv *env, jclass cls) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring name = (*env)->NewStringUTF(env, "backoffice.cryptoKey");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, name);
}
