#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks each AAR, rewrites its res/ to what Debian's
aapt (v1) reads, runs aapt for R.java and the resource APK, and writes Robolectric's test config.

Arguments: <project dir> <dir holding the .aar files> <build dir>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

project, aar_dir, build = sys.argv[1:4]
classes = os.path.join(build, "classes")
gen = os.path.join(build, "generated-sources", "r")
robolectric = os.path.join(build, "generated-test-resources", "robolectric", "com", "android", "tools")
manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(project, "src", "main", "res")
res_apk = os.path.join(build, "res.ap_")


def fix_res(src, dst):
    """The three syntax rewrites aapt v1 needs; no resource is dropped."""
    for root, _, files in os.walk(src):
        out = os.path.join(dst, os.path.relpath(root, src))
        os.makedirs(out, exist_ok=True)
        kind = os.path.basename(root)
        for name in files:
            path = os.path.join(root, name)
            if not name.endswith(".xml"):
                shutil.copy(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if kind.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            if kind.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            with open(os.path.join(out, name), "w", encoding="utf-8") as f:
                f.write(text)


def unpack(aar):
    """Unpacks an AAR once; its classes (and libs/*.jar) go into the build's class folder."""
    dst = aar[:-len(".aar")]
    if os.path.isdir(dst):
        return dst
    with zipfile.ZipFile(aar) as z:
        z.extractall(dst + ".tmp")
    jars = [os.path.join(dst + ".tmp", "classes.jar")]
    libs = os.path.join(dst + ".tmp", "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith(".class") and not entry.startswith("META-INF/"):
                        z.extract(entry, classes)
    if os.path.isdir(os.path.join(dst + ".tmp", "res")):
        fix_res(os.path.join(dst + ".tmp", "res"), os.path.join(dst + ".tmp", "res-fixed"))
    os.rename(dst + ".tmp", dst)
    return dst


os.makedirs(classes, exist_ok=True)
lib_res, packages = [], []
for aar in sorted(f for f in os.listdir(aar_dir) if f.endswith(".aar")):
    dst = unpack(os.path.join(aar_dir, aar))
    rtxt = os.path.join(dst, "R.txt")
    if os.path.isdir(os.path.join(dst, "res-fixed")):
        lib_res.append(os.path.join(dst, "res-fixed"))
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
        with open(os.path.join(dst, "AndroidManifest.xml"), encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", app_res]
for res in lib_res:
    cmd += ["-S", res]
cmd += ["--extra-packages", ":".join(packages), "-I", FRAMEWORK, "-J", gen, "-F", res_apk]
if subprocess.call(cmd) != 0:
    sys.exit("aapt failed")

os.makedirs(robolectric, exist_ok=True)
with open(os.path.join(robolectric, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.miribex.courier\n"
            % (manifest, res_apk))
