#!/usr/bin/env python3
"""Puts the AARs that Maven copied to target/aar on the build, then runs Debian's aapt 1.

The AARs' classes go to target/classes. Their res/ goes to target/aar-res in a form that aapt 1
reads: aapt 2 features written out, resources for platforms newer than framework-res left aside.
aapt makes the R classes of the app and of each library, and the resource table that Robolectric loads.
usage: aar.py TARGET FRAMEWORK_RES MANIFEST RES EXTRA_PACKAGES"""
import os, re, subprocess, sys, zipfile

target, framework, manifest, app_res, extra = sys.argv[1:]
api = 29
aars, classes, out = os.path.join(target, 'aar'), os.path.join(target, 'classes'), os.path.join(target, 'aar-res')
args, packages = [], extra.split(':')
for name in sorted(os.listdir(aars)):
    if not name.endswith('.aar'):
        continue
    lib = name[:-4]
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        for entry in aar.namelist():
            if entry == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', entry):
                with zipfile.ZipFile(aar.open(entry)) as jar:
                    for e in jar.namelist():
                        if (e.endswith('.class') and not e.startswith('META-INF/') or e.endswith('.kotlin_module')) and not os.path.exists(os.path.join(classes, e)):
                            jar.extract(e, classes)
        res = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
        res = [e for e in res if int((re.search(r'-v(\d+)/', e) or [0, 0])[1]) <= api]
        if lib.startswith('support-') or not res:
            continue
        packages.append(re.search(rb'package="([^"]+)"', aar.read('AndroidManifest.xml'))[1].decode())
        for e in res:
            aar.extract(e, os.path.join(out, lib))
    args += ['-S', os.path.join(out, lib, 'res')]

macros = {}
for dp, _, fn in os.walk(out):
    for f in fn:
        if f.endswith('.xml'):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(dp, f), encoding='utf-8').read()))

def dedupe(styleable):
    seen = set()
    def one(a):
        if a[1] in seen:
            return ''
        seen.add(a[1])
        return a[0]
    return re.sub(r'\s*<attr name="([^"]+)"[^>]*/>', one, styleable[0])

for dp, _, fn in os.walk(out):
    for f in fn:
        p = os.path.join(dp, f)
        if not f.endswith('.xml'):
            continue
        t = o = open(p, encoding='utf-8').read()
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m[1]], t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
        t = re.sub(r'\s*<attr name="android:lStar"/>', '', t)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', t)
        t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, t, flags=re.S)
        if '/layout' in dp:
            t = t.replace('"@id/', '"@+id/')
        if t != o:
            open(p, 'w', encoding='utf-8').write(t)

gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', manifest, '-S', app_res, *args,
                '-I', framework, '--extra-packages', ':'.join(packages), '-F', os.path.join(target, 'resources.ap_')], check=True)
# android:lStar (API 31) is not in framework-res: its styleable index is that of the library's own lStar.
for dp, _, fn in os.walk(gen):
    for f in fn:
        p = os.path.join(dp, f)
        t = re.sub(r'\s*/\*.*?\*/', '', open(p).read(), flags=re.S)
        if '_android_lStar' not in t:
            t = re.sub(r'(public static final int (\w+)_lStar = (\d+);)', r'\1\n        public static final int \2_android_lStar = \3;', t)
        open(p, 'w').write(t)
