#!/usr/bin/env python3
"""Build step that Maven runs in generate-sources (see pom.xml).

Arguments: the build directory, the list of sources kept out, the local Maven repository and
the compile class path.

1. Unpacks each AAR on the class path: its classes.jar (and libs/*.jar) into target/classes, so
   that the compilers and the tests see them; its res/ into target/aars/<name>/res.
2. Makes those resources linkable by Debian's aapt against framework-res.apk (API 29): framework
   attributes newer than API 29 are left out, and configurations for API 30 and up are dropped.
   Styleables that lose a framework attribute get it back in R (Robolectric runs API 35).
3. Picks the sources that the build compiles: src/main/java less buildtools/excluded-sources.txt
   (symlinks under target/app-src). A generated companion (X_Factory, X_GeneratedInjector, ...)
   stays out with its class, and App_HiltComponents loses the entries of classes left out.
4. Runs aapt: R.java for the app and each library package, and target/resources.ap_.
5. Writes com/android/tools/test_config.properties for Robolectric.
6. Does what Hilt's Gradle plugin and processor do for @AndroidEntryPoint and @HiltAndroidApp
   classes: writes each Hilt_X base (target/generated-sources/hilt) and makes X extend it.
   X names its base as Hilt expects: `@AndroidEntryPoint(Base::class) class X : Hilt_X()`, or
   `@AndroidEntryPoint class X : Base()`, which the copy under target/app-src turns into Hilt_X.
   The component (FragmentC, ActivityC, ...) that lists X_GeneratedInjector tells X's kind.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1]
JAVA = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
EXCLUDED = sys.argv[2]
APP_SRC = os.path.join(TARGET, "app-src")
R_SRC = os.path.join(TARGET, "generated-sources", "r")
CLASSES = os.path.join(TARGET, "classes")
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]) + " ...")
    return p.stdout


# ---------------------------------------------------------------- 1. AARs
def pom_aars(repository):
    """The AARs that pom.xml lists, in the local Maven repository (Maven has resolved them)."""
    pom = open(os.path.join(ROOT, "pom.xml"), encoding="utf-8").read()
    for g, a, v, scope in re.findall(r"<dependency><groupId>([\w.]+)</groupId><artifactId>([\w.-]+)"
                                     r"</artifactId><version>([\w.-]+)</version><type>aar</type>"
                                     r"(<scope>test</scope>)?", pom):
        yield os.path.join(repository, *g.split("."), a, v, "%s-%s.aar" % (a, v)), bool(scope)


def unpack_aars(repository, classpath):
    aars = list(pom_aars(repository))
    android_all = next(e for e in classpath if os.path.basename(e).startswith("android-all"))
    os.makedirs(CLASSES, exist_ok=True)
    unpacked = []
    for aar, test_only in sorted(aars):
        classes = os.path.join(TARGET, "test-classes") if test_only else CLASSES
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, "aars", name)
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        if not os.path.exists(os.path.join(classes, ".aar-classes-" + name)):
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            # classes, and the Kotlin module files that find top-level functions
                            if (member.endswith(".class") and not member.startswith("META-INF")) \
                                    or member.endswith(".kotlin_module"):
                                z.extract(member, classes)
            open(os.path.join(classes, ".aar-classes-" + name), "w").close()
        open(stamp, "w").close()
        if not test_only:
            unpacked.append(out)
    return unpacked, android_all


# ---------------------------------------------------------------- 2. resources for aapt 10
def framework_attrs():
    out = run(["aapt", "dump", "resources", FRAMEWORK])
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", out))


def newer_attr_ids(android_all):
    out = run(["javap", "-classpath", android_all, "-constants", "android.R$attr"])
    return {m.group(1): int(m.group(2)) for m in
            re.finditer(r"public static final int (\w+) = (-?\d+);", out)}


def api_of(qualifiers):
    m = re.search(r"-v(\d+)$", qualifiers)
    return int(m.group(1)) if m else 0


def sanitize_res(src, dst, known, dropped):
    """Copies src to dst without what aapt 10 cannot link; notes dropped styleable attrs."""
    unknown = lambda name: name not in known
    for d in os.listdir(src):
        if api_of(d) > 29:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            if d.startswith("values"):
                text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
                def styleable(m):
                    body = m.group(2)
                    for a in re.findall(r'<attr name="android:(\w+)"\s*/>', body):
                        if unknown(a):
                            dropped.setdefault(m.group(1), set()).add(a)
                    body = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                                  lambda a: "" if unknown(a.group(1)) else a.group(0), body)
                    return m.group(0).replace(m.group(2), body)
                text = re.sub(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>',
                              styleable, text, flags=re.S)
                text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda a: "" if unknown(a.group(1)) else a.group(0), text)
                text = re.sub(r'\s*<item [^>]*>\s*\?android:attr/(\w+)\s*</item>',
                              lambda a: "" if unknown(a.group(1)) else a.group(0), text)
            else:
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda a: "" if unknown(a.group(1)) else a.group(0), text)
                text = re.sub(r'\s+[\w:]+="\?android:attr/(\w+)"',
                              lambda a: "" if unknown(a.group(1)) else a.group(0), text)
            open(t, "w", encoding="utf-8").write(text)


def patch_styleables(r_java, dropped, ids):
    """Puts the dropped framework attributes back into R's styleable arrays and indexes."""
    text = open(r_java, encoding="utf-8").read()
    for name, attrs in dropped.items():
        m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % name, text)
        if not m:
            continue
        old = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
        fields = {}
        for f in re.finditer(r"public static (?:final )?int %s_(\w+) *= *(\d+);" % name, text):
            fields[f.group(1)] = old[int(f.group(2))]
        for a in attrs:
            if a in ids:
                fields["android_" + a] = ids[a]
        new = sorted(set(fields.values()))
        decl = "".join("\n        public static int %s_%s=%d;" % (name, f, new.index(v))
                       for f, v in sorted(fields.items()))
        text = re.sub(r"\s*public static (?:final )?int %s_\w+ *= *\d+;" % name, "", text)
        text = text.replace(m.group(0), m.group(1) + ", ".join("0x%08x" % v for v in new)
                            + m.group(3) + decl, 1)
    open(r_java, "w", encoding="utf-8").write(text)


# ---------------------------------------------------------------- 3. sources
def read_excluded():
    entries = []
    if os.path.exists(EXCLUDED):
        for line in open(EXCLUDED, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                entries.append(line)
    return entries


def select_sources():
    entries = read_excluded()
    # "dir/" leaves out the whole folder, "dir/*" the files directly in it, else one file
    dirs = tuple(e for e in entries if e.endswith("/"))
    flat = set(e[:-2] for e in entries if e.endswith("/*"))
    files = set(e for e in entries if not e.endswith(("/", "/*")))
    everything = []
    for d, _, fs in os.walk(JAVA):
        for f in fs:
            if f.endswith((".kt", ".java")):
                everything.append(os.path.relpath(os.path.join(d, f), JAVA))
    left_out = set(p for p in everything
                   if p in files or p.startswith(dirs) or os.path.dirname(p) in flat)
    # a generated companion follows its class: Dir/X_Factory.java goes with Dir/X.kt
    by_stem = {os.path.splitext(p)[0]: p for p in everything}
    for p in everything:
        stem = os.path.splitext(p)[0]
        base = os.path.basename(stem)
        if "_" in base and not base.startswith("Hilt_"):
            owner = os.path.join(os.path.dirname(stem), base.split("_")[0])
            if owner in by_stem and by_stem[owner] in left_out:
                left_out.add(p)
    shutil.rmtree(APP_SRC, ignore_errors=True)
    kept = set()
    for p in everything:
        if p in left_out:
            continue
        kept.add(p)
        dst = os.path.join(APP_SRC, p)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if p.endswith(("App_HiltComponents.java", "jingtu/DataBinderMapperImpl.java")):
            continue
        os.symlink(os.path.join(JAVA, p), dst)
    hilt = "com/aldetix/jingtu/App_HiltComponents.java"
    if hilt in kept:
        write_components(hilt, kept)
    mapper = "com/aldetix/jingtu/DataBinderMapperImpl.java"
    if mapper in kept:
        write_mapper(mapper, kept)


def write_components(path, kept):
    """App_HiltComponents without the entries whose classes are not in the build."""
    text = open(os.path.join(JAVA, path), encoding="utf-8").read()
    stems = set(os.path.splitext(p)[0].replace("/", ".") for p in kept)
    gone = set()
    for imp in re.findall(r"^import (com\.aldetix\.jingtu\.[\w.]+);", text, flags=re.M):
        if imp not in stems:
            gone.add(imp.rsplit(".", 1)[1])
    for name in gone:
        text = re.sub(r"^import [\w.]*\b%s;\n" % name, "", text, flags=re.M)
        text = re.sub(r"(?<![\w.])(?:[a-z_]\w*\.)*(?:App_HiltComponents\.)?%s(?:\.\w+)*\s*,\s*"
                      % name, "", text)
        text = re.sub(r",\s*(?:[a-z_]\w*\.)*(?:App_HiltComponents\.)?%s(?:\.\w+)*(?=\s*[}{])"
                      % name, "", text)
    text = re.sub(r"implements\s*\{", "{", text)
    dst = os.path.join(APP_SRC, path)
    open(dst, "w", encoding="utf-8").write(text)


def write_mapper(path, kept):
    """DataBinderMapperImpl without the layouts whose binding classes are not in the build."""
    text = open(os.path.join(JAVA, path), encoding="utf-8").read()
    stems = set(os.path.splitext(p)[0].replace("/", ".") for p in kept)
    for imp in re.findall(r"^import (com\.aldetix\.jingtu\.databinding\.(\w+));", text, flags=re.M):
        if imp[0] in stems:
            continue
        text = text.replace("import %s;\n" % imp[0], "")
        at = text.find("new %s(" % imp[1])
        start = text.rfind("\n        case ", 0, at)
        end = text.find("\n        }", at) + len("\n        }")
        text = text[:start] + text[end:]
    open(os.path.join(APP_SRC, path), "w", encoding="utf-8").write(text)


# ---------------------------------------------------------------- 4. aapt
def manifest_package(manifest):
    m = re.search(r'package="([\w.]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def link(aar_dirs, android_all):
    known = framework_attrs()
    dropped = {}
    res_dirs, packages = [], ["com.example.common_base"]
    for out in aar_dirs:
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            clean = os.path.join(out, "res-aapt")
            if not os.path.exists(os.path.join(out, ".res-done")):
                shutil.rmtree(clean, ignore_errors=True)
                sanitize_res(res, clean, known, dropped)
                open(os.path.join(out, ".res-dropped"), "w").write(
                    "\n".join("%s %s" % (k, a) for k, v in dropped.items() for a in v))
                open(os.path.join(out, ".res-done"), "w").close()
            else:
                for line in open(os.path.join(out, ".res-dropped")).read().split("\n"):
                    if line:
                        k, a = line.split()
                        dropped.setdefault(k, set()).add(a)
            res_dirs.append(clean)
        pkg = manifest_package(os.path.join(out, "AndroidManifest.xml"))
        if pkg and os.path.exists(os.path.join(out, "R.txt")) and os.path.getsize(os.path.join(out, "R.txt")):
            packages.append(pkg)
    shutil.rmtree(R_SRC, ignore_errors=True)
    os.makedirs(R_SRC)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", R_SRC,
           "-F", os.path.join(TARGET, "resources.ap_"),
           "--extra-packages", ":".join(sorted(set(packages)))]
    if os.path.isdir(RES):
        cmd += ["-S", stage_navigation(RES)]
    for r in res_dirs:
        cmd += ["-S", r]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    run(cmd)
    ids = newer_attr_ids(android_all) if dropped else {}
    for d, _, fs in os.walk(R_SRC):
        for f in fs:
            if f == "R.java":
                patch_styleables(os.path.join(d, f), dropped, ids)
                add_navigation_class(os.path.join(d, f))


# aapt 1 knows no "navigation" resource type: the graphs are linked as xml resources (NavInflater
# reads them with getXml either way) and R gets a navigation class with the same ids.
NAV_NAMES = []


def stage_navigation(res):
    nav = os.path.join(res, "navigation")
    if not os.path.isdir(nav):
        return res
    staged = os.path.join(TARGET, "res-app")
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(res, staged)
    os.makedirs(os.path.join(staged, "xml"), exist_ok=True)
    del NAV_NAMES[:]
    for f in sorted(os.listdir(nav)):
        shutil.move(os.path.join(staged, "navigation", f), os.path.join(staged, "xml", f))
        NAV_NAMES.append(os.path.splitext(f)[0])
    shutil.rmtree(os.path.join(staged, "navigation"))
    for d, _, fs in os.walk(staged):
        for f in fs:
            if f.endswith(".xml"):
                p = os.path.join(d, f)
                text = open(p, encoding="utf-8").read()
                if "@navigation/" in text:
                    open(p, "w", encoding="utf-8").write(text.replace("@navigation/", "@xml/"))
    return staged


def add_navigation_class(r_java):
    if not NAV_NAMES:
        return
    text = open(r_java, encoding="utf-8").read()
    m = re.search(r"public static final class xml \{(.*?)\n    \}", text, flags=re.S)
    if not m:
        return
    fields = dict(re.findall(r"public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+);", m.group(1)))
    body = "".join("\n        public static int %s=%s;" % (n, fields[n]) for n in NAV_NAMES if n in fields)
    cls = "    public static final class navigation {" + body + "\n    }\n"
    text = text.replace(m.group(0), m.group(0) + "\n" + cls, 1)
    open(r_java, "w", encoding="utf-8").write(text)


# ---------------------------------------------------------------- 5. Robolectric
def test_config():
    out = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % ASSETS)
        f.write("android_custom_package=%s\n" % manifest_package(MANIFEST))


# ---------------------------------------------------------------- 6. Hilt bases
HILT_SRC = os.path.join(TARGET, "generated-sources", "hilt")
HILT_HEAD = """// Generated by buildtools/prepare.py, as Hilt's processor would: the %s base of %s.
package %s;

import android.content.Context;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import %s;

public abstract class Hilt_%s extends %s implements GeneratedComponentManagerHolder {
  private volatile Object componentManager;
  private boolean injected = false;
"""
HILT_SUB = """// Generated by buildtools/prepare.py, as Hilt's processor would: the base of %s over the entry
// point %s, whose own Hilt base holds the component.
package %s;

import dagger.hilt.internal.UnsafeCasts;
import %s;

public abstract class Hilt_%s extends %s {
  private boolean injected = false;

  Hilt_%s() {
    super();
  }
"""
HILT_INJECT = """
  public final Object generatedComponent() {
    return ((dagger.hilt.internal.GeneratedComponentManager<?>) componentManager()).generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((%s_GeneratedInjector) generatedComponent()).inject%s(UnsafeCasts.<%s>unsafeCast(this));
    }
  }
}
"""
HILT_BODY = {
    "activity": """
  Hilt_%(x)s() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }
    return (dagger.hilt.android.internal.managers.ActivityComponentManager) componentManager;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
""",
    "fragment": """
  private android.content.ContextWrapper componentContext;

  Hilt_%(x)s() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager
          .createContextWrapper(super.getContext(), this);
    }
    inject();
  }

  @Override
  public Context getContext() {
    return super.getContext() == null ? null : componentContext != null ? componentContext : super.getContext();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager
        .createContextWrapper(inflater, this));
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }
    return (dagger.hilt.android.internal.managers.FragmentComponentManager) componentManager;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
""",
    "view": """
  Hilt_%(x)s(Context context) {
    super(context);
    inject();
  }

  Hilt_%(x)s(Context context, android.util.AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_%(x)s(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public final dagger.hilt.android.internal.managers.ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
    }
    return (dagger.hilt.android.internal.managers.ViewComponentManager) componentManager;
  }
""",
    "service": """
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public final dagger.hilt.android.internal.managers.ServiceComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
    }
    return (dagger.hilt.android.internal.managers.ServiceComponentManager) componentManager;
  }
""",
    "application": """
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          () -> com.aldetix.jingtu.DaggerApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(
                  new dagger.hilt.android.internal.modules.ApplicationContextModule(this))
              .build());
    }
    return (dagger.hilt.android.internal.managers.ApplicationComponentManager) componentManager;
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
""",
}
HILT_KINDS = {"FragmentC": "fragment", "ViewC": "view", "ViewWithFragmentC": "view",
              "ActivityC": "activity", "ServiceC": "service", "SingletonC": "application"}


def hilt_kinds():
    text = open(os.path.join(JAVA, "com/aldetix/jingtu/App_HiltComponents.java"), encoding="utf-8").read()
    kinds = {}
    for comp, body in re.findall(r"class (\w+) implements ([^{]*)\{", text):
        for name in re.findall(r"(\w+)_GeneratedInjector", body):
            kinds[name] = HILT_KINDS.get(comp)
    return kinds


def hilt_bases():
    shutil.rmtree(HILT_SRC, ignore_errors=True)
    kinds = hilt_kinds()
    unnamed, found = [], []
    for d, _, fs in os.walk(APP_SRC):
        for f in fs:
            if not f.endswith(".kt"):
                continue
            path = os.path.join(d, f)
            text = open(path, encoding="utf-8").read()
            m = re.search(r"@(AndroidEntryPoint|HiltAndroidApp)(?:\((\w+)::class\))?\s*"
                          r"(?:(?:open|abstract|internal)\s+)*class\s+(\w+)(?:\([^)]*\))?[^:{(]*:\s*(\w+)\(", text)
            if not m:
                continue
            _, named, x, sup = m.groups()
            base = named or sup
            if base == "Hilt_" + x:
                unnamed.append(path)
                continue
            pkg = re.search(r"^package ([\w.]+)", text, flags=re.M).group(1)
            imp = re.search(r"^import ([\w.]+\.%s)$" % base, text, flags=re.M)
            base_fq = imp.group(1) if imp else pkg + "." + base
            if kinds.get(x) is not None:
                found.append((path, text, m, x, sup, base, base_fq, pkg, kinds[x]))
    entry_points = set(f[7] + "." + f[3] for f in found)
    for path, text, m, x, sup, base, base_fq, pkg, kind in found:
        if sup != "Hilt_" + x:
            text = text[:m.start(4)] + "Hilt_" + x + text[m.end(4):]
            os.unlink(path)
            open(path, "w", encoding="utf-8").write(text)
        out = os.path.join(HILT_SRC, *pkg.split("."), "Hilt_%s.java" % x)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if base_fq in entry_points:
            # over another entry point: its Hilt base has the component; X only injects itself
            code = HILT_SUB % (x, base, pkg, base_fq, x, base.split(".")[-1], x) + HILT_INJECT % (x, x, x)
            code = code.replace("  public final Object generatedComponent() {\n    return ((dagger.hilt.internal.GeneratedComponentManager<?>) componentManager()).generatedComponent();\n  }\n\n", "")
        else:
            code = HILT_HEAD % (kind, x, pkg, base_fq, x, base.split(".")[-1])
            code += HILT_BODY[kind] % {"x": x} + HILT_INJECT % (x, x, x)
        open(out, "w", encoding="utf-8").write(code)
    if unnamed:
        sys.exit("name the base, as in @AndroidEntryPoint(Base::class), in:\n" + "\n".join(unnamed))


def main():
    repository, classpath = sys.argv[3], sys.argv[4].split(os.pathsep)
    aar_dirs, android_all = unpack_aars(repository, classpath)
    select_sources()
    hilt_bases()
    link(aar_dirs, android_all)
    test_config()


if __name__ == "__main__":
    main()
