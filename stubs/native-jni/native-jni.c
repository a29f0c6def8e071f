/*
 * Stand-in for libnative-jni.so, the app's native library that holds the key its session
 * encryption derives AES keys from (KeyStore.getKey); no registry serves it. This one hands back
 * the value of the setting "native.key" (a system property; null when unset), so the key is given
 * from outside and never taken from the app. The build compiles it with gcc into target/native,
 * which the tests and the start command put on java.library.path.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_torteria_android_crypto_KeyStore_getKey(JNIEnv *env, jclass cls) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, "native.key"));
}
