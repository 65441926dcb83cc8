#!/usr/bin/env python3
"""Android build step for a plain-Maven build (no Gradle, no Android SDK).

Run by exec-maven-plugin in generate-sources, after `dependency:list` wrote the AAR list.
 1. unpacks every AAR (main and test scope) to target/android/aars/<g>__<a>/
 2. copies the classes of classes.jar and libs/*.jar of every AAR into target/classes, so javac,
    kotlinc and surefire see them (META-INF/*.kotlin_module files get unique names so two
    libraries' module files cannot overwrite each other)
 3. copies each AAR's res/ through a sanitizer (API 29 framework-res cannot link -v30+ qualified
    dirs nor attributes like android:lStar) into target/android/res/NNN__<a>/
 4. turns hand-written library R classes found in the app sources (e.g. androidx/cardview/R.java
    with fixed ids) into res/values/public.xml, so aapt assigns exactly those ids
 5. runs aapt v1 once: app res + all library res (--auto-add-overlay), manifest, assets,
    -I framework-res.apk -> resources apk + R.java + R.txt of the app package
 6. writes one small R.java per library package with only that library's symbols (from its
    R.txt) and the app's final ids (what the Android Gradle plugin does), except for packages whose
    R.java is hand-written in the app sources
 7. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
 8. links the files that sources.txt names (folders or files, repo-relative; a line starting
    with ! leaves a path out) into target/generated-sources/app, the tree that is compiled
"""
import argparse, collections, glob, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
A = '{%s}' % ANDROID_NS


def log(msg):
    print('[android-prepare] ' + msg, flush=True)


def read_aar_list(path):
    """dependency:list output with outputAbsoluteArtifactFilename=true, includeTypes=aar."""
    aars = []
    for line in open(path):
        line = line.strip()
        m = re.match(r'^([^:\s]+):([^:\s]+):aar:(?:[^:\s]+:)?([^:\s]+):(\w+):(.+?\.aar)', line)
        if m:
            g, a, v, scope, f = m.groups()
            aars.append((g, a, v, scope, f))
    return aars


def unpack_aar(aar, dest):
    stamp = os.path.join(dest, '.stamp')
    key = '%s %d' % (aar, os.path.getsize(aar))
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    open(stamp, 'w').write(key)


def copy_jar_classes(jar, classes_dir, unique):
    """Extract a jar into classes_dir; rename kotlin_module files, skip signatures/manifest."""
    n = 0
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir() or name in ('META-INF/MANIFEST.MF', 'module-info.class') \
                    or name.startswith('META-INF/versions/') \
                    or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|EC)$', name):
                continue
            if name.startswith('META-INF/') and name.endswith('.kotlin_module'):
                name = 'META-INF/%s__%s' % (unique, os.path.basename(name))
            out = os.path.join(classes_dir, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(info) as src, open(out, 'wb') as dst:
                shutil.copyfileobj(src, dst)
            n += 1
    return n


# ---------------------------------------------------------------- resource sanitizing
def framework_symbols(framework_apk):
    out = subprocess.run(['aapt', 'dump', 'resources', framework_apk], capture_output=True,
                         text=True, errors='replace').stdout
    syms = set()
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+)', out):
        syms.add((m.group(1), m.group(2)))
    return syms


MACROS = {}


def expand_macros(root_dir, report):
    for dirpath, _, files in os.walk(root_dir):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dirpath, f)
            text = open(p, encoding='utf-8').read()
            if '@macro/' not in text:
                continue
            for _ in range(5):
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: MACROS.get(m.group(1), m.group(0)), text)
            if '@macro/' in text:
                report['unresolved_macros'].add(p)
            open(p, 'w', encoding='utf-8').write(text)
    report['expanded_macros'].add(str(len(MACROS)))


API_QUAL = re.compile(r'-v(\d+)$')


def sanitize_res(src_res, dst_res, fw, max_api, report):
    """Copy src_res -> dst_res, dropping what aapt cannot link against the older framework."""
    fw_attrs = {n for t, n in fw if t == 'attr'}
    for d in sorted(os.listdir(src_res)):
        sd = os.path.join(src_res, d)
        if not os.path.isdir(sd):
            continue
        m = API_QUAL.search(d)
        if m and int(m.group(1)) > max_api:
            report['dropped_dirs'].add(d)
            continue
        if d == 'navigation' or d.startswith('navigation-'):
            # aapt v1 has no 'navigation' resource type: compile graphs as xml resources,
            # R.navigation.* is added back as an alias of R.xml.* (see navigation_aliases)
            for f in os.listdir(sd):
                report['navigation'].add(os.path.splitext(f)[0])
            d = 'xml' + d[len('navigation'):]
        dd = os.path.join(dst_res, d)
        os.makedirs(dd, exist_ok=True)
        for f in os.listdir(sd):
            sf, df = os.path.join(sd, f), os.path.join(dd, f)
            if not f.endswith('.xml'):
                shutil.copyfile(sf, df)
                continue
            text = open(sf, encoding='utf-8').read()
            new = sanitize_xml(text, fw, fw_attrs, report, d + '/' + f)
            open(df, 'w', encoding='utf-8').write(new)


def sanitize_xml(text, fw, fw_attrs, report, where):
    text = text.replace('@navigation/', '@xml/')
    # 1. <attr name="android:X"/> inside declare-styleable, X unknown to the framework: keep the
    #    styleable index constant (R.styleable.Foo_android_X, which library code references) by
    #    declaring a private attr named android_X instead.
    def fix_attr(m):
        attrs = m.group(1)
        nm = re.search(r'\bname="android:([A-Za-z0-9_]+)"', attrs)
        if not nm:
            return m.group(0)
        name = nm.group(1)
        if name in fw_attrs:
            # a framework attr inside a styleable must not (re)define a format in aapt v1
            if 'format=' in attrs:
                report['framework_attr_format_removed'].add('android:' + name)
            return '<attr name="android:%s"/>' % name
        report['renamed_attrs'].add('android:' + name)
        fmt = re.search(r'\bformat="([^"]+)"', attrs)
        return '<attr name="android_%s" format="%s"/>' % (
            name, fmt.group(1) if fmt else 'float|integer|boolean|color|dimension|reference|string|fraction')
    text = re.sub(r'<attr\b([^>]*?)/>', fix_attr, text)

    # aapt2-only syntax: <id name=".."/> -> <item type="id" name=".."/>; <macro> is collected
    # here and expanded in a later pass (expand_macros)
    text = re.sub(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    # aapt2 accepts a fraction in <dimen>; aapt v1 wants an explicit fraction format
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    def take_macro(m):
        MACROS[m.group(1)] = m.group(2).strip()
        return ''
    text = re.sub(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', take_macro, text, flags=re.S)

    # 2. <item name="android:X"> in styles with X unknown: drop the item.
    def fix_item(m):
        if m.group(1) in fw_attrs:
            return m.group(0)
        report['dropped_items'].add('android:' + m.group(1))
        return ''
    text = re.sub(r'<item\s+name="android:([A-Za-z0-9_]+)"[^>]*?(?:/>|>.*?</item>)', fix_item, text,
                  flags=re.S)

    # 3. android:X="..." XML attributes with X unknown (layouts, drawables, colors): drop them.
    def fix_xml_attr(m):
        if m.group(2) in fw_attrs:
            return m.group(0)
        report['dropped_xml_attrs'].add('android:' + m.group(2))
        return m.group(1)
    text = re.sub(r'(\s)android:([A-Za-z0-9_]+)="[^"]*"', fix_xml_attr, text)
    # 4. references to framework resources the old framework lacks: flag them (aapt will fail)
    for m in re.finditer(r'[@?]android:([a-z]+)/([A-Za-z0-9_.]+)', text):
        t, n = m.group(1), m.group(2)
        if (t, n) not in fw:
            report['unknown_refs'].add('%s: @android:%s/%s' % (where, t, n))
    return text


# ---------------------------------------------------------------- fixed ids (public.xml)
FIELD = re.compile(r'public\s+static\s+final\s+int\s+(\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;')


def parse_handwritten_r(path):
    """{type: {field: id}} from a hand-written R.java (only plain int fields)."""
    src = open(path, encoding='utf-8').read()
    result = {}
    for m in re.finditer(r'static\s+final\s+class\s+(\w+)\s*\{(.*?)\n\s*\}', src, re.S):
        typ, body = m.group(1), m.group(2)
        if typ == 'styleable':
            continue
        for f in FIELD.finditer(body):
            result.setdefault(typ, {})[f.group(1)] = int(f.group(2), 0)
    return result


def resource_names(res_dirs, typ):
    names = set()
    for rd in res_dirs:
        for vf in glob.glob(os.path.join(rd, 'values*', '*.xml')):
            try:
                root = ET.parse(vf).getroot()
            except ET.ParseError:
                continue
            for el in root.iter():
                if (el.tag == typ or (el.tag == 'item' and el.get('type') == typ)) and el.get('name'):
                    names.add(el.get('name'))
    return names


def write_public_xml(fixed, res_dirs, out_dir):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for typ, fields in sorted(fixed.items()):
        by_field = {}
        if typ == 'style':
            for n in resource_names(res_dirs, 'style'):
                by_field[n.replace('.', '_')] = n
        for field, rid in sorted(fields.items(), key=lambda x: x[1]):
            name = by_field.get(field, field)
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, rid))
    lines.append('</resources>')
    os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
    open(os.path.join(out_dir, 'values', 'public.xml'), 'w').write('\n'.join(lines) + '\n')


# ---------------------------------------------------------------- R classes
def parse_r_txt(path):
    """R.txt lines: 'int attr foo 0x7f040001' / 'int[] styleable Foo { 0x1, 0x2 }'."""
    syms = collections.OrderedDict()
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) < 4:
            continue
        jtype, typ, name, value = parts
        syms[(typ, name)] = (jtype, value)
    return syms


def java_r(package, symbols):
    by_type = collections.OrderedDict()
    for (typ, name), (jtype, value) in symbols.items():
        by_type.setdefault(typ, []).append((jtype, name, value))
    out = ['/* Generated by scripts/android_prepare.py. Do not edit. */', 'package %s;' % package, '',
           'public final class R {', '  private R() {}']
    for typ in sorted(by_type):
        out.append('  public static final class %s {' % typ)
        out.append('    private %s() {}' % typ)
        for jtype, name, value in by_type[typ]:
            if jtype == 'int[]':
                out.append('    public static final int[] %s = %s;' % (name, value))
            else:
                out.append('    public static final int %s = %s;' % (name, value))
        out.append('  }')
    out.append('}')
    return '\n'.join(out) + '\n'


def stage_sources(listing, dest):
    """Symlinks each .kt/.java file named (directly or through a folder) in the listing."""
    shutil.rmtree(dest, ignore_errors=True)
    chosen = set()
    for line in open(listing):
        line = line.split('#')[0].strip()
        if not line:
            continue
        skip = line.startswith('!')
        path = line.lstrip('!').strip().rstrip('/')
        files = [path] if os.path.isfile(path) else glob.glob(os.path.join(path, '**', '*'), recursive=True)
        files = {f for f in files if f.endswith(('.kt', '.java'))}
        if skip:
            chosen -= files
        else:
            chosen |= files
    for f in sorted(chosen):
        out = os.path.join(dest, f)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        os.symlink(os.path.abspath(f), out)
    log('sources: %d files from %s' % (len(chosen), listing))


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--aar-list', required=True)
    ap.add_argument('--manifest', required=True)
    ap.add_argument('--res', default='src/main/res')
    ap.add_argument('--assets', default='src/main/assets')
    ap.add_argument('--java-src', action='append', default=[])
    ap.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
    ap.add_argument('--max-api', type=int, default=29, help='API level of --framework')
    ap.add_argument('--target', default='target')
    ap.add_argument('--classes', default='target/classes')
    ap.add_argument('--sources', help='list of the folders and files to compile')
    ap.add_argument('--extra-r-package', action='append', default=[],
                    help='another package that reads the same resources through its own R')
    a = ap.parse_args()
    if a.sources:
        stage_sources(a.sources, os.path.join(a.target, 'generated-sources', 'app'))

    work = os.path.join(a.target, 'android')
    gen_r = os.path.join(a.target, 'generated-sources', 'r')
    os.makedirs(work, exist_ok=True)
    if not os.path.exists(a.framework):
        sys.exit('framework-res.apk not found at %s (apt-get install android-framework-res)' % a.framework)

    aars = read_aar_list(a.aar_list)
    log('%d AARs' % len(aars))
    fw = framework_symbols(a.framework)

    # 1+2: unpack and copy classes
    libs = []  # (package, unpack_dir, scope)
    n_classes = 0
    for g, art, v, scope, f in aars:
        d = os.path.join(work, 'aars', '%s__%s' % (g, art))
        unpack_aar(f, d)
        unique = '%s__%s' % (g, art)
        jars = [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar')))
        for j in jars:
            if os.path.exists(j):
                n_classes += copy_jar_classes(j, a.classes, unique + ('' if j.endswith('classes.jar') else '_' + os.path.basename(j)))
        pkg = None
        mf = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(mf):
            pkg = ET.parse(mf).getroot().get('package')
        libs.append((pkg, d, scope, '%s:%s:%s' % (g, art, v)))
    log('copied %d class files/resources from AAR jars into %s' % (n_classes, a.classes))

    # 3: sanitize library resources (test-scope AARs are left out of the app's resources)
    res_root = os.path.join(work, 'res')
    shutil.rmtree(res_root, ignore_errors=True)
    report = collections.defaultdict(set)
    lib_res_dirs = []
    for i, (pkg, d, scope, gav) in enumerate(libs):
        src = os.path.join(d, 'res')
        if scope == 'test' or not os.path.isdir(src) or not any(os.scandir(src)):
            continue
        dst = os.path.join(res_root, '%03d__%s' % (i, os.path.basename(d)))
        sanitize_res(src, dst, fw, a.max_api, report)
        lib_res_dirs.append(dst)

    # 4: fixed ids from hand-written library R classes in the app sources
    handwritten = {}
    for src in a.java_src:
        for r in glob.glob(os.path.join(src, '**', 'R.java'), recursive=True):
            pkg = os.path.relpath(os.path.dirname(r), src).replace(os.sep, '.')
            handwritten[pkg] = r
    public_dir = os.path.join(work, 'public-res')
    shutil.rmtree(public_dir, ignore_errors=True)
    fixed_all = {}
    for pkg, r in handwritten.items():
        fixed = parse_handwritten_r(r)
        for t, fs in fixed.items():
            for f, v in fs.items():
                if t == 'attr' and (v >> 16) & 0xff != 0x01:
                    # aapt v1 aborts ('First type is not attr!') unless attr is type 0x01
                    log('WARNING %s.R attr %s=0x%08x cannot be fixed with aapt v1 (attr must be type 0x01)' % (pkg, f, v))
                    continue
                fixed_all.setdefault(t, {})[f] = v
        log('hand-written %s.R: fixing %d ids via public.xml' % (pkg, sum(len(x) for x in fixed_all.values())))
    app_res_dirs = []
    if os.path.isdir(a.res):
        app_res = os.path.join(res_root, '000__app')
        sanitize_res(a.res, app_res, fw, a.max_api, report)
        app_res_dirs.append(app_res)
    res_dirs = app_res_dirs + lib_res_dirs
    expand_macros(res_root, report)
    # aapt v1 does not accept a reference to an id that is created later (@id/x before @+id/x,
    # e.g. app:startDestination, app:checkedButton): declare every referenced id up front
    ids = set()
    for dirpath, _, files in os.walk(res_root):
        for f in files:
            if f.endswith('.xml'):
                ids.update(re.findall(r'(?<![\w:])@\+?id/([A-Za-z0-9_.]+)', open(os.path.join(dirpath, f), encoding='utf-8').read()))
    ids_dir = os.path.join(res_root, 'zzz__ids', 'values')
    os.makedirs(ids_dir)
    with open(os.path.join(ids_dir, 'ids.xml'), 'w') as out:
        out.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
    res_dirs.append(os.path.dirname(ids_dir))
    for k in sorted(report):
        log('sanitize %s: %s' % (k, ', '.join(sorted(report[k]))[:2000]))
    if fixed_all:
        write_public_xml(fixed_all, res_dirs, public_dir)
        res_dirs = [public_dir] + res_dirs

    # merged assets
    assets = os.path.join(work, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for pkg, d, scope, gav in reversed(libs):
        if scope != 'test' and os.path.isdir(os.path.join(d, 'assets')):
            shutil.copytree(os.path.join(d, 'assets'), assets, dirs_exist_ok=True)
    if os.path.isdir(a.assets):
        shutil.copytree(a.assets, assets, dirs_exist_ok=True)

    # 5: aapt
    shutil.rmtree(gen_r, ignore_errors=True)
    os.makedirs(gen_r)
    apk = os.path.join(work, 'resources.ap_')
    aapt_r = os.path.join(work, 'aapt-r')
    shutil.rmtree(aapt_r, ignore_errors=True)
    os.makedirs(aapt_r)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', a.manifest, '-I', a.framework, '-A', assets,
           '-J', aapt_r, '--output-text-symbols', work, '-F', apk]
    for rd in res_dirs:
        cmd += ['-S', rd]
    open(os.path.join(work, 'aapt-command.txt'), 'w').write(' '.join(cmd) + '\n')
    log('aapt package with %d resource dirs' % len(res_dirs))
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout[-20000:] + p.stderr[-20000:])
        sys.exit('aapt failed (%d); command in %s' % (p.returncode, os.path.join(work, 'aapt-command.txt')))
    app_pkg = ET.parse(a.manifest).getroot().get('package')
    app_syms = parse_r_txt(os.path.join(work, 'R.txt'))
    for name in sorted(report.get('navigation', ())):
        if ('xml', name) in app_syms:
            app_syms[('navigation', name)] = app_syms[('xml', name)]
    # the app's R class, written from R.txt (+ R.navigation aliases) rather than aapt's R.java
    pdir = os.path.join(gen_r, *app_pkg.split('.'))
    os.makedirs(pdir, exist_ok=True)
    open(os.path.join(pdir, 'R.java'), 'w').write(java_r(app_pkg, app_syms))
    for pkg in a.extra_r_package:
        pdir = os.path.join(gen_r, *pkg.split('.'))
        os.makedirs(pdir, exist_ok=True)
        open(os.path.join(pdir, 'R.java'), 'w').write(java_r(pkg, app_syms))

    # 6: per-library R classes
    per_pkg = collections.OrderedDict()
    for pkg, d, scope, gav in libs:
        rt = os.path.join(d, 'R.txt')
        if not pkg or pkg == app_pkg or not os.path.exists(rt):
            continue
        per_pkg.setdefault(pkg, collections.OrderedDict()).update(parse_r_txt(rt))
    missing_total = 0
    for pkg, syms in per_pkg.items():
        if pkg in handwritten:
            # compare the hand-written ids with what aapt assigned; the generated R is written
            # anyway (sources.txt leaves the hand-written file out of the build)
            fixed = parse_handwritten_r(handwritten[pkg])
            bad = ['%s/%s hand=0x%08x aapt=%s' % (t, f, v, app_syms.get((t, f), ('', 'none'))[1])
                   for t, fs in fixed.items() for f, v in fs.items()
                   if app_syms.get((t, f)) is None or int(app_syms[(t, f)][1], 0) != v]
            log('hand-written %s.R: %d ids differ from aapt%s' % (pkg, len(bad), (': ' + ', '.join(bad)) if bad else ''))
        out = collections.OrderedDict()
        for key, (jtype, value) in syms.items():
            if key in app_syms:
                out[key] = app_syms[key]
            else:
                missing_total += 1  # resource dropped by the sanitizer (e.g. only in -v31 dirs)
                out[key] = (jtype, '{}' if jtype == 'int[]' else '0')
        if not out:
            continue
        pdir = os.path.join(gen_r, *pkg.split('.'))
        if pkg in handwritten:
            # a sub folder of its own, apart from the hand-written file's path
            pdir = os.path.join(pdir, 'aapt_ids')
        os.makedirs(pdir, exist_ok=True)
        open(os.path.join(pdir, 'R.java'), 'w').write(java_r(pkg, out))
    log('generated R for %s and %d library packages (%d library symbols had no resource -> 0)'
        % (app_pkg, len(per_pkg), missing_total))

    # 7: Robolectric test config (binary resources mode)
    cfg_dir = os.path.join(work, 'test-config', 'com', 'android', 'tools')
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as cfg:
        cfg.write('android_merged_manifest=%s\n' % os.path.abspath(a.manifest))
        # Robolectric 4.18.1 reads only these three keys (DefaultManifestFactory); assets are
        # read from the resource apk, where aapt -A put them
        cfg.write('android_resource_apk=%s\n' % os.path.abspath(apk))
        cfg.write('android_custom_package=%s\n' % app_pkg)
    log('done')


if __name__ == '__main__':
    main()
