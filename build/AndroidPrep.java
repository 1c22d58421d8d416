// Prepares AARs for a Maven build (run by exec-maven-plugin as: java build/AndroidPrep.java key=value ...):
//  1. unpacks every target/aars/*.aar, puts its classes.jar (+ libs/*.jar) classes into target/classes
//  2. compiles app res + AAR res with Debian's aapt (v1) into a resource apk, linked against the
//     framework resources given by framework= (an apk such as Debian's android-framework-res, API 29,
//     or a dir holding resources.arsc + AndroidManifest.xml, e.g. unpacked from an android-all jar)
//  3. writes R.java for the app (by aapt) and, from each AAR's R.txt, R.java for each library package
//  4. writes com/android/tools/test_config.properties for Robolectric (binary resources)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  /**
   * Options parsed from the key=value arguments, read by p() and the helpers; a key given twice
   * keeps its last value.
   */
  static final Map<String, String> opt = new LinkedHashMap<>();

  /**
   * Returns the option as an absolute path; a required option that is missing stops the run with
   * an IllegalArgumentException. Optional keys must be checked with containsKey first.
   */
  static Path p(String k) { String v = opt.get(k); if (v == null) throw new IllegalArgumentException("missing " + k + "="); return Paths.get(v).toAbsolutePath(); }

  /**
   * name is the file name without .aar, dir is where it was unpacked, pkg comes from its manifest
   * (null if none), and ga is "groupId:artifactId" from the POM beside it (null if absent). As a
   * record it compares by value, so it works as a map key in order().
   */
  record Aar(String name, Path dir, String pkg, String ga) {}

  public static void main(String[] args) throws Exception {
    // Each argument is split at its first '=', so a value may itself contain '='. An argument with
    // no '=' gives index -1 and substring throws.
    for (String s : args) { int i = s.indexOf('='); opt.put(s.substring(0, i), s.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path aars = p("aars"), work = p("work"), classes = p("classes"), gen = p("gen");
    Files.createDirectories(classes); Files.createDirectories(gen);

    // 1. unpack AARs
    List<Aar> libs = new ArrayList<>();
    List<Path> files;
    // Sorted by file name so the unpacking order, and the DFS start order in order(), is the same
    // on every run.
    try (Stream<Path> s = Files.list(aars)) { files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    for (Path f : files) {
      String name = f.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve("aar").resolve(name);
      // The whole AAR is unpacked, so res/, R.txt and AndroidManifest.xml are available for the
      // later steps.
      unzip(f, dir, e -> true);
      // Later jars overwrite earlier ones on equal entry names, because unzip replaces existing
      // files. Skipped entries: the jar manifest, module-info, multi-release copies, signature
      // block files and any class that stubs= replaces.
      for (Path jar : jarsOf(dir)) unzip(jar, classes, e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class") && !e.startsWith("META-INF/versions/") && !e.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") && !stubbed(e));
      String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
      // The first package="..." in the manifest text; a library without one gets no generated R in
      // step 3.
      String pkg = m.find() ? m.group(1) : null;
      libs.add(new Aar(name, dir, pkg, gaOfPom(aars.resolve(name + ".pom"))));
    }
    // From here on libs runs dependents before their dependencies, which sets the -S priority
    // below.
    libs = order(libs, aars);

    // A package with a hand-written R.java/R.kt in srcRoots gets no generated R.

    // 2. aapt
    Path framework = frameworkApk(p("framework"), work);
    // Must be set before any fixRes call, which reads it to decide which android: attrs to drop.
    // Null means nothing is dropped.
    fwAttrs = frameworkAttrs(framework);
    // -m writes R.java under package directories in gen, and --auto-add-overlay lets later -S dirs
    // add resources the first does not have. --output-text-symbols writes R.txt into work, which
    // step 3 reads back.
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", p("manifest").toString(), "-I", framework.toString(), "-J", gen.toString(),
        "--output-text-symbols", work.toString(), "-F", p("apk").toString()));
    // App resources go first, so they win over every library.
    if (Files.isDirectory(p("res"))) { cmd.add("-S"); cmd.add(fixRes(p("res"), work.resolve("res-fixed/app")).toString()); }
    for (Aar l : libs) {
      Path res = l.dir.resolve("res");
      // An AAR with no res dir, or only empty directories under it, adds no -S.
      if (!Files.isDirectory(res) || !hasFiles(res)) continue;
      cmd.add("-S"); cmd.add(fixRes(res, work.resolve("res-fixed").resolve(l.name)).toString());
    }
    // aapt v1 fails on forward @id/x references (x defined later by @+id/x), which aapt2 allows:
    // declare every @+id/ of every res dir up front in an extra, lowest-priority values file
    TreeSet<String> ids = new TreeSet<>();
    Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    // Scans the dir that follows each -S, which is the fixed copy when fixRes changed something.
    for (int i = 0; i < cmd.size(); i++) if (cmd.get(i).equals("-S")) {
      try (Stream<Path> s = Files.walk(Paths.get(cmd.get(i + 1)))) {
        for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
          Matcher m = plusId.matcher(Files.readString(f));
          while (m.find()) ids.add(m.group(1));
        }
      }
    }
    Path idsXml = work.resolve("res-ids/values/aapt1_ids.xml");
    // Deletes every file under res-ids except the ids file, so only that file reaches aapt from
    // this dir.
    try (Stream<Path> s = Files.exists(work.resolve("res-ids")) ? Files.walk(work.resolve("res-ids")) : Stream.empty()) {
      s.filter(Files::isRegularFile).filter(f -> !f.equals(idsXml)).forEach(f -> f.toFile().delete());
    }
    Files.createDirectories(idsXml.getParent());
    // The TreeSet gives sorted, duplicate-free names, so the same ids produce the same text and
    // writeIfChanged leaves the file alone.
    writeIfChanged(idsXml, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
        + ids.stream().map(n -> "  <item type=\"id\" name=\"" + n + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
    // Added after all other -S dirs, so these bare id declarations have the lowest priority. With
    // noFix the file is still written but not passed.
    if (!opt.containsKey("noFix")) { cmd.add("-S"); cmd.add(work.resolve("res-ids").toString()); }
    if (opt.containsKey("assets") && Files.isDirectory(p("assets"))) { cmd.add("-A"); cmd.add(p("assets").toString()); }
    Files.createDirectories(p("apk").getParent());
    // stderr is merged into stdout and read to the end before waitFor, so aapt cannot stall on a
    // full pipe. On failure the command and its output are printed and the run exits with 1.
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (pr.waitFor() != 0) { System.err.println(String.join(" ", cmd)); System.err.println(out); System.exit(1); }

    // 3. library R classes from the final symbol table
    Map<String, String[]> table = new HashMap<>(); // "type/name" -> {javaType, value}
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      // R.txt lines read "javaType type name value". The limit of 4 keeps an array value with
      // spaces whole. For example, "int attr color 0x7f010000" becomes "attr/color" -> {"int",
      // "0x7f010000"}.
      String[] t = line.split(" ", 4);
      if (t.length == 4) table.put(t[1] + "/" + t[2], new String[] {t[0], t[3]});
    }
    String appPkg = manifestPackage(p("manifest"));
    Map<String, TreeMap<String, TreeMap<String, String>>> byPkg = new TreeMap<>(); // pkg -> type -> name -> decl
    int missing = 0;
    for (Aar l : libs) {
      Path rtxt = l.dir.resolve("R.txt");
      // The app's own package is skipped because aapt already wrote its R through -J.
      if (l.pkg == null || l.pkg.equals(appPkg) || !Files.exists(rtxt)) continue;
      if (hasHandWrittenR(l.pkg)) { System.out.println("[android-prep] no R generated for " + l.pkg); continue; }
      List<String> rlines = Files.readAllLines(rtxt);
      Map<String, String[]> restored = restoreDroppedAttrs(rlines, table);
      for (String line : rlines) {
        String[] t = line.split(" ", 4);
        if (t.length < 3) continue;
        // Overrides from restoreDroppedAttrs come before the final table.
        String[] v = restored.containsKey(t[1] + "/" + t[2]) ? restored.get(t[1] + "/" + t[2]) : table.get(t[1] + "/" + t[2]);
        // A symbol aapt did not produce is counted and still declared, as 0 or "{ }", so library
        // code that names it still compiles.
        if (v == null) { missing++; v = new String[] {t[0], t[0].equals("int[]") ? "{ }" : "0"}; }
        // Two AARs with the same package share one R; an equal type/name pair keeps only one
        // declaration. The TreeMaps keep the output sorted and stable.
        byPkg.computeIfAbsent(l.pkg, k -> new TreeMap<>()).computeIfAbsent(t[1], k -> new TreeMap<>())
            .put(t[2], "    public static final " + v[0] + " " + t[2] + " = " + v[1] + ";\n");
      }
    }
    Set<Path> keep = new HashSet<>();
    // The app R that aapt wrote is kept even though no entry of byPkg produces it.
    keep.add(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"));
    for (var e : byPkg.entrySet()) {
      StringBuilder sb = new StringBuilder("/* generated by build/AndroidPrep.java from R.txt */\npackage " + e.getKey() + ";\n\npublic final class R {\n");
      for (var t : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        t.getValue().values().forEach(sb::append);
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      keep.add(f);
      Files.createDirectories(f.getParent());
      writeIfChanged(f, sb.toString());
    }

    // drop R.java files left from an earlier run (e.g. a package that now has a hand-written R)
    try (Stream<Path> s = Files.walk(gen)) {
      // Every other regular file under gen is deleted, including anything not written by this run.
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) if (!keep.contains(f)) Files.delete(f);
    }

    // 4. Robolectric build-system properties
    Path tc = p("testConfig").resolve("com/android/tools/test_config.properties");
    Files.createDirectories(tc.getParent());
    // Robolectric reads these absolute paths to find the merged manifest and the binary resource
    // apk.
    writeIfChanged(tc, "android_merged_manifest=" + p("manifest") + "\nandroid_resource_apk=" + p("apk")
        + "\nandroid_custom_package=" + appPkg + "\n");

    System.out.printf("[android-prep] %d AARs, %d library R classes (%d R.txt symbols not in this apk), %d ms%n",
        libs.size(), byPkg.size(), missing, System.currentTimeMillis() - t0);
  }

  // classes that stubs/ replaces (stubs=): the AAR's copy of X and its nested classes are not unpacked
  static boolean stubbed(String entry) {
    // Only .class entries are checked, and only when stubs= is given.
    if (!entry.endsWith(".class") || !opt.containsKey("stubs")) return false;
    // Strips any inner-class suffix, so "androidx/foo/X$1.class" maps to
    // stubs/androidx/foo/X.java.
    String cls = entry.replaceAll("(\\$.*)?\\.class$", "");
    return Files.exists(Paths.get(opt.get("stubs"), cls + ".java"));
  }

  static boolean hasHandWrittenR(String pkg) {
    // srcRoots is comma-separated; empty entries, including the default empty string, match
    // nothing.
    for (String root : opt.getOrDefault("srcRoots", "").split(",")) {
      if (!root.isEmpty() && Files.exists(Paths.get(root, pkg.replace('.', '/'), "R.java"))) return true;
      if (!root.isEmpty() && Files.exists(Paths.get(root, pkg.replace('.', '/'), "R.kt"))) return true;
    }
    return false;
  }

  static String manifestPackage(Path manifest) throws IOException {
    // Throws when the manifest text has no package= attribute, because the app package is
    // required.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  static List<Path> jarsOf(Path dir) throws IOException {
    List<Path> r = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) r.add(dir.resolve("classes.jar"));
    Path libs = dir.resolve("libs");
    if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(r::add); }
    return r;
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> want) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      // Directory entries are skipped; parent directories are created for each file instead.
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !want.test(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves dest, such as "../x", is skipped.
        if (!out.startsWith(dest)) continue;
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // Rewrites aapt2-only syntax that aapt v1 rejects, in a copy of the res dir (only when something changed):
  //  <macro> (material 1.6+): @macro/x references inlined, definitions dropped;
  //  <id name="x"/> (lifecycle 2.6, activity 1.6, savedstate 1.2) -> <item type="id" name="x"/>;
  //  <attr format=".." name="android:x"/> inside declare-styleable (constraintlayout 2.1) -> format dropped;
  //  <dimen name="x">30%</dimen> (material 1.9) -> <item type="dimen" format="fraction">.
  static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches both the self-closing form and an empty element with a closing tag.
   */
  static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * The format attribute may come before or after name; the replacement drops it either way.
   */
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr((?:\\s+format=\"[^\"]*\")?)\\s+name=\"(android:[^\"]+)\"((?:\\s+format=\"[^\"]*\")?)\\s*/>");

  //  <attr name="android:x"/> in a declare-styleable, x newer than the -I framework (core 1.7+: android:lStar, API 31)
  //  -> dropped here; restoreDroppedAttrs puts x back into the library's R.styleable (id from the AAR's R.txt).
  static final Pattern ANDROID_ATTR_REF = Pattern.compile("\\s*<attr name=\"android:([^\"]+)\"\\s*/>");
  /**
   * droppedFwAttrs collects names across every fixRes call, for every library. restoreDroppedAttrs
   * reads it later.
   */
  static Set<String> fwAttrs; // attr names of the -I framework (null: unknown, drop nothing)
  static final Set<String> droppedFwAttrs = new TreeSet<>();

  /**
   * Matches a number followed by % or %p. For example, "30%" becomes a fraction item.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>");

  static Path fixRes(Path res, Path fixed) throws IOException {
    // With noFix, aapt gets the original dir untouched.
    if (opt.containsKey("noFix")) return res;
    List<Path> xml;
    try (Stream<Path> s = Files.walk(res)) { xml = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
    Map<String, String> macros = new HashMap<>();
    for (Path f : xml) {
      // Macro definitions are gathered only from values* dirs of this one res dir.
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String t = Files.readString(f);
      if (!t.contains("<macro")) continue;
      Matcher m = MACRO_DEF.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    Map<Path, String> changed = new HashMap<>();
    for (Path f : xml) {
      String t = Files.readString(f), o = t;
      if (f.getParent().getFileName().toString().startsWith("values")) {
        if (t.contains("<macro")) t = MACRO_DEF.matcher(t).replaceAll("");
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
        t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("<attr name=\"$2\"/>");
        // An android: attr the framework knows is kept as written. Any other is removed and
        // recorded. For example, <attr name="android:lStar"/> goes when the framework lacks lStar.
        if (fwAttrs != null) t = ANDROID_ATTR_REF.matcher(t).replaceAll(r -> {
          if (fwAttrs.contains(r.group(1))) return Matcher.quoteReplacement(r.group());
          droppedFwAttrs.add(r.group(1));
          return "";
        });
        t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      }
      // Runs on every XML file, layouts included. Up to five passes resolve macros whose bodies
      // reference other macros.
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) t = MACRO_REF.matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.get(r.group(1))));
      if (!t.equals(o)) changed.put(f, t);
    }
    // When nothing needs rewriting, the original dir is used and no copy is made.
    if (changed.isEmpty()) return res;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        Path out = fixed.resolve(res.relativize(f));
        Files.createDirectories(out.getParent());
        if (changed.containsKey(f)) writeIfChanged(out, changed.get(f));
        else if (!Files.exists(out) || Files.size(out) != Files.size(f)) Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    return fixed;
  }

  // framework resources for aapt -I: an apk/jar as is, or a dir holding resources.arsc + AndroidManifest.xml
  static Path frameworkApk(Path fw, Path work) throws IOException {
    // A missing path stops the run with a hint about where framework resources come from.
    if (!Files.exists(fw)) throw new FileNotFoundException(fw + " (framework resources for aapt -I; for Debian's: apt-get install -y android-framework-res)");
    if (!Files.isDirectory(fw)) return fw;
    Path apk = work.resolve("framework.apk");
    // The built framework.apk is reused while it is not older than resources.arsc.
    if (Files.exists(apk) && Files.getLastModifiedTime(apk).compareTo(Files.getLastModifiedTime(fw.resolve("resources.arsc"))) >= 0) return apk;
    try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(apk))) {
      for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
        byte[] b = Files.readAllBytes(fw.resolve(n));
        // STORED entries need their size and CRC set before putNextEntry, or ZipOutputStream
        // rejects them.
        ZipEntry e = new ZipEntry(n); e.setMethod(ZipEntry.STORED); e.setSize(b.length);
        CRC32 crc = new CRC32(); crc.update(b); e.setCrc(crc.getValue());
        z.putNextEntry(e); z.write(b); z.closeEntry();
      }
    }
    return apk;
  }

  static Set<String> frameworkAttrs(Path apk) throws IOException, InterruptedException {
    Process pr = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", apk.toString()).redirectErrorStream(true).start();
    Set<String> r = new HashSet<>();
    // Collects names of attrs whose ids have the form 0x01xxxxxx in the dump output, which is read
    // fully before waitFor.
    Matcher m = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:attr/([A-Za-z0-9_.]+):").matcher(new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) r.add(m.group(1));
    // A failed dump, or one with no attrs, gives null, so fixRes then drops nothing.
    return pr.waitFor() == 0 && !r.isEmpty() ? r : null;
  }

  // For each styleable S of a library R.txt that has S_android_x with x dropped by fixRes (absent from the final
  // table): rebuild S from the final table plus x's framework id taken from the AAR's own R.txt, sorted by id as
  // aapt does, and re-index all of S's entries. Returns "styleable/name" -> {javaType, value} overrides.
  static Map<String, String[]> restoreDroppedAttrs(List<String> rtxt, Map<String, String[]> table) {
    Map<String, String[]> out = new HashMap<>();
    if (droppedFwAttrs.isEmpty()) return out;
    Map<String, String> arrays = new HashMap<>(); Map<String, Integer> index = new LinkedHashMap<>();
    for (String line : rtxt) {
      String[] t = line.split(" ", 4);
      if (t.length < 4 || !t[1].equals("styleable")) continue;
      // Array lines give each styleable's ids. The other lines give each entry's index into its
      // array.
      if (t[0].equals("int[]")) arrays.put(t[2], t[3]); else index.put(t[2], Integer.parseInt(t[3].trim()));
    }
    Map<String, List<String>> members = new HashMap<>(); // styleable -> entry names
    for (String e : index.keySet()) {
      String best = null;
      // An entry belongs to the longest styleable name that prefixes it plus "_". So "Foo_Bar_baz"
      // goes to "Foo_Bar", not "Foo".
      for (String s : arrays.keySet()) if (e.startsWith(s + "_") && (best == null || s.length() > best.length())) best = s;
      if (best != null) members.computeIfAbsent(best, k -> new ArrayList<>()).add(e);
    }
    for (var me : members.entrySet()) {
      String s = me.getKey();
      // 9 is the length of "_android_". For s = "View" and e = "View_android_lStar", substring(13)
      // gives "lStar".
      boolean affected = me.getValue().stream().anyMatch(e -> !table.containsKey("styleable/" + e)
          && e.startsWith(s + "_android_") && droppedFwAttrs.contains(e.substring(s.length() + 9)));
      if (!affected || !table.containsKey("styleable/" + s)) continue;
      long[] libIds = parseIds(arrays.get(s)), finalIds = parseIds(table.get("styleable/" + s)[1]);
      List<Object[]> entries = new ArrayList<>(); // {entry, id}
      for (String e : me.getValue()) {
        String[] fv = table.get("styleable/" + e);
        // A surviving entry takes its id from aapt's array at its final index. A dropped one takes
        // its id from the library array at the library index. Any other missing entry is left out.
        if (fv != null) entries.add(new Object[] {e, finalIds[Integer.parseInt(fv[1].trim())]});
        else if (e.startsWith(s + "_android_") && droppedFwAttrs.contains(e.substring(s.length() + 9))) entries.add(new Object[] {e, libIds[index.get(e)]});
      }
      // After sorting, an entry's position is its new index. For example, a dropped 0x01010001 and
      // a kept 0x7f040001 become indexes 0 and 1, giving "{ 0x01010001, 0x7f040001 }".
      entries.sort(Comparator.comparingLong(x -> (Long) x[1]));
      StringBuilder arr = new StringBuilder("{ ");
      for (int i = 0; i < entries.size(); i++) {
        out.put("styleable/" + entries.get(i)[0], new String[] {"int", String.valueOf(i)});
        arr.append(i == 0 ? "" : ", ").append(String.format("0x%08x", (Long) entries.get(i)[1]));
      }
      out.put("styleable/" + s, new String[] {"int[]", arr.append(" }").toString()});
      // The message lists all dropped attrs so far, not just this styleable's.
      System.out.println("[android-prep] " + s + ": restored framework attr(s) " + droppedFwAttrs + " aapt could not see");
    }
    return out;
  }

  static long[] parseIds(String arr) {
    // Strips braces and whitespace. Long.decode accepts 0x hex, and "{ }" yields an empty array.
    String b = arr.replaceAll("[{}\\s]", "");
    return b.isEmpty() ? new long[0] : Arrays.stream(b.split(",")).mapToLong(x -> Long.decode(x)).toArray();
  }

  static String gaOfPom(Path pom) throws IOException {
    if (!Files.exists(pom)) return null;
    // Removing <parent> and everything from <dependencies> on leaves the project's own groupId and
    // artifactId as the first matches.
    String t = Files.readString(pom).replaceAll("(?s)<parent>.*?</parent>", "").replaceAll("(?s)<dependencies>.*", "");
    Matcher g = Pattern.compile("<groupId>([^<]+)</groupId>").matcher(t), a = Pattern.compile("<artifactId>([^<]+)</artifactId>").matcher(t);
    // Both must be found, otherwise the AAR gets no ga and is not a dependency target.
    return g.find() && a.find() ? g.group(1).trim() + ":" + a.group(1).trim() : null;
  }

  // dependents before their dependencies (aapt: the first -S wins), using the copied POMs
  static List<Aar> order(List<Aar> libs, Path aars) throws IOException {
    Map<String, Aar> byGa = new HashMap<>();
    for (Aar l : libs) if (l.ga != null) byGa.put(l.ga, l);
    Map<Aar, List<Aar>> deps = new HashMap<>();
    Pattern dep = Pattern.compile("(?s)<dependency>.*?<groupId>([^<]+)</groupId>.*?<artifactId>([^<]+)</artifactId>.*?</dependency>");
    for (Aar l : libs) {
      List<Aar> d = new ArrayList<>();
      Path pom = aars.resolve(l.name + ".pom");
      if (Files.exists(pom)) {
        // dependencyManagement entries only pin versions, so they are removed before dependencies
        // are matched.
        String t = Files.readString(pom).replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", "");
        Matcher m = dep.matcher(t);
        // Only dependencies that are themselves among the AARs count; a self reference is ignored.
        while (m.find()) { Aar x = byGa.get(m.group(1).trim() + ":" + m.group(2).trim()); if (x != null && x != l) d.add(x); }
      }
      deps.put(l, d);
    }
    // post-order DFS gives dependencies first; reverse it
    List<Aar> post = new ArrayList<>(); Set<Aar> seen = new HashSet<>();
    // Post-order puts a dependency before its dependents, and reversing flips that. For example, A
    // depending on B gives [B, A], then [A, B], so A's res is passed to aapt first.
    for (Aar l : libs) dfs(l, deps, seen, post);
    Collections.reverse(post);
    return post;
  }

  static void dfs(Aar l, Map<Aar, List<Aar>> deps, Set<Aar> seen, List<Aar> post) {
    // An already visited node returns at once, which also ends cycles.
    if (!seen.add(l)) return;
    for (Aar d : deps.get(l)) dfs(d, deps, seen, post);
    post.add(l);
  }

  static void writeIfChanged(Path f, String s) throws IOException {
    // Equal content leaves the file and its timestamp untouched.
    if (Files.exists(f) && Files.readString(f).equals(s)) return;
    Files.writeString(f, s);
  }
}
