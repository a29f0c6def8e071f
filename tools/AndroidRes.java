/*
 * The Android resource step of the build, run by maven-antrun in generate-sources (see pom.xml):
 *   java tools/AndroidRes.java <target-dir> <app-package> <app-R-packages, colon-separated>
 * 1. unpacks each AAR that maven-dependency-plugin copied to target/aars/<name>/ and puts its
 *    classes.jar and libs/*.jar into target/classes, which kotlinc, javac and Surefire all read;
 * 2. expands <macro> resources (Debian's aapt2 predates them), compiles every AAR's res/ and the
 *    app's src/main/res with aapt2, and links them, app last, against API 29's framework-res.apk and
 *    the shim of newer android: names (src/main/android-shim), pinning the ids of the app's tables
 *    (target/aapt/stable-ids.txt, from tools/StableIds.java);
 * 3. removes from target/classes whatever is not a library's (the app's classes of an earlier build)
 *    and the sources dagger-compiler generated then,
 *    and compiles the R classes of the app's and every library's package into it;
 * 4. writes the config Robolectric reads (manifest, resource APK, package).
 * With "test" as its only other argument it puts the classes of the test AARs into target/test-classes.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class AndroidRes {
    /**
     * Both aapt2 link calls pass this file with -I, so android: attributes and styles resolve
     * against its ids.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Absolute form of args[0]; only main reads it, the helpers take their paths as arguments.
     */
    static Path target;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        // In test mode only args[0] and the word test are read, and test AARs get no resource
        // step, only their classes.jar unpacked.
        if (args[1].equals("test")) {
            for (Path aar : list(target.resolve("test-aars"), "*.aar")) unpackClasses(aar, target.resolve("test-classes"));
            return;
        }
        String appPackage = args[1];
        Path aars = target.resolve("aars"), classes = target.resolve("classes"), aapt = target.resolve("aapt");
        Path flat = aapt.resolve("flat");
        Files.createDirectories(flat);
        // Sorted by list, so the overlay order below, and with it which library wins a resource
        // clash, is the same on every build.
        List<Path> dirs = list(aars, "*");
        ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        List<Future<?>> jobs = new ArrayList<>();
        try {
            // AAR directories are unpacked in parallel; get waits for each job in list order and
            // rethrows the first failure it meets, so the steps below only run once every
            // .unpacked marker exists.
            for (Path dir : dirs) jobs.add(pool.submit(() -> { unpack(dir, classes, flat); return null; }));
            for (Future<?> f : jobs) f.get();
        } finally {
            pool.shutdown();
        }

        // A TreeSet, so a package named both on the command line and in a manifest appears once.
        Set<String> packages = new TreeSet<>(Arrays.asList(args[2].split(":")));
        List<String> overlays = new ArrayList<>();
        for (Path dir : dirs) {
            // An AAR without res/ adds neither an overlay nor an R package.
            if (!Files.isDirectory(dir.resolve("res"))) continue;
            overlays.add(flat.resolve(dir.getFileName() + ".zip").toString());
            // Takes the first package attribute in the manifest; a manifest without one adds no
            // package.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
        }
        Path appRes = flat.resolve("app-res.zip");
        Files.deleteIfExists(appRes);
        // Paths under src/main are relative, so this step must run with the project directory as
        // working directory.
        run("aapt2", "compile", "--dir", "src/main/res", "-o", appRes.toString());
        overlays.add(appRes.toString());

        Path shimFlat = aapt.resolve("android-shim.zip"), shim = aapt.resolve("android-shim.apk"), shimManifest = aapt.resolve("ShimManifest.xml");
        Files.deleteIfExists(shimFlat);
        run("aapt2", "compile", "--dir", "src/main/android-shim", "-o", shimFlat.toString());
        Files.writeString(shimManifest, "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>");
        // The shim is linked as its own package called android, and -x gives it the framework's
        // package id, so the app link can take it as a second -I for names framework-res lacks.
        run("aapt2", "link", "-x", "-I", FRAMEWORK, "--manifest", shimManifest.toString(), "-o", shim.toString(), shimFlat.toString());

        Set<String> keep = new HashSet<>();
        // Each marker lists, relative to target/classes, the files its AAR's jars supply,
        // including ones another AAR wrote first.
        for (Path dir : dirs) keep.addAll(Files.readAllLines(dir.resolve(".unpacked")));
        List<Path> stale;
        try (Stream<Path> s = Files.walk(classes)) {
            // Everything else is removed, including the app's classes and the R classes compiled
            // on the previous build; R classes are compiled again below.
            stale = s.filter(p -> Files.isRegularFile(p) && !keep.contains(classes.relativize(p).toString())).collect(Collectors.toList());
        }
        for (Path p : stale) Files.delete(p);
        deleteTree(target.resolve("generated-sources/annotations")); // dagger-compiler writes them anew

        Path gen = target.resolve("generated-sources/r");
        // Cleared so R sources of a package no longer listed are not compiled again.
        deleteTree(gen);
        // The app's package goes to --custom-package, so it is kept out of --extra-packages. For
        // example, app com.a with args[2] com.a:com.b and one AAR of package com.c gives
        // --extra-packages com.b:com.c.
        packages.remove(appPackage);
        // --auto-add-overlay lets an overlay define resources the base lacks. The -R overlays
        // apply in list order, so the app's res, added last, overrides any library's, and
        // --stable-ids keeps the listed ids fixed between builds.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK, "-I", shim.toString(),
                "--manifest", "src/main/AndroidManifest.xml", "--auto-add-overlay", "--no-version-vectors",
                "--java", gen.toString(), "--custom-package", appPackage, "--extra-packages", String.join(":", packages),
                "--stable-ids", aapt.resolve("stable-ids.txt").toString(), "-o", aapt.resolve("resources.ap_").toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) link.addAll(List.of("-A", "src/main/assets"));
        for (String o : overlays) { link.add("-R"); link.add(o); }
        run(link.toArray(new String[0]));

        List<File> sources;
        try (Stream<Path> s = Files.walk(gen)) { sources = s.filter(p -> p.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList()); }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
            // -proc:none keeps annotation processors such as dagger-compiler off the R classes,
            // which land in target/classes beside the library classes.
            boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "--release", "17", "-proc:none", "-nowarn"),
                    null, fm.getJavaFileObjectsFromFiles(sources)).call();
            if (!ok) throw new IllegalStateException("R classes did not compile");
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Robolectric reads this from the test classpath; the manifest path is absolute so it
        // holds whatever directory the tests run in.
        Files.writeString(config, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + aapt.resolve("resources.ap_") + "\nandroid_custom_package=" + appPackage + "\n");
    }

    /** One AAR: its classes into target/classes, its res/ expanded and compiled to flat/<name>.zip. */
    static void unpack(Path dir, Path classes, Path flat) throws Exception {
        // The marker is written last, so a directory whose unpack or aapt2 compile failed has none
        // and is redone next build. Once it exists the AAR is skipped, even if its file changed.
        Path done = dir.resolve(".unpacked");
        if (!Files.exists(done)) {
            // Only class jars, res/ and the manifest are taken; with several .aar files in one
            // directory, the later one in sorted order overwrites shared names.
            for (Path aar : list(dir, "*.aar")) {
                try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        String n = e.getName();
                        if (e.isDirectory() || !(n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar") || n.startsWith("res/") || n.equals("AndroidManifest.xml"))) continue;
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            List<String> files = new ArrayList<>();
            for (Path jar : jars(dir)) files.addAll(unpackJar(jar, classes));
            if (Files.isDirectory(dir.resolve("res"))) {
                expandMacros(dir.resolve("res"));
                Path zip = flat.resolve(dir.getFileName() + ".zip");
                Files.deleteIfExists(zip);
                run("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", zip.toString());
            }
            Files.write(done, files);
        }
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) out.addAll(list(dir.resolve("libs"), "*.jar"));
        return out;
    }

    static void unpackClasses(Path aar, Path dest) throws Exception {
        Path tmp = Files.createTempFile("classes", ".jar");
        try (ZipFile z = new ZipFile(aar.toFile())) {
            ZipEntry e = z.getEntry("classes.jar");
            if (e == null) return;
            Files.copy(z.getInputStream(e), tmp, StandardCopyOption.REPLACE_EXISTING);
        }
        unpackJar(tmp, dest);
        Files.delete(tmp);
    }

    /** Keeps META-INF/*.kotlin_module (kotlinc finds top-level functions through them). */
    static List<String> unpackJar(Path jar, Path dest) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Signatures, the jar manifest, multi-release copies and module descriptors each
                // describe one jar, so they are not copied into the shared directory.
                if (e.isDirectory() || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)|META-INF/MANIFEST\\.MF|META-INF/versions/.*|(.*/)?module-info\\.class")) continue;
                Path out = dest.resolve(n);
                // The name is recorded even when the file already exists, so a class two AARs
                // share survives the stale sweep in main.
                names.add(dest.relativize(out).toString());
                // First writer wins: jobs run in parallel, so when two jars carry the same path,
                // no fixed order decides which copy stays.
                if (Files.exists(out)) continue;
                Files.createDirectories(out.getParent());
                // Another job can create the file between the check and the copy; its copy is
                // kept.
                try { Files.copy(in, out); } catch (FileAlreadyExistsException ignored) { }
            }
        }
        return names;
    }

    /** Replaces each @macro/x with the body of <macro name="x"> and drops the definitions. */
    static void expandMacros(Path res) throws IOException {
        List<Path> values = new ArrayList<>();
        // Definitions come only from values* folders; a name defined in several of them takes
        // whichever file is read last, for every configuration alike.
        try (Stream<Path> s = Files.walk(res)) { s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).forEach(values::add); }
        Map<String, String> macros = new HashMap<>();
        // The body may not contain '<', so a macro holding markup is not collected and references
        // to it stay as they are. The leading whitespace is part of the match, so removal takes
        // the indentation too.
        Pattern def = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : values) {
            Matcher m = def.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        if (macros.isEmpty()) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(q -> q.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(p), out = def.matcher(text).replaceAll("");
                // Up to five passes let nested macros resolve: with a=@macro/b and b=@string/x,
                // @macro/a becomes @string/x on the second pass. Unknown names are left unchanged.
                for (int i = 0; i < 5 && out.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(out);
                    // quoteReplacement keeps $ and backslashes in a body literal.
                    out = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                }
                if (!out.equals(text)) Files.writeString(p, out);
            }
        }
    }

    /**
     * A missing directory gives an empty list; sorting gives callers the same order on every run.
     */
    static List<Path> list(Path dir, String glob) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(dir)) return out;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, glob)) { ds.forEach(out::add); }
        Collections.sort(out);
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
    }

    static void run(String... cmd) throws Exception {
        // stderr is merged into stdout, which is read to its end before waitFor, so a chatty aapt2
        // cannot stall on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            System.err.println(out);
            // Output is printed only on failure, and the message keeps at most 300 characters of
            // the command.
            throw new IllegalStateException("failed: " + String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())));
        }
    }
}
