#!/usr/bin/env python3
"""What Android's Jetifier does for ARouter: its compiler and runtime name the support library's Fragment,
the app's routed fragments are AndroidX ones. Rewrites those names in the class files' constant pools:
the runtime classes in TARGET/classes in place, the compiler jar into a local repository under
TARGET/jetified, which kapt reads.

usage: jetify.py TARGET COMPILER_JAR"""
import os, struct, sys, zipfile

NAMES = [(b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
         (b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            size = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + size]
            for old, new in NAMES:
                text = text.replace(old, new)
            out.append(b'\x01' + struct.pack('>H', len(text)) + text)
            pos += 3 + size
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


target, jar = sys.argv[1], sys.argv[2]
for root, _, files in os.walk(os.path.join(target, 'classes', 'com', 'alibaba', 'android', 'arouter')):
    for name in files:
        if name.endswith('.class'):
            path = os.path.join(root, name)
            data = open(path, 'rb').read()
            if NAMES[0][0] in data:
                open(path, 'wb').write(rewrite(data))
repo = os.path.join(target, 'jetified', 'local', 'jetified', 'arouter-compiler', '1.5.2')
os.makedirs(repo, exist_ok=True)
with zipfile.ZipFile(jar) as src, zipfile.ZipFile(os.path.join(repo, 'arouter-compiler-1.5.2.jar'), 'w') as dst:
    for item in src.infolist():
        data = src.read(item)
        dst.writestr(item, rewrite(data) if item.filename.endswith('.class') else data)
open(os.path.join(repo, 'arouter-compiler-1.5.2.pom'), 'w').write(
    '<project><modelVersion>4.0.0</modelVersion><groupId>local.jetified</groupId>'
    '<artifactId>arouter-compiler</artifactId><version>1.5.2</version></project>\n')
