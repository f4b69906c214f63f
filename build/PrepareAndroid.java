// Build step (run by maven-antrun at generate-sources): unpacks the AARs, makes their res readable by
// Debian's aapt1, runs aapt for R and resources.ap_, and writes the config Robolectric reads.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Takes the project base directory as args[0]. Everything it reads or writes lies under that
 * directory, except FRAMEWORK.
 */
public class PrepareAndroid {
    /**
     * Passed to aapt with -I, so android: resources and attributes resolve against this framework
     * package.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches only a macro whose body has no '<'. A body containing markup is neither collected
     * nor removed.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * Captures the trailing API level of a resource folder name. For example, values-v31 gives 31
     * and layout-land-v21 gives 21.
     */
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)$");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = base.resolve("target");
        // Only the main AARs are returned. Test AARs contribute classes to test-classes and
        // nothing to the resources.
        List<Path> main = unpack(target.resolve("aar-files/main"), target.resolve("aar"), target.resolve("classes"));
        unpack(target.resolve("aar-files/test"), target.resolve("aar-test"), target.resolve("test-classes"));

        // Macros from all main AARs are collected before any rewrite, so one AAR's reference can
        // resolve to another's definition. When a name appears twice, the later AAR in sorted
        // order wins.
        Map<String, String> macros = new HashMap<>();
        for (Path aar : main) {
            for (Path f : xmlFiles(aar.resolve("res"))) {
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        // Cleared so files from an earlier run with other AARs are not packaged again.
        Path aarRes = target.resolve("aar-res");
        deleteTree(aarRes);
        // For aapt, the first -S folder given takes precedence. The app's own res therefore
        // overrides AAR resources, and --auto-add-overlay admits resources found only in the later
        // folders.
        List<String> args2 = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        List<String> packages = new ArrayList<>();
        for (Path aar : main) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path out = aarRes.resolve(aar.getFileName()).resolve("res");
            for (Path f : xmlOrOtherFiles(res)) {
                Path rel = res.relativize(f);
                Matcher v = VERSIONED.matcher(rel.getName(0).toString());
                // Folders qualified above v29 are skipped entirely. For example, values-v30 is
                // dropped and values-v29 is kept.
                if (v.matches() && Integer.parseInt(v.group(1)) > 29) continue;
                Path dest = out.resolve(rel.toString());
                Files.createDirectories(dest.getParent());
                if (f.toString().endsWith(".xml")) {
                    // Only folders whose name starts with "values" get the values edits. Other XML
                    // gets only the macro and @id edits.
                    write(dest, rewrite(read(f), rel.getName(0).toString().startsWith("values"), macros));
                } else {
                    Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            args2.add("-S");
            args2.add(out.toString());
            // A package is listed for aapt only when the AAR has a non-empty R.txt and its
            // manifest has a package attribute. aapt then also writes an R class in that package.
            Path rtxt = aar.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher p = Pattern.compile("package=\"([^\"]+)\"").matcher(read(aar.resolve("AndroidManifest.xml")));
                if (p.find()) packages.add(p.group(1));
            }
        }
        // Assets are optional and are packaged only when the folder exists.
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            args2.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        // The whole compile class path, for compiling single files by hand.
        write(target.resolve("cp.txt"), read(target.resolve("cp-deps.txt")).trim() + File.pathSeparator + target.resolve("classes"));
        // aapt writes R.java below this folder in folders matching its package, because of -m.
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        args2.addAll(List.of("-I", FRAMEWORK, "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        Process aapt = new ProcessBuilder(args2).inheritIO().start();
        // A non-zero exit fails the build step. aapt's output goes straight to the build console
        // through inheritIO.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // android_custom_package must name the package of the app's R class, which PhotoActivity
        // imports as com.obritro.R.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        write(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=com.obritro\n");
    }

    /** Extracts each AAR to its own folder and its classes (classes.jar, libs/*.jar) into classesDir. */
    static List<Path> unpack(Path aarFiles, Path into, Path classesDir) throws IOException {
        List<Path> dirs = new ArrayList<>();
        if (!Files.isDirectory(aarFiles)) return dirs;
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarFiles)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // Each AAR gets a folder named after it without ".aar", e.g. foo-1.2.aar unpacks to
            // aar/foo-1.2. The folder is cleared first so entries from an older copy don't linger.
            Path dir = into.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            deleteTree(dir);
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    Path dest = dir.resolve(e.getName()).normalize();
                    Files.createDirectories(dest.getParent());
                    Files.copy(zip, dest, StandardCopyOption.REPLACE_EXISTING);
                    String name = e.getName();
                    // The jar is unzipped only after it has been written to dest, because
                    // unzipClasses reads it from there.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unzipClasses(dest, classesDir);
                    }
                }
            }
            dirs.add(dir);
        }
        return dirs;
    }

    static void unzipClasses(Path jar, Path classesDir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // META-INF is skipped so manifests and signatures from the many jars don't collide
                // in one folder. Same-named classes from later jars overwrite earlier ones, so the
                // sorted AAR order decides.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path dest = classesDir.resolve(e.getName()).normalize();
                Files.createDirectories(dest.getParent());
                Files.copy(zip, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The plain-text edits that aapt1 needs in resources written for aapt2. */
    static String rewrite(String xml, boolean values, Map<String, String> macros) {
        // Macro definitions are removed, and each @macro/ reference is replaced with its text from
        // the map of all AARs.
        xml = MACRO.matcher(xml).replaceAll("");
        // Up to five passes, so a macro whose text names another macro resolves up to five levels
        // deep. An unknown name keeps its @macro/ text and just uses up the passes.
        for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            xml = sb.toString();
        }
        // Outside values folders, every "@id/ reference becomes "@+id/, which declares the id if
        // nothing else does.
        if (!values) return xml.replace("\"@id/", "\"@+id/");
        // Here <id> elements become id items and formats are dropped from android: attributes. The
        // lStar attribute becomes a local float attribute, and percent dimens such as <dimen
        // name="w">50%</dimen> become fraction items.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<id name=\"([^\"]+)\"\\s*></id>", "<item type=\"id\" name=\"$1\"/>")
                .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>")
                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1")
                .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        return xml;
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        return xmlOrOtherFiles(dir).stream().filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }

    /**
     * Lists all regular files, recursively and sorted. A missing folder gives an empty list.
     */
    static List<Path> xmlOrOtherFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes each folder's contents before the folder itself.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * read and write both use UTF-8, so rewritten XML keeps its characters.
     */
    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void write(Path p, String s) throws IOException {
        Files.write(p, s.getBytes(StandardCharsets.UTF_8));
    }
}
