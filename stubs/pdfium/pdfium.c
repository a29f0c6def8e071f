/*
 * Stand-in for libpdfium.so, the native PDF library that the app loads at start
 * (System.loadLibrary("pdfium") in BackOffice) and that is not served for the JVM.
 * It is an empty shared library: the build compiles it with gcc into target/native,
 * which the tests and the start command put on java.library.path.
 */
