#!/usr/bin/env python3
"""Unpacks AARs for a build without the Android SDK.

usage: prepres.py OUT AAR_DIR
For each AAR_DIR/G.A.aar: OUT/jars/G.A.jar (classes.jar + libs/*.jar), OUT/assets (its assets, merged), OUT/res/G.A (its res/, rewritten so that
Debian's aapt 1 with the API-29 framework reads it), OUT/rtxt/G.A.txt (its R.txt), and a line "package resdir" in
OUT/res-dirs.txt. Attributes the framework lacks (android:lStar, ...) are taken out of the resources here; gen-res.sh
puts them back into the R classes, so that library code that reads them still finds its fields.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
out, aar_dir = sys.argv[1], sys.argv[2]


def framework_public():
    names = set()
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    for m in re.finditer(r'spec resource 0x\w+ android:(\w+)/(\S+): flags=0x40000000', dump):
        names.add((m.group(1), m.group(2)))
    return names


PUBLIC = None


def known(kind, name):
    return (kind, name) in PUBLIC


ATTR_IN_XML = re.compile(r'\s+android:(\w+)\s*=\s*"[^"]*"')
REF = re.compile(r'[@?]android:(?:(\w+)/)?([\w.]+)')


def bad_ref(value):
    for m in REF.finditer(value):
        kind = m.group(1) or 'attr'
        if not known(kind, m.group(2)):
            return True
    return False


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def styleable(m):
        seen, parts = set(), []
        for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
            s = a.group(0)
            name = re.search(r'name="([^"]+)"', s).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                if not known('attr', name[8:]):
                    continue
                s = re.sub(r'\s+format="[^"]*"', '', s)
            parts.append(s)
        return m.group(1) + '\n'.join(parts) + m.group(3)
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    # style items and other values that name or point at framework resources this framework lacks
    text = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if not known('attr', m.group(1)) or bad_ref(m.group(0)) else m.group(0), text)
    text = re.sub(r'\s*<item\b[^>]*>([^<]*)</item>', lambda m: '' if bad_ref(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<(color|drawable|dimen|string|integer|bool|style)\s+name="[^"]+"[^>]*>([^<]*)</\1>',
                  lambda m: '' if bad_ref(m.group(2)) else m.group(0), text)
    text = re.sub(r'(<style\b[^>]*\bparent=")([^"]*)(")', lambda m: m.group(1) + ('' if bad_ref(m.group(2)) else m.group(2)) + m.group(3), text)
    return text


def fix_xml(text):
    text = text.replace('"@id/', '"@+id/')
    text = ATTR_IN_XML.sub(lambda m: m.group(0) if known('attr', m.group(1)) and not bad_ref(m.group(0)) else '', text)
    text = re.sub(r'\s+[\w]+:\w+\s*=\s*"[^"]*"', lambda m: '' if bad_ref(m.group(0)) else m.group(0), text)
    return text


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m and int(m.group(1)) > 29


def unpack(aar, name):
    jar = os.path.join(out, 'jars', name + '.jar')
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        inner = [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        seen = set()
        with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as dst:
            for n in inner:
                with zipfile.ZipFile(z.open(n)) as src:
                    for e in src.infolist():
                        if e.filename not in seen and not e.is_dir():
                            seen.add(e.filename)
                            dst.writestr(e.filename, src.read(e.filename))
        manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace') if 'AndroidManifest.xml' in names else ''
        package = re.search(r'package="([^"]+)"', manifest)
        if 'R.txt' in names:
            open(os.path.join(out, 'rtxt', name + '.txt'), 'wb').write(z.read('R.txt'))
        for n in names:
            if n.startswith('assets/') and not n.endswith('/'):
                target = os.path.join(out, n)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                open(target, 'wb').write(z.read(n))
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res or not package:
            return None
        resdir = os.path.join(out, 'res', name)
        macros = {}
        for n in res:
            if n.startswith('res/values') and n.endswith('.xml'):
                macros.update(re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', z.read(n).decode('utf-8')))
        for n in res:
            folder = n.split('/')[1]
            if too_new(folder):
                continue
            target = os.path.join(resdir, n[4:])
            os.makedirs(os.path.dirname(target), exist_ok=True)
            data = z.read(n)
            if n.endswith('.xml'):
                text = re.sub(r'<!--.*?-->', '', data.decode('utf-8'), flags=re.S)
                text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
                text = fix_values(text) if folder.startswith('values') else fix_xml(text)
                data = text.encode('utf-8')
            open(target, 'wb').write(data)
        return package.group(1), resdir


def main():
    global PUBLIC
    aars = sorted(f for f in os.listdir(aar_dir) if f.endswith('.aar'))
    stamp, listing = os.path.join(out, 'res-dirs.txt'), os.path.join(out, 'aars.txt')
    if os.path.exists(stamp) and os.path.exists(listing) and open(listing).read() == '\n'.join(aars) \
            and all(os.path.getmtime(os.path.join(aar_dir, f)) < os.path.getmtime(stamp) for f in aars) \
            and os.path.getmtime(__file__) < os.path.getmtime(stamp):
        print('prepres: up to date')
        return
    PUBLIC = framework_public()
    shutil.rmtree(out, ignore_errors=True)
    for d in ('jars', 'res', 'rtxt', 'assets'):
        os.makedirs(os.path.join(out, d))
    lines = []
    for f in aars:
        r = unpack(os.path.join(aar_dir, f), f[:-4])
        if r:
            lines.append('%s %s' % r)
    open(stamp, 'w').write('\n'.join(lines) + '\n')
    open(listing, 'w').write('\n'.join(aars))
    print('prepres: %d aars, %d with resources' % (len(aars), len(lines)))


main()
