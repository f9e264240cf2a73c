#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Links src/main/java and stubs/ into target/src, less the pom's exclude list.
2. Puts the classes of every AAR on the class path: unzips them into target/classes (test-only AARs
   into target/test-classes), since Maven puts no AAR on a class path.
3. Patches the libraries' res/ so that Debian's aapt (v1, against the API-29 framework-res.apk)
   accepts it, and links src/main/res with them into target/resources.ap_.
4. Writes the R classes from aapt's R.txt, one id space for all: the app package and every package
   the sources take R from get all symbols, each library its own symbols; compiles them into
   target/classes.
5. Writes test_config.properties for Robolectric.
"""
import argparse, glob, hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ap = argparse.ArgumentParser()
ap.add_argument("--target", required=True)
ap.add_argument("--package", required=True)
ap.add_argument("--excludes", default="")
args = ap.parse_args()
root = os.getcwd()
T = os.path.abspath(args.target)
CLASSES, TEST_CLASSES = os.path.join(T, "classes"), os.path.join(T, "test-classes")


def sources():
    """target/src: a link per source file of src/main/java and stubs/, less the excluded paths."""
    excludes = [e.strip().rstrip("/") for e in args.excludes.split() if e.strip()]
    src = os.path.join(T, "src")
    shutil.rmtree(src, ignore_errors=True)
    kept = []
    for base, prefix in (("src/main/java", ""), ("stubs", "stubs/")):
        base_dir = os.path.join(root, base)
        for d, _, files in os.walk(base_dir):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                rel = os.path.relpath(os.path.join(d, f), base_dir)
                key = prefix + rel
                if any(key == e or key.startswith(e + "/") for e in excludes):
                    continue
                out = os.path.join(src, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                os.symlink(os.path.join(d, f), out)
                kept.append(out)
    return kept


def read_list(name):
    p = os.path.join(T, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x]


def extract(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, "aar", name)
    stamp = os.path.join(out, ".stamp")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(stamp, "w").close()
    return out


def unzip_classes(lib, dest):
    for jar in [os.path.join(lib, "classes.jar")] + glob.glob(os.path.join(lib, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                        z.extract(n, dest)


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    names = set()
    for m in re.finditer(r"android:(\w+)/([\w.]+):", out):
        names.add((m.group(1), m.group(2)))
    return names


def patch_res(lib, fw):
    """A copy of the library's res/ that aapt v1 accepts (every patch answers an aapt error)."""
    res = os.path.join(lib, "res")
    out = os.path.join(lib, "res-patched")
    if os.path.exists(out + ".stamp"):
        return out
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    fw_attrs = {n for t, n in fw if t == "attr"}
    files = [f for f in glob.glob(os.path.join(out, "**", "*.xml"), recursive=True)]
    macros = {}
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
            macros[m.group(1)] = m.group(2).strip()

    def inline(v, depth=0):
        return re.sub(r"@macro/([\w.]+)", lambda m: inline(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)

    def unknown(m):
        return m.group(1) not in fw_attrs

    for f in files:
        s = open(f, encoding="utf-8").read()
        o = s
        s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", s, flags=re.S)
        if macros:
            s = inline(s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<attr name="(android:\w+)"\s+format="[^"]*"', r'<attr name="\1"', s)
        s = re.sub(r'<attr format="[^"]*"\s+name="(android:\w+)"', r'<attr name="\1"', s)
        # framework attributes newer than API 29
        s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: "" if unknown(m) else m.group(0), s)
        s = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: "" if unknown(m) else m.group(0), s)
        s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown(m) and m.group(1) not in ("id",) else m.group(0), s)
        s = re.sub(r'\?android:attr/(\w+)', lambda m: "#FF808080" if unknown(m) else m.group(0), s)
        s = re.sub(r'@android:color/system_\w+', "#FF808080", s)
        s = re.sub(r'@android:(\w+)/([\w.]+)', lambda m: m.group(0) if (m.group(1), m.group(2)) in fw or m.group(1) == "id" else "#FF808080" if m.group(1) == "color" else m.group(0), s)
        # one attr once per declare-styleable
        def dedupe(m):
            attrs = re.findall(r"<attr\b[^>]*?(?:/>|>.*?</attr>)", m.group(2), re.S)
            best = {}
            for a in attrs:  # the fullest of each name: with its format or values
                n = re.search(r'name="([^"]+)"', a).group(1)
                if n not in best or len(a) > len(best[n]):
                    best[n] = a
            if len(best) == len(attrs):
                return m.group(0)
            return m.group(1) + "\n".join(best.values()) + m.group(3)
        s = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe, s, flags=re.S)
        if s != o:
            open(f, "w", encoding="utf-8").write(s)
    open(out + ".stamp", "w").close()
    return out


def ids_dir(res_dirs):
    """Every @id that any res XML names, declared once, so forward references resolve."""
    names = set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True):
            names.update(re.findall(r'@\+?id/([\w.]+)', open(f, encoding="utf-8", errors="replace").read()))
    out = os.path.join(T, "res-ids")
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "ids.xml"), "w") as w:
        w.write("<resources>\n" + "".join(f'  <item type="id" name="{n}"/>\n' for n in sorted(names)) + "</resources>\n")
    return out


def lib_package(lib):
    m = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read())
    return m.group(1)


def r_packages(files):
    """Packages the sources take R from: imports of X.R, and the packages of files using R. unimported."""
    pk = set()
    for f in files:
        s = open(f, encoding="utf-8", errors="replace").read()
        pk.update(re.findall(r"^import ((?:com|androidx)\.[\w.]+)\.R\s*$", s, re.M))
        if re.search(r"(?<![\w.])R\.(id|layout|string|color|drawable|style|dimen|attr|array|font|anim|raw|menu|navigation|xml|mipmap|bool|integer|styleable)\b", s) \
                and not re.search(r"^import [\w.]+\.R\s*$", s, re.M):
            m = re.search(r"^package ([\w.]+)", s, re.M)
            if m:
                pk.add(m.group(1))
    return pk


def parse_rtxt(path):
    syms = []
    for line in open(path):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            syms.append(tuple(parts))
    return syms


def write_r(pkg, syms, gen):
    by_type = {}
    for jt, typ, name, val in syms:
        by_type.setdefault(typ, []).append((jt, name, val))
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as w:
        w.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ in sorted(by_type):
            w.write(f"  public static final class {typ} {{\n")
            for jt, name, val in by_type[typ]:
                if jt == "int[]":
                    w.write(f"    public static final int[] {name} = {val.replace('{', '{ ')};\n")
                else:
                    w.write(f"    public static final int {name} = {val};\n")
            w.write("  }\n")
        w.write("}\n")


def main():
    kept = sources()
    main_aars, test_aars = read_list("aars-main.txt"), read_list("aars-test.txt")
    test_only = [a for a in test_aars if a not in set(main_aars)]
    libs = []
    for a in main_aars:
        lib = extract(a)
        unzip_classes(lib, CLASSES)
        libs.append(lib)
    for a in test_only:
        unzip_classes(extract(a), TEST_CLASSES)

    fw = framework_names()
    lib_res = [patch_res(l, fw) for l in libs if os.path.isdir(os.path.join(l, "res"))]
    app_res = [d for d in (os.path.join(root, "src/main/res"),) if os.path.isdir(d)]
    ids = ids_dir(app_res + lib_res)
    rdir = os.path.join(T, "r-txt")
    gen = os.path.join(T, "r-gen")
    shutil.rmtree(rdir, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK]
    for d in app_res + lib_res + [ids]:
        cmd += ["-S", d]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-F", os.path.join(T, "resources.ap_"), "-m", "-J", os.path.join(T, "aapt-java"),
            "--output-text-symbols", rdir]
    os.makedirs(os.path.join(T, "aapt-java"), exist_ok=True)
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")

    syms = parse_rtxt(os.path.join(rdir, "R.txt"))
    index = {(t, n): (jt, v) for jt, t, n, v in syms}
    app_pkgs = {args.package} | r_packages(kept)
    for p in sorted(app_pkgs):
        write_r(p, syms, gen)
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        pkg = lib_package(lib)
        if not os.path.exists(rtxt) or pkg in app_pkgs:
            continue
        own = []
        for jt, t, n, _ in parse_rtxt(rtxt):
            if (t, n) in index:
                own.append((jt, t, n, index[(t, n)][1]))
            elif jt == "int[]":
                own.append((jt, t, n, "{ }"))
            else:
                alt = index.get((t, re.sub(r"_android_", "_", n)))
                own.append((jt, t, n, alt[1] if alt else "0"))
        write_r(pkg, own, gen)
    rfiles = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    os.makedirs(CLASSES, exist_ok=True)
    subprocess.run(["javac", "--release", "17", "-nowarn", "-d", CLASSES] + rfiles, check=True)

    cfg = os.path.join(TEST_CLASSES, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as w:
        w.write(f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n")
        w.write(f"android_merged_manifest={os.path.join(root, 'src/main/AndroidManifest.xml')}\n")
        w.write(f"android_custom_package={args.package}\n")
        if os.path.isdir(assets):
            w.write(f"android_merged_assets={assets}\n")


main()
