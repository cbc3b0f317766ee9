#!/usr/bin/env python3
"""Android part of the Maven build: unpacks the AARs' classes, runs Debian's aapt over the app's and the
AARs' resources to make R for every package the code imports it from, and writes Robolectric's
test_config.properties.

Usage: prepare_android.py <target dir> <framework-res.apk>   (reads <target>/aars.txt)
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = 'com.dalvano.cleaninguptool'
# Packages of this tree whose code imports R from them.
CODE_PACKAGES = ['com.dalvano.cleaninguptool.module_home', 'com.dalvano.cleaninguptool.module_vpn',
                 'com.dalvano.cleaninguptool.module_my', 'com.dalvano.cleaninguptool.common_business',
                 'com.android.common_base', 'com.dalvano.module_advertising']
# AARs that only the tests use; their classes go to test-classes.
TEST_ONLY = ('androidx.test', 'espresso')


def rewrite_values(text):
    """Newer resource syntax that aapt v1 rejects."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    return text


def copy_res(src, dst):
    for root, _, names in os.walk(src):
        for name in names:
            rel = os.path.relpath(os.path.join(root, name), src)
            folder = rel.split(os.sep)[0]
            if re.search(r'-v(\d+)', folder) and int(re.search(r'-v(\d+)', folder).group(1)) > 29:
                continue
            out = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if name.endswith('.xml'):
                with open(os.path.join(root, name), encoding='utf-8') as f:
                    text = f.read()
                if folder.startswith('values'):
                    text = rewrite_values(text)
                text = re.sub(r'"@id/', '"@+id/', text)
                with open(out, 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copyfile(os.path.join(root, name), out)


def parse_r(text):
    """{(type, name): Java initializer} from aapt's R.java; styleables bring their index fields too."""
    text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
    symbols = {}
    for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        for array, name, value in re.findall(r'public static final int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);', body, re.S):
            symbols[(kind, name)] = ('int[]' if array else 'int', ' '.join(value.split()))
    return symbols


def write_r(gen, package, symbols, wanted):
    kinds = {}
    for (kind, name), (java_type, value) in sorted(symbols.items()):
        if (kind, name) in wanted or kind == 'styleable' and (kind, name.split('_')[0]) in wanted:
            kinds.setdefault(kind, []).append('        public static final %s %s = %s;' % (java_type, name, value))
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for kind, lines in kinds.items():
            f.write('    public static final class %s {\n%s\n    }\n' % (kind, '\n'.join(lines)))
        f.write('}\n')


def main():
    target, framework = sys.argv[1], sys.argv[2]
    base = os.path.dirname(target)
    work = os.path.join(target, 'aar')
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    gen = os.path.join(target, 'generated-sources', 'r')
    with open(os.path.join(target, 'aars.txt')) as f:
        aars = [p for p in f.read().strip().split(os.pathsep) if p]
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    res_dirs, libraries = [], []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(work, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        dest = test_classes if any(t in aar for t in TEST_ONLY) else classes
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in filter(os.path.exists, jars):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member.endswith(('.class', '.kotlin_module')):
                        z.extract(member, dest)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(work, 'res', name)
            copy_res(res, fixed)
            res_dirs.append(fixed)
        rtxt = os.path.join(out, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
                libraries.append((re.search(r'package="([^"]+)"', f.read()).group(1), rtxt))
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(base, 'src', 'main', 'res')
    assets = os.path.join(base, 'src', 'main', 'assets')
    apk = os.path.join(target, 'resources.ap_')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', framework,
           '-S', app_res]
    for r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    full = os.path.join(work, 'full-r')
    os.makedirs(full, exist_ok=True)
    cmd += ['-J', full, '-F', apk]
    subprocess.run(cmd, check=True)
    with open(os.path.join(full, *APP_PACKAGE.split('.'), 'R.java'), encoding='utf-8') as f:
        symbols = parse_r(f.read())
    # Each package gets only the symbols that use it: the tree's packages those its sources name,
    # each library those of its R.txt. Full R classes for every package came to ~90 MB of sources.
    used = set()
    for folder in ('src/main/java', 'stubs'):
        for root, _, names in os.walk(os.path.join(base, folder)):
            for name in names:
                if name.endswith(('.kt', '.java')):
                    with open(os.path.join(root, name), encoding='utf-8') as f:
                        used.update(re.findall(r'\bR\.(\w+)\.(\w+)', f.read()))
    for package in [APP_PACKAGE] + CODE_PACKAGES:
        write_r(gen, package, symbols, used)
    wanted = {}
    for package, rtxt in libraries:
        with open(rtxt, encoding='utf-8') as f:
            wanted.setdefault(package, set()).update(re.findall(r'^int(?:\[\])? (\w+) (\w+) ', f.read(), re.M))
    for package, names in wanted.items():
        write_r(gen, package, symbols, names)
    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
