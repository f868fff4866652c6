#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): does what the Android Gradle plugin would.
1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
   target/classes, their res folders are copied and rewritten so that aapt 1 (API 29) reads them.
2. Pins the app's resources to the ids of the committed R.java (a generated public.xml).
3. Packages the resources with aapt into target/resources.apk, and writes the library R classes
   (each library's own symbols with the merged ids) to target/generated-sources/r.
4. Writes Robolectric's test_config.properties."""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
APP = 'com.welsabex.breadrecipes'
RES = os.path.join(ROOT, 'src/main/res')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
R_JAVA = os.path.join(ROOT, 'src/main/java/com/welsabex/breadrecipes/R.java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def unpack_aars():
    libs = []
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    for dirpath, _, files in os.walk(os.path.join(T, 'aars')):
        for f in sorted(files):
            if not f.endswith('.aar'):
                continue
            name = f[:-4]
            out = os.path.join(T, 'aar', name)
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(dirpath, f)) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')]
            libdir = os.path.join(out, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('/'):
                            continue
                        target = entry
                        # kotlin_module files share names across AARs: keep each under its own name
                        if entry.startswith('META-INF/') and entry.endswith('.kotlin_module'):
                            target = 'META-INF/' + name + '_' + os.path.basename(entry)
                        elif entry.startswith('META-INF/'):
                            continue
                        dest = os.path.join(classes, target)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with z.open(entry) as src, open(dest, 'wb') as dst:
                            shutil.copyfileobj(src, dst)
            pkg = ET.parse(os.path.join(out, 'AndroidManifest.xml')).getroot().get('package')
            libs.append((name, pkg, out))
    return libs


def fix_res(res):
    """Rewrites an AAR's res folder (written for aapt2, API 30+) so that aapt 1 reads it."""
    for d in list(os.listdir(res)):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for d in os.listdir(res):
        if not d.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res, d)):
            text = open(os.path.join(res, d, f), encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                continue
            text = open(p, encoding='utf-8').read()
            orig = text
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'\sandroid:lStar="[^"]*"', '', text)
            text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
            if d.startswith('values'):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            for k, v in macros.items():
                text = text.replace('@macro/' + k, v)
            if text != orig:
                open(p, 'w', encoding='utf-8').write(text)


def app_resources():
    """(type, name) of every resource defined in src/main/res."""
    have = set()
    for d in os.listdir(RES):
        typ = d.split('-')[0]
        for f in os.listdir(os.path.join(RES, d)):
            p = os.path.join(RES, d, f)
            if typ != 'values':
                have.add((typ, f.split('.')[0]))
                if f.endswith('.xml'):
                    for m in re.finditer(r'@\+id/([A-Za-z0-9_]+)', open(p, encoding='utf-8').read()):
                        have.add(('id', m.group(1)))
                continue
            for el in ET.parse(p).getroot():
                name = el.get('name')
                tag = el.tag
                if tag == 'item':
                    tag = el.get('type')
                elif tag in ('string-array', 'integer-array', 'array'):
                    tag = 'array'
                elif tag == 'declare-styleable':
                    for a in el.findall('attr'):
                        if not a.get('name').startswith('android:'):
                            have.add(('attr', a.get('name')))
                    continue
                have.add((tag, name))
    return have


def public_xml(have, all_types):
    """res/values/public.xml pinning every defined resource to its id in R.java. aapt 1 gives
    type byte 1 to the first unpinned type and needs attr there, so every other type is pinned too,
    after the bytes R.java takes."""
    out = os.path.join(T, 'public-res/values')
    shutil.rmtree(os.path.dirname(out), ignore_errors=True)
    os.makedirs(out)
    styles = {n.replace('.', '_'): n for t, n in have if t == 'style' and '.' in n}
    pub, ids, typ = [], [], None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            typ = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int (\w+) = (\d+);', line)
        if not m:
            continue
        name, value = m.group(1), int(m.group(2))
        if typ == 'style':
            name = styles.get(name, name)
        if typ == 'id':
            ids.append(name)
        elif (typ, name) not in have:
            continue
        pub.append('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, value))
    used = {int(m.group(1), 16) for m in re.finditer(r'id="0x7f(..)', '\n'.join(pub))} | {0}
    pinned = {m.group(1) for m in re.finditer(r'type="(\w+)"', '\n'.join(pub))} | {'id'}
    byte = max(used)
    for typ, name in sorted(all_types.items()):
        if typ not in pinned:
            byte += 1
            pub.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>' % (typ, name, byte))
    open(os.path.join(out, 'public.xml'), 'w').write('<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
    open(os.path.join(out, 'ids.xml'), 'w').write(
        '<resources>\n' + '\n'.join('  <item type="id" name="%s"/>' % n for n in ids) + '\n</resources>\n')


def read_rtxt(path):
    syms = []
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            syms.append(parts)
    return syms


def library_r(libs, merged):
    values = {(t, n): (k, v) for k, t, n, v in merged}
    out = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(out, ignore_errors=True)
    by_pkg = {}
    for name, pkg, path in libs:
        rtxt = os.path.join(path, 'R.txt')
        if pkg == APP or not os.path.exists(rtxt):
            continue
        by_pkg.setdefault(pkg, {})
        for k, t, n, v in read_rtxt(rtxt):
            if (t, n) in values:
                by_pkg[pkg][(t, n)] = values[(t, n)]
            elif t == 'styleable' and n == 'ColorStateListItem_android_lStar' and ('styleable', 'ColorStateListItem_lStar') in values:
                by_pkg[pkg][(t, n)] = values[('styleable', 'ColorStateListItem_lStar')]
    for pkg, syms in by_pkg.items():
        types = {}
        for (t, n), (k, v) in sorted(syms.items()):
            types.setdefault(t, []).append((k, n, v))
        lines = ['package %s;' % pkg, '', 'public final class R {']
        for t, fields in sorted(types.items()):
            lines.append('  public static final class %s {' % t)
            for k, n, v in fields:
                if k == 'int[]':
                    lines.append('    public static final int[] %s = %s;' % (n, v))
                else:
                    lines.append('    public static final int %s = %s;' % (n, v))
            lines.append('  }')
        lines.append('}')
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def main():
    libs = unpack_aars()
    res_dirs = []
    # app first, then com.* before androidx.*: the leftmost -S wins on duplicates
    for name, pkg, path in sorted(libs, key=lambda l: (not l[1].startswith('com.'), l[0])):
        res = os.path.join(path, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
            res_dirs.append(res)
    gen = os.path.join(T, 'aapt-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    public_xml(set(), {})  # the ids alone, so that layouts may name an id before declaring it
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-crunch', '-M', MANIFEST,
           '-S', os.path.join(T, 'public-res'), '-S', RES]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--output-text-symbols', gen]
    subprocess.run(cmd, check=True)
    all_types, have = {}, app_resources()
    for k, t, n, v in read_rtxt(os.path.join(gen, 'R.txt')):
        if t != 'styleable':
            all_types.setdefault(t, n)
            have.add((t, n))  # library resources that R.java names (attr/colorPrimary) are pinned too
    public_xml(have, all_types)
    subprocess.run(cmd + ['-F', os.path.join(T, 'resources.apk')], check=True)
    library_r(libs, read_rtxt(os.path.join(gen, 'R.txt')))
    cfg = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, os.path.join(T, 'resources.apk'), APP))


if __name__ == '__main__':
    try:
        main()
    except subprocess.CalledProcessError as e:
        sys.exit(e.returncode)
