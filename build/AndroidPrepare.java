// The Android build step that Maven cannot do by itself, run by exec-maven-plugin at generate-sources:
// 1. unpacks each AAR dependency (classes into target/classes, test-only ones into target/test-classes);
// 2. copies the app's sources into target/app-src, less the files that build/left-out.txt names;
// 3. compiles the manifest, src/main/res and the libraries' resources with Debian's aapt into
//    target/generated-sources/r (R classes) and target/resources.ap_, and tells Robolectric where it is.
// Usage: java AndroidPrepare.java <project dir> <target dir>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrepare {
    /**
     * runAapt reads R.java from the folder this name maps to (dots to slashes). If the name
     * differs from the manifest's package, that read throws and the build stops.
     */
    static final String APP_PACKAGE = "com.altanix.keyboard.emoji.meme";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]);
        Path target = Paths.get(args[1]);
        List<Path> all = readList(target.resolve("aars.txt"));
        // Membership is by Path equality, so an AAR counts as main only when aars-main.txt spells
        // its path exactly as aars.txt does; any other AAR goes to test-classes.
        Set<Path> main = new HashSet<>(readList(target.resolve("aars-main.txt")));
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        List<Path> libRes = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        for (Path aar : all) {
            // The folder is named after the file less its extension, e.g. libs/foo-1.2.aar unpacks
            // to target/aar/foo-1.2.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // .done is written only after every step below succeeds. A run that stops midway
            // therefore unpacks that AAR again next time, overwriting what is there.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir);
                // The destination is chosen only on this first unpack; later runs reuse the
                // unpacked folder as it is.
                Path out = main.contains(aar) ? classes : testClasses;
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), out);
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> jars = Files.list(dir.resolve("libs"))) {
                        for (Path jar : jars.collect(Collectors.toList())) unzip(jar, out);
                    }
                }
                if (Files.isDirectory(dir.resolve("res"))) rewriteResources(dir.resolve("res"), dir.resolve("res-aapt"));
                Files.createFile(dir.resolve(".done"));
            }
            // Test-only AARs stop here: neither their resources nor their packages reach aapt or
            // the generated R classes.
            if (!main.contains(aar)) continue;
            if (Files.isDirectory(dir.resolve("res-aapt"))) libRes.add(dir.resolve("res-aapt"));
            Path manifest = dir.resolve("AndroidManifest.xml");
            Path rTxt = dir.resolve("R.txt");
            // Only a library with a non-empty R.txt gets an R class in its own package.
            if (Files.exists(manifest) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                // Takes the first package attribute in the manifest text, e.g. package="a.b" gives
                // a.b. The sorted set keeps each package once.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) libPackages.add(m.group(1));
            }
        }
        copySources(project, target.resolve("app-src"));
        runAapt(project, target, libRes, libPackages);
        // The path is made absolute so the tests find the resources file whatever their working
        // directory.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n");
    }

    /**
     * Reads a trimmed list joined by File.pathSeparator, e.g. "a.aar:b.aar\n" on Unix gives
     * [a.aar, b.aar]. A missing or blank file gives an empty list.
     */
    static List<Path> readList(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String text = Files.readString(file).trim();
        if (text.isEmpty()) return List.of();
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside dest, such as ../x, is skipped
                // rather than written.
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Parent folders are made for each file, since an archive need not hold directory
                // entries.
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The app's sources less those that build/left-out.txt names (a path under src/main/java, then its reason). */
    static void copySources(Path project, Path dest) throws IOException {
        Set<String> leftOut = new HashSet<>();
        Path list = project.resolve("build/left-out.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                // Only the first whitespace-separated word counts, e.g. "ui/Foo.kt  reason" leaves
                // out ui/Foo.kt; blank lines and # lines are skipped.
                leftOut.add(line.split("\\s+")[0]);
            }
        }
        // Starting from an empty folder means removed or newly left-out files do not linger, and
        // Files.copy below, with no replace option, finds no file already there.
        deleteTree(dest);
        Path src = project.resolve("src/main/java");
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Paths use '/' on every platform, so they match the list's entries on Windows
                // too.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (leftOut.contains(rel)) continue;
                Path out = dest.resolve(rel);
                Files.createDirectories(out.getParent());
                Files.copy(f, out);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts each child before its parent, so every directory is already empty
            // when it is deleted.
            for (Path p : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /** Library resources are written for aapt2; these are the few forms that aapt v1 reads otherwise. */
    static void rewriteResources(Path res, Path out) throws IOException {
        // Two passes: the first gathers the macros of every XML file, so a reference resolves even
        // when its definition sits in another file.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            Matcher m = macro.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
            // Folders qualified for API 30 or above are dropped, e.g. values-v31 and
            // values-night-v30, while values-v21 is kept.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
            String t = Files.readString(f, StandardCharsets.UTF_8);
            // Macro definitions are removed, and each @macro/name reference is replaced by that
            // macro's text.
            t = macro.matcher(t).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey(), e.getValue());
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // A percent dimension becomes a fraction item, e.g. <dimen name="w">50%</dimen>
            // becomes <item type="dimen" name="w" format="fraction">50%</item>.
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            // Declarations of android: attributes lose their format attribute, whether it follows
            // or precedes the name.
            t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                 .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
            // android:lStar becomes a local attribute android_lStar. A values file that uses it
            // without declaring it gets a float declaration before its closing tag.
            t = t.replace("<attr name=\"android:lStar\"", "<attr name=\"android_lStar\"");
            if (folder.startsWith("values") && t.contains("name=\"android_lStar\"") && !t.contains("<attr name=\"android_lStar\" format"))
                t = t.replace("</resources>", "<attr name=\"android_lStar\" format=\"float\"/></resources>");
            // In layouts, @id/ references become @+id/, so aapt creates any id that is referenced
            // but declared nowhere.
            if (folder.startsWith("layout")) t = t.replaceAll("\"@id/", "\"@+id/");
            Files.writeString(dest, t, StandardCharsets.UTF_8);
        }
    }

    static void runAapt(Path project, Path target, List<Path> libRes, Set<String> libPackages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        // Emptied first so that R classes of libraries no longer listed disappear.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes R.java into package folders under -J, and --auto-add-overlay lets the library
        // folders add resources the app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(project.resolve("src/main/assets"))) {
            cmd.add("-A"); cmd.add(project.resolve("src/main/assets").toString());
        }
        // The app's res is the first -S folder, so aapt takes its resources over a library's of
        // the same name.
        cmd.add("-S"); cmd.add(project.resolve("src/main/res").toString());
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // The nested classes are made non-final so that the library R classes written below can
        // extend them.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        // Each library reads its resources through an R of its own package: one that inherits the app's fields.
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        List<String> kinds = new ArrayList<>();
        while (m.find()) kinds.add(m.group(1));
        for (String pkg : libPackages) {
            if (pkg.equals(APP_PACKAGE)) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            // For package a.b this writes, e.g., public static class id extends <app>.R.id {}, so
            // a.b.R.id.foo reads the app's inherited static field.
            for (String k : kinds) sb.append("    public static class ").append(k).append(" extends ").append(APP_PACKAGE).append(".R.").append(k).append(" {}\n");
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }
}
